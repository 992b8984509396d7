/*
 * Shows a chosen bill provider's details, collects an amount, a reference and remarks, and sends a
 * PIN-confirmed bill payment. Provider data comes from static fields on
 * BillPaymentProviderAdapter, and the category from FragmentBillPaymentDashboard; both are read
 * once, when the view is created. On submit, validateFields runs first, then a PIN dialog whose
 * callback picks one of three request methods by provider name. Each request method encrypts its
 * inputs with deSedeEncryption and sends a TransactionBE through the transfer data controller. On
 * a successful response it builds a receipt from the values validateFields cached in fields. The
 * OK button goes back to the provider list.
 */
package com.draretec.android.tplusnew.ui.fragment.bill_payment.offline;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.BillPaymentRequestBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.BillPaymentBMBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.BillPaymentProviderAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentBillPaymentDashboard;
import com.draretec.android.tplusnew.ui.fragment.bill_payment.FragmentBillPaymentProvider;

public class FragmentOfflineProvidersDash extends _BaseFragment {


    @BindView(R.id.main_layout)
    LinearLayout main_layout;

    @BindView(R.id.success_layout)
    LinearLayout success_layout;

    @BindView(R.id.iv_icon_offline_bill)
    ImageView iv_icon_offline_bill;

    @BindView(R.id.provider_image)
    ImageView provider_image;

    @BindView(R.id.tv_provider_city)
    TextView tv_provider_city;

    @BindView(R.id.tv_provider_address)
    TextView tv_provider_address;

    @BindView(R.id.tv_provider_name)
    TextView tv_provider_name;

    @BindView(R.id.success_text)
    TextView success_text;

    @BindView(R.id.et_bill_amount)
    EditText et_bill_amount;

    @BindView(R.id.et_reference)
    EditText et_reference;

    @BindView(R.id.et_remarks)
    EditText et_remarks;

    /**
     * Takes no arguments; all input state comes from the static fields named above when the view
     * is created.
     */
    public static FragmentOfflineProvidersDash getInstance() {
        return new FragmentOfflineProvidersDash();
    }

