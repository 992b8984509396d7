/*
 * Connects SendFundExistingOldFragment to its inflated layout. bind looks up each view by resource
 * id, casts it into the matching fragment field, and wires the send button to the fragment's send
 * method. unbind later drops the field references. bind must run after the layout exists and
 * before any bound field is read.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class SendFundExistingOldFragment$$ViewBinder<T extends SendFundExistingOldFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails at once with the quoted field description if the id is absent
    // from the source, so a layout missing any of these views breaks binding rather than leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.et_sender_message, "field 'et_message'");
    target.et_message = finder.castView(view, R.id.et_sender_message, "field 'et_message'");
    view = finder.findRequiredView(source, R.id.et_amount, "field 'et_amount'");
    target.et_amount = finder.castView(view, R.id.et_amount, "field 'et_amount'");
    view = finder.findRequiredView(source, R.id.tv_sendfund_person, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_sendfund_person, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_sendfund_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_sendfund_number, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.tv_sendfund_city, "field 'tv_city'");
    target.tv_city = finder.castView(view, R.id.tv_sendfund_city, "field 'tv_city'");
    view = finder.findRequiredView(source, R.id.tv_sendfund_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_sendfund_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_feature_title, "field 'tv_feature_title'");
    target.tv_feature_title = finder.castView(view, R.id.tv_feature_title, "field 'tv_feature_title'");
    view = finder.findRequiredView(source, R.id.sp_purpose, "field 'sp_purpose'");
    target.sp_purpose = finder.castView(view, R.id.sp_purpose, "field 'sp_purpose'");
    view = finder.findRequiredView(source, R.id.bt_send, "method 'send'");
    // The debouncing listener drops further clicks until its posted re-enable runs, on top of the
    // time check inside send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.send();
      }
    });
  }

  /**
   * Only the eight bound fields are cleared; the listener set on the send button is not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.et_message = null;
    target.et_amount = null;
    target.tv_name = null;
    target.tv_number = null;
    target.tv_city = null;
    target.tv_address = null;
    target.tv_feature_title = null;
    target.sp_purpose = null;
  }
}
