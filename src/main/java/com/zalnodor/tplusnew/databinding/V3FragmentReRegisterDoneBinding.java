/*
 * Binds the three descendant views of the _v3_fragment_re_register_done layout to typed fields
 * under a LinearLayout root. Both inflate overloads end in bind. bind searches for bt_submit,
 * et_pin and your_state_progress_bar_id in turn and builds the binding only if all three exist.
 * Otherwise it throws a NullPointerException that names the first absent ID.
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

public final class V3FragmentReRegisterDoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btSubmit;

    @NonNull
    public final EditTextHack etPin;

    @NonNull
    public final StateProgressBar yourStateProgressBarId;

    /**
     * Private; bind is the only caller, and it has already null-checked each view, so the fields
     * are never null.
     */
    private V3FragmentReRegisterDoneBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btSubmit,
            @NonNull EditTextHack etPin, @NonNull StateProgressBar yourStateProgressBarId) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.etPin = etPin;
        this.yourStateProgressBarId = yourStateProgressBarId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V3FragmentReRegisterDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V3FragmentReRegisterDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters here. Attach stays false so the layout root, not
        // the parent, reaches bind, and addView does any attaching afterwards.
        View root = inflater.inflate(R.layout._v3_fragment_re_register_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V3FragmentReRegisterDoneBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID left in id.
        int id;
        // Each step sets id before searching, so a break leaves exactly the failing ID. For
        // example, if only et_pin is absent, bt_submit is found and id holds R.id.et_pin when the
        // block is left.
        missingId: {
            id = R.id.bt_submit;
            AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.et_pin;
            EditTextHack etPin = ViewBindings.findChildViewById(rootView, id);
            if (etPin == null) {
                break missingId;
            }

            id = R.id.your_state_progress_bar_id;
            StateProgressBar yourStateProgressBarId = ViewBindings.findChildViewById(rootView, id);
            if (yourStateProgressBarId == null) {
                break missingId;
            }

            // Reached only when all three lookups found a view. A root that is not a LinearLayout
            // fails here with a ClassCastException instead of the missing-view message.
            return new V3FragmentReRegisterDoneBinding((LinearLayout) rootView, btSubmit, etPin,
                    yourStateProgressBarId);
        }
        // getResourceName gives the package:id/entry form of the ID, so the error names the layout
        // entry rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
