/*
 * Binds each view field of MobileMoneyConfirmFragment to the view with the matching resource id in
 * the source, and routes clicks on the confirm button to the fragment's confirmT method; unbind
 * later clears the same ten fields.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

/**
 * The type parameter is bounded by MobileMoneyConfirmFragment, so the same binder also serves
 * subclasses of that fragment.
 */
public class MobileMoneyConfirmFragment$$ViewBinder<T extends MobileMoneyConfirmFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws if the id is missing from the source, and castView throws if
   * the view has the wrong type; the quoted description strings name the field or method in those
   * error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_remitance_be_name, "field 'tv_beneficiary_name'");
    target.tv_beneficiary_name = (TextView) finder.castView(view, R.id.tv_remitance_be_name, "field 'tv_beneficiary_name'");
    view = finder.findRequiredView(source, R.id.tv_remitance_be_address, "field 'tv_beneficiary_address'");
    target.tv_beneficiary_address = (TextView) finder.castView(view, R.id.tv_remitance_be_address, "field 'tv_beneficiary_address'");
    view = finder.findRequiredView(source, R.id.tv_remitance_be_phone, "field 'tv_beneficiary_number'");
    target.tv_beneficiary_number = (TextView) finder.castView(view, R.id.tv_remitance_be_phone, "field 'tv_beneficiary_number'");
    view = finder.findRequiredView(source, R.id.tv_transfer_cnfrm_amount, "field 'tv_amount'");
    target.tv_amount = (TextView) finder.castView(view, R.id.tv_transfer_cnfrm_amount, "field 'tv_amount'");
    view = finder.findRequiredView(source, R.id.tv_transfer_cnfrm_fee, "field 'tv_fee_amount'");
    target.tv_fee_amount = (TextView) finder.castView(view, R.id.tv_transfer_cnfrm_fee, "field 'tv_fee_amount'");
    view = finder.findRequiredView(source, R.id.tv_transfer_cnfrm_total, "field 'tv_total'");
    target.tv_total = (TextView) finder.castView(view, R.id.tv_transfer_cnfrm_total, "field 'tv_total'");
    view = finder.findRequiredView(source, R.id.tv_feature_title, "field 'tv_feature_title'");
    target.tv_feature_title = (TextView) finder.castView(view, R.id.tv_feature_title, "field 'tv_feature_title'");
    view = finder.findRequiredView(source, R.id.ll_rate_details, "field 'll_rate_details'");
    target.ll_rate_details = (LinearLayout) finder.castView(view, R.id.ll_rate_details, "field 'll_rate_details'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tv_rate'");
    target.tv_rate = (TextView) finder.castView(view, R.id.tv_rate, "field 'tv_rate'");
    view = finder.findRequiredView(source, R.id.tv_payout, "field 'tv_payout'");
    target.tv_payout = (TextView) finder.castView(view, R.id.tv_payout, "field 'tv_payout'");
    // The confirm button is looked up only to attach a listener and is not stored in any field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.bt_confirm, "method 'confirmT'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which forwards
      // the click to the fragment.
      @Override public void doClick(View p0) {
        target.confirmT();
      }
    });
  }

  /**
   * Nulls every bound view field so the fragment no longer holds views once its layout is gone;
   * the click listener stays on the button view itself.
   */
  @Override public void unbind(T target) {
    target.tv_beneficiary_name = null;
    target.tv_beneficiary_address = null;
    target.tv_beneficiary_number = null;
    target.tv_amount = null;
    target.tv_fee_amount = null;
    target.tv_total = null;
    target.tv_feature_title = null;
    target.ll_rate_details = null;
    target.tv_rate = null;
    target.tv_payout = null;
  }
}
