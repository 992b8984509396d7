package com.draretec.android.tplusnew.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.events.EventCancelRegistration;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventForgotPassword;
import com.draretec.android.tplusnew.events.EventLogIn;
import com.draretec.android.tplusnew.events.EventNaigateRegister;
import com.draretec.android.tplusnew.events.EventReRegCategory;
import com.draretec.android.tplusnew.events.EventReRegister;
import com.draretec.android.tplusnew.events.EventRegWizard;
import com.draretec.android.tplusnew.events.EventSuccessRegistration;
import com.draretec.android.tplusnew.listener.FragmentLoadListener;
import com.draretec.android.tplusnew.rest.ActiveAccount;
import com.draretec.android.tplusnew.rest.entity.AccountKYCRE;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment.BroadcastNotificationFragment;
import com.draretec.android.tplusnew.ui.fragment.ContactDraretecFragment;
import com.draretec.android.tplusnew.ui.fragment.FragmentActiveAccounts;
import com.draretec.android.tplusnew.ui.fragment.FragmentFingerPrintLogin;
import com.draretec.android.tplusnew.ui.fragment.FragmentLogin;
import com.draretec.android.tplusnew.ui.fragment.MerchantStoreLocationFragment;
import com.draretec.android.tplusnew.ui.fragment.OTPVerifyFragment;
import com.draretec.android.tplusnew.ui.fragment.ProofCountryFragment;
import com.draretec.android.tplusnew.ui.fragment.ReRegisterDoneFragment;
import com.draretec.android.tplusnew.ui.fragment.ReRegistrationFragment;
import com.draretec.android.tplusnew.ui.fragment.SMSVerificationFragment;
import com.draretec.android.tplusnew.ui.fragment.SelfieUploadFragment;
import com.draretec.android.tplusnew.ui.fragment._v3.forgot_psd_steps.FragmentStep2;
import com.draretec.android.tplusnew.ui.fragment._v3.forgot_psd_steps.FragmentStep3;
import com.draretec.android.tplusnew.ui.fragment._v3.forgot_psd_steps.V3FragmentForgotPassword;
import com.draretec.android.tplusnew.ui.fragment._v3.reg.FragmentRegCustomerStatus;
import com.draretec.android.tplusnew.ui.fragment._v3.reg.FragmentRegCustomerType;
import com.draretec.android.tplusnew.ui.fragment.registration.CreateAccountFragment;
import com.draretec.android.tplusnew.ui.fragment.registration.CreatePinFragment;
import com.draretec.android.tplusnew.ui.fragment.registration.GeneralProfileMerchantFragment;
import com.draretec.android.tplusnew.ui.fragment.registration.GeneralProfileUserFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Host of every screen before login: password login, quick login with the saved accounts,
 * registration, device re-registration, forgot password / PIN and the branch locator. The screens
 * ask for the next screen through EventBus events handled below.
 * <p>
 * The static fields are the state the pre-login screens and the later screens share. key1 and key2
 * are the session keys of the last login, registration or forgot-password reply and go into every
 * request.
 */
public class RegistrationActivity extends BaseActivity implements FragmentLoadListener {

    public static String key1;
    public static String key2;

    /**
     * The user being logged in or registered: plain user name and phone (country prefix + number),
     * e-mail and country id as the screens set them.
     */
    public static String USER_NAME = "";
    public static String USER_PHONE = "";
    public static String USER_EMAIL = "";
    public static String USER_COUNTRYID = "";

    /**
     * Set by the login screens just before they open the home activity.
     */
    public static String FIRST_NAME = "";
    public static String PROFILE_IMAGE = "";
    public static int USER_TYPE;
    public static boolean IS_MULTI_LOGIN;

    /**
     * The forgot-password flow keeps the encrypted user name and phone and the mobile user id here
     * from one step to the next.
     */
    public static String FORGOT_PASS_USER_NAME = "";
    public static String FORGOT_PASS_USER_PHONE = "";
    public static String FORGOT_PASS_MOB_USER_ID = "";

    /**
     * Merchant account number and unread message count from the login reply.
     */
    public static String MerAccNo = "";
    public static Integer MCount = 0;

    /**
     * True while a deposit-fair login is under way; UserActivity then opens the payment screen.
     */
    public static boolean IsDepositLogin;

    /**
     * True once the ads dialog has been closed. Reset each time this activity starts, so the ads
     * show once per login.
     */
    public static boolean isClosed;

    /**
     * Quick login (PIN or fingerprint) is switched on in the settings ("userCred" preferences
     * is_pin_login / is_finger_print). isPL is true when either is on, isFP when the fingerprint is.
     * Both are read again each time this activity is created.
     */
    public static boolean isPL;
    public static boolean isFP;

