/*
 * Shows the pending-transactions report in a fragment. Once the view exists, it sets the title,
 * shows a progress dialog and asks the transfer data controller for the remittance-failed report.
 * The callback hides the dialog and then either fills the recycler with the returned list or
 * switches to the no-records layout. Each outcome shows one of ln_transactions and ln_no_records
 * and hides the other.
 */
package com.draretec.android.tplusnew.ui.fragment.reports;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.LstTransactionsReportsBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.adapter.PendingTransactionsAdapter;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import java.util.List;

public class FragmentPendingTransactions extends _BaseFragment {

  @BindView(R.id.rv_transactions)
  RecyclerView rv_transactions;

  @BindView(R.id.ln_transactions)
  LinearLayout ln_transactions;

  @BindView(R.id.ln_no_records)
  LinearLayout ln_no_records;

  @BindView(R.id.tv_feature_title)
  TextView tv_feature_title;

  public FragmentPendingTransactions() {
  }

  /**
   * Returns a fresh fragment with no arguments bundle.
   */
  public static FragmentPendingTransactions getInstance() {
    return (new FragmentPendingTransactions());
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The title is set before the request starts, so it shows while the progress dialog is up.
    init();
    GetRemittanceFailedReport();
  }

  private void init() {
    tv_feature_title.setText(getString(R.string.pending_transactions));
  }

  @Override
  protected int getFragmentLayout() {
    return R.layout.fragment_pending_trans;
  }

  private void GetRemittanceFailedReport() {
    // requireContext throws if the fragment is detached; here it is called from onViewCreated,
    // when the fragment is attached.
    ProgressDialogHelper.showProgressDialog(requireContext());
    dataProcessController
            .getTransferDataController()
            .GetRemittanceFailedReport(new DataProcessController.ServerCallback() {
              @Override
              public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                // The cast assumes this controller call delivers a CommonResponse; any other type
                // throws ClassCastException.
                CommonResponse commonResponse = (CommonResponse) response;
                setTransactionsToList(commonResponse.getLstTransactionsReportsBE());
              }

              @Override
              public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                ln_no_records.setVisibility(View.VISIBLE);
                ln_transactions.setVisibility(View.GONE);
                ToastHelper.show(error.getStatusDescription());
              }
            });
  }

  private void setTransactionsToList(List<LstTransactionsReportsBE> list) {
    // Only null leads to the empty layout; a non-null empty list still shows the transactions
    // layout, with an adapter that has no rows.
    if (list != null) {
      ln_no_records.setVisibility(View.GONE);
      ln_transactions.setVisibility(View.VISIBLE);
      PendingTransactionsAdapter pendingTransactionsAdapter =
              new PendingTransactionsAdapter(list);
      // A new layout manager and adapter are created on each call, replacing whatever the recycler
      // held.
      rv_transactions.setLayoutManager(new LinearLayoutManager(requireContext()));
      rv_transactions.setHasFixedSize(true);
      rv_transactions.setAdapter(pendingTransactionsAdapter);
    } else {
      ln_no_records.setVisibility(View.VISIBLE);
      ln_transactions.setVisibility(View.GONE);
    }
  }
}
