/*
 * Loads the saved beneficiaries for the SOMBANK provider from the server and shows them in a
 * searchable list, together with the rate, minimum, maximum and currency that come in the same
 * response. onViewCreated sets up the views and then starts the request. Its success callback
 * fills the labels and either shows the no-records panel or builds the adapter, which also
 * attaches left-swipe deletion. A swipe asks for confirmation, removes the row locally and then
 * calls the delete service, which reloads the whole list if the server rejects the delete.
 * beneficiaryBeList, somBankAdapter and mobileServicesBE are shared between these callbacks and
 * are filled only once a response arrives.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.deposit;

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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventTransaction;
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
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.RecyclerItemTouchHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * The DialogCallback handlers are left empty; the touch-helper listener is what delivers onSwiped
 * for the list rows.
 */
public class FragmentSomBankDepositMain extends _BaseFragment  implements DialogCallback, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {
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
    @BindView(R.id.tv_rate)
    TextView tv_rate;

    @BindView(R.id.tv_min)
    TextView tv_min;

    @BindView(R.id.tv_max)
    TextView tv_max;

    @BindView(R.id.tv_currency)
    TextView tv_currency;

    /**
     * Looked up by hand in initializeViews rather than through the view binding.
     */
    SearchView sombank_searchView;

    /**
     * Stays null until the first load returns a usable list, so the search listener must check it
     * before filtering.
     */
    SomBankAdapter somBankAdapter = null;

    /**
     * onSwiped indexes this list by adapter position, so its order has to match the data the
     * adapter was built from.
     */
    List<LstBeneficiaryBE> beneficiaryBeList = null;

    MobileServicesBE mobileServicesBE;

    /**
     * An empty Bundle is attached so that getArguments returns a non-null value.
     */
    public static FragmentSomBankDepositMain getInstance() {
        FragmentSomBankDepositMain f = new FragmentSomBankDepositMain();
        Bundle bundle = new Bundle();
        f.setArguments(bundle);
        return f;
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
        // Clears the dashboard's static isTransfer flag each time this deposit screen's view is
        // created.
        FragmentSomBankDashboard.isTransfer=false;
        // Views are prepared before the request starts because the response callback writes
        // straight into them; the search listener added afterwards tolerates a missing adapter.
        initializeViews(view);
        GetBenefeciaryListSomBank();
        setEventListeners();
    }

    private void initializeViews(View view) {
        tv_feature_title.setText(R.string.sombank_deposit);
        rv_sombank_list.setHasFixedSize(true);
        LayoutManagerVertical l = new LayoutManagerVertical(getContext());
        rv_sombank_list.setLayoutManager(l);
        rv_sombank_list.addItemDecoration(new DividerItemDecoration(getContext(), null));
        sombank_searchView = view.findViewById(R.id.sombank_searchView);
        sombank_searchView.setQueryHint("Search here...");
        // Expanding the field and then clearing focus keeps the search box open without raising
        // the keyboard on entry.
        sombank_searchView.setIconified(false);
        sombank_searchView.clearFocus();
    }

