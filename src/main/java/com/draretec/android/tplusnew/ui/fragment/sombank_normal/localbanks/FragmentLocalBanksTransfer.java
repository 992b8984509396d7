/*
 * Runs the form for a transfer from the user's account to a local bank: it shows the sender
 * account, the receiver bank and the send limits, and it collects the receiver, purpose, remarks
 * and amount. The receiver bank comes either from a chosen beneficiary, which also fills and locks
 * the receiver fields, or from a bank picked in BanksAdapter. Purposes load from the server into a
 * spinner while the send limits and fee are read from static adapter values. On submit,
 * validateFields copies the inputs into public static fields and checks them against the limits
 * and the dashboard balance. Only when every check passes is the encrypted purpose stored and the
 * screen replaced by FragmentLocalBanksConfirm.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.localbanks;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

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
import com.draretec.android.tplusnew.ui.adapter.BanksAdapter;
import com.draretec.android.tplusnew.ui.adapter.LocalBankBenAdapter;
import com.draretec.android.tplusnew.ui.adapter.PurposeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard;
import com.draretec.android.tplusnew.ui.fragment.bill_payment.FragmentBillPaymentProvider;

import de.greenrobot.event.EventBus;

import java.util.List;

public class FragmentLocalBanksTransfer extends _BaseFragment {
    /**
     * Limits are kept as the decimal strings setSendPolicyData found; in validateFields a null
     * limit means no bound on that side.
     */
    private String maxSend, minSend, maxSendLabel, minSendLabel, fee;
    private String rateText;
    private String currencyText;
    private BeneficiaryBE beneficiaryBE;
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
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.success_text)
    TextView success_text;
    @BindView(R.id.et_acc_no)
    EditText et_acc_no;
    @BindView(R.id.et_acc_name)
    EditText et_acc_name;
    @BindView(R.id.et_sender_msg)
    EditText et_sender_msg;
    @BindView(R.id.et_receiver_acc)
    EditText et_receiver_acc;
    @BindView(R.id.et_receiver_name)
    EditText et_receiver_name;
    @BindView(R.id.et_bill_amount)
    EditText et_bill_amount;
    @BindView(R.id.tv_bank_currency)
    TextView tv_bank_currency;
    @BindView(R.id.tv_bank_rate)
    TextView tv_bank_rate;
    @BindView(R.id.tv_bank_max_send)
    TextView tv_bank_max_send;
    @BindView(R.id.tv_bank_min_send)
    TextView tv_bank_min_send;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.sp_purpose)
    Spinner sp_purpose;

    /**
     * Static, so these values outlive this fragment and are shared by every instance;
     * initializeView, restoreBeneficiaryData, validateFields and submitBill write them.
     */
    public static String bankcode, recvbankname, ibanbankaccountno, purpose, recvname,
            sendermessage, saccount, amount, rate, comm, currency;
    public static Bitmap bitmap;
    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;

    public static FragmentLocalBanksTransfer getInstance() {
        return new FragmentLocalBanksTransfer();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_other_banks_transfer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_feature_title.setText("Local Banks Transfer");

        // The sender account and name are static values left by SomBankWithdrawAdapter, shown as
        // they are.
        et_acc_no.setText(SomBankWithdrawAdapter.accNumber);
        et_acc_name.setText(SomBankWithdrawAdapter.acctName);

        // The purpose request starts before the receiver fields are filled; the spinner only gets
        // its entries later, in the callback.
        getPurposesFromServer();

        // The flag is cleared once read, so a later opening of this screen that does not come from
        // the beneficiary list takes the bank-list path.
        if (LocalBankBenAdapter.fromAd) {
            LocalBankBenAdapter.fromAd = false;
            beneficiaryBE = LocalBankBenAdapter.beneficiaryBE;
            restoreBeneficiaryData();
        } else {
            initializeView();
        }

        // Runs after either branch, because the limits come from the adapters' static values, not
        // from the branch taken.
        setSendPolicyData();
    }

    private void setSendPolicyData() {
        // A mobile services record from the beneficiary path wins; bank-list limits are used only
        // when both minimum and maximum are non-null.
        MobileServicesBE _mobileServicesBE = LocalBankBenAdapter.mobileServicesBE;

        if (_mobileServicesBE != null) {
            maxSend = deSedeEncryption.decrypt(_mobileServicesBE.getMaxValue());
            minSend = deSedeEncryption.decrypt(_mobileServicesBE.getMinValue());
            comm = deSedeEncryption.decrypt(_mobileServicesBE.getComm());

        } else if (BanksAdapter.fromBankList) {
            if (BanksAdapter.minimum != null && BanksAdapter.maximum != null) {
                maxSend = BanksAdapter.maximum;
                minSend = BanksAdapter.minimum;
                comm = BanksAdapter.comm;
            }

        }

        // Neither source may have set the limits; then they show empty and are not applied.
        if (maxSend != null && minSend != null) {
            // For example, maxSend "500" gives "Max Send. $500.00" and minSend "1.5" gives "Min
            // Send. $1.50".
            maxSendLabel = "Max Send. $" + String.format("%.2f", Double.parseDouble(maxSend));
            minSendLabel = "Min Send. $" + String.format("%.2f", Double.parseDouble(minSend));
        }

        // comm may already hold the bank list's value from initializeView; the fee label is set
        // even when no limits were found.
        fee = "Fee. $" + comm;
        tv_bank_rate.setText(fee);
        tv_bank_max_send.setText(maxSendLabel);
        tv_bank_min_send.setText(minSendLabel);
    }

    private void initializeView() {
        // Copies the bank picked from the bank list; recvbankname keeps the encrypted name, and
        // only the label shows it decrypted.
        bitmap = BanksAdapter.bankImage;
        if (bitmap != null) {
            iv_icon_offline_bill.setImageBitmap(bitmap);
        }


        recvbankname = BanksAdapter.bankName;
        bankcode = BanksAdapter.bankCode;
        comm = BanksAdapter.comm;

        rate = BanksAdapter.rate;
        currency = BanksAdapter.currency;

        if (BanksAdapter.bankName != null) {
            tv_bank_name.setText(deSedeEncryption.decrypt(BanksAdapter.bankName));
        }
    }

    private void restoreBeneficiaryData() {
        // The beneficiary's city and location fields are reused as the bank name and bank code.
        bitmap = LocalBankBenAdapter.bankImage;
        if (bitmap != null) {
            iv_icon_offline_bill.setImageBitmap(bitmap);
        }

        recvbankname = beneficiaryBE.getCity();
        bankcode = beneficiaryBE.getLocation();

        tv_bank_name.setText(deSedeEncryption.decrypt(recvbankname));

        et_receiver_acc.setText(deSedeEncryption.decrypt(beneficiaryBE.getAccountNo()));
        // Receiver account and name are disabled and restyled with a border so a saved beneficiary
        // cannot be edited here.
        et_receiver_acc.setEnabled(false);
        et_receiver_acc.setBackgroundResource(R.drawable.et_acc_bg_border);

        et_receiver_name.setText(deSedeEncryption.decrypt(beneficiaryBE.getBeneficiaryName()));

        et_receiver_name.setEnabled(false);
        et_receiver_name.setBackgroundResource(R.drawable.et_acc_bg_border);
    }

    private void getPurposes() {
        // Uses the purposes already cached in dataProcessController; an empty list leaves the
        // spinner as it was.
        List<PurposeBE> list = dataProcessController.getPurposeBeList();

        if (list.size() != 0) {
            setPurposesToList(list);
        }
    }

    private void getPurposesFromServer() {
        // Both callbacks hide this dialog before doing anything else, so it closes on success and
        // on any error.
        ProgressDialogHelper.showProgressDialog(requireContext());

        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T list) {
                ProgressDialogHelper.hideProgressDialog();
                // The success payload is cast to the purpose list and replaces the spinner
                // adapter.
                setPurposesToList((List<PurposeBE>) list);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();

                // Status code "99" forces a logout
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                    return;
                }

                // Any other error shows its description together with its status code.
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    private void setPurposesToList(List<PurposeBE> list) {
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, list);
        sp_purpose.setAdapter(purposeSpinnerAdapter);
    }

    private String getPurpose() {
        PurposeBE _purposeBE = (PurposeBE) sp_purpose.getSelectedItem();
        // Returns the encrypted purpose name, or the encrypted empty string when nothing is
        // selected.
        return _purposeBE != null ? deSedeEncryption.encrypt(_purposeBE.getPurposeName()) : deSedeEncryption.encrypt("");
    }

    @OnClick(R.id.bt_submit_transfer)
    void submitBill() {
        if (validateFields()) {
            // The purpose is stored only after validation passes, just before moving on to the
            // confirm screen.
            purpose = getPurpose();

            replaceFragment(FragmentLocalBanksConfirm.getInstance(), true);
        }
    }

    @OnClick(R.id.bt_ok)
    void okBtn() {
        replaceFragment(FragmentBillPaymentProvider.getInstance(), true);
    }

    /**
     * The inputs are copied into the static fields before any check, so they hold the last attempt
     * even when validation fails. Checks run in a fixed order and stop at the first failure.
     */
    private boolean validateFields() {

        saccount = et_acc_no.getText().toString();
        sendermessage = et_sender_msg.getText().toString();
        ibanbankaccountno = et_receiver_acc.getText().toString();
        recvname = et_receiver_name.getText().toString();
        amount = et_bill_amount.getText().toString();

        int _purposePosition = sp_purpose.getSelectedItemPosition();

        // STEP: Empty Validation
        if (recvname.isEmpty()) {
            et_receiver_name.setError("Enter receiver name");
            et_receiver_name.requestFocus();
            return false;
        } else if (ibanbankaccountno.isEmpty()) {
            et_receiver_acc.setError("Enter receiver account");
            et_receiver_acc.requestFocus();
            return false;
        } else if (_purposePosition == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), Constant.FORM_VALIDATION_WARNING_CODE);
            sp_purpose.requestFocus();
            return false;
        } else if (sendermessage.isEmpty()) {
            et_sender_msg.setError("Enter remarks");
            et_sender_msg.requestFocus();
            return false;
        } else if (amount.isEmpty()) {
            et_bill_amount.setError("Enter amount");
            et_bill_amount.requestFocus();
            return false;
        }

        double _sendingAmount;
        try {
            // Text that is not a number, such as "12a", gets the same error as an empty amount.
            _sendingAmount = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            et_bill_amount.setError("Enter amount");
            et_bill_amount.requestFocus();
            return false;
        }
        // maxSend and minSend come from setSendPolicyData; a limit it did not set is not applied.
        double _maximumAmount = maxSend == null ? Double.MAX_VALUE : Double.parseDouble(maxSend);
        double _minimumAmount = minSend == null ? 0 : Double.parseDouble(minSend);
        double _accountBalance = FragmentSomBankDashboard.accountBalance;

        // For example, with minimum 1, maximum 500 and balance 200, an amount of 300 passes the
        // first two checks and fails on the balance.
        if (_sendingAmount < _minimumAmount) {
            showErrorDialog(String.format(getString(R.string.warnig_min_amount), String.format("%.2f", _minimumAmount)), "-4");
            return false;
        } else if (_sendingAmount > _maximumAmount) {
            showErrorDialog(String.format(getString(R.string.warnig_max_amount), String.format("%.2f", _maximumAmount)), "-4");
            return false;
        } else if (_sendingAmount > _accountBalance) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        }

        return true;
    }
}
