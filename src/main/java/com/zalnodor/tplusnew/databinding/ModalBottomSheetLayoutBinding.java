/*
 * Gives typed access to the modal_bottom_sheet_layout: a LinearLayout root holding two text views,
 * tvForgotPassword and tvForgotPin. inflate builds the tree and passes its root to bind. bind
 * looks both views up by id, password first, and either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class ModalBottomSheetLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvForgotPassword;

    @NonNull
    public final TextView tvForgotPin;

    private ModalBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvForgotPassword, @NonNull TextView tvForgotPin) {
        this.rootView = rootView;
        this.tvForgotPassword = tvForgotPassword;
        this.tvForgotPin = tvForgotPin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModalBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params for the root from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModalBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root. When attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.modal_bottom_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModalBottomSheetLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId: {
            id = R.id.tv_forgot_password;
            // findChildViewById returns null when no descendant of the root has this id.
            TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPassword == null) {
                break missingId;
            }

            id = R.id.tv_forgot_pin;
            TextView tvForgotPin = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPin == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view is not a LinearLayout.
            return new ModalBottomSheetLayoutBinding((LinearLayout) rootView, tvForgotPassword, tvForgotPin);
        }
        // Example message: "Missing required view with ID:
        // com.zalnodor.tplusnew:id/tv_forgot_pin".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
