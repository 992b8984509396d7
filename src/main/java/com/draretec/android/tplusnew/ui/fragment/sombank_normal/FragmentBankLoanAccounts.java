/*
 * Lists the loan accounts returned for an account number. getAccounts takes the static
 * SomBankWithdrawAdapter.accNumber, encrypts it with deSedeEncryption and requests
 * GetSomBankLoanBenefeciaryList. The callback hides the progress dialog and either hands the list
 * to setAccountsToList or shows with_no_records. Rows are built by BankLoanAccountsAdapter, whose
 * static loanPayment is the value FragmentBankLoan reads.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.LoanPayment;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.adapter.BankLoanAccountsAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.DividerItemDecoration;

import java.util.List;

public class FragmentBankLoanAccounts extends _BaseFragment {
    @BindView(R.id.rv_loan_accounts_list)
    RecyclerView rv_loan_accounts_list;
    @BindView(R.id.with_no_records)
    LinearLayout with_no_records;

    /**
     * Takes no arguments; the account number comes from the static
     * SomBankWithdrawAdapter.accNumber.
     */
    public static FragmentBankLoanAccounts getInstance() {
        return new FragmentBankLoanAccounts();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_bank_loan_accounts;
    }


    /**
     * The request starts as soon as the view exists, so the list is fetched again each time the
     * view is recreated.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getAccounts();

    }

    private void getAccounts()
    {

        ProgressDialogHelper.showProgressDialog(getContext());

        TMTLoginBE loginBE=new TMTLoginBE();

      // The value is whatever SomBankWithdrawAdapter.accNumber holds at this moment; it is
      // encrypted before it goes into the request.
      String accNumber=SomBankWithdrawAdapter.accNumber;
        accNumber=deSedeEncryption.encrypt(accNumber);
        loginBE.setAccountno(accNumber);
        loginBE.setDeviceType("android");

        // Convert to JSON
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(loginBE);

        json.toString();

        dataProcessController.getTransferDataController().GetSomBankLoanBenefeciaryList(loginBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();
                // The cast assumes a CommonResponse. The loan accounts come back from
                // getSomBankLoanBenefeciary as LoanPayment items.
                CommonResponse response = (CommonResponse) result;
                List<LoanPayment> accounts = response.getSomBankLoanBenefeciary();
                // A non-empty list shows the RecyclerView and hides with_no_records; an empty list
                // does the reverse.
                if(accounts.size() !=0){
                    setAccountsToList(accounts);
                    with_no_records.setVisibility(View.GONE);
                    rv_loan_accounts_list.setVisibility(View.VISIBLE);
                }else{
                    with_no_records.setVisibility(View.VISIBLE);
                    rv_loan_accounts_list.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                // Handle the error from the server
                if (draretecError.getStatusCode().equals("527")) {
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }else{
                    with_no_records.setVisibility(View.VISIBLE);
                    rv_loan_accounts_list.setVisibility(View.GONE);
                }
            }
        });

    }

    private void setAccountsToList(List<LoanPayment> list) {
        // Each call configures the RecyclerView and adds another divider decoration, so it runs
        // once per load.
        rv_loan_accounts_list.setHasFixedSize(true);
        LayoutManagerVertical layoutManager = new LayoutManagerVertical(getContext());
        rv_loan_accounts_list.setLayoutManager(layoutManager);
        rv_loan_accounts_list.addItemDecoration(new DividerItemDecoration(requireContext(), null));

        // Besides the list, the adapter gets the context and the inherited deviceCode.
        BankLoanAccountsAdapter adapter = new BankLoanAccountsAdapter(list,getContext(), deviceCode);
        rv_loan_accounts_list.setAdapter(adapter);
    }

}
