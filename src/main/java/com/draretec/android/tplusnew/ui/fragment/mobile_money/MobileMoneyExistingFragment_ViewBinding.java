/*
 * Connects MobileMoneyExistingFragment to its layout. The constructor looks up each view by id,
 * checks its type and stores it in the fragment's matching field, then attaches a debounced click
 * listener to the send button that calls send(). unbind clears those fields and removes the
 * listener, and may run only once per binding.
 */
package com.draretec.android.tplusnew.ui.fragment.mobile_money;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class MobileMoneyExistingFragment_ViewBinding implements Unbinder {
  private MobileMoneyExistingFragment target;

  /**
   * Keeps the send button so unbind can remove its listener later.
   */
  private View view2131296512;

  public MobileMoneyExistingFragment_ViewBinding(final MobileMoneyExistingFragment target,
      View source) {
    this.target = target;

    View view;
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_sender_message, "field 'et_message'", EditTextHack.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditTextHack.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_mobilemoney_person, "field 'tv_name'", EditTextHack.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tv_number'", TextView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.sp_purpose = Utils.findRequiredViewAsType(source, R.id.sp_purpose, "field 'sp_purpose'", Spinner.class);
    target.rg_airtime_cash = Utils.findRequiredViewAsType(source, R.id.rg_airtime_cash, "field 'rg_airtime_cash'", LinearLayout.class);
    target.rd_cash = Utils.findRequiredViewAsType(source, R.id.rd_cash, "field 'rd_cash'", RadioButton.class);
    target.rd_airtime = Utils.findRequiredViewAsType(source, R.id.rd_airtime, "field 'rd_airtime'", RadioButton.class);
    // The send button has no field of its own in the fragment; it is found here only so its click
    // can be routed to send().
    view = Utils.findRequiredView(source, R.id.bt_send, "method 'send'");
    view2131296512 = view;
    // DebouncingOnClickListener drops repeated taps before they reach send(), which does its own
    // time check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    MobileMoneyExistingFragment target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_message = null;
    target.et_amount = null;
    target.tv_name = null;
    target.tv_number = null;
    target.tv_feature_title = null;
    target.sp_purpose = null;
    target.rg_airtime_cash = null;
    target.rd_cash = null;
    target.rd_airtime = null;

    // Removing the listener drops the anonymous listener's hold on the fragment.
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
  }
}
