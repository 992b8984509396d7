/*
 * Collects a new PIN twice during registration and sends it to the server. A submit click passes a
 * click-time guard and hides the keyboard, then the PIN is checked for being present, four
 * characters long and repeated identically. Only then is the request built, with name, phone, PIN
 * and GCM id encrypted. On success the saved registration choices and the static name and phone on
 * RegistrationActivity are reset and the wizard is advanced by an event; on failure an error
 * dialog shows the server's message and code.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventLogIn;
import com.draretec.android.tplusnew.events.EventRegWizard;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

public class CreatePinFragment extends BaseFragment {

	@Bind(R.id.et_account_pin)    EditTextHack et_account_pin;
	@Bind(R.id.et_account_re_pin) EditTextHack et_account_re_pin;

	/**
	 * Time of the last accepted submit click, taken from SystemClock.elapsedRealtime(); it is 0
	 * until the first click.
	 */
	private long mLastClickTime = 0;

	public CreatePinFragment() {
		// Required empty public constructor
	}

	public static CreatePinFragment newInstance() {
		CreatePinFragment fragment = new CreatePinFragment();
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

	}

	/**
	 * Update User PIN Services
	 */
	private void updateUserPINNumber() {
		ProgressDialogHelper.showProgressDialog(getContext());

		MobileUsersBE mobileUsersBE = new MobileUsersBE();
		String accountNumber = et_account_pin.getText().toString();

		mobileUsersBE.setDeviceCode(deviceCode);
		// Name and phone come from RegistrationActivity's static fields, which must still hold the
		// values entered earlier; they are encrypted into the request before
		// clearAllPreferenceValues empties them on success.
		mobileUsersBE.setUserName(deSedeEncryption.encrypt(RegistrationActivity.USER_NAME));
		mobileUsersBE.setMobile(deSedeEncryption.encrypt(RegistrationActivity.USER_PHONE));
		mobileUsersBE.setPin(deSedeEncryption.encrypt(accountNumber));
		mobileUsersBE.setGCMCellId(deSedeEncryption.encrypt(dataProcessController.getDeviceGcmId()));
		mobileUsersBE.setKey1(RegistrationActivity.key1);
		mobileUsersBE.setKey2(RegistrationActivity.key2);
		mobileUsersBE.setDeviceType("android");

		dataProcessController.getUserRestDataController()
				.updateUserPINService(mobileUsersBE, new DataProcessController.ServerCallback() {

					@Override public <T> void onSuccess(T entity) {
						ProgressDialogHelper.hideProgressDialog();
						// Runs only after a success, so a failed request keeps the static name and
						// phone for a retry.
						clearAllPreferenceValues();
						EventBus.getDefault().post(new EventRegWizard(10, null));
					}

					@Override public void onError(DraretecError error) {
						ProgressDialogHelper.hideProgressDialog();
						showErrorDialog(error.getStatusDescription(), error.getStatusCode());
					}
				});
	}


	private void createAccountPin() {
		Utils.hideSoftKeyboard(getActivity());
		boolean validAccounts = validatePin();
		if (validAccounts) {
			updateUserPINNumber();
		}
	}

	private boolean validatePin() {
		String accountNumber = et_account_pin.getText().toString();
		String rePin = et_account_re_pin.getText().toString();

		// Checks run in order and stop at the first failure, each with code -202: for example an
		// empty field gives empty_pin, "12345" gives not_4digit_pin, and "1234" with "1243" gives
		// pin_not_match.
		if (TextUtils.isEmpty(accountNumber)) {
			showErrorDialog(getString(R.string.empty_pin), "-202");
			return false;
		} else if (accountNumber.length() != 4) {
			showErrorDialog(getString(R.string.not_4digit_pin), "-202");
			return false;
		} else if (!accountNumber.equals(rePin)) {
			showErrorDialog(getString(R.string.pin_not_match), "-202");
			return false;
		}

		return true;
	}

	private void clearAllPreferenceValues() {
		dataProcessController.saveRegAccountTypeToPref(-1);
		RegistrationActivity.USER_NAME = "";
		RegistrationActivity.USER_PHONE = "";
		dataProcessController.saveRegUserCountryToPref("-1");
	}



	@OnClick(R.id.bt_submit) void createPin() {
		// A click for which Utils.handleClickQueue returns true is dropped without updating
		// mLastClickTime.
		if (Utils.handleClickQueue(mLastClickTime)) {
			return;
		}
		mLastClickTime = SystemClock.elapsedRealtime();
		Utils.hideSoftKeyboard(getActivity());
		createAccountPin();

	}

	@OnClick(R.id.iv_back) void backButton(){
		// Leaves this step by posting a login event with the "register" argument; nothing is sent
		// to the server.
		EventBus.getDefault().post(new EventLogIn("register"));
	}

	private void initializeViews() {
	}


	private void setEventListeners() {
	}

	@Override protected int getFragmentLayout() {
		return R.layout.fragment_create_pin;
	}
}