    private void setEventListeners() {
        sombank_searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing extra, because filtering already happens on every
                // keystroke in onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                if (somBankAdapter != null)
                    somBankAdapter.filter(query);
                return false;
            }
        });
    }

    private void GetBenefeciaryListSomBank() {
        // Both server callbacks hide this progress dialog again.
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();

        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");

        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        // The provider type is sent through deSedeEncryption, while the device type goes as plain
        // text.
        transactionBE.setProviderType(deSedeEncryption.encrypt("SOMBANK"));
        transactionBE.setDeviceType("android");
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        Gson gson = builder.create();
        String json = gson.toJson(transactionBE).toString();


        dataProcessController.getTransferDataController().RemittanceGetBenefeciaryListSomBank(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                try {
                    // If the response is not the expected type, the catch shows a generic toast,
                    // and the dialog is still hidden after the try block.
                    SomBankBeneficiaryListResponseBE result = (SomBankBeneficiaryListResponseBE) response;

                    beneficiaryBeList = result.getLstBeneficiaryBE();
                    mobileServicesBE = result.getMobileServicesBE() ;

                    // Each server value arrives encoded and is passed through
                    // deSedeEncryption.decrypt before being shown behind its label.
                    tv_rate.setText("Rate $"+deSedeEncryption.decrypt(mobileServicesBE.getRate()));
                    tv_max.setText("Max. Send $"+deSedeEncryption.decrypt(mobileServicesBE.getMaxValue()));
                    tv_min.setText("Min. Send $"+deSedeEncryption.decrypt(mobileServicesBE.getMinValue()));
                    tv_currency.setText("Currency "+deSedeEncryption.decrypt(mobileServicesBE.getCurrency()));

                    // The first entry's account number carries status code "163" when there are no records
                    String statusCode = (beneficiaryBeList != null && !beneficiaryBeList.isEmpty())
                            ? deSedeEncryption.decrypt(beneficiaryBeList.get(0).getAccountNo()) : null;

                    // The constant is the receiver, so a null status code (from a null or empty
                    // list) falls through to the else branch rather than throwing.
                    if (Constant.NO_ACCOUNTS_FOUND.equals(statusCode)){
                        rv_sombank_list.setVisibility(View.GONE);
                        ll_no_records.setVisibility(View.VISIBLE);
                    }else {
                        rv_sombank_list.setVisibility(View.VISIBLE);
                        ll_no_records.setVisibility(View.GONE);
                        // With a null list the recycler is made visible but no adapter is set, so
                        // it stays blank.
                        if (beneficiaryBeList != null)
                            setBeneficieriesToList(beneficiaryBeList);
                    }
                } catch (ClassCastException e) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                // A no-accounts error shows the empty panel; any other code opens the error dialog
                // with the server's description.
                if (draretecError.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    setNoRecordMessage(draretecError.getStatusDescription());
                } else
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
            }
        });
    }

    private void setBeneficieriesToList(List<LstBeneficiaryBE> beneficiaryBe_item) {
        // A new adapter is created on every load, so the search filter always works on the latest
        // data.
        somBankAdapter = new SomBankAdapter(beneficiaryBe_item,"SOMBANK");
        rv_sombank_list.setAdapter(somBankAdapter);

        // No drag directions and only left swipes are enabled, with this fragment receiving the
        // swipe.
        RecyclerItemTouchHelper itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(rv_sombank_list);
    }


    @OnClick(R.id.fab_new_sombank)
    void sendFundNew() {
        startNewMobileMoney();
    }

    private void startNewMobileMoney() {
        // Passes the EVENT_TRANSACTION_SOMBANK_NEW code to any subscriber on the default EventBus;
        // no transaction object goes with it.
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_SOMBANK_NEW,null,"bb"));
    }

    /**
     * Always shows the fixed no-record text; the message argument is not displayed.
     */
    private void setNoRecordMessage(String errorMessage) {
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // Only SomBank rows react to a swipe; other holder types are ignored.
        if (viewHolder instanceof SomBankAdapter.SomBankHolder) {
            // The account number is kept in its received, encoded form for the delete request,
            // while the name is decoded only for the prompt.
            final String beneficiaryAccount = beneficiaryBeList.get(viewHolder.getAdapterPosition()).getAccountNo();
            String beneficiaryName = deSedeEncryption.decrypt(beneficiaryBeList.get(viewHolder.getAdapterPosition()).getBeneficiaryName());
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Confirm");
            builder.setMessage("Do you really want to delete '" + beneficiaryName + "' ?");
            // Not cancelable, so the user must pick Yes or No and the swiped row is never left
            // half hidden.
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The row is removed locally before the server answers; the error path below
                    // restores it by reloading.
                    somBankAdapter.removeItem(viewHolder.getAdapterPosition());
                    deleteBenefeciariesService(beneficiaryAccount);
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Re-binding the row slides it back into place after the swipe.
                    somBankAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                }
            });
            builder.show();
        }
    }

    @Override
    public void onButtonPositive(int dialogId) {

    }

    @Override
    public void onButtonNegative(int dialogId) {

    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }

    /**
     * Sends the encoded account in sAccount along with the user keys and device code; unlike the
     * list request, no provider type is set.
     */
    private void deleteBenefeciariesService(String beneficiaryAccount) {
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setSAccount(beneficiaryAccount);
        transactionBE.setDeviceType("android");
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceCode(deviceCode);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().DeleteDepositSombankAccount(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                try {
                    // Success only shows a toast, because the row was already removed when the
                    // user confirmed.
                    ToastHelper.show(getString(R.string.delete_success));
                } catch (ClassCastException e) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                // Reloading the list puts back the row that was removed optimistically if the
                // server kept it.
                GetBenefeciaryListSomBank();
            }
        });
    }

    @Override
    protected int getFragmentLayout() {
        // Layout resource handed to the base fragment for this screen.
        return R.layout.fragment_sombank_deposit;
    }
}
