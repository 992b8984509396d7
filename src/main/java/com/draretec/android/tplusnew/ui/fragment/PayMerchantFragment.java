/*
 * Lets a signed-in user pay a merchant's cashier. The cashier ID is typed, scanned from a QR code
 * or picked from a recent-merchants bottom sheet, then encrypted and sent to a lookup that fills
 * the fragment's merchant fields and shows panels by user type. Tapping send validates the form,
 * asks for a PIN, and posts an encrypted merchant transfer built from those fields. The transfer
 * and receipt code reads fields that only a successful lookup sets. On success, user type "2" gets
 * a receipt dialog that can be captured as a PNG and shared. Other types go to showTPlusReceipt.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnodor.tplusnew.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.FarawayExtra;
import com.draretec.android.tplusnew.domain.FragmentState;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.MHelper;
import com.draretec.android.tplusnew.rest.entity.AccountsBE;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.PaymentReceipt;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.QRCodeScannerActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.adapter.CashiersListAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.holder.AccountSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentMerchantDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentUserDashboard;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;

/**
 * As the DialogCallback passed to the session-out dialog, only the positive button does anything:
 * it posts a force-logout event.
 */
public class PayMerchantFragment extends _BaseFragment implements DialogCallback {

    @BindView(R.id.tv_cashier_details)
    TextView tv_cashier_details;
    @BindView(R.id.tv_tplus_acc)
    TextView tv_tplus_acc;
    @BindView(R.id.tv_merchant_name)
    TextView tv_merchant_name;
    @BindView(R.id.tv_tplus_name)
    TextView tv_tplus_name;
    @BindView(R.id.tv_merchant_acc)
    TextView tv_merchant_acc;
    @BindView(R.id.et_cashier_details1)
    TextView et_cashier_details1;
    @BindView(R.id.et_cashier_id)
    TextView et_cashier_id;
    @BindView(R.id.details_container_ln)
    LinearLayout details_container_ln;
    @BindView(R.id.ln_tplus_container)
    LinearLayout ln_tplus_container;
    @BindView(R.id.ln_pay_container)
    LinearLayout ln_pay_container;
    @BindView(R.id.discount_tv)
    TextView discount_tv;
    @BindView(R.id.offer_tv)
    TextView offer_tv;
    @BindView(R.id.buttons_container_ln)
    LinearLayout buttons_container_ln;
    @BindView(R.id.discount_container_ln)
    LinearLayout discount_container_ln;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    /**
     * These are assigned from the receipt dialog's views each time showSuccessDialog runs. The
     * share click and requestStoragePermission11 use them later to hide the views and show them
     * again.
     */
    private RelativeLayout receipt_container_rl;
    private LinearLayout buttons_recipient, discount_ln;

    @BindView(R.id.sp_account)
    Spinner sp_account;
    @BindView(R.id.et_address)
    EditTextHack et_account_number;
    @BindView(R.id.et_amount)
    EditTextHack et_amount;

    private Context context = null;
    private FarawayExtra farawayExtra = null;
    /**
     * Sent with the scanner launch and compared in onActivityResult, so only results from this
     * request are treated as scan text.
     */
    private final int REQUEST_CODE_QRCODE_SCANING = 305;
    /**
     * Holds the last list returned by the recent-merchants call, which is the list handed to the
     * bottom sheet.
     */
    List<AccountsBE> accountsBES;
    private AccountSpinnerAdapter accountSpinnerAdapter = null;
    private boolean phone_focus_out = false;
    /**
     * These start empty and are overwritten by each successful merchant lookup; the transfer
     * request and receipt read them afterwards.
     */
    private String accountNo = "";
    private String cashierMobile = "";
    /**
     * Holds the cashier ID exactly as the lookup returned it, without decryption. Later code
     * therefore decrypts it before showing it.
     */
    private String cashierId = "";
    private String cashierName = "";
    private String merchantAcc = "";
    private String merchantName = "";
    /**
     * Set only when a type "2" lookup reports a discount above zero. discountV holds the
     * whole-number percent, for example "12" for a discount of 12.75.
     */
    private String discountName;
    /**
     * Decrypted from the lookup. "2" selects the merchant details panel and the custom receipt,
     * "1" selects the other panel, and any other value shows only the pay panel.
     */
    private String userType;
    private String discountV;
    /**
     * The first element of the lookup result. The transfer callback reads its cashier label for
     * the receipt.
     */
    private AccountsBE accountsBE1;
    /**
     * Both the send and the scan buttons pass this to Utils.handleClickQueue and store the tap
     * time in it. Each tap is therefore judged against the last accepted tap on either button.
     */
    private long mLastClickTime = 0;
    private boolean isBottomSheetShown = false;

