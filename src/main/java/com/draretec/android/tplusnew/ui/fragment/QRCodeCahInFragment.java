/*
 * Shows a cash-in request as a QR code with its amount and fee, and lets the user finish the
 * transaction. newInstance puts a parcelable NearByExtra and a string into the arguments.
 * onViewCreated reads them back, turns the string into a QR bitmap sized from the screen, and
 * fills the amount views from the extra. checkRequestStatus asks the server for the request's
 * status and decrypts the result. When the status is "Processed" it also refreshes the account
 * balance, and it always ends with a status dialog showing the computed total. Server errors
 * either post EventForceLogout or open a session-out or error dialog; the session-out dialog calls
 * back into onButtonPositive here.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

import de.greenrobot.event.EventBus;

public class QRCodeCahInFragment extends _BaseFragment implements DialogCallback {

    /**
     * Argument key for the NearByExtra; the string argument uses the literal key "json" instead.
     */
    private static final String EXTRA_CASH_IN_RQST = "cashin_request_data";
    /**
     * Set only in getBundleExtra, and only when arguments exist; setTransactionDetails and
     * checkRequestStatus both read it.
     */
    private NearByExtra cahInExtra;
    /**
     * Holds the "json" argument string, which is the text encoded into the QR code.
     */
    private String cahInJosn;

    /**
     * These views are filled by QRCodeCahInFragment_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.iv_qrcode_merchant) ImageView iv_qrcode;
    @BindView(R.id.tv_transfer_cnfrm_amount) TextView tv_amount;
    @BindView(R.id.tv_transfer_cnfrm_fee) TextView tv_fee_amount;
    @BindView(R.id.tv_transfer_cnfrm_total) TextView tv_total;
    @BindView(R.id.tv_feature_title) TextView tv_feature_title;


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_qrcode_cashin;
    }

    /**
     * Android needs a public no-argument constructor to recreate the fragment; pass data through
     * newInstance so it survives recreation in the arguments.
     */
    public QRCodeCahInFragment() {}

    /**
     * Both values are read back in getBundleExtra under the same two keys.
     */
    public static QRCodeCahInFragment newInstance(NearByExtra nearByExtra,
                                                  String json) {
        QRCodeCahInFragment fragment = new QRCodeCahInFragment();
        Bundle bdl = new Bundle();
        bdl.putParcelable(EXTRA_CASH_IN_RQST, nearByExtra);
        bdl.putString("json", json); 
        fragment.setArguments(bdl);
        return fragment;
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
        // The calls below run in order: getBundleExtra must come before setTransactionDetails,
        // because the latter reads cahInExtra.
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        getBundleExtra(getArguments());
        setTransactionDetails();
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_cash_in));
    }

    private void getBundleExtra(Bundle bundle) {
        if (bundle != null){
            cahInExtra = bundle.getParcelable(EXTRA_CASH_IN_RQST);
            // The Gson JSON of the extra is built here, but the QR image is generated from the
            // "json" argument string.
            String json = ZalnodorApplication.getContext().getGson().toJson(cahInExtra);
            String encrypted = bundle.getString("json");
            cahInJosn = encrypted;
            generateQRcode(json, encrypted);
        }else{
            // The toast is the only handling here; cahInExtra stays null.
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }

    /**
     * Queries the server for the status of the cash-in transfer request.
     */
    private void checkRequestStatus() {
        // Hidden again in both onSuccess and onError.
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        TransferRequestBE transferRequestBE = new TransferRequestBE();

        // Identifies the user with the login data and the keys held statically on
        // RegistrationActivity; only the transfer request id comes from the extra.
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transferRequestBE.setTransferReqId(cahInExtra.getTransferReqId());

        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setTransferRequestBE(transferRequestBE);

        dataProcessController.getTransferDataController()
                .getStatusOfRequestService(transactionBE, new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T object) {
                        ProgressDialogHelper.hideProgressDialog();
                        playSound();
                        TransferResponse resultResponse = (TransferResponse) object;
                        // Only the first entry of the returned list is read.
                        TransferRequestBE transferRequestBE1 = resultResponse.getLstTransferRequestBE().get(0);
                        // The status is decrypted before use; later checks compare this plain text
                        // with "Processed".
                        String statusId = deSedeEncryption.decrypt(transferRequestBE1.getReqStatusId());
                        // May show a second progress dialog, after the one above was hidden, while
                        // the balance call runs.
                        needBalanceUpdate(transferRequestBE1, statusId);
                        double totalAmount = calculateReceivedAmount(transferRequestBE1);
                        showStatusDialog(totalAmount, statusId);
                    }

                    @Override
                    public void onError(DraretecError draretecError) {
                        ProgressDialogHelper.hideProgressDialog();
                        // ERROR_99 forces logout at once; TWK_ER_187 shows a session-out dialog
                        // whose positive button reaches onButtonPositive; any other code shows a
                        // plain error dialog.
                        if (draretecError.getStatusCode().equals(ApiConstants.ERROR_99)){
                            EventBus.getDefault().post(new EventForceLogout());
                        }else if(draretecError.getStatusCode().equals(ApiConstants.TWK_ER_187)){
                            showSessionOutDialog(draretecError.getStatusDescription(),draretecError.getStatusCode(), QRCodeCahInFragment.this);
                        }else {
                            showErrorDialog(draretecError.getStatusDescription(),
                                    draretecError.getStatusCode());
                        }
                    }
                });

    }

    /**
     * Refreshes the user balance once the request status is Processed.
     */
    private void needBalanceUpdate(TransferRequestBE transferRequestBE1, String statusId) {
        // Exact, case-sensitive match; any other status skips the balance refresh.
        if (statusId.equals("Processed")){
            ProgressDialogHelper.showProgressDialog(getContext());
            MobileUsersBE mobileUsersBE = new MobileUsersBE();
            mobileUsersBE.setDeviceCode(deviceCode);
            mobileUsersBE.setUserName(loginResponseData.getUserName());
            mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
            mobileUsersBE.setKey1(RegistrationActivity.key1);
            mobileUsersBE.setKey2(RegistrationActivity.key2);
            dataProcessController.getUserRestDataController()
                        .userBalanceService(mobileUsersBE, new DataProcessController.ServerCallback() {
                            @Override
                            public <T> void onSuccess(T object) {
                                ProgressDialogHelper.hideProgressDialog();
                                UserResponse resultResponse = (UserResponse) object;
                                // Stores the new balance on the shared controller.
                                dataProcessController.setAccountBalance(resultResponse.getMobileUsersBE().getAccountBalance());
                            }

                            @Override
                            public void onError(DraretecError draretecError) {
                                ProgressDialogHelper.hideProgressDialog();
                                if (draretecError.getStatusCode().equals(ApiConstants.ERROR_99)){
                                    EventBus.getDefault().post(new EventForceLogout());
                                }else {
                                    // The server's description comes first, followed on a new line
                                    // by the balance-refresh-failed text.
                                    showErrorDialog(draretecError.getStatusDescription()+"\n"+
                                                    getString(R.string.balance_refresh_fail),
                                            draretecError.getStatusCode());
                                }
                            }
                        });
        }
    }

    /**
     * Decrypts the fee option, amount and fees, parses the two numbers, and passes everything to
     * the controller's total calculation.
     */
    private double calculateReceivedAmount(TransferRequestBE transferRequestBE1) {
        String feesOption = deSedeEncryption.decrypt(transferRequestBE1.getFeesOptionID());
        String amount = deSedeEncryption.decrypt(transferRequestBE1.getAmount());
        String fees = deSedeEncryption.decrypt(transferRequestBE1.getFees());
        double conAmount = 0;
        double conFees = 0;
        try{
            conAmount = Double.parseDouble(amount);
            conFees = Double.parseDouble(fees);
        }catch (NumberFormatException e){ conFees = 0; }
        return dataProcessController.calculateTotalByFessOption3(feesOption, conAmount, conFees);
    }

    private void generateQRcode(String json, String cahInJosn) {
        ResolutionInfo res = DeviceInfoUtils.getResolution(getContext());
        int smallerDimension = res.getWidth() < res.getHeight() ? res.getWidth() : res.getHeight();
        // Uses 3/5 of the shorter screen side; multiplying first keeps precision in integer math,
        // so 1081×1920 gives 3243/5 = 648 pixels.
        smallerDimension = smallerDimension * 3 / 5;
        // The first argument, the "json" argument string, is the content of the QR code.
        QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(cahInJosn,
                null, "TEXT_TYPE", BarcodeFormat.QR_CODE.toString(),
                smallerDimension);
        try {
            Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
            setQRcodeToView(bitmap);
        } catch (WriterException e) {
            // On an encoding failure the image view keeps whatever it showed before.
            e.printStackTrace();
        }
        // Plays whether or not the bitmap was produced.
        playSound();
    }

    private void setQRcodeToView(Bitmap bitmap) {
        iv_qrcode.setImageBitmap(bitmap);
    }

    private void setTransactionDetails() {
        // Values are shown as stored in the extra, with " $" appended.
        String fee = cahInExtra.getFees();
        tv_fee_amount.setText(fee+" $");
        String amountStr = cahInExtra.getAmount()+" $";
        tv_amount.setText(amountStr);
        // The total field gets the same text as the amount field.
        tv_total.setText(amountStr);
    }

    private void setEventListeners() {

    }

    /**
     * Asks for confirmation before finishing the transaction; only the Yes button posts the finish
     * event.
     */
    private void dialogConfirmExit() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        alert.setTitle(getString(R.string.tl_complete_transaction));
        alert.setMessage(getString(R.string.warning_pay_me_navigation));
        alert.setPositiveButton(getString(R.string.bt_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // go finish
                EventBus.getDefault().post(new EventTransaction(
                        Constant.EVENT_TRANSACTION_FINISH,
                        null, null));
            }
        });
        // A null listener makes Cancel just dismiss the dialog.
        alert.setNegativeButton(getString(R.string.bt_cancel), null);
        alert.show();
    }

    @Override
    public void onButtonPositive(int requestId) {
        // Ignores requestId, so any dialog that uses this fragment as its callback triggers a
        // logout when its positive button is pressed.
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int requestId) {

    }

    @Override
    public void onButtonNeutral(int requestId) {

    }

    private void showStatusDialog(double amount, String statusId) {
        // For example, status "Processed" with amount 105 gives the status text, then the info
        // text, then "105.0 $", since the double is concatenated directly.
        String msg = getString(R.string.request_status)+statusId;

        if(statusId.equals("Processed"))
            msg += getString(R.string.request_status_info)+amount+" $";

        DialogParams params = new DialogParams.Builder()
                .title(getString(R.string.tl_request_status))
                .message(msg)
                .dgType(DialogType.DG_POS_ONLY)
                .positive(getString(R.string.bt_ok))
                .build();
        // No callback is passed, so pressing OK here does not reach onButtonPositive.
        showAlertDialog(params, null);
    }


    //[region] --- [ON-CLICK] Handlers ---

    @OnClick(R.id.bt_search_meter_no) void finishTransaction(){
        dialogConfirmExit();
    }

    //[endregion] --- [ON-CLICK] Handlers ---

}
