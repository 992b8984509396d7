/*
 * Shows the SomBank beneficiary list for a merchant transfer. Once the view exists, it asks the
 * transfer data controller for the list, shows the max and min send limits, and fills either the
 * recycler list or the no-records panel. The user can swipe an entry left and, after confirming,
 * delete it. The load callback, the swipe handler and the delete callback all share
 * beneficiaryBeList and the adapter built from it. deSedeEncryption, deviceCode,
 * dataProcessController and callback are not declared here, so they come from _BaseFragment. The
 * floating button only posts an event.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.transfer_screens;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.RecyclerItemTouchHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Implements DialogCallback with empty handlers, and the item-touch listener so that onSwiped
 * receives the left swipes enabled in setBeneficieriesToList.
 */
public class FragmentMerchantTransferBenList extends _BaseFragment implements DialogCallback,RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    @BindView(R.id.rv_sombank_list)
    RecyclerView rv_sombank_list;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    @BindView(R.id.ll_no_records)
    LinearLayout ll_no_records;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.rate_container_ln)
    LinearLayout rate_container_ln;
    @BindView(R.id.tv_max)
    TextView tv_max;
    @BindView(R.id.tv_min)
    TextView tv_min;
    /**
     * Service limits from the list response; its max and min values arrive encrypted and are
     * decrypted only for display.
     */
    MobileServicesBE mobileServicesBE;

    SearchView sombank_searchView;
    /**
     * Both stay null until a load returns records. The swipe helper is attached only after they
     * are set, so onSwiped and the delete callback find them filled.
     */
    SomBankAdapter somBankAdapter = null;
    List<LstBeneficiaryBE> beneficiaryBeList = null;

    public FragmentMerchantTransferBenList() {
    }

    /**
     * The arguments bundle is empty, so the screen takes no parameters.
     */
    public static FragmentMerchantTransferBenList newInstance() {
        FragmentMerchantTransferBenList fragment = new FragmentMerchantTransferBenList();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_benlist_transfer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tells the host the fragment is loaded before the views are set up and the request is
        // sent.
        callback.onFragmentLoaded(this);
        initializeViews(view);
        // The fetch starts here, so the list is requested again each time the view is recreated.
        GetBenefeciaryListSomBank();
    }

    private void initializeViews(View root) {
        tv_feature_title.setText(R.string.sombank_trans);

        rv_sombank_list.setHasFixedSize(true);
        LayoutManagerVertical rv_layoutManager = new LayoutManagerVertical(getContext());
        rv_sombank_list.setLayoutManager(rv_layoutManager);
        rv_sombank_list.addItemDecoration(new DividerItemDecoration(getContext(), null));

        sombank_searchView = root.findViewById(R.id.sombank_searchView);
        sombank_searchView.setQueryHint("Search here...");
        // Expanding the search view and then clearing focus leaves the field open but not focused.
        sombank_searchView.setIconified(false);
        sombank_searchView.clearFocus();

    }
    /**
     * Builds the request from the device code, the registration keys and the encrypted provider
     * type, and shows a progress dialog while the controller works. The callback chooses between
     * the list and the empty panel, or routes errors by status code.
     */
    private void GetBenefeciaryListSomBank() {

        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        // The provider type is encrypted with the same cipher that decrypts the response fields
        // below.
        transactionBE.setProviderType(deSedeEncryption.encrypt("SOMBANK"));
        transactionBE.setDeviceType("android");

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String request = gson.toJson(transactionBE).toString();

        dataProcessController.getTransferDataController().SomBankTransferGetBenefeciaryList(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                try {
                    // If the controller hands back another type, the cast throws
                    // ClassCastException; that is caught below and shown as a generic error toast.
                    SomBankBeneficiaryListResponseBE somBankBeneficiaryListResponse = (SomBankBeneficiaryListResponseBE) response;
                    beneficiaryBeList = somBankBeneficiaryListResponse.getLstBeneficiaryBE();
                    mobileServicesBE = somBankBeneficiaryListResponse.getMobileServicesBE();
                    // The limits panel is shown on every successful response, even when there are
                    // no records.
                    rate_container_ln.setVisibility(View.VISIBLE);
                    tv_max.setText("Max. Send $"+deSedeEncryption.decrypt(mobileServicesBE.getMaxValue()) );
                    tv_min.setText("Min. Send $"+deSedeEncryption.decrypt(mobileServicesBE.getMinValue()));

                    // "163" in the first entry's account number means no records
                    if (beneficiaryBeList == null || beneficiaryBeList.isEmpty()
                            || deSedeEncryption.decrypt(beneficiaryBeList.get(0).getAccountNo()).equals(Constant.NO_ACCOUNTS_FOUND)) {
                        // A null list, an empty list and the sentinel first account all show the
                        // no-records panel. The null and empty checks run first so get(0) cannot
                        // throw on an empty list.
                        rv_sombank_list.setVisibility(View.GONE);
                        ll_no_records.setVisibility(View.VISIBLE);
                    } else {
                        rv_sombank_list.setVisibility(View.VISIBLE);
                        ll_no_records.setVisibility(View.GONE);
                        setBeneficieriesToList(beneficiaryBeList);

                    }
                } catch (ClassCastException c) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                // Placed after the try, so the progress dialog closes both after a normal result
                // and after a caught cast failure.
                ProgressDialogHelper.hideProgressDialog();

            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Routes errors by status code. The no-accounts code shows the empty message,
                // ERROR_99 forces a logout through the event bus, and TWK_ER_187 opens a
                // session-out dialog with this fragment as its callback. Any other code gets a
                // plain error dialog.
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    setNoRecordMessage(error.getStatusDescription());
                }
                else if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(),FragmentMerchantTransferBenList.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }

        });
    }
    /**
     * Creates a fresh adapter over the given list. The touch callback disables dragging (0) and
     * enables only left swipes, with this fragment as listener.
     */
    private void setBeneficieriesToList(List<LstBeneficiaryBE> accountMobiles) {
        somBankAdapter = new SomBankAdapter(accountMobiles,"SOMBANK");
         rv_sombank_list.setAdapter(somBankAdapter);
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(rv_sombank_list);
    }
    @OnClick(R.id.fab_new_sombank)
    void sendFundNew() {
        startNewMobileMoney();
    }
    private void startNewMobileMoney() {
        // Does not navigate itself: it posts a validate-transfer event, and the event bus delivers
        // it to its subscribers.
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_SOMBANK_VALIDATE_TRANSFER, null, "bb"));
    }
    private void setNoRecordMessage(String error) {
        // Shows the fixed no-record string and makes the panel visible.
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }
    @Override
    public void onButtonPositive(int dialogId) {

    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }
    @Override
    public void onButtonNegative(int dialogId) {

    }
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if (viewHolder instanceof SomBankAdapter.SomBankHolder) {
            final String  beneficiarieNumber = beneficiaryBeList.get(viewHolder.getAdapterPosition()).getAccountNo();
            String beneficiarieName = deSedeEncryption.decrypt(beneficiaryBeList.get(viewHolder.getAdapterPosition()).getBeneficiaryName());
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setTitle("Confirm");
            alertDialog.setMessage("Do you really want to delete '" + beneficiarieName + "' ?");
            // Not cancelable, so the swiped row is restored only through one of the two buttons.
            alertDialog.setCancelable(false);
            // Setting Positive "Yes" Button
            alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Redraws the swiped row back in place before the delete request goes out; the
                    // row is removed only once the server confirms.
                    somBankAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    DeleteSombankTransferAccount(beneficiarieNumber);
                }
            });
            // Setting Negative "NO" Button
            alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The cancel path only restores the swiped row.
                    somBankAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                }
            });
            alertDialog.show();
        }

    }
    /**
     * Sends the still-encrypted account number with the registration keys and device code. On
     * success it removes the first matching entry from the adapter by index and shows a toast.
     */
    private void DeleteSombankTransferAccount(String beneficiarieNumber) {

        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setSAccount(beneficiarieNumber);
        transactionBE.setDeviceType("android");
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceCode(deviceCode);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().DeleteSombankTransferAccount(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {

                try {
                    for (int i = 0; i < beneficiaryBeList.size(); i++) {
                        // Compares encrypted account numbers, the same form kept in the list, so
                        // nothing is decrypted. Example: if the third entry matches, removeItem(2)
                        // runs and the loop stops.
                        if (beneficiarieNumber.equals(beneficiaryBeList.get(i).getAccountNo())) {
                            somBankAdapter.removeItem(i);
                            break;
                        }
                    }

                    ToastHelper.show(getString(R.string.delete_success));

                } catch (ClassCastException c) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                // Closes the progress dialog after both the normal path and a caught cast failure.
                ProgressDialogHelper.hideProgressDialog();

            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Unlike the load path, every delete error goes to the plain error dialog, with no
                // logout or session-out handling.
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }

        });
    }
}
