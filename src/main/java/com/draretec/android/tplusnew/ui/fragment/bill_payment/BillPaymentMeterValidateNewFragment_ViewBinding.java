/*
 * Connects the meter-validation fragment to its layout: it finds each required view in the
 * inflated source, stores it in the fragment's matching field, and routes clicks on three buttons
 * to the fragment's submitNumber, payBill and okBtnClickE methods. The constructor does all
 * binding at once. unbind reverses it by nulling the fragment's fields and detaching the
 * listeners. It may run only once.
 */
package com.draretec.android.tplusnew.ui.fragment.bill_payment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class BillPaymentMeterValidateNewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private BillPaymentMeterValidateNewFragment target;

  /**
   * Click views are kept here because unbind must reach them to remove their listeners, even for
   * buttons the fragment has no field for.
   */
  private View bt_search_meter_no_view;

  private View bt_pay_bill_view;

  private View bt_ok_view;

  public BillPaymentMeterValidateNewFragment_ViewBinding(
      final BillPaymentMeterValidateNewFragment target, View source) {
    this.target = target;

    View view;
    target.info_ln_container = Utils.findRequiredViewAsType(source, R.id.info_ln_container, "field 'info_ln_container'", LinearLayout.class);
    target.validate_meter_container = Utils.findRequiredViewAsType(source, R.id.validate_meter_container, "field 'validate_meter_container'", LinearLayout.class);
    target.ln_success_container = Utils.findRequiredViewAsType(source, R.id.ln_success_container, "field 'ln_success_container'", LinearLayout.class);
    target.et_meter_no = Utils.findRequiredViewAsType(source, R.id.et_meter_no, "field 'et_meter_no'", EditTextHack.class);
    target.et_pay_amount = Utils.findRequiredViewAsType(source, R.id.et_pay_amount, "field 'et_pay_amount'", EditTextHack.class);
    target.ben_balance = Utils.findRequiredViewAsType(source, R.id.ben_balance, "field 'ben_balance'", TextView.class);
    // Looked up once as a plain View and then cast, because the same view serves both the fragment
    // field and the click listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.bt_search_meter_no, "field 'bt_search_meter_no' and method 'submitNumber'");
    target.bt_search_meter_no = Utils.castView(view, R.id.bt_search_meter_no, "field 'bt_search_meter_no'", Button.class);
    bt_search_meter_no_view = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been re-enabled on the main thread, so a double tap runs submitNumber once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitNumber();
      }
    });
    target.provider_image = Utils.findRequiredViewAsType(source, R.id.provider_image, "field 'provider_image'", ImageView.class);
    target.success_text = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'success_text'", TextView.class);
    target.ben_name = Utils.findRequiredViewAsType(source, R.id.ben_name, "field 'ben_name'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    // The pay button has no fragment field; only its click is bound, so this view is reachable
    // only through bt_pay_bill_view.
    view = Utils.findRequiredView(source, R.id.bt_pay_bill, "method 'payBill'");
    bt_pay_bill_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payBill();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'okBtnClickE'");
    bt_ok_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.okBtnClickE();
      }
    });
  }

  @Override
  public void unbind() {
    BillPaymentMeterValidateNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so any later call fails at the guard above instead of touching
    // nulled views.
    this.target = null;

    target.info_ln_container = null;
    target.validate_meter_container = null;
    target.ln_success_container = null;
    target.et_meter_no = null;
    target.et_pay_amount = null;
    target.ben_balance = null;
    target.bt_search_meter_no = null;
    target.provider_image = null;
    target.success_text = null;
    target.ben_name = null;
    target.tv_label = null;
    target.tv_feature_title = null;

    // The anonymous listeners capture the fragment, so detaching them stops the views from keeping
    // it reachable.
    bt_search_meter_no_view.setOnClickListener(null);
    bt_search_meter_no_view = null;
    bt_pay_bill_view.setOnClickListener(null);
    bt_pay_bill_view = null;
    bt_ok_view.setOnClickListener(null);
    bt_ok_view = null;
  }
}
