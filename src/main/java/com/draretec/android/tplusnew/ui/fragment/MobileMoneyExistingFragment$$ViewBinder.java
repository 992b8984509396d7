/*
 * Generated ButterKnife binder for MobileMoneyExistingFragment. bind finds each view in the source
 * by resource id, casts it to the type of the matching fragment field and stores it there. It then
 * routes clicks on the send button to the fragment's send method. unbind clears the same nine view
 * fields.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class MobileMoneyExistingFragment$$ViewBinder<T extends MobileMoneyExistingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id, so every id bound here must
    // exist in the fragment's layout. The quoted description only appears in that error message,
    // and castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.et_sender_message, "field 'et_message'");
    target.et_message = finder.castView(view, R.id.et_sender_message, "field 'et_message'");
    view = finder.findRequiredView(source, R.id.et_amount, "field 'et_amount'");
    target.et_amount = finder.castView(view, R.id.et_amount, "field 'et_amount'");
    view = finder.findRequiredView(source, R.id.tv_mobilemoney_person, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_mobilemoney_person, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_account_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_account_number, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.tv_feature_title, "field 'tv_feature_title'");
    target.tv_feature_title = finder.castView(view, R.id.tv_feature_title, "field 'tv_feature_title'");
    view = finder.findRequiredView(source, R.id.sp_purpose, "field 'sp_purpose'");
    target.sp_purpose = finder.castView(view, R.id.sp_purpose, "field 'sp_purpose'");
    view = finder.findRequiredView(source, R.id.rg_airtime_cash, "field 'rg_airtime_cash'");
    target.rg_airtime_cash = finder.castView(view, R.id.rg_airtime_cash, "field 'rg_airtime_cash'");
    view = finder.findRequiredView(source, R.id.rd_cash, "field 'rd_cash'");
    target.rd_cash = finder.castView(view, R.id.rd_cash, "field 'rd_cash'");
    view = finder.findRequiredView(source, R.id.rd_airtime, "field 'rd_airtime'");
    target.rd_airtime = finder.castView(view, R.id.rd_airtime, "field 'rd_airtime'");
    view = finder.findRequiredView(source, R.id.bt_send, "method 'send'");
    // The send button is not kept in a field; only its click is routed to target.send(), and the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  /**
   * Only the stored view fields are cleared; the click listener set on bt_send in bind stays
   * attached.
   */
  @Override public void unbind(T target) {
    target.et_message = null;
    target.et_amount = null;
    target.tv_name = null;
    target.tv_number = null;
    target.tv_feature_title = null;
    target.sp_purpose = null;
    target.rg_airtime_cash = null;
    target.rd_cash = null;
    target.rd_airtime = null;
  }
}
