/*
 * Connects the PIN/fingerprint login fragment to its inflated layout. The constructor looks up
 * each view by id in the source tree and stores the typed ones in the fragment's fields. It also
 * attaches listeners that forward PIN edits and clicks to the fragment's handler methods. Every
 * view that gets a listener is also kept in this object's own fields, so unbind can later detach
 * each listener it added and null both those fields and the fragment's view fields. unbind works
 * only once after construction; a second call throws.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentFingerPrintLogin_ViewBinding implements Unbinder {

    /**
     * Fragment that receives the views and callbacks; it is set to null by unbind, which also
     * marks the binding as cleared.
     */
    private FragmentFingerPrintLogin target;

    /**
     * Kept with its watcher so unbind can cast this view back and remove exactly the watcher
     * instance added here; removal needs that same object.
     */
    private View etUserPinView;
    private TextWatcher etUserPinTextWatcher;

    private View btLanEngView;

    private View btLanSomaliView;

    private View btRegisterView;

    /**
     * Views from here down are bound only for clicks, so no fragment field holds them and only
     * this binding keeps a reference.
     */
    private View tvForgotPasswordView;

    private View btnLocationView;

    private View btnChatView;

    private View btnDepositFairView;

    private View tvUserIdLoginView;

    private View showFingerBtnView;

    private View loginTouchView;

    private View lnTermsView;


    public FragmentFingerPrintLogin_ViewBinding(FragmentFingerPrintLogin target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting this description when the id is
        // missing from the layout, so a layout without the PIN field fails at bind time rather
        // than later on a null field.
        view = Utils.findRequiredView(source, R.id.et_user_pin, "field 'et_user_pin' and method 'checkAndProceedPinLogin'");
        // castView throws if the view found under this id is not an EditTextHack.
        target.et_user_pin = Utils.castView(view, R.id.et_user_pin, "field 'et_user_pin'", EditTextHack.class);
        etUserPinView = view;
        // On every edit, including deletions, the whole current text goes to
        // checkAndProceedPinLogin; for example, typing a fourth digit after 123 delivers 1234. The
        // before and after callbacks do nothing.
        etUserPinTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.checkAndProceedPinLogin(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ((TextView) view).addTextChangedListener(etUserPinTextWatcher);

        view = Utils.findRequiredView(source, R.id.bt_lan_eng, "field 'bt_lan_eng' and method 'languageChange'");
        target.bt_lan_eng = Utils.castView(view, R.id.bt_lan_eng, "field 'bt_lan_eng'", Button.class);
        btLanEngView = view;
        // DebouncingOnClickListener ignores a click that follows a handled one before the main
        // thread re-enables clicks, so a rapid double tap reaches languageChange once.
        btLanEngView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to Button and throws if it is not one; both
                // language buttons share languageChange, and each passes itself, so the handler
                // receives the button that was tapped.
                target.languageChange(Utils.castParam(p0, "doClick", 0, "languageChange", 0, Button.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_lan_som, "field 'bt_lan_somali' and method 'languageChange'");
        target.bt_lan_somali = Utils.castView(view, R.id.bt_lan_som, "field 'bt_lan_somali'", Button.class);
        btLanSomaliView = view;
        btLanSomaliView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.languageChange(Utils.castParam(p0, "doClick", 0, "languageChange", 0, Button.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'newWallet'");
        // In this layout btn_register must be a LinearLayout, or castView throws.
        target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", LinearLayout.class);
        btRegisterView = view;
        btRegisterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.newWallet();
            }
        });

        // These four views are only stored in the fragment, with no listener, so unbind only nulls
        // them.
        target.ll_fp_block = Utils.findRequiredViewAsType(source, R.id.ll_fp_block, "field 'll_fp_block'", LinearLayout.class);
        target.welcome_tv = Utils.findRequiredViewAsType(source, R.id.welcome_tv, "field 'welcome_tv'", TextView.class);
        target.tv_welcome_back_message = Utils.findRequiredViewAsType(source, R.id.tv_welcome_back_message, "field 'tv_welcome_back_message'", TextView.class);
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
        // The description names only the method because no fragment field holds this view.
        tvForgotPasswordView = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'forgotPassword'");
        tvForgotPasswordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgotPassword();
            }
        });
        btnLocationView = Utils.findRequiredView(source, R.id.btn_location, "method 'bottomNavigationEvent'");
        btnLocationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The location, chat and deposit views all call bottomNavigationEvent, each
                // passing itself cast to LinearLayout, so the handler gets the tapped view; a
                // non-LinearLayout here would throw on the first click.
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
        tvUserIdLoginView = Utils.findRequiredView(source, R.id.tv_user_id_login, "method 'goToUserIdLogin'");
        tvUserIdLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToUserIdLogin();
            }
        });
        showFingerBtnView = Utils.findRequiredView(source, R.id.show_finger_btn, "method 'showFinger'");
        showFingerBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showFinger();
            }
        });
        // The show-finger button and the login_touch area both call showFinger, so either one
        // triggers the same action.
        loginTouchView = Utils.findRequiredView(source, R.id.login_touch, "method 'showFinger'");
        loginTouchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showFinger();
            }
        });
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
        FragmentFingerPrintLogin target = this.target;
        // target also serves as the bound flag: a second unbind finds it null and throws instead
        // of calling setOnClickListener on listener fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields stops it from holding views of a destroyed layout
        // until it is bound again.
        target.et_user_pin = null;
        target.bt_lan_eng = null;
        target.bt_lan_somali = null;
        target.btn_register = null;
        target.ll_fp_block = null;
        target.welcome_tv = null;
        target.tv_welcome_back_message = null;
        target.iv_avatar = null;

        ((TextView) etUserPinView).removeTextChangedListener(etUserPinTextWatcher);
        etUserPinTextWatcher = null;
        etUserPinView = null;
        btLanEngView.setOnClickListener(null);
        btLanEngView = null;
        btLanSomaliView.setOnClickListener(null);
        btLanSomaliView = null;
        btRegisterView.setOnClickListener(null);
        btRegisterView = null;
        tvForgotPasswordView.setOnClickListener(null);
        tvForgotPasswordView = null;
        btnLocationView.setOnClickListener(null);
        btnLocationView = null;
        btnChatView.setOnClickListener(null);
        btnChatView = null;
        btnDepositFairView.setOnClickListener(null);
        btnDepositFairView = null;
        tvUserIdLoginView.setOnClickListener(null);
        tvUserIdLoginView = null;
        showFingerBtnView.setOnClickListener(null);
        showFingerBtnView = null;
        loginTouchView.setOnClickListener(null);
        loginTouchView = null;
        lnTermsView.setOnClickListener(null);
        lnTermsView = null;
    }
}
