/*
 * Binds the dialog_enter_pin_sombank layout: a LinearLayout root with an AppCompatButton and an
 * EditTextHack field under the same ids used by dialog_enter_pin. Callers inflate through either
 * overload or bind an existing root. bind returns a binding only when both children are found
 * beneath that root, and otherwise throws NullPointerException with the missing resource name.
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
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class DialogEnterPinSombankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSearchMeterNo;

  @NonNull
  public final EditTextHack etAddress;

  private DialogEnterPinSombankBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btSearchMeterNo, @NonNull EditTextHack etAddress) {
    this.rootView = rootView;
    this.btSearchMeterNo = btSearchMeterNo;
    this.etAddress = etAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout width and height attributes are not turned into
   * container params.
   */
  @NonNull
  public static DialogEnterPinSombankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterPinSombankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind checks only ids and view types, so it would also accept a root inflated from
    // dialog_enter_pin, because the two layouts share both ids.
    View root = inflater.inflate(R.layout.dialog_enter_pin_sombank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterPinSombankBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its id below.
    int id;
    missingId: {
      id = R.id.bt_search_meter_no;
      AppCompatButton btSearchMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (btSearchMeterNo == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditTextHack etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      return new DialogEnterPinSombankBinding((LinearLayout) rootView, btSearchMeterNo, etAddress);
    }
    // The message names whichever was not found first: bt_search_meter_no, then et_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
