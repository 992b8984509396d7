/*
 * Final step of re-registering a device. The user enters a 4-character PIN, and submit() validates
 * it before reRegisterDevice() sends the device code, cell id, PIN and re-register type to the
 * server, encrypting the last three with deSedeEncryption. When the server accepts,
 * getUserInformation() fetches the profile and shows a non-cancelable success dialog. That
 * dialog's button runs startAccountDashboard(), which copies the decrypted profile into
 * loginResponseData and RegistrationActivity's static fields and then opens the user, merchant or
 * cashier screen. Stored credentials decrypted in initializeViews() are added to the active
 * account list only for re-register type 2.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.LoginResponseData;
import com.draretec.android.tplusnew.domain.UserProfile;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.ActiveAccount;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;
import com.draretec.android.tplusnew.security.AESCrypt;
import com.draretec.android.tplusnew.ui.activity.CashierActivity;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogParams;
import com.draretec.android.tplusnew.ui.dialog.DialogType;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.DeviceUuidFactory;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.security.GeneralSecurityException;

public class ReRegisterDoneFragment extends _BaseFragment implements DialogCallback {

    @BindView(R.id.et_pin)
    EditTextHack et_pin;

    /**
     * Preferences file "userCred". It is opened in initializeViews() and read again after the
     * server accepts the re-registration.
     */
    SharedPreferences sharedPreferences;
    /**
     * Dialog id passed to the retry dialog. onButtonPositive ignores the id and always retries the
     * profile fetch.
     */
    private final int DG_USER_PROFILE = 345;
    /**
     * Copied from the saved fingerprint and PIN login flags once the server accepts the
     * re-registration.
     */
    boolean isFingerWasRegistered = false, isPinWasRegistered = false;
    /**
     * Decrypted stored credentials. They stay empty if decryption throws, and
     * startAccountDashboard then skips adding an active account.
     */
    private String userName = "", password = "";

    public static ReRegisterDoneFragment newInstance() {
        ReRegisterDoneFragment fragment = new ReRegisterDoneFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callback.onFragmentLoaded(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews();
        setEventListeners();
    }

    private void initializeViews() {
        // Mode 0 is Context.MODE_PRIVATE.
        sharedPreferences = requireActivity().getSharedPreferences("userCred", 0);
        // The same fixed key bytes decrypt both the username and the password values.
        byte[] key = "%4#4&**@@@@%!!!".getBytes();


        try {
            // Each preference key is built by passing a fixed string through AESCrypt.ee and
            // Base64-encoding the result without line wraps. The stored value is Base64-decoded
            // and then decrypted with the key; a missing entry yields "" as the value to decode.
            userName = AESCrypt.decrypt(key, Base64.decode(sharedPreferences.getString(Base64.encodeToString(AESCrypt.ee("%4#(4&*)*@@@@%!!!"), Base64.NO_WRAP), ""), Base64.NO_WRAP));
            password = AESCrypt.decrypt(key, Base64.decode(sharedPreferences.getString(Base64.encodeToString(AESCrypt.ee("%4#4&(**@)@%!!!"), Base64.NO_WRAP), ""), Base64.NO_WRAP));

        } catch (GeneralSecurityException e) {
            // On a security failure the exception is only printed, so the fields keep their
            // previous values and the screen continues.
            e.printStackTrace();
        }

    }

    private void reRegisterDevice() {
        // The progress dialog opened here is hidden in both the success and the error callback.
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setDeviceCode(deviceCode);
        String cellId = dataProcessController.getDeviceGcmId();
        String pin = et_pin.getText().toString();
        // The type comes from the controller. startAccountDashboard treats type 2 as the case that
        // saves the account.
        String regType = String.valueOf(dataProcessController.getReRegisterType());

        mobileUsersBE.setGCMCellId(deSedeEncryption.encrypt(cellId));
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        mobileUsersBE.setRegisterType(deSedeEncryption.encrypt(regType));
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        // The server call is asynchronous, so the progress dialog covers the screen until one of
        // the two callbacks runs.
        dataProcessController.getUserRestDataController().reRegisterDeviceervice(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();
                isFingerWasRegistered = sharedPreferences.getBoolean("is_finger_print", false);
                isPinWasRegistered = sharedPreferences.getBoolean("is_pin_login", false);
                // Fetching the profile is chained onto this success, so the success dialog only
                // appears after both server calls complete.
                getUserInformation(getContext());
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Status code ERROR_99 forces a logout through the event bus. Any other code shows
                // its description and code in an error dialog.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });

    }

    /**
     * Removes every entry in "userCred", including the stored credentials and login flags.
     * commit() writes synchronously.
     */
    private void clearSharedPreference() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Sends the encrypted device UUID and the username to the balance service. On a failure it
     * shows a retry dialog with this fragment as callback, so pressing OK runs this method again.
     */
    protected void getUserInformation(Context context) {

        ProgressDialogHelper.showProgressDialog(context);
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        LoginResponseData loginResponseData = dataProcessController.getLoginResponseData();
        String deviceCode = DeviceUuidFactory.getDeviceUuid(context).toString();
        mobileUsersBE.setDeviceCode(deSedeEncryption.encrypt(deviceCode));
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        dataProcessController.getUserRestDataController().userBalanceService(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();
                UserResponse userResponse = (UserResponse) result;
                // If the response has no MobileUsersBE, only the progress dialog is hidden and the
                // user stays on this screen.
                if (userResponse.getMobileUsersBE() != null) {

                    dialogReRegistrationSuccess2(getString(R.string.no_registration_success), userResponse.getMobileUsersBE());
                }
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showApiRetryDialog(error.getStatusDescription(), DG_USER_PROFILE, ReRegisterDoneFragment.this);
            }
        });
    }

    /**
     * Decrypts the returned profile into the shared login data and static fields, then starts the
     * dashboard that matches the account type.
     */
    private void startAccountDashboard(MobileUsersBE mobileUsersBE) {
        RegistrationActivity.MerAccNo = deSedeEncryption.decrypt(mobileUsersBE.getMerchantAccountNo());
        // When MCount is present, its decrypted text is parsed as an integer; when it is null,
        // MCount becomes 0. A non-numeric value makes Integer.valueOf throw NumberFormatException.
        RegistrationActivity.MCount = mobileUsersBE.getMCount() != null ? Integer.valueOf(deSedeEncryption.decrypt(mobileUsersBE.getMCount())) : 0;
        // Logs the document file value as received, before decryption.
        Log.i("mysuun", mobileUsersBE.getDocumentsBE().getDocFile());

        loginResponseData.setEmail(deSedeEncryption.decrypt(mobileUsersBE.getUserInformationBE().getEmail()));
        try {
            // Any exception while decrypting the image falls back to an empty profile image
            // instead of aborting the launch.
            loginResponseData.setProfileImage(deSedeEncryption.decrypt(mobileUsersBE.getDocumentsBE().getDocFile()));
        } catch (Exception e) {
            loginResponseData.setProfileImage("");
        }
        loginResponseData.setMobile(deSedeEncryption.decrypt(mobileUsersBE.getMobile()));
        loginResponseData.setVerified(deSedeEncryption.decrypt(mobileUsersBE.getVerified()));
        loginResponseData.setAccountNo(deSedeEncryption.decrypt(mobileUsersBE.getAccountNo()));
        loginResponseData.setAddress(deSedeEncryption.decrypt(mobileUsersBE.getAddress()));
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
        // The cashier id is copied as received, without decryption.
        loginResponseData.setCashierID(mobileUsersBE.getCashierId());
        // The balance is only replaced when the response carries one; otherwise the previous value
        // stays.
        if (mobileUsersBE.getAccountBalance() != null) {
            dataProcessController.setAccountBalance(mobileUsersBE.getAccountBalance());
        }

        // The target activity is chosen by the account type saved during registration, not by the
        // type in the server response.
        int userType = dataProcessController.getRegAccountTypeFromPref();
        RegistrationActivity.USER_TYPE = userType;
        Intent intent = null;

        RegistrationActivity.FIRST_NAME = loginResponseData.getFirstName();
        RegistrationActivity.USER_EMAIL = loginResponseData.getEmail();
        RegistrationActivity.PROFILE_IMAGE = loginResponseData.getProfileImage();

        UserProfile userProfile = new UserProfile();
        // The name is taken from mobileUsersBE as received, while the email and image come from
        // the decrypted loginResponseData.
        userProfile.setName(mobileUsersBE.getFirstName());
        userProfile.setEmailId(loginResponseData.getEmail());
        userProfile.setProfileImage(loginResponseData.getProfileImage());

        // permanent re-registration keeps the account in the active accounts list
        if (dataProcessController.getReRegisterType() == 2 && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            // The credentials are re-encrypted with deSedeEncryption before being stored. The
            // image is decrypted, and the first name and mobile are stored as received.
            ActiveAccount accountModel = new ActiveAccount();
            accountModel.setUsername(deSedeEncryption.encrypt(userName));
            accountModel.setPassword(deSedeEncryption.encrypt(password));
            accountModel.setUserType(mobileUsersBE.getUserTypeId());
            accountModel.setProfileImage(deSedeEncryption.decrypt(mobileUsersBE.getDocumentsBE().getDocFile()));
            accountModel.setFirstName(mobileUsersBE.getFirstName());
            accountModel.setMobile(mobileUsersBE.getMobile());
            addToActiveList(accountModel);
        }


        // Extras read by the dashboard activity: the parcelled profile, an empty notification
        // extra, and the multi-login flag set to true.
        Bundle args = new Bundle();
        args.putParcelable("user_profile", userProfile);
        args.putString("notification_extra", "");
        args.putBoolean("is_multi_login", true);

        // The cashier type is a String constant, so it is parsed before being compared with the
        // int account type.
        if (userType == Constant.ACCOUNT_TYPE_USER)
            intent = new Intent(getActivity(), UserActivity.class);
        else if (userType == Constant.ACCOUNT_TYPE_MERCHANT)
            intent = new Intent(getActivity(), MerchantActivity.class);
        else if (userType == Integer.parseInt(Constant.CASHIER_USER_TYPE))
            intent = new Intent(getActivity(), CashierActivity.class);

        intent.putExtras(args);
        startActivity(intent);

    }

    /**
     * Checks emptiness, then length. For example, "" gives the empty_pin warning, "123" or "12345"
     * gives not_4digit_pin, and "1234" passes.
     */
    private boolean validatePin() {
        String pin = et_pin.getText().toString();

        if (TextUtils.isEmpty(pin)) {
            showErrorDialog(getString(R.string.empty_pin), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        if (pin.length() != 4) {
            showErrorDialog(getString(R.string.not_4digit_pin), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        return true;
    }

    /**
     * Shows a standard alert with only an OK button, which opens the dashboard for the given
     * profile.
     */
    private void dialogReRegistrationSuccess(String message, final MobileUsersBE mobileUsersBE) {
        showAlertDialog(new DialogParams.Builder().title(getString(R.string.dg_message)).message(message).dgType(DialogType.DG_POS_ONLY)
                .positive(getString(R.string.bt_ok)).build(), new DialogCallback() {
            @Override
            public void onButtonPositive(int dialogId) {
                startAccountDashboard(mobileUsersBE);
            }

            @Override
            public void onButtonNegative(int dialogId) {

            }

            @Override
            public void onButtonNeutral(int dialogId) {

            }
        });
    }

    /**
     * Shows a custom success dialog that cannot be cancelled, so its button is the only way to
     * leave it. The button dismisses the dialog before starting the dashboard.
     */
    private void dialogReRegistrationSuccess2(String message, final MobileUsersBE mobileUsersBE) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout._v3_dialog_registration_success);
        dialog.setCancelable(false);
        TextView title = dialog.findViewById(R.id.tv_title);
        title.setText(message);
        AppCompatButton button = dialog.findViewById(R.id.bt_submit);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            startAccountDashboard(mobileUsersBE);
        });
        dialog.show();
    }

    //butter knife event listener
    @OnClick(R.id.bt_submit)
    void submit() {
        // If handleClickQueue reports a click too soon after mLastClickTime, the tap is dropped.
        // The timestamp is only updated for taps that go through.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (!validatePin()) return;
        reRegisterDevice();
    }

    /**
     * Starts at 0, so the first tap is compared against the time since boot.
     */
    private long mLastClickTime = 0;

    @Override
    public void onButtonPositive(int dialogId) {
        getUserInformation(getContext());
    }

    @Override
    public void onButtonNegative(int dialogId) {

    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }

    private void setEventListeners() {
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_fragment_re_register_done;
    }
}
