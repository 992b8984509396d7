/*
 * Binds SendFundExistingFragment's form views with ButterKnife. The constructor finds each
 * required view in source, casts it, assigns it to the fragment's field and wires the send
 * button's clicks to send. unbind may run once; it nulls those fields and removes the click
 * listener, so the binding keeps no reference to the fragment.
 */
package com.draretec.android.tplusnew.ui.fragment.sendfund_draretec;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class SendFundExistingFragment_ViewBinding implements Unbinder {
  private SendFundExistingFragment target;

  /**
   * Only bt_send gets a listener, so it is the one view kept for unbind.
   */
  private View view7f090100;

  public SendFundExistingFragment_ViewBinding(final SendFundExistingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given type.
    target.et_first_name = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'et_first_name'", EditTextHack.class);
    target.et_midle_name = Utils.findRequiredViewAsType(source, R.id.et_midle_name, "field 'et_midle_name'", EditTextHack.class);
    target.et_last_name = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'et_last_name'", EditTextHack.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditTextHack.class);
    // Field and id names differ here: et_message is filled from R.id.et_sender_message, and
    // auto_text_country below comes from R.id.autoComplete_country.
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_sender_message, "field 'et_message'", EditTextHack.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditTextHack.class);
    target.et_country_code = Utils.findRequiredViewAsType(source, R.id.et_country_code, "field 'et_country_code'", EditTextHack.class);
    target.auto_text_country = Utils.findRequiredViewAsType(source, R.id.autoComplete_country, "field 'auto_text_country'", AutoCompleteTextView.class);
    target.sp_city = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'sp_city'", Spinner.class);
    target.sp_purpose = Utils.findRequiredViewAsType(source, R.id.sp_purpose, "field 'sp_purpose'", Spinner.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.tv_country_name = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tv_country_name'", TextView.class);
    target.country_img_iv = Utils.findRequiredViewAsType(source, R.id.country_img_iv, "field 'country_img_iv'", ImageView.class);
    target.select_country_layout = Utils.findRequiredViewAsType(source, R.id.select_country_layout, "field 'select_country_layout'", RelativeLayout.class);
    // bt_send is not stored in the fragment; it serves only as a click source, and send takes no
    // argument.
    view = Utils.findRequiredView(source, R.id.bt_send, "method 'send'");
    view7f090100 = view;
    // The debouncing listener drops rapid repeat taps before they reach send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    SendFundExistingFragment target = this.target;
    // A second call throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tv_country_name = null;
    target.country_img_iv = null;
    target.select_country_layout = null;

    // The listener holds target, so it must be detached; clearing the fields alone would leave the
    // button referencing the fragment.
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
  }
}
