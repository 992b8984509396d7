/*
 * Runs the cashier's home screen. onCreate builds the view binding, registers with the default
 * EventBus and with the application's session, shows the dashboard and fills the header from
 * loginResponseData. After that, replaceFragment swaps the screens, driven by the bottom bar, the
 * back dispatcher and EventHome. The sign-out dialog's yes, EventForceLogout and the session
 * logout all end in userAppLogout: it calls the server, then openLogin clears the login data and
 * starts RegistrationActivity. onStart and onStop switch the app session status on and off, and
 * onDestroy undoes the EventBus registration made in onCreate.
 */
package com.draretec.android.tplusnew.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;

import com.zalnodor.tplusnew.R;
import com.zalnodor.tplusnew.databinding.ActivityCashierBinding;
import com.draretec.android.tplusnew.app.LogoutListener;
import com.draretec.android.tplusnew.app.ZalnodorApplication;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventHome;
import com.draretec.android.tplusnew.listener.FragmentLoadListener;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment.FragmentAccountSettings;
import com.draretec.android.tplusnew.ui.fragment.FragmentMore;
import com.draretec.android.tplusnew.ui.fragment.FragmentMyQRCode;
import com.draretec.android.tplusnew.ui.fragment.MyAccountFragment;
import com.draretec.android.tplusnew.ui.fragment.NewContactFragment;
import com.draretec.android.tplusnew.ui.fragment.PasswordChangeFragment;
import com.draretec.android.tplusnew.ui.fragment.PinChangeFragment;
import com.draretec.android.tplusnew.ui.fragment.FragmentInviteFriends;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentCashierDashboard;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.cashiers.FragmentCashierStatement;
import com.draretec.android.tplusnew.util.ImageUtil;

import de.greenrobot.event.EventBus;

/**
 * Home of a cashier (user type 3): the header names the cashier and the merchant the cashier works
 * for, the dashboard lists the payments the cashier received, and the bottom bar opens my account,
 * settings and more (the cashier's statement). Screens go into fragment_holder_cashier.
 */
public class CashierActivity extends BaseActivity implements FragmentLoadListener, DialogCallback, LogoutListener {

