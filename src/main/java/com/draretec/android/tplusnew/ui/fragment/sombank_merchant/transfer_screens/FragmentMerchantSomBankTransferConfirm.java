/*
 * Shows the confirmation step of a SomBank account-to-account transfer and submits it. The
 * receiver details come from the RemittanceSndFundExtra parcel that newInstance places in the
 * arguments. The sender account name and number are read from static fields of
 * SomBankWithdrawAdapter. Pressing confirm opens a PIN dialog, and the entered PIN drives
 * LinkedSombankAccountTransfer, which encrypts the fields into a TransactionBE and sends it
 * through the transfer data controller. A success response opens a receipt dialog that can be
 * saved as a PDF or closed back to the beneficiary list; an error response goes to
 * showErrorDialog.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.transfer_screens;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
import com.draretec.android.tplusnew.domain.TransactionStatus;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.SomBankResBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

/**
 * Serves as its own DialogCallback: positive buttons post a force-logout event and the other two
 * buttons do nothing.
 */
public class FragmentMerchantSomBankTransferConfirm extends _BaseFragment implements DialogCallback {

    // Views
    @BindView(R.id.to_acc_name_cofirm_tv)
    TextView to_acc_name_cofirm_tv;
    @BindView(R.id.to_acc_confirm_tv)
    TextView to_acc_confirm_tv;
    @BindView(R.id.ben_total_amount_tv)
    TextView ben_total_amount_tv;
    @BindView(R.id.ben_purpose_tve)
    TextView ben_purpose_tve;
    @BindView(R.id.ben_message_tv)
    TextView ben_message_tv;
    @BindView(R.id.fr_acc_name_confirm_tv)
    TextView fr_acc_name_confirm_tv;
    @BindView(R.id.fr_acc_number_confirm_tv)
    TextView fr_acc_number_confirm_tv;
    /**
     * Receipt area of the success dialog, reassigned each time showSuccessTransDialog builds the
     * dialog and captured as a bitmap by its OK button.
     */
    private LinearLayout receipt_container_ln;

    //variables..
    private RemittanceSndFundExtra fundExtra = null;
    /**
     * Filled with the beneficiary name, phone and rounded total by setTransactionDetails.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();
    /**
     * Elapsed-realtime stamp of the last accepted confirm tap, passed to Utils.handleClickQueue so
     * that repeated taps are dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Argument key written by newInstance and read back by getBundleExtras.
     */
    private static final String EXTRA_KEY_SND_FND_EXTRA = "snd_fund_extra";
    private Dialog dialog = null;
    /**
     * Snapshot of the receipt layout, taken by the success dialog's OK button just before savePdf.
     */
    private Bitmap bitmap;
    private String purposeName;
    private String senderMessage;
    /**
     * Receiver name stored by LinkedSombankAccountTransfer and read later by
     * showSuccessTransDialog, so the receipt depends on a transfer having been started first.
     */
    private String fullName;


    /**
     * Stores the transfer data as a parcel under EXTRA_KEY_SND_FND_EXTRA, where getBundleExtras
     * reads it once the view exists.
     */
    public static FragmentMerchantSomBankTransferConfirm newInstance(RemittanceSndFundExtra sndFundExtra) {
        final FragmentMerchantSomBankTransferConfirm fragment = new FragmentMerchantSomBankTransferConfirm();
        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY_SND_FND_EXTRA, sndFundExtra);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_transfer_confirm;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // In the fragment lifecycle this runs after onViewCreated, so the sender lines are filled
        // after the receiver details. Both values are static and must be set by the account list
        // before this screen opens.
        fr_acc_name_confirm_tv.setText(SomBankWithdrawAdapter.from_account_name);

        fr_acc_number_confirm_tv.setText(SomBankWithdrawAdapter.from_account_number);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();

