/*
 * Startup screen that reads notification extras from its launch intent, registers for push
 * messages, pulses the logo and logs in to the partner service. The push token callback drives the
 * rest: it saves the token, then starts the partner login and the locale lookup side by side. A
 * successful login slides the panels apart, stops the pulse through the running flag and opens
 * RegistrationActivity; a failed one shows an update prompt or a retry dialog.
 */
package com.draretec.android.tplusnew.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.scottyab.rootbeer.RootBeer;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.other.UserLocale;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;

@SuppressWarnings("all")
public class SplashActivity extends BaseActivity implements DialogCallback {

    Context context = null;
    /**
     * Stop flag for the logo pulse: false while it should keep repeating, set true by a successful
     * login or by onDestroy.
     */
    private boolean running;
    LinearLayout sample_ln_top;
    LinearLayout sample_ln_bottom;
    /**
     * Top panel height measured at login success and used as the slide distance for both panels; 0
     * until then.
     */
    public static int height;
    LinearLayout blue_bg_ln;
    private String partnerUrl;
    private boolean isL = false;

    /**
     * "0" by default and "1" once a launch extra named is_broadcast (any letter case, any value)
     * is seen; only "1" makes startRegistrationActivity forward the broadcast data.
     */
    private String misBroadcast = "0";
    private String mBroadcastImage = null;
    private String mBroadcastTitle = null;
    private String mBroadcastMessage = "";
    private ImageView animated_tplus_logo ;
    /**
     * Both stay "0" until the locale lookup succeeds; being static, they outlive this activity,
     * which finishes right after login.
     */
    public static String ip = "0", currentConCode = "0";

