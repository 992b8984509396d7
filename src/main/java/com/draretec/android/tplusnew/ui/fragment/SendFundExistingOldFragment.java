/*
 * Shows a chosen beneficiary's details and lets the user enter an amount, a message and a purpose,
 * then asks the server for the remittance fee before handing off to the next step. The beneficiary
 * arrives through the argument bundle, and its fields are decrypted into the text views. The
 * purpose spinner is filled from the controller's cached list, or from the server when that list
 * is empty. Pressing send runs a click throttle, field validation and then the commission request.
 * On success the form is saved in the controller and an EventTransaction carrying the collected
 * extra is posted; the saved form is put back once purposes load again, then cleared.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.FragmentState;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.common.PurposeBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.PurposeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 *
 * Implements Send Funds in the option of selecting from the existing Beneficiary list
 *
 */
public class SendFundExistingOldFragment extends BaseFragment implements DialogCallback {

	/**
	 * Argument key under which newInstance stores the beneficiary and setSendFundDetails reads it
	 * back.
	 */
	private static final String EXTRA_SEND_FUND_PERSON = "sendfund_beneficiery";
	private BeneficiaryBE beneficieryBe;
	private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
	/**
	 * One holder is reused across sends: each commission request overwrites its fields, and the
	 * success callback adds the fee before the holder is posted.
	 */
	private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();

	@Bind(R.id.et_sender_message) EditTextHack et_message;
	@Bind(R.id.et_amount) EditTextHack et_amount;
	@Bind(R.id.tv_sendfund_person) TextView tv_name;
	@Bind(R.id.tv_sendfund_number) TextView tv_number;
	@Bind(R.id.tv_sendfund_city) TextView tv_city;
	@Bind(R.id.tv_sendfund_address) TextView tv_address;
	@Bind(R.id.tv_feature_title) TextView tv_feature_title;
	@Bind(R.id.sp_purpose) Spinner sp_purpose;
	/**
	 * Time of the last accepted send click, from SystemClock.elapsedRealtime; it stays 0 until a
	 * click is accepted.
	 */
	private long mLastClickTime = 0;

