/*
 * Lets a user pay into a bank account in one of two ways: by typing an account number against a
 * provider picked from a server-supplied list, or by scanning a QR code that the server resolves
 * into payee details. When the view is created, the provider list and the purpose list are both
 * requested from the server. After that, each button drives one step: search looks up the payee
 * name, scan asks for camera permission and opens the scanner, and pay validates the form, asks
 * for a PIN and submits the transfer. Payee name, bank name and account number live in static
 * fields that the lookup callbacks fill and the transfer and receipt read, so a lookup must
 * succeed before paying. Values are encrypted with deSedeEncryption before sending, and
 * server-supplied names are decrypted before display.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.google.gson.GsonBuilder;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.FarawayExtra;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.MHelper;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MMTServiceBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.Validate;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.response.SomBankResBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.common.PurposeBE;
import com.draretec.android.tplusnew.ui.activity.QRCodeScannerActivityBank;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.ProviderSpinnerAdapter;
import com.draretec.android.tplusnew.ui.adapter.PurposeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard;
import com.draretec.android.tplusnew.ui.fragment.transfertplus.TransferFragment;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * The visibility of the containers encodes the current step. Typing in the account field shows the
 * search buttons and hides the pay and detail sections. A successful lookup reverses that, and a
 * QR lookup also hides the manual account and provider inputs.
 */
public class BankPaymentFragment extends _BaseFragment {



    /**
     * Shown only after a QR lookup, where the account number comes from the server instead of the
     * hidden input field.
     */
    @BindView(R.id.account_id_container_ln)
    LinearLayout account_id_container_ln;

    @BindView(R.id.ln_pay_container)
    LinearLayout ln_pay_container;

    /**
     * Holds the provider spinner; hidden after a QR lookup because the bank name then comes from
     * the scanned code.
     */
    @BindView(R.id.ln_provider_container)
    RelativeLayout ln_provider_container;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    @BindView(R.id.offer_tv)
    TextView offer_tv;


    /**
     * Holds the search and scan buttons; visible while an account is being entered and hidden once
     * a payee has been found.
     */
    @BindView(R.id.buttons_container_ln)
    LinearLayout buttons_container_ln;

    @BindView(R.id.tv_provider_name)
    TextView tv_provider_name;

    @BindView(R.id.tv_account_id)
    TextView tv_account_id;

    @BindView(R.id.tv_account_name)
    TextView tv_account_name;

    @BindView(R.id.sp_select_provider)
    Spinner sp_select_provider;

    @BindView(R.id.details_container_ln)
    LinearLayout details_container_ln;

    @BindView(R.id.discount_container_ln)
    LinearLayout discount_container_ln;

    @BindView(R.id.discount_tv)
    TextView discount_tv;

    /**
     * Typed account number; any edit, through the watcher added in showHide, hides the pay section
     * again, so a changed number has to be searched anew.
     */
    @BindView(R.id.et_enter_account)
    EditTextHack et_enter_account;

    @BindView(R.id.bt_search)
    AppCompatButton bt_search;

    @BindView(R.id.bt_scan_qr_code)
    AppCompatButton bt_scan_qr_code;

