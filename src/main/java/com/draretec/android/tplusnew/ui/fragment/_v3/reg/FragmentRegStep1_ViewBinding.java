/*
 * Binds FragmentRegStep1 to its inflated layout. The constructor fills the country code field, the
 * country autocomplete and the captcha image, and links the submit button to confirm. unbind drops
 * those references and the submit listener, and allows only one call.
 */
package com.draretec.android.tplusnew.ui.fragment._v3.reg;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentRegStep1_ViewBinding implements Unbinder {
  private FragmentRegStep1 target;

  private View btSubmit;

  @UiThread
  public FragmentRegStep1_ViewBinding(final FragmentRegStep1 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted name if the id is missing or the view is not of
    // the requested type, here EditTextHack.
    target.et_country_code = Utils.findRequiredViewAsType(source, R.id.et_country_code, "field 'et_country_code'", EditTextHack.class);
    target.auto_text_country = Utils.findRequiredViewAsType(source, R.id.autoComplete_country, "field 'auto_text_country'", AutoCompleteTextView.class);
    target.iv_captcha = Utils.findRequiredViewAsType(source, R.id.iv_img_captcha, "field 'iv_captcha'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'confirm'");
    btSubmit = view;
    // The debouncing listener drops rapid repeat taps, and confirm applies its own time check as
    // well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    final FragmentRegStep1 target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_country_code = null;
    target.auto_text_country = null;
    target.iv_captcha = null;

    btSubmit.setOnClickListener(null);
    btSubmit = null;
  }
}
