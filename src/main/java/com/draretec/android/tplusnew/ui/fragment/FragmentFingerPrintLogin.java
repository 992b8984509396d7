/*
 * Login screen for a returning account that signs in either by fingerprint or by a four-digit PIN,
 * using an account passed in the fragment arguments. onViewCreated builds the UI from the
 * "userCred" shared preferences and the arguments; onResume starts fingerprint listening and
 * onPause cancels it. A recognised fingerprint leads to userAppLogin with the stored password,
 * while a full PIN leads to userAppPinLogin with a key derived from that PIN. Both send an
 * encrypted request and pass the reply through the same status checks, which copy account data
 * into static fields and loginResponseData and then open the dashboard for the user type. Language
 * buttons, a deposit dialog, a registration shortcut and help actions complete the screen.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zalnodor.tplusnew.R;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.app.ZalnodorApplication;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.UserProfile;
import com.draretec.android.tplusnew.events.EventLogIn;
import com.draretec.android.tplusnew.events.EventNaigateRegister;
import com.draretec.android.tplusnew.events.EventReRegister;
import com.draretec.android.tplusnew.events.EventRegWizard;
import com.draretec.android.tplusnew.listener.FingerprintHandler;
import com.draretec.android.tplusnew.rest.ActiveAccount;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.CashierActivity;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.SplashActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.modal_botto_sheet.ModalBottomSheetDialog;
import com.draretec.android.tplusnew.ui.view.CircleImageView;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.ImageUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Receives fingerprint results through the FingerprintHandler listener callbacks and bottom-sheet
 * button clicks through onButtonClick, which ignores them.
 */
public class FragmentFingerPrintLogin extends _BaseFragment implements FingerprintHandler.FingerprintHelperListener, ModalBottomSheetDialog.ActionListener {

    @BindView(R.id.bt_lan_eng)
    Button bt_lan_eng;

    @BindView(R.id.bt_lan_som)
    Button bt_lan_somali;

    @BindView(R.id.et_user_pin)
    EditTextHack et_user_pin;

    @BindView(R.id.ll_fp_block)
    LinearLayout ll_fp_block;

    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;

    @BindView(R.id.tv_welcome_back_message)
    TextView tv_welcome_back_message;

    private boolean isFirstLoad = true;

    @BindView(R.id.welcome_tv)
    TextView welcome_tv;

    @BindView(R.id.btn_register)
     LinearLayout btn_register;

    /**
     * Read from the "active_account" argument in initializeViews. Both login paths and showDialog
     * dereference it, so the fragment must be created with arguments that carry it, as getInstance
     * does.
     */
    private ActiveAccount account;

    /**
     * Time of the last accepted tap, passed to Utils.handleClickQueue so that rapid repeat taps on
     * the new-wallet action are dropped.
     */
    private long mLastClickTime = 0;

    /**
     * At most one handler is live at a time: showFingerPrint cancels the old one before replacing
     * it, and onPause, forgotPassword and typing in the deposit dialog also cancel it.
     */
    private FingerprintHandler fingerprintHandler;
    /**
     * Assigned in initializeViews from the "userCred" file. showDialog reads it without a null
     * check, so it relies on the view having been created first.
     */
    SharedPreferences prefs;
    private static final String EXTRA_PUSH_MESSAGE_ARGS = "push_message";
    /**
     * Static, so it is shared by every instance. It is replaced on each onViewCreated, gets this
     * fragment as its listener in forgotPassword, and has that listener cleared in onDestroyView
     * so the sheet does not keep a destroyed fragment.
     */
    public static ModalBottomSheetDialog sheet;
    /**
     * Static copy of the last bundle given to getInstance, kept alongside the fragment's own
     * arguments.
     */
    public static Bundle mBundle;


    public FragmentFingerPrintLogin() {
        // Required empty public constructor
    }

    public static FragmentFingerPrintLogin newInstance() {
        return new FragmentFingerPrintLogin();
    }

    /**
     * Stores the bundle both as the fragment arguments, which initializeViews reads for the
     * account, and in the static mBundle.
     */
    public static FragmentFingerPrintLogin getInstance(Bundle bundle) {
        FragmentFingerPrintLogin fragment = new FragmentFingerPrintLogin();
        mBundle = bundle;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Order matters: the window input mode and the loaded-fragment callback come first, then
     * initializeViews reads preferences and arguments, and only then the greeting is set.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        changeSoftInputBehaviour(false);
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        getBundleExtra(getArguments());
        setWelcomeMsg();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Permite conteúdo ocupar área da status bar
            WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);

