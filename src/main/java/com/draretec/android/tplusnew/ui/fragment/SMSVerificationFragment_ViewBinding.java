/*
 * Binds SMSVerificationFragment's four view fields and two click handlers to its inflated layout,
 * and releases them on unbind. bt_resend is routed to resend and bt_continue to continueWizard,
 * each behind a debouncing listener. The two button views are kept so unbind can remove those
 * listeners. unbind nulls the target's fields and throws if the bindings were already cleared.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class SMSVerificationFragment_ViewBinding implements Unbinder {
  private SMSVerificationFragment target;

  /**
   * Keeps the resend button so unbind can detach its listener.
   */
  private View view7f0900f9;

  /**
   * Keeps the continue button so unbind can detach its listener.
   */
  private View view7f0900e8;

  @UiThread
  public SMSVerificationFragment_ViewBinding(final SMSVerificationFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming the field if the id is absent or the view is not an
    // EditTextHack.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone'", EditTextHack.class);
    target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_verification, "field 'et_sms_code'", EditTextHack.class);
    target.tv_sms_read_info = Utils.findRequiredViewAsType(source, R.id.tv_sms_read_info, "field 'tv_sms_read_info'", TextView.class);
    target.sp_country = Utils.findRequiredViewAsType(source, R.id.sp_country, "field 'sp_country'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.bt_resend, "method 'resend'");
    view7f0900f9 = view;
    // This debouncing sits in front of resend's own mLastClickTime throttle, so a tap must pass
    // both.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_continue, "method 'continueWizard'");
    view7f0900e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueWizard();
      }
    });
  }

  @Override
  public void unbind() {
    SMSVerificationFragment target = this.target;
    // target is nulled just below, so calling unbind a second time fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_sms_code = null;
    target.tv_sms_read_info = null;
    target.sp_country = null;

    view7f0900f9.setOnClickListener(null);
    view7f0900f9 = null;
    view7f0900e8.setOnClickListener(null);
    view7f0900e8 = null;
  }
}
