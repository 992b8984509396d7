/*
 * Shows the user's linked accounts for withdrawal. When the view is created it binds the list and
 * search box, then asks the transfer controller for the linked accounts. The response either fills
 * a filterable list or shows an empty state with a button that opens an external onboarding page
 * in the browser. A shimmer placeholder runs from the request until a successful response arrives.
 * The adapter exists only after a response with real accounts, and the search listener forwards
 * typed text to it once it does; a second button swaps in the add-account screen.
 */
package com.draretec.android.tplusnew.ui.fragment._dashboards;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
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
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.withdraw.FragmentSomBankWithdrawAddAccount;

import java.util.List;

public class FragmentSomBankWithdrawMain extends _BaseFragment {

    /**
     * Null until a response with real accounts arrives, which is why the search listener checks it
     * before filtering.
     */
    SomBankWithdrawAdapter somBankWithdrawAdapter = null;
    List<SomBankWithdrawRE> somBankWithdrawREList = null;
    SearchView sombank_searchView;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    @BindView(R.id.rv_sombank_withdrawal_list)
    RecyclerView rv_sombank_withdrawal_list;
    @BindView(R.id.accounts_shimmer)
    ShimmerFrameLayout accounts_shimmer;
    @BindView(R.id.accounts_holder_rl)
    RelativeLayout accounts_holder_rl;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.link_new_sombank_account)
    AppCompatButton link_new_sombank_account;
    @BindView(R.id.with_no_records)
    LinearLayout with_no_records;
    private boolean Restricted = false;

    public FragmentSomBankWithdrawMain() {

    }

    /**
     * Attaches an empty argument Bundle, so getArguments on this fragment returns a Bundle rather
     * than null.
     */
    public static FragmentSomBankWithdrawMain getInstance() {
        FragmentSomBankWithdrawMain frag = new FragmentSomBankWithdrawMain();
        frag.setArguments(new Bundle());
        return frag;
    }

    @Override
    protected int getFragmentLayout() {

        return R.layout.sombank_withdraw;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
    }

    @Override
    public void onActivityCreated(Bundle savedInstance) {
        super.onActivityCreated(savedInstance);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        callback.onFragmentLoaded(this);
        initializeViews(view);
        getAccounts();
        // Must follow initializeViews, which assigns sombank_searchView; run earlier, the listener
        // would be set on a null field. The request in getAccounts is asynchronous, so the
        // listener is in place before any adapter can exist.
        setEventListeners();
    }

    private void initializeViews(View view) {
        // Declares that the list's own size does not depend on its contents, so RecyclerView can
        // skip relaying out the list itself when items change.
        rv_sombank_withdrawal_list.setHasFixedSize(true);
        LayoutManagerVertical verticalLayout = new LayoutManagerVertical(getContext());
        rv_sombank_withdrawal_list.setLayoutManager(verticalLayout);

        sombank_searchView = view.findViewById(R.id.sombank_searchView);
        sombank_searchView.setQueryHint("Search here...");
        // Expanding the search view also gives it focus; the clearFocus call right after keeps the
        // field open without raising the soft keyboard when the screen appears.
        sombank_searchView.setIconified(false);
        sombank_searchView.clearFocus();

        tv_feature_title.setText(R.string.linked_acc);

    }

    private void setEventListeners() {
        sombank_searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves the event to the SearchView's default handling. While no
                // adapter exists, because the request is pending or no account is linked, typing
                // filters nothing.
                if (somBankWithdrawAdapter != null)
                    somBankWithdrawAdapter.filter(newText);
                return false;
            }
        });
    }

    private void getAccounts() {
        // The shimmer runs until onSuccess hides it; the error path does not stop it.
        accounts_shimmer.startShimmer();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setDeviceType("android");
        transactionBE.setMobileUsersBE(mobileUsersBE);

        // The request carries the device code, the device type and the two registration keys; the
        // result arrives in exactly one of the two callback methods below.
        dataProcessController.getTransferDataController().LinkedSomBankAccounts(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                // The binding's unbind sets these fields to null, so a response that lands after
                // the view is gone skips the visibility changes; setAccountsToList repeats the
                // check on the list field.
                if (accounts_shimmer != null) {
                    accounts_shimmer.stopShimmer();
                    accounts_shimmer.setVisibility(View.GONE);
                    accounts_holder_rl.setVisibility(View.VISIBLE);
                }
                CommonResponse commonResponse = (CommonResponse) data;
                Gson gson = new Gson();
                List<BeneficiaryBE> beneficiaryBEList = commonResponse.getLstBeneficiaryBE();
                setAccountsToList(beneficiaryBEList);
            }

            @Override
            public void onError(DraretecError error) {
                // Passes the server's description and status code to the base dialog, together
                // with a new user dashboard instance as the screen to redirect to.
                showErrorDialogWithRedirection(error.getStatusDescription(), error.getStatusCode(), FragmentUserDashboard.getInstance());
            }
        });

    }

    /**
     * Only the first entry's account number is decrypted and compared, so the list must hold at
     * least one element. A match with the sentinel shows the empty state and the onboarding
     * button; anything else shows every entry through a new adapter.
     */
    private void setAccountsToList(List<BeneficiaryBE> beneficiaryBEList) {
        String accountNumber = deSedeEncryption.decrypt(beneficiaryBEList.get(0).getAccountNo());
        if (rv_sombank_withdrawal_list != null) {
            // "163" in the first entry marks that no account is linked yet
            if (accountNumber.equals(Constant.NO_ACCOUNTS_FOUND)) {
                rv_sombank_withdrawal_list.setVisibility(View.GONE);
                with_no_records.setVisibility(View.VISIBLE);
                link_new_sombank_account.setVisibility(View.VISIBLE);
            } else {
                link_new_sombank_account.setVisibility(View.GONE);
                rv_sombank_withdrawal_list.setVisibility(View.VISIBLE);
                with_no_records.setVisibility(View.GONE);
                // A fresh adapter replaces any earlier one, so the search box always filters the
                // latest response.
                somBankWithdrawAdapter = new SomBankWithdrawAdapter(beneficiaryBEList, getContext(), deviceCode);
                rv_sombank_withdrawal_list.setAdapter(somBankWithdrawAdapter);
            }
        }
    }

    /**
     * Bound to btn_link_acc by the view binding; the add-account screen replaces this one.
     */
    @OnClick(R.id.btn_link_acc)
    void newAccount() {
        replaceFragment(FragmentSomBankWithdrawAddAccount.newInstance(), false, getContext());
    }

    @OnClick(R.id.link_new_sombank_account)
    void newSomBankAccount() {
        openSomBankPortal();
    }

    /**
     * Uses an ACTION_VIEW intent, so the page opens in whichever app handles web links, outside
     * this activity.
     */
    private void openSomBankPortal() {
        Intent somBankIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://onboarding.partner-bank.example/"));
        startActivity(somBankIntent);
    }

}
