/*
 * Lets the user enter a top-up amount for one provider, asks the server for a rate and commission,
 * shows the fee, total and converted amount, and then submits an order. The provider record
 * arrives as a parcelable argument, and its limits, name and currency are decrypted once in
 * initializeViews. The Search button runs setTopUpDetails, getTopUpDetails and, on success,
 * calculatePiPiTDetails, which fills the detail views, stores gbpAmount and builds
 * piPiTCreateOrderBE. The Send button checks gbpAmount against the limits and posts that stored
 * order. Editing the amount hides the details and the Send button again, so a new quote must be
 * fetched before sending.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.TopUpExtra;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.PiPiTCommisionRespBE;
import com.draretec.android.tplusnew.rest.entity.PiPiTCreateOrderBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

public class TopUpCreateFragment extends _BaseFragment implements DialogCallback {

    @BindView(R.id.ll_details)
    LinearLayout ll_details;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.bt_search_meter_no)
    AppCompatButton bt_ok;
    @BindView(R.id.bt_history)
    AppCompatButton bt_history;
    @BindView(R.id.bt_send)
    AppCompatButton bt_send;

    //content
    @BindView(R.id.tv_provider_name)
    TextView tv_provider_name;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_max)
    TextView tv_max;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_currency)
    TextView tv_currency;
    @BindView(R.id.et_amount)
    EditTextHack et_amount;

    @BindView(R.id.tv_send_amount)
    TextView tv_send_amount;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.tv_exchange_details)
    TextView tv_exchange_details;
    @BindView(R.id.et_euro_amount)
    EditTextHack et_euro_amount;

    /**
     * Quote from the last successful commission call; only calculatePiPiTDetails reads it.
     */
    private PiPiTCommisionRespBE piTCommisionRespBE = null;
    private TopUpExtra topupServicesBE = null;
    /**
     * Built by calculatePiPiTDetails and sent as is by btnTopUpDetails; it stays null until a
     * quote succeeds, and the Send button stays hidden until then.
     */
    private PiPiTCreateOrderBE piPiTCreateOrderBE = null;
    /**
     * Holds the String result of the create-order call, which is forwarded in the confirmation
     * event.
     */
    private String piPiTBarcode = "";

    /**
     * usdAmount is the typed amount parsed in setTopUpDetails, gbpAmount is the converted total
     * from calculatePiPiTDetails, and validateAccountBalance checks gbpAmount against minAmount
     * and maxAmount, both decrypted from the provider record.
     */
    private Double usdAmount = 0.0;
    private Double gbpAmount = 0.0;
    private Double minAmount = 0.0;
    private Double maxAmount = 0.0;
    /**
     * Either "UK" or "CAD"; it is sent with the commission request and picks the fee formula, the
     * rate direction and the currency symbol.
     */
    private String pipitType = "";
    /**
     * Elapsed-realtime of the last accepted Send tap, used to ignore rapid repeat taps.
     */
    private long mLastClickTime = 0;

    /**
     * The bundle key must match the one read in onViewCreated.
     */
    public static TopUpCreateFragment newInstance(TopUpExtra topupServicesBE) {
        TopUpCreateFragment view = new TopUpCreateFragment();
        Bundle data = new Bundle();
        data.putParcelable("TopupServicesBE", topupServicesBE);
        view.setArguments(data);
        return view;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_create_topup;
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

        // The argument must be read before initializeViews, because that method decrypts fields of
        // topupServicesBE.
        topupServicesBE = getArguments().getParcelable("TopupServicesBE");
        initializeViews(view);
        setEventListeners();
    }

    /**
     * Min and max go through Double.valueOf, so a decrypted value that is not numeric throws here.
     * The view defaults to the UK setup with a pound sign; a provider named "PipitCAD" switches to
     * dollar signs, sets pipitType to CAD and swaps the end drawables of both amount fields.
     */
    private void initializeViews(View view) {
        tv_feature_title.setText(getString(R.string.bt_top_up));
        et_amount.setHint(setRedAsteriskToHint(et_amount.getHint()));
        minAmount = Double.valueOf(deSedeEncryption.decrypt(topupServicesBE.getMinval()));
        maxAmount = Double.valueOf(deSedeEncryption.decrypt(topupServicesBE.getMaxval()));
        tv_rate.setText(getString(R.string.rate));
        tv_provider_name.setText(deSedeEncryption.decrypt(topupServicesBE.getTopupName()));
        tv_currency.setText(getString(R.string.currency) + " " +
                deSedeEncryption.decrypt(topupServicesBE.getCurrency()));
        pipitType = "UK";
        tv_max.setText(getString(R.string.min_send) + " \u00A3" + minAmount);
        tv_min.setText(getString(R.string.max_send) + " \u00A3" + maxAmount);
        if ((deSedeEncryption.decrypt(topupServicesBE.getTopupName())).equals("PipitCAD")) {
            tv_max.setText(getString(R.string.min_send) + " $" + minAmount);
            tv_min.setText(getString(R.string.max_send) + " $" + maxAmount);
            pipitType = "CAD";
            et_euro_amount.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_cad_dollar), null);
            et_amount.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_usd_dollar), null);
        }
    }

    private void setEventListeners() {

    }


    private void setNoRecordMessage(String message) {
    }

    @OnClick(R.id.bt_search_meter_no)
    void setTopUpDetails() {
        // Empty or non-numeric text is rejected here. The amount is sent as its Double string, so a typed
        // "5" goes out as "5.0".
        if (et_amount.getText().toString().equals("")) {
            showErrorDialog(getString(R.string.empty_amount),"");
        } else {
            try {
                usdAmount = Double.valueOf(et_amount.getText().toString());
            } catch (NumberFormatException e) {
                showErrorDialog(getString(R.string.empty_amount),"");
                return;
            }
            // The amount goes out encrypted, and the reply is handled asynchronously in
            // getTopUpDetails.
            getTopUpDetails(deSedeEncryption.encrypt(String.valueOf(usdAmount)));
        }
    }

    @OnClick(R.id.bt_send)
    void btnTopUpDetails() {
        // If Utils.handleClickQueue rejects this tap based on the previous accepted time, nothing
        // happens; otherwise the time is recorded before the request starts.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // When validation fails it has already shown its own dialog.
        if (validateAccountBalance())
            sendTopUpDetails(piPiTCreateOrderBE);
    }

    /**
     * Any change to the amount text hides the quote and Send button, so a stale order cannot be
     * sent for a new amount.
     */
    @OnTextChanged(R.id.et_amount)
    void changeAmount(CharSequence string) {
        setView(false);
    }

    @OnClick(R.id.bt_history)
    void showTransactionHistory() {
        replaceFragment(TopUpTransactionHistoryFragment.newInstance(), false, getContext());
    }

    /**
     * The progress dialog shown here is hidden on both the success and the error path. If the
     * result is not a PiPiTCommisionRespBE, only a toast appears and no details are shown.
     * ERROR_99 posts a forced logout, and TWK_ER_187 opens a session-out dialog whose positive
     * button, via onButtonPositive, also forces logout.
     */
    private void getTopUpDetails(String value) {
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getTransferDataController().getPipitCommissionService(value,
                pipitType, new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T result) {
                        try {
                            piTCommisionRespBE = (PiPiTCommisionRespBE) result;
                            calculatePiPiTDetails();
                        } catch (ClassCastException e) {
                            ToastHelper.show(getString(R.string.something_wrong));
                        }
                        ProgressDialogHelper.hideProgressDialog();
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                            setNoRecordMessage(error.getStatusDescription());
                        } else if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                            EventBus.getDefault().post(new EventForceLogout());
                        } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                            showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), (TopUpCreateFragment.this));
                        } else
                            showErrorDialog(error.getStatusDescription(), error.getStatusCode());

                    }
                });
    }

    /**
     * A successful result must be a String; it is posted with EVENT_TOPUP_CREATE_CONFIRMATION on
     * the EventBus. Unlike getTopUpDetails, ERROR_99 here only shows an error dialog.
     */
    private void sendTopUpDetails(PiPiTCreateOrderBE piPiTCreateOrderBE) {
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getTransferDataController().createPiPitService(piPiTCreateOrderBE
                , new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T result) {
                        try {
                            piPiTBarcode = (String) result;
                            EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TOPUP_CREATE_CONFIRMATION, piPiTBarcode, false));
                        } catch (ClassCastException e) {
                            ToastHelper.show(getString(R.string.something_wrong));
                        }
                        ProgressDialogHelper.hideProgressDialog();
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                            setNoRecordMessage(error.getStatusDescription());
                        } else if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                            showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                        } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                            showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), (TopUpCreateFragment.this));
                        } else
                            showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                    }
                });
    }

    /**
     * Example for a non-CAD order: received rate 1.25, commission 2 and typed amount 10 give fee
     * 3.25, rate 0.8, totalUsd 13.25 and totalGbp 10.6. For CAD with rate 1.35, commission 2 and
     * amount 10, fee is 5, the rate is kept, totalUsd is 15 and totalGbp is 20.25.
     */
    private void calculatePiPiTDetails() {
        Double rate = Double.valueOf(deSedeEncryption.decrypt(piTCommisionRespBE.getRate()));
        Double commission = Double.valueOf(deSedeEncryption.decrypt(piTCommisionRespBE.getUSDCommission()));
        String currencyCode = (pipitType == "CAD") ? "CAD" : "GBP";

        // the fee uses the rate as received, before it is inverted for non-CAD orders
        Double fee = pipitType.equals("CAD") ? commission + 3 : commission + rate;
        // Non-CAD rates are inverted before use, so a received 1.25 becomes 0.8.
        rate = pipitType.equals("CAD") ? rate : 1 / rate;
        Double totalUsd = usdAmount + fee;
        Double totalGbp = totalUsd * rate;
        // The rate is shown to three decimals, so 0.8 reads "0.800".
        String exchangeRate = String.format(getString(R.string.exchange_rate), String.format("%.3f", rate), currencyCode);

        // The converted total, fee included, is what validateAccountBalance checks against the
        // limits.
        gbpAmount = totalGbp;

        tv_send_amount.setText(usdAmount.toString());
        tv_total_amount.setText(totalUsd.toString());
        tv_fee.setText(fee.toString());
        tv_exchange_details.setText(exchangeRate);
        et_euro_amount.setText(totalGbp.toString());

        setView(true);
        piPiTCreateOrderBE = new PiPiTCreateOrderBE();
        piPiTCreateOrderBE.setAccountNo(loginResponseData.getAccountNo());
        piPiTCreateOrderBE.setTotalValueUSD(deSedeEncryption.encrypt(totalUsd.toString()));
        piPiTCreateOrderBE.setFeeUSD(deSedeEncryption.encrypt(fee.toString()));
        piPiTCreateOrderBE.setOrderValueUSD(deSedeEncryption.encrypt(usdAmount.toString()));
        // GBP amounts are formatted to three decimals, while the USD fields use Double.toString,
        // so 13.25 is sent as "13.25".
        piPiTCreateOrderBE.setTotalGBP(deSedeEncryption.encrypt(String.format("%.3f", totalGbp)));
        piPiTCreateOrderBE.setOrderCurrencyCode(deSedeEncryption.encrypt(currencyCode));
        // CAD orders send the full converted total; other orders send one less, so 10.6 becomes
        // "9.600".
        if (pipitType.equals("CAD"))
            piPiTCreateOrderBE.setOrderValue(deSedeEncryption.encrypt(String.format("%.3f", totalGbp)));
        else
            piPiTCreateOrderBE.setOrderValue(deSedeEncryption.encrypt(String.format("%.3f", totalGbp - 1)));
        piPiTCreateOrderBE.setClientOrderReference(deSedeEncryption.encrypt(""));
        piPiTCreateOrderBE.setCustomerName(deSedeEncryption.encrypt(loginResponseData.getFirstName()));
        piPiTCreateOrderBE.setCustomerEmail(deSedeEncryption.encrypt(loginResponseData.getEmail()));
        piPiTCreateOrderBE.setCustomerMobileNumber(deSedeEncryption.encrypt(loginResponseData.getMobile()));
        piPiTCreateOrderBE.setDeviceType("android");
        piPiTCreateOrderBE.setCountryId(deSedeEncryption.encrypt(loginResponseData.getCountryId()));
    }

    /**
     * True shows the quote state (details, converted amount, Send); false returns to the entry
     * state (Search and History).
     */
    private void setView(boolean show) {
        if (show) {
            et_euro_amount.setVisibility(View.VISIBLE);
            ll_details.setVisibility(View.VISIBLE);
            bt_ok.setVisibility(View.GONE);
            bt_history.setVisibility(View.GONE);
            bt_send.setVisibility(View.VISIBLE);
        } else {
            et_euro_amount.setVisibility(View.GONE);
            ll_details.setVisibility(View.GONE);
            bt_ok.setVisibility(View.VISIBLE);
            bt_history.setVisibility(View.VISIBLE);
            bt_send.setVisibility(View.GONE);
        }
    }

    /**
     * Confirming the session-out dialog forces a logout whatever the request code.
     */
    @Override
    public void onButtonPositive(int requestCode) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int which) {

    }

    @Override
    public void onButtonNeutral(int which) {

    }

    /**
     * The check uses the converted total, not the typed amount. With min 5 and max 500, a
     * gbpAmount of 10.6 passes, while 3.2 shows the warning with the region label and symbol for
     * pipitType.
     */
    private boolean validateAccountBalance() {
        if (et_euro_amount.getText().toString().equals("")) {
            showErrorDialog(getString(R.string.empty_amount),"");
            return false;
        } else if (gbpAmount < minAmount || gbpAmount > maxAmount) {
            String message = String.format(
                    getString(R.string.warnig_amount_topup),
                    pipitType.equals("UK") ? "UK" : "Canada",
                    pipitType.equals("UK") ? "\u00A3" + String.valueOf(minAmount) :
                            "$" + String.valueOf(minAmount),
                    pipitType.equals("UK") ? "\u00A3" + String.valueOf(maxAmount) :
                            "$" + String.valueOf(maxAmount));
            showErrorDialog(message,"");
            return false;
        }
            return true;
    }

}
