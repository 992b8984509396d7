/*
 * Shows a grid of bill payment providers fetched from the server. When the view is created it
 * reports itself through callback, sets the title, then requests the provider list with the device
 * code and the two registration keys, keeping the progress dialog up until the request succeeds or
 * fails. A successful list is wrapped in a BillPaymentProviderAdapter and set on the grid. As a
 * DialogCallback, its positive button posts a forced logout.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.entity.BillServicesBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.BillPaymentProviderAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

public class BillPaymentProviderFragment extends BaseFragment implements DialogCallback {

	/**
	 * Package-private, not private, so the generated binder in the same package can assign them;
	 * they are null before bind and after unbind.
	 */
	@Bind(R.id.gv_bill_payment_providers) GridView gv_bill_payment_providers;
	@Bind(R.id.tv_feature_title) TextView tv_feature_title;

	private ServiceUsersBE serviceUsersBE = null;

	private String transactionCode = "FFncVI1lTNVMcJhJA7l41Q==";

	private static String[] app_name = new String[] {
			"Camera",
			"Chrome",
			"Clock" };

	private static int[] app_icon = new int[] {
			R.drawable.ic_home_transfer,
			R.drawable.ic_home_reports,
			R.drawable.ic_home_transfer };


	public BillPaymentProviderFragment() {
		// Required empty public constructor
	}

	/**
	 * Attaches an empty Bundle so getArguments() returns a Bundle rather than null for fragments
	 * built here.
	 */
	public static BillPaymentProviderFragment newInstance() {
		BillPaymentProviderFragment fragment = new BillPaymentProviderFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		callback.onFragmentLoaded(this);
		initializeViews();
		setEventListeners();

		// Runs after initializeViews, so the title is set before the request; the response arrives
		// later through the callback, by which time the grid may already be unbound.
		getBillPaymentProviderList();
	}


	private void initializeViews() {
		tv_feature_title.setText(getString(R.string.bt_bill_payment));
	}

	private void getBillPaymentProviderList() {
		ProgressDialogHelper.showProgressDialog(getContext());
		final TransactionBE transactionBE = new TransactionBE();

		// Only the device code and the registration keys go into the request;
		// RegistrationActivity.key1 and key2 are read at the moment of the call.
		MobileUsersBE operator = new MobileUsersBE();
		operator.setDeviceCode(deviceCode);
		operator.setKey1(RegistrationActivity.key1);
		operator.setKey2(RegistrationActivity.key2);

		transactionBE.setMobileUsersBE(operator);


		dataProcessController.getTransferDataController()
				.billPaymentProviderList(transactionBE, new DataProcessController.ServerCallback() {
					@Override public <T> void onSuccess(T entity) {
						try {
							// Generic types are erased, so this cast only checks that entity is a
							// List; the catch handles a payload of some other type with a generic
							// toast.
							List<BillServicesBE> billServicesBEList = (List<BillServicesBE>) entity;
							setBillPaymentProvidersToList(billServicesBEList);
						}
						catch (ClassCastException e) {
							ToastHelper.show(getString(R.string.something_wrong));
						}
						// Reached after both the successful and the failed cast, so a failed cast
						// still dismisses the dialog.
						ProgressDialogHelper.hideProgressDialog();
					}

					@Override public void onError(DraretecError error) {
						// The server's status description is shown as it is, before the dialog is
						// hidden.
						ToastHelper.show(error.getStatusDescription());
						ProgressDialogHelper.hideProgressDialog();
					}
				});
	}


	private void setBillPaymentProvidersToList(List<BillServicesBE> billServicesBEList) {

		BillPaymentProviderAdapter billPaymentProviderAdapter =
				new BillPaymentProviderAdapter(getContext(),
						billServicesBEList);
		try {
			// A null grid, as after unbind, is caught and only logged, so a late response leaves
			// the screen unchanged instead of crashing.
			gv_bill_payment_providers.setAdapter(billPaymentProviderAdapter);
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	private void setEventListeners() {
	}

	@Override protected int getFragmentLayout() {
		return R.layout.fragment_bill_payment_providers;
	}

	public void goToMobileMoneyList(View view) {
	}


	private void startNewMobileMoney() {
		EventBus.getDefault().post(new EventTransaction(43, null, null));
	}


	@Override public void onButtonPositive(int id) {
		// Posted for every dialog id, since the id is not checked.
		EventBus.getDefault().post(new EventForceLogout());
	}


	@Override public void onButtonNegative(int id) {

	}

	@Override public void onButtonNeutral(int id) {

	}

	private void setNoRecordMessage(String message) {
	}

}
