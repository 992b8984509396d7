/*
 * Drives the form for a transfer to a chosen bank or to a saved beneficiary. On view creation it
 * requests the purpose list for the spinner. It then fills the bank details from the beneficiary
 * picked through KenyaBankBenAdapter, or else from the bank picked through KenyaBanksAdapter.
 * Last, it shows send limits taken from one of those adapters. State moves through public static
 * fields on this class and on both adapters. Validated input is copied into this class's static
 * fields before FragmentKenyaBanksConfirm is opened.
 */
package com.draretec.android.tplusnew.ui.fragment.kenyabanks;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileServicesBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.common.PurposeBE;
import com.draretec.android.tplusnew.ui.adapter.KenyaBankBenAdapter;
import com.draretec.android.tplusnew.ui.adapter.KenyaBanksAdapter;
import com.draretec.android.tplusnew.ui.adapter.PurposeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.fragment.bill_payment.FragmentBillPaymentProvider;

import de.greenrobot.event.EventBus;

import java.util.List;

public class FragmentKenyaBanksTransfer extends _BaseFragment {
    @BindView(R.id.et_bill_amount) EditText et_bill_amount;
    @BindView(R.id.main_layout) LinearLayout main_layout;
    @BindView(R.id.success_layout) LinearLayout success_layout;
    @BindView(R.id.success_text) TextView success_text;
    @BindView(R.id.tv_feature_title) TextView tv_feature_title;
    @BindView(R.id.sp_purpose) Spinner sp_purpose;
    @BindView(R.id.et_receiver_acc) EditText et_receiver_acc;
    @BindView(R.id.et_receiver_name) EditText et_receiver_name;
    @BindView(R.id.et_sender_msg) EditText et_sender_msg;
    @BindView(R.id.iv_icon_offline_bill) ImageView iv_icon_offline_bill;
    @BindView(R.id.tv_bank_name) TextView tv_bank_name;
    @BindView(R.id.tv_bank_currency) TextView tv_bank_currency;
    @BindView(R.id.tv_bank_rate) TextView tv_bank_rate;
    @BindView(R.id.tv_bank_max_send) TextView tv_bank_max_send;
    @BindView(R.id.tv_bank_min_send) TextView tv_bank_min_send;
    @BindView(R.id.provider_image) ImageView provider_image;
    @BindView(R.id.tv_provider_address) TextView tv_provider_address;
    @BindView(R.id.tv_provider_city) TextView tv_provider_city;
    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
    /**
     * maxSend and minSend hold the raw decimal strings, while the $-suffixed names hold the
     * display labels. All stay null on a new instance until setSendPolicyData assigns them.
     */
    private String maxSend, rateText, minSend, currencyText, maxSend$, minSend$;
    /**
     * Static, so these outlive the fragment instance. initializeView or restoreBeneficiaryData
     * fill them first, then setSendPolicyData, validateFields and submitBill.
     */
    public static String comm, rate, currency ,bankcode,sendermessage,receiveraddress,ibanbankaccountno,amount,recvname,purpose,recvbankname;
    private BeneficiaryBE beneficiaryBE;
    public static Bitmap bitmap;

    public static FragmentKenyaBanksTransfer getInstance() {
        return new FragmentKenyaBanksTransfer();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_kenya_banks_transfer;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_feature_title.setText("Kenya Banks Transfer");
        // Started first and asynchronous, so the spinner is filled only after the bank fields
        // below are already set.
        getPurposesFromServer();
        // The flag is reset as soon as it is read, so a later open without a new beneficiary pick
        // takes the bank-list path.
        if (KenyaBankBenAdapter.fromAd) {
            KenyaBankBenAdapter.fromAd = false;
            beneficiaryBE = KenyaBankBenAdapter.beneficiaryBE;
            restoreBeneficiaryData();
        } else {
            initializeView();
        }
        // Runs after either path; its branch depends on KenyaBanksAdapter.fromBankList, not on
        // fromAd.
        setSendPolicyData();
    }

