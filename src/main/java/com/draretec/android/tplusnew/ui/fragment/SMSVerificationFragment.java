/*
 * Runs the SMS step of registration. It shows the phone number saved earlier, loads the country
 * list, asks the server to send a verification code, and checks the code the user types. A
 * progress dialog opens on view creation and closes once the countries are handled.
 * setCountriesToList then locks the spinner on the saved country and immediately requests the
 * code. Resend and Continue taps are throttled through mLastClickTime, validated, and sent with
 * the user name, phone and code encrypted by deSedeEncryption. A successful check posts an
 * EventRegWizard, while a country-load failure opens a retry-or-cancel dialog.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventCancelRegistration;
import com.draretec.android.tplusnew.events.EventRegWizard;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.CountrySpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogParams;
import com.draretec.android.tplusnew.ui.dialog.DialogType;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SMSVerificationFragment extends _BaseFragment  {

    /**
     * No arguments are put into the Bundle, so the screen's data comes from RegistrationActivity's
     * static fields and the country list.
     */
    public static SMSVerificationFragment newInstance() {
        SMSVerificationFragment fragment = new SMSVerificationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.et_phone_number)
    EditTextHack et_phone;
    @BindView(R.id.et_sms_verification)
    EditTextHack et_sms_code;
    @BindView(R.id.tv_sms_read_info)
    TextView tv_sms_read_info;
    @BindView(R.id.sp_country)
    Spinner sp_country;

    /**
     * Stays null until a country list has been set, and validateSMSCode blocks Continue while it
     * is null.
     */
    private CountrySpinnerAdapter countryAdapter = null;
    /**
     * Holds the elapsedRealtime of the last accepted tap, with 0 meaning no tap yet. Both buttons
     * share it, so an accepted tap on one also throttles the other.
     */
    private long mLastClickTime = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        callback.onFragmentLoaded(this);

        initializeViews();
        setEventListeners();
        // Whichever country path finishes closes this dialog: setCountriesToList, the empty-list
        // branch or the error branch.
        ProgressDialogHelper.showProgressDialog(getContext());
        setPreviousPhoneNumber();
        getCountries();
    }

    private void initializeViews() {

    }

    private void setEventListeners() {

    }

    /**
     * Prefills the field with the number from an earlier step. The user may edit it, and the
     * edited text is what code requests send.
     */
    private void setPreviousPhoneNumber() {

        String prevPhone = RegistrationActivity.USER_PHONE;
        et_phone.setText(prevPhone);
    }

    /**
     * The phone sent here is RegistrationActivity.USER_PHONE, not the field's text, so editing the
     * field changes only code requests and not this check.
     */
    private void verifyVerificationCode() {
        ProgressDialogHelper.showProgressDialog(getContext());

        MobileUsersBE user = new MobileUsersBE();
        user.setUserName(deSedeEncryption.encrypt(RegistrationActivity.USER_NAME));
        user.setMobile(deSedeEncryption.encrypt(RegistrationActivity.USER_PHONE));
        user.setKey1(RegistrationActivity.key1);
        user.setKey2(RegistrationActivity.key2);
        user.setDeviceType("android");
        String smsText = et_sms_code.getText().toString();
        String sms = deSedeEncryption.encrypt(smsText);

        dataProcessController.getUserRestDataController().verifyVerificationService(user, sms, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                // On success, only the wizard event is posted; the response body is not read.
                EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_REG_WIZARD_SMS_VERIFICATION, null));
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // TWK_ER_183 opens the dialogAccountBlockInfo dialog with false, and every other
                // code gets the generic error dialog. getCodeService below follows the same rule.
                if(error.getStatusCode().equals(ApiConstants.TWK_ER_183)){
                    dialogAccountBlockInfo(false);
                }else{
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Asks the server to send a code to the number currently in the phone field. It is called
     * automatically after the countries load and again on each validated resend, and on success it
     * only closes the dialog.
     */
    private void getVerificationCode() {
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE user = new MobileUsersBE();
        String phone = et_phone.getText().toString();
        String userName = RegistrationActivity.USER_NAME;
        user.setUserName(deSedeEncryption.encrypt(userName));
        user.setMobile(deSedeEncryption.encrypt(phone));
        user.setKey1(RegistrationActivity.key1);
        user.setKey2(RegistrationActivity.key2);

        dataProcessController.getUserRestDataController().getVerificationCodeService(user, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if(error.getStatusCode().equals(ApiConstants.TWK_ER_183)){
                    dialogAccountBlockInfo(false);
                }else{
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * The keyboard is hidden before validation, whether or not a request follows.
     */
    private void resendSMSRequest(){
        Utils.hideSoftKeyboard(getActivity());
        if(validateUserFileds()){
            getVerificationCode();
        }
    }

    private void sendSMSVerificationCode() {
        Utils.hideSoftKeyboard(getActivity());
        if(validateSMSCode()){
            verifyVerificationCode();
        }
    }

    /**
     * Uses the list cached in dataProcessController when it has entries, otherwise fetches from
     * the server. getCountryBeList must not return null, since size() is called on it. The retry
     * button of the country dialog also lands here.
     */
    private void getCountries() {
        List<CountryBE> countries = dataProcessController.getCountryBeList();

        if(countries.size() == 0) {
            getCountriesFromServer();
        } else {
            setCountriesToList(countries);
        }
    }

    private void getCountriesFromServer() {
        dataProcessController.getCommonRestDataController().countryListService(1, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                // The response is taken as a List of CountryBE. An empty list shows the
                // retry-or-cancel dialog instead, and no code request is sent.
                List<CountryBE> countres = (List<CountryBE>) response;
                if(countres.size() == 0) {
                    ProgressDialogHelper.hideProgressDialog();
                    showCountryErrorDialog(getString(R.string.empty_country_list));
                    return;
                }
                // A non-empty server list continues exactly as the cached path does, including the
                // code request.
                setCountriesToList(countres);
            }
            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showCountryErrorDialog(error.getStatusDescription());
            }
        });
    }

    /**
     * Returns the index of the first country whose id equals the saved registration country, or 0
     * if none matches or the list is empty. For example, ids A, B, C with B saved give 1.
     */
    private int getPrevSelectionCountryPos(List<CountryBE> countryBeList) {
        int ret =0;
        String regCountry = dataProcessController.getRegUserCountryFromPref();
        int i = 0;

        for(CountryBE country:countryBeList){
            if(country.getCountryId().equals(regCountry))
            {
                ret = i;
                break;
            }
            i++;
        }
        return ret;
    }

    private void setCountriesToList(List<CountryBE> countryBeList) {
        countryAdapter = new CountrySpinnerAdapter(getContext(), 0, countryBeList);
        // The spinner is disabled and not clickable, so the country is display-only and fixed to
        // the saved selection.
        sp_country.setEnabled(false);
        sp_country.setClickable(false);
        sp_country.setAdapter(countryAdapter);
        sp_country.setSelection(getPrevSelectionCountryPos(countryBeList));
        // Closes the dialog opened in onViewCreated or by the retry button before the code request
        // opens its own.
        ProgressDialogHelper.hideProgressDialog();
        // Request the SMS code once the country list is ready
        getVerificationCode();
    }

    /**
     * Accepts any non-empty phone text; an empty field shows a validation warning and stops the
     * resend.
     */
    private boolean validateUserFileds(){
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            showErrorDialog(getString(R.string.empty_phone), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Blocks Continue with a warning when the code is empty, and without any message while no
     * country list has been set.
     */
    private boolean validateSMSCode(){
        if (TextUtils.isEmpty(et_sms_code.getText().toString())) {
            showErrorDialog(getString(R.string.empty_verification_code), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if(countryAdapter == null) {
            return false;
        } else {
            return true;
        }
    }

    private void showCountryErrorDialog(String message) {
        DialogParams dialogOptions = new DialogParams.Builder()
                .title(getString(R.string.dg_message))
                .message(message)
                .dgType(DialogType.DG_POS_NEG)
                .positive(getString(R.string.bt_retry))
                .negative(getString(R.string.bt_cancel))
                .build();

        // Retry reopens the progress dialog and reruns getCountries, which tries the cache first.
        // Cancel posts EventCancelRegistration.
        DialogCallback dgCallback = new DialogCallback() {
            @Override
            public void onButtonPositive(int idType) {
                ProgressDialogHelper.showProgressDialog(getContext());
                getCountries();
            }

            @Override
            public void onButtonNegative(int idType) {
                EventBus.getDefault().post(new EventCancelRegistration());
            }

            @Override
            public void onButtonNeutral(int idType) {
            }
        };

        showAlertDialog(dialogOptions, dgCallback);
    }

    @OnClick(R.id.bt_resend )
    void resend(){
        // handleClickQueue decides from the last accepted tap time whether this tap comes too
        // soon. The timestamp is updated only when a tap is accepted.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        resendSMSRequest();
    }

    @OnClick(R.id.bt_continue )
    void continueWizard(){
        // Uses the same throttle as resend and shares the same mLastClickTime.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        sendSMSVerificationCode();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sms_verfication;
    }
}
