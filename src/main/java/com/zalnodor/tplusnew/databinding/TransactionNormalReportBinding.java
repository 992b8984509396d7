/*
 * Wraps the transaction_normal_report layout, whose LinearLayout root must contain an
 * ExpandableListView with id lvExp. The inflate overloads inflate the layout and pass its root to
 * bind. bind either returns a binding holding both views or throws a NullPointerException that
 * names the missing id.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class TransactionNormalReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView lvExp;

  private TransactionNormalReportBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView lvExp) {
    this.rootView = rootView;
    this.lvExp = lvExp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionNormalReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionNormalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach pattern: the root gets the parent's layout params, and it is added
    // by hand only when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.transaction_normal_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionNormalReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      ExpandableListView lvExp = ViewBindings.findChildViewById(rootView, R.id.lvExp);
      if (lvExp == null) {
        id = R.id.lvExp;
        break missingId;
      }

      // The list is checked before this cast, so a missing lvExp is reported even when the root is
      // not a LinearLayout; otherwise that cast throws ClassCastException.
      return new TransactionNormalReportBinding((LinearLayout) rootView, lvExp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
