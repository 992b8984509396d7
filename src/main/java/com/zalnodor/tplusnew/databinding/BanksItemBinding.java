/*
 * Wraps the banks_item resource, a LinearLayout root holding an ImageView and a TextView, in typed
 * fields. inflate passes the inflated root to bind, which requires both children by id and also
 * exposes the root a second time as parentLn.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class BanksItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankFlagIv;

  /**
   * Same object as getRoot's result, since bind assigns the root view itself here instead of
   * finding a child.
   */
  @NonNull
  public final LinearLayout parentLn;

  @NonNull
  public final TextView tvBankName;

  private BanksItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bankFlagIv,
      @NonNull LinearLayout parentLn, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.bankFlagIv = bankFlagIv;
    this.parentLn = parentLn;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BanksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BanksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws NullPointerException in addView below; with
    // false, the parent still lends its layout params to the root.
    View root = inflater.inflate(R.layout.banks_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BanksItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bank_flag_iv;
      ImageView bankFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (bankFlagIv == null) {
        break missingId;
      }

      // No lookup or null check: the root is cast directly, so a non-LinearLayout root throws
      // ClassCastException after bank_flag_iv is found but before tv_bank_name is searched.
      LinearLayout parentLn = (LinearLayout) rootView;

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      return new BanksItemBinding((LinearLayout) rootView, bankFlagIv, parentLn, tvBankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
