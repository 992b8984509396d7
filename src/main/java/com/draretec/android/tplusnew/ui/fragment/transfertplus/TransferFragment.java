/*
 * Lists the user's recent transfer beneficiaries. The list can be filtered with a search box, a
 * row can be deleted by swiping left, and a floating button starts a new transfer. onViewCreated
 * sets up the views, resets the static TransferBeneficiaryHolder.fromTransAdapter flag and
 * requests the list from the transfer data controller. A successful load installs a new adapter
 * and only then attaches the search listener, because filtering goes through that adapter. A swipe
 * asks for confirmation, removes the row locally and calls the delete service; a failed delete
 * reloads the whole list.
 */
package com.draretec.android.tplusnew.ui.fragment.transfertplus;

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
import com.draretec.android.tplusnew.ui.adapter.TransferBeneficiaryAdapter;
import com.draretec.android.tplusnew.ui.adapter.holder.TransferBeneficiaryHolder;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.RecyclerItemTouchHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Serves both as DialogCallback for the session dialog and as the swipe listener passed to
 * RecyclerItemTouchHelper.
 */
public class TransferFragment extends _BaseFragment implements DialogCallback, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    @BindView(R.id.rv_transfer_list)
    RecyclerView rv_transfer_list;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.ll_no_records)
    LinearLayout ll_no_records;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    /**
     * The list as the server returned it; onSwiped reads it by adapter position.
     */
    List<BeneficiaryBE> beneficiaryBeList = null;
    /**
     * Null until a load succeeds and replaced on every later load, so the search listener is
     * attached only once it exists.
     */
    TransferBeneficiaryAdapter beneficiaryAdapter = null;


    public static TransferFragment newInstance() {
        TransferFragment fragment = new TransferFragment();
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
        initializeViews(view);
        // Reset every time this view is created, before any holder is bound.
        TransferBeneficiaryHolder.fromTransAdapter = false;
        getRecentTransferList();
    }

    private void initializeViews(View view) {
        tv_feature_title.setText(getString(R.string.bt_transfer_tplus));
        rv_transfer_list.setHasFixedSize(true);
        LayoutManagerVertical layoutManager = new LayoutManagerVertical(getContext());
        rv_transfer_list.setLayoutManager(layoutManager);
        rv_transfer_list.addItemDecoration(new DividerItemDecoration(getContext(), null));
        // Looks up searchView again by id. setIconified(false) shows the field expanded, and
        // clearFocus keeps it unfocused when the screen opens.
        searchView = view.findViewById(R.id.searchView);
        searchView.setQueryHint("Search here...");
        searchView.setIconified(false);
        searchView.clearFocus();
    }

    private void setEventListeners() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView, while filtering runs on
                // every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                beneficiaryAdapter.filter(newText);
                return false;
            }
        });
    }


    /**
     * Identifies the user by login name, mobile user id, device code and the two registration
     * keys. Both callbacks hide the progress dialog shown here.
     */
    private void getRecentTransferList() {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setDeviceCode(this.deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        this.dataProcessController.getTransferDataController().getRecentTransferList(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                try {
                    // The raw cast throws ClassCastException when data is not a List, and the
                    // catch turns that into a toast. Element types are not checked.
                    beneficiaryBeList = (List) data;
                    setBeneficiariesToList(beneficiaryBeList);
                    // Attached only for a non-null list, because onQueryTextChange calls into
                    // beneficiaryAdapter.
                    if (beneficiaryBeList != null) {
                        setEventListeners();
                    }
                } catch (ClassCastException e) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError serverError) {
                ProgressDialogHelper.hideProgressDialog();
                // NO_ACCOUNTS_FOUND counts as an empty result and shows the no-records panel
                // instead of an error dialog.
                if (serverError.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    setNoRecordMessage(serverError.getStatusDescription());
                } else if (serverError.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (serverError.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(serverError.getStatusDescription(), serverError.getStatusCode(), TransferFragment.this);
                } else {
                    showErrorDialog(serverError.getStatusDescription(), serverError.getStatusCode());
                }
            }
        });
    }

    /**
     * Each call creates a new adapter and attaches an ItemTouchHelper that allows left swipes and
     * no dragging.
     */
    private void setBeneficiariesToList(List<BeneficiaryBE> beneficiaryBeList) {
        beneficiaryAdapter = new TransferBeneficiaryAdapter(beneficiaryBeList, Constant.EVENT_SOURCE_TRANSFER);
        rv_transfer_list.setAdapter(beneficiaryAdapter);
        RecyclerItemTouchHelper itemTouchHelper = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelper).attachToRecyclerView(rv_transfer_list);
    }

    private void setNoRecordMessage(String message) {
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }

    /**
     * Posts EventTransaction with the new-transfer type and no further data, for its subscribers
     * to handle.
     */
    private void startNewTransfer() {
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_TRANSFER_NEW, null, null));
    }

    @OnClick(R.id.fab_new_transfer)
    void transferNew() {
        startNewTransfer();
    }


    /**
     * Called by the session dialog shown for TWK_ER_187; it logs out whatever the dialogID.
     */
    @Override
    public void onButtonPositive(int dialogID) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int dialogID) {

    }

    @Override
    public void onButtonNeutral(int dialogID) {
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_transfer;
    }

    /**
     * The id, sender id and decrypted first and last name are read before the dialog opens, so the
     * Yes handler still has them after the row is removed. The dialog cannot be cancelled, so the
     * user must choose Yes or No. Yes removes the row from the adapter before calling the server;
     * No calls notifyItemChanged to redraw the swiped row in place.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if (viewHolder instanceof TransferBeneficiaryHolder) {
            String beneficiaryId = beneficiaryBeList.get(viewHolder.getAdapterPosition()).getBeneficiaryId();
            String senderID = beneficiaryBeList.get(viewHolder.getAdapterPosition()).getSenderId();
            String name = deSedeEncryption.decrypt(beneficiaryBeList.get(viewHolder.getAdapterPosition()).getFirstName()) + " " + deSedeEncryption.decrypt(beneficiaryBeList.get(viewHolder.getAdapterPosition()).getLastName());

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Confirm");
            builder.setMessage("Do you really want to delete '" + name + "' ?");
            builder.setCancelable(false);

            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    beneficiaryAdapter.removeItem(viewHolder.getAdapterPosition());
                    deleteBenefeciariesService(beneficiaryId, senderID);
                }
            });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    beneficiaryAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                }
            });

            builder.show();
        }
    }

    /**
     * Sends the beneficiary id and sender id together with the device code and keys. Success shows
     * only a toast. Failure reloads the list from the server, so a row removed on swipe comes back
     * if the server still holds it, and then shows the error.
     */
    private void deleteBenefeciariesService(String benefeciaryID, String senderId) {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();
        beneficiaryBE.setBeneficiaryId(benefeciaryID);
        beneficiaryBE.setSenderId(senderId);
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceCode(this.deviceCode);

        this.dataProcessController.getTransferDataController().deleteTransferBenefeciaries(transactionBE, mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                try {
                    ToastHelper.show(getString(R.string.delete_success));
                } catch (ClassCastException e) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError serverError) {
                ProgressDialogHelper.hideProgressDialog();
                getRecentTransferList();
                showErrorDialog(serverError.getStatusDescription(), serverError.getStatusCode());
            }
        });
    }

}
