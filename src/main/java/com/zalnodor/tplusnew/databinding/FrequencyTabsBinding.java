/*
 * Binds the frequency_tabs layout, a LinearLayout root holding three AppCompatButton children
 * (daily, monthly, select), to final fields. The inflate overloads create the view tree and
 * delegate to bind. bind resolves the buttons one after another and constructs the binding only
 * once all three are found, so callers can use every field without null checks.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FrequencyTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDaily;

  @NonNull
  public final AppCompatButton btnMonthly;

  @NonNull
  public final AppCompatButton btnSelect;

  private FrequencyTabsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnDaily,
      @NonNull AppCompatButton btnMonthly, @NonNull AppCompatButton btnSelect) {
    this.rootView = rootView;
    this.btnDaily = btnDaily;
    this.btnMonthly = btnMonthly;
    this.btnSelect = btnSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequencyTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequencyTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; the root is added afterwards only on request, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.frequency_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequencyTabsBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.btn_daily;
      AppCompatButton btnDaily = ViewBindings.findChildViewById(rootView, id);
      if (btnDaily == null) {
        break missingId;
      }

      id = R.id.btn_monthly;
      AppCompatButton btnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthly == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported: if both btn_monthly and btn_select are
      // absent, the exception names btn_monthly.
      id = R.id.btn_select;
      AppCompatButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FrequencyTabsBinding((LinearLayout) rootView, btnDaily, btnMonthly, btnSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