            View rootLayout = getView().findViewById(R.id.rootLayout);
            if (rootLayout != null) {
                applySystemBarInsets(rootLayout); // Aplica padding
            }

            TextView upTextView = getView().findViewById(R.id.textView_up);
            if (upTextView != null) {
                upTextView.setVisibility(View.VISIBLE);
            }
        }
        // A fresh sheet is created on every view creation, so forgotPassword always shows the
        // instance made for the current view.
        sheet = new ModalBottomSheetDialog();

        // Masks the PIN characters as they are typed.
        et_user_pin.setTransformationMethod(new HiddenPassTransformationMethod());
    }


    /**
     * "kk" formats the hour as 1 to 24, so midnight gives 24. Example: at 00:30 hrs is 24 and
     * matches no range, so the night greeting is shown; at 17:59 hrs is 17, giving the afternoon
     * greeting; at 05:00 it is morning.
     */
    private void setWelcomeMsg() {
        final Date date = new Date();
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("kk", Locale.US);
        int hrs = Integer.parseInt(simpleDateformat.format(date));

        if (hrs >= 5 && hrs < 12) {
            welcome_tv.setText(R.string.good_morning);
        } else if (hrs >= 12 && hrs < 18) {
            welcome_tv.setText(R.string.good_afternoon);
        } else if (hrs >= 18 && hrs < 21) {
            welcome_tv.setText(R.string.good_evening);
        } else {
            welcome_tv.setText(R.string.good_night);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fingerprint listening restarts on every resume, after onPause has cancelled it.
        showFingerPrint();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling stops sensor listening while the screen is not in front.
        if (fingerprintHandler != null) {
            fingerprintHandler.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the static sheet's reference to this fragment once its views are gone.
        if (sheet != null) {
            sheet.setActionListener(null);
        }
    }

    private void changeEdittextState(boolean flag) {

    }

    private void getBundleExtra(Bundle bundle) {

    }

    private void setEventListeners() {

    }

    /**
     * Sets the language button colours, chooses the login inputs from the saved flags, then fills
     * the avatar and greeting from the account in the arguments.
     */
    private void initializeViews() {
        prefs = getActivity().getSharedPreferences("userCred", Context.MODE_PRIVATE);
        // Language id 1 marks the English button as active; any other id marks the Somali one.
        if (dataProcessController.getLanguageId() == 1) {
            changeButtonColorState(bt_lan_eng, R.color.green);
            changeButtonTextColor(bt_lan_eng, Color.WHITE);
            changeButtonTextColor(bt_lan_somali, Color.GRAY);
        } else {
            changeButtonColorState(bt_lan_somali, R.color.green);
            changeButtonTextColor(bt_lan_somali, Color.WHITE);
            changeButtonTextColor(bt_lan_eng,  Color.GRAY);
        }
        et_user_pin.setText("");

        // Fingerprint only hides the PIN field; PIN only hides the fingerprint block; every other
        // combination, including both flags false, shows both inputs.
        if (prefs.getBoolean("is_finger_print", false) && !prefs.getBoolean("is_pin_login", false)) {
            et_user_pin.setVisibility(View.GONE);
            ll_fp_block.setVisibility(View.VISIBLE);

        } else if (!prefs.getBoolean("is_finger_print", false) && prefs.getBoolean("is_pin_login", false)) {
            et_user_pin.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the block's space in the layout, unlike GONE used for the PIN field.
            ll_fp_block.setVisibility(View.INVISIBLE);
        } else {
            et_user_pin.setVisibility(View.VISIBLE);
            ll_fp_block.setVisibility(View.VISIBLE);
        }

        Bundle bundle = getArguments();
        if (bundle != null) {

            account = bundle.getParcelable("active_account");
            if (account != null) {
                if (account.getProfileImage() != null && !account.getProfileImage().isEmpty()) {
                    Bitmap bitmap = null;
                    try {
                        // A decoding failure is swallowed and leaves bitmap null, so the default
                        // avatar stays in place.
                        bitmap = ImageUtil.convertBase64StringToBitmap(account.getProfileImage());
                    } catch (Exception e) {

                    }
                    if (bitmap != null) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                        iv_avatar.setImageBitmap(bitmap);
                    }

                }

                // The stored first name is encrypted. After decrypting, only the first word is
                // shown; for example "A B" becomes "A".
                String firstName = deSedeEncryption.decrypt(account.getFirstName());
                if (firstName.contains(" ")) {
                    firstName = firstName.split(" ")[0];
                }
                tv_welcome_back_message.setText(firstName);
            }
        }
    }

    private void changeButtonColorState(Button button, int color) {
        // Assumes the button background is a GradientDrawable; any other background type throws
        // ClassCastException here.
        GradientDrawable drawable = (GradientDrawable) button.getBackground();
        drawable.setColor(ContextCompat.getColor(requireContext(), color));
    }

    private void changeButtonTextColor(Button button, int color) {
        button.setTextColor(color);
    }

    /**
     * Adjust-nothing is used while the login form is shown; adjust-resize is set just before
     * moving on to other screens or wizard steps.
     */
    private void changeSoftInputBehaviour(boolean isFrameChange) {
        if (isFrameChange) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        } else {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    /**
     * Casts the host to RegistrationActivity, so this screen must live in that activity. Finishing
     * it and starting its own intent again rebuilds the screens in the new locale.
     */
    private void refreshUiOnLanguageChange() {
        dataProcessController.changeLocale();
        ZalnodorApplication.getContext().forceLocaleChange();
        RegistrationActivity app = (RegistrationActivity) getActivity();
        app.finish();
        startActivity(app.getIntent());
    }

    @OnClick({R.id.bt_lan_eng, R.id.bt_lan_som})
    void languageChange(Button button) {
        changeLanguage(button.getId());
    }

    /**
     * The English button maps to id 1 and any other view to 2. Tapping the language already in use
     * saves nothing and does not restart the activity.
     */
    private void changeLanguage(int viewId) {
        int languageId;
        if (viewId == R.id.bt_lan_eng) {
            languageId = 1;
        } else {
            languageId = 2;
        }

        if (dataProcessController.getLanguageId() != languageId) {
            dataProcessController.saveLanguageId(languageId);
            refreshUiOnLanguageChange();
        }
    }

    public AppCompatDialog dialogDepositFair = null;

    @OnClick(R.id.btn_register)
    void goToUserIdLogin() {
        // Posts a login event with the "pin_login" tag for a subscriber to act on.
        EventBus.getDefault().post(new EventLogIn("pin_login"));
    }

    @OnTextChanged(R.id.et_user_pin)
    void checkAndProceedPinLogin(CharSequence s) {
        String pin = et_user_pin.getText().toString();
        // Fires on each change that leaves exactly four characters, so a PIN is submitted as soon
        // as its fourth digit is entered.
        if (pin.length() == 4) {
            userAppPinLogin(getContext(), pin);
        }
    }

     @OnClick(R.id.ll_newWallet)
    void newWallet() {
        // A tap too soon after the last accepted one is ignored.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Utils.hideSoftKeyboard(getActivity());
        // Restores resizing before the registration wizard step opens.
        changeSoftInputBehaviour(true);

        EventBus.getDefault().post(new EventRegWizard(3, null));
    }

    /**
     * Requires account to be set. The stored password is decrypted with the shared cipher and
     * encrypted again under a key built from the PIN, and that result is sent as the PIN auth key
     * in place of a password. The reply takes the same status handling as userAppLogin.
     */
    public void userAppPinLogin(Context context, String pin) {
        ProgressDialogHelper.showProgressDialog(context);

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        // The four PIN digits sit between a fixed prefix and a fixed suffix to form the cipher
        // key, so a different PIN yields a different auth key for the same password.
        String secretKey = "z(&0)*" + pin + "^t?p0#";
         String userPwd = account.getPassword();
        userPwd = deSedeEncryption.decrypt(userPwd);

        String password2 = new DESedeEncryption(secretKey).encrypt(userPwd);


        String gcm_cell_id = dataProcessController.getDeviceGcmId();


            // Device, push id, address, connection code and app version are encrypted with the
            // shared cipher; the username is sent in the stored form, which showDialog decrypts
            // for display.
            mobileUsersBE.setDeviceCode(deviceCode);
            mobileUsersBE.setPinAuthKey(password2);
            mobileUsersBE.setUserName(account.getUsername());
            mobileUsersBE.setGCMCellId(deSedeEncryption.encrypt(gcm_cell_id));
            mobileUsersBE.setIpaddress(deSedeEncryption.encrypt(SplashActivity.ip));
            mobileUsersBE.setConcode(deSedeEncryption.encrypt(SplashActivity.currentConCode));
            mobileUsersBE.setAppVersion(deSedeEncryption.encrypt("4.84"));

        // Kept in loginResponseData so later steps have the username even though the reply does
        // not set it.
        loginResponseData.setUserName(account.getUsername());

        dataProcessController.getUserRestDataController().userAppPinLoginService(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                UserResponse userResponse = (UserResponse) response;
                MobileUsersBE mobileUsers = userResponse.getMobileUsersBE();

                // The mobile number is saved as received, still encrypted; the ads URL is
                // decrypted first.
                FragmentLogin.USER_MOBILE_LOGIN = mobileUsers.getMobile();
                FragmentLogin.adsUrl = deSedeEncryption.decrypt(userResponse.getMobileUsersBE().getAdsUrl());

                changeSoftInputBehaviour(true);

                dataProcessController.setCountryBeList(new ArrayList<>());

                // handleStatusId returns false for any account whose status is not "3", after
                // redirecting it to registration, so nothing below runs for such an account.
                if (handleStatusId(mobileUsers)) {
                    String statusCode = DESedeEncryption.getInstance().decrypt(userResponse.getStatusCode());


                    // verifyLoginDevice is false only for TWK_ER_143. Every other code opens a
                    // dashboard, while 143 saves details and posts a re-register event instead.
                    if (verifyLoginDevice(statusCode)) {
                        RegistrationActivity.USER_PHONE = deSedeEncryption.decrypt(mobileUsers.getMobile());
                        RegistrationActivity.key1 = mobileUsers.getKey1();
                        RegistrationActivity.key2 = mobileUsers.getKey2();
                        RegistrationActivity.MerAccNo = deSedeEncryption.decrypt(mobileUsers.getMerchantAccountNo());
                        // A missing count becomes 0. A value that does not decrypt to digits
                        // throws NumberFormatException here.
                        RegistrationActivity.MCount = (mobileUsers.getMCount() != null) ? Integer.valueOf(deSedeEncryption.decrypt(mobileUsers.getMCount())) : 0;

                        // Has to run before startAccountDashboard, which reads email and image
                        // from the loginResponseData this call fills.
                        int userTypeId = saveAccountDetails(mobileUsers);


                        if (!statusCode.equals(ApiConstants.TWK_ER_186)) {
                            startAccountDashboard(userTypeId, mobileUsers.getFirstName(), userResponse.getMobileUsersBE(), true);


                        } else {
                            startAccountDashboard(userTypeId, mobileUsers.getFirstName(), userResponse.getMobileUsersBE(), true);
                        }
                    } else if (statusCode.equals(ApiConstants.TWK_ER_143)) {
                        saveAccountDetails(mobileUsers);

                        RegistrationActivity.key1 = mobileUsers.getKey1();
                        RegistrationActivity.key2 = mobileUsers.getKey2();
                        EventBus.getDefault().post(new EventReRegister());
                    }
                }
            }

            @Override
            public void onError(DraretecError error) {

                ProgressDialogHelper.hideProgressDialog();
                // An inactive merchant gets a flag and the contact fragment, TWK_ER_183 shows the
                // account-blocked dialog, and any other code shows the server's description in an
                // error dialog.
                if (error.getStatusCode().equals(ApiConstants.IN_ACTIVE_MERCHANT)) {
                    FragmentLogin.inActiveMerchant = true;
                    replaceFragment(ContactDraretecFragment.newInstance(null));
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_183)) {
                    dialogAccountBlockInfo(false);
                } else {
                    changeEdittextState(true);
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }


        });
    }

    /**
     * Copies name, type, email and image into static fields of RegistrationActivity, builds a
     * UserProfile for the bundle, and opens the activity for the user type. The firstName argument
     * arrives straight from the response, in its encrypted form.
     */
    private void startAccountDashboard(int userType, String firstName, MobileUsersBE mobileUsersBE, boolean isMultiLogin) {
        RegistrationActivity.FIRST_NAME = firstName;
        RegistrationActivity.USER_TYPE = userType;

        RegistrationActivity.FIRST_NAME = firstName;
        RegistrationActivity.USER_EMAIL = loginResponseData.getEmail();
        RegistrationActivity.PROFILE_IMAGE = loginResponseData.getProfileImage();
        RegistrationActivity.IS_MULTI_LOGIN = isMultiLogin;

        // Email and image come from loginResponseData, so saveAccountDetails must have run first
        // for these values to belong to this login.
        UserProfile userProfile = new UserProfile();
        userProfile.setName(firstName);
        userProfile.setEmailId(loginResponseData.getEmail());
        userProfile.setProfileImage(loginResponseData.getProfileImage());

        Bundle bundle = new Bundle();
        new GsonBuilder().disableHtmlEscaping().create();
        Intent intent = null;

        Bitmap bitmap = null;
        try {
            bitmap = ImageUtil.convertBase64StringToBitmap(userProfile.getProfileImage());
        } catch (Exception e) {

        }

        // If the image cannot be decoded, whether missing or malformed, an empty string is sent in
        // its place.
        if (bitmap == null) {
            userProfile.setProfileImage("");
        }
        bundle.putParcelable("user_profile", userProfile);
        bundle.putBoolean("is_multi_login", isMultiLogin);

        // User and merchant types compare with int constants, while the cashier type constant is a
        // string parsed here. Any other value, such as -1 from a failed saveUserTypeId, matches
        // nothing.
        if (userType == Constant.ACCOUNT_TYPE_USER) {
            intent = new Intent(getActivity(), UserActivity.class);
        } else if (userType == Constant.ACCOUNT_TYPE_MERCHANT) {
            intent = new Intent(getActivity(), MerchantActivity.class);
        } else if (userType == Integer.parseInt(Constant.CASHIER_USER_TYPE)) {
            intent = new Intent(getActivity(), CashierActivity.class);
        }
        // With no matching type the method returns without navigating, and the login screen stays
        // open.
        if (intent == null) {
            return;
        }
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing the host removes the login screen from the back stack once the dashboard
        // starts.
        getActivity().finish();
    }

    /**
     * Returns false only for TWK_ER_143; every other code, including TWK_ER_186, counts as a
     * verified device.
     */
    private boolean verifyLoginDevice(String statusCode) {
        if (statusCode.equals(ApiConstants.TWK_ER_143)) {
            return false;
        }
        return true;
    }

    /**
     * Status id "3" lets login continue. Any other status stores phone, keys and user type, then
     * posts a navigation event carrying that status id and returns false.
     */
    private boolean handleStatusId(MobileUsersBE mobileUsersBE) {
        String statusId = deSedeEncryption.decrypt(mobileUsersBE.getStatusID());
        if (statusId.equals("3")) {
            return true;
        } else {

            RegistrationActivity.USER_PHONE = deSedeEncryption.decrypt(mobileUsersBE.getMobile());
            RegistrationActivity.key1 = mobileUsersBE.getKey1();
            RegistrationActivity.key2 = mobileUsersBE.getKey2();

            saveUserTypeId(mobileUsersBE.getUserTypeId());

            EventBus.getDefault().post(new EventNaigateRegister(statusId));
        }
        return false;
    }


    /**
     * Copies the decrypted account fields into loginResponseData and returns the user type id from
     * saveUserTypeId. The user information and documents objects in the reply must be non-null, or
     * their getters throw.
     */
    private int saveAccountDetails(MobileUsersBE mobileUsersBE) {

        int userTypeId = 0;


        String balance = mobileUsersBE.getAccountBalance();

        // A null balance leaves the previously stored balance unchanged.
        if (balance != null) {
            dataProcessController.setAccountBalance(balance);
        }

        String mobile = mobileUsersBE.getMobile();
        loginResponseData.setMobile(mobile);

        String mobileUserId = mobileUsersBE.getMobileUserId();
        if (mobileUserId != null) {
            loginResponseData.setMobileUserId(mobileUserId);
        }

        FragmentLogin.first_name = deSedeEncryption.decrypt(mobileUsersBE.getFirstName());
        loginResponseData.setEmail(deSedeEncryption.decrypt(mobileUsersBE.getUserInformationBE().getEmail()));
        loginResponseData.setProfileImage(deSedeEncryption.decrypt(mobileUsersBE.getDocumentsBE().getDocFile()));

        loginResponseData.setAccountNo(deSedeEncryption.decrypt(mobileUsersBE.getAccountNo()));
        loginResponseData.setAddress(deSedeEncryption.decrypt(mobileUsersBE.getAddress()));
        loginResponseData.setMobile(deSedeEncryption.decrypt(mobileUsersBE.getMobile()));
        loginResponseData.setFirstName(deSedeEncryption.decrypt(mobileUsersBE.getFirstName()));
        loginResponseData.setVerified(deSedeEncryption.decrypt(mobileUsersBE.getVerified()));
        loginResponseData.setTransTranPDay(deSedeEncryption.decrypt(mobileUsersBE.getTransTranPDay()));
        loginResponseData.setRemittanceTranPDay(deSedeEncryption.decrypt(mobileUsersBE.getRemittanceTranPDay()));
        loginResponseData.setUserType(deSedeEncryption.decrypt(mobileUsersBE.getUserType()));
        loginResponseData.setUserAccount(deSedeEncryption.decrypt(mobileUsersBE.getUserAccount()));
        loginResponseData.setPercentages(deSedeEncryption.decrypt(mobileUsersBE.getPercentages()));
        loginResponseData.setCIFNo(deSedeEncryption.decrypt(mobileUsersBE.getCIFNo()));
        loginResponseData.setLastLogin(deSedeEncryption.decrypt(mobileUsersBE.getLastLogin()));
        loginResponseData.setCountryId(deSedeEncryption.decrypt(mobileUsersBE.getCountryId()));
        // The cashier id is stored as received, without decrypting.
        loginResponseData.setCashierID(mobileUsersBE.getCashierId());
        loginResponseData.setMerchantName(deSedeEncryption.decrypt(mobileUsersBE.getMerchantName()));
        userTypeId = saveUserTypeId(mobileUsersBE.getUserTypeId());
        return userTypeId;
    }

    /**
     * Returns -1 when decrypting or parsing fails; the exception is swallowed and nothing is
     * saved. Example: a value that decrypts to "2" returns 2, saves 2 to preferences and keeps the
     * encrypted string in loginResponseData.
     */
    private int saveUserTypeId(String userTypeId) {
        int userTypeInt = -1;
        try {
            userTypeInt = Integer.parseInt(deSedeEncryption.decrypt(userTypeId));
            loginResponseData.setUserTypeId(userTypeId);
            dataProcessController.saveRegAccountTypeToPref(userTypeInt);
        } catch (Exception ex) {

        }

        return userTypeInt;
    }

    /**
     * Location posts a store-location wizard event, deposit opens the PIN or fingerprint dialog,
     * and chat hands off to goLiveChat.
     */
    private void bottomNavigation(int viewId) {
        switch (viewId) {
            case R.id.btn_location:
                EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_LIST_MERCHANT_STORE_LOCATION, null));
                break;

            case R.id.btn_deposit_fair:
                showDialog();
                break;

            case R.id.btn_chat:
                String url = "https://api.whatsapp.com/send?phone=" + SplashActivity.whatsAppMobile;
                goLiveChat();

                break;
        }
    }

    /**
     * Each button's id selects the action in bottomNavigation.
     */
    @OnClick({R.id.btn_chat, R.id.btn_deposit_fair, R.id.btn_location})
    void bottomNavigationEvent(LinearLayout linearLayout) {
        bottomNavigation(linearLayout.getId());
    }


    /**
     * Failed attempts change nothing here, so the user can simply try again.
     */
    @Override
    public void authenticationFailed(String m) {

    }

    @Override
    public void authenticationSuccess(FingerprintManager.AuthenticationResult m) {
        getCurrentFragment();
        if (RegistrationActivity.isFP) {
            userAppLogin();
        }
    }

    /**
     * Any exception during the settings check is printed and treated as no fingerprint, so the
     * screen falls back to the PIN. Any earlier handler is cancelled before a new one starts, so
     * only one authentication listens at a time.
     */
    public void showFingerPrint() {
        boolean hasFP = false;
        try {
            hasFP = checkFingerPrintSettings();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (hasFP) {
            if (fingerprintHandler != null) {
                fingerprintHandler.cancel();
            }
            fingerprintHandler = new FingerprintHandler(this, requireContext());
            FingerprintManager fingerprintManager = (FingerprintManager) requireActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            fingerprintHandler.startAuth(fingerprintManager, null);
        }
    }

    /**
     * Fingerprint Settings
     */
    private boolean checkFingerPrintSettings() {
        // Checks run in order: a secure lock screen, then sensor hardware with at least one
        // enrolled finger, then the fingerprint permission; the first failure returns false.
        KeyguardManager keyguardManager = (KeyguardManager) requireActivity().getSystemService(Context.KEYGUARD_SERVICE);
        FingerprintManager fingerprintManager = (FingerprintManager) (requireActivity().getSystemService(Context.FINGERPRINT_SERVICE));
        if (!keyguardManager.isKeyguardSecure()) {
            return false;
        }

        if (!fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()) {
            return false;
        }

        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            Log.d("FP-Check", "User hasn't granted permission to use Fingerprint");

            return false;
        }

        return true;
    }

    /**
     * Fingerprint login sends the stored password as it is, rather than a PIN-derived key, and
     * also saves the decrypted first name and image in "userCred". Otherwise its reply handling
     * matches userAppPinLogin.
     */
    private void userAppLogin() {
        ProgressDialogHelper.showProgressDialog(requireContext());

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        // This local preferences object shadows the field of the same name; both point to the
        // "userCred" file.
        SharedPreferences prefs = requireActivity().getSharedPreferences("userCred", Context.MODE_PRIVATE);
        String gcm_cell_id = dataProcessController.getDeviceGcmId();

        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setUserName(account.getUsername());
        mobileUsersBE.setPassword(account.getPassword());
        mobileUsersBE.setGCMCellId(deSedeEncryption.encrypt(gcm_cell_id));
        mobileUsersBE.setIpaddress(deSedeEncryption.encrypt(SplashActivity.ip));
        mobileUsersBE.setConcode(deSedeEncryption.encrypt(SplashActivity.currentConCode));
        mobileUsersBE.setAppVersion(deSedeEncryption.encrypt("4.84"));

        loginResponseData.setUserName(account.getUsername());
        RegistrationActivity.USER_NAME = account.getUsername();
        dataProcessController.getUserRestDataController().userAppLoginService(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                UserResponse userResponse = (UserResponse) response;
                MobileUsersBE mobileUsers = userResponse.getMobileUsersBE();
                FragmentLogin.USER_MOBILE_LOGIN = mobileUsers.getMobile();
                FragmentLogin.USER_NAME_LOGIN = account.getUsername();
                FragmentLogin.adsUrl = deSedeEncryption.decrypt(mobileUsers.getAdsUrl());
                Log.i("url", FragmentLogin.adsUrl);
                changeSoftInputBehaviour(true);

                dataProcessController.setCountryBeList(new ArrayList<>());
                // Written before the status checks, so the name and image are stored even when the
                // account is then sent to registration.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("first_name", deSedeEncryption.decrypt(mobileUsers.getFirstName()));
                editor.putString("user_image", deSedeEncryption.decrypt(mobileUsers.getDocumentsBE().getDocFile()));
                editor.apply();
                // The status id gate, TWK_ER_143 branch and dashboard start follow the same rules
                // as in userAppPinLogin.
                if (handleStatusId(mobileUsers)) {
                    String statusCode = deSedeEncryption.decrypt(userResponse.getStatusCode());


                    if (verifyLoginDevice(statusCode)) {
                        RegistrationActivity.USER_PHONE = deSedeEncryption.decrypt(mobileUsers.getMobile());
                        RegistrationActivity.key1 = mobileUsers.getKey1();
                        RegistrationActivity.key2 = mobileUsers.getKey2();
                        RegistrationActivity.MerAccNo = deSedeEncryption.decrypt(mobileUsers.getMerchantAccountNo());
                        RegistrationActivity.MCount = (mobileUsers.getMCount() != null) ? Integer.valueOf(deSedeEncryption.decrypt(mobileUsers.getMCount())) : 0;

                        int userTypeId = saveAccountDetails(mobileUsers);

                        if (!statusCode.equals(ApiConstants.TWK_ER_186)) {
                            startAccountDashboard(userTypeId, mobileUsers.getFirstName(), userResponse.getMobileUsersBE(), true);
                        } else {
                            startAccountDashboard(userTypeId, mobileUsers.getFirstName(), userResponse.getMobileUsersBE(), true);
                        }
                    } else if (statusCode.equals(ApiConstants.TWK_ER_143)) {
                        saveAccountDetails(mobileUsers);

                        RegistrationActivity.key1 = mobileUsers.getKey1();
                        RegistrationActivity.key2 = mobileUsers.getKey2();
                        EventBus.getDefault().post(new EventReRegister());
                    }
                }
            }

            @Override
            public void onError(DraretecError error) {

                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals(ApiConstants.IN_ACTIVE_MERCHANT)) {
                    FragmentLogin.inActiveMerchant = true;
                    replaceFragment(ContactDraretecFragment.newInstance(null));
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_183)) {
                    dialogAccountBlockInfo(false);
                } else {
                    // Unlike the PIN path, the error case here does not call changeEdittextState.
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }


        });
    }

    /**
     * Builds a modal dialog that repeats the login choices for deposits. It reads prefs and
     * account, so it relies on initializeViews having run with an account present.
     */
    protected void showDialog()
    {
        dialogDepositFair = new AppCompatDialog(requireActivity(), R.style.AppCompatProgressDialogStyle);

        dialogDepositFair.setContentView(R.layout.dialog_deposit_fair_fp_login);
        dialogDepositFair.setCanceledOnTouchOutside(false);


        // Dismisses on release of the back key and clears the deposit flag. Returning false leaves
        // the default key handling in place.
        dialogDepositFair.setOnKeyListener(new DialogInterface.OnKeyListener()
        {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {

                        dialogDepositFair.dismiss();
                        RegistrationActivity.IsDepositLogin=false;
                    }
                }
                return false;
            }
        });

        // These locals belong to the dialog layout and shadow the fragment's bound views of the
        // same names.
        EditTextHack et_user_pin=dialogDepositFair.findViewById(R.id.et_user_pin);
        ImageView btnClose = dialogDepositFair.findViewById(R.id.btnClose);
        LinearLayout ll_fp_block = dialogDepositFair.findViewById(R.id.ll_fp_block);
        TextView tv_welcome_back_message = dialogDepositFair.findViewById(R.id.tv_welcome_back_message);
        ImageView iv_avatar = dialogDepositFair.findViewById(R.id.iv_avatar);


        // Same flag rules as initializeViews, except that PIN-only mode hides the fingerprint
        // block with GONE here.
        if (prefs.getBoolean("is_finger_print", false) && !prefs.getBoolean("is_pin_login", false)) {
            et_user_pin.setVisibility(View.GONE);
            ll_fp_block.setVisibility(View.VISIBLE);

        } else if (!prefs.getBoolean("is_finger_print", false) && prefs.getBoolean("is_pin_login", false)) {
            et_user_pin.setVisibility(View.VISIBLE);
            ll_fp_block.setVisibility(View.GONE);
        } else {
            et_user_pin.setVisibility(View.VISIBLE);
            ll_fp_block.setVisibility(View.VISIBLE);
        }
        // The stored username is encrypted, so it is decrypted for the greeting.
        tv_welcome_back_message.setText("Welcome back "
                + deSedeEncryption.decrypt(account.getUsername()) + "!");

        // Set while the dialog is open. Only the back key and the close button clear it, so it
        // stays true when a PIN login starts from the dialog.
        RegistrationActivity.IsDepositLogin = true;

        btnClose.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                RegistrationActivity.IsDepositLogin = false;
                dialogDepositFair.dismiss();

            }
        });

        et_user_pin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing cancels fingerprint listening, so the PIN and fingerprint paths cannot
                // both start a login.
                if (fingerprintHandler != null) {
                    fingerprintHandler.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String pin = et_user_pin.getText().toString();
                // At four characters the dialog closes and the PIN login starts.
                if (pin.length() == 4) {
                    dialogDepositFair.dismiss();
                    userAppPinLogin(getContext(), pin);
                }
            }
        });


        dialogDepositFair.show();


    }

    /**
     * Tapping the avatar or greeting restarts fingerprint listening, for example after a cancel.
     */
    @OnClick({R.id.iv_avatar, R.id.tv_welcome_back_message})
    void showFinger() {
        showFingerPrint();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_fragment_finger_print_login;
    }

    @Override
    public void onButtonClick(int btnId) {
    }

    @OnClick(R.id.tv_terms_condition)
    void showTermsAndConditions() {
        showTerms();
    }

    /**
     * Fingerprint listening is cancelled before the sheet opens; this fragment becomes the sheet's
     * listener until onDestroyView clears it.
     */
    @OnClick(R.id.forgot_password)
    void forgotPassword() {
        if (fingerprintHandler != null) {
            fingerprintHandler.cancel();
        }
        sheet.setActionListener(this);
        sheet.show(getFragmentManager(), "ModalView");
    }
}
