/*
 * Lists the user's SomBank beneficiaries along with the service rate and send limits. It lets the
 * user delete a beneficiary by swiping its row, or start a new transfer from the floating button.
 * After the view is set up it requests the list, and the reply fills the rate panel and then
 * either the list or the no-records panel. A swipe opens a confirm dialog whose Yes button sends
 * the delete request, and a confirmed delete removes the matching row through the adapter.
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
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
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.RecyclerItemTouchHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Serves as its own DialogCallback for the session dialog and as the swipe listener handed to
 * RecyclerItemTouchHelper.
 */
public class SomBankFragment extends BaseFragment implements DialogCallback, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    @Bind(R.id.rv_sombank_list)
    RecyclerView rv_sombank_list;
    @Bind(R.id.tv_empty_view)
    TextView tv_empty_view;
    @Bind(R.id.ll_no_records)
    LinearLayout ll_no_records;
    @Bind(R.id.tv_feature_title)
    TextView tv_feature_title;
    @Bind(R.id.rate_container_ln)
    LinearLayout rate_container_ln;
    @Bind(R.id.tv_rate)
    TextView tv_rate;
    @Bind(R.id.tv_max)
    TextView tv_max;
    @Bind(R.id.tv_min)
    TextView tv_min;
    @Bind(R.id.tv_currency)
    TextView tv_currency;

    SearchView sombank_searchView;
    /**
     * Created only when a load returns beneficiaries; in the no-records case it stays null, and no
     * swipe handling is attached either.
     */
    SomBankAdapter somBankAdapter = null;
    /**
     * Holds the beneficiaries from the last load. onSwiped and the delete callback index into it,
     * so it has to line up with the rows the adapter shows.
     */
    List<LstBeneficiaryBE> beneficiaryBeList = null;
    MobileServicesBE mobileServicesBE;

    /**
     * Always sets an empty Bundle, which lets GetBenefeciaryListSomBank pass its null check and
     * send the request.
     */
    public static SomBankFragment newInstance() {
        SomBankFragment sombankFragment = new SomBankFragment();
        Bundle args = new Bundle();
        sombankFragment.setArguments(args);
        return sombankFragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank;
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
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        // The views are configured before the request starts because its callback writes into
        // them.
        initializeViews(view);
        GetBenefeciaryListSomBank(getArguments());

    }

    private void initializeViews(View v) {
        tv_feature_title.setText(R.string.sombank);

        rv_sombank_list.setHasFixedSize(true);
        LayoutManagerVertical layoutManager = new LayoutManagerVertical(getContext());
        rv_sombank_list.setLayoutManager(layoutManager);
        rv_sombank_list.addItemDecoration(new DividerItemDecoration(getContext(), null));

        sombank_searchView = (SearchView) v.findViewById(R.id.sombank_searchView);
        sombank_searchView.setQueryHint("Search here...");
        // Expanding the field and then clearing focus shows the search box open without bringing
        // up the keyboard.
        sombank_searchView.setIconified(false);
        sombank_searchView.clearFocus();


    }

    /**
     * Sends the device code and registration keys with the provider type, and shows a progress
     * dialog until a callback hides it. Nothing is sent when the arguments are null.
     */
    private void GetBenefeciaryListSomBank(Bundle arguments) {
        if (arguments != null) {
            ProgressDialogHelper.showProgressDialog(getContext());
            TransactionBE transactionBE = new TransactionBE();
            MobileUsersBE mobileUsersBE = new MobileUsersBE();
            mobileUsersBE.setDeviceCode(deviceCode);
            mobileUsersBE.setDeviceType("android");
            mobileUsersBE.setKey1(RegistrationActivity.key1);
            mobileUsersBE.setKey2(RegistrationActivity.key2);
            transactionBE.setMobileUsersBE(mobileUsersBE);
            // Only the provider type is encrypted here; the device type goes as plain text on both
            // the user and the transaction.
            transactionBE.setProviderType(deSedeEncryption.encrypt("SOMBANK"));
            transactionBE.setDeviceType("android");
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            String requestJson = gson.toJson(transactionBE).toString();

            dataProcessController.getTransferDataController().RemittanceGetBenefeciaryListSomBank(transactionBE, new DataProcessController.ServerCallback() {
                @Override
                public <T> void onSuccess(T result) {
                    try {
                        // A result of any other type throws ClassCastException, and the catch
                        // below turns that into a generic toast.
                        SomBankBeneficiaryListResponseBE somBankBeneficiaryListResponseBE = (SomBankBeneficiaryListResponseBE) result;

                        beneficiaryBeList = somBankBeneficiaryListResponseBE.getLstBeneficiaryBE();
                        mobileServicesBE = somBankBeneficiaryListResponseBE.getMobileServicesBE();

                        rate_container_ln.setVisibility(View.VISIBLE);
                        // Each value arrives encrypted and is decrypted before its label is added;
                        // for example, a rate that decrypts to 1.5 shows as "Rate $1.5".
                        tv_rate.setText("Rate $" + deSedeEncryption.decrypt(mobileServicesBE.getRate()));
                        tv_max.setText("Max. Send $" + deSedeEncryption.decrypt(mobileServicesBE.getMaxValue()));
                        tv_min.setText("Min. Send $" + deSedeEncryption.decrypt(mobileServicesBE.getMinValue()));
                        tv_currency.setText("Currency " + deSedeEncryption.decrypt(mobileServicesBE.getCurrency()));

                        // An account number of "163" in the first entry means there are no beneficiaries
                        if (deSedeEncryption.decrypt(beneficiaryBeList.get(0).getAccountNo()).equals("163")) {
                            rv_sombank_list.setVisibility(View.GONE);
                            ll_no_records.setVisibility(View.VISIBLE);
                        } else {
                            rv_sombank_list.setVisibility(View.VISIBLE);
                            ll_no_records.setVisibility(View.GONE);
                            setBeneficieriesToList(beneficiaryBeList);
                        }
                    } catch (ClassCastException cce) {
                        ToastHelper.show(getString(R.string.something_wrong));
                    }
                    // Runs after both the normal path and a caught cast failure, so the progress
                    // dialog is dismissed either way.
                    ProgressDialogHelper.hideProgressDialog();

                }

                @Override
                public void onError(DraretecError error) {
                    ProgressDialogHelper.hideProgressDialog();
                    // Status codes are compared as strings with equals, and any code not matched
                    // falls through to the generic error dialog with the server's description.
                    if (error.getStatusCode().equals("163")) {
                        setNoRecordMessage(error.getStatusDescription());
                    } else if (error.getStatusCode().equals("99")) {
                        EventBus.getDefault().post(new EventForceLogout());
                    } else if (error.getStatusCode().equals("187")) {
                        showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(),SomBankFragment.this);
                    } else {
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                    }
                }
            });
        }
    }

    /**
     * A new adapter is built on every call, tagged with the provider name, and left swipes on its
     * rows are reported back to onSwiped.
     */
    private void setBeneficieriesToList(List<LstBeneficiaryBE> lstBillPaymentResponseBE) {
        somBankAdapter = new SomBankAdapter(lstBillPaymentResponseBE, "SOMBANK");
        rv_sombank_list.setAdapter(somBankAdapter);
        RecyclerItemTouchHelper recyclerItemTouchHelper = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(recyclerItemTouchHelper).attachToRecyclerView(rv_sombank_list);
    }

    /**
     * The generated ViewBinder calls this through its debouncing listener, so it must not be
     * private.
     */
    @OnClick(R.id.fab_new_sombank)
    void sendFundNew() {
        startNewMobileMoney();
    }

    /**
     * Posts an EventTransaction with fixed arguments on the default EventBus; whichever subscriber
     * receives it decides what opens next.
     */
    private void startNewMobileMoney() {
        EventBus.getDefault().post(new EventTransaction(105, null, "bb"));
    }

    /**
     * Shows the standard no-records text from resources and reveals the panel; the list itself is
     * not hidden here.
     */
    private void setNoRecordMessage(String message) {
        String msg = getString(R.string.no_record_found);
        tv_empty_view.setText(msg);
        ll_no_records.setVisibility(View.VISIBLE);
    }

    /**
     * The three button callbacks are empty, so the session dialog opened from the error handler
     * triggers nothing further in this fragment.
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

    /**
     * The swiped row stays displaced until one of the dialog buttons calls notifyItemChanged to
     * redraw it in place.
     */
    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, int direction, final int position) {
        if (viewHolder instanceof SomBankAdapter.SomBankHolder) {


            // The id and names come from beneficiaryBeList at the holder's current adapter
            // position, and the names are decrypted for the prompt.
            final String beneficiarySoBankId = beneficiaryBeList.get(viewHolder.getAdapterPosition()).getBeneficiaryId();
            String beneficiary_sombank_name = deSedeEncryption.decrypt(beneficiaryBeList.get(viewHolder.getAdapterPosition()).getFirstName()) + " " + deSedeEncryption.decrypt(beneficiaryBeList.get(viewHolder.getAdapterPosition()).getLastName());
            AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
            dialog.setTitle("Confirm");
            dialog.setMessage("Do you really want to delete '" + beneficiary_sombank_name + "' ?");
            // The dialog cannot be cancelled, so the user has to pick Yes or No, and either choice
            // redraws the swiped row.
            dialog.setCancelable(false);
            dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    // The row is restored before the request, and it is removed only after the
                    // server confirms the delete.
                    somBankAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    deleteBenefeciariesService(beneficiarySoBankId);

                }
            });

            dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    somBankAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                }
            });
            AlertDialog alertDialog = dialog.create();
            alertDialog.show();
        }


    }

    /**
     * Sends only the beneficiary id plus the user's keys and device code, with no provider type.
     * The id is final so the callback can match it.
     */
    private void deleteBenefeciariesService(final String beneficiarySoBankId) {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();
        beneficiaryBE.setBeneficiaryId(beneficiarySoBankId);
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        final MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceCode(deviceCode);


        dataProcessController.getTransferDataController().deleteBenefeciaries(transactionBE, mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                try {
                    ToastHelper.show(getString(R.string.delete_success));
                    // Removes the first entry whose id matches. For example, with ids [A, B, C],
                    // deleting B removes index 1; if no id matches, nothing is removed.
                    for (int i = 0; i < beneficiaryBeList.size(); i++) {
                        if (beneficiarySoBankId.equals(beneficiaryBeList.get(i).getBeneficiaryId())) {
                            somBankAdapter.removeItem(i);
                            break;
                        }
                    }

                } catch (ClassCastException cce) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                // Unlike the list request, every error code here, "99" and "187" included, goes to
                // the generic error dialog.
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }
}
