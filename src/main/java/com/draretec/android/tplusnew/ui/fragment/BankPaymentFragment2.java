/*
 * Runs a bank instant-payment screen. First it loads the provider list and the purpose list from
 * the server. The payee can be found in three ways: by picking a provider and account number and
 * tapping search, by scanning a QR code, or from arguments and a beneficiary parcel passed in. The
 * payee lookups write to the static recAccountName, accountNumber and providerName fields, and the
 * qrCodeScan flag records which route was taken. The pay button then checks purpose, remarks and
 * amount against the dashboard balance, asks for a PIN, and sends the encrypted transfer, which
 * builds a receipt from the same shared fields.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.google.gson.Gson;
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

public class    BankPaymentFragment2 extends _BaseFragment {


    public static String rate;
    public static String sendermessage;
    public static String comm;
    public static String currency;
    private String rateText;
    private String remarks;
    private String purpose;
    private String minSend, minSend$, maxSend, maxSend$, fee;
    private String amountee;
    private String currencyText;
    /**
     * Static, so it is shared by every instance of the fragment. The arguments and both payee
     * lookups write it; the transfer request and the receipt read it.
     */
    public static String recAccountName;
    /**
     * Set from the account field by validateFields, or from the QR lookup response. It is sent
     * encrypted as the IBAN/bank account number in the transfer.
     */
    public static String accountNumber = "";
    /**
     * Taken from the provider text view by validateFields and the search button, or from the QR
     * response's bank name. It is used as the receiving bank name in the request and on the
     * receipt.
     */
    public static String providerName = "";

    private Context context = null;

    @BindView(R.id.bt_scan_qr_code)
    AppCompatButton bt_scan_qr_code;

    @BindView(R.id.bt_search)
    AppCompatButton bt_search;

    @BindView(R.id.bt_pay)
    AppCompatButton bt_pay;

    @BindView(R.id.et_enter_account)
    EditTextHack et_enter_account;

    @BindView(R.id.et_amount)
    EditTextHack et_amount;

    @BindView(R.id.et_remarks)
    EditTextHack et_remarks;

    @BindView(R.id.sp_select_provider)
     Spinner sp_select_provider;

    @BindView(R.id.sp_purpose)
     Spinner sp_purpose;

    @BindView(R.id.ln_provider_container)
    RelativeLayout ln_provider_container;

    @BindView(R.id.ln_pay_container)
    LinearLayout ln_pay_container;

    @BindView(R.id.details_container_ln)
    LinearLayout details_container_ln;

    @BindView(R.id.buttons_container_ln)
    LinearLayout buttons_container_ln;

    @BindView(R.id.account_id_container_ln)
    LinearLayout account_id_container_ln;

    @BindView(R.id.tv_provider_name)
    TextView tv_provider_name;

    @BindView(R.id.tv_account_name)
    TextView tv_account_name;

    @BindView(R.id.tv_account_id)
    TextView tv_account_id;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    @BindView(R.id.offer_tv)
    TextView offer_tv;

    @BindView(R.id.discount_container_ln)
    LinearLayout discount_container_ln;

    @BindView(R.id.discount_tv)
    TextView discount_tv;

    /**
     * Becomes true after a QR lookup response arrives. From then on, validateFields skips the
     * provider and account checks, and the transfer sends correspondingBankBic instead of the
     * selected provider's id.
     */
    boolean qrCodeScan = false;
    /**
     * Filled from the address field of a QR lookup entry. It is only sent when qrCodeScan is true.
     */
    String correspondingBankBic = "";
    /**
     * The provider list from LocalBankDetailsAll. setCBSBanksList inserts a placeholder at index 0
     * of this same list object, so index 0 here is not a real provider once the spinner is set up.
     */
    List<MMTServiceBE> mmtServiceBES;


    private FarawayExtra farawayExtra = null;

    /**
     * Static, so it is shared across instances. When it is non-null and holds a qrcode_result
     * parcel with a non-empty cashier id, onViewCreated starts a QR lookup with that id.
     */
    private static Bundle mBundle;
    /**
     * Request code that onActivityResult matches so it only handles results from the QR scanner
     * activity.
     */
    private final int REQUEST_CODE_QRCODE_SCANING = 305;
    /**
     * Time of the last accepted QR-button tap, in elapsedRealtime milliseconds, used to drop rapid
     * repeat taps.
     */
    private long mLastClickTime = 0;
    private List<Validate> validateList = null;
    private String address = "";

    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change or process death.
     */
    public  BankPaymentFragment2(){}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public static BankPaymentFragment2 getInstance() {
        return new BankPaymentFragment2();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_bank_payment2;
    }

    /**
     * The order of calls matters here. showHide attaches the account watcher before any argument
     * text is set, and the two server loads start before the argument and beneficiary values are
     * applied. The provider spinner selection for bank_bics happens later, inside the
     * provider-list callback.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        callback.onFragmentLoaded(this);

        context = requireContext();

        tv_feature_title.setText(R.string.instant_payment2);

        showHide();
        LocalBankDetailsAll();
        getPurposesFromServer();

        // Prefill path for a payee passed in by the caller. The local accountNumber declared below
        // shadows the static field, so only the views receive this value at this point.
        if (getArguments() != null) {
            String accountName = getArguments().getString("account_name", "");
            String accountNumber = getArguments().getString("account_number", "");
            String bankName = getArguments().getString("bank_name", "");
            String bankBic = getArguments().getString("bank_bics", "");
           // Stored statically so the pay button can refill tv_account_name from it if the view is
           // blank.
           BankPaymentFragment2.recAccountName = accountName;
            tv_provider_name.setText(bankName);
            tv_account_name.setText(accountName);
            tv_account_id.setText(accountNumber);

            // Setting et_enter_account fires the showHide watcher, which hides the pay and details
            // containers and shows the search buttons. That is why the visibility changes below
            // come after this setText.
            if (!accountNumber.isEmpty()) {
                tv_account_id.setText(accountNumber);
                et_enter_account.setText(accountNumber);
            }
            if (!accountName.isEmpty()) {
                tv_account_name.setText(accountName);
            }
            details_container_ln.setVisibility(View.VISIBLE);
            ln_pay_container.setVisibility(View.VISIBLE);
            ln_provider_container.setVisibility(View.GONE);
            et_enter_account.setVisibility(View.GONE);
            buttons_container_ln.setVisibility(View.GONE);
        }
        else {
            Log.e("<<<Arguments are missing>>>", "Arguments are missing");
        }

        if (getArguments() !=null) {
            // A beneficiary parcel overrides the account, provider and name views, and selects its
            // bank in the spinner once the provider list is present.
            BeneficiaryBE beneficiary = getArguments().getParcelable("beneficiary");
            if (beneficiary !=null) {
                populateBeneficiaryDetails(beneficiary);
            }
        }

        bt_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // validateFields copies the typed account into the static accountNumber before
                // tv_account_id reads it on the next lines. The lookup starts only when a real
                // provider and a non-empty account are present.
                if (validateFields()) {
                    tv_provider_name.setText(deSedeEncryption.decrypt(getSelectedProvider().getMMTServiceName()));
                    providerName = tv_provider_name.getText().toString();
                    tv_account_id.setText(accountNumber);

                    GetPayeeDetails();}
            }
        });

        bt_scan_qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When handleClickQueue reports true for the last click time, the tap is dropped.
                // Otherwise the time is recorded before the camera permission request starts.
                if (Utils.handleClickQueue(mLastClickTime)) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                BankPaymentFragment2.this.grandPermission();
            }
        });

        bt_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three fallbacks below refill the summary views from the selected provider or
                // the static fields. This covers the case where a path such as the search left
                // them blank.
                if (!validateFields()) return;

                 /* Check provider  */
                if (tv_provider_name.getText().toString().isEmpty())
                    tv_provider_name.setText(deSedeEncryption.decrypt(getSelectedProvider().getMMTServiceName()));

                if (tv_account_id.getText().toString().isEmpty())
                    tv_account_id.setText(accountNumber);

                if (tv_account_name.getText().toString().isEmpty())
                    tv_account_name.setText(recAccountName);


                if (!qrCodeScan && sp_select_provider.getSelectedItemPosition() == 0) {
                    String errorMessage = "Provider is not selected.";
                    Log.e("<<<BankPaymentFragment2>>>", "No provider selected in spinner.");
                    throw new IllegalStateException(errorMessage);
                }
                else {
                    // Disabling for 500 ms blocks double taps. Purpose, remarks and amount are
                    // checked only after the delay, and only then does the PIN dialog open.
                    bt_pay.setEnabled(false);
                    bt_pay.postDelayed(() -> {
                        bt_pay.setEnabled(true);
                        if (!validateFields2()){
                            return;
                        }
                        else {
                        // validateFields2 leaves purpose as the item's toString value. getPurpose
                        // replaces it with the encrypted purpose name, which the transfer sends
                        // unchanged, so this call must come after validateFields2.
                        purpose = getPurpose();

                        confirmTransaction();
                        return;}
                    }, 500);

            }
            }
        });

        if (mBundle !=null){
            MHelper qr = mBundle.getParcelable("qrcode_result");
            if (qr !=null){
                String cashierID = qr.getCashierID();
                if (cashierID !=null && !cashierID.isEmpty())
                    GetQRPayeeDetails(cashierID);
            }
        }

    }

    /**
     * Selects the provider whose decrypted MMTServicesId equals the given value, which is the
     * bank_bics argument, and shows its decrypted name. The first match wins and the method
     * returns. An item that fails to decrypt is logged and the loop moves on to the next item. For
     * example, with items at positions 0 to 2, a match at position 2 sets the selection to 2.
     */
    private void populateSpinner(String selectedBank) {
        if (!selectedBank.isEmpty()) {
            for(int i=0; i < sp_select_provider.getAdapter().getCount(); i++){
                try {
                    MMTServiceBE item = (MMTServiceBE) sp_select_provider.getAdapter().getItem(i);
                    // Ids arrive encrypted, so they are decrypted before the comparison. The payee
                    // lookup and the transfer send the id in the form the server returned it.
                    String itemID  = deSedeEncryption.decrypt(item.getMMTServicesId());
                    if (itemID.equals(selectedBank)) {
                        String itemName = deSedeEncryption.decrypt(item.getMMTServiceName());
                        tv_provider_name.setText(itemName);
                        sp_select_provider.setSelection(i);
                        Log.d("<<<<Selected Provider>>>>", "Selected Provider: " + itemName + ", BIC: " + itemID);
                        return;
                    }
                } catch (Exception e) {
                    Log.e("<<<<Error decrypting spinner item details>>>>", "Error decrypting spinner item details", e);
                }
            }
            Log.w("<<<<No matching>>>>", "No matching bank found for BIC: " + selectedBank);
        } else {
            Log.e("<<<<Selected Bank BIC>>>>", "Selected Bank BIC is empty. Unable to select a provider.");
        }
    }

    /**
     * Fills the account, provider and name views from the decrypted beneficiary fields, using the
     * city field as the bank name. Setting the account text fires the account watcher, so the
     * search buttons show and the pay section is hidden until a search is run.
     */
    private void populateBeneficiaryDetails(BeneficiaryBE beneficiary) {
        et_enter_account.setText(deSedeEncryption.decrypt(beneficiary.getAccountNo()));
        tv_provider_name.setText(deSedeEncryption.decrypt(beneficiary.getCity()));
        tv_account_name.setText(deSedeEncryption.decrypt(beneficiary.getBeneficiaryName()));

        String bankName = deSedeEncryption.decrypt(beneficiary.getCity());

        // Posted to the spinner's message queue so the match runs after the current UI work. It
        // needs an adapter with more than the single placeholder entry. If the provider list has
        // not arrived yet, only an error is logged and nothing is selected.
        sp_select_provider.post(() -> {
            if (sp_select_provider.getAdapter() != null && sp_select_provider.getAdapter().getCount() > 1) {
                int position = -1;
                for (int i = 0; i < sp_select_provider.getAdapter().getCount(); i++) {
                    MMTServiceBE item = (MMTServiceBE) sp_select_provider.getAdapter().getItem(i);
                    // Matches by decrypted provider name, not by id. The first equal name wins.
                    if (bankName.equals(deSedeEncryption.decrypt(item.getMMTServiceName()))) {
                        position = i;
                        break;
                    }
                }

                if (position >= 0) {
                    sp_select_provider.setSelection(position);
                }
                else {
                    Log.w("<<<Bank name not found in spinner>>>", "Bank name not found in spinner: "+bankName);

                }
            }
            else  {
                Log.e("<<<Spinner>>>", "Spinner adapter is either not initialized or contains only the default value");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bank_payment, container, false);

       // When the arguments carry a non-empty QR_CODE_DATA string, the QR lookup starts here, and
       // its success callback writes into the bound views.
       Bundle bnd = getArguments();
       if (bnd != null) {
           String qrCodeData = bnd.getString("QR_CODE_DATA");
           Log.i("QR Payee Details", "Received QR Code: " + qrCodeData);
          if (qrCodeData != null && !qrCodeData.isEmpty())
              GetQRPayeeDetails(qrCodeData);
       }

        return view;
    }

    /**
     * Asks for the camera permission through TedPermission. The scanner opens only when the
     * permission is granted; a denial shows a toast.
     */
    public  void grandPermission() {
        TedPermission.create().setPermissionListener(new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                startQRcodeScan();
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                ToastHelper.show("Permission denied by the user !");
            }
        })
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.CAMERA).check();
    }

    private void startQRcodeScan() {
        Intent intent = new Intent(getActivity(), QRCodeScannerActivityBank.class);
        // Started for a result so onActivityResult receives the scanned text under the
        // qrcode_result extra.
        startActivityForResult(intent, REQUEST_CODE_QRCODE_SCANING);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_QRCODE_SCANING) {
            // Handles only a successful scan with a non-null intent and a non-null qrcode_result
            // string. A cancel or an empty result does nothing.
            if (requestCode == REQUEST_CODE_QRCODE_SCANING && resultCode == Activity.RESULT_OK && null != data) {
                String qrCodeData = data.getStringExtra("qrcode_result");
                if (qrCodeData != null) {
                    Log.i("BankPaymentFragment", "QR Code Scanned: " + qrCodeData);
                    GetQRPayeeDetails(qrCodeData);
                }
            }
        }
    }


    public static TransferFragment newInstance() {
        TransferFragment fragment = new TransferFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends the encrypted QR string to the server and, on success, switches the screen into QR
     * mode. In that mode the payee comes from the response rather than from the provider spinner
     * and the account field.
     */
    private void GetQRPayeeDetails(String qrCodeString) {

        ProgressDialogHelper.showProgressDialog(getContext());


        TMTLoginBE tmtLoginBE = new TMTLoginBE();
        tmtLoginBE.setQRCodeString(deSedeEncryption.encrypt(qrCodeString));

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        Log.i("HERE IS WRITE QR CODE", "" + qrCodeString);
        Log.i("Before Success 1", gson.toJson(tmtLoginBE).toString());

        dataProcessController.getTransferDataController().GetQRPayeeDetails(tmtLoginBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {

                ProgressDialogHelper.hideProgressDialog();


                    // Set before the response is examined. Once it is true, validateFields and the
                    // transfer follow the QR route.
                    qrCodeScan = true;
                    CommonResponse commonResponse = (CommonResponse) result;
                    List<Validate> validateList = commonResponse.getValidate();
                    if (validateList != null && !validateList.isEmpty()) {
                        // Every entry overwrites the same fields and views, so with several
                        // entries the values of the last one remain.
                        for (Validate validate : validateList) {

                            correspondingBankBic = validate.getAddress();
                            Log.i("CORRESPONDING BANK BIC", correspondingBankBic);

                            recAccountName = validate.getAccountName();
                            tv_account_name.setText(recAccountName);

                            providerName = validate.getBankName();
                            tv_provider_name.setText(providerName);

                            accountNumber = validate.getAccountno();
                            tv_account_id.setText(accountNumber);

                            remarks = validate.getRemarks();
                            if (remarks == null || remarks.isEmpty()) {
                                et_remarks.setHint("Remarks");
                            } else {
                                et_remarks.setText(remarks);
                            }
                            Log.i("REMARKS", "" + remarks);

                            amountee = validate.getAmount();
                            // The response amount prefills the field only when it parses to a
                            // non-zero number. For example, "25.5" is shown as text, while an
                            // empty value or "0" leaves the Amount hint.
                            if (amountee == null || amountee.isEmpty()) {
                                et_amount.setHint("Amount");
                            } else {
                                double convertedValue = Double.parseDouble(amountee);
                                if (convertedValue != 0) {
                                    et_amount.setText(amountee);
                                } else {
                                    et_amount.setHint("Amount");
                                }
                            }
                            Log.i("AMOUNT", "" + amountee);

                            /* Toggling the UI components */
                            et_enter_account.setVisibility(View.GONE);
                            ln_provider_container.setVisibility(View.GONE);
                            account_id_container_ln.setVisibility(View.VISIBLE);
                            ln_pay_container.setVisibility(View.VISIBLE);
                            details_container_ln.setVisibility(View.VISIBLE);
                            buttons_container_ln.setVisibility(View.GONE);

                            Log.i("ACCOUNT NAME", validate.toString());
                        }
                    }
                    else
                    { Log.i("ACCOUNT Number", "Account number is incorrect");
                        // An empty entry list means no payee was found. The server's encrypted
                        // status description is decrypted and shown as a form warning.
                        String statusDescription = commonResponse.getStatusDescription();

                        showErrorDialog(deSedeEncryption.decrypt(statusDescription),Constant.FORM_VALIDATION_WARNING_CODE);
                    }

            }

            @Override
            public void onError(DraretecError error) {

                ProgressDialogHelper.hideProgressDialog();
                // NO_ACCOUNTS_FOUND goes to setNoRecordMessage, ERROR_99 posts a forced-logout
                // event on EventBus, and any other error shows its description undecrypted
                // together with its status code.
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND))
                    setNoRecordMessage(error.getStatusDescription());
                else if (error.getStatusCode().equals(ApiConstants.ERROR_99))
                    EventBus.getDefault().post(new EventForceLogout());
                else
                    showErrorDialog(error.getStatusDescription(),error.getStatusCode());
            }
        });
    }

    /**
     * Looks up the account holder for a typed account number at the selected provider. On success,
     * it stores the returned name and reveals the payment form.
     */
    private void GetPayeeDetails()
    {
        // The account number is trimmed here, while validateFields stores it untrimmed in the
        // static field.
        String accountNo = et_enter_account.getText().toString().trim();
        MMTServiceBE provider = getSelectedProvider();

        Log.i("ACCOUNT NO Decrypted","USD:"+accountNo+" Provider:"+provider.getMMTServicesId());
        // The placeholder provider has an empty id, so choosing it falls through to the warning
        // dialog below instead of calling the server.
        if (!accountNo.isEmpty() && !provider.getMMTServicesId().isEmpty()) {

            String prefix = provider.getMMTServicesId();
            Log.i("ACCOUNT NO Decrypted", accountNo);
            Log.i("PREFIX", prefix);

            TMTLoginBE tmtLoginBE = new TMTLoginBE();
            tmtLoginBE.setDeviceType("android");
            tmtLoginBE.setAccountno(deSedeEncryption.encrypt(accountNo));
            // The provider id goes out as the prefix in the form the server returned it, with no
            // extra encryption.
            tmtLoginBE.setPrefix(getSelectedProvider().getMMTServicesId());

            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            Log.i("Befoe Success", gson.toJson(tmtLoginBE).toString());

            ProgressDialogHelper.showProgressDialog(getContext());

            dataProcessController.getTransferDataController().GetPayeeDetails(tmtLoginBE, new DataProcessController.ServerCallback() {
                @Override
                public <T> void onSuccess(T result) {
                    ProgressDialogHelper.hideProgressDialog();


                    CommonResponse commonResponse = (CommonResponse) result;
                    List<Validate> validateList = commonResponse.getValidate();
                    if (validateList != null && !validateList.isEmpty()) {
                        // As in the QR lookup, when several entries arrive, the last one's account
                        // name is kept.
                        for (Validate validate : validateList) {


                            recAccountName = validate.getAccountName();
                            tv_account_name.setText(recAccountName);

                            ln_pay_container.setVisibility(View.VISIBLE);
                            details_container_ln.setVisibility(View.VISIBLE);
                            buttons_container_ln.setVisibility(View.GONE);

                            Log.i("ACCOUNT NAME", validate.toString());

                        }
                    } else {
                        Log.i("ACCOUNT Number", "Account number is incorrect");
                        String statusDescription = commonResponse.getStatusDescription();
                        showErrorDialog(deSedeEncryption.decrypt(statusDescription),Constant.FORM_VALIDATION_WARNING_CODE);
                    }

                }

                @Override
                public void onError(DraretecError error) {

                    ProgressDialogHelper.hideProgressDialog();
                    if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND))
                        setNoRecordMessage(error.getStatusDescription());
                    else if (error.getStatusCode().equals(ApiConstants.ERROR_99))
                        EventBus.getDefault().post(new EventForceLogout());
                    else
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            });
        }
        else
        {
            showErrorDialog("Please select a provider and enter account number",Constant.FORM_VALIDATION_WARNING_CODE);
        }

    }

    /**
     * Fetches the list of banks the user can pay to, using the device code, the two stored
     * registration keys and a fixed encrypted provider type. It then fills the provider spinner
     * and preselects the bank named by the bank_bics argument.
     */
    private void LocalBankDetailsAll()
    {
        ProgressDialogHelper.showProgressDialog(getContext());
        String fromAccountNumber = SomBankWithdrawAdapter.from_account_number;

        TransactionBE body = new TransactionBE();
        MobileUsersBE mobileUserBE = new MobileUsersBE();
        mobileUserBE.setDeviceCode(deviceCode);
        mobileUserBE.setDeviceType("android");
        mobileUserBE.setKey1(RegistrationActivity.key1);
        mobileUserBE.setKey2(RegistrationActivity.key2);
        body.setMobileUsersBE(mobileUserBE);
        body.setDeviceType("android");
        body.setProviderType("1foPrtiXnT9h/YbzLOrVkQ==");
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String str = gson.toJson(body).toString();


        dataProcessController.getTransferDataController().LocalBankDetailsAll(body, new DataProcessController.ServerCallback() {


            @Override
            public <T> void onSuccess(T result) {

                try {
                    CommonResponse commonResponse = (CommonResponse) result;
                    mmtServiceBES = commonResponse.getLstMMTServicesBE();

                    if (mmtServiceBES != null && !mmtServiceBES.isEmpty()) {
                        for (MMTServiceBE service : mmtServiceBES) {
                            Log.d("MMTService", "ID: " + service.getMMTServicesId() +
                                    ", Name: " + deSedeEncryption.decrypt(service.getMMTServiceName()) +
                                    ", Description: " + service.getComm());
                        }
                    } else {
                        Log.d("MMTService", "The list is null or empty.");
                    }

                    // A non-null list gets the placeholder and adapter first, and only then is the
                    // preselection run, because populateSpinner walks the adapter's items. A
                    // non-null but empty list leaves the spinner with only the placeholder.
                    if (mmtServiceBES != null) {
                        setCBSBanksList (mmtServiceBES);
                        //Fetching the bank BIC and passing it to the populate spinner
                        Bundle args = getArguments() != null ? getArguments() : new Bundle();
                        String bankBigBics = args.getString("bank_bics", "");
                        String bankName = args.getString("bank_name", "");
                        populateSpinner(bankBigBics);
                    } else {
                        setNoRecordMessage(commonResponse.getStatusCode());
                    }
                } catch (ClassCastException ex) {
                    // A response of an unexpected type shows a generic toast. The progress dialog
                    // is still hidden just below.
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                ProgressDialogHelper.hideProgressDialog();


            }


            @Override
            public void onError(DraretecError error) {


                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND))
                    setNoRecordMessage(error.getStatusDescription());
                else if (error.getStatusCode().equals(ApiConstants.ERROR_99))
                    EventBus.getDefault().post(new EventForceLogout());
                else
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());

            }
        });
    }
    /**
     * Marks the account hint with a red asterisk. Any change to the account text hides the pay and
     * details containers and shows the search buttons again, so a changed account has to be
     * searched before it can be paid.
     */
    private void showHide() {

        et_enter_account.setHint(setRedAsteriskToHint(et_enter_account.getHint()));

        et_enter_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                ln_pay_container.setVisibility(View.GONE);
                details_container_ln.setVisibility(View.GONE);
                buttons_container_ln.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private MMTServiceBE getSelectedProvider() {
        // Returns the spinner's current item cast to MMTServiceBE. Android's Spinner returns null
        // when there is no adapter or no selection.
        return  (MMTServiceBE) sp_select_provider.getSelectedItem();
    }


    /**
     * Checks that the form has a payee. providerName is captured from the view even in QR mode. A
     * QR payee returns true early, so the static accountNumber keeps the value from the QR
     * response.
     */
    private boolean validateFields() {
        providerName = tv_provider_name.getText().toString();
        if (qrCodeScan) return true;
        accountNumber = et_enter_account.getText().toString();

        // Position 0 is the placeholder that setCBSBanksList inserts, so it means no provider has
        // been chosen.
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

        return true;
    }


    /**
     * Returns the selected purpose name encrypted, or an encrypted empty string when no purpose
     * item is selected.
     */
    private String getPurpose() {
        PurposeBE purpose = (PurposeBE) sp_purpose.getSelectedItem();
        if (purpose != null) {
            return deSedeEncryption.encrypt(purpose.getPurposeName());
        } else {
            return deSedeEncryption.encrypt("");
        }
    }



    /**
     * Runs checks in this order: purpose chosen, remarks non-empty, amount non-empty, amount
     * numeric, then the balance check. It stops at the first failure and reports it on the field
     * or in a dialog.
     */
    private boolean validateFields2() {
        remarks = et_remarks.getText().toString();
        purpose =  sp_purpose.getSelectedItem().toString();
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


        // The balance comes from FragmentSomBankDashboard's static field. With a balance of 100,
        // "150" is rejected as insufficient and "100" passes, because only an amount greater than
        // the balance fails. A zero balance is rejected whatever the amount.
        double currentBalance = FragmentSomBankDashboard.accountBalance;
        String amountText = amountee;
        double transferAmount;
        try {
            transferAmount = Double.parseDouble(amountText);
        } catch (NumberFormatException e) {
            et_amount.setError("Enter amount");
            et_amount.requestFocus();
            return false;
        }

        if (currentBalance == 0) {
            showErrorDialog(getString(R.string.enter_amount), "-4");
            return false;
        } else if (transferAmount > currentBalance) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        } else {
            return true;
        }
    }



    /**
     * Inserts a placeholder with an empty id and an encrypted "Select Provider" name at index 0 of
     * the given list itself. The name is encrypted like the server's names so the adapter and
     * every decrypt call treat it like a real entry. The item-selected listener below only logs
     * the choice.
     */
    public void setCBSBanksList(List<MMTServiceBE> list) {
        MMTServiceBE defaultProvider = new MMTServiceBE();
        defaultProvider.setMMTServicesId("");
        defaultProvider.setMMTServiceName(deSedeEncryption.encrypt("Select Provider"));
        list.add(0, defaultProvider);

        ProviderSpinnerAdapter adapter = new ProviderSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, list, deSedeEncryption);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_select_provider.setAdapter(adapter);

        sp_select_provider.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                MMTServiceBE selected = (MMTServiceBE) parent.getItemAtPosition(position);
                if (position != 0) {
                    Log.i("Selected Provider", "ID: " + selected.getMMTServicesId());
                    Log.i("Selected Provider", "Name: " + deSedeEncryption.decrypt(selected.getMMTServiceName()));
                    Log.i("Selected Provider", "Prefix: " + selected.getMMTServicesId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void getPurposesFromServer() {

        // Loads the payment purposes that fill sp_purpose. ERROR_99 forces a logout, and any other
        // error shows its description.
        ProgressDialogHelper.showProgressDialog(requireContext());

        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T successObject) {
                ProgressDialogHelper.hideProgressDialog();

                // Unchecked cast. The purpose service is expected to return a list of PurposeBE on
                // success.
                List<PurposeBE> lstPurposes = (List<PurposeBE>) successObject;
                setPurposesToList(lstPurposes);
            }

            @Override
            public void onError(DraretecError error) {

                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals(ApiConstants.ERROR_99))
                    EventBus.getDefault().post(new EventForceLogout());
                else
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());

            }
        });
    }

    private void setPurposesToList(List<PurposeBE> purposesList) {
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purposesList);
        sp_purpose.setAdapter(purposeSpinnerAdapter);
    }
    /**
     * Builds and sends the transfer using the PIN from the dialog and the payee values stored in
     * the static fields. Every plain value is encrypted here; purpose is the only field sent
     * as-is, because getPurpose already encrypted it.
     */
    private void SomAcctInstantPaymentTransfer(String pin) {
        ProgressDialogHelper.showProgressDialog(getContext());

        MobileUsersBE mobileUser = new MobileUsersBE();
        mobileUser.setKey1(RegistrationActivity.key1);
        mobileUser.setKey2(RegistrationActivity.key2);
        mobileUser.setPin(deSedeEncryption.encrypt(pin));
        mobileUser.setDeviceCode(deviceCode);

        TransactionBE body = new TransactionBE();
        body.setMobileUsersBE(mobileUser);
        body.setDeviceType("android");
        // The sender account comes from SomBankWithdrawAdapter's static accNumber, which the
        // account list elsewhere sets.
        body.setSAccount(deSedeEncryption.encrypt(SomBankWithdrawAdapter.accNumber));
        body.setRecvName(deSedeEncryption.encrypt(recAccountName));
        body.setIbanBankAccountNo(deSedeEncryption.encrypt(accountNumber));
        body.setRecvBankName(deSedeEncryption.encrypt(providerName));
        // The QR route sends the BIC from the QR response, encrypted. The manual route sends the
        // selected provider's id in the encrypted form the server returned.
        if (qrCodeScan == true) {
            body.setCorrespondingBankBic(deSedeEncryption.encrypt(correspondingBankBic));
        }else {
            body.setCorrespondingBankBic(getSelectedProvider().getMMTServicesId());
        }
        body.setPurpose(purpose);
        body.setAmount(deSedeEncryption.encrypt(amountee));
        body.setSenderMessage(deSedeEncryption.encrypt(remarks));

        dataProcessController.getTransferDataController().SomAcctInstantPaymentTransfer(body, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {

                ProgressDialogHelper.hideProgressDialog();

                CommonResponse commonResponse = (CommonResponse) result;
                Log.i("CommenResponse", "Success" + commonResponse);

                if (commonResponse != null) {
                    // A successful response shows a receipt built from the plain values. A false
                    // result or a null response is only logged, with no message shown to the user.
                    if (commonResponse.isResult()) {

                        SomBankResBE slip = commonResponse.getSomBankResBE();

                        TransactionBE transactionBE = new TransactionBE();
                        // The bank's reference number serves as both the receipt's reference
                        // number and its remit number.
                        transactionBE.setRefNo(slip.getSombankReferenceNo());
                        transactionBE.setBankName(BankPaymentFragment2.providerName);
                        transactionBE.setRemitNo(slip.getSombankReferenceNo());
                        transactionBE.setAmount(amountee);
                        transactionBE.setRecvName(recAccountName);
                        transactionBE.setSomBankRecAccNo(accountNumber);
                        Log.i("<<<recAccountName>>>", "Value: " + recAccountName);
                        // Banking type instant2 tags the receipt for this payment type.
                        transactionBE.setBankingType("instant2");
                        transactionBE.setSenderAcc(SomBankWithdrawAdapter.accNumber);
                        transactionBE.setSenderName(SomBankWithdrawAdapter.acctName);

                        showTPlusReceipt(transactionBE, getString(R.string.sombank), null);

                        Log.i("Success", "Success" + result);
                    } else {
                        Log.i("False Result", "Success" + result);
                    }
                } else {
                    Log.i("CommonResponse is null", "null" + result);
                }
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // handle the error and display appropriate message
                Log.e("Transfer Error", "Status Code: " + error.getStatusCode() + ", Description: " + error.getStatusDescription());
                // Transfer errors show the server's description and status code directly, without
                // the logout or no-record handling used by the lookups.
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });

    }

    private void confirmTransaction() {

        displayPinDialog();

    }
    private void displayPinDialog() {

        // On OK, the entered PIN goes straight to the transfer request. An invalid PIN only shows
        // the callback's message as a toast.
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                SomAcctInstantPaymentTransfer(pin);
            }

            @Override
            public void onInvalidPin(String message) {
                ToastHelper.show(message);
            }
        });

    }
    private void setNoRecordMessage(String str) {

    }


}