    public static String whatsAppMobile = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_splash);
        context = SplashActivity.this;

        // The light navigation bar flag exists only from API 26, so older devices get just the
        // colour.
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.sombank_blue_color));
        if (Build.VERSION.SDK_INT >= 26) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        sample_ln_top = (LinearLayout) findViewById(R.id.sample_ln_top);
        sample_ln_bottom = (LinearLayout) findViewById(R.id.sample_ln_bottom);
        blue_bg_ln = (LinearLayout) findViewById(R.id.blue_bg_ln);
        animated_tplus_logo = (ImageView) findViewById(R.id.animated_tplus_logo);

        // getString yields null for a non-String value, and the flag ignores the value. Example:
        // extras title="Hi", body="Sale", is_broadcast=true (boolean) give title "Hi", message
        // "Sale" and flag "1".
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                String value = getIntent().getExtras().getString(key);
                if (key.equals("image"))
                    mBroadcastImage = value;
                if (key.equalsIgnoreCase("is_broadcast"))
                    misBroadcast = "1";
                if (key.equals("title"))
                    mBroadcastTitle = value;
                if (key.equals("body"))
                    mBroadcastMessage = value;
                Log.i("TAG!!", "Key: " + key + " Value: " + value);
            }
        }

        new RootBeer(this);

        // subscribe to all-customers topic
        FirebaseMessaging.getInstance().subscribeToTopic("all-customers")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // Only success is logged; a failed subscription is neither reported nor
                        // retried.
                        if (task.isSuccessful()) {
                            Log.d("FCM", "Subscribed to all-customers topic");
                        }
                    }
                });


        // The complete listener runs on failure too, so login and the locale lookup start either
        // way, with the literal "no_token" saved as the id; the failure listener only logs.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    String token = "no_token";
                    if (task.isSuccessful()) {
                        token = task.getResult();
                    }
                    Log.i("my_token", token);
                    // Save to pref
                    dataProcessController.saveDeviceGcmId(token);

                    // Runs after saveDeviceGcmId, so the stored id is already updated when login
                    // begins.
                    loginToPartnerService();
                    getUserLocale();
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.i("my_token", e.getMessage());
            }
        });


        showViewWithAnimation(animated_tplus_logo);

    }

    @Override
    protected void onDestroy() {
        ProgressDialogHelper.hideProgressDialog();
        // Ends the logo pulse, also when the screen closes without a login.
        running = true;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        ProgressDialogHelper.hideProgressDialog();
        super.onPause();
    }

    /**
     * Pulses the logo until the partner login has finished or the screen is destroyed.
     */
    private void showViewWithAnimation(final ImageView image) {
        // Fades in first; ticks then alternate every 1000 ms: in at 0 ms, out at 1000 ms, in at
        // 2000 ms.
        image.animate().alpha(1.0f).setDuration(1000).setListener(null);
        // A Handler built without a Looper uses the calling thread's looper, here the main thread,
        // so ticks may touch views.
        final Handler handler = new Handler();
        final boolean[] isReached = {false};
        // Each tick switches the logo between fully faded and fully shown over 1000 ms, then
        // reschedules itself 1000 ms later until running is true (login succeeded or onDestroy).
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (!isReached[0]) {
                    image.animate().alpha(0).setDuration(1000).setListener(null);
                    isReached[0] = true;
                }
                else {
                    isReached[0] = false;
                    image.animate().alpha(1.0f).setDuration(1000).setListener(null);
                }
                if(!running)
                    handler.postDelayed(this, 1000);
            }
        };

        handler.postDelayed(runnable, 1000);
    }

    /**
     * Called from the token callback and again by the retry dialog's positive button.
     */
    private void loginToPartnerService(){

        dataProcessController.setPartnerLoginUrl(partnerUrl);

        DataProcessController.getDataProcessController().getCommonRestDataController().loginToPartnerService(new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T wrapper) {

                        CommonResponse response = (CommonResponse) wrapper;
                        final ServiceUsersBE serviceUsersBE = response.getServiceUsersBE();


                        if(serviceUsersBE.getHelpDesk() != null){
                            whatsAppMobile = deSedeEncryption.decrypt(serviceUsersBE.getHelpDesk());
                        }

                        // Top panel slides up and bottom panel down by the top panel's height; a
                        // 300 px top panel gives translationY -300 and +300 over 800 ms.
                        height = sample_ln_top.getMeasuredHeight();
                        blue_bg_ln.setVisibility(View.GONE);
                        sample_ln_top.animate().translationY(-height).setDuration(800);
                        sample_ln_bottom.animate().translationY(height).setDuration(800);
                        running = true;

                        startRegistrationActivity();

                    }

                    @Override
                    public void onError(DraretecError error) {

                        String statusCode = error.getStatusCode();
                        String statusDesc = error.getStatusDescription();


                        // Status "-3" gets an error dialog whose confirm button opens the store
                        // listing; any other code gets the retry dialog with this activity as
                        // callback.
                        if(statusCode.equals("-3")){

                            SweetAlertDialog pDialog = new SweetAlertDialog(SplashActivity.this, SweetAlertDialog.ERROR_TYPE);
                            pDialog.setTitleText(getString(R.string.dg_message) + " ( " + statusCode + " )");
                            pDialog.setContentText(statusDesc);
                            pDialog.show();
                            Button btn = (Button) pDialog.findViewById(R.id.confirm_button);
                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    pDialog.dismissWithAnimation();
                                    // With no app able to open the store link,
                                    // ActivityNotFoundException is caught and ignored, leaving the
                                    // user here.
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("https://play.google.com/store/apps/details?id=com.zalnodor.tplusnew")));
                                    } catch (ActivityNotFoundException anfe) {
                                    }
                                }
                            });
                            // Layout param heights are raw pixels, so this is 100 px, not dp.
                            btn.getLayoutParams().height = 100;

                        }else {
                            // Show Retry Dialog
                            showApiRetryDialog(ApiConstants.EC_CANT_REACH_SERVER, "765", SplashActivity.this);
                        }

                    }
                }
        );

    }


    /**
     * Success hides any progress dialog and fills ip and currentConCode; failure saves the marker
     * "error" and leaves both unchanged.
     */
    private void getUserLocale(){
        dataProcessController.getCommonRestDataController().getUserLocaleService(new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(T wrapper) {
                ProgressDialogHelper.hideProgressDialog();
                UserLocale userLocale = (UserLocale) wrapper;
                ip = userLocale.getQuery();
                currentConCode = userLocale.getCountryCode();
            }

            @Override
            public void onError(DraretecError error) {
                dataProcessController.saveUserLocaleoPref("error");
            }
        });
    }


    /**
     * Finishing means Back cannot return to the splash; without the broadcast flag, image, title
     * and body read at launch are dropped.
     */
    private void startRegistrationActivity(){
        Intent startMainActivityIntent = new Intent(SplashActivity.this, RegistrationActivity.class);
        if(misBroadcast.equals("1")){
            startMainActivityIntent.putExtra("broadcast_nimage_extra", mBroadcastImage);
            startMainActivityIntent.putExtra("broadcast_ntitle_extra", mBroadcastTitle);
            startMainActivityIntent.putExtra("notification_extra", mBroadcastMessage);
            startMainActivityIntent.putExtra("broadcast_notification_extra", misBroadcast);
        }

        SplashActivity.this.startActivity(startMainActivityIntent);
        SplashActivity.this.finish();
    }

    @Override
    protected void onBackNavigationClicked() {

    }

    @Override
    protected void onMenuInflated() {

    }


    /**
     * Retry: repeats the partner login with the same callbacks.
     */
    @Override
    public void onButtonPositive(int requestCode) {
        loginToPartnerService();
    }

    /**
     * Closes the splash screen without logging in.
     */
    @Override
    public void onButtonNegative(int requestCode) {
        finish();
    }

    @Override
    public void onButtonNeutral(int requestCode) {
    }

    @Override
    protected int getFragmentContainer() {
        return 0;
    }

    @Override
    protected void onNavigationDrawerOpened() {

    }

    @Override
    protected void onNavigationDrawerClosed() {

    }
}
