package com.draretec.android.tplusnew.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Window;

import com.zalnodor.tplusnew.R;
import com.zalnodor.tplusnew.databinding.LayoutProgresDialogBinding;

/**
 * The one app-wide "please wait" dialog shown while a server call runs. At most one is on screen:
 * showing again on the same activity keeps the current one, and hiding when none shows does
 * nothing. Calls from other threads are moved to the main thread.
 */
public final class ProgressDialogHelper {

    private static Dialog progressDialog;

    private ProgressDialogHelper() {
    }

    /**
     * Shows the progress dialog over the activity behind context (an Activity or a wrapper of
     * one). Without a live activity there is no window to show it in, and nothing happens. The
     * back key closes it; touches outside do not.
     */
    public static void showProgressDialog(final Context context) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showProgressDialog(context);
                }
            });
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (progressDialog != null) {
            if (progressDialog.isShowing() && progressDialog.getOwnerActivity() == activity) {
                return;
            }
            dismissQuietly(progressDialog);
        }
        Dialog dialog = new Dialog(activity, R.style.AppCompatProgressDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutProgresDialogBinding.inflate(LayoutInflater.from(dialog.getContext())).getRoot());
        dialog.setOwnerActivity(activity);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog = dialog;
        dialog.show();
    }

    /**
     * Closes the progress dialog if one is showing.
     */
    public static void hideProgressDialog() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    hideProgressDialog();
                }
            });
            return;
        }
        if (progressDialog != null) {
            dismissQuietly(progressDialog);
            progressDialog = null;
        }
    }

    public static boolean isShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    /**
     * A dialog whose activity has gone throws on dismiss; there is nothing left to close then.
     */
    private static void dismissQuietly(Dialog dialog) {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
            // window already detached
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
