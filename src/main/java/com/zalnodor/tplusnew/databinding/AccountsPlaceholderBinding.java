/*
 * Binds the accounts_placeholder layout, a RelativeLayout root with one required LinearLayout
 * child, ln_buttons. inflate creates the views and delegates to bind. bind either returns a
 * binding that holds both views or throws with the missing child named.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class AccountsPlaceholderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnButtons;

  private AccountsPlaceholderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnButtons) {
    this.rootView = rootView;
    this.lnButtons = lnButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.accounts_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById returns null when no descendant has this id. A null result sends control
      // past the return to the error path.
      id = R.id.ln_buttons;
      LinearLayout lnButtons = ViewBindings.findChildViewById(rootView, id);
      if (lnButtons == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new AccountsPlaceholderBinding((RelativeLayout) rootView, lnButtons);
    }
    // This is reached only through the break, with id still set to ln_buttons, so the exception
    // message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
