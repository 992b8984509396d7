package com.draretec.android.tplusnew.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS User Consent broadcast that follows SmsRetrieverClient.startSmsUserConsent.
 * When a matching SMS arrived, the listener gets the consent intent, which the screen starts for
 * result so the user can allow the app to read that one message; after a timeout (five minutes
 * without such an SMS) or any other status the listener's onFailure is called.
 */
public class SmsBroadCastReceiver extends BroadcastReceiver {

    /**
     * Set by the screen that registers this receiver; null means the broadcast is ignored.
     */
    public SmsBroadCastReceiverListener smsBroadCastReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        SmsBroadCastReceiverListener listener = smsBroadCastReceiverListener;
        if (listener == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = extras != null ? (Status) extras.get(SmsRetriever.EXTRA_STATUS) : null;
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            listener.onFailure();
            return;
        }
        Intent consentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent.class);
        } else {
            consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
        }
        if (consentIntent != null) {
            listener.onSuccess(consentIntent);
        } else {
            listener.onFailure();
        }
    }

    /**
     * Outcome of one consent request.
     */
    public interface SmsBroadCastReceiverListener {
        /**
         * @param intent the consent intent to start for result; its result carries the message
         *               text in SmsRetriever.EXTRA_SMS_MESSAGE
         */
        void onSuccess(Intent intent);

        void onFailure();
    }
}
