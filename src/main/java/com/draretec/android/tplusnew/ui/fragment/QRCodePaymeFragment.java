/*
 * Shows a payment-request QR code, along with the amount, fee and total of the request passed in
 * through the fragment arguments. newInstance packs a NearByExtra parcelable and a JSON string
 * into the arguments. onViewCreated then sets the title, reads those arguments, encodes the JSON
 * string into a QR bitmap sized from the screen, and fills the amount, fee, total and fee-option
 * views from the parcelable. checkRequestStatus asks the server for the request by its transfer
 * request id and decrypts the returned status and figures; when the status is "Processed" it also
 * refreshes the stored balance, and it reports the status in a dialog. The finish button asks for
 * confirmation before it posts a transaction-finish event.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.draretec.android.tplusnew.app.ZalnodorApplication;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.NearByExtra;
import com.draretec.android.tplusnew.domain.ResolutionInfo;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.qrcode.QRCodeEncoder;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.TransferRequestBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogParams;
import com.draretec.android.tplusnew.ui.dialog.DialogType;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.DeviceInfoUtils;
import com.draretec.android.tplusnew.util.MathUtil;

import de.greenrobot.event.EventBus;

/**
 * Implements DialogCallback so that the session-out dialog opened in checkRequestStatus reports
 * its buttons back to this fragment.
 */
public class QRCodePaymeFragment extends _BaseFragment implements DialogCallback {

    /**
     * Bundle key for the NearByExtra parcelable; the JSON string is stored under the literal key
     * "json" instead.
     */
    private static final String EXTRA_PAY_ME_RQST = "payme_request_data";
    /**
     * Request details read in getBundleExtra; setTransactionDetails and checkRequestStatus both
     * dereference it, so they depend on the arguments having been read first.
     */
    private NearByExtra payMeExtra;
    private String payMeJson;

    @BindView(R.id.iv_qrcode_user)
    ImageView iv_qrcode;

    @BindView(R.id.tv_transfer_cnfrm_amount)
    TextView tv_amount;

    @BindView(R.id.tv_transfer_cnfrm_fee)
    TextView tv_fee_amount;

    @BindView(R.id.tv_transfer_cnfrm_total)
    TextView tv_total;

    @BindView(R.id.tv_transaction_fee_option_info)
    TextView tv_fee_option_info;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    public QRCodePaymeFragment() {
        // Required empty public constructor
    }

