/*
 * Binds the my_account_content layout, a LinearLayout root, to ten typed views: two images, five
 * layouts (one of them the RelativeLayout llMyAccount), a language RadioGroup and two
 * RadioButtons. inflate creates the tree and passes its root to bind. bind looks up each view by
 * id in field order, stops at the first one absent and throws with its resource name, so no
 * binding is returned with a missing field.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class MyAccountContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMyAccToggle;

    @NonNull
    public final ImageView ivMyAccount;

    @NonNull
    public final LinearLayout llChangePassword;

    @NonNull
    public final LinearLayout llChangePin;

    @NonNull
    public final LinearLayout llLanguage;

    /**
     * The field is a RelativeLayout. If the view under ll_my_account has another type, the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout llMyAccount;

    @NonNull
    public final LinearLayout llMyAccountDetail;

    /**
     * rbEnglish and rbSomali are looked up from the root, not through this group, so they are
     * found wherever they sit below the root.
     */
    @NonNull
    public final RadioGroup radioLanguage;

    @NonNull
    public final RadioButton rbEnglish;

    @NonNull
    public final RadioButton rbSomali;

    private MyAccountContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyAccToggle,
            @NonNull ImageView ivMyAccount, @NonNull LinearLayout llChangePassword,
            @NonNull LinearLayout llChangePin, @NonNull LinearLayout llLanguage,
            @NonNull RelativeLayout llMyAccount, @NonNull LinearLayout llMyAccountDetail,
            @NonNull RadioGroup radioLanguage, @NonNull RadioButton rbEnglish,
            @NonNull RadioButton rbSomali) {
        this.rootView = rootView;
        this.ivMyAccToggle = ivMyAccToggle;
        this.ivMyAccount = ivMyAccount;
        this.llChangePassword = llChangePassword;
        this.llChangePin = llChangePin;
        this.llLanguage = llLanguage;
        this.llMyAccount = llMyAccount;
        this.llMyAccountDetail = llMyAccountDetail;
        this.radioLanguage = radioLanguage;
        this.rbEnglish = rbEnglish;
        this.rbSomali = rbSomali;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyAccountContentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params from a parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyAccountContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params. Attaching is done below when
        // requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.my_account_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyAccountContentBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId: {
            id = R.id.iv_my_acc_toggle;
            // findChildViewById searches below the root only and returns null on no match. Each id
            // is stored before its lookup, so the break leaves the failing one in id.
            ImageView ivMyAccToggle = ViewBindings.findChildViewById(rootView, id);
            if (ivMyAccToggle == null) {
                break missingId;
            }

            id = R.id.iv_my_account;
            ImageView ivMyAccount = ViewBindings.findChildViewById(rootView, id);
            if (ivMyAccount == null) {
                break missingId;
            }

            id = R.id.ll_change_password;
            LinearLayout llChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (llChangePassword == null) {
                break missingId;
            }

            id = R.id.ll_change_pin;
            LinearLayout llChangePin = ViewBindings.findChildViewById(rootView, id);
            if (llChangePin == null) {
                break missingId;
            }

            // Example: if ll_language is absent, the first four lookups succeed, id is left at
            // R.id.ll_language, and the message ends in com.zalnodor.tplusnew:id/ll_language.
            id = R.id.ll_language;
            LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
            if (llLanguage == null) {
                break missingId;
            }

            id = R.id.ll_my_account;
            RelativeLayout llMyAccount = ViewBindings.findChildViewById(rootView, id);
            if (llMyAccount == null) {
                break missingId;
            }

            id = R.id.ll_my_account_detail;
            LinearLayout llMyAccountDetail = ViewBindings.findChildViewById(rootView, id);
            if (llMyAccountDetail == null) {
                break missingId;
            }

            id = R.id.radioLanguage;
            RadioGroup radioLanguage = ViewBindings.findChildViewById(rootView, id);
            if (radioLanguage == null) {
                break missingId;
            }

            id = R.id.rb_english;
            RadioButton rbEnglish = ViewBindings.findChildViewById(rootView, id);
            if (rbEnglish == null) {
                break missingId;
            }

            id = R.id.rb_somali;
            RadioButton rbSomali = ViewBindings.findChildViewById(rootView, id);
            if (rbSomali == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new MyAccountContentBinding((LinearLayout) rootView, ivMyAccToggle, ivMyAccount,
                    llChangePassword, llChangePin, llLanguage, llMyAccount, llMyAccountDetail, radioLanguage,
                    rbEnglish, rbSomali);
        }
        // Example message: "Missing required view with ID: com.zalnodor.tplusnew:id/rb_somali".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
