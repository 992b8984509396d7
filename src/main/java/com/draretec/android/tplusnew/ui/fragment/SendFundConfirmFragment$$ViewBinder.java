/*
 * Wires SendFundConfirmFragment's layout to its fields for ButterKnife. bind looks up seven text
 * views and the confirm button in the source view, stores the text views on the target, and routes
 * button taps to confirmT. unbind clears the same seven fields so the fragment no longer holds
 * them once its view is gone.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class SendFundConfirmFragment$$ViewBinder<T extends com.draretec.android.tplusnew.ui.fragment.SendFundConfirmFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup uses findRequiredView, so a layout missing one of these ids fails binding with
    // the quoted field description; castView then converts the found View to the field's TextView
    // type.
    view = finder.findRequiredView(source, R.id.tv_remitance_be_name, "field 'tv_beneficiary_name'");
    target.tv_beneficiary_name = finder.castView(view, R.id.tv_remitance_be_name, "field 'tv_beneficiary_name'");
    view = finder.findRequiredView(source, R.id.tv_remitance_be_address, "field 'tv_beneficiary_address'");
    target.tv_beneficiary_address = finder.castView(view, R.id.tv_remitance_be_address, "field 'tv_beneficiary_address'");
    view = finder.findRequiredView(source, R.id.tv_remitance_be_phone, "field 'tv_beneficiary_number'");
    target.tv_beneficiary_number = finder.castView(view, R.id.tv_remitance_be_phone, "field 'tv_beneficiary_number'");
    view = finder.findRequiredView(source, R.id.tv_transfer_cnfrm_amount, "field 'tv_amount'");
    target.tv_amount = finder.castView(view, R.id.tv_transfer_cnfrm_amount, "field 'tv_amount'");
    view = finder.findRequiredView(source, R.id.tv_transfer_cnfrm_fee, "field 'tv_fee_amount'");
    target.tv_fee_amount = finder.castView(view, R.id.tv_transfer_cnfrm_fee, "field 'tv_fee_amount'");
    view = finder.findRequiredView(source, R.id.tv_transfer_cnfrm_total, "field 'tv_total'");
    target.tv_total = finder.castView(view, R.id.tv_transfer_cnfrm_total, "field 'tv_total'");
    view = finder.findRequiredView(source, R.id.tv_feature_title, "field 'tv_feature_title'");
    target.tv_feature_title = finder.castView(view, R.id.tv_feature_title, "field 'tv_feature_title'");
    // The button itself is not stored on the target; only its click listener keeps a reference to
    // the fragment.
    view = finder.findRequiredView(source, R.id.bt_confirm, "method 'confirmT'");
    // ButterKnife's debouncing listener filters repeated clicks before calling doClick, on top of
    // the fragment's own timestamp check in confirmT.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmT();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the seven TextView fields are cleared here; the click listener set in bind stays on the
    // button view.
    target.tv_beneficiary_name = null;
    target.tv_beneficiary_address = null;
    target.tv_beneficiary_number = null;
    target.tv_amount = null;
    target.tv_fee_amount = null;
    target.tv_total = null;
    target.tv_feature_title = null;
  }
}
