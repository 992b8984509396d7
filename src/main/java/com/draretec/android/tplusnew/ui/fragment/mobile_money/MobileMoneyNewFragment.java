/*
 * A mobile-money transfer form runs in two steps: the sender enters a number, which is checked
 * with the server, and then the transfer form is filled in and its fee is fetched. getExtra reads
 * the provider name, prefix and limits from the host activity and from MobileMoneyFragment
 * statics, and may first ask the user to pick a prefix in a dialog. submitNumber validates the
 * prefix plus number, and findMobileDetails then shows either the validated-account fields or a
 * manual name form, depending on the server reply. send validates the amounts, and
 * getRemittanceCommission stores the fee in sndFundExtra and posts it on the EventBus for the next
 * step.
 */
package com.draretec.android.tplusnew.ui.fragment.mobile_money;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.response.common.PurposeBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MobileValidate;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.adapter.PurposeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MobileMoneyNewFragment extends _BaseFragment implements DialogCallback{


    @BindView(R.id.et_service_prefix)
    TextView et_service_prefix;

    @BindView(R.id.et_address)
    EditTextHack et_account_number;

    @BindView(R.id.tv_sombank_account_name)
    EditTextHack tv_account_name;
    
    @BindView(R.id.et_mobilemoney_first_name)
    TextView et_account_first_name;

    @BindView(R.id.et_mobilemoney_middle_name)
    TextView et_account_middle_name;

    @BindView(R.id.et_mobilemoney_last_name)
    TextView et_account_last_name;

    @BindView(R.id.et_amount)
    EditTextHack et_amount;

    @BindView(R.id.tv_provider_name)
    TextView tv_provider_name;

    @BindView(R.id.tv_rate)
    TextView tv_rate;

    @BindView(R.id.tv_max)
    TextView tv_max;

    @BindView(R.id.tv_min)
    TextView tv_min;

    @BindView(R.id.tv_currency)
    TextView tv_currency;

    @BindView(R.id.sp_purpose)
    Spinner sp_purpose;

    @BindView(R.id.sp_purpose_bottom)
    View sp_purpose_bottom;

    @BindView(R.id.et_message)
    EditTextHack et_message;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    @BindView(R.id.bt_send)
    AppCompatButton bt_send;

    @BindView(R.id.bt_search_meter_no)
    AppCompatButton bt_search_meter_no;
    @BindView(R.id.iv_contacts)
    ImageView iv_contacts;

    @BindView(R.id.rg_airtime_cash)
    LinearLayout rg_airtime_cash;

    @BindView(R.id.mobile_et_container)
    LinearLayout mobile_et_container;

    @BindView(R.id.rd_airtime)
    RadioButton rd_airtime;

    @BindView(R.id.rd_cash)
    RadioButton rd_cash;

    /**
     * Carries the transfer details across both steps: validateNumber stores the phone, the name
     * split or the form stores the names, and the commission reply stores the fee before the
     * object is posted.
     */
    private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();
    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
    /**
     * Set only by a successful number validation; setMobileDetails and the non-new branch of
     * getRemittanceCommission read it, so both depend on that success having happened first.
     */
    private MobileValidate accountInfo = null;
    private String phoneNumber = null;
    private String providerType = null;
    /**
     * True only while the manual name form is shown; it switches validateUserFields to require
     * names and getRemittanceCommission to use fixed city and country values.
     */
    private boolean isNewMobileMoney = false;
    private String providerPrefix = null;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_mobilemoney_new;
    }

    /**
     * The "phone_number" key written here is the one getExtra and onViewCreated read back.
     */
    public static MobileMoneyNewFragment newInstance(String phoneNo) {
        MobileMoneyNewFragment fragment = new MobileMoneyNewFragment();

        Bundle arguments = new Bundle();
        arguments.putString("phone_number", phoneNo);

        fragment.setArguments(arguments);
        return fragment;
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host callback is told about this fragment before any view setup runs.
        callback.onFragmentLoaded(this);
        
        // getExtra must run before initializeViews, because initializeViews decrypts
        // providerPrefix, which getExtra fills in from the host activity.
        getExtra(getArguments());

        initializeViews();
        setEventListeners();

        if (getArguments()!=null)
           phoneNumber = getArguments().getString("phone_number");

        Log.i("<<<<PHONE NUMBER ORIGINAL>>>>>", "phoneNumber: " + phoneNumber);

        // Keeps only the last 7 characters and overwrites the text set in getExtra; for
        // "252612345678", getExtra writes "612345678", and this line then replaces it with
        // "2345678".
        if (phoneNumber!=null && phoneNumber.length()>=7) {
            et_account_number.setText(phoneNumber.substring(phoneNumber.length() - 7));
        }else
        {
            Log.i("<<<<ELSE PHONE NUMBER ORIGINAL>>>>>", "phoneNumber: " + phoneNumber);
        }


    }

    private void initializeViews() {

        tv_feature_title.setText(getString(R.string.bt_mobile_money));

        et_account_number.setHint(setRedAsteriskToHint(et_account_number.getHint()));
        tv_account_name.setHint(setRedAsteriskToHint(tv_account_name.getHint()));
        et_account_first_name.setHint(setRedAsteriskToHint(et_account_first_name.getHint()));
        et_account_last_name.setHint(setRedAsteriskToHint(et_account_last_name.getHint()));
        et_amount.setHint(setRedAsteriskToHint(et_amount.getHint()));
        et_message.setHint(setRedAsteriskToHint(et_message.getHint()));

        et_service_prefix.setText(MobileMoneyNewFragment.this.deSedeEncryption.decrypt(providerPrefix));
        // The prefix and number together are capped at 12 characters; a 5-character prefix leaves
        // 7 for the number, and a limit of 1 or less leaves the field with no length filter.
        int str_limit=12 - et_service_prefix.getText().length();
        if(str_limit > 1) {
            et_account_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(str_limit)});
        }
    }

    private void setEventListeners() {

    }

    private void getExtra(Bundle bundle) {

        if (bundle != null) {
            phoneNumber = bundle.getString("phone_number");

            if (phoneNumber != null) {

                // For numbers longer than 7 characters the first 3 characters are dropped; shorter
                // numbers are kept as they are.
                if(phoneNumber.length()>7){
                    phoneNumber=phoneNumber.substring(3,phoneNumber.length());
                }

                et_account_number.setText(phoneNumber);
            }
            // A provider type that is already set is kept; otherwise it is taken from the static
            // field of whichever activity hosts the fragment, and any other host leaves it null.
            if (providerType == null && getActivity() instanceof MerchantActivity) {
                providerType = MerchantActivity.MOBILE_PROVIDER_NAME;
            } else if (providerType == null && getActivity() instanceof UserActivity) {
                providerType = UserActivity.MOBILE_PROVIDER_NAME;
            }
            tv_provider_name.setText(deSedeEncryption.decrypt(providerType));
            // Rate and limits are copied as text from MobileMoneyFragment statics, so they show
            // whatever that screen last stored.
            tv_rate.setText(MobileMoneyFragment.rate);
            tv_max.setText(MobileMoneyFragment.maxAmount);
            tv_min.setText(MobileMoneyFragment.minAmount);
            tv_currency.setText(MobileMoneyFragment.currency);
            if (providerPrefix == null && getActivity() instanceof MerchantActivity) {
                providerPrefix = MerchantActivity.MOBILE_PROVIDER_PREFIX;
            } else if (providerPrefix == null && getActivity() instanceof UserActivity) {
                providerPrefix = UserActivity.MOBILE_PROVIDER_PREFIX;
            }

            // fromList is cleared here, so the prefix dialog opens on its own only once per visit
            // from the list; after that, tapping the prefix field reopens it.
            if(deSedeEncryption.decrypt(providerPrefix).equals(getString(R.string._25261)) && MobileMoneyFragment.fromList) {
                MobileMoneyFragment.fromList=false;
                showPrefixDialogForEvc();

                // The drop-down arrow marks the prefix field as tappable only in this
                // prefix-choice case.
                et_service_prefix.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_drop_down_grey600_24dp), null);

                et_service_prefix.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showPrefixDialogForEvc();
                    }
                });
            } else {
                // Without a prefix choice, the number entry container is shown at once; in the
                // dialog case it stays hidden until the dialog is confirmed.
                mobile_et_container.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.et_service_prefix)
     void showD(){
        // Opens the dialog only under the same prefix and fromList condition that getExtra checks.
        if(deSedeEncryption.decrypt(providerPrefix).equals(getString(R.string._25261)) && MobileMoneyFragment.fromList) {
            ToastHelper.show("hello");
            showPrefixDialogForEvc();
        }
    }
    private void showPrefixDialogForEvc(){

        final Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.choose_area_code);
        // The dialog cannot be dismissed by back or an outside tap; the confirm button is the only
        // way out.
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            final RadioButton left_rb = (RadioButton) dialog.findViewById(R.id.left_rb);
            final RadioButton right_rb = (RadioButton) dialog.findViewById(R.id.right_rb);

            // The two buttons are kept exclusive by hand: checking one unchecks the other and
            // writes its prefix into the prefix field.
            left_rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        right_rb.setChecked(false);
                        et_service_prefix.setText(getString(R.string._25261));
                    }
                }
            });

            right_rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        left_rb.setChecked(false);
                        et_service_prefix.setText(getString(R.string._25277));
                    }
                }
            });

            dialog.findViewById(R.id.area_code_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirming with neither option checked shows a warning and keeps the dialog
                    // open, so the number field never appears without a chosen prefix.
                    if(!left_rb.isChecked() && !right_rb.isChecked()) {
                        ToastHelper.show(getString(R.string.please_choose_the_area_code));
                    } else {
                        dialog.dismiss();
                        mobile_et_container.setVisibility(View.VISIBLE);
                    }
                }
            });

        dialog.show();
    }
    private boolean validateUserFields() {

        final String strEnterAmount = et_amount.getText().toString();
        Double enterAmount = 0.0;
        Double minAmount;
        Double maxAmount;
        Double availableBalance = 0.0;
        final int selectedPosition = sp_purpose.getSelectedItemPosition();

        // Both values are parsed in one try block, so a failure leaves the amount or the balance
        // at 0.0; if only the balance fails, any positive amount then fails as insufficient
        // balance.
        try {
            enterAmount = Double.parseDouble(strEnterAmount);
            availableBalance = Double.parseDouble(loginResponseData.getAccountBalance());
        } catch (NumberFormatException e) {

        }

        // A UserActivity context uses user limits; any other context falls back to the merchant
        // limits.
        if (getContext() instanceof UserActivity) {
            minAmount = UserActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            maxAmount = UserActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        } else {
            minAmount = MerchantActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            maxAmount = MerchantActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        }

        // Set static value for the fields which are not undergoing this transaction.
        sndFundExtra.setBeAddress("MOBILE");
        sndFundExtra.setMail("-");

        // The checks run in a fixed order and only the first failure is shown: names in new mode,
        // purpose, message, balance, then amount empty or non-positive, minimum and maximum.
        if(isNewMobileMoney && TextUtils.isEmpty(et_account_first_name.getText().toString())) {
            showErrorDialog(getString(R.string.empty_first_name), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if(isNewMobileMoney && TextUtils.isEmpty(et_account_last_name.getText().toString())) {
            showErrorDialog(getString(R.string.empty_last_name), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (selectedPosition == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (et_message.getText().toString().equals("")) {
            showErrorDialog(getString(R.string.warnig_provide_message), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (enterAmount > availableBalance) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        } else if (TextUtils.isEmpty(strEnterAmount) || enterAmount <= 0) {
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (enterAmount < minAmount) {
            // Limits are shown with two decimals, so a minimum of 1.5 is shown as "1.50".
            showErrorDialog(String.format(getString(R.string.warnig_min_amount), String.format("%.2f", minAmount)), "-4");
            return false;
        } else if (enterAmount > maxAmount) {
            showErrorDialog(String.format(getString(R.string.warnig_max_amount), String.format("%.2f", maxAmount)), "-4");
            return false;
        }
        return true;
    }

    /**
     * Shows the validated-account layout or returns to the search-only layout, and clears the
     * new-beneficiary flag in both cases.
     */
    private void toggleMobileMoneyFields(boolean status) {

        // Reset before either branch, so callers that switch to the manual form must call
        // toggleNewMobileMoneyFields(true) after this method, not before.
        isNewMobileMoney = false;

        if (status == true) {
            sp_purpose.setVisibility(View.VISIBLE);
            tv_account_name.setVisibility(View.VISIBLE);
            et_message.setVisibility(View.VISIBLE);
            et_amount.setVisibility(View.VISIBLE);
            bt_send.setEnabled(true);
            bt_send.setVisibility(View.VISIBLE);
            bt_search_meter_no.setVisibility(View.GONE);
            rg_airtime_cash.setVisibility(View.VISIBLE);
        } else {
            sp_purpose.setVisibility(View.GONE);
            tv_account_name.setVisibility(View.GONE);
            et_message.setVisibility(View.GONE);
            et_amount.setVisibility(View.GONE);
            bt_send.setEnabled(false);
            bt_send.setVisibility(View.GONE);
            bt_search_meter_no.setVisibility(View.VISIBLE);
            rg_airtime_cash.setVisibility(View.GONE);
        }
    }

    /**
     * Only the true branch sets isNewMobileMoney; the false branch hides the fields but leaves the
     * flag for toggleMobileMoneyFields to clear.
     */
    private void toggleNewMobileMoneyFields(boolean status) {

        if (status == true) {
            isNewMobileMoney = true;
            sp_purpose.setVisibility(View.VISIBLE);
            et_account_first_name.setVisibility(View.VISIBLE);
            et_account_middle_name.setVisibility(View.VISIBLE);
            et_account_last_name.setVisibility(View.VISIBLE);
            et_message.setVisibility(View.VISIBLE);
            et_amount.setVisibility(View.VISIBLE);
            bt_send.setEnabled(true);
            bt_send.setVisibility(View.VISIBLE);
            bt_search_meter_no.setVisibility(View.GONE);
            rg_airtime_cash.setVisibility(View.VISIBLE);
        } else {
            sp_purpose.setVisibility(View.GONE);
            // tv_account_name is hidden here, so after a successful validation this method must
            // run before toggleMobileMoneyFields(true) shows it again.
            tv_account_name.setVisibility(View.GONE);
            et_account_first_name.setVisibility(View.GONE);
            et_account_middle_name.setVisibility(View.GONE);
            et_account_last_name.setVisibility(View.GONE);
            et_message.setVisibility(View.GONE);
            et_amount.setVisibility(View.GONE);
            bt_send.setEnabled(false);
            bt_send.setVisibility(View.GONE);
            bt_search_meter_no.setVisibility(View.VISIBLE);
            rg_airtime_cash.setVisibility(View.GONE);
        }
    }

    private void setMobileDetails() {

        // Only the first validation entry is read; its decrypted account name is split into
        // beneficiary names and shown.
        String accountName = accountInfo.getValidate().get(0).getAccountName();
        accountName = deSedeEncryption.decrypt(accountName);
        getNameFromAccountName(accountName);
        tv_account_name.setText(accountName);

        // Each transfer-type radio button is enabled only when the validation reply allows that
        // type.
        if(!accountInfo.getAirTime()) {
            rd_airtime.setEnabled(false);
        } else {
            rd_airtime.setEnabled(true);
        }

        if(!accountInfo.getCash()) {
            rd_cash.setEnabled(false);
        } else {
            rd_cash.setEnabled(true);
        }
    }

    private void getPurposes() {

        // The progress dialog shown here is hidden by setPurposesToList on success or by the
        // server error handler.
        ProgressDialogHelper.showProgressDialog(getContext());

        List<PurposeBE> purposeBEList = dataProcessController.getPurposeBeList();

        // An empty cached list counts as not loaded and triggers a server fetch.
        if (purposeBEList.size() != 0) {
            setPurposesToList(purposeBEList);
        } else {
            getPurposesFromServer();
        }
    }

    private void getPurposesFromServer() {

        final DataProcessController.ServerCallback PurposeListCallback = new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                // The generic result is cast to a purpose list; the controller is expected to
                // deliver that type for this service.
                setPurposesToList((List<PurposeBE>) data);
            }

            @Override
            public void onError(DraretecError error) {

                ProgressDialogHelper.hideProgressDialog();

                // Error code 99 forces a logout through the EventBus; other errors show their
                // description.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        };
        dataProcessController.getCommonRestDataController().purposeListService(PurposeListCallback);
    }

    private void setPurposesToList(List<PurposeBE> purposeBEList) {

        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(),
                0, purposeBEList);

        // A new adapter replaces any earlier one, so a repeated validation reloads the spinner and
        // resets its selection.
        sp_purpose.setAdapter(purposeSpinnerAdapter);

        ProgressDialogHelper.hideProgressDialog();
    }


    /**
     * Returns the selected purpose name encrypted, or an encrypted empty string when nothing is
     * selected.
     */
    private String getPurpose() {
        PurposeBE purposeBE = (PurposeBE) sp_purpose.getSelectedItem();
        if (purposeBE != null) {
            return deSedeEncryption.encrypt(purposeBE.getPurposeName());
        }
        return deSedeEncryption.encrypt("");
    }

    private void getRemittanceCommission() {

        final DataProcessController.ServerCallback callback = new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {

                ProgressDialogHelper.hideProgressDialog();
                TransferResponse transferResponse = (TransferResponse) data;
                // The fee from the reply is the only value taken from it; it completes
                // sndFundExtra before the event for the next step is posted.
                String fees=transferResponse.getTransactionBE().getFees();
                sndFundExtra.setFees(fees);
                EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_MOBILE_MONEY_NEW_2, sndFundExtra, null));
            }

            @Override
            public void onError(DraretecError error) {

                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    // This session error opens a dialog with this fragment as callback, so its
                    // positive button reaches onButtonPositive and forces a logout.
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), MobileMoneyNewFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        };


        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transaction = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();
        String AMOUNT = et_amount.getText().toString();

        // The sender block comes from the stored login data and the registration keys, not from
        // the form.
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setUserTypeId(loginResponseData.getUserTypeId());
        mobileUsersBE.setMobile(deSedeEncryption.encrypt(loginResponseData.getMobile()));
        // In manual mode the beneficiary gets fixed city and country values and the typed names;
        // otherwise city and country come from the validated account, whose names were already
        // stored by getNameFromAccountName.
        if (isNewMobileMoney) {
            beneficiaryBE.setCity(deSedeEncryption.encrypt("KEB0000001-BRANCH NAIROBI - MPESSA"));
            beneficiaryBE.setCountry(deSedeEncryption.encrypt("27"));

            sndFundExtra.setBeFirstName(et_account_first_name.getText().toString());
            sndFundExtra.setBeMidleName(et_account_middle_name.getText().toString());
            sndFundExtra.setBeLastName(et_account_last_name.getText().toString());
            sndFundExtra.setCity("KEB0000001-BRANCH NAIROBI - MPESSA");
            sndFundExtra.setCountry("27");

        } else {
            beneficiaryBE.setCity(deSedeEncryption.encrypt(accountInfo.getCity()));
            beneficiaryBE.setCountry(deSedeEncryption.encrypt(accountInfo.getCountryId()));
            sndFundExtra.setCity(accountInfo.getCity());
            sndFundExtra.setCountry(accountInfo.getCountryId());
        }
        // The beneficiary phone is the prefix plus number that validateNumber stored earlier.
        beneficiaryBE.setMobileNo(deSedeEncryption.encrypt(sndFundExtra.getBePhone()));
        transaction.setAmount(deSedeEncryption.encrypt(AMOUNT));
        transaction.setBeneficiaryBE(beneficiaryBE);
        transaction.setMobileUsersBE(mobileUsersBE);
        // The amount is kept as plain text in sndFundExtra, while the message and purpose are
        // stored encrypted.
        sndFundExtra.setAmount(AMOUNT);
        sndFundExtra.setSenderMessage(deSedeEncryption.encrypt(et_message.getText().toString()));
        sndFundExtra.setPurpose(getPurpose());

        dataProcessController.getTransferDataController().getRemittanceCommission(transaction, callback);
    }

    private void getNameFromAccountName(String accountName) {

        // One pass turns each pair of spaces into one; three spaces still leave two, which split
        // turns into an empty token.
        accountName = accountName.replace("  "," ");
        String[] tokens = accountName.split(" ");

        String fName = "";
        String mName = "";
        String lName = "";
        try {
            // first token is the first name, the rest are middle and last names
            fName = tokens[0];
            if(tokens.length == 2 ) {
                lName = tokens[1];
            } else if(tokens.length == 3) {
                mName = tokens[1];
                lName = tokens[2];
            } else if(tokens.length > 3) {
                mName = tokens[1];
                for(int i = 2; i < tokens.length; i++) {
                    // Each extra token adds a trailing space, which the trim below removes.
                    lName = lName + tokens[i] + " ";
                }
            }
        }catch (ArrayIndexOutOfBoundsException e){ }

        lName = lName.trim();
        sndFundExtra.setBeFirstName(fName);
        sndFundExtra.setBeMidleName(mName);
        sndFundExtra.setBeLastName(lName);
    }

    private void findMobileDetails() {

        final DataProcessController.ServerCallback callback = new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {

                ProgressDialogHelper.hideProgressDialog();
                MobileValidate validate = (MobileValidate) data;
                // A successful reply is stored before setMobileDetails reads it; the order of the
                // two toggle calls after it keeps the account name visible and the flag cleared.
                accountInfo = validate;
                setMobileDetails();
                toggleNewMobileMoneyFields(false);
                toggleMobileMoneyFields(true);
                getPurposes();
            }

            @Override
            public void onError(DraretecError error) {

                ProgressDialogHelper.hideProgressDialog();

                // Error 123 switches to the manual name form instead of showing an error; the
                // toggles run in this order so that isNewMobileMoney ends up true.
                if(error.getStatusCode().equals(ApiConstants.ERROR_123)) {
                    toggleMobileMoneyFields(false);
                    toggleNewMobileMoneyFields(true);
                    getPurposes();

                } else if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), MobileMoneyNewFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        };

        ProgressDialogHelper.showProgressDialog(getContext());
        TMTLoginBE validate = new TMTLoginBE();
        // The full number is the shown prefix plus the typed digits, encrypted, sent together with
        // the decrypted provider type as the service name.
        String number = et_service_prefix.getText().toString() + et_account_number.getText().toString();

        validate.setAccountno(deSedeEncryption.encrypt(number));
        validate.setServiceName(deSedeEncryption.decrypt(providerType));
        dataProcessController.getTransferDataController().mobileValidateService(validate, callback);
    }


    private void sendFund() {

        //Hide Keyboard
        Utils.hideSoftKeyboard(getActivity());

        // The commission request and its progress dialog start only when every field check passes.
        if (validateUserFields()) {
            getRemittanceCommission();
        }
    }

    /**
     * Time of the last accepted search tap, used to drop taps that follow too soon.
     */
    private long mLastClickTime = 0;
    private boolean validateNumber() {
        final String prefix = et_service_prefix.getText().toString();
        final String number = et_account_number.getText().toString();

        // When both checks pass, the joined prefix and number are saved as the beneficiary phone
        // for the later commission request.
        if(TextUtils.isEmpty(prefix)) {
            showErrorDialog(getString(R.string.empty_phone_prefix), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if(TextUtils.isEmpty(number)) {
            showErrorDialog(getString(R.string.empty_phone), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else {
            String strBePhone = prefix + number;
            sndFundExtra.setBePhone(strBePhone);
            return true;
        }
    }

    @OnClick(R.id.bt_search_meter_no)
    void submitNumber() {
        // The time is recorded only after a tap is accepted, so blocked taps do not extend the
        // wait.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        //Hide Keyboard
        Utils.hideSoftKeyboard(getActivity());
        if (validateNumber()) {
            findMobileDetails();
        }
    }

    @OnClick(R.id.bt_send)
    void send() {
        sendFund();
    }

    @OnClick(R.id.iv_contacts)
    void searchConatcts() {
        // Posts event code 20000 tagged "mobile_money" for the host to handle the contact lookup.
        EventBus.getDefault().post(new EventTransaction(20000, "mobile_money", null));
    }

    @Override
    public void onButtonPositive(int event) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int event) {

    }

    @Override
    public void onButtonNeutral(int event) {

    }
}