    @BindView(R.id.bt_pay)
    AppCompatButton bt_pay;
    @BindView(R.id.sp_purpose)
    Spinner sp_purpose;
    @BindView(R.id.et_remarks)
    EditTextHack et_remarks;
    @BindView(R.id.et_amount)
    EditTextHack et_amount;
    /**
     * validateFields2 first writes the selected item's text here, then the pay handler overwrites
     * it with the encrypted name from getPurpose; the transfer sends that encrypted value.
     */
    private String purpose;
    /**
     * Entered remarks or the remarks supplied by a QR lookup; encrypted as the sender message only
     * when the transfer is built.
     */
    private String remarks;
    /**
     * Raw amount text, either typed or supplied by a QR lookup; parsed for the balance check and
     * encrypted only when the transfer is built.
     */
    private String amountee;
    /**
     * Static, so shared by every instance; onViewCreated reads a parcelled QR result from it
     * whenever it is non-null.
     */
    private static Bundle mBundle;
    /**
     * Provider list from the last LocalBankDetailsAll response. setCBSBanksList inserts the
     * placeholder into this same list object, so after that call it also holds the placeholder at
     * index 0.
     */
    List<MMTServiceBE> mmtServiceBES;
    private Context context = null;
    /**
     * Static fields shared by all instances. The payee lookups fill recAccountName, providerName
     * and accountNumber, and the transfer and receipt read them, so values from an earlier screen
     * stay until overwritten.
     */
    public static String recAccountName, sendermessage, currency, rate, comm,providerName="",accountNumber = "";
    /**
     * Set by a successful QR lookup; decides whether the transfer sends the scanned bank code or
     * the selected provider's ID.
     */
    boolean qrCodeScan = false;
    /**
     * Bank code copied from the address field of the Validate entry returned by a QR lookup.
     */
    String correspondingBankBic = "";

    private FarawayExtra farawayExtra = null;

    /**
     * Request code that ties onActivityResult back to the scanner activity started in
     * startQRcodeScan.
     */
    private final int REQUEST_CODE_QRCODE_SCANING;

    /**
     * Elapsed-realtime time of the last accepted scan tap, passed to Utils.handleClickQueue so
     * that rapid repeat taps are dropped.
     */
    private long mLastClickTime;

    private List<Validate> validateList;

