/*
 * Receives a broadcast and only keeps the delivered Context in a field; the Intent's contents are
 * never read.
 */
package com.draretec.android.tplusnew.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SessionTimeoutReceiver extends BroadcastReceiver {
    private Context context = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
    }


}
