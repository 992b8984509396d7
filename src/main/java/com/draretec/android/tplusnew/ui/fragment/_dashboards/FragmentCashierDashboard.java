/*
 * Shows the logged-in cashier's payments for the current day below an ad slider, and reloads them
 * on demand. onViewCreated binds the view, sets up the list and the refresh button, fills the
 * slider and starts the first load. getCashierTransactions sends today's date as both ends of the
 * range, together with the device credentials. On a reply it either appends a computed total row
 * and passes the list to showTransactions, or switches to the empty panel. The binding field is
 * shared between the view lifecycle and the server callbacks, so it is cleared in onDestroyView
 * and checked in each callback.
 */
package com.draretec.android.tplusnew.ui.fragment._dashboards;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.zalnodor.tplusnew.R;
import com.zalnodor.tplusnew.databinding.FragmentCashierDashboardBinding;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransactionsReportsBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.CashierTransactionsAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment.FragmentLogin;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The cashier's home: the ads slider and today's payments received by the cashier
 * (GetCashierTransactions), with a total row. The refresh button loads them again.
 */
public class FragmentCashierDashboard extends _BaseFragment {

    /**
     * Lives only as long as the view; a null value tells a late server reply that the screen is
     * gone.
     */
    private FragmentCashierDashboardBinding binding;

    public static FragmentCashierDashboard getInstance() {
        FragmentCashierDashboard fragment = new FragmentCashierDashboard();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_cashier_dashboard;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        binding = FragmentCashierDashboardBinding.bind(view);

        // The list's own size does not depend on its contents, so swapping in a new adapter on
        // each load needs no new measuring of the list.
        binding.cashierReportRv.setHasFixedSize(true);
        binding.cashierReportRv.setLayoutManager(new LayoutManagerVertical(getContext()));
        // Each press starts a new request and shows the progress dialog again; the adapter from
        // whichever reply arrives last stays on screen.
        binding.btnRefreshReport.setOnClickListener(v -> getCashierTransactions());

        slideShowImages();
        getCashierTransactions();
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view is torn down, so callbacks that arrive later return instead of
        // writing to detached views.
        binding = null;
        super.onDestroyView();
    }

    /**
     * The same three ads as the other dashboards, under the ads URL of the login reply.
     */
    private void slideShowImages() {
        List<SlideModel> imageList = new ArrayList<>();
        // Each slide URL is the ads base from the login reply followed by a name from the string
        // resources.
        imageList.add(new SlideModel(FragmentLogin.adsUrl + getString(R.string.ads1), ScaleTypes.CENTER_CROP));
        imageList.add(new SlideModel(FragmentLogin.adsUrl + getString(R.string.ads2), ScaleTypes.CENTER_CROP));
        imageList.add(new SlideModel(FragmentLogin.adsUrl + getString(R.string.ads3), ScaleTypes.CENTER_CROP));
        binding.imageSlider.setImageList(imageList);
    }

    /**
     * Today's transactions of the logged-in cashier. The cashier id from the login reply is already
     * encrypted; the dates are MM/dd/yyyy as in the cashier statement.
     */
    private void getCashierTransactions() {
        // Both callbacks hide this dialog before their binding check, so it is dismissed even when
        // the view was destroyed during the call.
        ProgressDialogHelper.showProgressDialog(requireContext());

        // Locale.US keeps ASCII digits whatever the device language; for example, the fifth day of
        // the third month formats as 03/05 followed by the year.
        String today = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(Calendar.getInstance().getTime());

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setCashierId(loginResponseData.getCashierID());
        // Start and end are the same day, each encrypted on its own, so the range covers only the
        // current day by the device clock.
        transactionBE.setStartDate(deSedeEncryption.encrypt(today));
        transactionBE.setEndDate(deSedeEncryption.encrypt(today));
        transactionBE.setDeviceType("android");
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().GetCashierTransactions(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                // A reply that lands after onDestroyView finds binding null and draws nothing.
                if (binding == null) {
                    return;
                }
                // A null or empty list is handled the same way as the no-accounts error, with the
                // no-record panel.
                List<TransactionsReportsBE> rows = ((TransferResponse) data).getLstTransactionsReportsBE();
                if (rows == null || rows.isEmpty()) {
                    showTransactions(null);
                } else {
                    // The total row goes into a copy, so the reply's own list is left unchanged,
                    // and the sum is taken over the original rows only.
                    List<TransactionsReportsBE> list = new ArrayList<>(rows);
                    TransactionsReportsBE total = new TransactionsReportsBE();
                    // An empty date and the label Total mark the summary row; amounts "10.5" and
                    // "4" give a last row with amount "14.50".
                    total.setDate("");
                    total.setDescription("Total");
                    total.setAmount(getTotal(rows));
                    list.add(total);
                    showTransactions(list);
                }
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (binding == null) {
                    return;
                }
                // The status code picks the reaction: no accounts shows the empty panel, the block
                // code opens the account-block dialog, the forced-logout code posts an event for
                // the host to handle, and any other code shows the server's description with its
                // code.
                switch (error.getStatusCode()) {
                    case Constant.NO_ACCOUNTS_FOUND:
                        showTransactions(null);
                        break;
                    case ApiConstants.TWK_ER_183:
                        dialogAccountBlockInfo(false);
                        break;
                    case ApiConstants.ERROR_99:
                        EventBus.getDefault().post(new EventForceLogout());
                        break;
                    default:
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                        break;
                }
            }
        });
    }

    /**
     * A null list shows the no-record panel instead of the table.
     */
    private void showTransactions(List<TransactionsReportsBE> list) {
        // The table and the no-record views are switched together, so only one of the two is
        // visible at a time.
        if (list == null) {
            binding.tableContainer.setVisibility(View.GONE);
            binding.cashierReportRv.setVisibility(View.GONE);
            binding.llNoRecords.setVisibility(View.VISIBLE);
            binding.tvEmptyView.setVisibility(View.VISIBLE);
            binding.tvEmptyView.setText(getString(R.string.no_record_found));
        } else {
            binding.llNoRecords.setVisibility(View.GONE);
            binding.tvEmptyView.setVisibility(View.GONE);
            binding.tableContainer.setVisibility(View.VISIBLE);
            binding.cashierReportRv.setVisibility(View.VISIBLE);
            binding.cashierReportRv.setAdapter(new CashierTransactionsAdapter(list));
        }
    }

    /**
     * Sum of the amounts, two decimals; an amount that is not a number counts as 0.
     */
    private String getTotal(List<TransactionsReportsBE> rows) {
        // Summed as a double and rounded only when formatted: "0.1" three times gives
        // 0.30000000000000004 internally and "0.30" on screen.
        double total = 0.0;
        for (TransactionsReportsBE row : rows) {
            try {
                // A null amount makes parseDouble throw NullPointerException, which is caught
                // together with bad number formats, so one broken row does not lose the whole
                // total.
                total += Double.parseDouble(row.getAmount());
            } catch (NumberFormatException | NullPointerException e) {
                // not counted
            }
        }
        // Locale.US forces a dot as the decimal separator and no grouping, so 1234.5 becomes
        // "1234.50".
        return String.format(Locale.US, "%.2f", total);
    }
}
