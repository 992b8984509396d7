/*
 * Shows the user's saved beneficiaries for sending funds and lets the user filter them by search
 * text, swipe one left to delete it after confirmation, or tap a button to start a new transfer.
 * onViewCreated sets up the list and search box and then asks the server for the beneficiaries.
 * The success callback builds the adapter and swipe handler, so filtering and swipe deletion only
 * act once that response has arrived. Server errors are split by status code into an empty-list
 * panel, a forced logout, a session-out dialog or a generic error dialog, and a failed delete
 * reloads the whole list.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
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
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.RecyclerItemTouchHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * The fragment is itself the dialog callback passed to showSessionOutDialog and the swipe listener
 * given to RecyclerItemTouchHelper.
 */
public class SendFundFragment extends BaseFragment implements DialogCallback, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener{

    @Bind(R.id.rv_send_fund_list)            RecyclerView     rv_sendfund_list;
    @Bind(R.id.tv_feature_title)             TextView         tv_feature_title;
    @Bind(R.id.tv_empty_view)                TextView         tv_empty_view;
    @Bind(R.id.ll_no_records)                LinearLayout     ll_no_records;

    /**
     * Not bound by ButterKnife; initializeViews looks it up, and setEventListeners needs it
     * assigned first.
     */
    SearchView searchView;

    /**
     * Stays null until the first successful load; onSwiped reads rows from it by adapter position.
     */
    private List<BeneficiaryBE> beneficiaryBeList = null;
    private RemittanceRecentAdapter sendFundAdapter = null;

    public static SendFundFragment newInstance() {

        SendFundFragment fragment = new SendFundFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_send_fund;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Order matters: initializeViews assigns searchView before setEventListeners attaches the
     * listener to it, and the request starts only once the views are ready to show its result.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);

