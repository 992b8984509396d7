/*
 * Connects SendFundNewFragment's view fields to the inflated layout and detaches them again. bind
 * looks up each view by resource id, casts it to the field's declared type and stores it on the
 * target, then wires the send button to the fragment's send method. unbind nulls the same eleven
 * fields, so bind must run against a view that already holds every id.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class SendFundNewFragment$$ViewBinder<T extends com.draretec.android.tplusnew.ui.fragment.SendFundNewFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field or method description when the id is
   * absent from source, and castView fails the same way when the view has another class, so a
   * layout change must keep every id and its widget type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_first_name, "field 'et_first_name'");
    target.et_first_name = (EditTextHack) finder.castView(view, R.id.et_first_name, "field 'et_first_name'");
    view = finder.findRequiredView(source, R.id.et_midle_name, "field 'et_midle_name'");
    target.et_midle_name = (EditTextHack) finder.castView(view, R.id.et_midle_name, "field 'et_midle_name'");
    view = finder.findRequiredView(source, R.id.et_last_name, "field 'et_last_name'");
    target.et_last_name = (EditTextHack) finder.castView(view, R.id.et_last_name, "field 'et_last_name'");
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'et_mobile'");
    target.et_mobile = (EditTextHack) finder.castView(view, R.id.et_mobile, "field 'et_mobile'");
    // The message field is filled from the et_sender_message id, so here the field name and the id
    // differ.
    view = finder.findRequiredView(source, R.id.et_sender_message, "field 'et_message'");
    target.et_message = (EditTextHack) finder.castView(view, R.id.et_sender_message, "field 'et_message'");
    view = finder.findRequiredView(source, R.id.et_amount, "field 'et_amount'");
    target.et_amount = (EditTextHack) finder.castView(view, R.id.et_amount, "field 'et_amount'");
    view = finder.findRequiredView(source, R.id.et_country_code, "field 'et_country_code'");
    target.et_country_code = (EditTextHack) finder.castView(view, R.id.et_country_code, "field 'et_country_code'");
    view = finder.findRequiredView(source, R.id.autoComplete_country, "field 'auto_text_country'");
    target.auto_text_country = (AutoCompleteTextView) finder.castView(view, R.id.autoComplete_country, "field 'auto_text_country'");
    view = finder.findRequiredView(source, R.id.sp_city, "field 'sp_city'");
    target.sp_city = (Spinner) finder.castView(view, R.id.sp_city, "field 'sp_city'");
    view = finder.findRequiredView(source, R.id.sp_purpose, "field 'sp_purpose'");
    target.sp_purpose = (Spinner) finder.castView(view, R.id.sp_purpose, "field 'sp_purpose'");
    view = finder.findRequiredView(source, R.id.tv_feature_title, "field 'tv_feature_title'");
    target.tv_feature_title = (TextView) finder.castView(view, R.id.tv_feature_title, "field 'tv_feature_title'");
    // The send button is looked up only to attach a listener, and no field keeps it.
    // DebouncingOnClickListener ignores repeat clicks until the previous one is released, then
    // calls send on the fragment.
    view = finder.findRequiredView(source, R.id.bt_send, "method 'send'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.send();
        }
      });
  }

  /**
   * Clears every field that bind set so the fragment holds no views after its view is gone; the
   * click listener stays on the button itself.
   */
  @Override
  public void unbind(T target) {
    target.et_first_name = null;
    target.et_midle_name = null;
    target.et_last_name = null;
    target.et_mobile = null;
    target.et_message = null;
    target.et_amount = null;
    target.et_country_code = null;
    target.auto_text_country = null;
    target.sp_city = null;
    target.sp_purpose = null;
    target.tv_feature_title = null;
  }
}
