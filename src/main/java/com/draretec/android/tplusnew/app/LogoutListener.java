/*
 * Callback invoked when the application's inactivity session timer runs out.
 */
package com.draretec.android.tplusnew.app;

public interface LogoutListener {
    void onSessionLogout();
}
