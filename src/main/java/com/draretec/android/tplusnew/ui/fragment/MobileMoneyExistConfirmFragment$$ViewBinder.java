/*
 * Connects MobileMoneyExistConfirmFragment's view fields to its inflated layout through
 * ButterKnife. bind looks up each view by resource id in source, casts it to the field's type and
 * assigns it, then wires the confirm button to the fragment's confirmT. unbind clears the same
 * fields afterward, so bind has to run first and the fields must not be used after unbind.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class MobileMoneyExistConfirmFragment$$ViewBinder<T extends com.draretec.android.tplusnew.ui.fragment.MobileMoneyExistConfirmFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails, naming the quoted field, when the id is absent from the
   * layout, so every id here must exist there. The account-name field reads the view with id
   * tv_sombank_account_name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_sombank_account_name, "field 'tv_account_name'");
    target.tv_account_name = finder.castView(view, R.id.tv_sombank_account_name, "field 'tv_account_name'");
    view = finder.findRequiredView(source, R.id.tv_mobilemoney_account_number, "field 'tv_account_number'");
    target.tv_account_number = finder.castView(view, R.id.tv_mobilemoney_account_number, "field 'tv_account_number'");
    view = finder.findRequiredView(source, R.id.tv_mobilemoney_max_balance, "field 'tv_mobile_balance'");
    target.tv_mobile_balance = finder.castView(view, R.id.tv_mobilemoney_max_balance, "field 'tv_mobile_balance'");
    view = finder.findRequiredView(source, R.id.tv_transfer_cnfrm_amount, "field 'tv_amount'");
    target.tv_amount = finder.castView(view, R.id.tv_transfer_cnfrm_amount, "field 'tv_amount'");
    view = finder.findRequiredView(source, R.id.tv_transfer_cnfrm_fee, "field 'tv_fee_amount'");
    target.tv_fee_amount = finder.castView(view, R.id.tv_transfer_cnfrm_fee, "field 'tv_fee_amount'");
    view = finder.findRequiredView(source, R.id.tv_transfer_cnfrm_total, "field 'tv_total'");
    target.tv_total = finder.castView(view, R.id.tv_transfer_cnfrm_total, "field 'tv_total'");
    view = finder.findRequiredView(source, R.id.tv_feature_title, "field 'tv_feature_title'");
    target.tv_feature_title = finder.castView(view, R.id.tv_feature_title, "field 'tv_feature_title'");
    view = finder.findRequiredView(source, R.id.ll_rate_details, "field 'll_rate_details'");
    target.ll_rate_details = finder.castView(view, R.id.ll_rate_details, "field 'll_rate_details'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tv_rate'");
    target.tv_rate = finder.castView(view, R.id.tv_rate, "field 'tv_rate'");
    view = finder.findRequiredView(source, R.id.tv_payout, "field 'tv_payout'");
    target.tv_payout = finder.castView(view, R.id.tv_payout, "field 'tv_payout'");
    view = finder.findRequiredView(source, R.id.bt_confirm, "method 'confirmT'");
    // ButterKnife's debouncing listener filters repeated clicks before calling confirmT, which
    // applies its own elapsed-time check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.confirmT();
      }
    });
  }

  /**
   * Only the ten view fields are nulled. The click listener set on bt_confirm stays on that view,
   * which no field holds.
   */
  @Override public void unbind(T target) {
    target.tv_account_name = null;
    target.tv_account_number = null;
    target.tv_mobile_balance = null;
    target.tv_amount = null;
    target.tv_fee_amount = null;
    target.tv_total = null;
    target.tv_feature_title= null;
    target.ll_rate_details=null;
    target.tv_rate = null;
    target.tv_payout = null;
  }
}
