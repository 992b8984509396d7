/*
 * Lists the user's pending transfer requests and offers a QR code scan for nearby approval. On
 * view creation it fetches the list with request type "1" and shows it in a RecyclerView through
 * ApproveAdapter. A no-record error shows an empty-state panel instead. The scan button asks for
 * camera permission and starts QRCodeScannerActivity for a result. The scanned string is posted as
 * an EventTransaction for another screen to handle.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.TransferRequestBE;
import com.draretec.android.tplusnew.ui.activity.QRCodeScannerActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.ApproveAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ApproveFragment extends _BaseFragment implements DialogCallback {
    @BindView(R.id.rv_approve_list) RecyclerView rv_requests;
    @BindView(R.id.tv_empty_view) TextView tv_empty_view;
    @BindView(R.id.ll_no_records) LinearLayout ll_no_records;
    @BindView(R.id.tv_feature_title)TextView tv_feature_title;

    /**
     * Sent with the scanner intent and matched in onActivityResult, so results from other
     * activities are ignored.
     */
    private final int REQUEST_CODE_QRCODE_SCANING = 300;
    /**
     * Time of the last accepted scan tap, checked by Utils.handleClickQueue to drop quick repeat
     * taps.
     */
    private long mLastClickTime = 0l;

    public static ApproveFragment newInstance() {
        ApproveFragment fragment = new ApproveFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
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
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        // The list is requested every time the view is created, so returning to this screen
        // fetches it again.
        getPayMeTransferRequests();
    }

    /**
     * Only RESULT_OK carries a scan. A cancel and any other result code each show their own toast
     * and post nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_QRCODE_SCANING) {
            if (resultCode == Activity.RESULT_OK) {
                // The scanner returns its text under the "qrcode_result" extra, and that string
                // goes on unchanged.
                String result = data.getStringExtra("qrcode_result");
                handleScanResult(result);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                ToastHelper.show(getString(R.string.qr_code_cancel));
            } else {
                ToastHelper.show(getString(R.string.qr_code_init_error));
            }
        }
    }

    private void initializeViews() {
        rv_requests.setHasFixedSize(true);
        LayoutManagerVertical layoutManager = new LayoutManagerVertical(getContext());
        rv_requests.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), null);
        rv_requests.addItemDecoration(dividerItemDecoration);
    }

    private void setEventListeners() {
        tv_feature_title.setText(getString(R.string.bt_approve));
    }

    /**
     * The code is passed on as an event and is not parsed or checked here.
     */
    private void handleScanResult(String qrcode) {
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_APPROVE_NEARBY,qrcode,null));
    }

    /**
     * The request is marked with the encrypted type "1". On success the list replaces any adapter
     * already set, and on error the progress dialog is hidden before the status code is checked.
     */
    private void getPayMeTransferRequests() {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();

        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setTransReqTypeId(deSedeEncryption.encrypt("1"));
        dataProcessController.getTransferDataController().payMeListOfTransferService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T object) {
                // If the result is not a list, the cast fails, nothing is shown and no message
                // appears, but the progress dialog is still hidden.
                try {
                    List<TransferRequestBE> list = (List<TransferRequestBE>) object;
                    setRequestToList(list);
                }
                catch (ClassCastException e) {

                }
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // A no-record status is not shown as an error. It only reveals the empty-state
                // panel, and the list stays as it was.
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) { // No record
                    setNoRecordMessage(error.getStatusDescription());
                }
                else if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                }
                else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) { // Session Expired
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), ApproveFragment.this);
                }
                else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * A new adapter is built for each result, so the list shows exactly the latest response.
     */
    private void setRequestToList(List<TransferRequestBE> list) {
        ApproveAdapter approveAdapter = new ApproveAdapter(list);
        rv_requests.setAdapter(approveAdapter);
    }

    /**
     * Always shows the fixed no-record string from resources, whatever the server's description
     * says.
     */
    private void setNoRecordMessage(String error) {
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }

    private void startQRcodeScan() {
        //Start new activity with request code
        Intent intent = new Intent(getActivity(), QRCodeScannerActivity.class);
        startActivityForResult(intent, REQUEST_CODE_QRCODE_SCANING);
    }

    /**
     * A tap that passes the debounce check stamps the time before the permission request, so taps
     * while the permission prompt is open are also dropped.
     */
    @OnClick(R.id.bt_scan_qrcode) void scanQRcode() {
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        grandPermission();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_approve;
    }

    /**
     * Used by the session-out dialog, so its positive button forces a logout whatever the request
     * code.
     */
    @Override
    public void onButtonPositive(int requestCode) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int requestCode) {

    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }
    /**
     * The scanner opens only once the camera permission is granted. On denial nothing happens
     * here, and TedPermission shows the set message that points to the app's permission settings.
     */
    public void grandPermission(){
            PermissionListener permissionlistener = new PermissionListener() {

                @Override
                public void onPermissionGranted() {
                    startQRcodeScan();

                }

                @Override
                public void onPermissionDenied(List<String> arrayList) {
                }

            };

            TedPermission.create()
                    .setPermissionListener(permissionlistener)
                    .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                    .setPermissions(Manifest.permission.CAMERA)
                    .check();

    }
}
