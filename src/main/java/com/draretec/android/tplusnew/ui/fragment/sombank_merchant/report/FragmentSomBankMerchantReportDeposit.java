/*
 * Fetches one report list from the server when the view is created and shows it in a searchable
 * RecyclerView. onViewCreated prepares the list and SearchView, installs the query listener, then
 * calls GetSomBankRemittanceReport. A successful reply builds the adapter that the search listener
 * filters. An error is routed by status code to one of four outcomes: the empty-state text, a
 * forced-logout event, a session-out dialog whose positive button also logs out, or a generic
 * error dialog.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.report;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.LstTransactionsReportsBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.SomBankAdapterDepositReport;
import com.draretec.android.tplusnew.ui.adapter.WrapLinearLayoutManger;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

public class FragmentSomBankMerchantReportDeposit extends _BaseFragment implements DialogCallback {

	/**
	 * Assigned by FragmentSomBankMerchantReportDeposit_ViewBinding from the inflated layout, which
	 * is why these fields are package-visible rather than private.
	 */
	@BindView(R.id.rv_common_rpt)
    RecyclerView rv_report;
	@BindView(R.id.tv_empty_view)
	TextView tv_empty_view;
	/**
	 * Not annotated, so the binding class never sets it; initializeViews looks it up by id
	 * instead.
	 */
	SearchView searchView;
	
	/**
	 * Null until the first successful reply; setTransactionToList replaces it on every success.
	 */
	private SomBankAdapterDepositReport adapter = null;

	/**
	 * The arguments Bundle is empty, so the fragment needs no parameters.
	 */
	public static FragmentSomBankMerchantReportDeposit newInstance() {
		FragmentSomBankMerchantReportDeposit fragment = new FragmentSomBankMerchantReportDeposit();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	protected int getFragmentLayout() {
		// The layout must supply rv_common_rpt and tv_empty_view for the binding, and searchView
		// for initializeViews.
		return R.layout.fragment_sombank_deposit_report;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Reports this page to the base-class callback once the host activity exists.
		callback.onFragmentLoaded(this);

	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Order matters: setEventListeners uses the searchView found here, and the request runs
		// last so the list is ready for its reply.
		initializeViews(view);
		setEventListeners();
        getRemittanceReport();
	}

	private void initializeViews(View view) {
		// Tells the RecyclerView that its own size does not change when the adapter contents
		// change.
		rv_report.setHasFixedSize(true);
        WrapLinearLayoutManger mLayoutManager = new WrapLinearLayoutManger(getContext());
        rv_report.setLayoutManager(mLayoutManager);
        searchView = view.findViewById(R.id.searchView);
        searchView.setQueryHint(getString(R.string.search_here));
        // Expanding the field keeps the search box open, and clearFocus stops it from taking focus
        // as soon as the page appears.
        searchView.setIconified(false);
        searchView.clearFocus();

	}

	private void setEventListeners() {
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
				
				@Override
				public boolean onQueryTextSubmit(String s) {
					// Returning false leaves submit handling to SearchView; filtering already
					// happens on each keystroke below.
					return false;
				}
				
				@Override
				public boolean onQueryTextChange(String s) {
					// the adapter only exists once the report has loaded
					if (adapter != null) {
						adapter.filter(s);
					}
					return false;
				}
			});
    }
    
    private void getRemittanceReport() {
    	// Every branch of the callback below hides this dialog again.
    	ProgressDialogHelper.showProgressDialog(getContext());
    	TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        // The request carries the device code and login data from the base class, plus the two
        // static keys held by RegistrationActivity.
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setDeviceType("android");
        dataProcessController.getTransferDataController().GetSomBankRemittanceReport(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T responseObj) {
            	ProgressDialogHelper.hideProgressDialog();
                // Assumes the controller always delivers a CommonResponse; any other type would
                // throw a ClassCastException here.
                CommonResponse resp = (CommonResponse) responseObj;
                setTransactionToList(resp.getLstTransactionsReportsBE());
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                // Status codes are checked in order: no accounts, then ERROR_99, then TWK_ER_187,
                // and anything else falls through to the generic error dialog.
                if(draretecError.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND))
                {
                    setNoRecordMessage(draretecError.getStatusDescription());
                }
                else if(draretecError.getStatusCode().equals(ApiConstants.ERROR_99))
                {
                    ProgressDialogHelper.hideProgressDialog();

                    EventBus.getDefault().post(new EventForceLogout());
                }else if(draretecError.getStatusCode().equals(ApiConstants.TWK_ER_187))
                {
                    ProgressDialogHelper.hideProgressDialog();

                    // Passing this fragment as the DialogCallback routes the dialog's buttons to
                    // onButtonPositive and the other handlers below.
                    showSessionOutDialog(draretecError.getStatusDescription(),draretecError.getStatusCode(),FragmentSomBankMerchantReportDeposit.this);
                }
                else
                {
                    ProgressDialogHelper.hideProgressDialog();

                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }
            }
        });
    }

    /**
     * The server's message argument is not used; the view always shows the fixed no_record_found
     * string.
     */
    private void setNoRecordMessage(String message) {
		tv_empty_view.setText(getString(R.string.no_record_found));
        tv_empty_view.setVisibility(View.VISIBLE);

	}
    
    private void setTransactionToList(List<LstTransactionsReportsBE> lstTransactionsReportsBE) {
        adapter = new SomBankAdapterDepositReport(lstTransactionsReportsBE, getContext());
        rv_report.setAdapter(adapter);
        // INVISIBLE rather than GONE, so the empty text keeps its place in the layout.
        tv_empty_view.setVisibility(View.INVISIBLE);
    }
	/**
	 * Whatever the dialogId, confirming the session-out dialog logs the user out.
	 */
	@Override
	public void onButtonPositive(int dialogId) {
		EventBus.getDefault().post(new EventForceLogout());

	}

	/**
	 * Both handlers are empty, so leaving the dialog this way keeps the user on the report.
	 */
	@Override
	public void onButtonNegative(int dialogId) {

	}

	@Override
	public void onButtonNeutral(int dialogId) {

	}
}
