/*
 * Shows a confirmation screen for a Kenya bank transfer and, after PIN entry, sends it. All
 * transfer details are read from static fields of FragmentKenyaBanksTransfer, so that screen must
 * fill them in before this view is created. setData derives the fee, total and payout from the
 * amount, commission and rate strings and fills the labels. The confirm button opens a PIN dialog;
 * KenyaBankAccountTransfer then sends the encrypted details and, on a true result, shows a receipt
 * built from the response.
 */
package com.draretec.android.tplusnew.ui.fragment.kenyabanks;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import java.util.Locale;

public class FragmentKenyaBanksConfirm extends _BaseFragment {

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    @BindView(R.id.bank_logo_iv)
    ImageView bank_logo_iv;

    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;

    @BindView(R.id.name_tv)
    TextView name_tv;

    @BindView(R.id.bank_acc_tv)
    TextView bank_acc_tv;

    @BindView(R.id.bankame_tv)
    TextView bankame_tv;

    @BindView(R.id.amount_tv)
    TextView amount_tv;

    @BindView(R.id.fee_tv)
    TextView fee_tv;

    @BindView(R.id.total_tv)
    TextView total_tv;

    @BindView(R.id.rate_tv)
    TextView rate_tv;

    @BindView(R.id.payout_tv)
    TextView payout_tv;

    /**
     * Copy of the transfer amount taken in setData; the request and the receipt both use this
     * copy.
     */
    String amount ="";

    public FragmentKenyaBanksConfirm() {
        // Required empty public constructor
    }

    public static FragmentKenyaBanksConfirm getInstance() {
        return new FragmentKenyaBanksConfirm();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_kenya_banks_confirm;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_feature_title.setText("Confirm Kenya Banks Transfer");
        // If there is no bitmap, the ImageView keeps whatever the layout gives it.
        if(FragmentKenyaBanksTransfer.bitmap != null){
            bank_logo_iv.setImageBitmap(FragmentKenyaBanksTransfer.bitmap);
        }
        // The bank name is held encrypted and decrypted only for display.
        tv_bank_name.setText(deSedeEncryption.decrypt(FragmentKenyaBanksTransfer.recvbankname));

        setData();
    }

    private void setData() {

        amount = FragmentKenyaBanksTransfer.amount;

        String amt = "$" + FragmentKenyaBanksTransfer.amount;

        // The fee is a percentage of the amount: amount 200 with commission 1.5 gives "3.0", shown
        // as "$3.00".
        String fee = getFee(FragmentKenyaBanksTransfer.amount, FragmentKenyaBanksTransfer.comm);
        String comm = "$" + String.format(Locale.US,"%.2f", Double.parseDouble(fee));

        // The total is amount plus fee to two decimals: 200 + 3.0 gives "$203.00". A non-numeric
        // amount throws NumberFormatException here.
        String total = "$" + String.format(Locale.US,"%.2f", Double.parseDouble(amount) + Double.parseDouble(fee));

        // The payout is amount times rate, printed as a plain double without two-decimal
        // formatting: amount 200 at rate 130.5 gives "26100.0" followed by a space and the
        // currency.
        String payout = getPayoutAmount(amount, FragmentKenyaBanksTransfer.rate) + " " + FragmentKenyaBanksTransfer.currency;

        name_tv.setText(FragmentKenyaBanksTransfer.recvname);
        bank_acc_tv.setText(FragmentKenyaBanksTransfer.ibanbankaccountno);
        bankame_tv.setText(deSedeEncryption.decrypt(FragmentKenyaBanksTransfer.recvbankname));
        amount_tv.setText(amt);
        fee_tv.setText(comm);
        total_tv.setText(total);
        // The rate is shown as the raw string it was received as.
        rate_tv.setText(FragmentKenyaBanksTransfer.rate);
        payout_tv.setText(payout);

    }

    /**
     * Returns amount × commission / 100 as a double's string form. A null or non-numeric input
     * throws from parseDouble.
     */
    private String getFee(String amt, String commission) {
        double amount = Double.parseDouble(amt);
        double commissionFee = Double.parseDouble(commission) ;
        double finalValue = (amount * commissionFee) / 100 ;

        return String.valueOf(finalValue);
    }

    /**
     * Returns amount × rate in a double's string form; it throws on the same inputs as getFee.
     */
    private String getPayoutAmount(final String amt, final String rate) {
        double amount = Double.parseDouble(amt);
        double rated = Double.parseDouble(rate);
        double finalValue = amount * rated;

        return String.valueOf(finalValue);
    }

    private void confirmTransaction() {
        displayPinDialog();
    }

    private void displayPinDialog() {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                KenyaBankAccountTransfer(pin);
            }

            @Override
            public void onInvalidPin(String errorMessage) {
                ToastHelper.show(errorMessage);
            }
        });
    }

    @OnClick(R.id.btn_confirm)
    void confirmTrans() {
        confirmTransaction();
    }


    private void KenyaBankAccountTransfer(String pin) {
        // The name, account, sender message, amount and PIN are encrypted; the bank code and
        // purpose are sent as they are. The progress dialog is hidden first in both callbacks.
        ProgressDialogHelper.showProgressDialog(requireContext());

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        mobileUsersBE.setDeviceCode(deviceCode);

        TransactionBE transactionRequest = new TransactionBE();
        transactionRequest.setRecvName(deSedeEncryption.encrypt(FragmentKenyaBanksTransfer.recvname));
        transactionRequest.setRecvBankName(FragmentKenyaBanksTransfer.bankcode);
        transactionRequest.setIbanBankAccountNo(deSedeEncryption.encrypt(FragmentKenyaBanksTransfer.ibanbankaccountno));
        transactionRequest.setSenderMessage(deSedeEncryption.encrypt(FragmentKenyaBanksTransfer.sendermessage));
        transactionRequest.setAmount(deSedeEncryption.encrypt(amount));
        transactionRequest.setPurpose(FragmentKenyaBanksTransfer.purpose);
        transactionRequest.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().KenyaBankAccountTransfer(
                transactionRequest, new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T data) {

                        ProgressDialogHelper.hideProgressDialog();

                        CommonResponse response = (CommonResponse) data;

                        // A receipt is shown only when the response exists and its result flag is
                        // true; otherwise the screen stays as it is.
                        if (response != null && response.isResult()) {
                            TransactionBE receipt = response.getTransactionBE();
                            // Several receipt fields are overwritten from local values before
                            // display: the encrypted bank name, the remit number copied from the
                            // reference number, the plain amount, the account and the banking type
                            // "kenya".
                            receipt.setBankName(FragmentKenyaBanksTransfer.recvbankname);
                            receipt.setRemitNo(receipt.getDraretecReferenceNo());
                            receipt.setAmount(amount);
                            receipt.setSomBankRecAccNo(FragmentKenyaBanksTransfer.ibanbankaccountno);
                            receipt.setBankingType("kenya");
                            showTPlusReceipt(receipt, "draretec", null);
                        }
                    }

                    @Override
                    public void onError(DraretecError draretecError) {
                        ProgressDialogHelper.hideProgressDialog();
                        showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                    }
                });
    }
}
