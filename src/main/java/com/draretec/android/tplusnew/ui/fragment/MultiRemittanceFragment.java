/*
 * Builds a send-money form with one row per beneficiary passed in the arguments, each row holding
 * the decrypted name, an amount field and a purpose spinner. The purpose list comes from
 * dataProcessController's stored list or, when that is empty, from the server, and one shared
 * adapter is attached to every row. Tapping send checks every row, asks for a PIN, then packs all
 * rows with the user's details into one TransactionBE for multiRemittanceSendRequestService.
 * Server replies lead to a success or error dialog, a logout event posted on EventBus, or a
 * session-out dialog whose positive button this class handles as its DialogCallback.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.common.PurposeBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.BaseActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.PurposeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MultiRemittanceFragment extends _BaseFragment implements DialogCallback{

    private View view;
    /**
     * Holds one inflated row per beneficiary; stays null until onViewCreated finds
     * R.id.item_wrapper, which only happens when arguments exist, so setPurposesToList checks it
     * before use.
     */
    private LinearLayout linearLayout=null;

    @BindView(R.id.ll_no_records)
    LinearLayout ll_no_records;

    @BindView(R.id.bt_send)
    AppCompatButton bt_send;

    @BindView(R.id.fab_add_beneficiaries)
    FloatingActionButton fab_add_beneficiaries;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    /**
     * Only matched in onActivityResult; results for any other request code are ignored there.
     */
    private final int REQUEST_CODE_QRCODE_SCANING = 300;

    /**
     * Bundle key shared by getInstance(ArrayList), which writes the beneficiary list, and
     * onViewCreated, which reads it back.
     */
    private static final String EXTRA_SEND_FUND_PERSONS = "sendfund_beneficieries";

    /**
     * Row i of linearLayout is built from element i, and sendMultiRemittance relies on that same
     * index pairing.
     */
    private ArrayList<BeneficiaryBE> beneficiaryBES = null;
    /**
     * Null until the purpose list is loaded; rows built before then get the adapter later from
     * setPurposesToList.
     */
    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;

    private long mLastClickTime = 0;

    public static MultiRemittanceFragment getInstance() {
        return new MultiRemittanceFragment();
    }

	/**
	 * The list travels as a Serializable argument, so it stays with the fragment's arguments and
	 * is read back in onViewCreated.
	 */
	public static MultiRemittanceFragment getInstance(ArrayList<BeneficiaryBE> beneficiaryBEs) {
        MultiRemittanceFragment instance = new MultiRemittanceFragment();
		Bundle args = new Bundle();
		args.putSerializable(EXTRA_SEND_FUND_PERSONS, beneficiaryBEs);
		instance.setArguments(args);
        return instance;
	}

	/**
	 * Gives the same result as getInstance(ArrayList) under a second name.
	 */
	public static MultiRemittanceFragment newInstance(ArrayList<BeneficiaryBE> beneficiaryBEs) {
		return getInstance(beneficiaryBEs);
	}

	@Override
    protected int getFragmentLayout() {
        return R.layout.fragment_multi_remittance;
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
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is kept in the field view, which initializeViews searches for
        // R.id.btn_remove_beneficiary; the view handed to the framework is whatever
        // super.onCreateView returns.
        view = inflater.inflate(R.layout.fragment_multi_remittance, container, false);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		callback.onFragmentLoaded(this);

		// initializeViews runs before the rows are built and starts getPurposes; when the stored
		// list is non-empty the adapter already exists at row creation, otherwise the rows start
		// without one and receive it when the server answers.
		initializeViews();
	    setEventListeners();

        Bundle args = getArguments();
        if(args != null){
            beneficiaryBES = (ArrayList<BeneficiaryBE>) args.getSerializable(EXTRA_SEND_FUND_PERSONS);
            // Uses the view passed to this method, not the field of the same name.
            linearLayout = (LinearLayout) view.findViewById(R.id.item_wrapper);
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            // An empty or missing list shows the no-records panel and hides the send button, so
            // send cannot be tapped with zero rows.
            if(beneficiaryBES != null && beneficiaryBES.size() > 0) {

                ll_no_records.setVisibility(View.GONE);
                bt_send.setVisibility(View.VISIBLE);

                // One form row per beneficiary
                for(int i=0; i< beneficiaryBES.size(); i++) {

                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View addView = inflater.inflate(R.layout.row_remittance_form, null);

                    // Middle and last names are decrypted and added with a leading space only when
                    // not empty; for example parts "A", "", "B" give "A B", not "A  B".
                    String beneficiaryName= deSedeEncryption.decrypt(beneficiaryBES.get(i).getFirstName()) + (!deSedeEncryption.decrypt(beneficiaryBES.get(i).getMiddleName()).equals("")?" " + deSedeEncryption.decrypt(beneficiaryBES.get(i).getMiddleName()) : "") + (!deSedeEncryption.decrypt(beneficiaryBES.get(i).getLastName()).equals("")?" " + deSedeEncryption.decrypt(beneficiaryBES.get(i).getLastName()) : "");

                    TextView tv_beneficiary_name = (TextView) addView.findViewById(R.id.tv_beneficiary_name);
                    tv_beneficiary_name.setText(beneficiaryName);

                    EditTextHack et_amount = (EditTextHack) addView.findViewById(R.id.et_amount);
                    et_amount.setHint(setRedAsteriskToHint(et_amount.getHint()));

                    Spinner sp_purpose = (Spinner) addView.findViewById(R.id.sp_purpose);
                    // All rows share one adapter; each spinner still keeps its own selection.
                    sp_purpose.setAdapter(purposeSpinnerAdapter);

                    linearLayout.addView(addView);
                }
            } else {
                ll_no_records.setVisibility(View.VISIBLE);
                bt_send.setVisibility(View.GONE);
            }

        }

	}

    private void getPurposes() {
        // The progress dialog opened here is closed by setPurposesToList or by the server error
        // path.
        ProgressDialogHelper.showProgressDialog(getContext());

        List<PurposeBE> purposeBES = dataProcessController.getPurposeBeList();

        // A non-empty stored list is used directly; an empty one triggers a server request.
        if (purposeBES.size() != 0) {
            setPurposesToList(purposeBES);
        } else {
            getPurposesFromServer();
        }
    }

    /**
     * Hides the progress dialog and builds the shared adapter from the given list before handing
     * it to any rows already on screen.
     */
    private void setPurposesToList(List<PurposeBE> purposeBES) {
        ProgressDialogHelper.hideProgressDialog();
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purposeBES);
        // Forms made while the list was still being fetched get it now
        for (int i = 0; linearLayout != null && i < linearLayout.getChildCount(); i++)
            ((Spinner) linearLayout.getChildAt(i).findViewById(R.id.sp_purpose)).setAdapter(purposeSpinnerAdapter);
    }

    private void getPurposesFromServer() {
        // The reply arrives in the callback; onSuccess passes the list to setPurposesToList, which
        // also covers rows created while waiting.
        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(final T data) {
                setPurposesToList((List<PurposeBE>) data);
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();

                // Status ERROR_99 ends the session through an EventForceLogout event; any other
                // error is shown with its description and code.
                if (draretecError.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the QR request code is handled; an OK result forwards the string extra
        // "qrcode_result", a cancel shows a toast, and any other result code shows the init-error
        // toast.
        if (requestCode == REQUEST_CODE_QRCODE_SCANING) {
            if (resultCode == Activity.RESULT_OK) {
                final String qrCodeResult = data.getStringExtra("qrcode_result");
                handleScanResult(qrCodeResult);
            }
            else if (resultCode == Activity.RESULT_CANCELED) {
                ToastHelper.show(getString(R.string.qr_code_cancel));
            }
            else {
                ToastHelper.show(getString(R.string.qr_code_init_error));
            }
        }
    }

    private void setEventListeners() {

    }

    private void initializeViews() {

        tv_feature_title.setText(R.string.multi_send_remittance);
        getPurposes();

        ImageView btn_remove_beneficiary = (ImageView) view.findViewById(R.id.btn_remove_beneficiary);

    }

    /**
     * Passes the scanned text on as an EventTransaction of type EVENT_TRANSACTION_APPROVE_NEARBY
     * with a null third value, for whichever EventBus subscriber handles it.
     */
    private void handleScanResult(final String qrCodeResult) {
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_APPROVE_NEARBY, qrCodeResult, null));
    }

    /**
     * The add button opens RemittanceListFragment in place of this screen.
     */
    @OnClick(R.id.fab_add_beneficiaries)
    void scanQRcode() {
        replaceFragment(RemittanceListFragment.newInstance(), true, getContext());
    }

    /**
     * Returns true only when every row has a chosen purpose and an amount of at least 1.
     */
    private boolean validateForm() {
        boolean isOK = true;

        int count = linearLayout.getChildCount();
        View v = null;
        LinearLayout ll_container = null;


        // First pass resets every row to the normal border, so a row corrected since the last tap
        // loses its red mark.
        for (int i = 0; i < count; i++) {
            v = linearLayout.getChildAt(i);
            ll_container = (LinearLayout) v.findViewById(R.id.ll_container);
            ll_container.setBackgroundResource(R.drawable.cardview_border);
        }

        // Second pass checks all rows without stopping early, so every failing row is marked at
        // once; each row is marked at most once, by the first check it fails.
        for (int i = 0; i < count; i++) {
            v = linearLayout.getChildAt(i);

            EditTextHack et_amount = (EditTextHack) v.findViewById(R.id.et_amount);
            Spinner sp_purpose = (Spinner) v.findViewById(R.id.sp_purpose);
            ll_container = (LinearLayout) v.findViewById(R.id.ll_container);

            PurposeBE selected_purpose = (PurposeBE) sp_purpose.getSelectedItem();
            // The placeholder entry "Select purpose" counts as no choice, the same as an empty
            // spinner.
            if(selected_purpose == null || selected_purpose.getPurposeName().equals("Select purpose")){
                ll_container.setBackgroundResource(R.drawable.cardview_border_red);
                isOK = false;
            } else if(et_amount.getText().toString().equals("")){
                ll_container.setBackgroundResource(R.drawable.cardview_border_red);
                isOK = false;
            } else if(amountOf(et_amount) < 1){
                ll_container.setBackgroundResource(R.drawable.cardview_border_red);
                isOK = false;
            }

        }

        return isOK;
    }

    /** The typed amount, or 0 for text that is no number (a lone "."), so that the form marks it. */
    private double amountOf(EditTextHack et_amount) {
        try {
            return Double.valueOf(et_amount.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Reads row i together with beneficiaryBES element i, so rows must stay in list order.
     */
    private void sendMultiRemittance(String pin) {

        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        List<BeneficiaryBE> beneficiaryBEList = new ArrayList<BeneficiaryBE>();

        int count = linearLayout.getChildCount();
        View v = null;
        for (int i = 0; i < count; i++) {
            v = linearLayout.getChildAt(i);

            EditTextHack et_amount = (EditTextHack) v.findViewById(R.id.et_amount);
            EditTextHack et_message = (EditTextHack) v.findViewById(R.id.et_message);
            Spinner sp_purpose = (Spinner) v.findViewById(R.id.sp_purpose);

            PurposeBE selectedPurpose = (PurposeBE) sp_purpose.getSelectedItem();

            BeneficiaryBE beneficiaryBE = new BeneficiaryBE();
            // Beneficiary details are copied unchanged, in the form onViewCreated decrypts for
            // display; only the typed amount, message and purpose name are encrypted here.
            beneficiaryBE.setFirstName(beneficiaryBES.get(i).getFirstName());
            beneficiaryBE.setMiddleName(beneficiaryBES.get(i).getMiddleName());
            beneficiaryBE.setLastName(beneficiaryBES.get(i).getLastName());
            beneficiaryBE.setAddress(beneficiaryBES.get(i).getAddress());
            beneficiaryBE.setEmail(beneficiaryBES.get(i).getEmail());
            beneficiaryBE.setMobileNo(beneficiaryBES.get(i).getMobileNo());
            beneficiaryBE.setCity(beneficiaryBES.get(i).getRCity());
            beneficiaryBE.setCountry(beneficiaryBES.get(i).getCountry());
            beneficiaryBE.setAmount(deSedeEncryption.encrypt(et_amount.getText().toString()));
            beneficiaryBE.setSenderMessage(deSedeEncryption.encrypt(et_message.getText().toString()));
            beneficiaryBE.setPurpose(deSedeEncryption.encrypt(selectedPurpose.getPurposeName()));

            beneficiaryBEList.add(beneficiaryBE);

        }

        // The user block carries the device code, the encrypted mobile, the plain user name, the
        // two keys held statically on RegistrationActivity and the encrypted PIN from the dialog.
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobile(deSedeEncryption.encrypt(loginResponseData.getMobile()));
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));

        transactionBE.setLstBeneficiaryBE(beneficiaryBEList);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().multiRemittanceSendRequestService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(final T data) {
                ProgressDialogHelper.hideProgressDialog();
                // The screen was left before the answer came: there is no activity to show it in.
                if (!isAdded()) {
                    return;
                }

                TransferResponse transferResponse = (TransferResponse) data;

                // Only a decrypted status code of "100" leads to the balance refresh and the
                // success dialog; any other code shows the generic error dialog.
                if (deSedeEncryption.decrypt(transferResponse.getStatusCode()).equals("100")) {
                    ((BaseActivity)getActivity()).getBalanceUpdate(getActivity());

                    new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText(getString(R.string.dg_message_success))
                            .setContentText(getString(R.string.dg_message_success_multi_remittance))
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {

                                    sDialog.dismissWithAnimation();
                                    // Confirming the success dialog leaves the form for
                                    // FragmentMore.
                                    replaceFragment(FragmentMore.getInstance(), false, getContext());

                                }
                            })
                            .show();
                } else {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                            .setTitleText(getString(R.string.dg_message_error))
                            .setContentText(getString(R.string.dg_message_error_multi_remittance))
                            .show();
                }
            }

            @Override
            public void onError(DraretecError draretecError) {

                ProgressDialogHelper.hideProgressDialog();

                // ERROR_99 is handled before the isAdded check, since posting the logout event
                // needs no attached activity while the dialogs below do.
                if (draretecError.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                }
                else if (!isAdded()) {
                    return;
                }
                else if (draretecError.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    // TWK_ER_187 opens the session-out dialog with this fragment as its callback,
                    // so its positive button ends in onButtonPositive.
                    showSessionOutDialog(draretecError.getStatusDescription(), draretecError.getStatusCode(), MultiRemittanceFragment.this);
                }
                else {
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }
            }
        });
    }
    /**
     * The PIN is asked only after validateForm passes; onOk hands it straight to
     * sendMultiRemittance, and a rejected entry just shows the given text as a toast.
     */
    private void displayPinDialog() {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                sendMultiRemittance(pin);
            }

            @Override
            public void onInvalidPin(String text) {
                ToastHelper.show(text);
            }
        });
    }

    /**
     * A failed check shows one mandatory-fields dialog covering all rows that validateForm marked
     * red.
     */
    @OnClick(R.id.bt_send)
    void send(){
        if(validateForm()) {
            displayPinDialog();
        }else {
            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(getString(R.string.dg_message))
                    .setContentText(getString(R.string.dg_message_mandatory_error))
                    .show();
        }
    }


    /**
     * whichDialog is ignored; any positive press posts EventForceLogout.
     */
    @Override
    public void onButtonPositive(final int whichDialog) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int whichDialog) {

    }

    @Override
    public void onButtonNeutral(int whichDialog) {

    }
}
