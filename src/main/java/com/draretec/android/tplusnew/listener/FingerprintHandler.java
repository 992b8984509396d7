/*
 * Runs a fingerprint check through the platform FingerprintManager and passes the outcome to a
 * FingerprintHelperListener. Callers build the handler with a listener and context, call startAuth
 * to begin and cancel to stop. Call startAuth first, because cancel acts only on the signal that
 * startAuth creates. A successful check hands over the AuthenticationResult. Errors, help hints
 * and non-matching fingers all reach the listener as authenticationFailed with a text message.
 */
package com.draretec.android.tplusnew.listener;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.core.app.ActivityCompat;

import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.LoginResponseData;
import com.draretec.android.tplusnew.security.DESedeEncryption;

public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {
    private Context context;
    private FingerprintHelperListener listener;
    private FragmentLoadListener callback=null;
    private CancellationSignal cancellationSignal;
    private DataProcessController dataProcessController = DataProcessController.getDataProcessController();
    private DESedeEncryption deSedeEncryption = DESedeEncryption.getInstance();
    private LoginResponseData loginResponseData = dataProcessController.getLoginResponseData();
    private String deviceCode = dataProcessController.getDeviceCode();


    public FingerprintHandler(FingerprintHelperListener listener, Context context) {
        this.context = context;
        this.listener = listener;
    }


    public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
        cancellationSignal = new CancellationSignal();
        // If USE_FINGERPRINT is not granted, no scan starts and the listener is never called.
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
            try {
            // With a null handler, the platform delivers the callbacks below on the main looper.
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
            }catch (SecurityException se){
                listener.authenticationFailed("An error occurred: " + se.getMessage());

            }catch (Exception e){
                listener.authenticationFailed("An error occurred: " + e.getMessage());
            }
        }
    }



    /**
     * Implemented by the caller to receive either the platform result on success or a text message
     * for every other outcome.
     */
    public interface FingerprintHelperListener {
        void authenticationSuccess(FingerprintManager.AuthenticationResult result);
        void authenticationFailed(String errmsg);
    }
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        this.update("Fingerprint Authentication error\n" + errString);
        listener.authenticationFailed("AuthenticationError : "+errString);
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        // Help hints are recoverable sensor prompts and the scan goes on, yet the listener gets
        // them as failures with the same prefix as errors.
        this.update("Fingerprint Authentication help\n" + helpString);
        listener.authenticationFailed("AuthenticationError : "+helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        // A finger that does not match leaves the sensor listening, so the listener can get this
        // failure several times during one scan.
        this.update("Fingerprint Authentication failed.");
        listener.authenticationFailed("Authentication Failed!");

    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
       listener.authenticationSuccess(result);
    }

    /**
     * Does nothing if startAuth was never called; otherwise it stops the current scan.
     */
    public void cancel(){
        if(cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    private Object getFragmentContainer() {
        return null;
    }

    private void update(String str){
    }

}