    /**
     * The bundle may carry an MHelper under "qrcode_result"; onViewCreated reads it to start a
     * lookup without user input.
     */
    public static PayMerchantFragment getInstance(Bundle bundle) {
        PayMerchantFragment fragment = new PayMerchantFragment();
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        // Cached here because the save, share and PDF methods use this field instead of calling
        // requireContext again.
        context = requireContext();
        initializeViews();
        setEventListeners();
        // A lookup starts automatically only when the arguments carry an MHelper under
        // "qrcode_result" with a non-empty cashier ID.
        Bundle mBundle = getArguments();
        if (mBundle!=null){
            MHelper mshelper =mBundle.getParcelable("qrcode_result");
            if (mshelper != null) {
                String cashierID = mshelper.getCashierID();
                if (cashierID != null && !cashierID.isEmpty())
                    handleScanResult(cashierID);

            }
        }
    }

    private void setEventListeners() {

    }

    /**
     * Both required fields have their hints passed through setRedAsteriskToHint before any text is
     * set.
     */
    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_payment));
        et_account_number.setHint(setRedAsteriskToHint(et_account_number.getHint()));
        et_amount.setHint(setRedAsteriskToHint(et_amount.getHint()));
        // Restoring before the watcher is attached means the restored cashier ID does not trigger
        // the panel-hiding code below.
        restoreState();
        et_account_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the cashier ID hides every lookup panel and brings back the buttons
                // container. The user has to search again before the details show.
                details_container_ln.setVisibility(View.GONE);
                ln_tplus_container.setVisibility(View.GONE);
                discount_container_ln.setVisibility(View.GONE);
                ln_pay_container.setVisibility(View.GONE);
                buttons_container_ln.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_payment;
    }

    /**
     * The saved state is applied only when its class name equals this class's simple name. It is
     * then cleared, so it is applied at most once.
     */
    private void restoreState() {
        FragmentState fragmentState = dataProcessController.getFragmentState();

        if (fragmentState.getClassName().equals(this.getClass().getSimpleName())) {

            et_account_number.setText(fragmentState.getPhone());
            et_amount.setText(fragmentState.getAmount());

            dataProcessController.clearFragmentState();
        }
    }

    private void saveState() {

        final FragmentState fragmentState = new FragmentState();
        fragmentState.setClassName(this.getClass().getSimpleName());

        fragmentState.setPhone(et_account_number.getText().toString());
        fragmentState.setAmount(et_amount.getText().toString());

        dataProcessController.saveFragmentState(fragmentState);

    }

    private void setAccountsToList(final List<AccountsBE> accountsBEList, int select_pos) {
        accountSpinnerAdapter = new AccountSpinnerAdapter(getContext(), 0, accountsBEList);
        sp_account.setAdapter(accountSpinnerAdapter);
        if (select_pos != -1)
            sp_account.setSelection(select_pos);
        sp_account.performClick();
        ProgressDialogHelper.hideProgressDialog();

        sp_account.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                AccountsBE accountsBE = accountsBEList.get(position);

                ToastHelper.show(deSedeEncryption.decrypt(accountsBE.getMobileNo()));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void disablePhoneField() {
        et_account_number.setEnabled(false);
    }

    /**
     * Setting the text fires the field's watcher, which hides old panels before the new lookup can
     * show them. Any exception thrown here, including one from encryption, ends in the "Invalid QR
     * code" toast.
     */
    private void handleScanResult(String cashierId) {
        try {
            et_account_number.setText(cashierId);

            AccountsBE accountsBE = new AccountsBE();
            accountsBE.setCashierID(deSedeEncryption.encrypt(cashierId));
            getMerchantAccounts(accountsBE);
        } catch (Exception e) {
            ToastHelper.show("Invalid QR code");
        }
    }

    /**
     * Combines the PIN with the lookup's fields: the beneficiary is the cashier's mobile plus the
     * merchant account, and the sender comes from the login data. Amount, PIN, fee option "2" and
     * an empty message are encrypted. The cashier ID is sent as stored, in its server form.
     */
    private void merchantTransferRequest(String pin) {
        ProgressDialogHelper.showProgressDialog(this.getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficieryBE = new BeneficiaryBE();

        beneficieryBE.setMobileNo(cashierMobile);
        beneficieryBE.setAccountNo(accountNo);
        beneficieryBE.setDeviceType("android");

        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));

        // Read at send time; validation has already checked that it parses to a value above zero.
        final String amount = et_amount.getText().toString();

        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setFeesOptionID(deSedeEncryption.encrypt("2"));
        transactionBE.setSenderMessage(deSedeEncryption.encrypt(""));
        transactionBE.setBeneficiaryBE(beneficieryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setCashierId(cashierId);
        transactionBE.setDeviceType("android");

        farawayExtra = new FarawayExtra();
        farawayExtra.setAmount(amount);
        farawayExtra.setBeneficieryNo(cashierMobile);
        farawayExtra.setCashierId(cashierId);
        farawayExtra.setMessage("");
        farawayExtra.setFeesOptionId("2");
        farawayExtra.setAccountNo(accountNo);

        dataProcessController.getTransferDataController().MerchantTransferRequest(transactionBE, new DataProcessController.ServerCallback() {

            @SuppressLint("SetTextI18n")
            @Override
            public <T> void onSuccess(T response) {

                ProgressDialogHelper.hideProgressDialog();

                // The response is cast to TransferResponse. The cached balance is updated from it
                // before any receipt is built.
                TransferResponse transferResponse = (TransferResponse) response;

                MobileUsersBE mobileUsersBE = transferResponse.getTransactionBE().getMobileUsersBE();
                dataProcessController.setAccountBalance(mobileUsersBE.getAccountBalance());
                final TransactionBE transactionBE = transferResponse.getTransactionBE();

                PaymentReceipt receipt = new PaymentReceipt();
                receipt.setTxnId(deSedeEncryption.decrypt(mobileUsersBE.getTXNID()));
                receipt.setTxnDate(deSedeEncryption.decrypt(mobileUsersBE.getTXNDATE()));
                receipt.setSenderName(loginResponseData.getFirstName());
                receipt.setSenderMobile(loginResponseData.getMobile());
                receipt.setMerchantName(merchantName);
                receipt.setMerchantId(merchantAcc);
                receipt.setCashierId(cashierId);
                // The receipt's cashier name comes from the lookup record's cashier label, the
                // same value shown in tv_cashier_details, not from cashierName.
                receipt.setCashierName(deSedeEncryption.decrypt(accountsBE1.getCashier()));
                // Amount and total both hold the entered amount. The discount is the server's
                // decrypted DisAmount, and showSuccessDialog subtracts it: an amount of "50" with
                // a discount of "5.00" shows a total of 45.0.
                receipt.setAmount(Double.parseDouble(amount));
                receipt.setTotalAmount(Double.parseDouble(amount));
                receipt.setPaymentNote("");
                receipt.setDiscountAmount(deSedeEncryption.decrypt(transactionBE.getDisAmount()));
                if (userType.equals("2"))
                    showSuccessDialog(receipt);
                else {
                    // For other user types, the response's own TransactionBE is filled with
                    // plain-text values, including the decrypted cashier ID and transaction ID,
                    // before it is handed to showTPlusReceipt.
                    transactionBE.setAmount(amount);
                    transactionBE.setUserType(userType);
                    transactionBE.setRecvName(merchantName);
                    transactionBE.setMobNo(deSedeEncryption.decrypt(cashierId));
                    transactionBE.setRemitNo(deSedeEncryption.decrypt(mobileUsersBE.getTXNID()));
                    showTPlusReceipt(transactionBE, getString(R.string.tplus), null);
                }

            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();

                // ERROR_99 forces logout at once. TWK_ER_187 opens the session-out dialog with
                // this fragment as its callback, so confirming it also forces logout. Every other
                // code shows the server's description in an error dialog.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99))
                    EventBus.getDefault().post(new EventForceLogout());
                else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)){
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), PayMerchantFragment.this);
                }
                else
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });

    }

    /**
     * Expects an AccountsBE that carries only the encrypted cashier ID. Only the first element of
     * the returned list is read. Each string it holds is decrypted into the fragment's fields.
     */
    private void getMerchantAccounts(AccountsBE accountsBE) {
        ProgressDialogHelper.showProgressDialog(this.getContext());

        dataProcessController.getCommonRestDataController().merchantAccountsDetails(accountsBE, new DataProcessController.ServerCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                List<AccountsBE> list = (List<AccountsBE>) response;
                accountsBE1 = list.get(0);
                // The pay panel is shown for every user type; the branches below add the
                // type-specific panel.
                ln_pay_container.setVisibility(View.VISIBLE);
                merchantName = deSedeEncryption.decrypt(accountsBE1.getName());
                merchantAcc = deSedeEncryption.decrypt(accountsBE1.getMerchantAcountNo());
                accountNo = deSedeEncryption.decrypt(list.get(0).getAccountNo());
                cashierMobile = deSedeEncryption.decrypt(accountsBE1.getCashierMobile());
                cashierId = accountsBE1.getCashierID();
                userType = deSedeEncryption.decrypt(accountsBE1.getUserTypeId());

                if (userType.equals("2")) {
                    details_container_ln.setVisibility(View.VISIBLE);
                    tv_cashier_details.setVisibility(View.VISIBLE);
                    tv_merchant_name.setVisibility(View.VISIBLE);
                    // The discount is parsed as a double and cut to an int for display: "12.75"
                    // becomes 12 and the label "12% ". A discount of zero or less leaves the
                    // discount panel hidden.
                    double d_discountAmount = Double.parseDouble(deSedeEncryption.decrypt(accountsBE1.getDiscount()));
                    discountName = deSedeEncryption.decrypt(accountsBE1.getDiscountName());
                    int i_discount_amount = (int) d_discountAmount;

                    if (d_discountAmount > 0) {
                        String sDis = "" + i_discount_amount + "% ";
                        discount_container_ln.setVisibility(View.VISIBLE);
                        discount_tv.setText(sDis);
                        offer_tv.setText(discountName);
                        discountV = String.valueOf(i_discount_amount);
                    }

                    cashierName = deSedeEncryption.decrypt(accountsBE1.getCashierName());
                    tv_cashier_details.setText(deSedeEncryption.decrypt(accountsBE1.getCashier()));
                    // The ID label shows the decrypted cashier ID, while the cashierId field keeps
                    // the encrypted form.
                    et_cashier_details1.setText(deSedeEncryption.decrypt(accountsBE1.getCashierID()));
                    tv_merchant_name.setText(merchantName);
                    tv_merchant_acc.setText(merchantAcc);

                } else if (userType.equals("1")) {
                    ln_tplus_container.setVisibility(View.VISIBLE);
                    tv_tplus_name.setText(merchantName);
                    tv_tplus_acc.setText(merchantAcc);
                }

                // Hides the search buttons and moves focus to the amount, which is the next field
                // the user fills.
                buttons_container_ln.setVisibility(View.GONE);
                et_amount.requestFocus();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals(ApiConstants.ERROR_99))
                    EventBus.getDefault().post(new EventForceLogout());
                else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                    // Clearing the ID fires its watcher, which hides any panels left from an
                    // earlier lookup.
                    et_account_number.setText("");
                }
            }
        });
    }


    /**
     * Checks run in this order, and only the first failure is reported: empty ID, leading zero,
     * missing or non-positive amount, then balance. An amount that does not parse, such as "abc",
     * stays 0 and gets the empty-amount message rather than an error. Insufficient balance uses
     * its own code, "-4".
     */
    private boolean validateUserFields() {

        String accountNumber = et_account_number.getText().toString();
        String amount = et_amount.getText().toString();
        double dAmount = 0;

        try {
            dAmount = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
        }

        if (TextUtils.isEmpty(accountNumber)) {
            showErrorDialog(getString(R.string.empty_account_number), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (MathUtil.isStartsWithZero(accountNumber)) {
            showErrorDialog(getString(R.string.zero_prefix_warning), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (TextUtils.isEmpty(amount) || dAmount <= 0) {
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        else if (!dataProcessController.hasSufficientBalance(amount)) {
            showErrorDialog(getString(R.string.insufficient_balance),"-4");
            return false;
        }

        return true;

    }

    /**
     * The keyboard is hidden before validation, so an error dialog is not covered by it.
     */
    private void sendMoney() {

        Utils.hideSoftKeyboard(this.getActivity());

        if (validateUserFields()) {
            confirmTransaction();
        }

    }

    private void confirmTransaction() {
        displayPinDialog();
    }

    /**
     * A request is only made through onOk. An invalid PIN just shows the returned text as a toast
     * and sends nothing.
     */
    private void displayPinDialog() {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                merchantTransferRequest(pin);
            }

            @Override
            public void onInvalidPin(String result) {
                ToastHelper.show(result);
            }
        });

    }

    private void startQRcodeScan() {
        startActivityForResult(new Intent(getActivity(), QRCodeScannerActivity.class), REQUEST_CODE_QRCODE_SCANING);
    }

    /**
     * The scanner's text comes back here and is looked up as the cashier ID, as a scan from the
     * bottom bar is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan text is used only when the request code matches, the scanner returned
        // RESULT_OK, and an Intent came back.
        if (requestCode == REQUEST_CODE_QRCODE_SCANING && resultCode == Activity.RESULT_OK && data != null) {
            handleScanResult(data.getStringExtra("qrcode_result"));
        }
    }

    @OnClick(R.id.bt_send)
    void send() {
        // Ignores taps that handleClickQueue rejects for the stored time; an accepted tap records
        // its time before sending.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        sendMoney();
    }

    @OnClick(R.id.ln_qr)
    void scanQrCode() {
        // Uses the same timestamp as the send button, then checks the camera permission before
        // scanning.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        grandPermission();
    }

    @OnClick(R.id.linearLayout)
    void searchAccount() {
        // search cashier Id:
        if (et_account_number != null && !TextUtils.isEmpty(et_account_number.getText().toString())) {
            AccountsBE accountsBE = new AccountsBE();
            accountsBE.setCashierID(deSedeEncryption.encrypt(et_account_number.getText().toString()));
            getMerchantAccounts(accountsBE);
            phone_focus_out = true;

        }
    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }

    /**
     * Reached from the session-out dialog opened for TWK_ER_187.
     */
    @Override
    public void onButtonPositive(int requestCode) {

        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int requestCode) {

    }

    /**
     * TedPermission checks CAMERA. If granted the scanner opens; if denied a toast is shown, and
     * the library shows the denied message that points to the settings screen.
     */
    public void grandPermission() {
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                startQRcodeScan();
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                ToastHelper.show("Permission denied by the user !");
            }

        };

        TedPermission.create()
                .setPermissionListener(permissionListener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.CAMERA)
                .check();
    }

    @SuppressLint({"SetTextI18n", "SourceLockedOrientationActivity"})
    private void showSuccessDialog(PaymentReceipt paymentReceipt) {

        // The dialog cannot be cancelled. It is closed only by the home button or by the share
        // flow, and both also replace this fragment with a dashboard.
        Dialog contentDialog = new Dialog(requireContext());
        Objects.requireNonNull(contentDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contentDialog.setCancelable(false);
        contentDialog.setContentView(R.layout.payment_transaction_success);

        Window window = contentDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setAttributes(wlp);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        LinearLayout okBtn = contentDialog.findViewById(R.id.go_home_ln);
        discount_ln = contentDialog.findViewById(R.id.discount_ln);
        TextView tv_trans_id = contentDialog.findViewById(R.id.tv_trans_id);
        TextView tv_trans_date = contentDialog.findViewById(R.id.tv_trans_date);
        TextView senderName_tv = contentDialog.findViewById(R.id.sender_name_tv);
        TextView senderMobile_tv = contentDialog.findViewById(R.id.sender_mobile_tv);
        TextView merchantName_tv = contentDialog.findViewById(R.id.merchant_name_tv);
        TextView merchantId_tv = contentDialog.findViewById(R.id.merchant_id_tv);
        TextView cashierName_tv = contentDialog.findViewById(R.id.cashier_name_tv);
        TextView cashierId_tv = contentDialog.findViewById(R.id.cashier_id_tv);
        TextView amount_tv = contentDialog.findViewById(R.id.amount_tv);
        TextView total_amount_tv = contentDialog.findViewById(R.id.total_amount_tv);
        TextView percent_tv = contentDialog.findViewById(R.id.percent_tv);
        TextView todays_offer_tv = contentDialog.findViewById(R.id.todays_offer_tv);
        TextView percent_amount = contentDialog.findViewById(R.id.percent_amount);
        LottieAnimationView lottieAnimationView = contentDialog.findViewById(R.id.lottie_animation);

        String sTrxID = getString(R.string.txn_id) + "\t" + paymentReceipt.getTxnId();
        String sTrxDate = getString(R.string.date) + "\t" + paymentReceipt.getTxnDate();
        tv_trans_id.setText(sTrxID);
        tv_trans_date.setText(sTrxDate);
        senderName_tv.setText(paymentReceipt.getSenderName());
        senderMobile_tv.setText(paymentReceipt.getSenderMobile());
        merchantName_tv.setText(paymentReceipt.getMerchantName());
        merchantId_tv.setText(paymentReceipt.getMerchantId());
        cashierName_tv.setText(paymentReceipt.getCashierName());
        cashierId_tv.setText(deSedeEncryption.decrypt(paymentReceipt.getCashierId()));
        // Concatenating the double gives text such as "$50.0". The discount is shown as the server
        // string after "$ ".
        String sTransAmount = "$" + paymentReceipt.getAmount();
        String sDiscountedAmount = "$ " + paymentReceipt.getDiscountAmount();
        amount_tv.setText(sTransAmount);
        // An empty discount string counts as 0. The discount section is shown only when the string
        // is non-empty, is not "0.00", and parses above zero.
        double d_discountAmount = paymentReceipt.getDiscountAmount().isEmpty() ? 0 : Double.parseDouble(paymentReceipt.getDiscountAmount());
        if (!paymentReceipt.getDiscountAmount().isEmpty() && !paymentReceipt.getDiscountAmount().equals("0.00")) {
            if (d_discountAmount > 0) {
                lottieAnimationView.setVisibility(View.VISIBLE);
                percent_tv.setText(discountV);
                todays_offer_tv.setText(discountName);
                percent_amount.setText(sDiscountedAmount);
                discount_ln.setVisibility(View.VISIBLE);
            }
        }
        // The total is the receipt amount minus the parsed discount, for example 50.0 - 5.0 =
        // 45.0, shown as "USD\t45.0".
        double totalAmount = paymentReceipt.getAmount() - d_discountAmount;
        total_amount_tv.setText("USD\t" + totalAmount);
        ImageView imageView = contentDialog.findViewById(R.id.share_iv);
        receipt_container_rl = contentDialog.findViewById(R.id.receipt_container_rl);
        buttons_recipient = contentDialog.findViewById(R.id.buttons_recipient);

        // Returns to the dashboard that matches the host activity. Under any other activity the
        // dialog just closes.
        okBtn.setOnClickListener(v -> {
            contentDialog.dismiss();
            if(requireActivity() instanceof UserActivity){
                replaceFragment(FragmentUserDashboard.getInstance());
            }else if(requireActivity() instanceof MerchantActivity){
                replaceFragment(FragmentMerchantDashboard.getInstance());}
        });
        imageView.setOnClickListener(v -> {

            // The buttons and discount section are hidden and the background is painted before
            // capture, so the image holds only the receipt. The bitmap uses the container's
            // current laid-out width and height.
            buttons_recipient.setVisibility(View.GONE);
            discount_ln.setVisibility(View.GONE);
            receipt_container_rl.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.secondary_text1));
            Bitmap bitmap = loadBitmapFromView(receipt_container_rl, receipt_container_rl.getWidth(), receipt_container_rl.getHeight());

            // Android 10 and later write through MediaStore with no storage permission. Older
            // versions need WRITE_EXTERNAL_STORAGE. Without it, the hidden views come back and the
            // permission is requested, and the early return keeps the dialog open for another tap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveAndShareImageScoped(bitmap);
            } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermission11(paymentReceipt);
                return;
            } else {
                // Save the file to external storage for lower versions
                saveAndShareImageLegacy(bitmap);

            }
            contentDialog.dismiss();
            if(requireActivity() instanceof UserActivity){
                replaceFragment(FragmentUserDashboard.getInstance());
            }else if(requireActivity() instanceof MerchantActivity){
                replaceFragment(FragmentMerchantDashboard.getInstance());}
        });

        contentDialog.show();
    }

    // this method is for android 10+ with scoped storage code block
    private void saveAndShareImageScoped(Bitmap bitmap) {
        // The millisecond timestamp makes each file name distinct, so earlier receipts are not
        // overwritten. The file goes to Pictures/T-PLUS.
        String fileName = "receipt_" + System.currentTimeMillis() + ".png";

        // saving the file to MediaStore
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1); // Pending until the image is fully written
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/T-PLUS");

        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        // If the insert returns null, nothing is written or shared and no message is shown.
        if (uri != null) {
            try {
                OutputStream outputStream = resolver.openOutputStream(uri);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();

                // Mark the file as done (no longer pending)
                contentValues.clear();
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, contentValues, null, null);

                shareImage(uri);

            } catch (IOException e) {
                e.printStackTrace();
                ToastHelper.show("Error saving image: " + e.getMessage());
            }
        }
    }

    // this method for version lower than @Scope storage:
    private void saveAndShareImageLegacy(Bitmap bitmap) {
        // Used only below Android 10 once the write permission is held. It writes into the public
        // Pictures/T-PLUS folder, creating it when missing.
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "T-PLUS");
        if (!directory.exists()) {
            directory.mkdirs();
        }

        String fileName = "receipt_" + System.currentTimeMillis() + ".png";
        File file = new File(directory, fileName);

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // compressing bitmap:
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            // Share the image
            Uri imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            shareImage(imageUri);
        } catch (IOException e) {
            e.printStackTrace();
            ToastHelper.show("Error saving image: " + e.getMessage());
        }
    }

    /**
     * Each app that can handle the send intent is granted read and write access to the uri before
     * the chooser opens, because the chooser may start any of them.
     */
    private void shareImage(Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // available apps that can handle this intent:
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        context.startActivity(Intent.createChooser(shareIntent, "Share image using:"));

    }

    /**
     * Undoes the share click's hiding, using the same three-part discount test as
     * showSuccessDialog, so the dialog looks as it did before. If Android says a rationale should
     * be shown, a dialog explains first and requests only on "ok". Otherwise the request is made
     * at once, with STORAGE_PERMISSION_CODE.
     */
    public void requestStoragePermission11(PaymentReceipt paymentReceipt) {
        double d_discountAmount = paymentReceipt.getDiscountAmount().isEmpty() ? 0 : Double.parseDouble(paymentReceipt.getDiscountAmount());
        if (!paymentReceipt.getDiscountAmount().isEmpty() && !paymentReceipt.getDiscountAmount().equals("0.00")) {
            if (d_discountAmount > 0) {
                discount_ln.setVisibility(View.VISIBLE);
            }
        }

        buttons_recipient.setVisibility(View.VISIBLE);
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //If the user has denied the permission this code will run
            new AlertDialog.Builder(getContext())
                    .setTitle("Permission needed")
                    .setMessage("This permission is needed because of this document sharing...")
                    .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(requireActivity(),
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    STORAGE_PERMISSION_CODE);

                        }
                    }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
        } else {
            //will directly ask for the permission
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        }
    }


    /**
     * The view must already be laid out, since Bitmap.createBitmap throws when width or height is
     * zero. The view is drawn at its own size onto an ARGB_8888 canvas.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * Builds a single-page PDF the size of the bitmap: the page is filled white, then the bitmap
     * is drawn at the origin. The file has a fixed name in the app's external files folder, so
     * each call overwrites the last. Access is granted to every app that resolves the chooser
     * intent. The document is closed after the try block, on success and on IOException.
     */
    @Override
    public void savePdf(Bitmap bitmap) {
        PdfDocument pdfDocument = new PdfDocument();

        // Create a page description
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();

        // Create a new page from the PageInfo
        PdfDocument.Page page = pdfDocument.startPage(pageInfo);

        // Draw the bitmap on the page
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();

        //setting background color:
        paint.setColor(Color.parseColor("#ffffff"));
        canvas.drawPaint(paint);

        // The target size equals the source size, so the result has the same dimensions.
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);

        // Finish the page
        pdfDocument.finishPage(page);

        String targetPdf = Objects.requireNonNull(context.getExternalFilesDir(null)).getAbsolutePath() + "/T-Plus";
        File filePath;
        filePath = new File(targetPdf);
        if (!filePath.exists()) {
            filePath.mkdir();
        }

        File file1 = new File(filePath, "T-PLUS_RECEIPT.pdf");

        try (FileOutputStream fileOutputStream = new FileOutputStream(file1)) {
            pdfDocument.writeTo(fileOutputStream);
            String capitalApplicationId = context.getApplicationContext().getPackageName();

            Uri path = FileProvider.getUriForFile(context, capitalApplicationId + ".provider", file1);

            Intent pdfOpenintent = new Intent();
            pdfOpenintent.setAction(Intent.ACTION_SEND);
            pdfOpenintent.setType("application/pdf");
            pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            pdfOpenintent.putExtra(Intent.EXTRA_STREAM, path);
            Intent intentShareFile = Intent.createChooser(pdfOpenintent, "Share this using:");
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intentShareFile, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, path, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            context.startActivity(intentShareFile);

        } catch (IOException e) {
            e.printStackTrace();
            ToastHelper.show(e.getMessage());
        }

        // close the PDF document
        pdfDocument.close();
    }

    @OnClick(R.id.cashiers_btn)
    void showCashiersBtn() {
        GetMerchantAccountsRecent();
    }

    /**
     * Sends only device details and the two registration keys. The list is shown only when the
     * response's CountryBE is non-null; otherwise a toast says no cashiers came back. Any error,
     * whatever its code, shows the same fixed message.
     */
    private void GetMerchantAccountsRecent() {

        ProgressDialogHelper.showProgressDialog(requireContext());

        MobileUsersBE mobileUserBE = new MobileUsersBE();
        mobileUserBE.setDeviceCode(deviceCode);
        mobileUserBE.setDeviceType("android");
        mobileUserBE.setKey1(RegistrationActivity.key1);
        mobileUserBE.setKey2(RegistrationActivity.key2);

        dataProcessController.getTransferDataController().GetMerchantAccountsRecent(mobileUserBE, new DataProcessController.ServerCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();

                CommonResponse commonResponse = (CommonResponse) response;

                if (commonResponse.getCountryBE() != null) {
                    accountsBES = commonResponse.getAccountsBE();
                    showBottomSheetDialog(accountsBES);

                } else {
                    ToastHelper.show("No cashiers are coming");
                }

            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog("You don't have any recent merchants");
            }
        });

    }

    private void showBottomSheetDialog(List<AccountsBE> accountsBEList) {

        // The flag is cleared once a cashier is picked, so later taps on the cashiers button can
        // open the list again.
        if (isBottomSheetShown) {
            return;
        }

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext());
        bottomSheetDialog.setContentView(R.layout.show_merchants_bottom_sheet);

        Window window = bottomSheetDialog.getWindow();
        // Asks for the keyboard to stay visible while the sheet is open, since the search field is
        // the sheet's first input.
        Objects.requireNonNull(window).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        TextView title_tv = bottomSheetDialog.findViewById(R.id.tv_title);
        if (title_tv != null) {
            title_tv.setText("RECENT MERCHANTS");
        }
        EditText et_search_country = bottomSheetDialog.findViewById(R.id.et_search_country);
        ImageView cancel = bottomSheetDialog.findViewById(R.id.iv_clear);
        if (cancel != null)
            cancel.setOnClickListener(v -> {
                if (et_search_country != null)
                    et_search_country.setText("");
            });

        RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.rv_country_sendfund);
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LayoutManagerVertical(requireContext()));
            CashiersListAdapter adapter = new CashiersListAdapter(accountsBEList, requireContext(), new CashiersListAdapter.AdapterCallback() {
                @Override
                public void onMethodCallback(AccountsBE accountsBE) {

                    // Picking a row closes the sheet, puts the row's cashier ID in the field, and
                    // starts the same encrypted lookup as a manual search. The local accountsBE1
                    // shadows the field, which is set only by the lookup's success.
                    bottomSheetDialog.dismiss();
                    isBottomSheetShown = false;
                    et_account_number.setText(accountsBE.getCashierID());
                    AccountsBE accountsBE1 = new AccountsBE();
                    accountsBE1.setCashierID(deSedeEncryption.encrypt(accountsBE.getCashierID()));
                    getMerchantAccounts(accountsBE1);
                }
            });
            recyclerView.setAdapter(adapter);

            // Filtering is wired only when the layout provides the search field.
            if (et_search_country != null) searchCountry(et_search_country, adapter, cancel);
        }
        bottomSheetDialog.show();

    }

    /**
     * Each change in the search text is passed whole to the adapter's filter. The clear icon is
     * shown only while the text is non-empty.
     */
    private void searchCountry(EditText et_search_country, CashiersListAdapter adapter, ImageView cancel) {
        et_search_country.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // filter your list from your input
                if (adapter != null) adapter.filter(String.valueOf(s));

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    cancel.setVisibility(View.VISIBLE);
                } else if (s.toString().isEmpty()) {
                    cancel.setVisibility(View.GONE);
                }
            }
        });

    }

}