    private static final String EXTRA_BROADCAST = "broadcast_notification_extra";
    private static final String EXTRA_BROADCAST_IMAGE = "broadcast_nimage_extra";
    private static final String EXTRA_BROADCAST_TITLE = "broadcast_ntitle_extra";
    private static final String EXTRA_NOTIFICATION = "notification_extra";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        isClosed = false;
        readQuickLoginSettings();

        // A broadcast forwarded by the splash screen, or a tapped notification's message, is shown
        // first. Its extras are removed, so a restart with the same intent (language change) goes
        // to the start screen.
        Intent intent = getIntent();
        if ("1".equals(intent.getStringExtra("is_notification"))) {
            intent.putExtra(EXTRA_BROADCAST, "1").putExtra(EXTRA_BROADCAST_IMAGE, intent.getStringExtra("image"))
                    .putExtra(EXTRA_BROADCAST_TITLE, intent.getStringExtra("title"))
                    .putExtra(EXTRA_NOTIFICATION, intent.getStringExtra("body")).removeExtra("is_notification");
        }
        String broadcast = intent.getStringExtra(EXTRA_BROADCAST);
        if ("1".equals(broadcast)) {
            replaceFragment(BroadcastNotificationFragment.newInstance(
                    intent.getStringExtra(EXTRA_BROADCAST_IMAGE),
                    intent.getStringExtra(EXTRA_NOTIFICATION),
                    intent.getStringExtra(EXTRA_BROADCAST_TITLE),
                    broadcast), false);
            intent.removeExtra(EXTRA_BROADCAST);
        } else {
            replaceFragment(getStartScreen(), false);
        }

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackEvents();
            }
        });
    }

    /**
     * Events are taken only while the activity is visible, so a hidden instance never changes its
     * screens after its state has been saved.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        ProgressDialogHelper.hideProgressDialog();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Like MerchantActivity: no fragment state is kept, so a recreated activity opens its start
        // screen instead of restoring a forgot-password step whose holder no longer exists.
        outState.clear();
    }

    private void readQuickLoginSettings() {
        SharedPreferences prefs = getSharedPreferences("userCred", Context.MODE_PRIVATE);
        isFP = prefs.getBoolean(Constant.IS_FINGER_PRINT, false);
        isPL = prefs.getBoolean(Constant.IS_PIN_LOGIN, false) || isFP;
    }

    /**
     * The saved accounts when quick login is on and there are some (the list for several, the PIN /
     * fingerprint screen for one), otherwise the password login.
     */
    private Fragment getStartScreen() {
        List<ActiveAccount> accounts = getActiveAccounts();
        if (isPL && !accounts.isEmpty()) {
            if (accounts.size() > 1) {
                return FragmentActiveAccounts.getInstance();
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("active_account", accounts.get(0));
            return FragmentFingerPrintLogin.getInstance(bundle);
        }
        return FragmentLogin.getInstance(null);
    }

    /**
     * Shows a screen in fragment_holder_registration. A forgot-password step left in the holder of
     * V3FragmentForgotPassword is removed first, since that holder goes with it.
     */
    private void showScreen(Fragment fragment) {
        Fragment step = getSupportFragmentManager().findFragmentById(R.id.forgot_fr_holder);
        if (step != null) {
            getSupportFragmentManager().beginTransaction().remove(step).commit();
        }
        replaceFragment(fragment, false);
    }

    /**
     * The forgot-password steps go into the holder of V3FragmentForgotPassword while it is shown.
     */
    private void showForgotStep(Fragment step) {
        if (findViewById(R.id.forgot_fr_holder) != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.forgot_fr_holder, step)
                    .commit();
        } else {
            showScreen(step);
        }
    }

    /**
     * Back goes to the start screen, and from the start screen it leaves the app.
     */
    private void handleBackEvents() {
        Fragment current = getCurrentFragment();
        Fragment start = getStartScreen();
        if (current == null || current.getClass().equals(start.getClass())) {
            finish();
        } else {
            showScreen(start);
        }
    }

    /**
     * Wizard steps. Registration: 3 customer type, 115 customer status (individual), 116 create
     * account, 5 profile (after the phone is verified; params is the bank's KYC record for an
     * existing bank customer), 6 proof of identity, 8 selfie, 9 create PIN (9 with params only
     * carries the uploaded image and moves nowhere), 10 registration done. 11 re-registration done,
     * 12 and 13 forgot-password code and reset (13 carries the account status id), 66 branch
     * locator.
     */
    public void onEvent(EventRegWizard event) {
        switch (event.wizardId) {
            case 3:
                showScreen(FragmentRegCustomerType.newInstance());
                break;
            case Constant.EVENT_REG_WIZARD_CUSTOMER_TYPE:
                showScreen(FragmentRegCustomerStatus.newInstance());
                break;
            case Constant.EVENT_REG_WIZARD_CUSTOMER_REG_STEP1:
                showScreen(CreateAccountFragment.newInstance());
                break;
            case Constant.EVENT_REG_WIZARD_SMS_VERIFICATION:
                if (dataProcessController.getRegAccountTypeFromPref() == Constant.ACCOUNT_TYPE_MERCHANT) {
                    showScreen(GeneralProfileMerchantFragment.newInstance());
                } else if (event.params instanceof AccountKYCRE) {
                    showScreen(GeneralProfileUserFragment.newInstance((AccountKYCRE) event.params));
                } else {
                    showScreen(GeneralProfileUserFragment.newInstance());
                }
                break;
            case Constant.EVENT_REG_WIZARD_GENERAL_PROFILE:
                if (event.params instanceof AccountKYCRE) {
                    showScreen(ProofCountryFragment.newInstance1((AccountKYCRE) event.params));
                } else {
                    showScreen(ProofCountryFragment.newInstance(null));
                }
                break;
            case Constant.EVENT_REG_WIZARD_PROOF_UPLOAD:
                showScreen(SelfieUploadFragment.newInstance());
                break;
            case Constant.EVENT_REG_WIZARD_SELFIE_UPLOAD:
                if (event.params == null) {
                    showScreen(CreatePinFragment.newInstance());
                }
                break;
            case Constant.EVENT_REG_WIZARD_CREATE_PIN:
                showScreen(ContactDraretecFragment.newInstance(null));
                break;
            case Constant.EVENT_REG_WIZARD_RE_SMS_VERIFICATION:
                showScreen(ReRegisterDoneFragment.newInstance());
                break;
            case Constant.EVENT_REG_WIZARD_FORGOT_PASSWORD:
                showForgotStep(FragmentStep2.newInstance());
                break;
            case Constant.EVENT_REG_WIZARD_FORGOT_PASSWORD_SMS_VERIFICATION:
                showForgotStep(FragmentStep3.newInstance((String) event.params));
                break;
            case Constant.EVENT_LIST_MERCHANT_STORE_LOCATION:
                showScreen(MerchantStoreLocationFragment.newInstance());
                break;
            default:
                break;
        }
    }

    /**
     * "pin_login": the password login opened from the PIN screen (it shows a back arrow).
     * "login" (that back arrow) and "register" (back from a registration screen): the start
     * screen.
     */
    public void onEvent(EventLogIn event) {
        if ("pin_login".equals(event.from)) {
            showScreen(FragmentLogin.getInstance(event.from));
        } else {
            showScreen(getStartScreen());
        }
    }

    /**
     * A cancelled registration or forgot-password flow, and a finished password reset, end on the
     * password login.
     */
    public void onEvent(EventCancelRegistration event) {
        showScreen(FragmentLogin.getInstance(null));
    }

    /**
     * A login whose account is not active yet. Status "2" means the registration is complete and
     * waits for activation; any other status is an unfinished registration, resumed at the phone
     * verification (the wizard goes on from there).
     */
    public void onEvent(EventNaigateRegister event) {
        if ("2".equals(event.statusId)) {
            showScreen(ContactDraretecFragment.newInstance(null));
        } else {
            showScreen(SMSVerificationFragment.newInstance());
        }
    }

    /**
     * Login from a device the account does not know ("143").
     */
    public void onEvent(EventReRegister event) {
        showScreen(ReRegistrationFragment.newInstance());
    }

    /**
     * The chosen re-registration kind (1 temporary, 2 permanent) is kept for RegisterNewDevice,
     * then the device is verified by SMS code.
     */
    public void onEvent(EventReRegCategory event) {
        dataProcessController.saveReRegisterType(event.loginType);
        showScreen(OTPVerifyFragment.newInstance());
    }

    public void onEvent(EventForgotPassword event) {
        showScreen(V3FragmentForgotPassword.newInstance());
    }

    public void onEvent(EventSuccessRegistration event) {
        showScreen(FragmentLogin.getInstance(null));
    }

    /**
     * A session ended by the server during re-registration: forget the login and start again.
     */
    public void onEvent(EventForceLogout event) {
        loginResponseData.clear();
        showScreen(getStartScreen());
    }

    @Override
    public void onFragmentLoaded(Fragment fragment) {
    }

    @Override
    protected int getFragmentContainer() {
        return R.id.fragment_holder_registration;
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
