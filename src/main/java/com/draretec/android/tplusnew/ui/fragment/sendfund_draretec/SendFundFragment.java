/*
 * Shows the user's saved beneficiaries in a list that can be searched and swiped, and lets the
 * user start a new transfer or delete an entry. When the view is created, it sets up the list and
 * search box, then asks the transfer controller for the beneficiary list. The callback fills a
 * RemittanceRecentAdapter and attaches left-swipe handling. A left swipe asks for confirmation,
 * removes the row locally and sends the delete request. beneficiaryBeList and sendFundAdapter are
 * shared by the search listener, swipe handler and server callbacks, and they stay null until the
 * first list arrives.
 */
package com.draretec.android.tplusnew.ui.fragment.sendfund_draretec;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.RemittanceRecentAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.RecyclerItemTouchHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SendFundFragment extends _BaseFragment implements DialogCallback, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener

{
    @BindView(R.id.rv_send_fund_list)
    RecyclerView rv_send_fund_list;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    @BindView(R.id.ll_no_records)
    LinearLayout ll_no_records;
    /**
     * Found by hand in initializeViews rather than bound, so it is null until then;
     * setEventListeners relies on it being set.
     */
    SearchView searchView;

    /**
     * List from the last successful fetch; onSwiped reads ids and names from it by adapter
     * position.
     */
    private List<BeneficiaryBE> beneficiaryBeList = null;
    /**
     * Null until the list loads; the search listener checks for that, so typing before the
     * response arrives filters nothing.
     */
    private RemittanceRecentAdapter sendFundAdapter = null;

    public static SendFundFragment newInstance() {
        SendFundFragment fragment = new SendFundFragment();
        // An empty Bundle is attached so getArguments() returns a non-null bundle.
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
        // Order matters: initializeViews must find searchView before setEventListeners adds its
        // listener, and the request runs last so its callback finds the views ready.
        initializeViews(view);
        setEventListeners();
        getBeneficieryList();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_send_fund;
    }

    private void initializeViews(View view) {

        tv_feature_title.setText(getString(R.string.bt_send_fund));
        rv_send_fund_list.setHasFixedSize(true);
        LayoutManagerVertical layoutManager = new LayoutManagerVertical(getContext());
        rv_send_fund_list.setLayoutManager(layoutManager);

        searchView = (SearchView) view.findViewById(R.id.searchView);
        searchView.setQueryHint("Search here...");
        // setIconified(false) expands the search box, and the clearFocus call right after keeps
        // the keyboard from opening while the field stays visible.
        searchView.setIconified(false);
        searchView.clearFocus();
    }

    private void setEventListeners() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false from both callbacks leaves the SearchView's default handling in
                // place; filtering already happens per keystroke in onQueryTextChange, so submit
                // needs no extra work.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (sendFundAdapter != null) {
                    sendFundAdapter.filter(s);
                }
                return false;
            }
        });
    }

    private void getBeneficieryList() {
        // Shows a progress dialog, then sends the user name, device code, user id and both
        // registration keys with an encrypted beneficiary type. Every success and error path below
        // hides the dialog again.
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setBenTypeId(deSedeEncryption.encrypt("1"));
        dataProcessController.getTransferDataController().remittanceGetBeneficieryList(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                try {
                    // The generic response is cast without a check; if it is not a List, the cast
                    // throws and a generic error toast is shown. A null list leaves the screen
                    // unchanged.
                    beneficiaryBeList = (List<BeneficiaryBE>) response;
                    if (beneficiaryBeList != null) {
                        setBeneficieriesToList(beneficiaryBeList);
                    }
                } catch (ClassCastException e) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // The no-accounts code shows the empty-state panel. The session code opens a
                // dialog whose positive button reaches onButtonPositive and forces a logout. Any
                // other code shows a plain error dialog.
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    setNoRecordMessage(error.getStatusDescription());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), SendFundFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }


    private void setBeneficieriesToList(List<BeneficiaryBE> beneficiaryBEList) {

        // Each call builds a new adapter and attaches a new ItemTouchHelper. With 0 drag
        // directions and LEFT as the only swipe direction, rows can only be swiped left, which
        // reports to onSwiped.
        sendFundAdapter = new RemittanceRecentAdapter(beneficiaryBEList, Constant.REMIT_SEND_FUND);
        // Provide connection to Adapter
        rv_send_fund_list.setAdapter(sendFundAdapter);
        // Drag and Swipe features
        RecyclerItemTouchHelper itemTouchHelper = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelper).attachToRecyclerView(rv_send_fund_list);
    }

    private void setNoRecordMessage(String message) {
        // Makes the empty-state panel visible with the fixed no_record_found text.
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.new_beneficiary_ln)
    void sendFundNew() {
        startNewSendFund();
    }

    private void startNewSendFund() {
        // Posts an EventTransaction carrying the SEND_FUND_COUNTRIES code and no data on the
        // default EventBus; its subscribers decide what follows.
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_SEND_FUND_COUNTRIES, null, null));
    }

    @Override
    public void onButtonPositive(int code) {
        // Only the session dialog is opened with this fragment as its callback, so the positive
        // button posts a forced logout whatever the code.
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNeutral(int code) {

    }

    @Override
    public void onButtonNegative(int code) {

    }


    //For swipping and touching
    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, int direction, final int position) {
        // Only rows of the adapter's own holder type are handled. The id and the name are read
        // before the dialog opens, by indexing the fragment's list with the holder's current
        // adapter position. The names are decrypted only to show them in the prompt.
        if (viewHolder instanceof RemittanceRecentAdapter.RemittanceRecentHolder) {
            final String beneficiaryId = beneficiaryBeList.get(viewHolder.getAdapterPosition()).getBeneficiaryId();
            final String fullname = deSedeEncryption.decrypt(beneficiaryBeList.get(viewHolder.getAdapterPosition()).getFirstName()) + " " + deSedeEncryption.decrypt(beneficiaryBeList.get(viewHolder.getAdapterPosition()).getLastName());
            final BeneficiaryBE deletedItem = beneficiaryBeList.get(viewHolder.getAdapterPosition());
            final int deletedIndex = viewHolder.getAdapterPosition();

            AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
            dialog.setTitle("Confirm");
            dialog.setMessage("Do you really want to delete '" + fullname + "' ?");
            // The dialog cannot be cancelled, so the user must pick Yes or No; both buttons deal
            // with the row that was swiped away.
            dialog.setCancelable(false);
            dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The row leaves the list before the server answers; a failed delete
                    // reloads the list.
                    sendFundAdapter.removeItem(viewHolder.getAdapterPosition());
                    deleteBenefeciariesService(beneficiaryId);
                }
            });
            dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Marking the row as changed redraws it, which brings the swiped row back
                    // without changing any data.
                    sendFundAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                }
            });
            dialog.show();
        }
    }


    private void deleteBenefeciariesService(final String beneficiaryId) {
        // Sends only the beneficiary id, the device code and the registration keys. On success the
        // toast is the only feedback, since the row is already gone.
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();
        beneficiaryBE.setBeneficiaryId(beneficiaryId);
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceCode(deviceCode);
        dataProcessController.getTransferDataController().deleteBenefeciaries(transactionBE, mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                try {
                    ToastHelper.show(getString(R.string.delete_success));
                } catch (ClassCastException e) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                // Errors close the progress dialog, show the error and reload the list so the
                // locally removed row comes back.
                ProgressDialogHelper.hideProgressDialog();
                // The reload shows its own progress dialog and builds a fresh adapter from the
                // server's list.
                getBeneficieryList();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }
}