    private void setSendPolicyData() {
        MobileServicesBE mobileServicesBE = KenyaBankBenAdapter.mobileServicesBE;
        // Beneficiary service data is used only when the bank-list flag is false. Its values are
        // decrypted, and a decrypted maximum of "500" becomes the label "Max Send. $500.00". A
        // non-numeric value makes parseDouble throw.
        if (mobileServicesBE != null && !KenyaBanksAdapter.fromBankList) {
            currencyText = "Currency " + deSedeEncryption.decrypt(mobileServicesBE.getCurrency());
            rateText = "Rate " + "$" +deSedeEncryption.decrypt(mobileServicesBE.getRate());
            maxSend = deSedeEncryption.decrypt(mobileServicesBE.getMaxValue());
            maxSend$ = "Max Send. $" + String.format("%.2f", Double.parseDouble(maxSend));
            minSend = deSedeEncryption.decrypt(mobileServicesBE.getMinValue());
            minSend$ = "Min Send. $" + String.format("%.2f", Double.parseDouble(minSend));

            tv_bank_currency.setText(currencyText);
            tv_bank_rate.setText(rateText);
            tv_bank_max_send.setText(maxSend$);
            tv_bank_min_send.setText(minSend$);
            // comm, rate and currency are overwritten only in this branch; the bank-list branch
            // keeps what initializeView stored.
            comm = deSedeEncryption.decrypt(mobileServicesBE.getComm());
            rate = deSedeEncryption.decrypt(mobileServicesBE.getRate());
            currency = deSedeEncryption.decrypt(mobileServicesBE.getCurrency());
        } else if (KenyaBanksAdapter.fromBankList && KenyaBanksAdapter.minimum != null && KenyaBanksAdapter.maximum != null) {
            currencyText = "Currency " + KenyaBanksAdapter.currency;
            // Unlike the first branch, the rate is shown as stored, without decryption or a "$"
            // prefix.
            rateText = "Rate " +  KenyaBanksAdapter.rate;
            maxSend = KenyaBanksAdapter.maximum;
            maxSend$ = "Max Send. $" + String.format("%.2f", Double.parseDouble(maxSend));
            minSend = KenyaBanksAdapter.minimum;
            minSend$ = "Min Send. $" + String.format("%.2f", Double.parseDouble(minSend));

            tv_bank_max_send.setText(maxSend$);
            tv_bank_min_send.setText(minSend$);
            tv_bank_currency.setText(currencyText);
            tv_bank_rate.setText(rateText);

        }
    }

    private void initializeView() {
        // Copies the bank-list selection into the statics. The bank name keeps the form held by
        // the adapter and is decrypted only for display.
        String bankCode = KenyaBanksAdapter.bankCode;
        recvbankname=KenyaBanksAdapter.bankName;
        bankcode=bankCode;
        comm=KenyaBanksAdapter.comm;
        rate=KenyaBanksAdapter.rate;
        currency=KenyaBanksAdapter.currency;

        // Without a bank name, the label and icon are left empty, but the statics above are still
        // overwritten.
        if (KenyaBanksAdapter.bankName != null) {
            tv_bank_name.setText(deSedeEncryption.decrypt(KenyaBanksAdapter.bankName));
            bitmap = KenyaBanksAdapter.bankImage;
            iv_icon_offline_bill.setImageBitmap(KenyaBanksAdapter.bankImage);
        }
    }

    private void restoreBeneficiaryData() {
        Bitmap bankImage = KenyaBankBenAdapter.bankImage;
        // The static bitmap is replaced even when the beneficiary has no image, so an earlier
        // bank's image does not carry over.
        bitmap =bankImage;
        if (bankImage != null) {
            iv_icon_offline_bill.setImageBitmap(bankImage);
        }

        // The bank name is read from the beneficiary's city and the bank code from its location.
        String bankName =beneficiaryBE.getCity();
        recvbankname=bankName;

        bankcode=beneficiaryBE.getLocation();


            tv_bank_name.setText(deSedeEncryption.decrypt(bankName));
            et_receiver_acc.setText(deSedeEncryption.decrypt(beneficiaryBE.getAccountNo()));
            // The account and name come from the saved beneficiary, so both fields are locked and
            // given the bordered background.
            et_receiver_acc.setEnabled(false);
            et_receiver_acc.setBackgroundResource(R.drawable.et_acc_bg_border);
            et_receiver_name.setText(deSedeEncryption.decrypt(beneficiaryBE.getBeneficiaryName()));
            et_receiver_name.setEnabled(false);
            et_receiver_name.setBackgroundResource(R.drawable.et_acc_bg_border);

    }

