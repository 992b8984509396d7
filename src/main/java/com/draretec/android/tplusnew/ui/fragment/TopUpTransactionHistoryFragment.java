/*
 * Lists the user's top-up transaction history in a vertical RecyclerView with divider lines. When
 * the view is created, it sets the title and list layout, then requests history for the account
 * number from the inherited login data, tagged with device type "android". A successful result is
 * kept in a field and wrapped in a new TopUpTransactionListAdapter. A NO_ACCOUNTS_FOUND error
 * reveals the no-records panel. Other codes force a logout, show a session-out dialog, or show a
 * generic error dialog. The session-out dialog reports back through the DialogCallback methods,
 * where a positive press posts a logout event.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.PiPiTCreateOrderBE;
import com.draretec.android.tplusnew.rest.entity.PiPiTTransHistoryBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.TopUpTransactionListAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.DividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.List;

public class TopUpTransactionHistoryFragment extends _BaseFragment implements DialogCallback {

    /**
     * No arguments are needed; the empty bundle only makes getArguments() return a non-null value.
     */
    public static TopUpTransactionHistoryFragment newInstance() {
        TopUpTransactionHistoryFragment fragment = new TopUpTransactionHistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.rv_topup_history)
    RecyclerView rv_topup_history;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;

    @BindView(R.id.ll_no_records)
    LinearLayout ll_no_records;

    /**
     * Holds the last list-typed server result; stays null until the first successful response.
     */
    private List<PiPiTTransHistoryBE> piPiTTransHistoryBEList = null;
    private TopUpTransactionListAdapter topUpTransactionListAdapter = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_topup_transaction_history;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        initializeViews(view);
        setEventListeners();
        getTransactionHistory();
    }

    private void initializeViews(View view) {
        tv_feature_title.setText(getString(R.string.bt_top_up));

        // A fixed size lets the RecyclerView skip measuring itself again when the adapter contents
        // change.
        rv_topup_history.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LayoutManagerVertical(getContext());
        rv_topup_history.setLayoutManager(layoutManager);
        rv_topup_history.addItemDecoration(new DividerItemDecoration(getContext(), null));
    }

    private void getTransactionHistory() {
        ProgressDialogHelper.showProgressDialog(getContext());
        PiPiTCreateOrderBE piPiTCreateOrderBE = new PiPiTCreateOrderBE();
        // loginResponseData is inherited from the base fragment and must already be set, or this
        // line throws before the request is sent.
        piPiTCreateOrderBE.setAccountNo(loginResponseData.getAccountNo());
        piPiTCreateOrderBE.setDeviceType("android");
        dataProcessController.getTransferDataController().getPipitTransListService(piPiTCreateOrderBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                try {
                    // The cast is unchecked. A non-List result throws before the assignment, so
                    // the field keeps its previous value and a toast replaces the list update.
                    piPiTTransHistoryBEList = (List<PiPiTTransHistoryBE>) result;
                    setTransactionToList(piPiTTransHistoryBEList);
                } catch (ClassCastException ex) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Codes are compared in order on a non-null getStatusCode(). NO_ACCOUNTS_FOUND
                // reveals the empty panel instead of showing a dialog.
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    setNoRecordMessage(error.getStatusDescription());

                } else if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    // Passing this fragment as the callback sends the dialog's buttons to the
                    // DialogCallback methods at the end of the class.
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), TopUpTransactionHistoryFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    private void setTransactionToList(List<PiPiTTransHistoryBE> piPiTTransHistoryBEList) {
        // A fresh adapter is created for each response and replaces the old one; it receives the
        // same list object that is stored in the field.
        topUpTransactionListAdapter = new TopUpTransactionListAdapter(piPiTTransHistoryBEList);
        rv_topup_history.setAdapter(topUpTransactionListAdapter);
    }

    private void setNoRecordMessage(String message) {
        // The message argument is not used; the text shown comes from the no_record_found string
        // resource.
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }

    private void setEventListeners() {

    }

    private void goToRemittanceList() {
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_STANDING_ORDER_REMITTANCE_LIST, null, null));
    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }

    @Override
    public void onButtonNegative(int requestCode) {

    }

    /**
     * Reached from the session-out dialog; a positive press forces logout whatever the
     * requestCode.
     */
    @Override
    public void onButtonPositive(int requestCode) {
        EventBus.getDefault().post(new EventForceLogout());
    }
}
