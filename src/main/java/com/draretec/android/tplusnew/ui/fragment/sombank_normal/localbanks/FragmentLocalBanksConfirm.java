/*
 * Shows a confirmation screen for a local bank transfer. Its details are read from static fields
 * of FragmentLocalBanksTransfer, so those must be filled before this fragment's view is created.
 * onViewCreated fills the title, logo and bank name, then setData derives the fee and total from
 * amount and comm. The confirm button opens a PIN dialog, and an accepted PIN starts
 * LocalBankAccountTransfer. That method sends the encrypted request through dataProcessController
 * and, on a successful result, opens a receipt carrying the reply's reference number. On failure
 * it shows an error dialog instead.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.localbanks;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.SomBankResBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import java.util.Locale;

public class FragmentLocalBanksConfirm extends _BaseFragment {

  @BindView(R.id.name_tv) TextView name_tv;
  @BindView(R.id.phone_tv) TextView phone_tv;
  @BindView(R.id.bank_acc_tv) TextView bank_acc_tv;
  @BindView(R.id.bankame_tv) TextView bankame_tv;
  @BindView(R.id.amount_tv) TextView amount_tv;
  @BindView(R.id.fee_tv) TextView fee_tv;
  @BindView(R.id.total_tv) TextView total_tv;
  @BindView(R.id.tv_feature_title) TextView tv_feature_title;
  @BindView(R.id.bank_logo_iv) ImageView bank_logo_iv;
  @BindView(R.id.tv_bank_name) TextView tv_bank_name;

  public static FragmentLocalBanksConfirm getInstance() {

    return new FragmentLocalBanksConfirm();

  }

  /**
   * Set in setData and later reused, encrypted in the request and plain in the receipt, so setData
   * must run before a transfer is sent.
   */
  String amount = "";

  @Override
  protected int getFragmentLayout() {
    return R.layout.fragment_local_banks_confirm;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    tv_feature_title.setText("Confirm Local Banks Transfer");
    // With no bitmap the image view keeps whatever its layout defines.
    if(FragmentLocalBanksTransfer.bitmap!=null){
      bank_logo_iv.setImageBitmap(FragmentLocalBanksTransfer.bitmap);
    }
    // The bank name is held in its encrypted form and decrypted only for display.
    tv_bank_name.setText(deSedeEncryption.decrypt(FragmentLocalBanksTransfer.recvbankname));

    setData();
  }

  private void setData() {
    amount = FragmentLocalBanksTransfer.amount;
    String amountDisplay = "$" + amount;
    String fee = getFee(amount, FragmentLocalBanksTransfer.comm);
    // Example: with amount "100" and comm "1.5", fee is "1.5", shown as "$1.50", and the total is
    // "$101.50". A non-numeric or empty amount makes parseDouble throw NumberFormatException.
    String feeDisplay = "$" + String.format(Locale.US,"%.2f", Double.parseDouble(fee));
    String total = "$" + String.format(Locale.US,"%.2f", Double.parseDouble(amount) + Double.parseDouble(fee));

    name_tv.setText(FragmentLocalBanksTransfer.recvname);
    bank_acc_tv.setText(FragmentLocalBanksTransfer.ibanbankaccountno);
    bankame_tv.setText(deSedeEncryption.decrypt(FragmentLocalBanksTransfer.recvbankname));
    amount_tv.setText("$" + String.format(Locale.US,"%.2f", Double.parseDouble(amount)));
    fee_tv.setText(feeDisplay);
    total_tv.setText(total);

  }

  // comm is a percentage of the amount
  private String getFee(String amount, String comm) {
    // Returns the raw double as text, for example "250" with "2" gives "5.0". Two-decimal
    // formatting is left to setData.
    return String.valueOf((Double.parseDouble(amount) * Double.parseDouble(comm)) / 100);
  }

  private void confirmTransaction() {

    displayPinDialog();
  }

  private void displayPinDialog() {
    // Only onOk sends a request. An invalid PIN just shows a toast and the user stays on this
    // screen.
    showEnterPinDialog(new DialogPinCallback() {
      @Override
      public void onOk(String pin) {
        LocalBankAccountTransfer(pin);
      }

      @Override
      public void onInvalidPin(String error) {
          ToastHelper.show(error);
      }
    });
  }

  @OnClick(R.id.btn_confirm) void confirmTrans() {
    confirmTransaction();
  }

  private void LocalBankAccountTransfer(String pin) {
    // The progress dialog is hidden again in both onSuccess and onError.
    ProgressDialogHelper.showProgressDialog(requireContext());

    MobileUsersBE mobileUsersBE = new MobileUsersBE();

    mobileUsersBE.setKey1(RegistrationActivity.key1);
    mobileUsersBE.setKey2(RegistrationActivity.key2);
    mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
    mobileUsersBE.setDeviceCode(deviceCode);

    TransactionBE transactionBE = new TransactionBE();
    transactionBE.setSAccount(deSedeEncryption.encrypt(FragmentLocalBanksTransfer.saccount));
    transactionBE.setRecvName(deSedeEncryption.encrypt(FragmentLocalBanksTransfer.recvname));
    // Bank code and purpose go out as stored, while the other transfer fields are encrypted first.
    transactionBE.setRecvBankName(FragmentLocalBanksTransfer.bankcode);
    transactionBE.setIbanBankAccountNo(deSedeEncryption.encrypt(FragmentLocalBanksTransfer.ibanbankaccountno));
    transactionBE.setSenderMessage(deSedeEncryption.encrypt(FragmentLocalBanksTransfer.sendermessage));
    transactionBE.setAmount(deSedeEncryption.encrypt(amount));
    transactionBE.setPurpose(FragmentLocalBanksTransfer.purpose);
    transactionBE.setMobileUsersBE(mobileUsersBE);

    dataProcessController.getTransferDataController().LocalBankAccountTransfer(transactionBE,
            new DataProcessController.ServerCallback() {
              @Override
              public <T> void onSuccess(T resBE) {
                ProgressDialogHelper.hideProgressDialog();
                // When the response is null or its result is false, only the progress dialog is
                // hidden and nothing else is shown.
                CommonResponse commonResponse = (CommonResponse)resBE;
                if(commonResponse!=null){
                  if(commonResponse.isResult()){
                    SomBankResBE somBankResBE = commonResponse.getSomBankResBE();
                    // A separate TransactionBE for the receipt holds plain values, apart from
                    // recvbankname, which is passed in the stored form that other code decrypts
                    // for display.
                    TransactionBE transactionBE = new TransactionBE();
                    transactionBE.setRefNo(somBankResBE.getSombankReferenceNo());
                    transactionBE.setBankName(FragmentLocalBanksTransfer.recvbankname);
                    // The same bank reference number fills both the reference and remittance
                    // fields.
                    transactionBE.setRemitNo(somBankResBE.getSombankReferenceNo());
                    transactionBE.setAmount(amount);
                    transactionBE.setSomBankRecAccNo(FragmentLocalBanksTransfer.ibanbankaccountno);
                    transactionBE.setBankingType("domestic");
                    transactionBE.setSenderAcc(FragmentLocalBanksTransfer.saccount);

                    showTPlusReceipt(transactionBE, getString(R.string.sombank), null);
                  }
                }
              }

              @Override
              public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // The server's status description and code are passed straight to the shared error
                // dialog.
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
              }
            });
  }
}
