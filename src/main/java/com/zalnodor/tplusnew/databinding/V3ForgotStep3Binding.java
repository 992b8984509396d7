/*
 * Gives typed access to the views of the _v3_forgot_step_3 layout, so callers do not have to look
 * them up themselves. The two inflate overloads build the view tree from the layout and pass its
 * root to bind. bind finds twelve descendant views by ID in a fixed order and passes them, with
 * the root, to the private constructor. bind throws a NullPointerException naming the first view
 * it cannot find, so every public field of a returned binding is non-null.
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
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class V3ForgotStep3Binding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot. bind gets it by casting the view it
     * was given, not by a lookup, so the root must really be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The constructor sets each public field once from a view that bind found under the root. The
     * field is never reassigned and always points into that single view tree.
     */
    @NonNull
    public final AppCompatButton btSubmit;

    @NonNull
    public final AppCompatButton btSubmitNewPin;

    @NonNull
    public final EditTextHack etConfirmNewPin;

    @NonNull
    public final EditTextHack etConfirmPassword;

    @NonNull
    public final EditTextHack etNewPin;

    @NonNull
    public final EditTextHack etPassword;

    @NonNull
    public final EditTextHack etPin;

    @NonNull
    public final TextView helpStep3Title;

    @NonNull
    public final LinearLayout resetPinContainer;

    @NonNull
    public final TextView resetPinTvStep3;

    @NonNull
    public final LinearLayout resetPsdContainer;

    @NonNull
    public final StateProgressBar yourStateProgressBarId;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The argument order must match the call in bind: several neighbours share a type, and a swap
     * would still compile.
     */
    private V3ForgotStep3Binding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btSubmit,
            @NonNull AppCompatButton btSubmitNewPin, @NonNull EditTextHack etConfirmNewPin,
            @NonNull EditTextHack etConfirmPassword, @NonNull EditTextHack etNewPin,
            @NonNull EditTextHack etPassword, @NonNull EditTextHack etPin, @NonNull TextView helpStep3Title,
            @NonNull LinearLayout resetPinContainer, @NonNull TextView resetPinTvStep3,
            @NonNull LinearLayout resetPsdContainer, @NonNull StateProgressBar yourStateProgressBarId) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.btSubmitNewPin = btSubmitNewPin;
        this.etConfirmNewPin = etConfirmNewPin;
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPin = etNewPin;
        this.etPassword = etPassword;
        this.etPin = etPin;
        this.helpStep3Title = helpStep3Title;
        this.resetPinContainer = resetPinContainer;
        this.resetPinTvStep3 = resetPinTvStep3;
        this.resetPsdContainer = resetPsdContainer;
        this.yourStateProgressBarId = yourStateProgressBarId;
    }

    /**
     * Returns the same root view that bind received, so the caller can add it or use it as the
     * visible content.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes
     * produce no layout parameters until the root is added somewhere.
     */
    @NonNull
    public static V3ForgotStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout parameters during inflation. Attach is always
     * false so that LayoutInflater returns the layout's own root rather than the parent, which is
     * the view bind needs. Passing attachToParent true with a null parent throws a
     * NullPointerException at addView, before bind runs.
     */
    @NonNull
    public static V3ForgotStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout._v3_forgot_step_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree that holds all twelve IDs below the root. If the root is not a
     * LinearLayout, a ClassCastException is thrown at the final cast, only after every lookup has
     * succeeded.
     */
    @NonNull
    public static V3ForgotStep3Binding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID left in id.
        int id;
        // findChildViewById searches only below rootView, not rootView itself, and gives null when
        // no descendant has the ID. For example, if et_new_pin is absent, the four views before it
        // are found and id still holds R.id.et_new_pin when the block is left.
        missingId: {
            id = R.id.bt_submit;
            AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.bt_submit_new_pin;
            AppCompatButton btSubmitNewPin = ViewBindings.findChildViewById(rootView, id);
            if (btSubmitNewPin == null) {
                break missingId;
            }

            id = R.id.et_confirm_new_pin;
            EditTextHack etConfirmNewPin = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmNewPin == null) {
                break missingId;
            }

            id = R.id.et_confirm_password;
            EditTextHack etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPassword == null) {
                break missingId;
            }

            id = R.id.et_new_pin;
            EditTextHack etNewPin = ViewBindings.findChildViewById(rootView, id);
            if (etNewPin == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditTextHack etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_pin;
            EditTextHack etPin = ViewBindings.findChildViewById(rootView, id);
            if (etPin == null) {
                break missingId;
            }

            id = R.id.help_step_3_title;
            TextView helpStep3Title = ViewBindings.findChildViewById(rootView, id);
            if (helpStep3Title == null) {
                break missingId;
            }

            id = R.id.reset_pin_container;
            LinearLayout resetPinContainer = ViewBindings.findChildViewById(rootView, id);
            if (resetPinContainer == null) {
                break missingId;
            }

            id = R.id.reset_pin_tv_step_3;
            TextView resetPinTvStep3 = ViewBindings.findChildViewById(rootView, id);
            if (resetPinTvStep3 == null) {
                break missingId;
            }

            id = R.id.reset_psd_container;
            LinearLayout resetPsdContainer = ViewBindings.findChildViewById(rootView, id);
            if (resetPsdContainer == null) {
                break missingId;
            }

            id = R.id.your_state_progress_bar_id;
            StateProgressBar yourStateProgressBarId = ViewBindings.findChildViewById(rootView, id);
            if (yourStateProgressBarId == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view, so no constructor argument is
            // null.
            return new V3ForgotStep3Binding((LinearLayout) rootView, btSubmit, btSubmitNewPin, etConfirmNewPin,
                    etConfirmPassword, etNewPin, etPassword, etPin, helpStep3Title, resetPinContainer,
                    resetPinTvStep3, resetPsdContainer, yourStateProgressBarId);
        }
        // getResourceName turns the int ID into a readable name of the form package:id/entry. The
        // message then names the absent layout entry instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // If several views are absent, only the earliest in lookup order is reported. Each later
        // one shows up only once the earlier ones exist.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
