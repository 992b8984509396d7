/*
 * Runs the screen that moves funds from a linked SomBank account into the logged-in user's
 * account. When the view is created, the screen asks the server for the purpose list to fill a
 * popup picker. It also fills the account name and number from the beneficiary passed in the
 * fragment arguments. Tapping the withdraw button runs validateFields, which copies the amount and
 * remarks into fields, and only then opens the PIN dialog. The PIN dialog's onOk builds and sends
 * the request from those fields. On success the stored balance is raised by the amount and a
 * receipt is shown; errors go to showErrorDialog.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.withdraw;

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
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankWithdrawMain;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class FragmentSomBankWithdrawTransaction extends _BaseFragment {

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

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
    /**
     * Built anew on each showVerifyOTPDialog call; its submit button shows the success alert and
     * then dismisses this dialog.
     */
    private Dialog dialogVerifyOTPDialog;

    /**
     * Set in showSuccessTransDialog; the share button draws this container into the receipt
     * bitmap.
     */
    private LinearLayout receipt_container_ln;

    /**
     * Bundle key shared by newInstance, which stores the beneficiary, and setSendFundDetails,
     * which reads it back.
     */
    private static final String EXTRA_WITHDRAW_ACCOUNT = "withdraw_account_click";

    SomBankWithdrawAdapter somBankWithdrawAdapter = null;
    List<SomBankWithdrawRE> somBankWithdrawREList = null;


    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;

    /**
     * Created only after the purpose list arrives, and the purpose row gets its click listener at
     * that same point.
     */
    private ListPopupWindow listPopupWindowPurposes = null;

    /**
     * Holds the account name and number in encrypted form: they are decrypted for display and for
     * the receipt, but the account number is sent to the server as stored.
     */
    private BeneficiaryBE beneficiaryBE = null;

    /**
     * senderMessage and amount are copied from the inputs by validateFields; purposeName is set by
     * the purpose picker; the request, getAmount and the success dialog all read these later.
     */
    private String senderMessage;
    private String purposeName;
    private String amount;

    /**
     * Filled by splitting the user's name each time a request is built.
     */
    private String fname;
    private String lname;
    private Bitmap bitmap;
    private Calendar calendar;
    private SimpleDateFormat dateFormat;
    private String date;
    private SimpleDateFormat dateFormatForReceipt;
    private String mills;
    /**
     * Decrypted beneficiary name, reused as the sender name on the receipt and the success dialog.
     */
    private String somBank_acc_name;

    /**
     * Stays 0 until a non-placeholder purpose is picked, then becomes 1; validateFields refuses to
     * go on while it is 0.
     */
    private int purposePos = 0;

    //Dialog
    private Dialog dialog = null;

    public FragmentSomBankWithdrawTransaction() {

    }


    /**
     * The factory method for building/loading the fragment
     */
    public static FragmentSomBankWithdrawTransaction newInstance(BeneficiaryBE beneficiaryBE, String userId)
    {
        FragmentSomBankWithdrawTransaction fragmentSomBankWithdrawTransaction = new FragmentSomBankWithdrawTransaction();
        Bundle args = new Bundle();

        // The beneficiary is stored as a Parcelable in the arguments, so it is read back from the
        // same Bundle after the fragment is recreated.
        args.putParcelable(EXTRA_WITHDRAW_ACCOUNT, beneficiaryBE);
        fragmentSomBankWithdrawTransaction.setArguments(args);


        return fragmentSomBankWithdrawTransaction;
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

        // Reports this fragment to the host callback before the views are filled.
        callback.onFragmentLoaded(this);

        initViews();
        // The purpose fetch is started first, then the beneficiary fields are filled from the
        // arguments.
        this.setSendFundDetails(getArguments());
    }

    private void setSendFundDetails(Bundle bundle){
        // With no arguments the account fields stay empty and beneficiaryBE stays null.
        if(bundle != null){
            this.beneficiaryBE = bundle.getParcelable(EXTRA_WITHDRAW_ACCOUNT);
            withdraw_acc_name_et.setText((deSedeEncryption.decrypt(beneficiaryBE.getAccName())));
            withdraw_acc_number_et.setText((deSedeEncryption.decrypt(beneficiaryBE.getAccountNo())));
            somBank_acc_name = deSedeEncryption.decrypt(beneficiaryBE.getAccName());
        }
    }

    private void initViews() {

        tv_feature_title.setText("SOMBANK WITHDRAW");
        this.getPurposesFromServer();
    }


    @OnClick(R.id.withdraw_fund_btn)
    void withdrawFundBtn() {

        // validateFields also stores the amount and remarks that the request reads, so it must run
        // before the PIN dialog opens.
        if (validateFields()) {
            this.displayPinDialog();
        }

    }

    private void displayPinDialog() {
    //Display PIN entry dialog
    this.showEnterPinDialog(new DialogPinCallback() {
        @Override
        public void onOk(String pin) {


            // The PIN is passed on as typed; it is encrypted only when the request is built.
            LinkedSomBankAccountWithdraw(pin);
        }

        @Override
        public void onInvalidPin(String message) {
            // An invalid PIN only shows a toast, and no request is sent.
            ToastHelper.show(message);
        }
    });
    }

    private void showVerifyOTPDialog() {

        dialogVerifyOTPDialog = new Dialog(getActivity(),R.style.AppCompatProgressDialogStyle);
        dialogVerifyOTPDialog.setContentView(R.layout.show_withdraw_dialog_otp);

        final AppCompatButton submitButton = dialogVerifyOTPDialog.findViewById(R.id.bt_submit_otp);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Finally show success alert
                new SweetAlertDialog(getActivity(),SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Success")
                        .setContentText("Transaction successfully sent")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // Confirming the success alert leads back to the withdraw main
                                // screen.
                                replaceFragment(FragmentSomBankWithdrawMain.getInstance(),false,getContext());
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        })
                        .show();

                // The OTP dialog closes right after the alert is shown, so the alert stays on
                // screen alone.
                dialogVerifyOTPDialog.dismiss();
            }
        });

        dialogVerifyOTPDialog.show();
    }


    /**
     * Get purpose list from server here...
     */
    private void getPurposesFromServer(){
        // The progress dialog stays up until one of the two callbacks hides it.
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                // The callback is generic, so the response is cast to the purpose list this
                // service returns.
                List<PurposeBE> purposeList = (List<PurposeBE>)response;
                setPurposesToList(purposeList);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Status ERROR_99 forces a logout through the event bus instead of showing an
                // error dialog.
                if(error.getStatusCode().equals(ApiConstants.ERROR_99)){
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    //Show Error Dialog...
                    showErrorDialog(error.getStatusDescription(),error.getStatusCode());
                }
            }
        });
    }

    private void setPurposesToList(List<PurposeBE> purposeList){
        //Create adapter
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(this.getContext(), 0, purposeList);
        //Create ListPopupWindow dialog
        listPopupWindowPurposes = new ListPopupWindow(requireContext());
        //Set information to ListPopupWindow dialog

        listPopupWindowPurposes.setAnchorView(select_purpose_ln);
        listPopupWindowPurposes.setAdapter(purposeSpinnerAdapter);

        // Attached only here, so the popup can open only once it has its adapter and anchor.
        select_purpose_ln.setOnClickListener(view -> listPopupWindowPurposes.show());
        //Add action select item
        listPopupWindowPurposes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, int i, long id) {
                //Get item selected
                PurposeBE purposeSelected = purposeList.get(i);
                //Check not select default item
                if(i!=0){
                    purposePos=1;//if user select PUrpose Manually
                    purposeName = purposeSelected.getPurposeName();
                    //Set purpose name
                    purpose_tv.setText(purposeName);
                    //Dismiss ListPopupWindow dialog
                    listPopupWindowPurposes.dismiss();
                }
            }
        });
    }

    public void LinkedSomBankAccountWithdraw(String pin){
        ProgressDialogHelper.showProgressDialog(getContext());

        String fullName = loginResponseData.getFirstName();
        // The name is split on single spaces: "first middle last" gives fname "first" and lname
        // "middle", dropping the rest, while a one-word name gives an empty lname.
        String[] splitedName = fullName.split(" ");

        fname = splitedName[0];
        lname = splitedName.length > 1 ? splitedName[1] : "";

        TransactionBE transactionBE = new TransactionBE();
        // Names, remarks, purpose and amount are encrypted with deSedeEncryption before sending.
        transactionBE.setSName(deSedeEncryption.encrypt(fname));
        transactionBE.setSlName(deSedeEncryption.encrypt(lname));
        // SAccount is the SomBank account the money comes from; TAccount is the user's own
        // account.
        transactionBE.setSAccount(beneficiaryBE.getAccountNo());
        transactionBE.setTAccount(loginResponseData.getAccountNo());
        transactionBE.setMobNo(FragmentLogin.USER_MOBILE_LOGIN);
        transactionBE.setSenderMessage(deSedeEncryption.encrypt(this.senderMessage));
        transactionBE.setPurpose(deSedeEncryption.encrypt(this.purposeName));
        transactionBE.setDeviceType("android");
        transactionBE.setAmount(deSedeEncryption.encrypt(this.amount));

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        // The device code, the two registration keys and the encrypted PIN go in a nested
        // MobileUsersBE inside the transaction.
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));

        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().LinkedSomBankAccountWithdraw(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {

                ProgressDialogHelper.hideProgressDialog();

                CommonResponse commonResponse = (CommonResponse)response;
                SomBankResBE somBankResBE = commonResponse.getSomBankResBE();


                // The balance is updated locally without a new server read: 100.00 before and
                // 25.50 withdrawn give 125.5, which is encrypted before being stored.
                double previousAccountBalance = Double.parseDouble(loginResponseData.getAccountBalance());
                double sendMoneyAmount = Double.parseDouble(amount);
                double currentAccountBalance= previousAccountBalance+sendMoneyAmount;
                String accountBlanEncrypted = deSedeEncryption.encrypt(String.valueOf(currentAccountBalance));
                dataProcessController.setAccountBalance(accountBlanEncrypted);

                String referenceNo = somBankResBE.getSombankReferenceNo();
                String tplusRequestNo = somBankResBE.getTplusrequestNo();

                // The receipt lists the SomBank account as sender and the user as receiver, along
                // with SomBank's reference number and the request number.
                TransactionBE receiptBE = new TransactionBE();
                receiptBE.setSenderName(somBank_acc_name);
                receiptBE.setRecvName(loginResponseData.getFirstName());
                receiptBE.setSomBankSenAccNo(deSedeEncryption.decrypt(beneficiaryBE.getAccountNo()));
                receiptBE.setRefNo(referenceNo);
                receiptBE.setAmount(getAmount());
                receiptBE.setRemitNo(tplusRequestNo);
                receiptBE.setBankingType("withdraw");
                showTPlusReceipt(receiptBE,getString(R.string.sombank),null);

            }

            @Override
            public void onError(DraretecError error) {

                ProgressDialogHelper.hideProgressDialog();
                //Show Error Message
                String errorMsg = error.getStatusDescription();
                String statusCode = error.getStatusCode();
                // Unlike the purpose fetch, every error code here, ERROR_99 included, goes to the
                // error dialog.
                showErrorDialog(errorMsg,statusCode);

            }
        });

    }

    /**
     * amount was already checked by validateFields to parse as a number; the fund_format string
     * resource sets the output pattern.
     */
    private String getAmount(){
        //Format amount sent
        return new DecimalFormat(getString(R.string.fund_format)).format(Double.parseDouble(this.amount));
    }

    private boolean validateFields() {
        // Checks run in a fixed order: amount format, empty amount, purpose, then balance, and the
        // first failure stops the rest.
        amount = send_withdraw_amount_et.getText().toString();
        senderMessage = withdraw_remarks_et.getText().toString();
        double previousAccountBalance = FragmentSomBankDashboard.accountBalance;
        double sendMoneyAmount = 0;
        try {
            // Double.parseDouble also throws on empty text, so an empty field passes through the
            // catch to the empty check below, while text such as "12a" gets "Enter valid Amount".
            sendMoneyAmount = Double.parseDouble(amount);
        } catch (final NumberFormatException e) {
            e.printStackTrace();
            if (!amount.isEmpty()) {
                send_withdraw_amount_et.setError("Enter valid Amount");
                send_withdraw_amount_et.requestFocus();
                return false;
            }
        }

        if (amount.isEmpty()) {
            send_withdraw_amount_et.setError("Enter Amount");
            send_withdraw_amount_et.requestFocus();
            return false;
        }

        // A purpose is required even when the amount is valid; the warning only closes itself.
        if(purposePos == 0){
            //Show dialog to select purpose
            new SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Not Selected...")
                    .setContentText("Please Select Purpose")
                    .setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismissWithAnimation();
                    })
                    .show();
            return false;
        }

        // This compares against the static dashboard balance, not loginResponseData: an amount of
        // 50 against a balance of 40 fails with code "-4".
        if (sendMoneyAmount > previousAccountBalance) {
            showErrorDialog(getString(R.string.insufficient_balance),"-4");
            return false;
        }

        if(senderMessage.isEmpty()){
            // Blank remarks become "-" before being encrypted into the request.
            senderMessage = "-";
        }

        return true;
    }


    /**
     * Builds a receipt dialog from the transaction fields, the reference and request numbers, and
     * the current date formatted as day, short month and year.
     */
    private void showSuccessTransDialog(String transRefNo, String tplusRequestNo){

        //Show success Dialog
        this.dialog = new Dialog(requireContext());
        // The window background is made transparent so only the layout's own background is drawn.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.success_withdraw_dialog);
        // The dialog can be closed only through its buttons.
        dialog.setCancelable(false);
        //format date
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM, yyyy");
        String date = dateTimeFormatter.format(LocalDateTime.now());
        //Init views
        TextView sent_amount_tv = dialog.findViewById(R.id.sent_amount_tv);
        TextView trans_date_tv = dialog.findViewById(R.id.trans_date_tv);
        TextView account_from_tv = dialog.findViewById(R.id.account_from_tv);
        TextView account_from_ref_no = dialog.findViewById(R.id.account_from_ref_no);
        TextView account_to_no_tv = dialog.findViewById(R.id.account_to_no_tv);
        TextView account_to_ref_tv = dialog.findViewById(R.id.account_to_ref_tv);

        TextView account_from_name_tv = dialog.findViewById(R.id.account_from_name_tv);
        TextView account_to_name_tv = dialog.findViewById(R.id.account_to_name_tv);

        LinearLayout iv_tick = dialog.findViewById(R.id.tick_iv);
        LinearLayout buttons_container_with = dialog.findViewById(R.id.buttons_container_with);

        //Receipt Contoiner
        receipt_container_ln = dialog.findViewById(R.id.receipt_container_ln);



        //Set data in dialog fields
        DecimalFormat df = new DecimalFormat(getString(R.string.fund_format));
        //Set amount sent
        sent_amount_tv.setText(getString(R.string.d_sign) + df.format(Double.parseDouble(this.amount)));
        trans_date_tv.setText(date);//Set Transaction Date
        // The beneficiary account number is stored encrypted, so it is decrypted before display.
        account_from_tv.setText(deSedeEncryption.decrypt(beneficiaryBE.getAccountNo()));//get encrypted account no and decrypt it and set it here
        account_from_ref_no.setText(transRefNo);//set transaction ref no.
        account_to_no_tv.setText(loginResponseData.getAccountNo());//get sender account no and set it here
        account_to_ref_tv.setText(tplusRequestNo);//set t+ request no
        account_from_name_tv.setText(somBank_acc_name);
        account_to_name_tv.setText(loginResponseData.getFirstName());


        //Find dialog buttons
        AppCompatButton cancel_with_dialog_btn = dialog.findViewById(R.id.cancel_dialog_btn);
        AppCompatButton share_btn = dialog.findViewById(R.id.share_btn);


        //Set onClickListener to cancel button
        cancel_with_dialog_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel leaves this screen for the withdraw main screen before closing the
                // dialog.
                replaceFragment(FragmentSomBankWithdrawMain.getInstance(),false,getContext());
                dialog.dismiss();
            }
        });

        //Save screenshot here first...
        share_btn.setOnClickListener(view -> {

            // The buttons and tick are hidden before capture so they do not appear in the image,
            // which takes the container's current size.
            buttons_container_with.setVisibility(View.GONE);
            iv_tick.setVisibility(View.GONE);
            this.bitmap = loadBitmapFromView(this.receipt_container_ln,this.receipt_container_ln.getWidth(),this.receipt_container_ln.getHeight());

            // The dialog is closed before the captured bitmap is written out by savePdf.
            dialog.dismiss();
            savePdf(bitmap);

        });

        dialog.show();

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.sombank_withdraw_transaction;
    }
}