	/**
	 * The beneficiary travels in the arguments bundle; a fragment built without arguments skips
	 * filling the detail views.
	 */
	public static SendFundExistingOldFragment newInstance(BeneficiaryBE beneficiaryBE) {
		SendFundExistingOldFragment fragment = new SendFundExistingOldFragment();
		Bundle args = new Bundle();
		args.putParcelable(EXTRA_SEND_FUND_PERSON, beneficiaryBE);
		fragment.setArguments(args);
		return fragment;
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
	protected int getFragmentLayout() {
		return R.layout.fragment_sendfund_existing;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The title and beneficiary views are filled before getPurposes, because its completion
		// calls restoreState, which may overwrite them with saved values.
		callback.onFragmentLoaded(this);
		initializeViews();
		setEventListeners();
		setSendFundDetails(getArguments());
		getPurposes();
	}

	private void initializeViews() {
		tv_feature_title.setText(getString(R.string.bt_send_fund));
	}

	private void setEventListeners() {

	}

	/**
	 * Applies the form saved by saveState only when the saved class name matches this class, then
	 * clears it so it is applied once. It is called only after the spinner adapter is set, since
	 * the purpose is restored by position.
	 */
	private void restoreState(){
		FragmentState fragmentState = dataProcessController.getFragmentState();
		if(fragmentState.getClassName().equals(this.getClass().getSimpleName())) {
			tv_name.setText(fragmentState.getName());
			tv_number.setText(fragmentState.getPhone());
			tv_city.setText(fragmentState.getCity());
			tv_address.setText(fragmentState.getAddress());
			et_amount.setText(fragmentState.getAmount());
			et_message.setText(fragmentState.getMessage());
			sp_purpose.setSelection(fragmentState.getPurposeBE());
			dataProcessController.clearFragmentState();
		}
	}

	/**
	 * Captures every visible field, with the purpose as its spinner position, and hands it to the
	 * controller. It is called only after a successful commission reply, just before the next step
	 * is posted.
	 */
	private void saveState(){
		FragmentState fragmentState = new FragmentState();
		fragmentState.setClassName(this.getClass().getSimpleName());
		fragmentState.setName(tv_name.getText().toString());
		fragmentState.setPhone(tv_number.getText().toString());
		fragmentState.setCity(tv_city.getText().toString());
		fragmentState.setAddress(tv_address.getText().toString());
		fragmentState.setPurposeBE(sp_purpose.getSelectedItemPosition());
		fragmentState.setAmount(et_amount.getText().toString());
		fragmentState.setMessage(et_message.getText().toString());

		dataProcessController.saveFragmentState(fragmentState);
	}

	private void getPurposes() {
		// The progress dialog opened here is closed either by setPurposesToList or by the server
		// error path, whichever ends the load.
		ProgressDialogHelper.showProgressDialog(getContext());

		List<PurposeBE> purposeBeList = dataProcessController.getPurposeBeList();
		// An empty cached list is treated as not loaded, which triggers a server request.
		if(purposeBeList.size() != 0) {
			setPurposesToList(purposeBeList);
		} else {
			getPurposesFromServer();
		}
	}

	private void setSendFundDetails(Bundle bundleArgs) {

		if(bundleArgs != null) {
			beneficieryBe = bundleArgs.getParcelable(EXTRA_SEND_FUND_PERSON);

			// Each beneficiary field passes through deSedeEncryption.decrypt before display. The
			// name parts are joined with single spaces, so "Ana", "Maria" and "Cruz" give "Ana
			// Maria Cruz".
			String firstname = deSedeEncryption.decrypt(beneficieryBe.getFirstName());
			String middlename = deSedeEncryption.decrypt(beneficieryBe.getMiddleName());
			String lastname = deSedeEncryption.decrypt(beneficieryBe.getLastName());
			String fullname = firstname + " " + middlename + " " + lastname;

			String number = deSedeEncryption.decrypt(beneficieryBe.getMobileNo());
			String city = deSedeEncryption.decrypt(beneficieryBe.getCity());
			String address = deSedeEncryption.decrypt(beneficieryBe.getAddress());

			tv_name.setText(fullname);
			tv_number.setText(number);
			tv_city.setText(city);
			tv_address.setText(address);

		}
	}

	private void getPurposesFromServer() {
		dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
			@Override
			public <T> void onSuccess(T data) {
				// The callback is generic, so the result is cast unchecked to a list of PurposeBE.
				setPurposesToList((List<PurposeBE>) data);
			}

			@Override
			public void onError(DraretecError error) {
				ProgressDialogHelper.hideProgressDialog();
				// Status code "99" forces a logout through the event bus instead of showing an
				// error dialog.
				if (error.getStatusCode().equals("99"))
					EventBus.getDefault().post(new EventForceLogout());
				else {
					showErrorDialog(error.getStatusDescription(), error.getStatusCode());
				}
			}
		});
	}

	/**
	 * The adapter must be set before restoreState so that setSelection can reach a saved position;
	 * the dialog is hidden last.
	 */
	private void setPurposesToList(final List<PurposeBE> purposeBeList) {
		purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purposeBeList);
		sp_purpose.setAdapter(purposeSpinnerAdapter);
		restoreState();
		ProgressDialogHelper.hideProgressDialog();
	}

	private void getRemittanceCommission(){
		ProgressDialogHelper.showProgressDialog(getContext());

		// The request carries only the user identity and the beneficiary's city and country,
		// copied unchanged from the stored bean. The amount sent is encrypted, while the extra
		// keeps the plain text.
		TransactionBE transactionBE = new TransactionBE();
		MobileUsersBE mobileUsers = new MobileUsersBE();
		BeneficiaryBE beneficiaryBE = new BeneficiaryBE();

		String amount = et_amount.getText().toString();

		mobileUsers.setDeviceCode(deviceCode);
		mobileUsers.setMobileUserId(loginResponseData.getMobileUserId());
		mobileUsers.setUserName(loginResponseData.getUserName());
		mobileUsers.setKey1(RegistrationActivity.key1);
		mobileUsers.setKey2(RegistrationActivity.key2);

		beneficiaryBE.setCity(beneficieryBe.getCity());
		beneficiaryBE.setCountry(beneficieryBe.getCountry());

		transactionBE.setAmount(deSedeEncryption.encrypt(amount));
		transactionBE.setBeneficiaryBE(beneficiaryBE);
		transactionBE.setMobileUsersBE(mobileUsers);

		String purpose = getPurpose();
		String senderMessage = et_message.getText().toString();

		//Temporary variable data saving for further use
		sndFundExtra.setCity(beneficieryBe.getCity());

		String country = deSedeEncryption.decrypt(beneficieryBe.getCountry());
		sndFundExtra.setCountry(country);

		sndFundExtra.setAmount(amount);
		sndFundExtra.setBeAddress(deSedeEncryption.decrypt(beneficieryBe.getAddress()));
		sndFundExtra.setBeFirstName(deSedeEncryption.decrypt(beneficieryBe.getFirstName()));
		sndFundExtra.setBeMidleName(deSedeEncryption.decrypt(beneficieryBe.getMiddleName()));
		sndFundExtra.setBeLastName(deSedeEncryption.decrypt(beneficieryBe.getLastName()));
		sndFundExtra.setBePhone(deSedeEncryption.decrypt(beneficieryBe.getMobileNo()));
		sndFundExtra.setMail(beneficieryBe.getEmail());
		sndFundExtra.setPurpose(purpose);
		sndFundExtra.setSenderMessage(senderMessage);
		sndFundExtra.setBeneficiaryId(beneficieryBe.getBeneficiaryId());

		dataProcessController.getTransferDataController()
				.getRemittanceCommission(transactionBE, new DataProcessController.ServerCallback() {
			@Override
			public <T> void onSuccess(T data) {
				ProgressDialogHelper.hideProgressDialog();
				TransferResponse transferResponse = (TransferResponse) data;

				// The fee from the reply is stored in the extra so the posted event carries it.
				String fees = transferResponse.getTransactionBE().getFees();
				sndFundExtra.setFees(fees);

				// saveState runs before posting so that restoreState can refill the form on the
				// next view creation.
				saveState();
				EventBus.getDefault().post(new EventTransaction(53, sndFundExtra, null));
			}

			@Override
			public void onError(DraretecError error) {
				ProgressDialogHelper.hideProgressDialog();
				// "99" forces a logout. "187" opens a session-out dialog with this fragment as
				// callback, so its positive button reaches onButtonPositive. Any other code shows
				// a plain error dialog.
				if (error.getStatusCode().equals("99"))
					EventBus.getDefault().post(new EventForceLogout());
				else if (error.getStatusCode().equals("187")){
					showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), SendFundExistingOldFragment.this);
				}
				else {
					showErrorDialog(error.getStatusDescription(), error.getStatusCode());
				}
			}
		});
	}

	/**
	 * Returns the selected purpose name encrypted; with no selection it encrypts an empty name, so
	 * the extra always receives an encrypted value.
	 */
	private String getPurpose() {
		PurposeBE purpose = (PurposeBE) sp_purpose.getSelectedItem();
		if (purpose!=null) {
			return deSedeEncryption.encrypt(purpose.getPurposeName());
		}
		else {
			return deSedeEncryption.encrypt("");
		}
	}

	private boolean validateUserFields() {

		String amount = et_amount.getText().toString();

		int purposePosition = sp_purpose.getSelectedItemPosition();

		// dbamount stays 0 when parsing fails, so text like "abc" falls into the first error, as
		// do "0" and "-5". "12.5" passes on to the balance check, which uses the original string.
		double dbamount = 0;
		try {
			dbamount = Double.parseDouble(amount);
		} catch (NumberFormatException ignored) {
		}

		if (TextUtils.isEmpty(amount) || dbamount<=0) {
			showErrorDialog(getString(R.string.empty_amount), "-202");
			return false;
		} else if(!dataProcessController.hasSufficientBalance(amount)) {
			showErrorDialog(getString(R.string.insufficient_balance), "-4");
			return false;
		} else if(purposePosition == 0) {
			showErrorDialog(getString(R.string.warning_select_purpose), "-202");
			return false;
		}

		return true;
	}

	private void sendFund() {
		Utils.hideSoftKeyboard(getActivity());

		// The commission request is made only after all three checks pass.
		if(validateUserFields()) {
			getRemittanceCommission();
		}
	}

	/**
	 * The positive button of the session-out dialog logs the user out; the negative and neutral
	 * buttons do nothing.
	 */
	@Override
	public void onButtonPositive(int id) {
		EventBus.getDefault().post(new EventForceLogout());
	}

	@Override
	public void onButtonNegative(int id) {

	}

	@Override
	public void onButtonNeutral(int id) {

	}

	@OnClick(R.id.bt_send)
	void send() {
		// A click that Utils.handleClickQueue rejects for the last accepted time is dropped
		// without updating that time, so the window counts from the last accepted click.
		if (Utils.handleClickQueue(mLastClickTime)) {
			return;
		}
		mLastClickTime = SystemClock.elapsedRealtime();
		sendFund();
	}
}
