/*
 * Connects the create-account fragment's layout to its fields and handlers. bind looks up each
 * required view in source by resource id and casts it into the matching field of target. For some
 * views it also attaches listeners that forward focus changes or clicks to the fragment's methods.
 * unbind nulls the twelve view fields but leaves the listeners on the views, so the fragment must
 * not touch these fields before bind or after unbind.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class CreateAccountFragment$$ViewBinder<T extends CreateAccountFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the layout lacks the id, and the description string names the
   * field or method in that error, so every view listed here must exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone_number, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_country_code, "field 'et_country_code'");
    target.et_country_code = finder.castView(view, R.id.et_country_code, "field 'et_country_code'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'et_username' and method 'checkUserName'");
    // The focus listener passes the new has-focus flag straight to checkUserName, and the fragment
    // acts only when that flag is false, that is, when focus leaves the field.
    target.et_username = finder.castView(view, R.id.et_username, "field 'et_username'");
    ((View) view).setOnFocusChangeListener(
        new android.view.View.OnFocusChangeListener() {
          @Override public void onFocusChange(
            android.view.View p0,
            boolean p1) {
            target.checkUserName(p1);
          }
        }
      );
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password' and method 'checkUserPassword'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    ((View) view).setOnFocusChangeListener(
        new android.view.View.OnFocusChangeListener() {
          @Override public void onFocusChange(
            android.view.View p0,
            boolean p1) {
            target.checkUserPassword(p1);
          }
        }
      );
    view = finder.findRequiredView(source, R.id.et_confirm_password, "field 'et_confirm_password' and method 'checkUserPasswordConfirm'");
    target.et_confirm_password = finder.castView(view, R.id.et_confirm_password, "field 'et_confirm_password'");
    ((View) view).setOnFocusChangeListener(
        new android.view.View.OnFocusChangeListener() {
          @Override public void onFocusChange(
            android.view.View p0,
            boolean p1) {
            target.checkUserPasswordConfirm(p1);
          }
        }
      );
    view = finder.findRequiredView(source, R.id.et_captcha, "field 'et_captcha'");
    target.et_captcha = finder.castView(view, R.id.et_captcha, "field 'et_captcha'");
    // Focus changes on the country autocomplete field go to checkUserPasswordConfirm1, which
    // resets the country when the typed text no longer matches the selection.
    view = finder.findRequiredView(source, R.id.autoComplete_country, "field 'auto_text_country' and method 'checkUserPasswordConfirm1'");
    target.auto_text_country = finder.castView(view, R.id.autoComplete_country, "field 'auto_text_country'");
    ((View) view).setOnFocusChangeListener(
        new android.view.View.OnFocusChangeListener() {
          @Override public void onFocusChange(
            android.view.View p0,
            boolean p1) {
            target.checkUserPasswordConfirm1(p1);
          }
        }
      );
    view = finder.findRequiredView(source, R.id.rg_account_type, "field 'rg_account_type'");
    target.rg_account_type = finder.castView(view, R.id.rg_account_type, "field 'rg_account_type'");
    view = finder.findRequiredView(source, R.id.iv_img_captcha, "field 'iv_captcha'");
    target.iv_captcha = finder.castView(view, R.id.iv_img_captcha, "field 'iv_captcha'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'et_email'");
    target.et_email = finder.castView(view, R.id.et_email, "field 'et_email'");
    view = finder.findRequiredView(source, R.id.ll_promoter_code, "field 'll_promoter_code'");
    target.ll_promoter_code = finder.castView(view, R.id.ll_promoter_code, "field 'll_promoter_code'");
    view = finder.findRequiredView(source, R.id.et_promo_code, "field 'et_promo_code'");
    target.et_promo_code = finder.castView(view, R.id.et_promo_code, "field 'et_promo_code'");
    // The submit and captcha-refresh buttons get no field, only a click listener.
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
    view = finder.findRequiredView(source, R.id.bt_submit, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit();
        }
      });
    view = finder.findRequiredView(source, R.id.ib_captcha_refresh, "method 'refreshCaptcha'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.refreshCaptcha();
        }
      });
    // Both radio buttons route to the same changeUserType method. castParam casts the clicked view
    // to RadioButton so the fragment can tell them apart by id.
    view = finder.findRequiredView(source, R.id.rd_user, "method 'changeUserType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.changeUserType((RadioButton) finder.castParam(p0, "doClick", 0, "changeUserType", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.rd_merchant, "method 'changeUserType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.changeUserType((RadioButton) finder.castParam(p0, "doClick", 0, "changeUserType", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'backButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.backButton();
        }
      });
  }

  /**
   * Only the view fields are cleared; the listeners above still hold target until the views
   * themselves are released.
   */
  @Override public void unbind(T target) {
    target.et_phone = null;
    target.et_country_code = null;
    target.et_username = null;
    target.et_password = null;
    target.et_confirm_password = null;
    target.et_captcha = null;
    target.auto_text_country = null;
    target.rg_account_type = null;
    target.iv_captcha = null;
    target.et_email = null;
    target.ll_promoter_code = null;
    target.et_promo_code = null;
  }
}