    /**
     * Decrypted copy of the adapter's service id, set in onViewCreated and sent only by the two
     * BillPaymentBMBE-based requests.
     */
    private String billServiceId;
    private String providerName;
    /**
     * Used both as the error text when the reference is empty and as the reference label on the
     * receipt.
     */
    private String referenceHint;
    /**
     * These three are filled by validateFields, and the request methods and their callbacks read
     * them, so validation must run before any request.
     */
    private String billAmount;
    private String billReference;
    private String billRemarks;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initializeView and the decrypt below both read the adapter's static provider fields as
        // they stand when the view is created.
        initializeView();
        billServiceId = deSedeEncryption.decrypt(BillPaymentProviderAdapter.billServiceId);
    }

    private void initializeView() {

        if (BillPaymentProviderAdapter.offlineProviderImg != null) {
            iv_icon_offline_bill.setImageBitmap(BillPaymentProviderAdapter.offlineProviderImg);
        }
        tv_provider_city.setText(BillPaymentProviderAdapter.providerCity);
        tv_provider_address.setText(BillPaymentProviderAdapter.providerAddress);

        // Kept decrypted because displayPinDialog compares it with provider names and the receipt
        // shows it.
        providerName = deSedeEncryption.decrypt(BillPaymentProviderAdapter.providerName);
        tv_provider_name.setText(providerName);
        // Default label when no category or provider rule below matches.
        referenceHint = "Invoice No";

        // The checks run in order and the first match wins. For example, a university provider
        // whose name matches the hagbad string still gets Student ID, because the provider-name
        // check runs only after the category checks fail. category must be non-null here, or
        // equalsIgnoreCase throws.
        String category = FragmentBillPaymentDashboard.category;
        if (category.equalsIgnoreCase(getString(R.string.tv_cable))) {
            et_reference.setHint(R.string.card_no);
            referenceHint = "Card No";
        } else if (category.equalsIgnoreCase("electricity") || category.equalsIgnoreCase("water")) {
            et_reference.setHint(R.string.meter_no);
            referenceHint = "Meter No";
        } else if (category.equalsIgnoreCase("university")) {
            et_reference.setHint(R.string.student_id);
            referenceHint = "Student ID";
        } else if (providerName.equalsIgnoreCase(getString(R.string.hagbad))) {
            et_reference.setHint(R.string.money_pool);
            referenceHint = "MoneyPool Code";
        } else if (category.equalsIgnoreCase(getString(R.string.canshuur))) {
            et_reference.setHint(R.string.licence_number);
            referenceHint = "License Number/Bill No";
        }

    }

    /**
     * Reads the three inputs into fields and returns false at the first failed check, flagging the
     * matching view. The checks are an empty reference, an amount or balance that does not parse,
     * and an amount above the account balance. Example: an amount of 50 against a balance of 40.5
     * shows the insufficient-balance dialog with code -4. An empty amount fails in parseDouble and
     * shows the enter-amount error.
     */
    private boolean validateFields() {

        billAmount = et_bill_amount.getText().toString();
        billReference = et_reference.getText().toString();
        billRemarks = et_remarks.getText().toString();

        double amount = 0.0;
        double balance = 0.0;
        if (billReference.isEmpty()) {
            et_reference.setError(referenceHint);
            et_reference.requestFocus();
            return false;
        }

        // A balance string that does not parse also lands in this catch, so its error appears on
        // the amount field.
        try {
            amount = Double.parseDouble(billAmount);
            balance = Double.parseDouble(loginResponseData.getAccountBalance());

        } catch (NumberFormatException e) {
            et_bill_amount.setError(getString(R.string.enter_amount));
            et_bill_amount.requestFocus();
            return false;
        }

        if (billAmount.isEmpty()) {
            et_bill_amount.setError(getString(R.string.enter_amount));
            et_bill_amount.requestFocus();
            return false;
        } else if (amount > balance) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        }

        return true;
    }

    /**
     * Generic offline payment: amount, reference and remarks are encrypted, while the service id
     * is passed as the adapter holds it, not the decrypted billServiceId field. Both callbacks
     * hide the progress dialog shown here.
     */
    private void BillPaymentOfflineRequest(String pin) {

        ProgressDialogHelper.showProgressDialog(requireContext());

        final BillPaymentRequestBE billPaymentRequestBE = new BillPaymentRequestBE();
        billPaymentRequestBE.setAmountPaid(deSedeEncryption.encrypt(billAmount));
        billPaymentRequestBE.setBillServiceId(BillPaymentProviderAdapter.billServiceId);
        billPaymentRequestBE.setReferenceNo(deSedeEncryption.encrypt(billReference));
        billPaymentRequestBE.setRemarks(deSedeEncryption.encrypt(billRemarks));

        final MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));

        final TransactionBE transactionBE = new TransactionBE();
        transactionBE.setBillPaymentRequestBE(billPaymentRequestBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().
                BillPaymentOfflineRequest(transactionBE, new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T object) {
                        ProgressDialogHelper.hideProgressDialog();
                        CommonResponse response = (CommonResponse) object;
                        // On a null or unsuccessful response the progress dialog is hidden and
                        // nothing else is shown.
                        if (response != null && response.isResult()) {

                            Log.i("bill_pay1", new GsonBuilder().disableHtmlEscaping().create().toJson(response.getTransactionBE()));

                            // The server's TransactionBE is reused and overwritten with locally
                            // held display values before the receipt is shown. Setting remitNo
                            // from the same object leaves it unchanged.
                            TransactionBE transactionBE = response.getTransactionBE();

                            transactionBE.setRemitNo(response.getTransactionBE().getRemitNo());
                            transactionBE.setRecvName(providerName);
                            transactionBE.setRefNoLabel(referenceHint);
                            transactionBE.setRefNo(billReference);
                            transactionBE.setAmount(billAmount);

                            showTPlusReceipt(transactionBE, "bill", null);
                        }
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                    }
                });

    }

    /**
     * Sends the BillPaymentBMBE form used for the 'bile media' provider. It carries the reference
     * as the card id, the logged-in user's mobile, the decrypted service id, the amount and the
     * remarks; every value but the service id is encrypted. Unlike the offline request, it does
     * not set a device type.
     */
    private void BillPaymentBilleMeidaRequest(String pin) {

        ProgressDialogHelper.showProgressDialog(requireContext());

        final BillPaymentBMBE billPaymentBMBE = new BillPaymentBMBE();
        billPaymentBMBE.setCardid(deSedeEncryption.encrypt(billReference));
        billPaymentBMBE.setCustomermobile(deSedeEncryption.encrypt(loginResponseData.getMobile()));
        billPaymentBMBE.setBillServiceId(billServiceId);
        billPaymentBMBE.setAmount(deSedeEncryption.encrypt(billAmount));
        billPaymentBMBE.setRemarks(deSedeEncryption.encrypt(billRemarks));

        final MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        mobileUsersBE.setDeviceCode(deviceCode);

        final TransactionBE transactionBE = new TransactionBE();
        transactionBE.setBillPaymentBMBE(billPaymentBMBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().
                BillPaymentBilleMeidaRequest(transactionBE, new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T object) {
                        ProgressDialogHelper.hideProgressDialog();
                        CommonResponse response = (CommonResponse) object;
                        if (response != null && response.isResult()) {
                            // A fresh TransactionBE is built here, so only the remit number and
                            // the local display values reach the receipt.
                            TransactionBE transactionBE = new TransactionBE();
                            transactionBE.setRemitNo(response.getTransactionBE().getRemitNo());
                            transactionBE.setRecvName(providerName);
                            transactionBE.setRefNoLabel(referenceHint);
                            transactionBE.setRefNo(billReference);
                            transactionBE.setAmount(billAmount);

                            showTPlusReceipt(transactionBE, "bill", null);
                        }
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());

                    }
                });

    }

    /**
     * Builds the same payload as BillPaymentBilleMeidaRequest but sends it through the
     * controller's hagbad request.
     */
    private void BillPaymentHagbadRequest(String pin) {

        ProgressDialogHelper.showProgressDialog(requireContext());

        final BillPaymentBMBE billPaymentBMBE = new BillPaymentBMBE();
        billPaymentBMBE.setCardid(deSedeEncryption.encrypt(billReference));
        billPaymentBMBE.setCustomermobile(deSedeEncryption.encrypt(loginResponseData.getMobile()));
        billPaymentBMBE.setBillServiceId(billServiceId);
        billPaymentBMBE.setAmount(deSedeEncryption.encrypt(billAmount));
        billPaymentBMBE.setRemarks(deSedeEncryption.encrypt(billRemarks));

        final MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        mobileUsersBE.setDeviceCode(deviceCode);

        final TransactionBE transactionBE = new TransactionBE();
        transactionBE.setBillPaymentBMBE(billPaymentBMBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().
                BillPaymentHagbadRequest(transactionBE, new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T object) {
                        ProgressDialogHelper.hideProgressDialog();
                        CommonResponse response = (CommonResponse) object;
                        if (response != null && response.isResult()) {
                            // Reuses the server object as the offline case does, but the amount is
                            // not overwritten, so the receipt shows the amount the server
                            // returned.
                            TransactionBE transactionBE = response.getTransactionBE();

                            transactionBE.setRemitNo(response.getTransactionBE().getRemitNo());
                            transactionBE.setRecvName(providerName);
                            transactionBE.setRefNoLabel(referenceHint);
                            transactionBE.setRefNo(billReference);

                            showTPlusReceipt(transactionBE, "bill", null);
                        }
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());

                    }
                });

    }

    /**
     * Wired by the binding class; if validation fails, nothing more happens and the PIN dialog
     * does not open.
     */
    @OnClick(R.id.bt_submit_bill)
    void submitBill() {
        if (!validateFields()) return;
        confirmTransaction();
    }


    private void confirmTransaction() {
        displayPinDialog();
    }

    private void displayPinDialog() {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String entredPin) {
                // The provider name picks the endpoint, ignoring case: 'bile media' first, then
                // the hagbad string, otherwise the generic offline request.
                if (providerName.equalsIgnoreCase("bile media"))
                    BillPaymentBilleMeidaRequest(entredPin);
                else if (providerName.equalsIgnoreCase(getString(R.string.hagbad)))
                    BillPaymentHagbadRequest(entredPin);
                else
                    BillPaymentOfflineRequest(entredPin);
            }

            @Override
            public void onInvalidPin(String toastMsg) {
                ToastHelper.show(toastMsg);
            }
        });
    }

    @OnClick(R.id.bt_ok)
    void okBtn() {
        // Returns to a new FragmentBillPaymentProvider instance.
        replaceFragment(FragmentBillPaymentProvider.getInstance(), false, requireContext());
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_offline_providers_dash;
    }
}