    private String minSend$, maxSend$, minSend, maxSend, fee, rateText, currencyText, address;


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_bank_payment;
    }

    /**
     * The final request code has no initializer, so Java requires it to be assigned here in the
     * constructor.
     */
    public BankPaymentFragment() {

        REQUEST_CODE_QRCODE_SCANING = 305;
        mLastClickTime = 0;
        validateList = null;
        address = "";

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

     }

    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;



    /**
     * Returns a fresh fragment with no arguments, so no beneficiary is prefilled.
     */
    public static BankPaymentFragment getInstance() {
        return new BankPaymentFragment();
    }

    /**
     * Views are bound by this point, so all setup that touches them happens here. Both server
     * lists are requested back to back, and each shows and hides its own progress dialog.
     */
    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        callback.onFragmentLoaded(this);
        context = requireContext();
        tv_feature_title.setText(R.string.instant_payment2);
        // The watcher is registered before any text is set, so prefilling from a beneficiary also
        // triggers it and leaves the search buttons showing.
        showHide();
        LocalBankDetailsAll();
        getPurposesFromServer();
        // A beneficiary argument prefills the account, bank and payee name fields; matching the
        // spinner entry is deferred with post inside populateBeneficiaryDetails.
        if (getArguments() != null) {
            BeneficiaryBE beneficiary = getArguments().getParcelable("beneficiary");
            if (beneficiary != null) {
                populateBeneficiaryDetails(beneficiary);
            }
        }
        bt_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search runs only when a real provider and an account number are present. The
                // chosen name is decrypted for display and cached in the static providerName
                // before the lookup starts.
                if (validateFields()) {
                    tv_provider_name.setText(deSedeEncryption.decrypt(getSelectedProvider().getMMTServiceName()));
                    providerName = tv_provider_name.getText().toString();
                    tv_account_id.setText(accountNumber);
                    GetPayeeDetails();

                }

            }
        });
        bt_scan_qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap that comes too soon after the last accepted one; otherwise it
                // records this tap's time and asks for camera permission.
                if (Utils.handleClickQueue(mLastClickTime)) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                grandPermission();
            }
        });

        bt_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a complete form within the dashboard balance goes on. The purpose is then
                // re-read as encrypted text before the PIN dialog opens.
                if (validateFields2()) {
                    purpose = getPurpose();
                    confirmTransaction();
                }
            }
        });
        // A QR result parcelled into the static bundle is resolved the same way as a fresh scan,
        // using its cashier ID as the QR string.
        if (mBundle != null) {
            MHelper resultParam = mBundle.getParcelable("qrcode_result");
            if (resultParam != null) {
                String cashierID = resultParam.getCashierID();
                if (cashierID != null && !cashierID.isEmpty()) {
                    // Look up the payee for the scanned cashier ID
                    GetQRPayeeDetails(cashierID);
                }
            }
        }
    }

    /**
     * Fills the provider spinner with plain strings and selects a named default if it is present;
     * getPosition returns -1 when the name is absent, and that case only logs a warning.
     */
    private void setSpinnerData(List<String> bankNames) {
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, bankNames);

        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        sp_select_provider.setAdapter(adapter);

        // Set the desired default selection
        int defaultPosition = adapter.getPosition("Your Bank Name Here");
        if (defaultPosition >= 0) {
            sp_select_provider.setSelection(defaultPosition);
        } else {
            Log.w("<<<BankPaymentFragment>>>", "Bank name not found in spinner: Your Bank Name Here");
        }
    }

    /**
     * Fills the account, bank and payee fields from a stored beneficiary, decrypting each one. It
     * then selects the spinner entry whose decrypted service name equals the beneficiary's
     * decrypted city field.
     */
    private void populateBeneficiaryDetails(BeneficiaryBE beneficiary) {
        et_enter_account.setText(deSedeEncryption.decrypt(beneficiary.getAccountNo()));
        tv_provider_name.setText(deSedeEncryption.decrypt(beneficiary.getCity()));
        tv_account_name.setText(deSedeEncryption.decrypt(beneficiary.getBeneficiaryName()));

        String bankName = deSedeEncryption.decrypt(beneficiary.getCity());

        // Posted to the spinner's message queue so the match runs after pending UI work. The log
        // treats a count of one or less as holding only the default entry, and no match is
        // attempted then.
        sp_select_provider.post(() -> {
            if (sp_select_provider.getAdapter() != null && sp_select_provider.getAdapter().getCount() > 1) {
                int position = -1;
                for (int i = 0; i < sp_select_provider.getAdapter().getCount(); i++) {
                    Object item = sp_select_provider.getAdapter().getItem(i);
                    // Items that are not services are skipped and the first name match wins. For
                    // example, with entries placeholder, A and B and a beneficiary bank B,
                    // position becomes 2.
                    if (item instanceof MMTServiceBE && TextUtils.equals(bankName, deSedeEncryption.decrypt(((MMTServiceBE) item).getMMTServiceName()))) {
                        position = i;
                        break;
                    }
                }
                if (position >= 0) {
                    sp_select_provider.setSelection(position);
                } else {
                    Log.w("<<<BankPaymentFragment>>>", "Bank name not found in spinner: " + bankName);
                }
            } else {
                Log.e("<<<BankPaymentFragment>>>", "Spinner adapter is either not initialized or contains only the default value");
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bank_payment, container, false);

        // Retrieve the QR code data from the arguments
        Bundle arguments = getArguments();
        if (arguments != null) {
            String qrCodeData = arguments.getString("QR_CODE_DATA");
            Log.i("QR Payee Details", "Received QR Code: " + qrCodeData);
            if (qrCodeData != null) {
                GetQRPayeeDetails(qrCodeData);
            }
        }

        return view;
    }



    /**
     * Asks for camera permission through TedPermission. The scanner opens only when permission is
     * granted; a denial shows a toast, and the denied message points the user to the settings
     * screen.
     */
    public void grandPermission() {
        TedPermission.create().setPermissionListener(new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                startQRcodeScan();
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                ToastHelper.show("Permission denied by the user !");
            }
        }).setDeniedMessage("If you reject permission,you can not use this service\n\n" + "Please turn on permissions at [Setting] > [Permission]").setPermissions(Manifest.permission.CAMERA).check();
    }

    /**
     * Started for a result so the scanned string comes back through onActivityResult under
     * REQUEST_CODE_QRCODE_SCANING.
     */
    private void startQRcodeScan() {
        Intent intent = new Intent(getActivity(), QRCodeScannerActivityBank.class);
        startActivityForResult(intent, REQUEST_CODE_QRCODE_SCANING);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code with a non-null qrcode_result extra triggers a
        // lookup; a cancelled scan does nothing.
        if (requestCode == REQUEST_CODE_QRCODE_SCANING && resultCode == Activity.RESULT_OK && data != null) {
            String qrCodeResult = data.getStringExtra("qrcode_result");
            if (qrCodeResult != null) {
                // Process the QR Code result
                Log.i("BankPaymentFragment", "QR Code Scanned: " + qrCodeResult);
                // Call the GetQRPayeeDetails function with the barcode data
                GetQRPayeeDetails(qrCodeResult);
            }
        }
    }


    /**
     * Returns a TransferFragment carrying an empty argument bundle, not an instance of this class.
     */
    public static TransferFragment newInstance() {
        TransferFragment fragment = new TransferFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends the encrypted QR string to the server. On a non-empty Validate list it fills the bank
     * code, payee name, bank name, account number, remarks and amount, then switches the layout to
     * the QR pay view. With several entries each pass overwrites the previous one, so the last
     * entry's values remain.
     */
    private void GetQRPayeeDetails(String qrCodeResultParam) {
        ProgressDialogHelper.showProgressDialog(getContext());

        TMTLoginBE request = new TMTLoginBE();

        request.setQRCodeString(deSedeEncryption.encrypt(qrCodeResultParam));
        Log.i("HERE IS WRITE QR CODE",""+qrCodeResultParam);
        GsonBuilder gsonBuilder = new GsonBuilder();
        Log.i("Before Success 1", gsonBuilder.disableHtmlEscaping().create().toJson(request).toString());
        dataProcessController.getTransferDataController().GetQRPayeeDetails(request, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();
                // Set before the response is checked, so even an empty result marks the flow as a
                // QR payment for the transfer.
                qrCodeScan = true;

                CommonResponse commonResponse = (CommonResponse) result;
                List<Validate> validateList = commonResponse.getValidate();
                if (validateList != null && !validateList.isEmpty()) {

                    for (Validate validate : validateList) {
                        correspondingBankBic = validate.getAddress();
                        Log.i("CORRESPONDING BANK BIC", correspondingBankBic);

                        recAccountName = validate.getAccountName();
                        tv_account_name.setText(recAccountName);

                        providerName=validate.getBankName();
                        tv_provider_name.setText(providerName);

                        accountNumber=validate.getAccountno();
                        tv_account_id.setText(accountNumber);

                        remarks = validate.getRemarks();

                         // Server remarks prefill the field. When they are missing only a hint is
                         // set, so the user must type remarks to pass validateFields2.
                         if (remarks == null || remarks.isEmpty()) {
                             et_remarks.setHint("Remarks");
                         } else {
                             et_remarks.setText(remarks);
                         }

                        Log.i("REMARKS", "" + remarks);
                    amountee = validate.getAmount();
                    if (amountee == null || amountee.isEmpty()) {
                        et_amount.setHint("Amount");
                    } else {
                        // An amount equal to zero, such as "0.00", is treated as not fixed and
                        // leaves the field to the user. Any other number, such as "25.50", is
                        // prefilled as received. Text that is not a number makes parseDouble throw
                        // NumberFormatException here.
                        if (Double.parseDouble(amountee) == 0) {
                            et_amount.setHint("Amount");
                        } else {
                            et_amount.setText(amountee);
                        }

                    }

                    Log.i("AMOUNT", "" + amountee);


                        // Manual account and provider inputs are hidden because the scanned code
                        // supplies them. The search and scan buttons are hidden because the payee
                        // is already known.
                        et_enter_account.setVisibility(View.GONE);
                        ln_provider_container.setVisibility(View.GONE);
                        account_id_container_ln.setVisibility(View.VISIBLE);
                        ln_pay_container.setVisibility(View.VISIBLE);
                        details_container_ln.setVisibility(View.VISIBLE);
                        buttons_container_ln.setVisibility(View.GONE);


                        Log.i("ACCOUNT NAME", validate.toString());
                    }
                } else {
                   Log.i("ACCOUNT Number","Account number is incorrect");
                    // An empty or missing list counts as a rejected code, and the decrypted status
                    // description is shown as a validation warning.
                    String statusDescription = commonResponse.getStatusDescription();
                    showErrorDialog(deSedeEncryption.decrypt(statusDescription), Constant.FORM_VALIDATION_WARNING_CODE);


                }
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Error routing repeated across the calls here: no-accounts goes to
                // setNoRecordMessage, ERROR_99 posts a forced logout on EventBus, and anything
                // else shows the server's description and code.
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    setNoRecordMessage(error.getStatusDescription());
                } else if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }


    /**
     * Looks up the payee name for the typed account under the selected provider. The account
     * number is encrypted, but the provider's services ID is sent as the prefix unencrypted. A
     * non-empty Validate list then reveals the pay section.
     */
    private void GetPayeeDetails() {
        // This local copy is trimmed and shadows the static accountNumber, which validateFields
        // already set from the untrimmed text.
        String accountNumber = et_enter_account.getText().toString().trim();
        MMTServiceBE provider = getSelectedProvider();

        String accountNoDecrypted = "USD:" + accountNumber + " Provider:" + provider.getMMTServicesId();
        Log.i("ACCOUNT NO Decrypted", accountNoDecrypted);

        // The placeholder provider has an empty ID, so this check rejects it as well as an empty
        // account number.
        if (!accountNumber.isEmpty() && !provider.getMMTServicesId().isEmpty()) {
            String prefix = provider.getMMTServicesId();
            Log.i("ACCOUNT NO Decrypted", accountNumber);
            Log.i("PREFIX", prefix);

            TMTLoginBE request = new TMTLoginBE();
            request.setDeviceType("android");
            request.setAccountno(deSedeEncryption.encrypt(accountNumber));
            request.setPrefix(getSelectedProvider().getMMTServicesId());

            GsonBuilder gsonBuilder = new GsonBuilder();
            String json = gsonBuilder.disableHtmlEscaping().create().toJson(request).toString();
            Log.i("Befoe Success", json);

            ProgressDialogHelper.showProgressDialog(getContext());

            dataProcessController.getTransferDataController().GetPayeeDetails(request, new DataProcessController.ServerCallback() {
                @Override
                public <T> void onSuccess(T result) {
                    ProgressDialogHelper.hideProgressDialog();
                    CommonResponse commonResponse = (CommonResponse) result;
                    List<Validate> validateList = commonResponse.getValidate();
                    if (validateList != null && !validateList.isEmpty()) {
                        // Each entry overwrites recAccountName, so with several entries the last
                        // name is the one the transfer and receipt use.
                        for (Validate validate : validateList) {
                            recAccountName = validate.getAccountName();
                            tv_account_name.setText(recAccountName);
                            ln_pay_container.setVisibility(View.VISIBLE);
                            details_container_ln.setVisibility(View.VISIBLE);
                            buttons_container_ln.setVisibility(View.GONE);
                            Log.i("ACCOUNT NAME", validate.toString());
                        }
                    } else {
                        Log.i("ACCOUNT Number","Account number is incorrect");

                        String statusDescription = commonResponse.getStatusDescription();
                        showErrorDialog(deSedeEncryption.decrypt(statusDescription), Constant.FORM_VALIDATION_WARNING_CODE);
                    }
                }

                @Override
                public void onError(DraretecError error) {
                    ProgressDialogHelper.hideProgressDialog();
                    if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                        setNoRecordMessage(error.getStatusDescription());
                    } else if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                        EventBus.getDefault().post(new EventForceLogout());
                    } else {
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                    }
                }
            });
        } else {
            showErrorDialog("Please select a provider and enter account number", Constant.FORM_VALIDATION_WARNING_CODE);
        }
    }


    /**
     * Requests the provider list using the device code, the registration keys and a fixed
     * provider-type string, then hands the returned list to setCBSBanksList to build the spinner.
     */
    private void LocalBankDetailsAll() {
        ProgressDialogHelper.showProgressDialog(getContext());
        String fromAccountNumber = SomBankWithdrawAdapter.from_account_number;
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setDeviceType("android");
        transactionBE.setProviderType("1foPrtiXnT9h/YbzLOrVkQ==");

        //converting json object

        GsonBuilder gsonBuilder = new GsonBuilder();
        String json = gsonBuilder.disableHtmlEscaping().create().toJson(transactionBE).toString();


        dataProcessController.getTransferDataController().LocalBankDetailsAll(transactionBE, new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(T result) {
                // A response of an unexpected type lands in the ClassCastException catch and shows
                // a generic toast; the progress dialog is hidden after either path.
                try {
                    CommonResponse commonRes = (CommonResponse) result;

                  mmtServiceBES = commonRes.getLstMMTServicesBE();

                    // Check if the list is not null and not empty
                    if (mmtServiceBES != null && !mmtServiceBES.isEmpty()) {
                        // Iterate through the list and print details using Log
                        for (MMTServiceBE mmtService : mmtServiceBES) {
                            String mmtServicesId = mmtService.getMMTServicesId(); // Access the 'mMTServicesId' field
                            String mmtServiceName = deSedeEncryption.decrypt(mmtService.getMMTServiceName()); // Access the 'mMTServiceName' field
                            String comm = mmtService.getComm(); // Access the 'comm' field

                            Log.d("MMTService", "ID: " + mmtServicesId + ", Name: " + mmtServiceName + ", Description: " + comm);
                        }
                    } else {
                        Log.d("MMTService", "The list is null or empty.");
                    }
                    // An empty but non-null list still builds the spinner, which then holds only
                    // the placeholder. A null list goes to setNoRecordMessage with the status
                    // code.
                    if (mmtServiceBES != null) {
                        setCBSBanksList(mmtServiceBES);
                    } else {
                        setNoRecordMessage(commonRes.getStatusCode());
                    }
                } catch (ClassCastException e) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }

                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    setNoRecordMessage(error.getStatusDescription());
                } else if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    private void showHide() {
        // Marks the account hint as required with a red asterisk using setRedAsteriskToHint.
        et_enter_account.setHint(setRedAsteriskToHint(et_enter_account.getHint()));
        et_enter_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, including a programmatic setText, invalidates an earlier lookup: it
                // hides the pay and detail sections and shows the search buttons again.
                ln_pay_container.setVisibility(View.GONE);
                details_container_ln.setVisibility(View.GONE);
                buttons_container_ln.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * The cast matches the MMTServiceBE items that setCBSBanksList loads into the spinner; a
     * spinner with no selection yields null.
     */
    private MMTServiceBE getSelectedProvider() {
        // Cast the selected item to MMTServiceBE
        return (MMTServiceBE) sp_select_provider.getSelectedItem();
    }

    /**
     * Caches the provider name and the raw account number into the static fields before checking.
     * Index 0 is the Select Provider placeholder added by setCBSBanksList.
     */
    private boolean validateFields() {
        providerName = tv_provider_name.getText().toString();
        accountNumber = et_enter_account.getText().toString();
        if (sp_select_provider.getSelectedItemPosition() == 0) {
            showErrorDialog(getString(R.string.warning_select_provider), Constant.FORM_VALIDATION_WARNING_CODE);
            sp_select_provider.requestFocus();
            return false;
        }
        if (accountNumber.isEmpty()) {
            et_enter_account.setError("Enter Account Number");
            et_enter_account.requestFocus();
            return false;
        }
      return  true;
    }

    /**
     * Returns the encrypted name of the chosen purpose, or the encryption of an empty string when
     * the spinner has no selection.
     */
    private String getPurpose() {


        // Cast the selected item to PurposeBE; fall back to an empty purpose when nothing is selected
        PurposeBE selectedPurpose = (PurposeBE) sp_purpose.getSelectedItem();
        if (selectedPurpose != null) {
            // Encrypt the purposeName string
            return deSedeEncryption.encrypt(selectedPurpose.getPurposeName());
        }
        return  deSedeEncryption.encrypt("");

    }

    /**
     * Checks run in a fixed order and stop at the first failure: purpose, remarks, amount text,
     * numeric amount, and finally the amount against the dashboard's static accountBalance.
     */
    private boolean validateFields2() {
        remarks = et_remarks.getText().toString();
        purpose = sp_purpose.getSelectedItem().toString();
        amountee = et_amount.getText().toString();
        if (sp_purpose.getSelectedItemPosition() == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), Constant.FORM_VALIDATION_WARNING_CODE);
            sp_purpose.requestFocus();
            return false;
        }

        if (remarks.isEmpty()) {
            et_remarks.setError("Enter remarks");
            et_remarks.requestFocus();
            return false;
        }

        if (amountee.isEmpty()) {
            et_amount.setError("Enter amount");
            et_amount.requestFocus();
            return false;
        }
        double currentBalance = FragmentSomBankDashboard.accountBalance;
        double transferAmount;
        try {
            transferAmount = Double.parseDouble(amountee);
        } catch (NumberFormatException e) {
            et_amount.setError("Enter amount");
            et_amount.requestFocus();
            return false;
        }
        // A zero balance blocks any amount with the enter-amount message. Otherwise the amount may
        // not exceed the balance: with a balance of 100, an amount of 100 passes but 100.01 is
        // rejected as insufficient.
        if (currentBalance == 0) {
            showErrorDialog(getString(R.string.enter_amount), "-4");
            return false;
        } else if (transferAmount > currentBalance) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        }

        return true;
    }

    /*
     * Adds a placeholder item and sets the given banks up in the cbs banks spinner
     * */
    public void setCBSBanksList(final List<MMTServiceBE> cbsBanksResult) {

        // Create a default MMTServiceBE for the first item
        MMTServiceBE defaultMMTService = new MMTServiceBE();
        // An empty ID marks the placeholder; GetPayeeDetails rejects it by this ID, and
        // validateFields rejects it by its position.
        defaultMMTService.setMMTServicesId(""); // Use an empty ID or any identifier for the placeholder
        // The placeholder name is stored encrypted like the server entries, whose names this class
        // decrypts before showing them.
        defaultMMTService.setMMTServiceName(deSedeEncryption.encrypt("Select Provider")); // Set default name

        // Add the default item at the start of the list
        cbsBanksResult.add(0, defaultMMTService);

        ProviderSpinnerAdapter adapter = new ProviderSpinnerAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                cbsBanksResult,
                deSedeEncryption
        );

        // Set the adapter for the spinner
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_select_provider.setAdapter(adapter);

        // Set a listener to handle selection
        sp_select_provider.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so only real provider choices are logged;
                // selection itself is read later through getSelectedProvider.
                MMTServiceBE selectedMMTService = (MMTServiceBE) parent.getItemAtPosition(position);

                // Handle selection logic
                if (position != 0) { // Skip action for the placeholder
                    Log.i("Selected Provider", "ID: " + selectedMMTService.getMMTServicesId());
                    Log.i("Selected Provider", "Name: " + deSedeEncryption.decrypt(selectedMMTService.getMMTServiceName()));
                    Log.i("Selected Provider", "Prefix: " + selectedMMTService.getMMTServicesId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    /**
     * Fetches the purpose list and binds it to sp_purpose. The result is cast unchecked to a list
     * of PurposeBE, and unlike the other calls here there is no no-accounts branch.
     */
    private void getPurposesFromServer() {
        ProgressDialogHelper.showProgressDialog(requireContext());

        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();
                List<PurposeBE> lstPurposes = (List<PurposeBE>) result;
                setPurposesToList(lstPurposes);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Builds a new adapter on each call and attaches it to the purpose spinner.
     */
    private void setPurposesToList(List<PurposeBE> lstPurposes) {
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, lstPurposes);
        sp_purpose.setAdapter(purposeSpinnerAdapter);
    }

    /**
     * Builds and sends the instant transfer. The sender account comes from the withdraw adapter's
     * static accNumber, and the payee, account and bank come from the static lookup fields. The
     * PIN, amount and remarks are encrypted here, while the purpose was already encrypted by
     * getPurpose.
     */
    private void SomAcctInstantPaymentTransfer(String pin) {
        ProgressDialogHelper.showProgressDialog(getContext());

        MobileUsersBE mobileUser = new MobileUsersBE();
        mobileUser.setKey1(RegistrationActivity.key1);
        mobileUser.setKey2(RegistrationActivity.key2);
        mobileUser.setPin(deSedeEncryption.encrypt(pin));
        mobileUser.setDeviceCode(deviceCode);

        TransactionBE transaction = new TransactionBE();
        transaction.setMobileUsersBE(mobileUser);
        transaction.setDeviceType("android");

        transaction.setSAccount(deSedeEncryption.encrypt(SomBankWithdrawAdapter.accNumber));
        transaction.setRecvName(deSedeEncryption.encrypt(recAccountName));
        transaction.setIbanBankAccountNo(deSedeEncryption.encrypt(accountNumber));
        transaction.setRecvBankName(deSedeEncryption.encrypt(providerName));
        // A QR payment sends the scanned bank code encrypted. A manual payment sends the selected
        // provider's services ID as is, the same way GetPayeeDetails sends it as the prefix.
        if (qrCodeScan){
            transaction.setCorrespondingBankBic(deSedeEncryption.encrypt(correspondingBankBic));
        }
        else {
            transaction.setCorrespondingBankBic(getSelectedProvider().getMMTServicesId());
        }
        transaction.setPurpose(purpose);
        transaction.setAmount(deSedeEncryption.encrypt(amountee));
        transaction.setSenderMessage(deSedeEncryption.encrypt(remarks));

        dataProcessController.getTransferDataController().SomAcctInstantPaymentTransfer(transaction, new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();
                CommonResponse commonResponse = (CommonResponse) result;
                Log.i("CommenResponse", "Success"+ commonResponse);

                if (commonResponse != null) {
                    // On success, the receipt uses the bank reference number as both the reference
                    // and the remit number, and takes plain values from the static fields. A false
                    // result or a null response is only logged.
                    if (commonResponse.isResult()) {
                        // Handle successful result
                        SomBankResBE somBankResBE = commonResponse.getSomBankResBE();
                        TransactionBE t = new TransactionBE();
                        t.setRefNo(somBankResBE.getSombankReferenceNo());
                        t.setBankName(providerName);
                        t.setRemitNo(somBankResBE.getSombankReferenceNo());
                        t.setAmount(amountee);
                        t.setRecvName(recAccountName);
                        t.setSomBankRecAccNo(accountNumber);
                        t.setBankingType("instant");
                        t.setSenderAcc(SomBankWithdrawAdapter.accNumber);
                        t.setSenderName(SomBankWithdrawAdapter.acctName);


                        showTPlusReceipt(t, getString(R.string.sombank), null);
                        Log.i("Success", "Success"+ result);


                    }
                    else {
                        Log.i("False Result", "Success"+ result);

                    }
                }
                else {
                    Log.i("CommonResponse is null", "null"+ result);

                }
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                Log.e("Transfer Error", "Status Code: " + error.getStatusCode() + ", Description: " + error.getStatusDescription());
                // Transfer errors are shown directly, without the forced-logout branch used by the
                // lookups.
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });

    }

    /**
     * Confirmation is only the PIN prompt; an accepted PIN goes straight into the transfer
     * request.
     */
    private void confirmTransaction() {

        displayPinDialog();


    }

    /**
     * A PIN the dialog rejects shows its message as a toast, and no transfer is sent.
     */
    private void displayPinDialog() {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                SomAcctInstantPaymentTransfer(pin);
            }

            @Override
            public void onInvalidPin(String msg) {
                ToastHelper.show(msg);
            }
        });
    }
    private void setNoRecordMessage(String statusCode) {
    }
}
