/*
 * Connects the views of the transfer confirmation layout to the fragment's fields and its confirm
 * click handler. bind looks up each required view by resource id in the source, casts it to the
 * field's widget type and assigns it. It then wires the confirm button to confirmT through a
 * debouncing listener. unbind clears the same eight view fields.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class TransferConfirmFragment$$ViewBinder<T extends com.draretec.android.tplusnew.ui.fragment.TransferConfirmFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing, so each of these ids
    // must exist in the layout; castView then fails in the same way if the widget type does not
    // match.
    view = finder.findRequiredView(source, R.id.tv_beneficiary_name, "field 'tv_beneficiary_name'");
    target.tv_beneficiary_name = (TextView) finder.castView(view, R.id.tv_beneficiary_name, "field 'tv_beneficiary_name'");
    view = finder.findRequiredView(source, R.id.tv_beneficiary_number, "field 'tv_beneficiary_number'");
    target.tv_beneficiary_number = (TextView) finder.castView(view, R.id.tv_beneficiary_number, "field 'tv_beneficiary_number'");
    // Field names do not always match the ids: tv_amount, tv_fee_amount and tv_total come from the
    // tv_transfer_cnfrm_* ids, and tv_fee_option_info comes from tv_transaction_fee_option_info.
    view = finder.findRequiredView(source, R.id.tv_transfer_cnfrm_amount, "field 'tv_amount'");
    target.tv_amount = (TextView) finder.castView(view, R.id.tv_transfer_cnfrm_amount, "field 'tv_amount'");
    view = finder.findRequiredView(source, R.id.tv_transfer_cnfrm_fee, "field 'tv_fee_amount'");
    target.tv_fee_amount = (TextView) finder.castView(view, R.id.tv_transfer_cnfrm_fee, "field 'tv_fee_amount'");
    view = finder.findRequiredView(source, R.id.tv_transfer_cnfrm_total, "field 'tv_total'");
    target.tv_total = (TextView) finder.castView(view, R.id.tv_transfer_cnfrm_total, "field 'tv_total'");
    view = finder.findRequiredView(source, R.id.tv_transaction_fee_option_info, "field 'tv_fee_option_info'");
    target.tv_fee_option_info = (TextView) finder.castView(view, R.id.tv_transaction_fee_option_info, "field 'tv_fee_option_info'");
    view = finder.findRequiredView(source, R.id.tv_feature_title, "field 'tv_feature_title'");
    target.tv_feature_title = (TextView) finder.castView(view, R.id.tv_feature_title, "field 'tv_feature_title'");
    view = finder.findRequiredView(source, R.id.iv_beneficiary_image, "field 'iv_beneficiary_image'");
    target.iv_beneficiary_image = (ImageView) finder.castView(view, R.id.iv_beneficiary_image, "field 'iv_beneficiary_image'");
    // The confirm button is looked up only to attach the listener and is not stored on the target.
    // DebouncingOnClickListener suppresses rapid repeat clicks, and each accepted click calls
    // confirmT.
    view = finder.findRequiredView(source, R.id.bt_confirm, "method 'confirmT'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.confirmT();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the stored fields are cleared; the confirm button keeps its listener, which still
    // references the target.
    target.tv_beneficiary_name = null;
    target.tv_beneficiary_number = null;
    target.tv_amount = null;
    target.tv_fee_amount = null;
    target.tv_total = null;
    target.tv_fee_option_info = null;
    target.tv_feature_title = null;
    target.iv_beneficiary_image = null;
  }
}
