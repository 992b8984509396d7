/*
 * Shows a send-money form for a saved mobile-money beneficiary, checks the input and asks the
 * server for the fee before handing the transfer on. onViewCreated fills the name and number from
 * the beneficiary in the arguments, leaves only the cash option usable and loads the purpose
 * spinner from the cached list or the server. Tapping send runs validateUserFields and then
 * getRemittanceCommission, which fills the shared moneyExtra and, once the fee arrives, posts it
 * in an EventTransaction over EventBus. On a server error the code forces a logout, shows a
 * session-out dialog or shows the server message, and hides the progress dialog it opened first.
 */
package com.draretec.android.tplusnew.ui.fragment.mobile_money;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.MobileMoneyExtra;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileMoneyBeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.response.common.PurposeBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MobileValidate;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.adapter.PurposeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MobileMoneyExistingFragment extends _BaseFragment implements DialogCallback {

	/**
	 * Argument keys used by newInstance; only the beneficiary key is read back, in
	 * setSendFundDetails.
	 */
	private static final String EXTRA_MOBILE_MONEY_PERSON = "mobilemoney_beneficiery";
	private static final String EXTRA_PROVIDER_TYPE = "provider_type";

	@BindView(R.id.et_amount) EditTextHack et_amount;
	@BindView(R.id.et_sender_message) EditTextHack et_message;
	@BindView(R.id.tv_mobilemoney_person) EditTextHack tv_name;
	@BindView(R.id.tv_account_number) TextView tv_number;
	@BindView(R.id.tv_feature_title) TextView tv_feature_title;
	@BindView(R.id.sp_purpose) Spinner sp_purpose;
	@BindView(R.id.rg_airtime_cash) LinearLayout rg_airtime_cash;
	@BindView(R.id.rd_cash) RadioButton rd_cash;
	@BindView(R.id.rd_airtime) RadioButton rd_airtime;

	/**
	 * Filled in stages: validateUserFields sets the sender message, getRemittanceCommission sets
	 * recipient, amount and purpose, and its success callback adds the fee before the object is
	 * posted.
	 */
	private MobileMoneyExtra moneyExtra = new MobileMoneyExtra();
	/**
	 * Holds the beneficiary's fields in encrypted form; they are decrypted only for display, while
	 * getRemittanceCommission passes city, country and number on as stored.
	 */
	private MobileMoneyBeneficiaryBE beneficieryBe;

	private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
	private MobileValidate accountInfo = null;
	private String providerType = null;
	/**
	 * Decrypted full name shown in tv_name and later copied into moneyExtra as the account name.
	 */
	private String accountName = "";

	/**
	 * Packs the beneficiary as a Parcelable and the provider type as a string into the fragment
	 * arguments.
	 */
	public static MobileMoneyExistingFragment newInstance(MobileMoneyBeneficiaryBE beneficiaryBe, String providerType) {
		MobileMoneyExistingFragment fragment = new MobileMoneyExistingFragment();
		Bundle extras = new Bundle();
		extras.putParcelable(EXTRA_MOBILE_MONEY_PERSON, beneficiaryBe);
		extras.putString(EXTRA_PROVIDER_TYPE, providerType);
		fragment.setArguments(extras);
		return fragment;
	}

	@Override
	protected int getFragmentLayout() {
		return R.layout.fragment_mobilemoney_existing;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		callback.onFragmentLoaded(this);
		// initializeViews must run before setMobileDetails, because it sets providerType, which
		// setMobileDetails decrypts.
		initializeViews();
		setEventListeners();
		setSendFundDetails(getArguments());
		setMobileDetails();
		getPurposes();
	}

	private void initializeViews() {

		tv_feature_title.setText(getString(R.string.bt_mobile_money));

		// Marks the amount and message fields as required by adding a red asterisk to their hints.
		et_amount.setHint(setRedAsteriskToHint(et_amount.getHint()));
		et_message.setHint(setRedAsteriskToHint(et_message.getHint()));

		// Takes the provider from UserActivity's static field and falls back to MerchantActivity's
		// when that is null.
		providerType = UserActivity.MOBILE_PROVIDER_NAME;
		if (providerType == null) {
			providerType = MerchantActivity.MOBILE_PROVIDER_NAME;
		}
	}

	private void setEventListeners() {
	}

	private void setSendFundDetails(Bundle bundle) {
		if (bundle != null) {
			beneficieryBe = bundle.getParcelable(EXTRA_MOBILE_MONEY_PERSON);

			// Joins the three decrypted name parts with single spaces, so the result always holds
			// two spaces between parts.
			accountName = deSedeEncryption.decrypt(beneficieryBe.getFirstName()) + " " + deSedeEncryption.decrypt(beneficieryBe.getMiddleName()) + " " + deSedeEncryption.decrypt(beneficieryBe.getLastName());
			String mobileNo = deSedeEncryption.decrypt(beneficieryBe.getMobileNo());
			deSedeEncryption.decrypt(beneficieryBe.getCity());
			deSedeEncryption.decrypt(beneficieryBe.getAddress());

			tv_name.setText(accountName);
			tv_number.setText(mobileNo);
		}
	}

	/**
	 * Leaves cash as the only choice in either branch: airtime is disabled and cash checked.
	 */
	private void setMobileDetails() {

		if (deSedeEncryption.decrypt(providerType).equals("ZAAD")) {
			rd_airtime.setEnabled(false);
			rd_cash.setChecked(true);
		} else {
			rd_airtime.setEnabled(false);
			rd_cash.setChecked(true);
		}
	}

	private void getPurposes() {

		// The dialog opened here is closed by setPurposesToList, or by onError when the server
		// fetch fails.
		ProgressDialogHelper.showProgressDialog(getContext());

		List<PurposeBE> purposeBes = dataProcessController.getPurposeBeList();
		// A non-empty cached list is used directly; only an empty cache triggers a network
		// request.
		if (purposeBes.size() != 0) {
			setPurposesToList(purposeBes);
		} else {
			getPurposesFromServer();
		}
	}

	private void getPurposesFromServer() {
		dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
			@Override
			public <T> void onSuccess(T Data) {
				// The callback is generic, so the result is cast to the purpose list it returns.
				setPurposesToList((List<PurposeBE>) Data);
			}

			@Override
			public void onError(final DraretecError draretecError) {
				ProgressDialogHelper.hideProgressDialog();
				// ERROR_99 ends the session through an EventForceLogout event instead of showing a
				// dialog.
				if (draretecError.getStatusCode().equals(ApiConstants.ERROR_99)) {
					EventBus.getDefault().post(new EventForceLogout());
				} else {
					showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
				}
			}
		});
	}

	private void setPurposesToList(List<PurposeBE> purposeBes) {
		purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purposeBes);
		sp_purpose.setAdapter(purposeSpinnerAdapter);

		ProgressDialogHelper.hideProgressDialog();
	}

	/**
	 * Returns the selected purpose name encrypted, or an encrypted empty string when nothing is
	 * selected.
	 */
	private String getPurpose() {
		PurposeBE purposeBe = (PurposeBE) sp_purpose.getSelectedItem();
		if (purposeBe != null) {
			return deSedeEncryption.encrypt(purposeBe.getPurposeName());
		} else {
			return deSedeEncryption.encrypt("");
		}
	}

	/**
	 * Checks the beneficiary's number with the provider service; on success it copies the first
	 * validation entry into moneyExtra, so the reply must hold at least one entry, then sets
	 * balance and max balance to "0" and reloads options and purposes.
	 */
	private void findMobileDetails() {
		ProgressDialogHelper.showProgressDialog(getContext());
		TMTLoginBE tmtLoginBE = new TMTLoginBE();
		String account_number = deSedeEncryption.decrypt(beneficieryBe.getMobileNo());

		// The number is decrypted and encrypted again, while the service name goes out decrypted.
		tmtLoginBE.setAccountno(deSedeEncryption.encrypt(account_number));
		tmtLoginBE.setServiceName(deSedeEncryption.decrypt(providerType));

		dataProcessController.getTransferDataController().mobileValidateService(tmtLoginBE, new DataProcessController.ServerCallback() {
			@Override
			public <T> void onSuccess(T Data) {
				ProgressDialogHelper.hideProgressDialog();
				MobileValidate accountInfo = (MobileValidate) Data;
				MobileMoneyExistingFragment.this.accountInfo = accountInfo;

				moneyExtra.setAccountName(MobileMoneyExistingFragment.this.accountInfo.getValidate().get(0).getAccountName());
				moneyExtra.setAccountNumber(MobileMoneyExistingFragment.this.accountInfo.getValidate().get(0).getAccountno());
				moneyExtra.setBalance("0");
				moneyExtra.setMaxBalance("0");
				setMobileDetails();
				getPurposes();
			}

			@Override
			public void onError(DraretecError draretecError) {
				ProgressDialogHelper.hideProgressDialog();
				if (draretecError.getStatusCode().equals(ApiConstants.ERROR_99)) {
					EventBus.getDefault().post(new EventForceLogout());
				} else if (draretecError.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
					// Passing this fragment as the dialog callback sends the confirm button to
					// onButtonPositive, which forces a logout.
					showSessionOutDialog(draretecError.getStatusDescription(), draretecError.getStatusCode(), MobileMoneyExistingFragment.this);
				} else {
					showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
				}
			}
		});
	}

	/**
	 * Builds the fee request from the logged-in user, the beneficiary and the typed amount, and
	 * fills moneyExtra before the call so that only the fee is added on success.
	 */
	private void getRemittanceCommission() {

		ProgressDialogHelper.showProgressDialog(getContext());

		TransactionBE transactionBE = new TransactionBE();
		MobileUsersBE mobileUsersBE = new MobileUsersBE();
		BeneficiaryBE beneficiaryBE = new BeneficiaryBE();
		// Raw text of the amount field; sendFund calls this method only after validateUserFields
		// has accepted it.
		final String amount = et_amount.getText().toString();

		mobileUsersBE.setDeviceCode(deviceCode);
		mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
		mobileUsersBE.setUserName(loginResponseData.getUserName());
		mobileUsersBE.setKey1(RegistrationActivity.key1);
		mobileUsersBE.setKey2(RegistrationActivity.key2);
		mobileUsersBE.setUserTypeId(loginResponseData.getUserTypeId());
		mobileUsersBE.setMobile(deSedeEncryption.encrypt(loginResponseData.getMobile()));

		// Copied without decrypting, so the server receives the same encrypted form the
		// beneficiary holds.
		beneficiaryBE.setCity(beneficieryBe.getCity());
		beneficiaryBE.setCountry(beneficieryBe.getCountry());
		beneficiaryBE.setMobileNo(beneficieryBe.getMobileNo());

		transactionBE.setAmount(deSedeEncryption.encrypt(amount));
		transactionBE.setBeneficiaryBE(beneficiaryBE);
		transactionBE.setMobileUsersBE(mobileUsersBE);

		moneyExtra.setAccountName(accountName);
		moneyExtra.setBeneficiaryId(beneficieryBe.getBeneficiaryId());
		moneyExtra.setAmount(amount);
		moneyExtra.setPurpose(getPurpose());

		// Stores the number in its stored form, not the decrypted text shown in tv_number.
		moneyExtra.setAccountNumber(beneficieryBe.getMobileNo());
		moneyExtra.setCity(beneficiaryBE.getCity());
		moneyExtra.setCountry(beneficiaryBE.getCountry());

		dataProcessController.getTransferDataController().getRemittanceCommission(transactionBE, new DataProcessController.ServerCallback() {
			@Override
			public <T> void onSuccess(T Data) {
				ProgressDialogHelper.hideProgressDialog();
				TransferResponse transferResponse = (TransferResponse) Data;

				String fees = transferResponse.getTransactionBE().getFees();
				moneyExtra.setFees(fees);

				// By now moneyExtra carries every field set above plus the fee; the posted event
				// hands it on.
				EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_MOBILE_MONEY_EXIST, moneyExtra, null));
			}

			@Override
			public void onError(DraretecError draretecError) {
				ProgressDialogHelper.hideProgressDialog();
				if (draretecError.getStatusCode().equals(ApiConstants.ERROR_99)) {
					EventBus.getDefault().post(new EventForceLogout());
				} else if (draretecError.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
					showSessionOutDialog(draretecError.getStatusDescription(), draretecError.getStatusCode(), MobileMoneyExistingFragment.this);
				} else {
					showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
				}
			}
		});
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, each showing its own dialog:
	 * purpose, message, balance, non-empty positive amount, minimum, maximum.
	 */
	private boolean validateUserFields() {

		Double amount = 0.0, balance = 0.0, minAmount, maxAmount;

		String amountStr = et_amount.getText().toString();
		String message = et_message.getText().toString();

		// If the amount cannot be parsed, both values stay at zero; if only the balance cannot be
		// parsed, the parsed amount is compared with zero.
		try {
			amount = Double.parseDouble(amountStr);
			balance = Double.parseDouble(loginResponseData.getAccountBalance());
		} catch (NumberFormatException e) {
			// an unparsable value leaves the balance at zero
			balance = 0.0;
		}

		int purposePosition = sp_purpose.getSelectedItemPosition();



		// Limits come from whichever activity hosts the fragment; any host that is not a
		// UserActivity uses the merchant limits.
		if (getContext() instanceof UserActivity) {
			minAmount = UserActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
			maxAmount = UserActivity.MOBILE_PROVIDER_MAX_AMOUNT;
		} else {
			minAmount = MerchantActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
			maxAmount = MerchantActivity.MOBILE_PROVIDER_MAX_AMOUNT;
		}

		// Saved before the checks, so moneyExtra holds the message even when validation fails.
		moneyExtra.setSenderMessage(message);

		// Position 0 counts as no purpose chosen.
		if (purposePosition == 0) {
			showErrorDialog(getString(R.string.warning_select_purpose), Constant.FORM_VALIDATION_WARNING_CODE);
			return false;
		}

		if (et_message.getText().toString().equals("")) {
			showErrorDialog(getString(R.string.warnig_provide_message), Constant.FORM_VALIDATION_WARNING_CODE);
			return false;
		}

		// With amount "50" and balance "30", 50 > 30 fails here, before the minimum and maximum
		// checks.
		if (amount > balance) {
			showErrorDialog(getString(R.string.insufficient_balance), "-4");
			return false;
		}

		// Text "abc" leaves amount at 0.0; with balance also 0.0 the balance check passes, and
		// this check rejects it.
		if (TextUtils.isEmpty(amountStr) || amount <= 0) {
			showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
			return false;
		}

		if (amount < minAmount) {
			// The limit is shown with two decimals, so a minimum of 5.0 appears as "5.00".
			showErrorDialog(String.format(getString(R.string.warnig_min_amount), String.format("%.2f", minAmount)), "-4");
			return false;
		}

		if (amount > maxAmount) {
			showErrorDialog(String.format(getString(R.string.warnig_max_amount), String.format("%.2f", maxAmount)), "-4");
			return false;
		}

		return true;
	}

	private void sendFund() {
		Utils.hideSoftKeyboard(getActivity());
		if (validateUserFields()) {
			getRemittanceCommission();
		}
	}

	/**
	 * Time of the last accepted send tap, from SystemClock.elapsedRealtime.
	 */
	private long mLastClickTime = 0;

	@OnClick(R.id.bt_send)
	void send() {
		// A tap that Utils.handleClickQueue rejects returns without updating mLastClickTime, so
		// only accepted taps restart the interval.
		if (Utils.handleClickQueue(mLastClickTime)) {
		    return;
		}
		mLastClickTime = SystemClock.elapsedRealtime();

		sendFund();
	}

	/**
	 * Reached from the session-out dialog; confirming ends the session through an EventForceLogout
	 * event.
	 */
	@Override
	public void onButtonPositive(int which) {
		EventBus.getDefault().post(new EventForceLogout());
	}

	@Override
	public void onButtonNegative(int which) {
	}

	@Override
	public void onButtonNeutral(int which) {
	}
}
