/*
 * Shows one loan's last and next payment summary and its payment schedule. initViews fills the
 * four summary TextViews from the static BankLoanAccountsAdapter.loanPayment. getPayments then
 * sends that loan's account number, encrypted with deSedeEncryption, to
 * GetSomBankLoanBenefeciaryPayment. The callback hides the progress dialog and either fills
 * rv_payment through setPaymentsToList or shows the with_no_records layout instead. Both steps
 * call loanPayment's getters with no null check, so loanPayment must be set before this fragment's
 * view is created.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.draretec.android.tplusnew.ui.adapter.PaymentScheduleAdapter;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.DividerItemDecoration;

import java.util.List;

public class FragmentBankLoan extends _BaseFragment {
    @BindView(R.id.rv_payment)
    RecyclerView rv_payment;
    @BindView(R.id.tv_last_paid_amount)
    TextView tv_last_paid_amount;
    @BindView(R.id.tv_last_paid_date)
    TextView tv_last_paid_date;
    @BindView(R.id.tv_next_payment_amount)
    TextView tv_next_payment_amount;
    @BindView(R.id.tv_next_payment_date)
    TextView tv_next_payment_date;
  @BindView(R.id.with_no_records)
  LinearLayout with_no_records;

    /**
     * Returns a new instance with no arguments; all of its input comes from the static
     * loanPayment.
     */
    public static FragmentBankLoan getInstance() {
        return new FragmentBankLoan();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_bank_loan;
    }


    /**
     * The summary text is set synchronously before the request starts, so it is already visible
     * while the schedule loads.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        getPayments();
    }

    private void initViews() {
        LoanPayment loanPayment=BankLoanAccountsAdapter.loanPayment;
        // An empty last-paid string shows as "$0.00"; otherwise the value gets a "$" prefix, so
        // "150.00" becomes "$150.00".
        String lastPaid=loanPayment.getLastPaid().isEmpty()?"$0.00":"$"+loanPayment.getLastPaid();
        // The next amount is shown exactly as received, with a "$" prefix.
        String nextPayment="$"+loanPayment.getNextPayment();
        tv_last_paid_amount.setText(lastPaid);
        // lastPaid is reused here to hold the last-paid date text, e.g. "On " followed by the
        // converted date.
        lastPaid="On "+convertedDate(loanPayment.getLastPaidDate());
        String nextPaymentDate="On "+convertedDate(loanPayment.getNextPaymentDate());
        tv_last_paid_date.setText(lastPaid);
        tv_next_payment_amount.setText(nextPayment);
        tv_next_payment_date.setText(nextPaymentDate);
    }

    private void getPayments()
    {

        // Both onSuccess and onError hide this dialog, so every response path closes it.
        ProgressDialogHelper.showProgressDialog(getContext());

        TMTLoginBE loginBE=new TMTLoginBE();

      String accNumber=BankLoanAccountsAdapter.loanPayment.getAccNo();
        // The request carries the encrypted account number in accountno, together with the device
        // type.
        accNumber=deSedeEncryption.encrypt(accNumber);
        loginBE.setAccountno(accNumber);
        loginBE.setDeviceType("android");

        // Convert to JSON
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(loginBE);

        json.toString();

        dataProcessController.getTransferDataController().GetSomBankLoanBenefeciaryPayment(loginBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();
                // The cast assumes the controller delivers a CommonResponse; any other type throws
                // ClassCastException.
                CommonResponse response = (CommonResponse) result;
                List<LoanPayment> payments = response.getSomBankLoanBenefeciaryPayment();
                // A non-empty list fills and shows rv_payment. An empty list shows with_no_records
                // instead, so only one of the two views is visible.
                if(payments.size() !=0){
                    setPaymentsToList(payments);
                    with_no_records.setVisibility(View.GONE);
                    rv_payment.setVisibility(View.VISIBLE);
                }else{
                    with_no_records.setVisibility(View.VISIBLE);
                    rv_payment.setVisibility(View.GONE);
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
                    rv_payment.setVisibility(View.GONE);
                }
            }
        });

    }

    private void setPaymentsToList(List<LoanPayment> list) {
        // Each call sets the layout manager and adapter and adds one more DividerItemDecoration.
        // It is reached once per successful load.
        rv_payment.setHasFixedSize(true);
        LayoutManagerVertical layoutManager = new LayoutManagerVertical(getContext());
        rv_payment.setLayoutManager(layoutManager);
        rv_payment.addItemDecoration(new DividerItemDecoration(requireContext(), null));

        // PaymentScheduleAdapter receives the response list directly.
        PaymentScheduleAdapter adapter = new PaymentScheduleAdapter(list);
        rv_payment.setAdapter(adapter);
    }

}
