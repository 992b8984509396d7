package com.draretec.android.tplusnew.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbars at the bottom of an activity's content view.
 */
public final class SnackBarHelper {

    private SnackBarHelper() {
    }

    /**
     * Shows message for the long duration. With a non-null action the snackbar gets an "OK"
     * button that runs it; with null it is a plain notice. Nothing is shown when the activity is
     * null or already finishing.
     */
    public static void showSnakBar(AppCompatActivity activity, String message, View.OnClickListener action) {
        if (activity == null || activity.isFinishing() || message == null) {
            return;
        }
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(content, message, Snackbar.LENGTH_LONG);
        if (action != null) {
            snackbar.setAction(android.R.string.ok, action);
        }
        snackbar.show();
    }
}
