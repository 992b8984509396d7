/*
 * Shows the user's last few transfers in a RecyclerView and loads them from the server. The first
 * load happens when an EventTransactionDrawer arrives while no adapter exists yet, and the refresh
 * button reloads at any time after a click throttle. getTransactionList builds a request from the
 * logged-in user's data and the stored keys; on success a new adapter replaces the list, and on
 * error the status code decides between an empty-list message, forced logout, a session-out dialog
 * or a generic error dialog. The fragment is registered on EventBus from view creation until
 * onDestroy.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransactionDrawer;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransactionsReportsBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.TransferReportAdapter;
import com.draretec.android.tplusnew.ui.adapter.WrapLinearLayoutManger;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.view.fastscroll.FastScroller;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class LastTransactionFragment extends _BaseFragment implements DialogCallback {

    public static LastTransactionFragment newInstance() {
        LastTransactionFragment fragment = new LastTransactionFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.rv_last_transaction)
    RecyclerView rv_transactions;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;

    @BindView(R.id.fastscroll)
    FastScroller fastScroller;

    /**
     * Stays null until the first successful load, and onEvent uses this to load only once.
     */
    private TransferReportAdapter adapter = null;


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_last_transaction;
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
        // The check prevents a second registration when the view is recreated while the fragment
        // instance is still alive.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initializeViews();
        setEventListeners();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_last_transaction));
        rv_transactions.setHasFixedSize(true);
        WrapLinearLayoutManger mLayoutManager = new WrapLinearLayoutManger(getContext());
        rv_transactions.setLayoutManager(mLayoutManager);
    }

    private void setEventListeners() {

    }

    /**
     * The progress dialog shown here is hidden on both paths: in onError, or at the end of
     * setTransactionToList on success.
     */
    private void getTransactionList() {

        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        // User id and name come from the login data in the base fragment, and the two keys come
        // from static fields on RegistrationActivity.
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().getLastFewTransferReportService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {

                TransferResponse responseData = (TransferResponse) data;
                setTransactionToList(responseData.getLstTransactionsReportsBE());
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // NO_ACCOUNTS_FOUND is treated as an empty result rather than a failure, so only
                // the empty-view message is shown.
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    setNoRecordMessage(error.getStatusDescription());
                } else if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    // The fragment is passed as the dialog callback, so a positive press lands in
                    // onButtonPositive, which forces a logout.
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), LastTransactionFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Shows the fixed no-record string; the message from the server is not displayed.
     */
    private void setNoRecordMessage(String msg) {
        tv_empty_view.setText(getString(R.string.no_record_found));
        tv_empty_view.setVisibility(View.VISIBLE);
    }

    private void setTransactionToList(List<TransactionsReportsBE> transactionsReportsBEList) {
        // Each load builds a fresh adapter, so a refresh replaces the whole list, and the empty
        // view is hidden because a list has arrived.
        adapter = new TransferReportAdapter(transactionsReportsBEList, R.layout.row_rv_last_few_trans_list, true);
        rv_transactions.setAdapter(adapter);
        fastScroller.setRecyclerView(rv_transactions);
        tv_empty_view.setVisibility(View.INVISIBLE);
        ProgressDialogHelper.hideProgressDialog();
    }

    private long mLastClickTime = 0;

    @OnClick(R.id.fab_refresh)
    void refresh() {

        // Clicks that Utils.handleClickQueue reports as too soon after mLastClickTime are ignored;
        // otherwise the time is updated before the request is sent.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        getTransactionList();
    }

    /**
     * EventBus delivers EventTransactionDrawer here; later deliveries do nothing once an adapter
     * exists.
     */
    public void onEvent(EventTransactionDrawer event) {
        if (adapter == null)
            getTransactionList();
    }

    @Override
    public void onButtonPositive(int requestCode) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }

    @Override
    public void onButtonNegative(int requestCode) {

    }

}
