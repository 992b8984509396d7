/*
 * Shows the user's saved transfer beneficiaries in a list under a search box. Swiping a row left
 * deletes that beneficiary, and a floating button starts a new transfer. Once the view exists, the
 * fragment tells its host, sets up the list and search box, then requests the beneficiaries from
 * the transfer data controller. The success callback filters and displays the rows, while error
 * codes lead to an empty-list message, a forced logout event, a session dialog or a general error
 * dialog. A swipe asks for confirmation, removes the row and sends a delete request, and a failed
 * delete reloads the whole list.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.LstBeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileServicesBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.SomBankBeneficiaryListResponseBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.SomBankAdapter;
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.RecyclerItemTouchHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Acts as its own dialog callback for the session dialog and as the swipe listener for list rows.
 */
public class FragmentTransferBenList extends _BaseFragment implements DialogCallback,
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    /**
     * Argument keys written by the two-argument getInstance.
     */
    private static final String EXTRA_BENEFICIARY = "mobilemoney_beneficiery";
    private static final String EXTRA_PROVIDER_TYPE = "provider_type";

    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    @BindView(R.id.ll_no_records)
    LinearLayout ll_no_records;
    @BindView(R.id.rv_sombank_list)
    RecyclerView rv_sombank_list;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    /**
     * Found by id in initializeViews rather than bound, so it stays null until the view has been
     * created.
     */
    SearchView sombank_searchView;
    MobileServicesBE mobileServicesBE;
    SomBankAdapter somBankAdapter=null;
    /**
     * Holds the rows last received, minus the user's own account; onSwiped reads the swiped row's
     * account and name from it by adapter position.
     */
    List<LstBeneficiaryBE> beneficiaryBeList=null;
    /**
     * Created on the first successful list load and reused on every later load.
     */
    ItemTouchHelper itemTouchHelper=null;

    public static FragmentTransferBenList getInstance() {
        FragmentTransferBenList fragment = new FragmentTransferBenList();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The arguments hold the given beneficiary under EXTRA_BENEFICIARY and the provider type
     * under EXTRA_PROVIDER_TYPE. The no-argument variant stores an empty Bundle.
     */
    public static FragmentTransferBenList getInstance(LstBeneficiaryBE beneficiary,
                                                     String providerType) {
        FragmentTransferBenList fragment = new FragmentTransferBenList();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_BENEFICIARY, beneficiary);
        args.putString(EXTRA_PROVIDER_TYPE, providerType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_benlist_transfer;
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host is told first, then views are set up, and only then is the list requested,
        // since the request's callback sets an adapter on the RecyclerView that initializeViews
        // configures.
        callback.onFragmentLoaded(this);
        initializeViews(view);
        GetBenefeciaryListSomBank();
    }

    private void initializeViews(View view) {
        tv_feature_title.setText(R.string.sombank_trans);
        rv_sombank_list.setHasFixedSize(true);
        LayoutManagerVertical rLayoutManagerVertical = new
            LayoutManagerVertical(getContext());
        rv_sombank_list.setLayoutManager(rLayoutManagerVertical);
        rv_sombank_list.addItemDecoration(new DividerItemDecoration(getContext(),null));

        sombank_searchView=view.findViewById(R.id.sombank_searchView);
        sombank_searchView.setQueryHint("Search here...");
        // Expanding the search view and then clearing its focus keeps the query field shown
        // without leaving it focused.
        sombank_searchView.setIconified(false);
        sombank_searchView.clearFocus();
    }


    private void GetBenefeciaryListSomBank(){
        // The progress dialog opened here is closed in both callbacks; on success it closes after
        // the list is handled, even after a failed cast.
        ProgressDialogHelper.showProgressDialog(getContext());
        // The sending account is read from a static field on SomBankWithdrawAdapter and compared
        // in plain text against each decrypted beneficiary account.
        final String accountNumber=SomBankWithdrawAdapter.from_account_number;
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        // The request carries the device code, the device type and both registration keys, while
        // the provider type is sent encrypted.
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setProviderType(deSedeEncryption.encrypt("SOMBANK"));
        transactionBE.setDeviceType("android");
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonSendData = gson.toJson(transactionBE).toString();

        dataProcessController.getTransferDataController().SomBankTransferGetBenefeciaryList
            (transactionBE, new DataProcessController.ServerCallback() {
                @Override
                public <T> void onSuccess(T response) {
                    try {
                        // A response of any other type raises ClassCastException, which shows a
                        // generic toast and leaves the list as it was.
                        SomBankBeneficiaryListResponseBE somBankBeneficiaryListResponseBE = (SomBankBeneficiaryListResponseBE) response;
                        beneficiaryBeList = somBankBeneficiaryListResponseBE.getLstBeneficiaryBE();
                        mobileServicesBE = somBankBeneficiaryListResponseBE.getMobileServicesBE();

                        // The account the transfer is made from is not offered as a beneficiary
                        if(beneficiaryBeList!=null){
                            for (LstBeneficiaryBE temp:beneficiaryBeList) {
                                if(deSedeEncryption.decrypt(temp.getAccountNo()).equals(accountNumber)){
                                    // The break right after the removal means the for-each never
                                    // advances its iterator past the change, and only the first
                                    // matching row is removed.
                                    beneficiaryBeList.remove(temp);
                                    break;
                                }
                            }
                        }

                        if(beneficiaryBeList!=null && beneficiaryBeList.size()!=0){
                            // A first row whose decrypted account number equals
                            // Constant.NO_ACCOUNTS_FOUND is read as a no-records marker, so a
                            // one-row list holding that marker shows the empty panel instead of a
                            // beneficiary.
                            String checkForNoRec=deSedeEncryption.decrypt(beneficiaryBeList.get(0).getAccountNo());
                            if(checkForNoRec.equals(Constant.NO_ACCOUNTS_FOUND)) {
                                rv_sombank_list.setVisibility(View.GONE);
                                ll_no_records.setVisibility(View.VISIBLE);
                            }else{
                                rv_sombank_list.setVisibility(View.VISIBLE);
                                ll_no_records.setVisibility(View.GONE);
                                setBeneficieriesToList(beneficiaryBeList);
                            }
                        }else{
                            // A null list, or one left empty by the filter (for example a single
                            // row that was the user's own account), shows the no-records panel.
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
                    // Status codes are checked in order; NO_ACCOUNTS_FOUND is the same constant
                    // used for the marker row, so both paths end at the empty panel.
                    if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                        setNoRecordMessage(error.getStatusDescription());
                    } else if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                        // ERROR_99 posts a logout event for a subscriber elsewhere and shows
                        // nothing here.
                        EventBus.getDefault().post(new EventForceLogout());
                    } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                        // Passing this fragment as the DialogCallback routes the dialog's buttons
                        // to onButtonPositive, onButtonNegative and onButtonNeutral below.
                        showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), FragmentTransferBenList.this);
                    } else {
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                    }
                }
            });
    }

        private void setBeneficieriesToList(List<LstBeneficiaryBE> beneficiaryBeList) {

        // A new adapter replaces any earlier one on every load, including the reload after a
        // failed delete.
        somBankAdapter = new SomBankAdapter(beneficiaryBeList,"SOMBANK");
        rv_sombank_list.setAdapter(somBankAdapter);

        // There are no drag directions and only a left swipe, and every swipe routes to onSwiped.
        // One helper is created and attached to the current list.
        if (itemTouchHelper == null) {
            ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelper(0,
                ItemTouchHelper.LEFT,this);
            itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        }
        // Attaching again on a reload does nothing, since ItemTouchHelper returns early when given
        // the RecyclerView it already serves.
        itemTouchHelper.attachToRecyclerView(rv_sombank_list);

    }

    @OnClick(R.id.fab_new_sombank)
    void sendFundNew() {
        startNewMobileMoney();
    }

    private void startNewMobileMoney() {
        // Asks the host, through the event bus, to open the validate-transfer screen, with a null
        // second argument and "bb" as the third.
        EventBus.getDefault().post(new EventTransaction(
            Constant.EVENT_SOMBANK_VALIDATE_TRANSFER, null, "bb"));
    }

    /**
     * The shown text is always R.string.no_record_found, whatever description is passed in.
     */
    private void setNoRecordMessage(String errorCodeDescription) {
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // Only SomBankAdapter rows react to a swipe, and the row is looked up by its current
        // adapter position rather than by the position argument.
        if(viewHolder instanceof SomBankAdapter.SomBankHolder){
            // The account number is passed on exactly as the list holds it, without decrypting,
            // while the name is decrypted only for the confirmation text.
            final String beneficiaryAccount = beneficiaryBeList.get(viewHolder.getAdapterPosition()).getAccountNo();
            final String beneficiaryName=deSedeEncryption.decrypt(beneficiaryBeList.get(viewHolder.getAdapterPosition()).getBeneficiaryName());

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Confirm");
            builder.setMessage("Do you really want to delete '"+beneficiaryName+"' ?");
            // The dialog cannot be dismissed without an answer, so the swiped row is always either
            // removed or redrawn.
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The row leaves the adapter before the server answers; a failed delete
                    // reloads the list.
                    somBankAdapter.removeItem(viewHolder.getAdapterPosition());
                    DeleteSombankTransferAccount(beneficiaryAccount);
                }
            });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Redrawing the row undoes the swipe, so it slides back into place.
                    somBankAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                }
            });

            builder.show();

        }
    }

    /**
     * Sends a delete for one beneficiary account with the device code and registration keys;
     * unlike the list request, it carries no provider type.
     */
    private void DeleteSombankTransferAccount(final String accountNumber){
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE=new TransactionBE();
        transactionBE.setSAccount(accountNumber);
        transactionBE.setDeviceType("android");

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceCode(deviceCode);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().DeleteSombankTransferAccount(transactionBE,new DataProcessController.ServerCallback(){
            @Override
            public <T> void onSuccess(T response) {
                try {
                    // Success only shows a toast, since the row already left the adapter before
                    // the request was sent.
                    ToastHelper.show(getString(R.string.delete_success));
                } catch (ClassCastException e) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                // A failed delete shows the error and reloads the list so the row comes back.
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                GetBenefeciaryListSomBank();
            }
        });


    }


    /**
     * No dialog button triggers an action here, including those of the session dialog opened from
     * the list request's error path.
     */
    @Override
    public void onButtonPositive(int dialogId) {

    }

    @Override
    public void onButtonNegative(int dialogId) {

    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }
}
