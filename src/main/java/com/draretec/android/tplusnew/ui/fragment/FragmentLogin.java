/*
 * Shows the login form and logs the user in through the user REST controller, encrypting each
 * credential and device field with the shared DESede helper before sending. A successful response
 * is decrypted into loginResponseData, static fields on RegistrationActivity and the "userCred"
 * preferences. The decrypted account status and status code then decide the next step: open the
 * dashboard activity for the account type, post a re-registration event, or post a
 * registration-navigation event. Errors lead to a contact screen, a blocked-account dialog or an
 * error dialog. Other taps switch the UI language by restarting the host activity, open PIN or
 * fingerprint login for saved active accounts, or post EventBus events for registration and
 * merchant locations.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.app.ZalnodorApplication;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.UserProfile;
import com.draretec.android.tplusnew.events.EventLogIn;
import com.draretec.android.tplusnew.events.EventNaigateRegister;
import com.draretec.android.tplusnew.events.EventReRegister;
import com.draretec.android.tplusnew.events.EventRegWizard;
import com.draretec.android.tplusnew.rest.ActiveAccount;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;
import com.draretec.android.tplusnew.security.AESCrypt;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.CashierActivity;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.SplashActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.modal_botto_sheet.ModalBottomSheetDialog;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.ImageUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Implements the help sheet's ActionListener so that needHelpClick can register this fragment as
 * the sheet's callback target.
 */
public class FragmentLogin extends _BaseFragment implements ModalBottomSheetDialog.ActionListener {

