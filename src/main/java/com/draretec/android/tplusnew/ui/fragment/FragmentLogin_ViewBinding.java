/*
 * Connects the username/password login fragment to its layout. The constructor finds each view by
 * id and throws if any is missing or of the wrong type. It stores the typed views in the
 * fragment's fields and attaches debounced click listeners that call the fragment's handlers.
 * Every clickable view is also kept here so unbind can remove its listener. unbind then nulls the
 * fragment's view fields and may run only once.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentLogin_ViewBinding implements Unbinder {

  private FragmentLogin target;

  private View btLanEngView;

  private View btLanSomView;

  private View btRegisterView;

  private View ivBackView;

  private View tvPinLoginView;

  private View btLoginView;

  private View tvNeedHelpView;

  private View btnLocationView;

  private View btnChatView;

  private View btnDepositFairView;

  private View lnTermsView;

  public FragmentLogin_ViewBinding(FragmentLogin target, View source) {
    this.target = target;

    View view;
    // Both credential fields are only stored; no listener is attached, so their text is read only
    // when the fragment itself reads these fields.
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditTextHack.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditTextHack.class);
    view = Utils.findRequiredView(source, R.id.bt_lan_eng, "field 'bt_lan_eng' and method 'languageChange'");
    target.bt_lan_eng = Utils.castView(view, R.id.bt_lan_eng, "field 'bt_lan_eng'", Button.class);
    btLanEngView = view;
    btLanEngView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to Button and throws otherwise; both language buttons
        // share languageChange, each passing itself so the handler gets the tapped one.
        target.languageChange(Utils.castParam(p0, "doClick", 0, "languageChange", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_lan_som, "field 'bt_lan_som' and method 'languageChange'");
    target.bt_lan_som = Utils.castView(view, R.id.bt_lan_som, "field 'bt_lan_som'", Button.class);
    btLanSomView = view;
    btLanSomView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.languageChange(Utils.castParam(p0, "doClick", 0, "languageChange", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'newWallet'");
    // In this layout btn_register must be a TextView; castView throws if the id resolves to any
    // other type.
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", TextView.class);
    btRegisterView = view;
    btRegisterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newWallet();
      }
    });
    // The back arrow calls gotoPinLogin, while tv_pin_login below calls goToPINNumberLogin; they
    // are two separate handlers.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'gotoPinLogin'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoPinLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pin_login, "field 'tv_pin_login' and method 'goToPINNumberLogin'");
    target.tv_pin_login = Utils.castView(view, R.id.tv_pin_login, "field 'tv_pin_login'", TextView.class);
    tvPinLoginView = view;
    tvPinLoginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPINNumberLogin();
      }
    });
    // These four containers are only stored for the fragment, with no listeners, so unbind only
    // nulls them.
    target.sample_ln_top = Utils.findRequiredViewAsType(source, R.id.sample_ln_top, "field 'sample_ln_top'", LinearLayout.class);
    target.sample_ln_bottom = Utils.findRequiredViewAsType(source, R.id.sample_ln_bottom, "field 'sample_ln_bottom'", LinearLayout.class);
    target.blue_bg_ln = Utils.findRequiredViewAsType(source, R.id.blue_bg_ln, "field 'blue_bg_ln'", LinearLayout.class);
    target.animation_holder = Utils.findRequiredViewAsType(source, R.id.animation_holder, "field 'animation_holder'", LinearLayout.class);
    // bt_login has no fragment field; the binding alone holds it, and a tap reaches login only
    // through this listener.
    btLoginView = Utils.findRequiredView(source, R.id.bt_login, "method 'login'");
    btLoginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    tvNeedHelpView = Utils.findRequiredView(source, R.id.tv_need_help, "method 'needHelpClick'");
    tvNeedHelpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.needHelpClick();
      }
    });
    // The location, chat and deposit views share bottomNavigationEvent, each passing itself cast
    // to LinearLayout; any other view type would throw on its first click.
    btnLocationView = Utils.findRequiredView(source, R.id.btn_location, "method 'bottomNavigationEvent'");
    btnLocationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomNavigationEvent(Utils.castParam(p0, "doClick", 0, "bottomNavigationEvent", 0, LinearLayout.class));
      }
    });
    btnChatView = Utils.findRequiredView(source, R.id.btn_chat, "method 'bottomNavigationEvent'");
    btnChatView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomNavigationEvent(Utils.castParam(p0, "doClick", 0, "bottomNavigationEvent", 0, LinearLayout.class));
      }
    });
    btnDepositFairView = Utils.findRequiredView(source, R.id.btn_deposit_fair, "method 'bottomNavigationEvent'");
    btnDepositFairView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomNavigationEvent(Utils.castParam(p0, "doClick", 0, "bottomNavigationEvent", 0, LinearLayout.class));
      }
    });
    // The terms row is bound only for its click, with no fragment field.
    lnTermsView = Utils.findRequiredView(source, R.id.ln_terms, "method 'showTermsAndConditions'");
    lnTermsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTermsAndConditions();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentLogin target = this.target;
    // target also serves as the bound flag: a second call finds it null and throws before touching
    // listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it from keeping views of a destroyed layout until
    // it is bound again.
    target.et_user_name = null;
    target.et_password = null;
    target.bt_lan_eng = null;
    target.bt_lan_som = null;
    target.btn_register = null;
    target.iv_back = null;
    target.tv_pin_login = null;
    target.sample_ln_top = null;
    target.sample_ln_bottom = null;
    target.blue_bg_ln = null;
    target.animation_holder = null;

    // Clearing each listener drops the views' references to the anonymous classes, which capture
    // target, so the view tree no longer keeps the fragment reachable.
    btLanEngView.setOnClickListener(null);
    btLanEngView = null;
    btLanSomView.setOnClickListener(null);
    btLanSomView = null;
    btRegisterView.setOnClickListener(null);
    btRegisterView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPinLoginView.setOnClickListener(null);
    tvPinLoginView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    tvNeedHelpView.setOnClickListener(null);
    tvNeedHelpView = null;
    btnLocationView.setOnClickListener(null);
    btnLocationView = null;
    btnChatView.setOnClickListener(null);
    btnChatView = null;
    btnDepositFairView.setOnClickListener(null);
    btnDepositFairView = null;
    lnTermsView.setOnClickListener(null);
    lnTermsView = null;
  }
}
