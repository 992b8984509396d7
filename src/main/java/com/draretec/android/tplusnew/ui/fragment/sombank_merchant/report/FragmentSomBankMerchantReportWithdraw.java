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
import com.draretec.android.tplusnew.ui.adapter.SomBankAdapterWithdrawReport;
import com.draretec.android.tplusnew.ui.adapter.WrapLinearLayoutManger;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Loads the list through GetSomBankLinkedReport when the view is created and shows it in a
 * searchable RecyclerView. onViewCreated sets up the list and SearchView, installs the query
 * listener, then sends the request. A successful reply builds the adapter that the search listener
 * filters. Errors are routed by status code to the empty-state text, a forced-logout event, a
 * session-out dialog whose positive button logs out, or a generic error dialog.
 */
public class FragmentSomBankMerchantReportWithdraw extends _BaseFragment implements DialogCallback {

	/**
	 * Set by FragmentSomBankMerchantReportWithdraw_ViewBinding from the layout by id.
	 */
	@BindView(R.id.rv_common_rpt)
    RecyclerView rv_report;
	@BindView(R.id.tv_empty_view)
	TextView tv_empty_view;
	/**
	 * Found by id in initializeViews; the binding class does not touch it.
	 */
	SearchView searchView;
	
	/**
	 * Null until a successful reply arrives, so the search listener checks it before filtering.
	 */
	private SomBankAdapterWithdrawReport adapter = null;

	public static FragmentSomBankMerchantReportWithdraw newInstance() {
		FragmentSomBankMerchantReportWithdraw fragment = new FragmentSomBankMerchantReportWithdraw();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	protected int getFragmentLayout() {
		// Uses the same layout as the deposit page, so the ids rv_common_rpt, tv_empty_view and
		// searchView are the same for both.
		return R.layout.fragment_sombank_deposit_report;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		callback.onFragmentLoaded(this);

	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Views come first because setEventListeners needs searchView, and the request is sent
		// after the list is configured.
		initializeViews(view);
		setEventListeners();
        getWithdrawReport();
	}

	private void initializeViews(View view) {
		rv_report.setHasFixedSize(true);
        WrapLinearLayoutManger mLayoutManager = new WrapLinearLayoutManger(getContext());
        rv_report.setLayoutManager(mLayoutManager);
        searchView = view.findViewById(R.id.searchView);
        searchView.setQueryHint(getString(R.string.search_here));
        // Keeps the search box expanded without giving it focus when the page opens.
        searchView.setIconified(false);
        searchView.clearFocus();

	}

	private void setEventListeners() {
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
				
				@Override
				public boolean onQueryTextSubmit(String s) {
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
    
    /**
     * Unlike the deposit request, this method does not show a progress dialog, yet three of the
     * error branches below still call hideProgressDialog.
     */
    private void getWithdrawReport() {
    	TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        // Identity fields come from the base class's deviceCode and login data, plus the two
        // static keys on RegistrationActivity.
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setDeviceType("android");
        dataProcessController.getTransferDataController().GetSomBankLinkedReport(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T responseObj) {
                // The reply is cast to CommonResponse; a different type would throw here.
                CommonResponse resp = (CommonResponse) responseObj;
                setTransactionToList(resp.getLstTransactionsReportsBE());
            }

            @Override
            public void onError(DraretecError draretecError) {
				  // A no-accounts code only reveals the empty-state text; the other codes are
				  // checked in order ERROR_99, then TWK_ER_187, then the generic dialog.
				  if(draretecError.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND))
				  {

					  setNoRecordMessage(draretecError.getStatusDescription());
				  }
                else if(draretecError.getStatusCode().equals(ApiConstants.ERROR_99))
				{
					ProgressDialogHelper.hideProgressDialog();
					EventBus.getDefault().post(new EventForceLogout());
				}
				else if(draretecError.getStatusCode().equals(ApiConstants.TWK_ER_187))
					{
						ProgressDialogHelper.hideProgressDialog();
						// This fragment is the dialog's callback, so confirming the dialog reaches
						// onButtonPositive below.
						showSessionOutDialog(draretecError.getStatusDescription(),draretecError.getStatusCode(),FragmentSomBankMerchantReportWithdraw.this);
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
     * Ignores the message parameter and always shows the no_record_found string.
     */
    private void setNoRecordMessage(String message) {
		tv_empty_view.setText(getString(R.string.no_record_found));
        tv_empty_view.setVisibility(View.VISIBLE);

	}

    private void setTransactionToList(List<LstTransactionsReportsBE> lstTransactionsReportsBE) {
        // A new adapter replaces any earlier one on each success.
        adapter = new SomBankAdapterWithdrawReport(lstTransactionsReportsBE, getContext());
        rv_report.setAdapter(adapter);
        // INVISIBLE keeps the empty text's layout space while the list is shown.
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
	 * No action, so dismissing the session-out dialog this way does not log the user out.
	 */
	@Override
	public void onButtonNegative(int dialogId) {

	}

	@Override
	public void onButtonNeutral(int dialogId) {

	}
}
