/*
 * Shows a confirmation screen for a far-away transfer and sends the request when the user
 * confirms. newInstance packs a received TransactionBE and a FarawayExtra into the fragment
 * arguments, and onViewCreated hands them to getBundleExtra. getBundleExtra decrypts the
 * beneficiary name and fee, computes the total, fills the views and fills the shared
 * transactionStatus. The confirm button then builds a fresh encrypted TransactionBE from
 * farawayExtra and posts transactionStatus on success, so getBundleExtra must have run before a
 * confirm. Server errors are routed by status code to a forced logout, a session dialog or an
 * error dialog.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.FarawayExtra;
import com.draretec.android.tplusnew.domain.TransactionStatus;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.ImageUtil;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

public class PaymeFarAwayConfirmFragment extends _BaseFragment implements DialogCallback {
    /**
     * Argument keys: newInstance writes them and getBundleExtra reads them back, so they must stay
     * identical in both places.
     */
    private static final String EXTRA_PAY_ME_FAR_AWAY = "pay_me_far_away";
    private static final String EXTRA_PAY_ME_FAR_AWAY_TRANS = "pay_me_far_away_trans";

    private TransactionBE transactionBE = null;
    private FarawayExtra farawayExtra = null;
    /**
     * Created up front so it is never null; getBundleExtra fills it and the success callback posts
     * it.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();

    //
    // #############################    VARIABLE DECLARATION    #############################
    //

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.tv_beneficiary_name)
    TextView tv_beneficiary_name;
    @BindView(R.id.tv_beneficiary_number)
    TextView tv_beneficiary_number;
    @BindView(R.id.tv_transfer_cnfrm_amount)
    TextView tv_amount;
    @BindView(R.id.tv_transfer_cnfrm_fee)
    TextView tv_fee_amount;
    @BindView(R.id.tv_transfer_cnfrm_total)
    TextView tv_total;
    @BindView(R.id.tv_transaction_fee_option_info)
    TextView tv_fee_option_info;
    @BindView(R.id.iv_beneficiary_image)
    ImageView iv_beneficiary_image;
    @BindView(R.id.tv_message)
    TextView tv_message;

    //
    // #############################    LIFECYCLE EVENTS    #############################
    //

    public static PaymeFarAwayConfirmFragment newInstance(TransactionBE transactionBE, FarawayExtra farawayExtra) {
        // Both objects travel as Parcelables in the arguments, so they can be read back later
        // through getArguments.
        PaymeFarAwayConfirmFragment fragment = new PaymeFarAwayConfirmFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PAY_ME_FAR_AWAY_TRANS, transactionBE);
        args.putParcelable(EXTRA_PAY_ME_FAR_AWAY, farawayExtra);
        fragment.setArguments(args);
        return fragment;
    }

    public PaymeFarAwayConfirmFragment() {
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
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Tells the host, through the inherited callback, that this fragment's view is ready,
        // before any views are filled.
        callback.onFragmentLoaded(this);
        /*
        * Perform all component initialization here.
        * */

        initializeViews();

        setEventListeners();

        // Runs after the views are bound, because getBundleExtra writes straight into them.
        getBundleExtra(getArguments());
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_payme_faraway_confirm;
    }


    //
    // #############################    ALL INITIALIZATORS    #############################
    //

    private void initializeViews() {
        /*
        *
        * Initialize views that have a very basic work.
        * */
        tv_feature_title.setText(getString(R.string.bt_far_away));
    }

    //
    // #############################    EVENT HANDLERS    #############################
    //

    /**
     * Register Payme for Payme far away beneficiary.
     */
    private void paymeRegisterTransfer() {
        // Shown before the request starts; both the success and the error callbacks hide it.
        ProgressDialogHelper.showProgressDialog(getContext());
        // This local request object hides the field of the same name: the received transaction is
        // only read for display, and a new one is sent.
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();

        //For Payme Far away transfer, Beneficiary needs only Mobile Number
        beneficiaryBE.setMobileNo(farawayExtra.getAccountNo());

        // deviceCode and loginResponseData are not declared here, and key1 and key2 are read from
        // static fields on RegistrationActivity.
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        String amount = farawayExtra.getAmount();
        String feeOptionCode = farawayExtra.getFeesOptionId();
        String msg = farawayExtra.getMessage();

        // Amount, fee option and message are passed through deSedeEncryption.encrypt before they
        // go into the request; the request type "1" below goes through the same call.
        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setFeesOptionID(deSedeEncryption.encrypt(feeOptionCode));
        transactionBE.setSenderMessage(deSedeEncryption.encrypt(msg));

        //Transaction request type 1
        transactionBE.setTransReqTypeId(deSedeEncryption.encrypt("1"));
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setBeneficiaryBE(beneficiaryBE);

        // The reply body is ignored; only success or failure matters here.
        dataProcessController.getTransferDataController().payMeRegisterTransferService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T body) {
                ProgressDialogHelper.hideProgressDialog();
                // Posts the summary built in getBundleExtra with its total amount, not the raw
                // amount from farawayExtra.
                EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_TRANSFER_CONFIRM, transactionStatus, true));
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                // ERROR_99 logs out at once, while TWK_ER_187 shows a dialog with this fragment as
                // its callback, so the logout waits for the positive button; any other code only
                // shows an error dialog.
                if (draretecError.getStatusCode().equals(ApiConstants.ERROR_99)) {   //If session expired GENERAL LOGOUT
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (draretecError.getStatusCode().equals(ApiConstants.TWK_ER_187)) {  //If session expired with session logout
                    showSessionOutDialog(draretecError.getStatusDescription(), draretecError.getStatusCode(), PaymeFarAwayConfirmFragment.this);
                } else {
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }
            }

        });
    }

    /**
     * Reads the arguments and fills the screen; with no arguments it only shows a toast and both
     * fields stay null.
     */
    private void getBundleExtra(Bundle extra) {
        if (extra != null) {

            //RECEIVE TRANSACTION EXTRA
            transactionBE = extra.getParcelable(EXTRA_PAY_ME_FAR_AWAY_TRANS);
            farawayExtra = extra.getParcelable(EXTRA_PAY_ME_FAR_AWAY);

            //RECEIVE BENEFICIARY EXTRA AND SET
            BeneficiaryBE beneficiaryBE = transactionBE.getBeneficiaryBE();
            String beneficiaryName = deSedeEncryption.decrypt(beneficiaryBE.getFirstName()) + " " +
                    deSedeEncryption.decrypt(beneficiaryBE.getMiddleName()) + " " +
                    deSedeEncryption.decrypt(beneficiaryBE.getLastName());

            String beneficieryNo = farawayExtra.getBeneficieryNo();
            String transactionMsg = farawayExtra.getMessage();
            String feesOptionCode = farawayExtra.getFeesOptionId();
            String feesOption = dataProcessController.getFeesOptionDescription2(feesOptionCode);
            tv_fee_option_info.setText(feesOption);

            //SET AMOUNT DETAILS
            String transactionAmount = farawayExtra.getAmount();
            // The amount comes as plain text from farawayExtra, but the fee is decrypted from the
            // received transaction.
            String feeAmount = deSedeEncryption.decrypt(transactionBE.getFees());

            // The fee is shown exactly as decrypted, before any parsing.
            tv_fee_amount.setText(feeAmount + " $");

            // Zero defaults apply when parsing fails. If the amount does not parse, neither value
            // is set and the total view is left alone. If only the fee fails, the amount is still
            // set but the total stays 0.
            double dTransactionAmount = 0;
            double dFee = 0;
            double dTotalAmount = 0;

            try {
                dTransactionAmount = Double.parseDouble(transactionAmount);
                dFee = Double.parseDouble(feeAmount);
                // The total depends on the fee option and is then rounded to two decimals for
                // display and for transactionStatus.
                dTotalAmount = dataProcessController.calculateTotalByFessOption3(feesOptionCode, dTransactionAmount, dFee);
                dTotalAmount = MathUtil.round(dTotalAmount, 2);
                tv_total.setText(MathUtil.removeExponential(dTotalAmount) + " $");
            } catch (NumberFormatException e) {
            }

            // Kept apart from the block above, so the amount still shows when the fee fails to
            // parse; it shows 0 if the amount itself did not parse.
            try {
                double finalAmount = MathUtil.round(dTransactionAmount, 2);
                tv_amount.setText(MathUtil.removeExponential(finalAmount) + " $");
            } catch (NumberFormatException e) {
            }

            tv_beneficiary_name.setText(beneficiaryName);
            tv_beneficiary_number.setText(beneficieryNo);
            tv_message.setText(transactionMsg);

            // Any failure while decoding the Base64 image is caught and leaves the bitmap null, so
            // the image view keeps what the layout gave it.
            Bitmap beneficiaryImg = null;
            try {
                beneficiaryImg = ImageUtil.convertBase64StringToBitmap(beneficiaryBE.getBeneficiaryImage());

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (beneficiaryImg != null) {
                iv_beneficiary_image.setImageBitmap(beneficiaryImg);
            }

            transactionStatus.setBeneficiaryName(beneficiaryName);
            transactionStatus.setMobile(beneficieryNo);
            transactionStatus.setBeneficiaryImage(beneficiaryImg);
            // The total stays 0 when parsing failed above.
            transactionStatus.setAmount(dTotalAmount);
            // A fixed label, not the user's message, which is shown in tv_message instead.
            transactionStatus.setMessage("request");

        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }

    }

    private void confirmTransaction() {
        paymeRegisterTransfer();
    }

    @OnClick(R.id.bt_confirm)
    void confirmT() {
        // When handleClickQueue returns true for the last click time, the tap is dropped;
        // otherwise the time is updated before the request starts.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime  = SystemClock.elapsedRealtime();
        confirmTransaction();
    }

    //
    // #############################    ALL LISTENERS DEFINED HERE    #############################
    //
    private long mLastClickTime = 0;

    private void setEventListeners() {
    }

    /**
     * Reached from the session-out dialog; any positive button, whatever its id, forces a logout.
     */
    @Override
    public void onButtonPositive(int buttonId) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    /**
     * Dismissing the session dialog any other way does nothing.
     */
    @Override
    public void onButtonNegative(int buttonId) {

    }

    @Override
    public void onButtonNeutral(int buttonId) {

    }

}
