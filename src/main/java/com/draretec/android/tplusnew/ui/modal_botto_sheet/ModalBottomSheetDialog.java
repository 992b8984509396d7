/*
 * Shows a bottom sheet with forgot-password and forgot-PIN choices. Each choice closes the sheet,
 * switches the host activity's window to resize for the keyboard, posts an EventForgotPassword(0)
 * on the default EventBus and records the choice in a static flag. Both choices post the same
 * event, so isPass and isPin are the only way for other code to tell them apart.
 */
package com.draretec.android.tplusnew.ui.modal_botto_sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalnodor.tplusnew.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.draretec.android.tplusnew.events.EventForgotPassword;

import de.greenrobot.event.EventBus;

/**
 * Modal Bottom Sheet generic dialog offering forgot password and forgot PIN options.
 */
public class ModalBottomSheetDialog extends BottomSheetDialogFragment {
    View mainView;
    private ActionListener actionListener;

    /**
     * Static, so they are shared by every instance and readable without a reference to the sheet;
     * both are reset to false each time a sheet inflates its view.
     */
    public static boolean isPin = false;
    public static boolean isPass = false;
    private TextView tv_forgot_pin;
    private TextView tv_forgot_password;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.modal_bottom_sheet_layout, container, false);
        isPin = false;
        isPass = false;
        initializeView();
        return mainView;
    }

    private void initializeView() {
        tv_forgot_password = mainView.findViewById(R.id.tv_forgot_password);
        tv_forgot_pin = mainView.findViewById(R.id.tv_forgot_pin);
        vClicks();
    }

    private void vClicks() {
        tv_forgot_password.setOnClickListener(view -> {
            this.dismiss();
            changeSoftInputBehaviour(true);
            EventBus.getDefault().post(new EventForgotPassword(0));
            isPass = true;
            dismiss();
        });
        // Differs from the password option only in setting isPin instead of isPass.
        tv_forgot_pin.setOnClickListener(view -> {
            dismiss();
            changeSoftInputBehaviour(true);
            EventBus.getDefault().post(new EventForgotPassword(0));
            isPin = true;
            dismiss();
        });
    }

    /**
     * Sets the button click listener
     */
    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Changes the default behaviour of making layout adjustment when showing the keyboard
     *
     * @param adjustResize if true then the layout will be adjusted when the keyboard has been shown
     */
    private void changeSoftInputBehaviour(boolean adjustResize) {
        if (adjustResize) {
            // getActivity() is used without a null check, so this relies on the fragment still
            // being attached when a choice is clicked.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    public interface ActionListener {
        void onButtonClick(int requestCode);
    }
}
