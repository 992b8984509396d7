/*
 * Shows the user's linked bank accounts and fetches them from the server as soon as the view is
 * created. getAccounts sends device details and key1/key2 through LinkedSomBankAccounts. It passes
 * the reply's beneficiary list to setAccountsToList, which shows either the RecyclerView with a
 * SomBankWithdrawAdapter or the no-records panel. The link button opens the add-account fragment,
 * which returns here after a successful link, so each return triggers a fresh fetch.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.sombank_wirhdraw.SomBankWithdrawRE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.DividerItemDecoration;

import java.util.List;

public class FragmentSomBankMerchantWithdrawMain extends _BaseFragment {

    @BindView(R.id.rv_sombank_withdrawal_list)
    RecyclerView rv_sombank_withdrawal_list;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    @BindView(R.id.with_no_records)
    LinearLayout with_no_records;
    /**
     * Has no BindView annotation; initializeViews looks it up directly, so the generated binding
     * never sets or clears it.
     */
    SearchView sombank_searchView;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    SomBankWithdrawAdapter somBankWithdrawAdapter = null;
    List<SomBankWithdrawRE> somBankWithdrawREList = null;

    public static FragmentSomBankMerchantWithdrawMain newInstance() {
        FragmentSomBankMerchantWithdrawMain fragment = new FragmentSomBankMerchantWithdrawMain();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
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
        callback.onFragmentLoaded(this);

        initializeViews(view);
        // Views are set up before the fetch because the reply callback fills the list.
        getAccounts();
    }

    private void initializeViews(View view) {
        tv_feature_title.setText(R.string.sombank_trans);

        // Tells RecyclerView that adapter changes never alter its own size, so it can skip
        // re-measuring itself.
        rv_sombank_withdrawal_list.setHasFixedSize(true);
        LayoutManagerVertical vertical = new LayoutManagerVertical(getContext());
        rv_sombank_withdrawal_list.setLayoutManager(vertical);
        rv_sombank_withdrawal_list.addItemDecoration(new DividerItemDecoration(getContext(), null));

        sombank_searchView = view.findViewById(R.id.sombank_searchView);
        sombank_searchView.setQueryHint("Search here...");
        // setIconified(false) shows the search field expanded, and clearFocus then keeps the
        // keyboard from opening on entry.
        sombank_searchView.setIconified(false);
        sombank_searchView.clearFocus();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.sombank_withdraw;
    }

    @OnClick(R.id.btn_link_acc)
    void newAccount() {
        // Uses the base class replaceFragment to swap in the add-account form.
        replaceFragment(FragmentSomBankMerchantWithdrawAddAccount.newInstance(), false, getContext());
    }

    private void getAccounts() {
        ProgressDialogHelper.showProgressDialog(getContext());

        // The request has no account fields; it carries only device type and these nested device
        // details.
        MobileUsersBE mObjMobileUsersBE = new MobileUsersBE();
        mObjMobileUsersBE.setDeviceCode(deviceCode);
        mObjMobileUsersBE.setDeviceType("android");
        mObjMobileUsersBE.setKey1(RegistrationActivity.key1);
        mObjMobileUsersBE.setKey2(RegistrationActivity.key2);

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setDeviceType("android");
        transactionBE.setMobileUsersBE(mObjMobileUsersBE);

        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(transactionBE).toString();
        dataProcessController.getTransferDataController().LinkedSomBankAccounts(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                List<BeneficiaryBE> lstBeneficiaryBE = ((CommonResponse) response).getLstBeneficiaryBE();
                setAccountsToList(lstBeneficiaryBE);
            }

            @Override
            public void onError(DraretecError e) {
                // An error shows only a toast, and the list and no-records panel keep their layout
                // state.
                ProgressDialogHelper.hideProgressDialog();

                showToast("Error");
            }
        });


    }

    /**
     * No accounts is recognised when the first entry's decrypted account number equals
     * Constant.NO_ACCOUNTS_FOUND, so only that entry is checked and the list must hold at least
     * one entry.
     */
    private void setAccountsToList(List<BeneficiaryBE> lstBeneficiaryBE) {

        if (deSedeEncryption.decrypt(lstBeneficiaryBE.get(0).getAccountNo()).equals(Constant.NO_ACCOUNTS_FOUND)) {
            rv_sombank_withdrawal_list.setVisibility(View.GONE);
            with_no_records.setVisibility(View.VISIBLE);
        } else {
            rv_sombank_withdrawal_list.setVisibility(View.VISIBLE);
            with_no_records.setVisibility(View.GONE);
            // A new adapter is built on every fetch from the whole list and the deviceCode.
            somBankWithdrawAdapter = new SomBankWithdrawAdapter(lstBeneficiaryBE, getContext(), deviceCode);
            rv_sombank_withdrawal_list.setAdapter(somBankWithdrawAdapter);
        }

    }


}
