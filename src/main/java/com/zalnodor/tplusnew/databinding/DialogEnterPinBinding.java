/*
 * Binds the dialog_enter_pin layout, whose LinearLayout root holds an AppCompatButton and an
 * EditTextHack field. Its fields and ids match the change-phone and Sombank PIN bindings, but it
 * inflates its own layout resource. bind resolves both children and builds the instance, or throws
 * naming the first missing id.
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

public final class DialogEnterPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSearchMeterNo;

  @NonNull
  public final EditTextHack etAddress;

  private DialogEnterPinBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static DialogEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_enter_pin, parent, false);
    // Attaching after inflation, instead of through the inflater, keeps the view passed to bind
    // equal to the inflated root; attaching through the inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterPinBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its id below.
    int id;
    missingId: {
      // bt_search_meter_no is looked up first, so a layout lacking both children reports this id.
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

      return new DialogEnterPinBinding((LinearLayout) rootView, btSearchMeterNo, etAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
