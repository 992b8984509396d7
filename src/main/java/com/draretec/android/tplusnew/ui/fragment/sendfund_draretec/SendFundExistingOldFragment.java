/*
 * Lets the user send money to a beneficiary passed in the fragment's arguments. On view creation
 * it shows the beneficiary's decrypted name, number, city and address, then loads the purpose list
 * from dataProcessController's cache or from the server. Once the spinner adapter is set,
 * restoreState reapplies form input saved earlier for the same beneficiary. Pressing send checks
 * amount, balance and purpose, asks the server for the commission, saves the form state and posts
 * an EventTransaction carrying sndFundExtra with the fees. Depending on the status code, a server
 * error leads to a forced logout, a session-out dialog or an error dialog.
 */
package com.draretec.android.tplusnew.ui.fragment.sendfund_draretec;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.FragmentState;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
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
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * this fragment is used to send fund to existing beneficiary(person).
 */
public class SendFundExistingOldFragment extends _BaseFragment implements DialogCallback {

    /**
     * Bundle key shared by newInstance, which writes the beneficiary, and setSendFundDetails,
     * which reads it back.
     */
    private static final String EXTRA_SEND_FUND_PERSON = "sendfund_beneficiery";
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.tv_sendfund_person)
    TextView tv_name;
    @BindView(R.id.tv_sendfund_number)
    TextView tv_number;
    @BindView(R.id.tv_sendfund_city)
    TextView tv_city;
    @BindView(R.id.tv_sendfund_address)
    TextView tv_address;
    @BindView(R.id.et_amount)
    EditTextHack et_amount;
    @BindView(R.id.et_sender_message)
    EditTextHack et_message;
    @BindView(R.id.sp_purpose)
    Spinner sp_purpose;
    /**
     * Replaced by a new adapter each time purposes are set.
     */
    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
    private BeneficiaryBE beneficieryBe;
    /**
     * Reused across sends; each getRemittanceCommission call overwrites its fields before the
     * event carrying it is posted.
     */
    private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();
    /**
     * Time of the last accepted send tap, from SystemClock.elapsedRealtime; it is 0 until the
     * first tap.
     */
    private long mLastClickTime = 0;

    /**
     * The beneficiary travels as a Parcelable in the arguments, which the fragment framework keeps
     * when it re-creates the fragment.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host is told through the inherited callback before any view content is set.
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        // Order matters here. The details must be on screen before getPurposes runs, because
        // restoreState, reached from setPurposesToList, matches saved state against the text in
        // tv_name and tv_number.
        setSendFundDetails(getArguments());
        getPurposes();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sendfund_existing;
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_send_fund));
    }

    private void setEventListeners() {
    }

    /**
     * This will restore the last saved state of this fragment from the data process controller
     */
    private void restoreState() {
        // State is applied only when it was saved by this class for the beneficiary shown. It is
        // cleared afterwards, so it is restored at most once.
        FragmentState fragmentState = dataProcessController.getFragmentState();
        if (fragmentState.getClassName().equals(getClass().getSimpleName())
                && fragmentState.getName().equals(tv_name.getText().toString())
                && fragmentState.getPhone().equals(tv_number.getText().toString())) {
            tv_name.setText(fragmentState.getName());
            tv_number.setText(fragmentState.getPhone());
            tv_city.setText(fragmentState.getCity());
            tv_address.setText(fragmentState.getAddress());
            et_amount.setText(fragmentState.getAmount());
            et_message.setText(fragmentState.getMessage());
            // The purpose is restored by position, so the adapter must already hold the list;
            // setPurposesToList sets it before calling here.
            sp_purpose.setSelection(fragmentState.getPurposeBE());
            dataProcessController.clearFragmentState();
        }
    }

    /**
     * Captures the displayed beneficiary text, the amount, the message and the spinner position.
     * It is called only after a commission has been fetched, just before the transaction event is
     * posted.
     */
    private void saveState() {
        FragmentState fragmentState = new FragmentState();
        fragmentState.setClassName(getClass().getSimpleName());
        fragmentState.setName(tv_name.getText().toString());
        fragmentState.setPhone(tv_number.getText().toString());
        fragmentState.setCity(tv_city.getText().toString());
        fragmentState.setAddress(tv_address.getText().toString());
        fragmentState.setPurposeBE(sp_purpose.getSelectedItemPosition());
        fragmentState.setAmount(et_amount.getText().toString());
        fragmentState.setMessage(et_message.getText().toString());
        dataProcessController.saveFragmentState(fragmentState);
    }

    /**
     * this function loads the list of {@link PurposeBE}, from the cached list if present,
     * otherwise from the server
     */
    private void getPurposes() {
        // The progress dialog opened here is closed in setPurposesToList, or in onError when the
        // server request fails.
        ProgressDialogHelper.showProgressDialog(getContext());
        List<PurposeBE> purposeBEs = dataProcessController.getPurposeBeList();
        // An empty cached list counts as not loaded and triggers a server request; a non-empty one
        // is applied at once, with no request.
        if (purposeBEs.size() != 0)
            setPurposesToList(purposeBEs);
        else
            getPurposesFromServer();
    }

    /**
     * this will set the beneficiary's details to send fund
     *
     * @param args are the arguments
     */
    private void setSendFundDetails(Bundle args) {
        if (args != null) {
            // The fields are filled only when arguments exist; otherwise beneficieryBe stays null.
            beneficieryBe = args.getParcelable(EXTRA_SEND_FUND_PERSON);
            // The three name parts are decrypted separately and joined with single spaces, e.g.
            // parts "Ann", "B" and "Cole" give "Ann B Cole".
            String name = deSedeEncryption.decrypt(beneficieryBe.getFirstName()) + " " + deSedeEncryption.decrypt(beneficieryBe.getMiddleName()) + " " + deSedeEncryption.decrypt(beneficieryBe.getLastName());
            String number = deSedeEncryption.decrypt(beneficieryBe.getMobileNo());
            String city = deSedeEncryption.decrypt(beneficieryBe.getCity());
            String address = deSedeEncryption.decrypt(beneficieryBe.getAddress());
            tv_name.setText(name);
            tv_number.setText(number);
            tv_city.setText(city);
            tv_address.setText(address);
        }
    }

    /**
     * this function will get the purpose list from server.
     *
     * @see DataProcessController#getCommonRestDataController()
     */
    private void getPurposesFromServer() {
        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> void onSuccess(T data) {
                // setPurposesToList also restores state and hides the progress dialog, just as on
                // the cached path.
                setPurposesToList((List<PurposeBE>) data);
            }

            @Override
            public void onError(DraretecError draretecErr) {
                ProgressDialogHelper.hideProgressDialog();
                // ERROR_99 forces a logout through EventBus; any other code shows an error dialog
                // with the server's description.
                if (draretecErr.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(draretecErr.getStatusDescription(), draretecErr.getStatusCode());

                }
            }
        });
    }

    /**
     * this will set the purposes to the spinner and restore the saved state
     *
     * @param purposeBEs are the list of purpose
     */
    private void setPurposesToList(List<PurposeBE> purposeBEs) {
        // Built from the list given, whether it came from the cache or from the server.
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purposeBEs);
        sp_purpose.setAdapter(purposeSpinnerAdapter);
        // restoreState runs only after the adapter is set, so the saved spinner position can be
        // selected.
        restoreState();
        ProgressDialogHelper.hideProgressDialog();
    }

    /**
     * get the commission of remittance from server
     *
     * @see DataProcessController#getTransferDataController()
     */
    private void getRemittanceCommission() {
        // Hidden again in either callback below.
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();
        String amount = et_amount.getText().toString();
        // The request identifies the user through the device code, the login data's user id and
        // name, and the two keys held by RegistrationActivity.
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        // City and country are copied as held in beneficieryBe, without decrypting, while the
        // amount is encrypted before it is set.
        beneficiaryBE.setCity(beneficieryBe.getCity());
        beneficiaryBE.setCountry(beneficieryBe.getCountry());
        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        // getPurpose returns the purpose already encrypted; the message is the raw typed text.
        String purpose = getPurpose();
        String senderMessage = et_message.getText().toString();
        // beneficiary and sender details passed on with the transaction event
        sndFundExtra.setCity((beneficieryBe.getCity()));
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
        dataProcessController.getTransferDataController().getRemittanceCommission(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                // The fees come from the response's TransactionBE and complete sndFundExtra.
                String fees = ((TransferResponse) data).getTransactionBE().getFees();
                sndFundExtra.setFees(fees);
                // The form is saved before posting, so if this fragment is shown again for the
                // same beneficiary, restoreState fills it back in.
                saveState();
                EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_SEND_FUND_EXIST_2, sndFundExtra, null));
            }

            @Override
            public void onError(DraretecError draretecErr) {
                ProgressDialogHelper.hideProgressDialog();
                if (draretecErr.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (draretecErr.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    // TWK_ER_187 shows a session-out dialog with this fragment as its callback;
                    // the positive button then reaches onButtonPositive, which forces a logout.
                    showSessionOutDialog(draretecErr.getStatusDescription(), draretecErr.getStatusCode(), SendFundExistingOldFragment.this);
                } else {
                    showErrorDialog(draretecErr.getStatusDescription(), draretecErr.getStatusCode());
                }
            }
        });
    }

    /**
     * this will get the selected purpose from sp_purpose (Spinner widget) as user can
     * only select one item from 'sp_purpose';
     *
     * @return the encrypted string value of selected item from {@link #sp_purpose}
     */
    private String getPurpose() {
        // getSelectedItem returns null when nothing is selected, e.g. with no adapter set or an
        // empty list; an empty name is then encrypted instead.
        PurposeBE purposeBE = (PurposeBE) sp_purpose.getSelectedItem();
        if (purposeBE != null)
            return deSedeEncryption.encrypt(purposeBE.getPurposeName());
        else
            return deSedeEncryption.encrypt("");
    }

    /**
     * this function will validate the user details amount and purpose
     * the amount should be morethan ZERO and purpose is required
     *
     * @return true validation passed.
     */
    private boolean validateUserFields() {
        String amount = et_amount.getText().toString();
        int purpseId = sp_purpose.getSelectedItemPosition();
        double dAmount = 0;
        try {
            // An unparsable amount such as "12,5" or "." throws here, which leaves dAmount at 0,
            // so the next check fails.
            dAmount = Double.parseDouble(amount);
        } catch (NumberFormatException nfe) {
        }
        // Checks run in order and stop at the first failure. "", "0" and "-3" fail the amount
        // check, while "25" goes on to the balance check, which receives the typed string.
        if (TextUtils.isEmpty(amount) || dAmount <= 0) {
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (!dataProcessController.hasSufficientBalance(amount)) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        } else if (purpseId == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        return true;
    }

    private void sendFund() {
        // The keyboard is hidden before validation, whether or not validation passes.
        Utils.hideSoftKeyboard(getActivity());
        if (validateUserFields()) {
            // Only a form that passes every check reaches the server request.
            getRemittanceCommission();
        }
    }

    @OnClick(R.id.bt_send)
    void send() {
        // A tap is dropped when Utils.handleClickQueue returns true for the previous tap time; an
        // accepted tap records the current time before sending.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        sendFund();
    }

    @Override
    public void onButtonPositive(int requestCode) {
        // Reached from the session-out dialog shown for TWK_ER_187; every requestCode leads to a
        // forced logout.
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int requestCode) {

    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }
}
