/*
 * Shows the merchant's SomBank deposit beneficiaries in a swipeable list, with the provider's
 * rate, limits and currency above it. onViewCreated sets up the list and the search box, then asks
 * the transfer data controller for the beneficiary list. The success callback fills the rate
 * labels and shows either the adapter or the no-records panel, while the error callback picks a
 * message by status code. Swiping a row left asks for confirmation, removes the row from the
 * adapter and sends a delete request; a failed delete reloads the whole list. The floating button
 * posts a dashboard event with the new-transaction code rather than navigating itself.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.deposit;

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
import com.draretec.android.tplusnew.events.EventMerchantDashboard;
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

public class FragmentSomBankMerchantDepositMain extends _BaseFragment implements DialogCallback, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {
    /**
     * Always attaches an empty Bundle, because GetBenefeciaryListSomBank loads nothing unless the
     * arguments are non-null.
     */
    public static FragmentSomBankMerchantDepositMain newInstance() {
        FragmentSomBankMerchantDepositMain fragment = new FragmentSomBankMerchantDepositMain();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @BindView(R.id.rv_sombank_list)
    RecyclerView rv_sombank_list;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    @BindView(R.id.ll_no_records)
    LinearLayout ll_no_records;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    /**
     * Stays null until a load returns entries; onSwiped can only be reached after
     * setBeneficieriesToList creates the adapter and attaches the touch helper.
     */
    SomBankAdapter somBankAdapter = null;

    SearchView sombank_searchView;
    /**
     * Holds the last list received from the server; onSwiped indexes it by adapter position to
     * read the swiped row's account number and name.
     */
    List<LstBeneficiaryBE> beneficiaryBeList = null;

    @BindView(R.id.rate_container_ln)
    LinearLayout rate_container_ln;

    @BindView(R.id.tv_rate)
    TextView tv_rate;

    @BindView(R.id.tv_max)
    TextView tv_max;

    @BindView(R.id.tv_min)
    TextView tv_min;

    @BindView(R.id.tv_currency)
    TextView tv_currency;
    /**
     * Holds the rate, limits and currency from the last list response, which onSuccess uses to
     * fill the four labels.
     */
    MobileServicesBE mobileServicesBE;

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
        return R.layout.fragment_sombank_deposit;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports to the host first, then sets up the views, and only then starts the load,
        // because the load's callbacks write to the labels and the list prepared here.
        callback.onFragmentLoaded(this);
        initializeViews(view);
        GetBenefeciaryListSomBank(getArguments());
    }

    private void initializeViews(View view) {
        tv_feature_title.setText(R.string.sombank_trans);
        rv_sombank_list.setHasFixedSize(true);
        // use a linear layout manager
        LayoutManagerVertical layoutManager = new LayoutManagerVertical(getContext());
        rv_sombank_list.setLayoutManager(layoutManager);
        rv_sombank_list.addItemDecoration(new DividerItemDecoration(getContext(), null));
        // The search box is looked up by hand rather than bound; setIconified(false) followed by
        // clearFocus leaves it expanded but without focus, so the keyboard does not open on entry.
        sombank_searchView = view.findViewById(R.id.sombank_searchView);
        sombank_searchView.setQueryHint("Search here...");
        sombank_searchView.setIconified(false);
        sombank_searchView.clearFocus();
    }

    /**
     * Does nothing when arguments are null, and newInstance always supplies a Bundle, so a
     * fragment built that way always loads. The request carries the device code, the two
     * registration keys and the provider type passed through deSedeEncryption.encrypt. Both
     * callbacks close the progress dialog opened here.
     */
    private void GetBenefeciaryListSomBank(@Nullable Bundle arguments) {
        if (arguments != null) {
            ProgressDialogHelper.showProgressDialog(getContext());
            TransactionBE be = new TransactionBE();
            MobileUsersBE mobileUsersBE = new MobileUsersBE();
            mobileUsersBE.setDeviceCode(deviceCode);
            mobileUsersBE.setDeviceType("android");
            mobileUsersBE.setKey1(RegistrationActivity.key1);
            mobileUsersBE.setKey2(RegistrationActivity.key2);
            be.setMobileUsersBE(mobileUsersBE);
            be.setProviderType(deSedeEncryption.encrypt("SOMBANK"));
            be.setDeviceType("android");
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.disableHtmlEscaping().create();
            String json = gson.toJson(be);
            json.toString();
            dataProcessController.getTransferDataController().RemittanceGetBenefeciaryListSomBank(be, new DataProcessController.ServerCallback() {
                @SuppressWarnings("unchecked")
                @Override
                public <T> void onSuccess(final T data) {
                    try {
                        // A response of another type ends in the ClassCastException handler, which
                        // shows the generic error toast; the progress dialog is hidden after the
                        // try block in either case.
                        SomBankBeneficiaryListResponseBE result = (SomBankBeneficiaryListResponseBE) data;
                        beneficiaryBeList = result.getLstBeneficiaryBE();
                        mobileServicesBE = result.getMobileServicesBE();
                        // The rate block is shown and filled even when the list turns out to be
                        // empty; each value arrives encrypted and is decrypted before a fixed
                        // label such as "Rate $" is put in front of it.
                        rate_container_ln.setVisibility(View.VISIBLE);
                        tv_rate.setText("Rate $" + deSedeEncryption.decrypt(mobileServicesBE.getRate()));
                        tv_max.setText("Max. Send $" + deSedeEncryption.decrypt(mobileServicesBE.getMaxValue()));
                        tv_min.setText("Min. Send $" + deSedeEncryption.decrypt(mobileServicesBE.getMinValue()));
                        tv_currency.setText("Currency " + deSedeEncryption.decrypt(mobileServicesBE.getCurrency()));
                        // an account number of "163" marks an empty beneficiary list
                        if (beneficiaryBeList == null || beneficiaryBeList.isEmpty()
                                || deSedeEncryption.decrypt(beneficiaryBeList.get(0).getAccountNo()).equals(Constant.NO_ACCOUNTS_FOUND)) {
                            // The null and empty checks come first, so get(0) is only read when an
                            // entry exists; each of the three cases hides the list and shows the
                            // no-records panel.
                            rv_sombank_list.setVisibility(View.GONE);
                            ll_no_records.setVisibility(View.VISIBLE);
                        } else {
                            rv_sombank_list.setVisibility(View.VISIBLE);
                            ll_no_records.setVisibility(View.GONE);
                            if (beneficiaryBeList != null) {
                                setBeneficieriesToList(beneficiaryBeList);
                            }
                        }

                    } catch (ClassCastException cce) {
                        ToastHelper.show(getString(R.string.something_wrong));
                    }
                    ProgressDialogHelper.hideProgressDialog();
                }

                @Override
                public void onError(DraretecError error) {
                    ProgressDialogHelper.hideProgressDialog();
                    // The status code decides the message: Constant.NO_ACCOUNTS_FOUND only shows
                    // the no-records text, ApiConstants.TWK_ER_187 opens the session-out dialog
                    // with this fragment as its DialogCallback, and any other code opens a plain
                    // error dialog with the server's description.
                    if ((error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND))) {
                        setNoRecordMessage(error.getStatusDescription());
                    } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                        showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), FragmentSomBankMerchantDepositMain.this);
                    } else {
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                    }
                }
            });

        }
    }

    private void setBeneficieriesToList(List<LstBeneficiaryBE> beneficiaryBeList) {
        // Builds a fresh adapter over the given list on each call, tagged "SOMBANK". It attaches
        // an ItemTouchHelper that allows no drag direction and only left swipes, and those swipes
        // are delivered to onSwiped.
        somBankAdapter = new SomBankAdapter(beneficiaryBeList, "SOMBANK");
        rv_sombank_list.setAdapter(somBankAdapter);
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback =
                new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(rv_sombank_list);
    }

    @OnClick(R.id.fab_new_sombank)
    void sendFundNew() {
        ToastHelper.show("fab");
        startNewMobileMoney();

    }

    private void startNewMobileMoney() {
        EventBus.getDefault().post(new EventMerchantDashboard(Constant.EVENT_TRANSACTION_SOMBANK_NEW_MERCHANT, false));
    }


    /**
     * All three DialogCallback methods are empty, so the session-out dialog opened from a load
     * error triggers nothing in this fragment.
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
     * Shows the fixed no-record string rather than statusDescription and leaves the list's
     * visibility as it was.
     */
    private void setNoRecordMessage(String statusDescription) {
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // Only rows held by a SomBankHolder start a delete. The account number is kept as stored,
        // because the delete request sends it in that form, while the name is decrypted only for
        // the prompt.
        if (viewHolder instanceof SomBankAdapter.SomBankHolder) {
            // get account number
            final String beneficiary_account = beneficiaryBeList.get(viewHolder.getAdapterPosition()).getAccountNo();
            // get name
            final String beneficiary_name = deSedeEncryption.decrypt(beneficiaryBeList.get(viewHolder.getAdapterPosition()).getBeneficiaryName());

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Confirm");
            builder.setMessage("Do you really want to delete '" + beneficiary_name + "' ?");
            // The dialog cannot be dismissed with back or an outside touch, so the swiped row is
            // either removed by Yes or redrawn in place by No.
            builder.setCancelable(false);
            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The row leaves the adapter before the server answers; if the delete
                            // then fails, onError reloads the list from the server and the row
                            // comes back.
                            somBankAdapter.removeItem(viewHolder.getAdapterPosition());
                            deleteBenefeciariesService(beneficiary_account);
                        }
                    });

            builder.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // notifyItemChanged rebinds the swiped row, which brings it back from
                            // its swiped-away position.
                            somBankAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                        }
                    });

            builder.show();

        }
    }

    private void deleteBenefeciariesService(String beneficiaryAccount) {
        ProgressDialogHelper.showProgressDialog(getContext());
        // Unlike the list request, this one sets no provider type; the account goes in SAccount,
        // together with the device type, the two registration keys and the device code.
        TransactionBE be = new TransactionBE();
        be.setSAccount(beneficiaryAccount);
        be.setDeviceType("android");
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceCode(deviceCode);
        be.setMobileUsersBE(mobileUsersBE);
        dataProcessController.getTransferDataController().DeleteDepositSombankAccount(be, new DataProcessController.ServerCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> void onSuccess(final T data) {
                // A success only shows a toast and does not reload the list, so the row stays
                // removed by the earlier adapter call.
                try {
                    ToastHelper.show(getString(R.string.delete_success));
                } catch (ClassCastException cce) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                // Errors close the progress dialog, reload the list so the removed row reflects
                // the server state again, and show the error over the reload's progress dialog.
                ProgressDialogHelper.hideProgressDialog();
                GetBenefeciaryListSomBank(getArguments());
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }
}
