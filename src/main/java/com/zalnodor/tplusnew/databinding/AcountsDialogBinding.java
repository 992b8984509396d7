/*
 * Binds the acounts_dialog layout, a LinearLayout root around one RecyclerView, rv_accounts.
 * inflate creates the tree and passes it to bind. bind looks up the RecyclerView and builds the
 * binding, or throws with the missing id named.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class AcountsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is non-null whenever a binding exists, because bind returns only after finding the
   * view. Callers can set an adapter on it without a check.
   */
  @NonNull
  public final RecyclerView rvAccounts;

  private AcountsDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAccounts) {
    this.rootView = rootView;
    this.rvAccounts = rvAccounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcountsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcountsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled in the next step, so addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.acounts_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcountsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A null lookup breaks out with id set to rv_accounts, so the thrown message names that
      // view.
      id = R.id.rv_accounts;
      RecyclerView rvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvAccounts == null) {
        break missingId;
      }

      return new AcountsDialogBinding((LinearLayout) rootView, rvAccounts);
    }
    // This runs only after the break, and getResourceName converts the id into its package:id/name
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
