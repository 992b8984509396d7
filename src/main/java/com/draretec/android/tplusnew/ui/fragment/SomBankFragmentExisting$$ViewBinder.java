/*
 * Binds the views of a SomBankFragmentExisting layout to the fragment's fields and wires its send
 * button, using ButterKnife's Finder. bind looks up each view by id under source, casts it to the
 * field's type and stores it on the target, then attaches a click listener on bt_send that calls
 * target.send(). unbind clears the same seven view fields. bind must run before the fragment reads
 * any of these fields.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class SomBankFragmentExisting$$ViewBinder<T extends SomBankFragmentExisting> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the quoted description names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.tv_ben_mobile, "field 'tv_ben_mobile'");
    target.tv_ben_mobile = finder.castView(view, R.id.tv_ben_mobile, "field 'tv_ben_mobile'");
    view = finder.findRequiredView(source, R.id.et_sender_message, "field 'et_sender_message'");
    target.et_sender_message = finder.castView(view, R.id.et_sender_message, "field 'et_sender_message'");
    view = finder.findRequiredView(source, R.id.et_amount_existing, "field 'et_amount_existing'");
    target.et_amount_existing = finder.castView(view, R.id.et_amount_existing, "field 'et_amount_existing'");
    view = finder.findRequiredView(source, R.id.tv_ben_name_tv, "field 'tv_ben_name_tv'");
    target.tv_ben_name_tv = finder.castView(view, R.id.tv_ben_name_tv, "field 'tv_ben_name_tv'");
    view = finder.findRequiredView(source, R.id.tv_account_number, "field 'tv_account_number'");
    target.tv_account_number = finder.castView(view, R.id.tv_account_number, "field 'tv_account_number'");
    view = finder.findRequiredView(source, R.id.tv_feature_title, "field 'tv_feature_title'");
    target.tv_feature_title = finder.castView(view, R.id.tv_feature_title, "field 'tv_feature_title'");
    view = finder.findRequiredView(source, R.id.sp_purpose, "field 'sp_purpose'");
    target.sp_purpose = finder.castView(view, R.id.sp_purpose, "field 'sp_purpose'");
    // The button itself is not kept in a field; only the listener holds a reference to target.
    view = finder.findRequiredView(source, R.id.bt_send, "method 'send'");
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.send();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the button.
   */
  @Override public void unbind(T target) {
    target.tv_ben_mobile = null;
    target.et_sender_message = null;
    target.et_amount_existing = null;
    target.tv_ben_name_tv = null;
    target.tv_account_number = null;
    target.tv_feature_title = null;
    target.sp_purpose = null;
  }
}
