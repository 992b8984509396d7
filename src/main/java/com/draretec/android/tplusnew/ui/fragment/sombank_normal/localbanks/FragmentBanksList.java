/*
 * Shows a searchable list of banks fetched from the server. When the view is created, it sends a
 * request built from the device code and registration keys. On success it fills the RecyclerView
 * through a BanksAdapter. A null list or a "no accounts" error shows the no-records panel,
 * ERROR_99 posts a forced-logout event, and any other error opens an error dialog. Typing in the
 * search field filters the adapter once it exists.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.localbanks;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MMTServiceBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.BanksAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

public class FragmentBanksList extends _BaseFragment {

	/**
	 * These fields are filled by view binding when the layout is inflated, so they are usable from
	 * onViewCreated on.
	 */
	@BindView(R.id.rv_bank_lists) RecyclerView rv_bank_lists;
	@BindView(R.id.tv_empty_view) TextView tv_empty_view;
	@BindView(R.id.ll_no_records) LinearLayout ll_no_records;
	@BindView(R.id.et_search_bank) EditText et_search_bank;

	/**
	 * Stays null until the first successful response arrives; the text watcher checks for null, so
	 * typing before the data arrives does nothing.
	 */
	private BanksAdapter banksAdapter = null;


	public static FragmentBanksList getInstance() {
		return new FragmentBanksList();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The request is sent before the listener is attached; this order works because the
		// watcher ignores text while banksAdapter is still null.
		LocalBankDetails();
		setEventListeners();
	}

	private void setEventListeners() {
		et_search_bank.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Filters on every change using the full current text. For example, typing "ab"
				// filters first by "a" and then by "ab".
				if (banksAdapter != null)
					banksAdapter.filter(String.valueOf(s));
			}
			@Override
			public void afterTextChanged(Editable s) {}
		});
	}

	/**
	 * Shows the progress dialog, then asks the transfer controller for the bank list. The request
	 * carries only device data and the registration keys. Both callback paths hide the dialog
	 * again.
	 */
	private void LocalBankDetails() {
		ProgressDialogHelper.showProgressDialog(getContext());
		String sAccount = SomBankWithdrawAdapter.from_account_number;

		TransactionBE transactionBE = new TransactionBE();
		MobileUsersBE mobileUsersBE = new MobileUsersBE();
		// deviceCode is not declared here, so it comes from _BaseFragment.
		mobileUsersBE.setDeviceCode(deviceCode);
		mobileUsersBE.setDeviceType("android");
		mobileUsersBE.setKey1(RegistrationActivity.key1);
		mobileUsersBE.setKey2(RegistrationActivity.key2);
		transactionBE.setMobileUsersBE(mobileUsersBE);
		transactionBE.setDeviceType("android");

		new GsonBuilder().disableHtmlEscaping().create().toJson(transactionBE).toString();

		dataProcessController.getTransferDataController().LocalBankDetails(transactionBE, new DataProcessController.ServerCallback() {
			@Override
			public <T> void onSuccess(T data) {

				try {
					CommonResponse model = (CommonResponse)data;
					List<MMTServiceBE> accountsList = model.getLstMMTServicesBE();

					// Only a null list shows the no-records panel. A non-null empty list still
					// goes to setBanksToList, which shows an empty RecyclerView instead.
					if(accountsList != null) {
						setBanksToList(accountsList);
					} else {
						setNoRecordMessage("");
					}

				} catch (ClassCastException e) {
					ToastHelper.show(getString(R.string.something_wrong));
				}

				ProgressDialogHelper.hideProgressDialog();
			}

			@Override
			public void onError(DraretecError error) {
				ProgressDialogHelper.hideProgressDialog();
				// A "no accounts" status shows the empty panel, ERROR_99 ends the session through
				// the event bus, and every other code is shown in an error dialog.
				if(error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
					setNoRecordMessage(error.getStatusDescription());
				}else if(error.getStatusCode().equals(ApiConstants.ERROR_99)) {
					EventBus.getDefault().post(new EventForceLogout());
				}else {
					showErrorDialog(error.getStatusDescription(), error.getStatusCode());
				}
			}
		});
	}

	private void setNoRecordMessage(String msg) {
		// The panel always shows the fixed no_record_found text, and nothing in this class hides
		// it again.
		tv_empty_view.setText(getString(R.string.no_record_found));
		ll_no_records.setVisibility(View.VISIBLE);
	}

	/**
	 * Builds a new adapter on each call and replaces the one the search watcher filters.
	 */
	private void setBanksToList(List<MMTServiceBE> mmtServiceBEList) {
		banksAdapter = new BanksAdapter(mmtServiceBEList, requireContext());
		rv_bank_lists.setHasFixedSize(true);
		LayoutManagerVertical layoutManager = new LayoutManagerVertical(requireContext());
		rv_bank_lists.setLayoutManager(layoutManager);
		rv_bank_lists.setAdapter(banksAdapter);
	}

	@Override
	protected int getFragmentLayout() {
		return R.layout.fragment_banks_list;
	}
}
