/*
 * Gives typed access to the views of the _v3_fragment_finger_print_login layout, whose root is a
 * RelativeLayout. inflate builds the view tree and passes its root to bind. bind looks up
 * twenty-five descendants by ID in a fixed order, takes the root itself as rootLayout, and hands
 * everything to the private constructor. A missing descendant stops bind with a
 * NullPointerException naming it. So a returned binding has all twenty-six public fields non-null,
 * and rootLayout and getRoot() refer to the same object.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class V3FragmentFingerPrintLoginBinding implements ViewBinding {
    /**
     * Same object as rootLayout. This private copy serves getRoot, while rootLayout exposes the
     * root as an ordinary public field.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The constructor assigns each public field once, from the view bind found for the matching
     * R.id constant. Each field refers into the single tree under rootView.
     */
    @NonNull
    public final Button btLanEng;

    @NonNull
    public final Button btLanSom;

    @NonNull
    public final LinearLayout btnChat;

    @NonNull
    public final LinearLayout btnDepositFair;

    @NonNull
    public final LinearLayout btnLocation;

    @NonNull
    public final LinearLayout btnRegister;

    /**
     * Field names follow the layout IDs, including generic ones such as cardView, imageView,
     * imageView2 and linearLayout. Changing an ID in the layout means changing the field, its
     * lookup in bind and the constructor together.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final EditTextHack etUserPin;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    /**
     * Typed as CircleImageView, so the view at iv_avatar must be that class or a subclass.
     * findChildViewById's generic result is an unchecked cast, so a different class fails with a
     * ClassCastException at the assignment in bind, not with the missing-view message.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivRegister;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout llFpBlock;

    @NonNull
    public final LinearLayout lnTerms;

    @NonNull
    public final AppCompatButton loginTouch;

    /**
     * Not a descendant lookup. bind fills this field by casting the root view itself, because
     * findChildViewById searches only below the root.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout showFingerBtn;

    @NonNull
    public final TextView termsConditions;

    @NonNull
    public final TextView textViewUp;

    @NonNull
    public final LinearLayout topContainer;

    @NonNull
    public final TextView tvForgotPassword;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvUserIdLogin;

    @NonNull
    public final TextView tvWelcomeBackMessage;

    @NonNull
    public final TextView welcomeTv;

    /**
     * Private; only bind calls it, after every looked-up argument has passed its null check. Many
     * neighbouring arguments share a type (LinearLayout, TextView, ImageView), so the order here
     * must match the call in bind exactly, or fields would silently point at the wrong views.
     */
    private V3FragmentFingerPrintLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btLanEng,
            @NonNull Button btLanSom, @NonNull LinearLayout btnChat, @NonNull LinearLayout btnDepositFair,
            @NonNull LinearLayout btnLocation, @NonNull LinearLayout btnRegister, @NonNull CardView cardView,
            @NonNull EditTextHack etUserPin, @NonNull ImageView imageView, @NonNull ImageView imageView2,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivRegister, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout llFpBlock, @NonNull LinearLayout lnTerms, @NonNull AppCompatButton loginTouch,
            @NonNull RelativeLayout rootLayout, @NonNull LinearLayout showFingerBtn,
            @NonNull TextView termsConditions, @NonNull TextView textViewUp, @NonNull LinearLayout topContainer,
            @NonNull TextView tvForgotPassword, @NonNull TextView tvRegister, @NonNull TextView tvUserIdLogin,
            @NonNull TextView tvWelcomeBackMessage, @NonNull TextView welcomeTv) {
        this.rootView = rootView;
        this.btLanEng = btLanEng;
        this.btLanSom = btLanSom;
        this.btnChat = btnChat;
        this.btnDepositFair = btnDepositFair;
        this.btnLocation = btnLocation;
        this.btnRegister = btnRegister;
        this.cardView = cardView;
        this.etUserPin = etUserPin;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.ivAvatar = ivAvatar;
        this.ivRegister = ivRegister;
        this.linearLayout = linearLayout;
        this.llFpBlock = llFpBlock;
        this.lnTerms = lnTerms;
        this.loginTouch = loginTouch;
        this.rootLayout = rootLayout;
        this.showFingerBtn = showFingerBtn;
        this.termsConditions = termsConditions;
        this.textViewUp = textViewUp;
        this.topContainer = topContainer;
        this.tvForgotPassword = tvForgotPassword;
        this.tvRegister = tvRegister;
        this.tvUserIdLogin = tvUserIdLogin;
        this.tvWelcomeBackMessage = tvWelcomeBackMessage;
        this.welcomeTv = welcomeTv;
    }

    /**
     * Returns the RelativeLayout root, the same instance held in rootLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false). With no parent, the root's layout_ attributes
     * give no layout parameters until the root is added to a container.
     */
    @NonNull
    public static V3FragmentFingerPrintLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes attach=false so LayoutInflater returns the layout's root rather than
     * the parent. The optional addView afterwards does the attaching. Passing attachToParent true
     * with a null parent throws a NullPointerException at addView, before bind runs.
     */
    @NonNull
    public static V3FragmentFingerPrintLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout._v3_fragment_finger_print_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a RelativeLayout root with all twenty-five IDs somewhere beneath it. The first absent
     * ID ends the search with a NullPointerException that names it.
     */
    @NonNull
    public static V3FragmentFingerPrintLoginBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID left in id.
        int id;
        // Lookup order decides what gets reported. For example, if both et_user_pin and welcome_tv
        // are absent, the break happens at the eighth lookup with id holding R.id.et_user_pin, and
        // welcome_tv, checked last, is never reached.
        missingId: {
            id = R.id.bt_lan_eng;
            Button btLanEng = ViewBindings.findChildViewById(rootView, id);
            if (btLanEng == null) {
                break missingId;
            }

            id = R.id.bt_lan_som;
            Button btLanSom = ViewBindings.findChildViewById(rootView, id);
            if (btLanSom == null) {
                break missingId;
            }

            id = R.id.btn_chat;
            LinearLayout btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }

            id = R.id.btn_deposit_fair;
            LinearLayout btnDepositFair = ViewBindings.findChildViewById(rootView, id);
            if (btnDepositFair == null) {
                break missingId;
            }

            id = R.id.btn_location;
            LinearLayout btnLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnLocation == null) {
                break missingId;
            }

            id = R.id.btn_register;
            LinearLayout btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.et_user_pin;
            EditTextHack etUserPin = ViewBindings.findChildViewById(rootView, id);
            if (etUserPin == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_register;
            ImageView ivRegister = ViewBindings.findChildViewById(rootView, id);
            if (ivRegister == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.ll_fp_block;
            LinearLayout llFpBlock = ViewBindings.findChildViewById(rootView, id);
            if (llFpBlock == null) {
                break missingId;
            }

            id = R.id.ln_terms;
            LinearLayout lnTerms = ViewBindings.findChildViewById(rootView, id);
            if (lnTerms == null) {
                break missingId;
            }

            id = R.id.login_touch;
            AppCompatButton loginTouch = ViewBindings.findChildViewById(rootView, id);
            if (loginTouch == null) {
                break missingId;
            }

            // The root cast happens here, in the middle of the lookups. A root that is not a
            // RelativeLayout throws a ClassCastException once the sixteen earlier views are found,
            // before show_finger_btn and the rest are searched.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.show_finger_btn;
            LinearLayout showFingerBtn = ViewBindings.findChildViewById(rootView, id);
            if (showFingerBtn == null) {
                break missingId;
            }

            id = R.id.terms_conditions;
            TextView termsConditions = ViewBindings.findChildViewById(rootView, id);
            if (termsConditions == null) {
                break missingId;
            }

            id = R.id.textView_up;
            TextView textViewUp = ViewBindings.findChildViewById(rootView, id);
            if (textViewUp == null) {
                break missingId;
            }

            id = R.id.top_container;
            LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.tv_forgot_password;
            TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPassword == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_user_id_login;
            TextView tvUserIdLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvUserIdLogin == null) {
                break missingId;
            }

            id = R.id.tv_welcome_back_message;
            TextView tvWelcomeBackMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeBackMessage == null) {
                break missingId;
            }

            id = R.id.welcome_tv;
            TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
            if (welcomeTv == null) {
                break missingId;
            }

            // rootView is cast again for the private root field; it is the same object already
            // held in rootLayout.
            return new V3FragmentFingerPrintLoginBinding((RelativeLayout) rootView, btLanEng, btLanSom, btnChat,
                    btnDepositFair, btnLocation, btnRegister, cardView, etUserPin, imageView, imageView2, ivAvatar,
                    ivRegister, linearLayout, llFpBlock, lnTerms, loginTouch, rootLayout, showFingerBtn,
                    termsConditions, textViewUp, topContainer, tvForgotPassword, tvRegister, tvUserIdLogin,
                    tvWelcomeBackMessage, welcomeTv);
        }
        // Converts the failing int ID into its resource name, of the form package:id/entry, so the
        // message points to the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Names only the first missing view in lookup order, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
