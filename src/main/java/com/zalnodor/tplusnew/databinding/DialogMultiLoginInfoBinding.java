/*
 * Binds the dialog_multi_login_info layout, a LinearLayout root with an AppCompatButton and a
 * TextView. The inflate overloads load the resource and delegate to bind. bind finds both children
 * by id before building the binding, and otherwise throws NullPointerException naming the missing
 * resource.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class DialogMultiLoginInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field shares the bt_search_meter_no id with the PIN and phone dialogs. Lookups are made
   * per root, so each dialog's button is found only within its own tree.
   */
  @NonNull
  public final AppCompatButton btSearchMeterNo;

  @NonNull
  public final TextView tvMultiLogin;

  private DialogMultiLoginInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btSearchMeterNo, @NonNull TextView tvMultiLogin) {
    this.rootView = rootView;
    this.btSearchMeterNo = btSearchMeterNo;
    this.tvMultiLogin = tvMultiLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_multi_login_info, parent, false);
    // parent must be non-null only on this branch; on the other, it only supplies layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiLoginInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its id below.
    int id;
    missingId: {
      id = R.id.bt_search_meter_no;
      AppCompatButton btSearchMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (btSearchMeterNo == null) {
        break missingId;
      }

      id = R.id.tv_multi_login;
      TextView tvMultiLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiLogin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; a different root type
      // throws ClassCastException here.
      return new DialogMultiLoginInfoBinding((LinearLayout) rootView, btSearchMeterNo, tvMultiLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
