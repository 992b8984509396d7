/*
 * Shows a searchable list of banks fetched from the server. When the view is created, a progress
 * dialog opens and a request is sent to the transfer data controller. That request carries the
 * device code, the device type and the two registration keys. On success, the returned services
 * list becomes a KenyaBanksAdapter on the RecyclerView. A null list, or a NO_ACCOUNTS_FOUND error,
 * shows the no-records layout, and any other error goes to showErrorDialog. Each change to the
 * search field is passed to the adapter's filter, but only once an adapter exists.
 */
package com.draretec.android.tplusnew.ui.fragment.kenyabanks;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.MMTServiceBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.KenyaBanksAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import java.util.List;

public class FragmentKenyaBanksList extends _BaseFragment {
    @BindView(R.id.rv_bank_lists) RecyclerView rv_bank_lists;
    @BindView(R.id.tv_empty_view) TextView tv_empty_view;
    @BindView(R.id.ll_no_records) LinearLayout ll_no_records;
    @BindView(R.id.et_search_bank) EditText et_search_bank;
    /**
     * Stays null until a successful response builds it, so the search watcher checks it before
     * every filter call.
     */
    private KenyaBanksAdapter banksAdapter = null;


    public static FragmentKenyaBanksList getInstance() {
        return new FragmentKenyaBanksList();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_kenya_banks_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The request is asynchronous, so the listener is attached at once and the list is filled
        // later from the callback.
        KenyaBankDetails();
        setEventListeners();
    }

    private void setEventListeners() {
        et_search_bank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The whole current text is passed on each change, not just the inserted part, so
                // the adapter filters from scratch every time.
                if (banksAdapter != null)
                    banksAdapter.filter(String.valueOf(charSequence));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void KenyaBankDetails() {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        // deviceCode is inherited from the base fragment; the keys are read from static fields of
        // RegistrationActivity at the moment of the call.
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        // The device type is set on both the user object and the transaction itself.
        transactionBE.setDeviceType("android");
        dataProcessController.getTransferDataController().KenyaBankDetails(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                try {
                    // A response of any other type lands in the catch below, which shows a generic
                    // toast and leaves the list empty.
                    CommonResponse commonResponse = (CommonResponse) response;
                    List<MMTServiceBE> MMTServicesList = commonResponse.getLstMMTServicesBE();
                    // An empty but non-null list still goes to setBanksToList, so it yields an
                    // empty RecyclerView rather than the no-records layout.
                    if (MMTServicesList != null) {
                        setBanksToList(MMTServicesList);
                    } else {
                        setNoRecordMessage("");
                    }
                } catch (ClassCastException e) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                // Placed after the try/catch so the dialog closes whether the cast succeeded or
                // failed.
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // This status is treated as an empty result rather than a failure, so no error
                // dialog appears.
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    setNoRecordMessage(error.getStatusDescription());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    private void setNoRecordMessage(String error) {
        // The text always comes from the no_record_found resource, whatever string is passed in.
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }

    private void setBanksToList(List<MMTServiceBE> beneficiaryBEList) {
        // Each call builds a new adapter over the given list, replacing any earlier one, so later
        // filtering works on this list.
        banksAdapter = new KenyaBanksAdapter(beneficiaryBEList, requireContext());
        // Tells the RecyclerView that adapter content changes do not alter its own size, which
        // skips relayout of the parent.
        rv_bank_lists.setHasFixedSize(true);
        LayoutManagerVertical llm = new LayoutManagerVertical(requireContext());
        rv_bank_lists.setLayoutManager(llm);
        rv_bank_lists.setAdapter(banksAdapter);
    }
}