    /**
     * Set in onCreate before setContentView, and every view access in this class goes through it,
     * so nothing may use it earlier.
     */
    private ActivityCashierBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, rather than letting the
        // keyboard cover part of the screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = ActivityCashierBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Edge-to-edge from API 34, as in the other home activities.
        if (Build.VERSION.SDK_INT >= 34) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            applySystemBarInsets(binding.rootLayout);
            // Shown only on the edge-to-edge path; on older versions it keeps the visibility from
            // the layout.
            binding.textViewUp.setVisibility(View.VISIBLE);
        }

        // Paired with the unregister in onDestroy rather than onStop, so EventHome and
        // EventForceLogout still arrive while the activity is in the background.
        EventBus.getDefault().register(this);
        // The dashboard is placed before setHeader runs; both read loginResponseData, which must
        // already be filled by the login.
        replaceFragment(FragmentCashierDashboard.getInstance(), false);
        setHeader();

        // All four buttons share actionBottomNav, which tells them apart only by the clicked
        // view's id.
        binding.bottomNavHome.setOnClickListener(v -> actionBottomNav(v.getId()));
        binding.bottomNavMyaccount.setOnClickListener(v -> actionBottomNav(v.getId()));
        binding.bottomNavSettings.setOnClickListener(v -> actionBottomNav(v.getId()));
        binding.bottomNavMore.setOnClickListener(v -> actionBottomNav(v.getId()));

        ZalnodorApplication app = (ZalnodorApplication) getApplication();
        // The listener is registered before the session starts, so onSessionLogout has a receiver
        // from the first moment. Resetting isLoggedOut lets that callback log out this new
        // session.
        app.registerSessionListener(this);
        app.startUserSession();
        isLoggedOut = false;

        // Enabled from the start, so back never reaches the default finish; handleBackEvents
        // decides every case, and only on the dashboard does it lead to signing out.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackEvents();
            }
        });
    }

    /**
     * The cashier's name and id (the id arrives encrypted) and the merchant's name and account
     * number, all from the login reply.
     */
    private void setHeader() {
        binding.tvCashierName.setText(loginResponseData.getFirstName());
        String cashierId = loginResponseData.getCashierID();
        // A null id shows an empty text instead of going to decrypt.
        binding.cashierIdTv.setText(cashierId == null ? "" : deSedeEncryption.decrypt(cashierId));
        binding.merchantNameTv.setText(loginResponseData.getMerchantName());
        // MerAccNo starts as "", so without a login reply the text reads "A/C " with no number.
        binding.merchantAccTv.setText("A/C " + RegistrationActivity.MerAccNo);
    }

    /**
     * An id that matches none of the four branches does nothing.
     */
    private void actionBottomNav(int id) {
        if (id == R.id.bottom_nav_home) {
            replaceFragment(FragmentCashierDashboard.getInstance(), false);
        } else if (id == R.id.bottom_nav_myaccount) {
            // If the Base64 image is missing or broken, the exception is only printed, picture
            // stays null, and MyAccountFragment still opens with null.
            Bitmap picture = null;
            try {
                picture = ImageUtil.convertBase64StringToBitmap(loginResponseData.getProfileImage());
            } catch (Exception e) {
                e.printStackTrace();
            }
            replaceFragment(MyAccountFragment.newInstance(picture), false);
        } else if (id == R.id.bottom_nav_settings) {
            replaceFragment(FragmentAccountSettings.getInstance(), false);
        } else if (id == R.id.bottom_nav_more) {
            replaceFragment(FragmentMore.getInstance(), false);
        }
    }

    /**
     * The dashboard asks to sign out; the screens opened from More go back to More, the password
     * and PIN changes to the settings, everything else to the dashboard.
     */
    private void handleBackEvents() {
        Fragment current = getCurrentFragment();
        if (current instanceof FragmentCashierDashboard) {
            showSignOutDialog(this);
        } else if (current instanceof FragmentCashierStatement || current instanceof NewContactFragment
                || current instanceof FragmentMyQRCode || current instanceof FragmentInviteFriends) {
            replaceFragment(FragmentMore.getInstance(), false);
        } else if (current instanceof PasswordChangeFragment || current instanceof PinChangeFragment) {
            replaceFragment(FragmentAccountSettings.getInstance(), false);
        } else {
            // This covers MyAccountFragment, FragmentAccountSettings, FragmentMore and an empty
            // holder (current null).
            replaceFragment(FragmentCashierDashboard.getInstance(), false);
        }
    }

    /**
     * Logs out on the server; either way the login data is dropped and the login screen opens.
     */
    private void userAppLogout() {
        // Both callbacks hide this dialog. onDestroy hides it too, in case the activity goes away
        // first.
        ProgressDialogHelper.showProgressDialog(this);
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        // The session keys of the last login go with the request.
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        dataProcessController.getUserRestDataController().userAppLogOutService(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                // Only a successful server logout sets isLoggedOut, so a later onSessionLogout
                // does not start a second logout. After onError the flag stays false.
                isLoggedOut = true;
                openLogin();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // On a server error the user is still sent to the login screen.
                openLogin();
            }
        });
    }

    /**
     * The order matters: the session status is turned off and the login data is cleared before
     * RegistrationActivity starts. finish() then removes this activity, so back cannot return to
     * the cashier screens.
     */
    private void openLogin() {
        changeAppSessionStatus(false);
        loginResponseData.clear();
        startActivity(new Intent(CashierActivity.this, RegistrationActivity.class));
        finish();
    }

    public void onEvent(EventForceLogout event) {
        userAppLogout();
    }

    public void onEvent(EventHome event) {
        // When the dashboard is already shown, it is not replaced again.
        if (!(getCurrentFragment() instanceof FragmentCashierDashboard)) {
            replaceFragment(FragmentCashierDashboard.getInstance(), false);
        }
    }

    @Override
    public void onSessionLogout() {
        // The idle timer fires on its own thread.
        if (!isLoggedOut) {
            runOnUiThread(this::userAppLogout);
        }
    }

    @Override
    public void onUserInteraction() {
        // Touch, key and trackball events on this activity all go through here to the
        // application's onUserInteracted.
        super.onUserInteraction();
        ((ZalnodorApplication) getApplication()).onUserInteracted();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The status is true while the activity is visible and false after onStop; openLogin also
        // sets it to false.
        changeAppSessionStatus(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        changeAppSessionStatus(false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // As in MerchantActivity: a recreated activity starts again at the dashboard.
        outState.clear();
    }

    @Override
    protected void onDestroy() {
        // The dialog is hidden and the EventBus registration removed before super.onDestroy, so
        // events stop reaching a destroyed activity.
        ProgressDialogHelper.hideProgressDialog();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The sign-out dialog's yes: back to language 1 (as the other home activities do) and log out.
     */
    @Override
    public void onButtonPositive(int dialogId) {
        // Language id 1 is saved before the logout request starts.
        dataProcessController.saveLanguageId(1);
        userAppLogout();
    }

    /**
     * Only the positive button acts; the negative and neutral buttons do nothing here.
     */
    @Override
    public void onButtonNegative(int dialogId) {
    }

    @Override
    public void onButtonNeutral(int dialogId) {
    }

    @Override
    public void onFragmentLoaded(Fragment fragment) {
    }

    @Override
    protected int getFragmentContainer() {
        // replaceFragment, called throughout this class, uses this id as its container.
        return R.id.fragment_holder_cashier;
    }

    @Override
    protected void onMenuInflated() {
    }

    @Override
    protected void onNavigationDrawerOpened() {
    }

    @Override
    protected void onNavigationDrawerClosed() {
    }

    @Override
    protected void onBackNavigationClicked() {
    }
}
