/*
 * Binds the five descendant views of the _v3_fragment_re_registration layout, two buttons, two
 * text views and a StateProgressBar, to typed fields under a LinearLayout root. inflate builds the
 * view tree and passes its root to bind. bind looks up each ID in a fixed order and, if all are
 * present, passes them to the private constructor. The first absent view stops bind with a
 * NullPointerException naming its ID, so a returned binding never holds a null view.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.kofigyan.stateprogressbar.StateProgressBar;

public final class V3FragmentReRegistrationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * ciPermenentLogin and ciTemporaryLogin share a type and sit side by side in the constructor.
     * Swapping them in bind's call would still compile but bind each field to the other button.
     */
    @NonNull
    public final AppCompatButton ciPermenentLogin;

    @NonNull
    public final AppCompatButton ciTemporaryLogin;

    @NonNull
    public final TextView tvReRegDesc;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final StateProgressBar yourStateProgressBarId;

    /**
     * Private; only bind creates instances, after checking every view for null, and the fields
     * never change afterwards.
     */
    private V3FragmentReRegistrationBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton ciPermenentLogin, @NonNull AppCompatButton ciTemporaryLogin,
            @NonNull TextView tvReRegDesc, @NonNull TextView tvUserName,
            @NonNull StateProgressBar yourStateProgressBarId) {
        this.rootView = rootView;
        this.ciPermenentLogin = ciPermenentLogin;
        this.ciTemporaryLogin = ciTemporaryLogin;
        this.tvReRegDesc = tvReRegDesc;
        this.tvUserName = tvUserName;
        this.yourStateProgressBarId = yourStateProgressBarId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V3FragmentReRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V3FragmentReRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so inflate returns the layout root rather than the parent.
        // attachToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout._v3_fragment_re_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V3FragmentReRegistrationBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID left in id.
        int id;
        // findChildViewById searches only below the root. The lookup order sets which ID is
        // reported: if tv_re_reg_desc and tv_user_name are both absent, id holds
        // R.id.tv_re_reg_desc at the break.
        missingId: {
            id = R.id.ci_permenent_login;
            AppCompatButton ciPermenentLogin = ViewBindings.findChildViewById(rootView, id);
            if (ciPermenentLogin == null) {
                break missingId;
            }

            id = R.id.ci_temporary_login;
            AppCompatButton ciTemporaryLogin = ViewBindings.findChildViewById(rootView, id);
            if (ciTemporaryLogin == null) {
                break missingId;
            }

            id = R.id.tv_re_reg_desc;
            TextView tvReRegDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvReRegDesc == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.your_state_progress_bar_id;
            StateProgressBar yourStateProgressBarId = ViewBindings.findChildViewById(rootView, id);
            if (yourStateProgressBarId == null) {
                break missingId;
            }

            // Runs only after all five lookups succeed. The LinearLayout cast is the last check,
            // and it throws a ClassCastException for any other root type.
            return new V3FragmentReRegistrationBinding((LinearLayout) rootView, ciPermenentLogin, ciTemporaryLogin,
                    tvReRegDesc, tvUserName, yourStateProgressBarId);
        }
        // Turns the failing ID into its package:id/entry name. Only that first missing view is
        // reported, even if later ones are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