        initializeViews(view);
        setEventListeners();
        getBeneficieryList();
    }

    private void initializeViews(View view){
        tv_feature_title.setText(getString(R.string.bt_send_fund));

        rv_sendfund_list.setHasFixedSize(true);
        final LayoutManagerVertical layoutManagerVertical = new LayoutManagerVertical(getContext());
        rv_sendfund_list.setLayoutManager(layoutManagerVertical);
        rv_sendfund_list.addItemDecoration(new DividerItemDecoration(getContext(), null));

        searchView = (SearchView)view.findViewById(R.id.searchView);
        searchView.setQueryHint("Search here...");
        // Un-iconifying expands the field and focuses it; clearFocus then drops the focus while
        // leaving the field expanded.
        searchView.setIconified(false);
        searchView.clearFocus();
    }

    private void setEventListeners() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String text) {
                // the adapter exists only once the beneficiary list has loaded
                if (sendFundAdapter != null) {
                    sendFundAdapter.filter(text);
                }
                // Returning false tells SearchView the event was not consumed, so its default
                // handling still runs.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
    }

    private void getBeneficieryList() {
        // The progress dialog opened here is hidden in both the success and the error callback.
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();

        // The request identifies the user and device, and carries the two keys held in
        // RegistrationActivity's static fields.
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        transactionBE.setMobileUsersBE(mobileUsersBE);
        // The type id goes out encrypted with the same deSedeEncryption helper that decrypts
        // beneficiary names in onSwiped.
        transactionBE.setBenTypeId(deSedeEncryption.encrypt("1"));
        dataProcessController.getTransferDataController().remittanceGetBeneficieryList(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T t) {
                try {
                    // The generic cast is unchecked, so it only throws when the result is not a
                    // List; that case shows a generic message instead of building the list.
                    beneficiaryBeList = (List<BeneficiaryBE>)t;
                    setBeneficieriesToList(beneficiaryBeList);
                } catch (ClassCastException cce){
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Status codes are compared as strings: "163" shows the empty-list panel, "99"
                // posts a forced-logout event, "187" shows the session-out dialog whose positive
                // button lands in onButtonPositive, and any other code shows a plain error dialog.
                if (error.getStatusCode().equals("163")) {
                    setNoRecordMessage(error.getStatusDescription());
                } else if (error.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                }else if(error.getStatusCode().equals("187")){
                    showSessionOutDialog(error.getStatusDescription(),error.getStatusCode(), SendFundFragment.this);
                }else{
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * The adapter is created with the list and the int 1. The touch helper allows no drag
     * directions and only left swipes, reporting each swipe to this fragment's onSwiped.
     */
    private void setBeneficieriesToList(List<BeneficiaryBE> beneficiaryBeList) {
        sendFundAdapter = new RemittanceRecentAdapter(beneficiaryBeList, 1);
        rv_sendfund_list.setAdapter(sendFundAdapter);
        RecyclerItemTouchHelper itemTouchHelper =new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelper).attachToRecyclerView(rv_sendfund_list);
    }

    private void setNoRecordMessage(String errorData){
        // The panel always shows the fixed no-record string rather than the server's description.
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }

    private void startNewSendFund(){
        // The fragment does no navigation itself; starting a new transfer is left to whoever
        // subscribes to EventTransaction on the default bus.
        EventBus.getDefault().post(new EventTransaction(41, null, null));
    }

    @OnClick(R.id.fab_new_send_fund)
    void sendFundNew(){
        startNewSendFund();
    }

    /**
     * The session-out dialog created with this fragment as callback calls this; confirming it
     * forces a logout, whatever the request code.
     */
    @Override
    public void onButtonPositive(int requestCode) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int requestCode){}

    @Override
    public void onButtonNeutral(int requestCode){}

    /**
     * The id and names are read before the dialog opens. With first name "A" and last name "B"
     * decrypted, the message reads "Do you really want to delete 'A B' ?". The dialog cannot be
     * cancelled, so the user must press Yes or No to settle the swiped row.
     */
    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, int direction, int position) {

        if (viewHolder instanceof RemittanceRecentAdapter.RemittanceRecentHolder) {
            final String beneeficId = beneficiaryBeList.get(viewHolder.getAdapterPosition()).getBeneficiaryId();
            String benFName = deSedeEncryption.decrypt(beneficiaryBeList.get(viewHolder.getAdapterPosition()).getFirstName());
            String benLName = deSedeEncryption.decrypt(beneficiaryBeList.get(viewHolder.getAdapterPosition()).getLastName());
            String fullName = benFName + " " + benLName;
            final BeneficiaryBE beneficiaryBE = beneficiaryBeList.get(viewHolder.getAdapterPosition());
            final int index = viewHolder.getAdapterPosition();

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());

            alertDialogBuilder.setTitle("Confirm");
            alertDialogBuilder.setMessage("Do you really want to delete '" + fullName + "' ?");
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {

                    // The row is removed from the adapter before the server call, so the list
                    // updates at once; a failed delete brings it back through the reload in
                    // onError.
                    sendFundAdapter.removeItem(viewHolder.getAdapterPosition());
                    deleteBenefeciariesService(beneeficId);
                }
            });

            alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Rebinding the swiped row draws it back in place, because the touch helper
                    // leaves it swiped off screen.
                    sendFundAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                }
            });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }

    /**
     * Unlike the list request, this one sends no user name or user id, only the beneficiary id,
     * the two keys and the device code.
     */
    private void deleteBenefeciariesService(String beneeficId){
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();

        beneficiaryBE.setBeneficiaryId(beneeficId); //only one parameter to pass

        transactionBE.setBeneficiaryBE(beneficiaryBE);
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceCode(deviceCode);

        dataProcessController.getTransferDataController().deleteBenefeciaries(transactionBE, mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T t) {
                try{
                    // The row was already removed in onSwiped, so success only confirms with a
                    // toast and closes the progress dialog.
                    ToastHelper.show(getString(R.string.delete_success));
                } catch (ClassCastException cce){
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError draretecError) {
                // Errors close the progress dialog, show the error and reload the list so the
                // locally removed row comes back.
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                getBeneficieryList();
            }
        });
    }
}
