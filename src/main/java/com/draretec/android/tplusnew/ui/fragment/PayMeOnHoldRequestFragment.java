/*
 * Lists the user's on-hold pay-me-far-away requests and lets the user resend or cancel each one
 * after entering a PIN. onViewCreated sets up the list and then fetches the requests from the
 * transfer data controller. Each success shows the list through a new adapter. Row actions arrive
 * as EventOnHoldRequest events on the EventBus, so the fragment stays registered from onCreate to
 * onDestroy. Each action opens a PIN dialog and then calls the process service. A cancel removes
 * the row from the same list object that was handed to the adapter. Session-expiry errors open a
 * dialog whose positive button posts a forced logout.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventOnHoldRequest;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.TransferRequestBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.FarAwayOnHoldAdapter;
import com.draretec.android.tplusnew.ui.adapter.WrapLinearLayoutManger;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * On-hold pay me far away request list
 */
public class PayMeOnHoldRequestFragment extends _BaseFragment implements DialogCallback {
    /** The RecyclerView instance which is used to display items in the list */
    @BindView(R.id.rv_common_rpt)
    RecyclerView rv_report;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;

    /**
     * Filled by each successful fetch, and shrunk in place when a cancel succeeds.
     */
    private List<TransferRequestBE> lstTransferRequestBE;
    /**
     * Rebuilt on every successful fetch, so notifyItemRemoved must go to the adapter created for
     * the current list.
     */
    private FarAwayOnHoldAdapter farAwayAdapter;

    /**
     * The arguments bundle is empty, so the fragment needs no input to be created.
     */
    public static PayMeOnHoldRequestFragment newInstance() {
        PayMeOnHoldRequestFragment fragment = new PayMeOnHoldRequestFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy. Without it, onEvent never
        // receives row actions.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tells the host, through the callback field it inherits, that this fragment is ready.
        callback.onFragmentLoaded(this);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_pay_me_recent_rqst;
    }

    /**
     * The views must be set up before the fetch starts, because a successful fetch attaches its
     * adapter to rv_report.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Initialize Views
        initializeViews();
        //Set Listeners
        setEventListeners();

        //Call on-hold request list
        getOnHoldRequest();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so that no event reaches a fragment that is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Initialize views
     */
    private void initializeViews() {
        //Set Page Title
        tv_feature_title.setText(getString(R.string.bt_pay_me_on_hold));

        //item changes don't change the list's size
        rv_report.setHasFixedSize(true);

        //Attach linear layout manger to this list
        WrapLinearLayoutManger layoutManager = new WrapLinearLayoutManger(getContext());
        // The list uses the project's own linear layout manager class.
        rv_report.setLayoutManager(layoutManager);
    }

    private void setEventListeners() {

    }

    /*
     * Request the list of on-hold pay me far away requests
     */
    private void getOnHoldRequest() {
        // The progress dialog is hidden either in setTransactionToList on success or at the top of
        // onError.
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE requestBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        // The two keys are read from static fields of RegistrationActivity, so they must be set
        // before this request is made.
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        // The request type id is encrypted with deSedeEncryption before it is sent, like the PIN
        // and process type elsewhere in this class.
        requestBE.setTransReqTypeId(deSedeEncryption.encrypt("2"));
        requestBE.setMobileUsersBE(mobileUsersBE);


        dataProcessController.getTransferDataController().getOnHoldPayMeFarAwayRequestList(requestBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                // The cast is unchecked: the controller's generic response is taken to be a List
                // of TransferRequestBE, and any other type only fails later when elements are
                // used.
                lstTransferRequestBE = (List<TransferRequestBE>) response;
                ToastHelper.show("success");
                setTransactionToList(lstTransferRequestBE);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Status codes are checked in order. No accounts found shows the empty text,
                // ERROR_99 forces a logout, TWK_ER_187 opens the session-out dialog, and any other
                // code shows a generic error dialog.
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    setNoRecordMessage(error.getStatusDescription());
                } else if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    // Passing this fragment as the DialogCallback routes the dialog's positive
                    // button to onButtonPositive, which forces a logout.
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), PayMeOnHoldRequestFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Sends a resend ("1") or cancel ("2") for the request with the given transferId. pos is the
     * row index, used only to drop that row after a successful cancel.
     */
    private void processRequestService(final String pin, final String processType, String transferId, final int pos) {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE requestBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        TransferRequestBE transferRequestBE = new TransferRequestBE();
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        // The PIN is encrypted before it is sent; the transfer request id is sent as given.
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        transferRequestBE.setTransferReqId(transferId);
        requestBE.setProcessType(deSedeEncryption.encrypt(processType));
        requestBE.setMobileUsersBE(mobileUsersBE);
        requestBE.setTransferRequestBE(transferRequestBE);

        dataProcessController.getTransferDataController().payMeOnHoldProcessService(requestBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();

                // Any process type other than "2" gets the resent message.
                String message = processType.equals("2") ?
                        getString(R.string.request_cancel) : getString(R.string.request_resent);

                if(processType.equals("2")) {
                    // For example, cancelling pos 2 in a five-row list leaves four rows, and the
                    // later rows move up one place. This works only if pos still matches the list,
                    // which a new fetch between the event and the reply could change.
                    lstTransferRequestBE.remove(pos);
                    farAwayAdapter.notifyItemRemoved(pos);
                }

                ToastHelper.show(message);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Unlike the list fetch, this service has no no-accounts branch, so that code
                // falls through to the generic error dialog.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), PayMeOnHoldRequestFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    private void displayPinDialog(String processType, String transfgerId, int pos) {
        // onOk passes the entered PIN and the captured type, id and position on to the service. An
        // invalid PIN only shows a toast, and no request is sent.
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                processRequestService(pin, processType, transfgerId, pos);
            }

            @Override
            public void onInvalidPin(String message) {
                ToastHelper.show(message);
            }
        });
    }

    /**
     * Showing no record found message to the user
     */
    private void setNoRecordMessage(String message) {
        // The message argument is ignored, and a fixed no-record string is shown instead.
        tv_empty_view.setText(getString(R.string.no_record_found));
        tv_empty_view.setVisibility(View.VISIBLE);
    }

    /**
     * Attach list of Transaction to list objects
     *
     * @param lst on-hold requests
     */
    private void setTransactionToList(List<TransferRequestBE> lst) {
        // The adapter receives the fetched list itself, and hiding the progress dialog here ends
        // the loading state that getOnHoldRequest began.
        farAwayAdapter = new FarAwayOnHoldAdapter(lst, R.layout.row_rv_far_away_on_hold_list);
        rv_report.setAdapter(farAwayAdapter);
        ProgressDialogHelper.hideProgressDialog();
    }

    private void handleProcessAction(int actionID, String transferId, int pos) {
        // Only Constant.PROCESS_NOTIFY means resend; every other action id is treated as a cancel.
        if(actionID == Constant.PROCESS_NOTIFY)
            displayPinDialog("1", transferId, pos); //request for resending
        else
            displayPinDialog("2", transferId, pos); //request for cancel
    }

    // Called by EventBus when an EventOnHoldRequest is posted
    public void onEvent(EventOnHoldRequest event) {
        // Each event carries the chosen action, the transfer request id and the row position
        // clicked.
        handleProcessAction(event.actionId, event.transferReqId, event.pos);
    }

    @Override
    public void onButtonPositive(int which) {
        //force logout after the session-out dialog
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int which) {

    }

    @Override
    public void onButtonNeutral(int which) {

    }
}
