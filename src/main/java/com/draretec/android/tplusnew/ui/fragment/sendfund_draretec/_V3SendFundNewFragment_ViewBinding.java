/*
 * Wires the layout's views into _V3SendFundNewFragment's fields and routes send-button clicks to
 * its send method, following the ButterKnife Unbinder contract. The constructor looks up each view
 * by id and fails through findRequiredViewAsType if a view is missing or of the wrong type. It
 * keeps the button so that unbind can detach its listener. unbind nulls the target's view fields
 * and the button reference, and a second call throws IllegalStateException.
 */
package com.draretec.android.tplusnew.ui.fragment.sendfund_draretec;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class _V3SendFundNewFragment_ViewBinding implements Unbinder {
  private _V3SendFundNewFragment target;

  /**
   * Kept only so unbind can remove the click listener from the send button.
   */
  private View view7f090100;

  public _V3SendFundNewFragment_ViewBinding(final _V3SendFundNewFragment target, View source) {
    this.target = target;

    View view;
    target.acc_no_rl = Utils.findRequiredViewAsType(source, R.id.acc_no_rl, "field 'acc_no_rl'", RelativeLayout.class);
    target.et_acc_no = Utils.findRequiredViewAsType(source, R.id.et_acc_no, "field 'et_acc_no'", EditTextHack.class);
    target.et_first_name = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'et_first_name'", EditTextHack.class);
    target.et_midle_name = Utils.findRequiredViewAsType(source, R.id.et_midle_name, "field 'et_midle_name'", EditTextHack.class);
    target.et_last_name = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'et_last_name'", EditTextHack.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditTextHack.class);
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_sender_message, "field 'et_message'", EditTextHack.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditTextHack.class);
    target.et_country_code = Utils.findRequiredViewAsType(source, R.id.et_country_code, "field 'et_country_code'", EditTextHack.class);
    target.sp_city = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'sp_city'", Spinner.class);
    target.sp_purpose = Utils.findRequiredViewAsType(source, R.id.sp_purpose, "field 'sp_purpose'", Spinner.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.tv_country_name = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tv_country_name'", TextView.class);
    target.country_img_iv = Utils.findRequiredViewAsType(source, R.id.country_img_iv, "field 'country_img_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_send, "method 'send'");
    view7f090100 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before they reach send,
    // which then applies its own time check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    _V3SendFundNewFragment target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acc_no_rl = null;
    target.et_acc_no = null;
    target.et_first_name = null;
    target.et_midle_name = null;
    target.et_last_name = null;
    target.et_mobile = null;
    target.et_message = null;
    target.et_amount = null;
    target.et_country_code = null;
    target.sp_city = null;
    target.sp_purpose = null;
    target.tv_feature_title = null;
    target.tv_country_name = null;
    target.country_img_iv = null;

    view7f090100.setOnClickListener(null);
    view7f090100 = null;
  }
}