        // Runs after the view is inflated, because getBundleExtras writes directly into the bound
        // TextViews.
        getBundleExtras(getArguments());

    }

    /*==============================================================================================
     * GET BUNDLE EXTRA VALUES AND SET INITIAL VALUES
     *============================================================================================*/
    private void getBundleExtras(Bundle arguments) {
        // Without arguments only a toast is shown, and fundExtra stays null.
        if (arguments != null) {
            this.fundExtra = arguments.getParcelable(EXTRA_KEY_SND_FND_EXTRA);
            setTransactionDetails();
        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }


    /**
     * Formats the total and fills both the visible fields and transactionStatus. If the amount
     * cannot be parsed, the NumberFormatException is swallowed and the total stays 0.0, which is
     * shown as "$0.0". String.valueOf does not pad decimals, so a total of 12.5 displays as
     * "$12.5", not "$12.50".
     */
    private void setTransactionDetails() {
        String amount = this.fundExtra.getAmount();
        double amountInDollar = 0.0;
        // This method never changes charges from 0.0, so the total equals the parsed amount before
        // rounding.
        double charges = 0.0;

        try {
            amountInDollar = Double.parseDouble(amount);
            amountInDollar = amountInDollar + charges;
            amountInDollar = MathUtil.round(amountInDollar, 2);
        } catch (NumberFormatException e) {
        }

        try {
            charges = MathUtil.round(charges, 2);
        } catch (NumberFormatException e) {
        }

        String convertedAmountString = String.valueOf(amountInDollar);

        // Populating views
        to_acc_name_cofirm_tv.setText(fundExtra.getFullName());
        to_acc_confirm_tv.setText(fundExtra.getAccountno());
        ben_total_amount_tv.setText("$" + convertedAmountString);
        // fundExtra holds the purpose in encrypted form, and it is decrypted here for display
        // only.
        ben_purpose_tve.setText(deSedeEncryption.decrypt(fundExtra.getPurpose()));
        ben_message_tv.setText(fundExtra.getSenderMessage());

        transactionStatus.setBeneficiaryName(fundExtra.getFullName());
        transactionStatus.setMobile(fundExtra.getBePhone());
        transactionStatus.setAmount(amountInDollar);

        if (getActivity() instanceof MerchantActivity) {
            if (MerchantActivity.MOBILE_PROVIDER_NAME != null) {
                String mobileProvider = deSedeEncryption.decrypt(MerchantActivity.MOBILE_PROVIDER_NAME);
                if (!mobileProvider.equals("HELLO CASH")) {
                    mobileProvider.equals("MPESSA");
                }
            }
        } else if (getActivity() instanceof UserActivity) {
        }
    }

    /**
     * Submits the transfer with the entered PIN. The progress dialog shown first is hidden in both
     * callbacks before any result dialog opens. The account, name, mobile, amount, message and PIN
     * values go through deSedeEncryption.encrypt before they enter the request, while the device
     * code and RegistrationActivity's key1 and key2 are copied unchanged.
     */
    public void LinkedSombankAccountTransfer(String pin) {

        ProgressDialogHelper.showProgressDialog(getContext());

        purposeName = fundExtra.getPurpose();
        senderMessage = fundExtra.getSenderMessage();

        String bankAccountNumber = fundExtra.getAccountno();
        String amount = fundExtra.getAmount();

        // Kept in a field because showSuccessTransDialog reads it later for the receiver name.
        fullName = fundExtra.getFullName();

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setSomBankDebitAccountName(deSedeEncryption.encrypt(SomBankWithdrawAdapter.from_account_name));
        transactionBE.setSomBankDebitAccountNo(deSedeEncryption.encrypt(SomBankWithdrawAdapter.from_account_number));
        transactionBE.setSomBankCreditAccountNo(deSedeEncryption.encrypt(bankAccountNumber));
        transactionBE.setSomBankCreditAccountName(deSedeEncryption.encrypt(fullName));
        transactionBE.setMobNo(deSedeEncryption.encrypt(loginResponseData.getMobile()));
        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setSenderMessage(deSedeEncryption.encrypt(senderMessage));

        // Sent without encrypt, because fundExtra already holds the purpose in the form that
        // setTransactionDetails decrypts for display.
        transactionBE.setPurpose(purposeName);

        transactionBE.setDeviceType("android");

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));

        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().LinkedSombankAccountTransfer(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T resultData) {
                ProgressDialogHelper.hideProgressDialog();
                // The result is cast to CommonResponse, and its SomBank reference and request
                // numbers are passed on to the success dialog.
                CommonResponse commonResponse = (CommonResponse) resultData;
                SomBankResBE somBankResBE = commonResponse.getSomBankResBE();

                String sombankReferenceNo = somBankResBE.getSombankReferenceNo();
                String tplusRequestNo = somBankResBE.getTplusrequestNo();
                showSuccessTransDialog(sombankReferenceNo, tplusRequestNo);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                String statusDescription = error.getStatusDescription();
                String statusCode = error.getStatusCode();

                showErrorDialog(statusDescription, statusCode);
            }
        });
    }


    /**
     * Opens the PIN entry dialog. An accepted PIN starts the transfer, and a rejected one only
     * shows the error text as a toast.
     */
    private void displayPinDialog() {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(final String pin) {
                LinkedSombankAccountTransfer(pin);
            }

            @Override
            public void onInvalidPin(String error) {
                ToastHelper.show(error);
            }
        });
    }


    private void confirmTransaction() {
        displayPinDialog();
    }

    /**
     * Confirm-button handler, wired up by the binding class. A true result from
     * Utils.handleClickQueue drops the tap. Otherwise the time is stamped before the PIN dialog
     * opens, so a second quick tap is ignored.
     */
    @OnClick(R.id.bt_confirm)
    void confirmT() {
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (validateAccountBalance()) {
            confirmTransaction();
        }
    }

    /**
     * Returns true in every case, so each accepted tap reaches the PIN dialog.
     */
    private boolean validateAccountBalance() {
        return true;
    }

    private void initializeViews() {
    }

    private void setEventListeners() {
    }


    /**
     * Any positive button reported here posts a force-logout event, whatever the dialogId.
     */
    @Override
    public void onButtonPositive(int dialogId) {
        // Logout from app
        EventBus.getDefault().post(new EventForceLogout());
    }

    /**
     * Negative and neutral buttons take no action.
     */
    @Override
    public void onButtonNegative(int dialogId) {

    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }

    /**
     * Builds a receipt dialog that cannot be cancelled, so only its two buttons close it. The date
     * is today's, formatted as day, short month name and four-digit year in the default locale.
     * The amount line shows the raw amount string from fundExtra, not the rounded total from the
     * confirm screen.
     */
    private void showSuccessTransDialog(String sombankReferenceNo, String tplusRequestNo) {

        dialog = new Dialog(Objects.requireNonNull(getContext()));
        // requireNonNull throws if the fragment has no context or the dialog has no window; the
        // transparent background lets only the layout's own shape show.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.success_transfer_dialog);
        dialog.setCancelable(false);

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd MMM, yyyy");
        String formatDateTime = formatter.format(LocalDateTime.now());

        //TextViews
        TextView sent_amount_tv = dialog.findViewById(R.id.sent_amount_tv);
        TextView trans_date_tv = dialog.findViewById(R.id.trans_date_tv);
        TextView account_from_tv = dialog.findViewById(R.id.account_from_tv);
        TextView account_to_tv = dialog.findViewById(R.id.account_to_tv);
        receipt_container_ln = dialog.findViewById(R.id.receipt_container_ln);
        LinearLayout tick_iv = dialog.findViewById(R.id.tick_iv);
        LinearLayout buttons_container_trans = dialog.findViewById(R.id.buttons_container_trans);
        TextView reference_number = dialog.findViewById(R.id.reference_number);
        TextView fr_acc_name_suc_tv = dialog.findViewById(R.id.fr_acc_name_suc_tv);
        TextView to_acc_name_suc_tv = dialog.findViewById(R.id.to_acc_name_suc_tv);

        fr_acc_name_suc_tv.setText(SomBankWithdrawAdapter.from_account_name);
        to_acc_name_suc_tv.setText(fullName);
        sent_amount_tv.setText(getContext().getString(R.string.d_sign) + fundExtra.getAmount());
        trans_date_tv.setText(formatDateTime);
        account_from_tv.setText(SomBankWithdrawAdapter.from_account_number);
        account_to_tv.setText(fundExtra.getAccountno());
        reference_number.setText(sombankReferenceNo);

        //Buttons...
        AppCompatButton ok_success_btn = dialog.findViewById(R.id.ok_success_btn);
        AppCompatButton cancel_success_btn = dialog.findViewById(R.id.cancel_success_btn);

        // The tick and the buttons are hidden first so they are left out of the receipt image. The
        // bitmap is taken at the container's current size while the dialog is still showing; only
        // then is the dialog dismissed and the image passed to savePdf.
        ok_success_btn.setOnClickListener(v -> {

            tick_iv.setVisibility(View.GONE);
            buttons_container_trans.setVisibility(View.GONE);
            bitmap = _BaseFragment.loadBitmapFromView(receipt_container_ln, receipt_container_ln.getWidth(), receipt_container_ln.getHeight());
            dialog.dismiss();

            savePdf(bitmap);
        });

        // Returns to the beneficiary list through replaceFragment with false, then closes the
        // dialog.
        cancel_success_btn.setOnClickListener(v -> {

            replaceFragment(FragmentMerchantTransferBenList.newInstance(), false, getContext());
            dialog.dismiss();
        });
        dialog.show();

    }


}
