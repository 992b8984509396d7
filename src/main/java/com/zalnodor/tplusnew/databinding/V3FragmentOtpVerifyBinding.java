/*
 * Binds the three descendant views of the _v3_fragment_otp_verify layout to typed fields under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind looks up bt_submit,
 * et_otp_code and your_state_progress_bar_id in that order. The first one missing aborts with a
 * NullPointerException naming it; otherwise the private constructor stores all three together with
 * the root.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class V3FragmentOtpVerifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btSubmit;

    @NonNull
    public final EditTextHack etOtpCode;

    @NonNull
    public final StateProgressBar yourStateProgressBarId;

    private V3FragmentOtpVerifyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btSubmit,
            @NonNull EditTextHack etOtpCode, @NonNull StateProgressBar yourStateProgressBarId) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.etOtpCode = etOtpCode;
        this.yourStateProgressBarId = yourStateProgressBarId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V3FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V3FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false so the returned view is the layout root that bind needs.
        // Attaching happens through addView, which requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout._v3_fragment_otp_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V3FragmentOtpVerifyBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID left in id.
        int id;
        // R.id values are shared across the app's layouts, so bt_submit and
        // your_state_progress_bar_id are the same constants other bindings here use. Only views
        // below this root are searched, so a match elsewhere in the screen does not count.
        missingId: {
            id = R.id.bt_submit;
            AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.et_otp_code;
            EditTextHack etOtpCode = ViewBindings.findChildViewById(rootView, id);
            if (etOtpCode == null) {
                break missingId;
            }

            id = R.id.your_state_progress_bar_id;
            StateProgressBar yourStateProgressBarId = ViewBindings.findChildViewById(rootView, id);
            if (yourStateProgressBarId == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all three lookups succeed; any other root type
            // throws a ClassCastException here.
            return new V3FragmentOtpVerifyBinding((LinearLayout) rootView, btSubmit, etOtpCode,
                    yourStateProgressBarId);
        }
        // Resolves the ID left by the break into a readable package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
