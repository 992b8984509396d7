/*
 * Shows a confirmation screen for a top-up described by a MobileServicesBE passed in the fragment
 * arguments, then submits it and shows a receipt. When the view is created, init reads the bundle,
 * decrypts the amount, fee, total, rate and payout values and shows them with two decimals. A
 * missing bundle or service object instead shows an error and redirects to FragmentTopUpNew. The
 * confirm button opens a yes/no dialog, and only "yes" calls confirmTopUp, which sends the request
 * and, on status 100, shows a receipt dialog. servicesBE is set in init and read by every later
 * step.
 */
package com.draretec.android.tplusnew.ui.fragment.topup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.MobileServicesBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.SomBankResBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import java.text.DecimalFormat;
import java.util.Objects;

public class FragmentTopUpConfirm extends _BaseFragment {

    /**
     * init fills these views once from the decrypted service data.
     */
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    @BindView(R.id.tv_fee)
    TextView tv_fee;

    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;

    @BindView(R.id.tv_rate_service)
    TextView tv_rate_service;

    @BindView(R.id.tv_payout_amount)
    TextView tv_payout_amount;

    @BindView(R.id.tv_amount)
    TextView tv_amount;

    @BindView(R.id.tv_mobile_acc)
    TextView tv_mobile_acc;

    @BindView(R.id.service_name_tv)
    TextView service_name_tv;

    /**
     * Set by init from the arguments and stays null when they lack it. showTopUpAlertLock,
     * confirmTopUp and showTPlusReceipt all read it.
     */
    private MobileServicesBE servicesBE = null;
    /**
     * Always exactly two decimals and no digit grouping: 5 gives "5.00" and 1234.5 gives
     * "1234.50".
     */
    DecimalFormat df = new DecimalFormat("0.00");

    /**
     * The caller supplies the bundle, which must carry the service under
     * Constant.TOPUP_SERVICES_BUNDLE for init to fill the screen.
     */
    public static FragmentTopUpConfirm getInstance(Bundle bundle) {
        FragmentTopUpConfirm fragment = new FragmentTopUpConfirm();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init writes into the bound TextViews, so it runs here, once the view exists.
        init();
    }

