/*
 * Connects the CreateAccountFragment registration form to its inflated layout. The constructor
 * looks up each required view under source, stores typed references in the fragment's fields and
 * attaches focus and click listeners that forward to the fragment's handler methods. Each view
 * that received a listener is also kept in a view field here, so unbind can later detach exactly
 * those listeners. unbind clears the fragment's view fields and every listener; it works once
 * after construction, and a second call throws.
 */
package com.draretec.android.tplusnew.ui.fragment.registration;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class CreateAccountFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled and whose methods the listeners call; unbind sets it to null,
   * which is how a repeated unbind is detected.
   */
  private CreateAccountFragment target;

  /**
   * This and each following view field holds a view that got a focus or click listener in the
   * constructor; it is kept only so unbind can remove that listener and drop the reference.
   */
  private View view2131296926;

  private View view2131296894;

  private View view2131296858;

  private View view2131296423;

  private View view2131296862;

  private View view2131296940;

  private View view2131296938;

  private View view2131296939;

  private View view2131296937;

  private View view2131296518;

  private View view2131297039;

  private View view2131297667;

  private View view2131297666;

  private View view2131297135;

  /**
   * Must run after the layout is inflated. Every lookup is required, so a missing view or one of
   * the wrong class makes the ButterKnife helpers throw, and the quoted description names the
   * field or method in the message.
   */
  public CreateAccountFragment_ViewBinding(final CreateAccountFragment target, View source) {
    this.target = target;

    View view;
    // Fields bound without a listener need only a typed lookup and are not remembered here, since
    // unbind has no listener to remove from them.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone'", EditTextHack.class);
    target.et_country_code = Utils.findRequiredViewAsType(source, R.id.et_country_code, "field 'et_country_code'", EditTextHack.class);
    // For a view that is both a field and a listener host, the view is found once, cast for the
    // field, then remembered for unbind.
    view = Utils.findRequiredView(source, R.id.et_username, "field 'et_username' and method 'checkUserName'");
    target.et_username = Utils.castView(view, R.id.et_username, "field 'et_username'", EditTextHack.class);
    view2131296926 = view;
    // The listener fires both when the view gains focus and when it loses focus. The second
    // argument is passed through unchanged, so checkUserName is called with true on gaining focus
    // and false on losing it.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.checkUserName(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_password, "field 'et_password' and method 'checkUserPassword'");
    target.et_password = Utils.castView(view, R.id.et_password, "field 'et_password'", EditTextHack.class);
    view2131296894 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.checkUserPassword(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_confirm_password, "field 'et_confirm_password' and method 'checkUserPasswordConfirm'");
    target.et_confirm_password = Utils.castView(view, R.id.et_confirm_password, "field 'et_confirm_password'", EditTextHack.class);
    view2131296858 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.checkUserPasswordConfirm(p1);
      }
    });
    target.et_captcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'et_captcha'", EditTextHack.class);
    // The country field forwards its focus changes to checkUserPasswordConfirm1 with the same
    // has-focus flag.
    view = Utils.findRequiredView(source, R.id.autoComplete_country, "field 'autoComplete_country' and method 'checkUserPasswordConfirm1'");
    target.autoComplete_country = Utils.castView(view, R.id.autoComplete_country, "field 'autoComplete_country'", AutoCompleteTextView.class);
    view2131296423 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.checkUserPasswordConfirm1(p1);
      }
    });
    target.rg_account_type = Utils.findRequiredViewAsType(source, R.id.rg_account_type, "field 'rg_account_type'", RadioGroup.class);
    target.iv_captcha = Utils.findRequiredViewAsType(source, R.id.iv_img_captcha, "field 'iv_captcha'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_email, "field 'et_email' and method 'checkEmail'");
    target.et_email = Utils.castView(view, R.id.et_email, "field 'et_email'", EditTextHack.class);
    view2131296862 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.checkEmail(p1);
      }
    });
    target.ll_promoter_code = Utils.findRequiredViewAsType(source, R.id.ll_promoter_code, "field 'll_promoter_code'", LinearLayout.class);
    target.et_promo_code = Utils.findRequiredViewAsType(source, R.id.et_promo_code, "field 'et_promo_code'", EditTextHack.class);
    // The four eye toggles, open and close for the password and for the confirm password, all call
    // the same hideShow. The clicked view is passed in, cast to LinearLayout, so the handler
    // receives the toggle that was pressed.
    view = Utils.findRequiredView(source, R.id.eye_open_ln_p, "field 'eye_open_ln_p' and method 'hideShow'");
    target.eye_open_ln_p = Utils.castView(view, R.id.eye_open_ln_p, "field 'eye_open_ln_p'", LinearLayout.class);
    view2131296940 = view;
    // DebouncingOnClickListener discards a click that arrives before its re-enable, posted to the
    // main thread after the previous click, has run, so a quick double tap calls the handler only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideShow(Utils.<LinearLayout>castParam(p0, "doClick", 0, "hideShow", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.eye_close_ln_p, "field 'eye_close_ln_p' and method 'hideShow'");
    target.eye_close_ln_p = Utils.castView(view, R.id.eye_close_ln_p, "field 'eye_close_ln_p'", LinearLayout.class);
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideShow(Utils.<LinearLayout>castParam(p0, "doClick", 0, "hideShow", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.eye_open_ln_cp, "field 'eye_open_ln_cp' and method 'hideShow'");
    target.eye_open_ln_cp = Utils.castView(view, R.id.eye_open_ln_cp, "field 'eye_open_ln_cp'", LinearLayout.class);
    view2131296939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideShow(Utils.<LinearLayout>castParam(p0, "doClick", 0, "hideShow", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.eye_close_ln_cp, "field 'eye_close_ln_cp' and method 'hideShow'");
    target.eye_close_ln_cp = Utils.castView(view, R.id.eye_close_ln_cp, "field 'eye_close_ln_cp'", LinearLayout.class);
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideShow(Utils.<LinearLayout>castParam(p0, "doClick", 0, "hideShow", 0, LinearLayout.class));
      }
    });
    // Submit, captcha refresh, both account-type radio buttons and back are bound only for clicks,
    // so the fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'submit'");
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_captcha_refresh, "method 'refreshCaptcha'");
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshCaptcha();
      }
    });
    // rd_user and rd_merchant share changeUserType, and each passes itself cast to RadioButton;
    // castParam throws if the clicked view is not one.
    view = Utils.findRequiredView(source, R.id.rd_user, "method 'changeUserType'");
    view2131297667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeUserType(Utils.castParam(p0, "doClick", 0, "changeUserType", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_merchant, "method 'changeUserType'");
    view2131297666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeUserType(Utils.castParam(p0, "doClick", 0, "changeUserType", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backButton'");
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButton();
      }
    });
  }

  @Override
  public void unbind() {
    CreateAccountFragment target = this.target;
    // A second unbind finds target already null and fails here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment is copied to a local first, so its fields can still be cleared after
    // this.target is nulled.
    this.target = null;

    // Clears every view field the constructor set, so the fragment holds no views after unbind.
    target.et_phone = null;
    target.et_country_code = null;
    target.et_username = null;
    target.et_password = null;
    target.et_confirm_password = null;
    target.et_captcha = null;
    target.autoComplete_country = null;
    target.rg_account_type = null;
    target.iv_captcha = null;
    target.et_email = null;
    target.ll_promoter_code = null;
    target.et_promo_code = null;
    target.eye_open_ln_p = null;
    target.eye_close_ln_p = null;
    target.eye_open_ln_cp = null;
    target.eye_close_ln_cp = null;

    // Each stored view has its listener removed before the reference is dropped, because the
    // anonymous listeners capture target and would otherwise keep the fragment reachable from the
    // view.
    view2131296926.setOnFocusChangeListener(null);
    view2131296926 = null;
    view2131296894.setOnFocusChangeListener(null);
    view2131296894 = null;
    view2131296858.setOnFocusChangeListener(null);
    view2131296858 = null;
    view2131296423.setOnFocusChangeListener(null);
    view2131296423 = null;
    view2131296862.setOnFocusChangeListener(null);
    view2131296862 = null;
    view2131296940.setOnClickListener(null);
    view2131296940 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296939.setOnClickListener(null);
    view2131296939 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131297667.setOnClickListener(null);
    view2131297667 = null;
    view2131297666.setOnClickListener(null);
    view2131297666 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
  }
}