    /**
     * Values travel in the arguments Bundle rather than in fields, so they are still there when
     * the framework recreates the fragment through the empty public constructor.
     */
    public static QRCodePaymeFragment newInstance(NearByExtra payMeData, String payMeJson) {

        QRCodePaymeFragment fragment = new QRCodePaymeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_PAY_ME_RQST, payMeData);
        bundle.putString("json", payMeJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies the host through the callback inherited from _BaseFragment before any view is
        // filled.
        callback.onFragmentLoaded(this);

        initializeViews();
        setEventListeners();
        // Must come before setTransactionDetails, which reads payMeExtra; that field stays null
        // until the arguments have been read here.
        getBundleExtra(getArguments());
        setTransactionDetails();

    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_near_by));
    }

    private void getBundleExtra(Bundle extras) {

        if (extras != null) {

            payMeExtra = extras.getParcelable(EXTRA_PAY_ME_RQST);
            // Serialises the parcelable with the application's Gson. generateQRcode encodes only
            // its second parameter, so the QR content comes from the "json" string and not from
            // this copy.
            String extraString = ZalnodorApplication.getContext().getGson().toJson(payMeExtra);
            payMeJson = extras.getString("json");
            generateQRcode(extraString, payMeJson);
        } else {
            // Without arguments no QR code is drawn and payMeExtra is left unset.
            ToastHelper.show("Something went wrong");
        }
    }

    private void generateQRcode(String payMeData, String paymeJson) {

        ResolutionInfo resolutionInfo = DeviceInfoUtils.getResolution(getContext());
        // The QR side is three fifths of the shorter screen side. For a 1080 x 1920 screen the
        // shorter side is 1080, and 1080 * 3 / 5 = 648 pixels; integer division drops any
        // fraction.
        int dimen = resolutionInfo.getWidth() < resolutionInfo.getHeight() ? resolutionInfo.getWidth() : resolutionInfo.getHeight();
        dimen = dimen * 3 / 5;

        // The encoder produces a square QR_CODE bitmap of side dimen holding the text paymeJson.
        final QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(paymeJson, null, "TEXT_TYPE", BarcodeFormat.QR_CODE.toString(), dimen);

        try {
            Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
            setQRcodeToView(bitmap);
        } catch (WriterException ex) {
            ex.printStackTrace();
        }

        playSound();
    }

    private void setQRcodeToView(Bitmap bitmap) {

        iv_qrcode.setImageBitmap(bitmap);
    }

    /**
     * Runs two asynchronous calls: the status request, then, only for a processed request, a
     * balance request inside needBalanceUpdate. The progress dialog is shown here and hidden in
     * both callbacks.
     */
    private void checkRequestStatus() {
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        TransferRequestBE transferRequestBE = new TransferRequestBE();

        // The caller is identified by device code, user id, user name and the two keys held
        // statically in RegistrationActivity; needBalanceUpdate builds the same set of fields.
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        // The request is looked up by its id alone, taken from the NearByExtra in the arguments.
        transferRequestBE.setTransferReqId(payMeExtra.getTransferReqId());

        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setTransferRequestBE(transferRequestBE);

        dataProcessController.getTransferDataController().getStatusOfRequestService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();

                playSound();
                // Expects the response list to hold at least one request and uses only the first
                // one.
                TransferRequestBE requestBE = ((TransferResponse) data).getLstTransferRequestBE().get(0);
                    // The status arrives encrypted; it is decrypted before being compared with
                    // "Processed" in needBalanceUpdate and showStatusDialog.
                    final String status = deSedeEncryption.decrypt(requestBE.getReqStatusId());

                // The balance refresh is started but not awaited, so the status dialog appears
                // while the balance call is still running.
                needBalanceUpdate(requestBE, status);
                double amount = calculateReceivedAmount(requestBE);
                showStatusDialog(amount, status);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // ERROR_99 forces a logout through the event bus. TWK_ER_187 opens a session-out
                // dialog whose positive button reaches onButtonPositive. Any other code shows the
                // server's description.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if(error.getStatusCode().equals(ApiConstants.TWK_ER_187)){
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), QRCodePaymeFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }

            }
        });
    }

    /**
     * Acts only on the exact, case-sensitive status "Processed": it fetches the user's balance and
     * stores it in dataProcessController. Any other status leaves the balance untouched.
     */
    private void needBalanceUpdate(TransferRequestBE requestBE, String status) {



        if (status.equals("Processed")) {

            ProgressDialogHelper.showProgressDialog(getContext());


            MobileUsersBE mobileUsersBE = new MobileUsersBE();
            mobileUsersBE.setDeviceCode(deviceCode);
            mobileUsersBE.setUserName(loginResponseData.getUserName());
            mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
            mobileUsersBE.setKey1(RegistrationActivity.key1);
            mobileUsersBE.setKey2(RegistrationActivity.key2);

            dataProcessController.getUserRestDataController().userBalanceService(mobileUsersBE, new DataProcessController.ServerCallback() {
                @Override
                public <T> void onSuccess(T data) {
                    ProgressDialogHelper.hideProgressDialog();
                    UserResponse userResponse = (UserResponse) data;
                    dataProcessController.setAccountBalance(userResponse.getMobileUsersBE().getAccountBalance());
                }

                @Override
                public void onError(DraretecError error) {
                    ProgressDialogHelper.hideProgressDialog();
                    if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                        EventBus.getDefault().post(new EventForceLogout());
                    } else {
                        // The server message is followed, on a new line, by the
                        // balance-refresh-failure text.
                        String message = error.getStatusDescription() + "\n" + getString(R.string.balance_refresh_fail);
                        showErrorDialog(message, error.getStatusCode());
                    }
                }
            });
        }

    }

    /**
     * Decrypts the fee option, amount and fee, and lets calculateTotalByFessOption3 combine them.
     * If a number fails to parse, the values parsed before it are kept and the rest stay 0; for
     * example, amount "10" with an unparsable fee passes amount 10 and fee 0.
     */
    private double calculateReceivedAmount(TransferRequestBE requestBE) {

        String feeOptionString = deSedeEncryption.decrypt(requestBE.getFeesOptionID());
        String amountString = deSedeEncryption.decrypt(requestBE.getAmount());
        String feeString = deSedeEncryption.decrypt(requestBE.getFees());
        double amount = 0, fee = 0;

        try {
            amount = Double.parseDouble(amountString);
            fee = Double.parseDouble(feeString);
        } catch (NumberFormatException e) {


        }


        return dataProcessController.calculateTotalByFessOption3(feeOptionString, amount, fee);
    }

    /**
     * First shows the raw amount and fee strings with " $". When both strings parse, the total is
     * computed for the fee option, rounded to two places and shown, and the amount is then
     * rewritten with its rounded value.
     */
    private void setTransactionDetails() {
        String amount = payMeExtra.getAmount();
        tv_amount.setText(amount + " $");

        String feeOptionId = payMeExtra.getFeeOptionId();
        String feeOptionInfo = dataProcessController.getFeesOptionDescription2(feeOptionId);

        String fees = payMeExtra.getFees();
        tv_fee_amount.setText(fees + " $");

        double doubleAmount = 0;
        try {
            doubleAmount = Double.parseDouble(amount);
            // The fee parse is nested inside the amount parse, so the total is computed only when
            // both are numbers; if only the fee fails, the total view is not set.
            try {
                double doubleFee = Double.parseDouble(fees);
                double doubleTotal = dataProcessController.calculateTotalByFessOption3(feeOptionId, doubleAmount, doubleFee);
                // Rounds to two decimals before MathUtil.removeExponential formats the number for
                // display.
                doubleTotal = MathUtil.round(doubleTotal, 2);
                tv_total.setText(MathUtil.removeExponential(doubleTotal) + " $");

            } catch (NumberFormatException e) {
            }
        } catch (NumberFormatException e) {
        }

        try {
            // Replaces the raw amount text set at the start of this method with the parsed value
            // rounded to two decimals.
            doubleAmount = MathUtil.round(doubleAmount, 2);
            tv_amount.setText(MathUtil.removeExponential(doubleAmount) + " $");
        } catch (NumberFormatException e) {
        }


        tv_fee_option_info.setText(feeOptionInfo);
    }

    /**
     * Only the positive button acts: it posts EVENT_TRANSACTION_FINISH with null payloads on the
     * event bus. Cancel just closes the dialog.
     */
    private void dialogConfirmExit() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getString(R.string.tl_complete_transaction));
        builder.setMessage(getString(R.string.warning_pay_me_navigation));
        builder.setPositiveButton(getString(R.string.bt_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_FINISH, null, null));
            }
        });
        builder.setNegativeButton(getString(R.string.bt_cancel), null);
        builder.show();
    }

    private void showStatusDialog(double amount, String status) {
        String message = getString(R.string.request_status) + status;

        // The received amount is appended only for a processed request; any other status shows the
        // status text alone.
        if (status.equals("Processed")) {
           message = message + getString(R.string.request_status_info) + amount + " $";
        }
        DialogParams dialogParams = new DialogParams.Builder()
                .title(getString(R.string.tl_request_status))
                .message(message)
                .dgType(DialogType.DG_POS_ONLY)
                .positive(getString(R.string.bt_ok))
                .build();

        showAlertDialog(dialogParams, null);
    }

    /**
     * Bound to the bt_search_meter_no view of this layout; it asks for confirmation rather than
     * finishing at once.
     */
    @OnClick(R.id.bt_search_meter_no)
    void finishTransaction() {
        dialogConfirmExit();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_qrcode_user;
    }

    /**
     * The session-out dialog is the only dialog shown here with this fragment as its callback; its
     * positive button logs out whatever the tag.
     */
    @Override
    public void onButtonPositive(int dialogTag) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    /**
     * Negative and neutral buttons need no action.
     */
    @Override
    public void onButtonNegative(int dialogTag) {

    }

    @Override
    public void onButtonNeutral(int dialogTag) {

    }

    private void setEventListeners() {
    }
}
