/*
 * Connects the views of MeterValidateNewFragment's layout to its fields and three buttons to its
 * methods. bind looks up each required view in source, casts it into the matching target field,
 * and attaches click listeners that call submitNumber, payBill and okBtnClickE. unbind sets the
 * same fields back to null. bind has to run before the fragment reads any of these fields.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class MeterValidateNewFragment$$ViewBinder<T extends com.draretec.android.tplusnew.ui.fragment.MeterValidateNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id bound
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.info_ln_container, "field 'info_ln_container'");
    target.info_ln_container = finder.castView(view, R.id.info_ln_container, "field 'info_ln_container'");
    view = finder.findRequiredView(source, R.id.validate_meter_container, "field 'validate_meter_container'");
    target.validate_meter_container = finder.castView(view, R.id.validate_meter_container, "field 'validate_meter_container'");
    view = finder.findRequiredView(source, R.id.ln_success_container, "field 'ln_success_container'");
    target.ln_success_container = finder.castView(view, R.id.ln_success_container, "field 'ln_success_container'");
    view = finder.findRequiredView(source, R.id.et_meter_no, "field 'et_meter_no'");
    target.et_meter_no = finder.castView(view, R.id.et_meter_no, "field 'et_meter_no'");
    view = finder.findRequiredView(source, R.id.et_pay_amount, "field 'et_pay_amount'");
    target.et_pay_amount = finder.castView(view, R.id.et_pay_amount, "field 'et_pay_amount'");
    view = finder.findRequiredView(source, R.id.ben_balance, "field 'ben_balance'");
    target.ben_balance = finder.castView(view, R.id.ben_balance, "field 'ben_balance'");
    // This button is both stored in a field and given a handler, hence the combined description in
    // the failure text.
    view = finder.findRequiredView(source, R.id.bt_search_meter_no, "field 'bt_search_meter_no' and method 'submitNumber'");
    target.bt_search_meter_no = finder.castView(view, R.id.bt_search_meter_no, "field 'bt_search_meter_no'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // on top of the fragment's own time check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.submitNumber();
      }
    });
    view = finder.findRequiredView(source, R.id.provider_image, "field 'provider_image'");
    target.provider_image = finder.castView(view, R.id.provider_image, "field 'provider_image'");
    view = finder.findRequiredView(source, R.id.success_text, "field 'success_text'");
    target.success_text = finder.castView(view, R.id.success_text, "field 'success_text'");
    view = finder.findRequiredView(source, R.id.ben_name, "field 'ben_name'");
    target.ben_name = finder.castView(view, R.id.ben_name, "field 'ben_name'");
    // The pay and OK buttons only get listeners and no fields, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.bt_pay_bill, "method 'payBill'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.payBill();
      }
    });
    view = finder.findRequiredView(source, R.id.bt_ok, "method 'okBtnClickE'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.okBtnClickE();
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the fields are nulled; the listeners set in bind stay attached to their views and still
    // reference the target.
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
  }
}
