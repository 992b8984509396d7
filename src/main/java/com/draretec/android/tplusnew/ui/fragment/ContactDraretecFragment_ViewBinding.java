/*
 * Connects the contact screen's layout to ContactDraretecFragment. It fills the two panel
 * containers and the contact text view, and routes clicks on both buttons to the same
 * finishTransaction method. unbind nulls the fields and removes both listeners, and a second call
 * throws.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class ContactDraretecFragment_ViewBinding implements Unbinder {
  private ContactDraretecFragment target;

  /**
   * Holds the bt_search_meter_no view so that unbind can detach its listener.
   */
  private View view7f0900ff;

  /**
   * Holds the bt_continue_merchant view for the same reason.
   */
  private View view7f0900e9;

  public ContactDraretecFragment_ViewBinding(final ContactDraretecFragment target, View source) {
    this.target = target;

    View view;
    target.normal_user_holder = Utils.findRequiredViewAsType(source, R.id.normal_user_holder, "field 'normal_user_holder'", LinearLayout.class);
    target.merchant_user_holder = Utils.findRequiredViewAsType(source, R.id.merchant_user_holder, "field 'merchant_user_holder'", LinearLayout.class);
    target.tv_contact_twkl = Utils.findRequiredViewAsType(source, R.id.tv_contact_twkl, "field 'tv_contact_twkl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_search_meter_no, "method 'finishTransaction'");
    view7f0900ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into an AppCompatButton before calling the handler. The
        // handler needs the button to read its id, and the cast fails if the layout declares
        // another widget type.
        target.finishTransaction(Utils.castParam(p0, "doClick", 0, "finishTransaction", 0, AppCompatButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_continue_merchant, "method 'finishTransaction'");
    view7f0900e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishTransaction(Utils.castParam(p0, "doClick", 0, "finishTransaction", 0, AppCompatButton.class));
      }
    });
  }

  @Override
  public void unbind() {
    ContactDraretecFragment target = this.target;
    // A null target means unbind already ran, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normal_user_holder = null;
    target.merchant_user_holder = null;
    target.tv_contact_twkl = null;

    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
    view7f0900e9.setOnClickListener(null);
    view7f0900e9 = null;
  }
}