    private void getPurposes() {
        List<PurposeBE> purposeBEList = dataProcessController.getPurposeBeList();
        // Leaves the spinner untouched when the cached purpose list is empty.
        if (purposeBEList.size() != 0) {
            setPurposesToList(purposeBEList);
        }
    }


    private void getPurposesFromServer() {
        ProgressDialogHelper.showProgressDialog(requireContext());
        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                List<PurposeBE> purposeBeList = (List<PurposeBE>) response;
                setPurposesToList(purposeBeList);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // ERROR_99 posts EventForceLogout on the default EventBus instead of showing a
                // dialog.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    private void setPurposesToList(List<PurposeBE> purposeBEList) {
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purposeBEList);
        sp_purpose.setAdapter(purposeSpinnerAdapter);
    }

    /**
     * Returns the encrypted name of the selected purpose. With nothing selected it encrypts an
     * empty string, so callers always receive encrypt's output.
     */
    public String getPurpose() {
        PurposeBE purposeBE = (PurposeBE) sp_purpose.getSelectedItem();
        if (purposeBE != null) {
            return deSedeEncryption.encrypt(purposeBE.getPurposeName());
        }
        return deSedeEncryption.encrypt("");
    }

    private boolean validateFields() {
        double amt, maxValue, minValue;
        // The inputs are stored in the statics before any check, so they change even when
        // validation fails.
        sendermessage = et_sender_msg.getText().toString();
        ibanbankaccountno = et_receiver_acc.getText().toString();
        recvname = et_receiver_name.getText().toString();
        amount = et_bill_amount.getText().toString();
        // an empty amount is reported by the check below instead of failing to parse
        try {
            // Text such as "12a" throws here and is reported on the amount field before any other
            // check runs.
            amt = amount.isEmpty() ? 0 : Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            et_bill_amount.setError("Enter amount");
            et_bill_amount.requestFocus();
            return false;
        }
        // maxSend and minSend come from setSendPolicyData; a limit it did not set is not applied.
        maxValue = maxSend == null ? Double.MAX_VALUE : Double.parseDouble(maxSend);
        minValue = minSend == null ? 0 : Double.parseDouble(minSend);
        // Position 0 counts as no purpose chosen, so the first spinner entry acts as a
        // placeholder.
        int purposeIndex = sp_purpose.getSelectedItemPosition();
        // Checks run in a fixed order and the first failure stops them. For example, amount "5"
        // with minSend "10" passes every field check, then fails the minimum with the limit shown
        // as "10.00".
        if (ibanbankaccountno.isEmpty()) {
            et_receiver_acc.setError("Enter receiver account");
            et_receiver_acc.requestFocus();
            return false;
        } else if (recvname.isEmpty()) {
            et_receiver_name.setError("Enter receiver name");
            et_receiver_name.requestFocus();
            return false;
        } else if (amount.isEmpty()) {
            et_bill_amount.setError("Enter amount");
            et_bill_amount.requestFocus();
            return false;
        } else if (purposeIndex == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), Constant.FORM_VALIDATION_WARNING_CODE);
            sp_purpose.requestFocus();
            return false;
        } else if (sendermessage.isEmpty()) {
            et_sender_msg.setError("Enter message");
            et_sender_msg.requestFocus();
            return false;
        } else if (amt < minValue) {
            // Both limit warnings pass the code "-4" to showErrorDialog, as does the balance
            // check.
            showErrorDialog(String.format(getString(R.string.warnig_min_amount), String.format("%.2f", minValue)), "-4");
            return false;
        } else if (amt > maxValue) {
            showErrorDialog(String.format(getString(R.string.warnig_max_amount), String.format("%.2f", maxValue)), "-4");
            return false;
        } else if (!dataProcessController.hasSufficientBalance(amount)) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            et_bill_amount.requestFocus();
            return false;
        }
        return true;
    }


    @OnClick(R.id.btn_continue)
    void submitBill() {
        if (validateFields()) {
            // The purpose is encrypted and stored only after validation passes, then the
            // confirmation fragment replaces this one.
            purpose = getPurpose();
            replaceFragment(FragmentKenyaBanksConfirm.getInstance(), true);
        }
    }

    @OnClick(R.id.ok_btn)
    void okBtn() {
        // Replaces this fragment with the bill payment provider screen, passing false and the
        // current context.
        replaceFragment(FragmentBillPaymentProvider.getInstance(), false, requireContext());
    }
}
