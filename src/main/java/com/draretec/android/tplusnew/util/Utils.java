package com.draretec.android.tplusnew.util;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Small UI helpers shared by the screens.
 */
public class Utils {

    /**
     * Two taps closer together than this count as one repeated tap.
     */
    public static final long CLICK_INTERVAL_MS = 1000;

    private Utils() {
    }

    /**
     * Tells whether a tap comes too soon after the previous one. Callers pass the elapsed-realtime
     * of the previous tap (0 before the first) and store the current time afterwards.
     *
     * @return true when less than CLICK_INTERVAL_MS passed since lastClickTime
     */
    public static boolean handleClickQueue(long lastClickTime) {
        return lastClickTime > 0
                && SystemClock.elapsedRealtime() - lastClickTime < CLICK_INTERVAL_MS;
    }

    /**
     * Hides the soft keyboard of the activity's focused view. Does nothing for a null activity
     * (a fragment that is no longer attached) or when no view has focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
        }
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
