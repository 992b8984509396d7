/*
 * Connects a TransferFragment's view fields to views found in the source by resource id, and sends
 * clicks on the new-transfer button to the fragment's transferNew method. unbind sets the four
 * view fields back to null.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class TransferFragment$$ViewBinder<T extends com.draretec.android.tplusnew.ui.fragment.TransferFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found with findRequiredView and then cast to the field's type. The quoted
   * description names the field or method that the lookup is for.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_transfer_list, "field 'rv_transfer_beneficiary_list'");
    target.rv_transfer_beneficiary_list = finder.castView(view, R.id.rv_transfer_list, "field 'rv_transfer_beneficiary_list'");
    view = finder.findRequiredView(source, R.id.tv_feature_title, "field 'tv_feature_title'");
    target.tv_feature_title = finder.castView(view, R.id.tv_feature_title, "field 'tv_feature_title'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'tv_empty_view'");
    target.tv_empty_view = finder.castView(view, R.id.tv_empty_view, "field 'tv_empty_view'");
    view = finder.findRequiredView(source, R.id.ll_no_records, "field 'll_no_records'");
    target.ll_no_records = finder.castView(view, R.id.ll_no_records, "field 'll_no_records'");
    // The button is not kept in a field. Only its click listener refers to it, so unbind has
    // nothing to clear for it. DebouncingOnClickListener passes each click it accepts to doClick.
    view = finder.findRequiredView(source, R.id.fab_new_transfer, "method 'transferNew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.transferNew();
      }
    });
  }

  @Override public void unbind(T target) {
    target.rv_transfer_beneficiary_list = null;
    target.tv_feature_title = null;
    target.tv_empty_view = null;
    target.ll_no_records = null;
  }
}
