/*
 * Lists the user's saved local-bank beneficiaries and lets the user delete one by swiping it left.
 * When the view is created, the fragment notifies its host, sets up the list and search view, and
 * requests the beneficiaries. A non-empty result is kept in beneficiaryBeList for later row
 * lookups, and MobileServicesBE goes into a static field. A swipe asks for confirmation, then a
 * PIN, then sends a delete request. On success the matching row is removed; on "No" or on failure
 * the swiped row is redrawn. The floating button posts an event to start adding a beneficiary.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.localbanks;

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
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.LstBeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileServicesBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.LocalBankBenAdapter;
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.RecyclerItemTouchHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

public class FragmentLocalBankBenList extends _BaseFragment implements DialogCallback, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener{

    /**
     * Bundle keys under which the two-argument getInstance stores the beneficiary and the provider
     * type.
     */
    private static final String EXTRA_BENEFICIARY = "mobilemoney_beneficiery";
    private static final String EXTRA_PROVIDER_TYPE = "provider_type";

    @BindView(R.id.rv_sombank_list) RecyclerView rv_sombank_list;
    @BindView(R.id.tv_feature_title) TextView tv_feature_title;

    /**
     * domesticAdapter and beneficiaryBeList are set together on the first non-empty response. The
     * swipe and delete code reads both of them.
     */
    LocalBankBenAdapter domesticAdapter = null;
    SearchView sombank_searchView;
    List<BeneficiaryBE> beneficiaryBeList = null;
    /**
     * Adapter position of the row whose deletion was confirmed. onError uses it to redraw that
     * row.
     */
    int pos = 0;

    @BindView(R.id.tv_empty_view) TextView tv_empty_view;
    @BindView(R.id.ll_no_records) LinearLayout ll_no_records;

    /**
     * Static, so it is shared by every instance and outlives the fragment. It is overwritten on
     * each successful response, even one with no beneficiaries.
     */
    public static MobileServicesBE mobileServicesBE;

    public static FragmentLocalBankBenList getInstance() {
        // Attaches an empty Bundle so getArguments returns a Bundle rather than null.
        FragmentLocalBankBenList fragment = new FragmentLocalBankBenList();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static FragmentLocalBankBenList getInstance(LstBeneficiaryBE beneficiery, String providerType) {
        FragmentLocalBankBenList fragment = new FragmentLocalBankBenList();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_BENEFICIARY, beneficiery);
        args.putString(EXTRA_PROVIDER_TYPE, providerType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_domestic_ben_list;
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
        // The host is told about this fragment before the views are set up and the request is
        // sent.
        callback.onFragmentLoaded(this);
        initializeViews(view);
        GetLocalBankBenefeciaryList();
    }

    /**
     * The search view is looked up by hand from view, not bound. setIconified(false) keeps it
     * expanded, and clearFocus then keeps it from taking focus when it first appears.
     */
    private void initializeViews(View view) {
        tv_feature_title.setText("Local Banks");

        rv_sombank_list.setHasFixedSize(true);
        LayoutManagerVertical layoutManagerVertical = new LayoutManagerVertical(getContext());
        rv_sombank_list.setLayoutManager(layoutManagerVertical);
        rv_sombank_list.addItemDecoration(new DividerItemDecoration(getContext(), null));

        sombank_searchView = view.findViewById(R.id.sombank_searchView);
        sombank_searchView.setQueryHint("Search here...");
        sombank_searchView.setIconified(false);
        sombank_searchView.clearFocus();
    }

    /**
     * Shows the progress dialog and requests the beneficiary list with device data and the
     * registration keys. Both callback paths hide the dialog.
     */
    private void GetLocalBankBenefeciaryList() {
        ProgressDialogHelper.showProgressDialog(getContext());
        String sAccount = SomBankWithdrawAdapter.from_account_number;

        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setDeviceType("android");

        new GsonBuilder().disableHtmlEscaping().create().toJson(transactionBE);

        dataProcessController.getTransferDataController().GetLocalBankBenefeciaryList(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {

                try {
                    CommonResponse model = (CommonResponse)data;
                    List<BeneficiaryBE> accountsList = model.getLstBeneficiaryBE();
                    // Stored before the size check, so it is updated even when no beneficiaries
                    // come back.
                    mobileServicesBE = model.getMobileServicesBE();

                    // beneficiaryBeList and the adapter are replaced only for a non-empty list. An
                    // empty list shows the no-records panel instead.
                    if(accountsList.size() != 0) {
                        beneficiaryBeList = accountsList;
                        setBeneficieriesToList(accountsList);
                    } else {
                        setNoRecordMessage("");
                    }

                } catch (ClassCastException e) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }

                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // TWK_ER_187 shows a session-out dialog with this fragment as its DialogCallback.
                // The handlers below are empty, so pressing a button in that dialog does nothing
                // further here.
                if(error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    setNoRecordMessage(error.getStatusDescription());
                }else if(error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                }else if(error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), FragmentLocalBankBenList.this);
                }else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * None of the three dialog buttons triggers any action in this fragment.
     */
    @Override
    public void onButtonPositive(int dialogId) {}

    @Override
    public void onButtonNegative(int dialogId) {

    }

    @Override
    public void onButtonNeutral(int dialogId) {}

    /**
     * The touch helper has no drag directions (0) and allows only left swipes, reported to
     * onSwiped. A new helper is attached each time the list is set.
     */
    private void setBeneficieriesToList(List<BeneficiaryBE> beneficiaryBeList) {
        domesticAdapter = new LocalBankBenAdapter(beneficiaryBeList, requireContext());
        rv_sombank_list.setAdapter(domesticAdapter);

        RecyclerItemTouchHelper itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);

        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(rv_sombank_list);
    }

    @OnClick(R.id.fab_send_fund_new) void sendFundNew() {
        startNewMobileMoney();
    }

    private void startNewMobileMoney() {
        EventBus.getDefault().post(new EventTransaction(Constant.ADD_BANKS_BENEFICIARY, null, "bb"));
    }

    private void setNoRecordMessage(String msg) {
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // Only rows held by a CountryFeeHolder open the delete dialog.
        if (viewHolder instanceof LocalBankBenAdapter.CountryFeeHolder) {

            // The adapter position indexes beneficiaryBeList, so the adapter's rows must stay in
            // the same order as that list. The name is stored encrypted and is decrypted only for
            // the prompt.
            String accNo = beneficiaryBeList.get(viewHolder.getAdapterPosition()).getAccountNo();
            String benName = deSedeEncryption.decrypt(beneficiaryBeList.get(viewHolder.getAdapterPosition()).getBeneficiaryName());

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // Set the alert dialog title
            builder.setTitle("Confirm");
            // Display a message on alert dialog
            builder.setMessage("Do you really want to delete '"+benName+"' ?");
            // Set a positive button and its click listener on alert dialog
            builder.setCancelable(false);
            // The position is saved only when the user confirms, so a later delete failure can
            // redraw that row. setCancelable(false) means the dialog must be closed with Yes or
            // No.
            builder.setPositiveButton("Yes",new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int which){
                    pos = viewHolder.getAdapterPosition();
                    displayPinDialog(accNo);
                }
            });
            builder.setNegativeButton("No",new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog, int which){
                    // Put the swiped row back in place.
                    domesticAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                }
            });

            // Finally, make the alert dialog using builder
            builder.show();
        }
    }

    /**
     * A valid PIN starts the delete request. An invalid one only shows the message, and no request
     * is sent.
     */
    private void displayPinDialog(String accNo) {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                DeleteSombankTransferAccount(pin, accNo);
            }
            @Override
            public void onInvalidPin(String message) {
                ToastHelper.show(message);
            }
        });
    }

    /**
     * The PIN is encrypted with deSedeEncryption before it is sent; the account number goes in
     * sAccount as given.
     */
    private void DeleteSombankTransferAccount(String pin, String accNo) {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setSAccount(accNo);
        transactionBE.setDeviceType("android");
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().DeleteDepositLocalbankAccount(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                try {
                    // Removes each row whose account number matches accNo. The index i from
                    // beneficiaryBeList is passed to the adapter, so both must stay in the same
                    // order.
                    for(int i = 0; i < beneficiaryBeList.size(); i++)
                        if(beneficiaryBeList.get(i).getAccountNo().equals(accNo)) domesticAdapter.removeItem(i);
                    ToastHelper.show(getString(R.string.delete_success));
                } catch (ClassCastException e) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }

                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Redraws the saved row so it slides back after the failed swipe. Every error code
                // is shown in a dialog here, with no logout or session-out branch.
                domesticAdapter.notifyItemChanged(pos);
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }
}