    //region Properties
    private static final String EXTRA_PUSH_MESSAGE_ARGS = "push_message";
    /**
     * Set on a successful login to the DESede-encrypted user name, not the typed text.
     */
    public static String USER_NAME_LOGIN = "";
    /**
     * Decrypted ads URL from the last successful login response; being static, it outlives this
     * fragment instance.
     */
    public static String adsUrl;
    public static String first_name;
    @BindView(R.id.et_user_name)
    EditTextHack et_user_name;
    @BindView(R.id.et_password)
    EditTextHack et_password;
    @BindView(R.id.bt_lan_eng)
    Button bt_lan_eng;
    @BindView(R.id.bt_lan_som)
    Button bt_lan_som;
    @BindView(R.id.blue_bg_ln)
    LinearLayout blue_bg_ln;
    @BindView(R.id.btn_register)
    TextView btn_register;
    @BindView(R.id.tv_pin_login)
    TextView tv_pin_login;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.animation_holder)
    LinearLayout animation_holder;
    @BindView(R.id.sample_ln_top)
    LinearLayout sample_ln_top;
    @BindView(R.id.sample_ln_bottom)
    LinearLayout sample_ln_bottom;
    SharedPreferences sharedPreferences;
    /**
     * Set to true when the register button is tapped, before the registration wizard event is
     * posted.
     */
    public static boolean fromLogin;
    /**
     * Set to true when the login service answers with the inactive-merchant status code, just
     * before the contact fragment replaces this one.
     */
    public static boolean inActiveMerchant;
    private boolean isFirstLoad = true;
    /**
     * Holds the mobile number exactly as the login response returns it; USER_PHONE gets the
     * decrypted form instead.
     */
    public static String USER_MOBILE_LOGIN = "";
    /**
     * Null unless passed through getInstance; the value "pin_login" shows the back arrow, and the
     * value is forwarded to the dashboard as "notification_extra".
     */
    private String pushMessage = null;
    private Dialog dialogDepositFair = null;
    /**
     * Static and recreated by initializeViews each time the view is built, so it always refers to
     * the sheet of the latest login view.
     */
    public static ModalBottomSheetDialog sheet;
    /**
     * Shared by the login and register buttons, so a tap on either one counts against the other
     * for Utils.handleClickQueue.
     */
    private long mLastClickTime = 0;
    private boolean isLoginLoaded = false, isUserDocLoaded = false;


    // endregion

    // region Default methods
    public static FragmentLogin getInstance(String pushMessage) {
        FragmentLogin fragment = new FragmentLogin();
        Bundle b = new Bundle();
        b.putString(EXTRA_PUSH_MESSAGE_ARGS, pushMessage);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_login_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the window from resizing for the keyboard while the form shows; it switches to
        // resize after a successful login or a tap on register.
        changeSoftInputBehaviour(false);
        callback.onFragmentLoaded(this);

        // Handle window insets for Android 14+ (API 34+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34 and above, lets the window draw behind the system bars; the root layout,
            // if found, then receives the system bar insets through applySystemBarInsets.
            WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);

            // Apply window insets to root layout
            View rootLayout = getView().findViewById(R.id.rootLayout);
            if (rootLayout != null) {
                applySystemBarInsets(rootLayout);
            }

            // Ensure text views remain visible
            TextView languageView = getView().findViewById(R.id.textView_up);
            if (languageView != null) {
                languageView.setVisibility(View.VISIBLE);
            }

        }


        // The PIN login link is only handled when RegistrationActivity.isPL is set. For example,
        // with 0 saved accounts it keeps its layout visibility, with 1 it is shown with its
        // default text, and with 3 it is shown with the active accounts label.
        if (RegistrationActivity.isPL) {
            boolean isMultipleActiveAccounts = getActiveAccounts() != null && getActiveAccounts().size() > 1;
            if (getActiveAccounts() != null && getActiveAccounts().size() > 0) {
                tv_pin_login.setVisibility(View.VISIBLE);
                if (isMultipleActiveAccounts) {
                    tv_pin_login.setText(R.string.active_accounts);
                }
            }

        }
        // Deletes the proof and selfie image files if they exist; File.delete returns false
        // instead of throwing for a missing file, and the result is ignored.
        File proofDirectory = new File(Constant.IMAGE_DIRECTORY_NAME + File.separator + "zalnodor_proof.jpg");
        proofDirectory.delete();
        File selfieDirectory = new File(Constant.IMAGE_DIRECTORY_NAME + File.separator + "zalnodor_selfie.jpg");
        selfieDirectory.delete();

        // Arguments must be read before initializeViews, because the back arrow's visibility
        // depends on pushMessage.
        getBundleExtra(getArguments());
        initializeViews();
        setEventListeners();


        // Empties the "documentImages" preferences every time the login view is created.
        SharedPreferences preferences = requireActivity().getSharedPreferences("documentImages", Context.MODE_PRIVATE);
        preferences.edit().clear().apply();

    }

    /**
     * Null arguments leave pushMessage null, which hides the back arrow and sends a null
     * notification extra.
     */
    private void getBundleExtra(Bundle arguments) {
        if (arguments != null) {
            pushMessage = arguments.getString(EXTRA_PUSH_MESSAGE_ARGS);
        }
    }

    private void setEventListeners() {
    }

    private void initializeViews() {

        changeButtonBackground(dataProcessController.getLanguageId());
        // INVISIBLE rather than GONE keeps the arrow's space in the layout when it is hidden.
        if (pushMessage != null && pushMessage.equals("pin_login")) {
            iv_back.setVisibility(View.VISIBLE);
        } else {
            iv_back.setVisibility(View.INVISIBLE);
        }
        sheet = new ModalBottomSheetDialog();


    }

    /**
     * Id 1 highlights the English button and 2 highlights the other one, with white text on the
     * filled border and blue text on the clear one; any other id leaves both buttons unchanged.
     */
    private void changeButtonBackground(int languageId) {
        if (languageId == 1) {
            bt_lan_eng.setBackgroundResource(R.drawable.blue_border_fill_10);
            changeButtonTextColor(bt_lan_eng, ContextCompat.getColor(requireContext(), R.color.white));
            bt_lan_som.setBackgroundResource(R.color.transparent);
            changeButtonTextColor(bt_lan_som, ContextCompat.getColor(requireContext(), R.color.sombank_blue_color));
        } else if (languageId == 2) {
            bt_lan_som.setBackgroundResource(R.drawable.blue_border_fill_10);
            changeButtonTextColor(bt_lan_som, ContextCompat.getColor(requireContext(), R.color.white));
            bt_lan_eng.setBackgroundResource(R.color.transparent);
            changeButtonTextColor(bt_lan_eng, ContextCompat.getColor(requireContext(), R.color.sombank_blue_color));

        }
    }

    private void changeButtonTextColor(Button button, int color) {
        button.setTextColor(color);
    }

    private void changeButtonColorState(Button button, int color) {
    }

    /**
     * Passing true selects ADJUST_RESIZE so the layout shrinks above the keyboard; passing false
     * selects ADJUST_NOTHING.
     */
    private void changeSoftInputBehaviour(boolean status) {
        if (status) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    private void areAllLoaded() {
    }

    //endregion

    //region Language change methods
    private void refreshUiOnLanguageChange() {
        // Saves the new locale on the controller and forces it app-wide, then finishes the host
        // and starts it again with the same intent so every view inflates in the new language. The
        // host must be a RegistrationActivity, or the cast fails.
        dataProcessController.changeLocale();
        ZalnodorApplication.getContext().forceLocaleChange();
        RegistrationActivity regWizActivity = ((RegistrationActivity) getActivity());
        regWizActivity.finish();
        startActivity(regWizActivity.getIntent());
    }

    /**
     * The bt_lan_eng id maps to 1 and any other id maps to 2. For example, with 1 saved, tapping
     * bt_lan_som saves 2 and restarts the screen, while tapping bt_lan_eng again does nothing.
     */
    private void changeLanguage(int viewId) {
        int langId = 1;

        if (viewId == R.id.bt_lan_eng) {
            langId = 1;
        } else {
            langId = 2;
        }
        if (dataProcessController.getLanguageId() != langId) {
            dataProcessController.saveLanguageId(langId);
            refreshUiOnLanguageChange();
        }
    }
    //endregion

    //region Network calls and response handling
    private void userAppLogin(final String userName, String password, final String type) {
        ProgressDialogHelper.showProgressDialog(getContext());

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        // Declared final so the success callback can publish it as USER_NAME_LOGIN.
        final String encUserName = deSedeEncryption.encrypt(userName);
        String encPassword = deSedeEncryption.encrypt(password);
        String deviceGcmId = dataProcessController.getDeviceGcmId();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setUserName(encUserName);
        mobileUsersBE.setPassword(deSedeEncryption.encrypt(password));
        mobileUsersBE.setGCMCellId(deSedeEncryption.encrypt(deviceGcmId));
        mobileUsersBE.setAppVersion(deSedeEncryption.encrypt("4.84"));
        mobileUsersBE.setIpaddress(deSedeEncryption.encrypt(SplashActivity.ip));
        mobileUsersBE.setConcode(deSedeEncryption.encrypt(SplashActivity.currentConCode));
        mobileUsersBE.setDeviceType("android");

        // Set before the request is sent, so loginResponseData holds the encrypted user name even
        // if the call fails.
        loginResponseData.setUserName(encUserName);

        RegistrationActivity.USER_NAME = userName;

        dataProcessController.getUserRestDataController().userAppLoginService(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();

                UserResponse userResponse = (UserResponse) response;
                MobileUsersBE responseMobileUserBE = userResponse.getMobileUsersBE();
                USER_MOBILE_LOGIN = responseMobileUserBE.getMobile();
                USER_NAME_LOGIN = encUserName;
                // After a successful login, the window switches to resizing for the keyboard,
                // which undoes the setting made in onViewCreated.
                adsUrl = deSedeEncryption.decrypt(responseMobileUserBE.getAdsUrl());

                changeSoftInputBehaviour(true);

                dataProcessController.setCountryBeList(new ArrayList<>());
                RegistrationActivity.USER_COUNTRYID = responseMobileUserBE.getCountryId();
                RegistrationActivity.USER_EMAIL = deSedeEncryption.decrypt(responseMobileUserBE.getUserInformationBE().getEmail());
                RegistrationActivity.MerAccNo = deSedeEncryption.decrypt(responseMobileUserBE.getMerchantAccountNo());
                // A null count gives 0; otherwise the decrypted text must parse as an integer, or
                // Integer.parseInt throws NumberFormatException inside the callback.
                RegistrationActivity.MCount = (responseMobileUserBE.getMCount() != null)
                        ? Integer.parseInt(deSedeEncryption.decrypt(responseMobileUserBE.getMCount()))
                        : 0;

                // Both keys and values are encrypted with AESCrypt and Base64-encoded with NO_WRAP
                // so each is a single-line string. A GeneralSecurityException skips only these two
                // entries, and the rest of the editor is still applied.
                sharedPreferences = requireActivity().getSharedPreferences("userCred", Context.MODE_PRIVATE);
                SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
                try {
                    sharedPreferencesEditor.putString(Base64.encodeToString(AESCrypt.ee("%4#(4&*)*@@@@%!!!"), Base64.NO_WRAP), Base64.encodeToString(AESCrypt.ee(userName), Base64.NO_WRAP));
                    sharedPreferencesEditor.putString(Base64.encodeToString(AESCrypt.ee("%4#4&(**@)@%!!!"), Base64.NO_WRAP), Base64.encodeToString(AESCrypt.ee(password), Base64.NO_WRAP));
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                }
                sharedPreferencesEditor.putString("first_name", deSedeEncryption.decrypt(responseMobileUserBE.getFirstName()));
                sharedPreferencesEditor.putString("user_image", deSedeEncryption.decrypt(responseMobileUserBE.getDocumentsBE().getDocFile()));

                // Continues only when the decrypted account status is "3"; any other status posts
                // a registration-navigation event, and the preferences above are still applied.
                if (handleStatusId(responseMobileUserBE)) {
                    String statusCode = DESedeEncryption.getInstance().decrypt(userResponse.getStatusCode());

                    // False only when the status code is TWK_ER_143, which takes the
                    // re-registration branch below.
                    if (verifyLoginDevice(statusCode)) {

                        RegistrationActivity.USER_PHONE = deSedeEncryption.decrypt(responseMobileUserBE.getMobile());
                        RegistrationActivity.key1 = responseMobileUserBE.getKey1();
                        RegistrationActivity.key2 = responseMobileUserBE.getKey2();


                        // Fills loginResponseData and returns the parsed account type that later
                        // picks the dashboard activity.
                        int userTypeId = saveAccountDetails(responseMobileUserBE);


                        if (!statusCode.equals(ApiConstants.TWK_ER_186)) {


                        }

                        // Saves this login as an active account: credentials are DESede-encrypted,
                        // the profile image is decrypted, and the first name and mobile are kept
                        // as received.
                        ActiveAccount activeAccount = new ActiveAccount();
                        activeAccount.setUsername(deSedeEncryption.encrypt(userName));
                        activeAccount.setPassword(deSedeEncryption.encrypt(password));
                        activeAccount.setUserType(responseMobileUserBE.getUserTypeId());
                        activeAccount.setProfileImage(deSedeEncryption.decrypt(responseMobileUserBE.getDocumentsBE().getDocFile()));
                        activeAccount.setFirstName(responseMobileUserBE.getFirstName());
                        activeAccount.setMobile(responseMobileUserBE.getMobile());

                        addToActiveList(activeAccount);

                        // These flags go into the same editor and are written by the apply call at
                        // the end, together with the credentials.
                        sharedPreferencesEditor.putBoolean("is_finger_print", true);
                        sharedPreferencesEditor.putBoolean("is_pin_login", true);
                        // Passes the first name as received, not decrypted, and marks the login as
                        // a multi-login for the dashboard.
                        startAccountDashboard(userTypeId, responseMobileUserBE.getFirstName(), responseMobileUserBE, true);

                    } else {
                        // For an unverified device, the account details and keys are still saved
                        // before the re-register event is posted, so the next screen can use them.
                        if (statusCode.equals(ApiConstants.TWK_ER_143)) {
                            saveAccountDetails(responseMobileUserBE);
                            RegistrationActivity.key1 = responseMobileUserBE.getKey1();
                            RegistrationActivity.key2 = responseMobileUserBE.getKey2();
                            EventBus.getDefault().post(new EventReRegister());

                        }
                    }
                }
                // Runs after every branch of the success path, so the preference edits are
                // committed whatever the status turned out to be.
                sharedPreferencesEditor.apply();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();

                // The inactive-merchant and blocked-account codes get their own screens; only the
                // generic branch re-enables the input fields that loginToAccount disabled.
                if (error.getStatusCode().equals(ApiConstants.IN_ACTIVE_MERCHANT)) {
                    inActiveMerchant = true;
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
     * Status "3" returns true with no side effects. Any other status stores the decrypted phone,
     * both keys and the account type, then posts the status text in EventNaigateRegister and
     * returns false.
     */
    private boolean handleStatusId(MobileUsersBE mobileUsersBE) {
        String accountStatus = deSedeEncryption.decrypt(mobileUsersBE.getStatusID());
        if (accountStatus.equals("3")) {
            return true;
        } else {
            RegistrationActivity.USER_PHONE = deSedeEncryption.decrypt(mobileUsersBE.getMobile());
            RegistrationActivity.key1 = mobileUsersBE.getKey1();
            RegistrationActivity.key2 = mobileUsersBE.getKey2();
            saveUserTypeId(mobileUsersBE.getUserTypeId());

            EventBus.getDefault().post(new EventNaigateRegister(accountStatus));
            return false;
        }
    }

    private boolean verifyLoginDevice(String statusCode) {
        boolean isVerified = true;
        if (statusCode.equals(ApiConstants.TWK_ER_143)) {
            isVerified = false;
        }
        return isVerified;
    }

    /**
     * Decrypts and parses the type; on any exception it returns -1 and stores nothing. For
     * example, "2" returns 2, and both the encrypted id and the number 2 are saved.
     * loginResponseData keeps the encrypted form, and the preference keeps the number.
     */
    private int saveUserTypeId(String userTypeId) {
        int accountType = -1;
        try {
            String decryptUserType = deSedeEncryption.decrypt(userTypeId);
            accountType = Integer.parseInt(decryptUserType);
            loginResponseData.setUserTypeId(userTypeId);
            dataProcessController.saveRegAccountTypeToPref(accountType);
        } catch (Exception e) {
        }
        return accountType;
    }

    /**
     * Unlike saveUserTypeId, the parse at this step is not wrapped, so a user type that is not
     * numeric throws out of this method. The balance and the unique user id are only stored when
     * they are not null.
     */
    private int saveAccountDetails(MobileUsersBE mobileUsersBE) {
        String balance = mobileUsersBE.getAccountBalance();
        if (balance != null) {
            dataProcessController.setAccountBalance(balance);
        }

        String mobileNo = mobileUsersBE.getMobile();
        String userType = deSedeEncryption.decrypt(mobileUsersBE.getUserTypeId());
        int userTypeId = Integer.parseInt(userType);

        // Stores the encrypted mobile first; it is overwritten by the decrypted value a few steps
        // later.
        loginResponseData.setMobile(mobileNo);

        String uniqueUserId = mobileUsersBE.getMobileUserId();
        if (uniqueUserId != null) {
            loginResponseData.setMobileUserId(uniqueUserId);
        }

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
        loginResponseData.setCashierID(mobileUsersBE.getCashierId());
        // The merchant name is decrypted for every account type except the plain user type.
        if (userTypeId != Constant.ACCOUNT_TYPE_USER) {
            loginResponseData.setMerchantName(deSedeEncryption.decrypt(mobileUsersBE.getMerchantName()));
        }

        return saveUserTypeId(mobileUsersBE.getUserTypeId());
    }


    /**
     * Fields are disabled only after validation passes, and stay disabled until an error
     * re-enables them or the screen is left.
     */
    private void loginToAccount() {

        if (validateLoginFields()) {

            Utils.hideSoftKeyboard(getActivity());
            changeEdittextState(false);
            userAppLogin(et_user_name.getText().toString(), et_password.getText().toString(), "normal");
        }

    }

    /**
     * Sends the deposit-fair dialog's credentials straight to the login service without
     * validateLoginFields.
     */
    private void loginToDepositFair(String userName, String password) {
        Utils.hideSoftKeyboard(requireActivity());
        userAppLogin(userName, password, "deposit_fair");
    }

    /**
     * Copies the profile into RegistrationActivity statics and a UserProfile, then opens
     * UserActivity, MerchantActivity or CashierActivity for the account type. An unknown type
     * returns without starting anything or finishing the host. A known type finishes the host, so
     * back does not return to login.
     */
    private void startAccountDashboard(int accountType, String firstName, MobileUsersBE mobileUsersBE, boolean isMultiLogin) {


        RegistrationActivity.USER_TYPE = accountType;
        RegistrationActivity.FIRST_NAME = firstName;
        RegistrationActivity.USER_EMAIL = loginResponseData.getEmail();
        RegistrationActivity.PROFILE_IMAGE = loginResponseData.getProfileImage();

        RegistrationActivity.IS_MULTI_LOGIN = isMultiLogin;

        UserProfile user = new UserProfile();
        user.setName(firstName);
        user.setEmailId(loginResponseData.getEmail());
        user.setProfileImage(loginResponseData.getProfileImage());

        Bitmap profilePic;
        try {
            profilePic = ImageUtil.convertBase64StringToBitmap(user.getProfileImage());
        } catch (Exception e) {
            profilePic = null;
            e.printStackTrace();
        }

        // If the Base64 image does not decode to a bitmap, the profile image is cleared to an
        // empty string before being handed on.
        if (profilePic == null) {
            user.setProfileImage("");
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("user_profile", user);
        bundle.putString("notification_extra", pushMessage);

        bundle.putBoolean("is_multi_login", isMultiLogin);


        Intent i = null;

        if (accountType == Constant.ACCOUNT_TYPE_USER) {
            i = new Intent(getActivity(), UserActivity.class);
        } else if (accountType == Constant.ACCOUNT_TYPE_MERCHANT) {
            i = new Intent(getActivity(), MerchantActivity.class);
        } else if (accountType == Integer.parseInt(Constant.CASHIER_USER_TYPE)) {
            i = new Intent(getContext(), CashierActivity.class);
        }
        if (i == null) {
            return;
        }

        i.putExtras(bundle);
        startActivity(i);
        requireActivity().finish();
    }


    // endregion

    //region Listener methods
    @OnClick({R.id.bt_lan_eng, R.id.bt_lan_som})
    void languageChange(Button button) {
        changeLanguage(button.getId());
    }

    private void changeEdittextState(boolean enabled) {
        et_user_name.setEnabled(enabled);
        et_password.setEnabled(enabled);
    }

    /**
     * Reports only the first failing rule, in this order: empty user name, empty password,
     * password shorter than 6 characters. For example, "12345" shows the minimum-length dialog. A
     * null text makes requireNonNull throw.
     */
    private boolean validateLoginFields() {

        boolean isValid = true;
        String userName = Objects.requireNonNull(et_user_name.getText()).toString();
        String password = Objects.requireNonNull(et_password.getText()).toString();

        if (TextUtils.isEmpty(userName)) {
            showErrorDialog(getString(R.string.login_empty_username), Constant.FORM_VALIDATION_WARNING_CODE);
            isValid = false;
        } else if (TextUtils.isEmpty(password)) {
            showErrorDialog(getString(R.string.login_empty_password), Constant.FORM_VALIDATION_WARNING_CODE);
            isValid = false;
        } else if (password.length() < 6) {

            showErrorDialog(getString(R.string.password_min_6_dgt), Constant.FORM_VALIDATION_WARNING_CODE);
            isValid = false;
        }

        return isValid;
    }

    /**
     * Builds the deposit-fair login dialog. It cannot be dismissed by touching outside, and back,
     * close and login each update RegistrationActivity.IsDepositLogin.
     */
    protected void showDialog() {
        dialogDepositFair = new Dialog(getActivity(), R.style.AppCompatProgressDialogStyle);
        dialogDepositFair.setContentView(R.layout.dialog_deposit_fair);
        dialogDepositFair.setCanceledOnTouchOutside(false);
        dialogDepositFair.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Acts only on the key-up of back; returning false leaves the event unconsumed, so
                // the dialog's default back handling also runs.
                if (keyCode == KeyEvent.KEYCODE_BACK) { // cancel
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        dialogDepositFair.dismiss();
                        RegistrationActivity.IsDepositLogin = false;
                    }
                }
                return false;
            }
        });

        // These locals shadow the fragment's bound fields, so the login button reads the dialog's
        // own inputs.
        final EditTextHack et_user_name = dialogDepositFair.findViewById(R.id.et_user_name);
        final EditTextHack et_password = dialogDepositFair.findViewById(R.id.et_password);
        AppCompatButton bt_login = dialogDepositFair.findViewById(R.id.bt_login);
        ImageView btnClose = dialogDepositFair.findViewById(R.id.btnClose);
        bt_login.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                loginToDepositFair(et_user_name.getText().toString(), et_password.getText().toString());
                RegistrationActivity.IsDepositLogin = true;
                dialogDepositFair.dismiss();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                RegistrationActivity.IsDepositLogin = false;
                dialogDepositFair.dismiss();
            }
        });

        dialogDepositFair.show();
    }


    @OnClick(R.id.btn_login)
    void login() {
        // A true result from handleClickQueue means the tap came too soon after the last accepted
        // one; the time is recorded only for accepted taps.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        loginToAccount();
    }

    @OnClick(R.id.btn_need_help)
    void needHelpClick() {
        // The listener is set before each show, because the sheet is replaced whenever the view is
        // rebuilt.
        sheet.setActionListener(this);
        sheet.show(getFragmentManager(), "ModalView");
    }

    @OnClick(R.id.btn_register)
    void newWallet() {
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // Hides the keyboard and allows resizing before posting the wizard event with step 3 and
        // no payload.
        Utils.hideSoftKeyboard(getActivity());
        changeSoftInputBehaviour(true);
        fromLogin = true;
        EventBus.getDefault().post(new EventRegWizard(3, null));
    }

    /**
     * One handler serves three bottom buttons, matched by view id: chat opens live chat, location
     * posts the merchant-store event, and deposit fair only shows a toast.
     */
    @OnClick({R.id.btn_chat, R.id.btn_location, R.id.btn_deposit_fair})
    void bottomNavigationEvent(LinearLayout linearLayout) {

        if (linearLayout.getId() == R.id.btn_chat) {
            String url = "https://api.whatsapp.com/send?phone=" + SplashActivity.whatsAppMobile;
            goLiveChat();
        }
        if (linearLayout.getId() == R.id.btn_location) {

            EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_LIST_MERCHANT_STORE_LOCATION, null));
        }

        if (linearLayout.getId() == R.id.btn_deposit_fair) {
            ToastHelper.show("Please login to your account first");
        }


    }

    @OnClick(R.id.iv_back)
    void gotoPinLogin() {
        // Returns to PIN login by posting a "login" EventLogIn; the arrow is only visible for the
        // "pin_login" push message.
        EventBus.getDefault().post(new EventLogIn("login"));
    }

    @OnClick(R.id.tv_pin_login)
    void goToPINNumberLogin() {
        // More than one saved account opens the account list. Otherwise the first account goes to
        // fingerprint login, which relies on the link being shown only when at least one account
        // exists.
        if (getActiveAccounts() != null && getActiveAccounts().size() > 1) {
            replaceFragment(FragmentActiveAccounts.getInstance());
        } else {

            Bundle bundle = new Bundle();
            bundle.putParcelable("active_account", getActiveAccounts().get(0));
            replaceFragment(FragmentFingerPrintLogin.getInstance(bundle), false);
        }
    }

    /**
     * Sends the device type, device code and both keys saved by a login response. Success marks
     * the documents as loaded; an error hides the progress dialog and shows the server's message.
     */
    private void getUserDocuments() {
        ProgressDialogHelper.showProgressDialog(requireContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        dataProcessController.getUserRestDataController().GetUserDocuments(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                isUserDocLoaded = true;
                areAllLoaded();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }
    // endregion

    @OnClick(R.id.tvTermCond)
    void showTermsAndConditions() {
        showTerms();
    }

    @Override
    public void onButtonClick(int type) {


    }

}
