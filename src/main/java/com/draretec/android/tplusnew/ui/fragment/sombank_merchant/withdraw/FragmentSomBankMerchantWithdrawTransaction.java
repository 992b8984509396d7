/*
 * Runs a withdrawal screen for a linked account. When the view is created it fills the account
 * name and number from the beneficiary in its arguments and fetches the purpose list into a popup.
 * The withdraw button runs validateFields, which stores the amount and remarks in fields and
 * requires a picked purpose, then asks for a PIN. The PIN callback builds an encrypted transaction
 * request from those fields and sends it. A successful reply opens a receipt dialog that either
 * returns to the main withdraw screen or captures the receipt as a bitmap for savePdf, so
 * validation must run before the request is built.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.withdraw;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.SomBankResBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.common.PurposeBE;
import com.draretec.android.tplusnew.rest.entity.response.sombank_wirhdraw.SomBankWithdrawRE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.PurposeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment.FragmentLogin;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

import de.greenrobot.event.EventBus;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class FragmentSomBankMerchantWithdrawTransaction extends _BaseFragment {
    /**
     * Key under which newInstance stores the beneficiary and setSendFundDetails reads it back.
     */
    private static final String EXTRA_WITHDRAW_ACCOUNT = "withdraw_account_click";
    @BindView(R.id.withdraw_acc_name_et)
    EditTextHack withdraw_acc_name_et;
    @BindView(R.id.withdraw_acc_number_et)
    EditTextHack withdraw_acc_number_et;
    @BindView(R.id.select_purpose_ln)
    LinearLayout select_purpose_ln;
    @BindView(R.id.purpose_tv)
    TextView purpose_tv;
    @BindView(R.id.send_withdraw_amount_et)
    EditTextHack send_withdraw_amount_et;
    @BindView(R.id.withdraw_remarks_et)
    EditTextHack withdraw_remarks_et;
    SomBankWithdrawAdapter somBankWithdrawAdapter = null;
    List<SomBankWithdrawRE> somBankWithdrawREList = null;
    /**
     * amount, senderMessage and purposeName are set by validateFields and the purpose popup, then
     * read when the request is built and again by the receipt; fname and lname are filled from the
     * login name only at send time.
     */
    private String fname, lname, senderMessage, amount, purposeName;
    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
    private ListPopupWindow listPopupWindowPurposes = null;
    private BeneficiaryBE beneficiaryBE = null;
    /**
     * Stays 0 until an entry other than position 0 is picked in the purpose popup, then becomes 1;
     * validateFields refuses to continue while it is 0.
     */
    private int purposePos = 0;
    private Dialog dialog = null;
    private Dialog dialogVerifyOTPDialog;
    /**
     * Kept so the share action can capture this receipt layout as a bitmap.
     */
    private LinearLayout receipt_container_ln;
    private Bitmap bitmap;

    /**
     * The beneficiary is put in the arguments bundle, which the platform restores when the
     * fragment is re-created, and is read back in onViewCreated.
     */
    public static FragmentSomBankMerchantWithdrawTransaction newInstance(BeneficiaryBE beneficiaryBE, String from) {
        FragmentSomBankMerchantWithdrawTransaction fragment = new FragmentSomBankMerchantWithdrawTransaction();
        Bundle b = new Bundle();
        b.putParcelable(EXTRA_WITHDRAW_ACCOUNT, beneficiaryBE);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.sombank_withdraw_transaction;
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tells the host, through the callback held by the base class, that this fragment is on
        // screen.
        callback.onFragmentLoaded(this);
        // Starts the purpose request behind a progress dialog; the select-purpose row gets its
        // click listener only once this request succeeds.
        getPurposesFromServer();
        setSendFundDetails(getArguments());
    }

    private void setSendFundDetails(Bundle bundle) {
        // With no arguments the account fields stay blank and beneficiaryBE stays null, yet the
        // send and receipt steps read it.
        if (bundle != null) {
            beneficiaryBE = bundle.getParcelable(EXTRA_WITHDRAW_ACCOUNT);
            // The beneficiary holds the name and number encrypted; they are decrypted only for
            // display, and beneficiaryBE keeps the encrypted forms.
            withdraw_acc_name_et.setText(deSedeEncryption.decrypt(beneficiaryBE.getAccName()));
            withdraw_acc_number_et.setText(deSedeEncryption.decrypt(beneficiaryBE.getAccountNo()));
        }
    }

    @OnClick(R.id.withdraw_fund_btn)
    void withdrawFundBtn() {
        // The PIN dialog opens only after validation, because validation also stores the amount
        // and remarks the request needs.
        if (validateFields()) {
            displayPinDialog();
        }
    }

    private void displayPinDialog() {
        // A valid PIN starts the withdrawal request, while an invalid one only shows the message
        // and sends nothing.
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                LinkedSomBankAccountWithdraw(pin);
            }

            @Override
            public void onInvalidPin(String message) {
                ToastHelper.show(message);
            }
        });
    }

    /**
     * Pressing submit shows a success alert and closes this dialog; confirming the alert replaces
     * the screen with the main withdraw fragment.
     */
    private void showVerifyOTPDialog() {
        dialogVerifyOTPDialog = new AppCompatDialog(getActivity(), com.zalnodor.tplusnew.R.style.AppCompatProgressDialogStyle);
        dialogVerifyOTPDialog.setContentView(R.layout.show_withdraw_dialog_otp);
        AppCompatButton submitOTPBtn = dialogVerifyOTPDialog.findViewById(R.id.bt_submit_otp);
        submitOTPBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Success")
                        .setContentText("Transaction successfully sent")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                replaceFragment(FragmentSomBankMerchantWithdrawMain.newInstance(), false, getContext());
                                sDialog.dismissWithAnimation();
                            }
                        }).show();
                dialogVerifyOTPDialog.dismiss();
            }
        });
        dialogVerifyOTPDialog.show();
    }

    private void getPurposesFromServer() {
        // Both callbacks hide this progress dialog, so it closes on success and on error.
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                // Unchecked cast that relies on the purpose service passing a List<PurposeBE>; any
                // other type fails here with ClassCastException.
                List<PurposeBE> purposeList = (List<PurposeBE>) response;
                setPurposesToList(purposeList);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Status ERROR_99 posts a forced-logout event instead of showing an error dialog.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    //Set Purpose to ListView
    private void setPurposesToList(List<PurposeBE> purposeList) {
        // Each call builds a new adapter and popup anchored under the select-purpose row, and the
        // row's click listener opens that popup.
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purposeList);
        listPopupWindowPurposes = new ListPopupWindow(requireContext());
        listPopupWindowPurposes.setAnchorView(select_purpose_ln);
        listPopupWindowPurposes.setAdapter(purposeSpinnerAdapter);
        select_purpose_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listPopupWindowPurposes.show();
            }
        });
        listPopupWindowPurposes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking position 0 does nothing, so the popup stays open and purposePos keeps
                // its value.
                PurposeBE purpose = purposeList.get(position);
                if (position != 0) {
                    purposePos = 1;
                    purposeName = purpose.getPurposeName();
                    purpose_tv.setText(purposeName);
                    listPopupWindowPurposes.dismiss();
                }
            }
        });
    }

    /**
     * Builds the request from the fields stored by validateFields and the purpose popup, plus the
     * login data, and sends it with the PIN.
     */
    public void LinkedSomBankAccountWithdraw(String pin) {
        ProgressDialogHelper.showProgressDialog(getContext());
        // Only the first two words of the login first name are used: "Ali Omar Hassan" gives fname
        // "Ali" and lname "Omar", and a single word "Ali" gives lname "".
        String name[] = loginResponseData.getFirstName().split(" ");
        fname = name[0];
        lname = name.length > 1 ? name[1] : "";
        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setSName(deSedeEncryption.encrypt(fname));
        transactionBE.setSlName(deSedeEncryption.encrypt(lname));
        // The beneficiary account number is passed in its stored encrypted form as the sender
        // account, and the logged-in user's account number becomes the target.
        transactionBE.setSAccount(beneficiaryBE.getAccountNo());
        transactionBE.setTAccount(loginResponseData.getAccountNo());
        transactionBE.setMobNo(FragmentLogin.USER_MOBILE_LOGIN);
        transactionBE.setSenderMessage(deSedeEncryption.encrypt(senderMessage));
        transactionBE.setPurpose(deSedeEncryption.encrypt(purposeName));
        transactionBE.setDeviceType("android");
        // The amount is encrypted as the raw typed text, so "25.50" goes out as the encryption of
        // that string.
        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        // Device keys come from static fields on RegistrationActivity.
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        // The PIN is encrypted before it is put into the request.
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        transactionBE.setMobileUsersBE(mobileUsersBE);
        dataProcessController.getTransferDataController().LinkedSomBankAccountWithdraw(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                // The receipt shows the two numbers taken from the nested result object in the
                // reply.
                CommonResponse commonResponse = (CommonResponse) response;
                SomBankResBE somBankResBE = commonResponse.getSomBankResBE();
                String ReferenceNo = somBankResBE.getSombankReferenceNo();
                String RequestNo = somBankResBE.getTplusrequestNo();
                showSuccessTransDialog(ReferenceNo, RequestNo);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                String description = error.getStatusDescription();
                String status = error.getStatusCode();
                showErrorDialog(description, status);
            }
        });

    }

    private boolean validateFields() {
        // Both fields are re-read on each press, so the request uses the latest text.
        amount = send_withdraw_amount_et.getText().toString();
        senderMessage = withdraw_remarks_et.getText().toString();
        // Checks run in order (amount, then purpose), and the first failure stops the rest; the
        // amount is only tested for being empty, not for format or value.
        if (amount.isEmpty()) {
            send_withdraw_amount_et.setError("Enter Amount");
            send_withdraw_amount_et.requestFocus();
            return false;
        }
        if (purposePos == 0) {
            new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Not Selected...")
                    .setContentText("Please Select Purpose")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }).show();
            return false;
        }
        if (senderMessage.isEmpty()) {
            // Empty remarks become "-", so the request always carries a non-empty message.
            senderMessage = "-";
        }
        return true;
    }

    private void showSuccessTransDialog(String ReferenceNo, String RequestNo) {
        dialog = new Dialog(getContext());
        // A transparent window background means only the dialog layout's own content is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.success_withdraw_dialog);
        // Back presses and outside touches do not close the dialog, so it ends only through the
        // cancel or share button.
        dialog.setCancelable(false);
        // The receipt date comes from the device clock when the dialog is built, formatted as day,
        // short month name and year.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd MMM, yyyy");
        LocalDateTime now = LocalDateTime.now();
        String date = dtf.format(now);
        TextView sentAmountTv = dialog.findViewById(R.id.sent_amount_tv);
        TextView transDateTv = dialog.findViewById(R.id.trans_date_tv);
        TextView accountFromTv = dialog.findViewById(R.id.account_from_tv);
        TextView accountFromRefNo = dialog.findViewById(R.id.account_from_ref_no);
        TextView accountToNoTv = dialog.findViewById(R.id.account_to_no_tv);
        TextView accountToRefTv = dialog.findViewById(R.id.account_to_ref_tv);
        // The typed amount is shown with the d_sign string resource in front of it.
        sentAmountTv.setText(getContext().getString(R.string.d_sign) + amount);
        transDateTv.setText(date);
        // The from-account is decrypted for display, while the to-account is shown exactly as held
        // in the login data.
        accountFromTv.setText(deSedeEncryption.decrypt(beneficiaryBE.getAccountNo()));
        accountFromRefNo.setText(ReferenceNo);
        accountToNoTv.setText(loginResponseData.getAccountNo());
        accountToRefTv.setText(RequestNo);
        receipt_container_ln = dialog.findViewById(R.id.receipt_container_ln);
        LinearLayout tickIv = dialog.findViewById(R.id.tick_iv);
        LinearLayout buttonsContainerWith = dialog.findViewById(R.id.buttons_container_with);
        AppCompatButton cancelDialogBtn = dialog.findViewById(R.id.cancel_dialog_btn);
        AppCompatButton shareBtn = dialog.findViewById(R.id.share_btn);
        cancelDialogBtn.setOnClickListener(v -> {
            // Replaces the screen with the main withdraw fragment before closing the dialog.
            replaceFragment(FragmentSomBankMerchantWithdrawMain.newInstance(), false, getContext());
            dialog.dismiss();
        });
        shareBtn.setOnClickListener(v -> {
            // The tick and buttons are hidden before the capture so they do not appear in the
            // image; the container's current width and height give the bitmap size.
            tickIv.setVisibility(View.GONE);
            buttonsContainerWith.setVisibility(View.GONE);
            bitmap = loadBitmapFromView(receipt_container_ln, receipt_container_ln.getWidth(), receipt_container_ln.getHeight());
            // The share path closes the dialog and passes the bitmap to savePdf, but unlike cancel
            // it does not replace the screen.
            dialog.dismiss();
            savePdf(bitmap);
        });
        dialog.show();
    }
}