    private void init() {
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            servicesBE = mBundle.getParcelable(Constant.TOPUP_SERVICES_BUNDLE);
            if (servicesBE != null) {
                // The provider type and each numeric field pass through deSedeEncryption.decrypt
                // before use; the mobile account is shown as stored.
                String title = "Confirm " + deSedeEncryption.decrypt(servicesBE.getProviderType());
                // Double.parseDouble throws NumberFormatException if a decrypted value is not a
                // number, so one bad field stops the whole screen from being filled.
                double amount = Double.parseDouble(deSedeEncryption.decrypt(servicesBE.getAmount()));
                double fee = Double.parseDouble(deSedeEncryption.decrypt(servicesBE.getComm()));
                double total = Double.parseDouble(deSedeEncryption.decrypt(servicesBE.getTotalAmount()));
                double rate = Double.parseDouble(deSedeEncryption.decrypt(servicesBE.getRate()));
                double payout_amount = Double.parseDouble(deSedeEncryption.decrypt(servicesBE.getTotalPayAmount()));
                // Amount, fee and total are labelled USD, the payout uses the service's decrypted
                // currency, and the rate has no unit. For example, an amount of 10 shows "10.00
                // USD", and a payout of 9.5 with currency XYZ shows "9.50 XYZ".
                String amountD = df.format(amount) + " USD";
                String feeD = df.format(fee) + " USD";
                String totalD = df.format(total) + " USD";
                String rateD = df.format(rate);
                String payout_amountD = df.format(payout_amount) + " " + deSedeEncryption.decrypt(servicesBE.getCurrency());
                tv_feature_title.setText(title);
                service_name_tv.setText(deSedeEncryption.decrypt(servicesBE.getProviderType()));
                tv_mobile_acc.setText(servicesBE.getMobileAcc());
                tv_amount.setText(amountD);
                tv_fee.setText(feeD);
                tv_total_amount.setText(totalD);
                tv_rate_service.setText(rateD);
                tv_payout_amount.setText(payout_amountD);
            } else {
                // Both failure branches show the same message and send the user back to
                // FragmentTopUpNew.
                showErrorDialogWithRedirection("Sorry this service is not available", FragmentTopUpNew.getInstance());
            }
        } else {
            showErrorDialogWithRedirection("Sorry this service is not available", FragmentTopUpNew.getInstance());
        }
    }

    @OnClick(R.id.btn_confirm)
    void btnConfirm() {
        // The request is not sent here; it waits for the user to confirm in the dialog.
        showTopUpAlertLock();
    }

    /**
     * Builds the request from servicesBE plus device data and shows a progress dialog, which both
     * callbacks hide.
     */
    private void confirmTopUp() {
        ProgressDialogHelper.showProgressDialog(requireContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        // The keys are read from static fields on RegistrationActivity, so they must have been set
        // there before this runs.
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        // Provider type and amount are forwarded in the form held in servicesBE, while the mobile
        // account goes through encrypt because servicesBE holds it in readable form.
        transactionBE.setProviderType(servicesBE.getProviderType());
        transactionBE.setAmount(servicesBE.getAmount());
        transactionBE.setMobNo(deSedeEncryption.encrypt(servicesBE.getMobileAcc()));
        transactionBE.setDeviceType("android");
        transactionBE.setMobileUsersBE(mobileUsersBE);
        // The callback receives a generic response, which is cast to CommonResponse.
        dataProcessController.getUserRestDataController().RemittancetTopUpSMpesa(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                CommonResponse commonResponse = (CommonResponse) response;
                // The status code is decrypted and compared with the string "100". Only that case
                // shows a receipt; any other code just closes the progress dialog.
                if (deSedeEncryption.decrypt(commonResponse.getStatusCode()).equals("100")) {
                    SomBankResBE somBankResBE = commonResponse.getSomBankResBE();
                    // A new TransactionBE carries only the decrypted amount and the SomBank
                    // reference number into the receipt.
                    TransactionBE transactionBE = new TransactionBE();
                    transactionBE.setAmount(deSedeEncryption.decrypt(servicesBE.getAmount()));
                    transactionBE.setRefNo(somBankResBE.getTplusrequestNo());
                    showTPlusReceipt(transactionBE);
                }
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                // Server errors are shown with their own description and status code.
                showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
            }
        });
    }

    private void showTopUpAlertLock() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // The message is HTML, so the provider name and the trailing question mark appear in bold.
        String message = getString(R.string.confirm_topup) + "<b>" + deSedeEncryption.decrypt(servicesBE.getProviderType()) + "?</b>";
        builder.setTitle("Confirm");
        builder.setIcon(R.drawable.question_mark);
        // The dialog cannot be cancelled, so it closes only through Yes, which submits, or No,
        // which cancels.
        builder.setMessage(HtmlCompat.fromHtml(message,
                HtmlCompat.FROM_HTML_MODE_LEGACY))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes_txt), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        confirmTopUp();
                    }
                }).setNegativeButton(getString(R.string.no_txt), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        builder.create().show();
    }

    /**
     * Fills a non-cancelable receipt dialog from transactionBE, servicesBE and the logged-in user
     * data. Its two buttons either go home or share the receipt.
     */
    public void showTPlusReceipt(TransactionBE transactionBE) {
        Dialog mDialog = new Dialog(requireContext());
        // requireNonNull throws if the dialog has no window. The transparent background means only
        // the layout's own content is drawn.
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(R.layout.topup_layout);
        mDialog.setCancelable(false);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams walp = window.getAttributes();
        window.setAttributes(walp);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        TextView tv_send_amount = mDialog.findViewById(R.id.tv_send_amount);
        TextView tv_receipt_type = mDialog.findViewById(R.id.tv_receipt_type);
        TextView trans_date_tv = mDialog.findViewById(R.id.trans_date_tv);
        TextView ref_no_tv = mDialog.findViewById(R.id.ref_no_tv);
        TextView tv_service_name = mDialog.findViewById(R.id.tv_service_name);
        TextView tv_from_mobile = mDialog.findViewById(R.id.tv_from_mobile);
        TextView tv_to_acc_name = mDialog.findViewById(R.id.tv_to_acc_name);
        TextView tv_to_mobile = mDialog.findViewById(R.id.tv_to_mobile);
        // The amount is the decrypted string set in confirmTopUp, so it parses. For example, 10 is
        // shown as the dollar_sign text followed by 10.00.
        double amount = Double.parseDouble(transactionBE.getAmount());
        String amountD = getString(R.string.dollar_sign) + df.format(amount);
        String receiptType = getString(R.string.top_up) + " RECEIPT";
        String refNo = "Ref No: " + transactionBE.getRefNo();
        tv_send_amount.setText(amountD);
        tv_receipt_type.setText(receiptType);
        trans_date_tv.setText(getCurrentDateTPlusReceipt());
        ref_no_tv.setText(refNo);
        tv_service_name.setText(deSedeEncryption.decrypt(servicesBE.getProviderType()));
        tv_from_mobile.setText(servicesBE.getMobileAcc());
        // The "to" fields show the logged-in user's name and mobile number, while the "from" field
        // shows the service's mobile account.
        tv_to_acc_name.setText(loginResponseData.getFirstName());
        tv_to_mobile.setText(loginResponseData.getMobile());
        RelativeLayout receiptContainer = mDialog.findViewById(R.id.receipt_container_rl);
        LinearLayout buttonsContainer = mDialog.findViewById(R.id.buttons_container_with);
        LinearLayout homeBtn = mDialog.findViewById(R.id.home_btn);
        // Home closes the dialog and swaps in a new FragmentTopUpNew.
        homeBtn.setOnClickListener(view -> {
            mDialog.dismiss();
            replaceFragment(FragmentTopUpNew.getInstance());
        });
        LinearLayout shareBtn = mDialog.findViewById(R.id.share_btn);
        shareBtn.setOnClickListener(view -> {
            // Before the capture, the container gets a solid background and the buttons are
            // hidden, so the image contains only the receipt.
            receiptContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.secondary_text1));
            buttonsContainer.setVisibility(View.GONE);
            // The capture uses the container's current laid-out width and height, so it happens
            // while the dialog is still showing; the dialog is dismissed only afterwards.
            Bitmap bitmap = loadBitmapFromView(receiptContainer, receiptContainer.getWidth(), receiptContainer.getHeight());
            mDialog.dismiss();
            savePdf(bitmap);
        });
        mDialog.show();
    }

    /**
     * Layout inflated for this fragment. It must contain every id bound above, including
     * btn_confirm.
     */
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_topup_confirm_1;
    }
}
