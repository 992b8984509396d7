/*
 * Lets the user enter a whole-dollar card top-up amount, checks it against limits read from
 * TopUpProvidersGVAdapter, and previews the commission and net total while they type. On submit
 * the field is validated and the form locked. After a one-second delay the encrypted amount goes
 * to the server. A success reply carries merchant, payment and customer data, which is decrypted
 * where needed and handed to the MobPay SDK to run the card payment. The outcome either opens a
 * receipt built from the previewed total or shows an error, and each end of the flow re-enables
 * the form and resets the submit button.
 */
package com.draretec.android.tplusnew.ui.fragment.topup;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.calrotra.mobpaylib.Config;
import com.calrotra.mobpaylib.MobPay;
import com.calrotra.mobpaylib.model.Customer;
import com.calrotra.mobpaylib.model.Merchant;
import com.calrotra.mobpaylib.model.Payment;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.helpers.CalculatePercentage;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TopUpRequestBE;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.interswitch.ErrorResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.grid_views_adapters.TopUpProvidersGVAdapter;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import java.text.DecimalFormat;

/**
 * Screen for topping up by card; the views are bound through ButterKnife against the layout
 * returned by getFragmentLayout.
 */
public class FragmentCardTopUp extends _BaseFragment {
    @BindView(R.id.et_amount)
    EditText et_amount;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.cv_submit_btn)
    CardView cv_submit_btn;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_fee_label)
    TextView tv_fee_label;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.tv_total)
    TextView tv_total;

    @BindView(R.id.ln_calculation_details)
    LinearLayout ln_calculation_details;

    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_max)
    TextView tv_max;

    @BindView(R.id.pr_submit)
    ProgressBar pr_submit;

    /**
     * Text of the amount last accepted by validateField; CardTopUpRequest encrypts it, and the
     * success callback writes it back unencrypted into the server reply.
     */
    private String amount = "";

    /**
     * Limits parsed in init from the adapter's static strings; both the live watcher and
     * validateField compare whole amounts against them.
     */
    private double min = 0;
    private double max = 0;

    /**
     * Net amount after commission, set only when showOrHideDetails shows details; the SDK success
     * callback puts it on the receipt, so it reflects the last previewed amount.
     */
    private double dTotalAmount = 0;
    /**
     * Set just before the delayed request in btnSubmit; once true, onResume also clears the
     * progress state of the submit button.
     */
    boolean initSdk = false;

    private TopUpRequestBE requestBE = null;
    /**
     * Holds the SDK instance created in submitToTheSDK.
     */
    private MobPay mobPay = null;

    public static FragmentCardTopUp getInstance() {
        return new FragmentCardTopUp();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_card_top_up;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        tv_feature_title.setText(getString(R.string.card_top_up));
        // parseDouble throws if either static string is null or not numeric, so both must be set
        // before this view is created.
        min = Double.parseDouble(TopUpProvidersGVAdapter.min);
        max = Double.parseDouble(TopUpProvidersGVAdapter.max);
        String minString = "Min. $" + min;
        String maxString = "Max. $" + max;
        tv_min.setText(minString);
        tv_max.setText(maxString);
        et_amount.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            // Runs after every edit; text that is empty or not a whole number parses to 0, so it
            // is checked like a zero amount.
            public void afterTextChanged(Editable editable) {
                int editableLength = editable.length();
                int amount = 0;
                try {
                    amount = Integer.parseInt(editable.toString());
                } catch (NumberFormatException e) {
                    // An empty or not whole amount shows no details.
                }
                // Removing the leading zero through replace re-enters this watcher with the
                // shorter text; the outer call then sets the zero error and hides the details, so
                // "05" becomes "5" with details hidden.
                if (editableLength > 0 && editable.toString().charAt(0) == '0') {
                    editable.replace(0, 1, "");
                    et_amount.setError("Starting zeros is not allowed");
                    showOrHideDetails(false, editable.toString());
                } else if (amount < min || amount > max) {
                    if (amount > max) {
                        et_amount.setError("Maximum amount must be $" + max);

                    } else if (amount > 0 && amount < min) {
                        et_amount.setError("Minimum amount must be $" + min);

                    } else {
                        et_amount.setError(null);
                    }
                    showOrHideDetails(false, editable.toString());
                } else {
                    et_amount.setError(null);
                    // Reached when min is 0 and the field is empty, which must hide rather than
                    // show details because parseDouble of an empty string would fail.
                    if (editableLength == 0) {
                        showOrHideDetails(false, editable.toString());
                    } else if (editableLength >= 1) {
                        showOrHideDetails(true, editable.toString());
                    }
                }
            }
        });
    }

    /**
     * Fills the preview rows from the typed text and the adapter's commission string, or hides
     * them; it also sets dTotalAmount, which the receipt later uses.
     */
    private void showOrHideDetails(boolean show, String amont) {
        if (show) {
            ln_calculation_details.setVisibility(View.VISIBLE);
            DecimalFormat f = new DecimalFormat("0.00");
            double comm = Double.parseDouble(TopUpProvidersGVAdapter.comm);
            String sComm = CalculatePercentage.getActualCommission(amont, TopUpProvidersGVAdapter.comm);
            // Net total is the amount minus the commission text returned by CalculatePercentage;
            // for "100" with a returned commission of "2.00" this gives 98.0.
            dTotalAmount = Double.parseDouble(amont) - Double.parseDouble(sComm);
            String strAmount = f.format(Double.parseDouble(amont)) + " USD";
            String strFee = sComm + " USD";
            // Unlike the amount, the total is not run through the "0.00" format, so 98.0 shows as
            // "98.0 USD".
            String strTotal = dTotalAmount + " USD";
            // The cast drops any fraction of the rate, so a commission of "2.5" is labelled
            // "(2%)".
            String commText = "Commission" + " (" + (int) comm + "%)";
            tv_fee_label.setText(commText);
            tv_amount.setText(strAmount);
            tv_fee.setText(strFee);
            tv_total.setText(strTotal);
        } else {
            ln_calculation_details.setVisibility(View.GONE);
        }
    }

    /**
     * Re-reads the field into amount, then rejects empty, non-integer, above-max and below-min
     * input in that order, setting the error and focus; only a true result lets a request start.
     */
    private boolean validateField() {
        amount = et_amount.getText().toString();
        if (amount.isEmpty()) {
            et_amount.setError("Enter amount");
            et_amount.requestFocus();
            return false;
        }
        int wholeAmount;
        try {
            // Whole dollars only: "12.5" fails here even if it lies within the limits.
            wholeAmount = Integer.parseInt(amount);
        } catch (NumberFormatException e) {
            et_amount.setError("Enter a valid amount");
            et_amount.requestFocus();
            return false;
        }
        if (wholeAmount > max) {
            et_amount.setError("Maximum amount must be $" + max);
            et_amount.requestFocus();
            return false;
        }
        if (wholeAmount < min) {
            et_amount.setError("Minimum amount must be $" + min);
            et_amount.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Builds the transaction from the keys stored on RegistrationActivity and the encrypted
     * amount, then sends it; the callbacks either pass the reply on to the SDK or undo the form
     * lock set in btnSubmit.
     */
    private void CardTopUpRequest() {
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setDeviceCode(deviceCode);

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setDeviceType("android");
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().CardTopUpRequest(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                CommonResponse commonResponse = (CommonResponse) response;
                // The status code arrives encrypted and is decrypted before comparison; only "100"
                // continues to payment.
                if (deSedeEncryption.decrypt(commonResponse.getStatusCode()).equals("100")) {
                    TopUpRequestBE topUpRequestBE = commonResponse.getTopUpRequestBE();
                    // The reply's amount is replaced with the plain text entered here, because
                    // submitToTheSDK parses it as an integer.
                    topUpRequestBE.setAmount(amount);
                    String merchantId = deSedeEncryption.decrypt(topUpRequestBE.getMerchantId());
                    String clientSecret = deSedeEncryption.decrypt(topUpRequestBE.getClientSecret());
                    String clientId = deSedeEncryption.decrypt(topUpRequestBE.getClientId());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(Constant.TOP_UP_RES, topUpRequestBE);
                    submitToTheSDK(topUpRequestBE);
                } else {
                    et_amount.setEnabled(true);
                    et_amount.requestFocus();
                    cv_submit_btn.setEnabled(true);
                    cv_submit_btn.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sombank_blue_color));
                    tv_submit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    initProgress(false);
                    showErrorDialogSweatAlert(deSedeEncryption.decrypt(commonResponse.getStatusDescription()));
                }
            }

            @Override
            public void onError(DraretecError error) {
                et_amount.setEnabled(true);
                et_amount.requestFocus();
                cv_submit_btn.setEnabled(true);
                cv_submit_btn.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sombank_blue_color));
                tv_submit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                initProgress(false);
                // Status "901" goes to showErrorDialog along with its code; every other error uses
                // the alert dialog with the description only.
                if (error.getStatusCode().equals("901")) {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                } else {
                    showErrorDialogSweatAlert(error.getStatusDescription());
                }
            }
        });
    }

    /**
     * Runs the same request as btnSubmit but at once, without locking the form, showing progress
     * or setting initSdk.
     */
    @OnClick(R.id.tv_continue)
    void continueBtn() {
        if (validateField()) {
            CardTopUpRequest();
        }
    }

    /**
     * Locks the field and button and shows progress before the request, so a second tap cannot
     * start another one while it runs.
     */
    @OnClick(R.id.btn_submit)
    void btnSubmit() {
        if (validateField()) {
            et_amount.setEnabled(false);
            et_amount.clearFocus();
            cv_submit_btn.setEnabled(false);
            cv_submit_btn.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.secondary_text2));
            tv_submit.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_text));
            initProgress(true);
            // The request starts 1000 ms later on the main thread, after the disabled state and
            // "please wait" label are shown.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    initSdk = true;
                    CardTopUpRequest();
                }
            }, 1000);

        }

    }

    /**
     * Toggles the spinner and swaps the submit label between the wait text and the top-up text.
     */
    void initProgress(boolean show) {
        if (show) {
            pr_submit.setVisibility(View.VISIBLE);
            tv_submit.setText(R.string.please_wait);
        } else {
            pr_submit.setVisibility(View.GONE);
            tv_submit.setText(getString(R.string.top_up));
        }

    }

    /**
     * Re-enables the field and button each time the fragment resumes; the spinner and label are
     * reset only after a submit has set initSdk.
     */
    @Override
    public void onResume() {
        super.onResume();
        et_amount.setEnabled(true);
        cv_submit_btn.setEnabled(true);
        tv_submit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        cv_submit_btn.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sombank_blue_color));
        if (initSdk) {
            initProgress(false);
        }
    }

    private void submitToTheSDK(TopUpRequestBE topUpRequest) {
        DecimalFormat f = new DecimalFormat("0.00");
        // The SDK amount is whole dollars times 100, so "25" becomes "2500".
        String amNumber = String.valueOf(Integer.parseInt(topUpRequest.getAmount()) * 100);
        // The merchant id, like the client id and secret below, arrives encrypted and is decrypted
        // here; the other reply fields are passed as they are.
        Merchant merchant = new Merchant(deSedeEncryption.decrypt(topUpRequest.getMerchantId()),
                topUpRequest.getMerchantDomain());
        Payment payment = new Payment(amNumber,
                topUpRequest.getTransactionRef(),
                "MOBILE",
                topUpRequest.getTermianalId(),
                "CRD",
                topUpRequest.getCurrency(),
                topUpRequest.getOrderId());
        payment.setPreauth(topUpRequest.getPreauth());
        Customer customer = new Customer();
        customer.setCustomerId(topUpRequest.getCustomerId());
        customer.setFirstName(topUpRequest.getFirstName());
        customer.setSecondName(topUpRequest.getSecondName());
        customer.setEmail(topUpRequest.getEmailAddress());
        customer.setMobile(topUpRequest.getMobileNumber());
        customer.setCountry(topUpRequest.getCountry());
        customer.setPostalCode(topUpRequest.getPostalCode());
        customer.setStreet(topUpRequest.getStreet());
        customer.setState(topUpRequest.getState());
        customer.setCity(topUpRequest.getCity());
        // The shared SDK config is updated in place with the icon, colour and redirect values from
        // this reply before the instance is obtained.
        Config config = MobPay.getConfig();
        config.setIconUrl(topUpRequest.getIconUrl());
        config.setPrimaryAccentColor(topUpRequest.getPrimaryAccentColor());
        config.setProviderIconUrl(topUpRequest.getProviderIconUrl());
        config.setRedirectUrl(topUpRequest.getRedirectUrl());
        try {
            // Both the instance lookup and pay sit inside the try, so an exception from either
            // lands in the catch below and restores the form.
            mobPay = MobPay.getInstance(requireActivity(), deSedeEncryption.decrypt(topUpRequest.getClientId()),
                    deSedeEncryption.decrypt(topUpRequest.getClientSecret()), config);
            mobPay.pay(requireActivity(), merchant, payment, customer, response -> {
                // Success callback: builds a receipt from the SDK's order id and the previewed net
                // total, then unlocks the form.
                TransactionBE transactionBE = new TransactionBE();
                transactionBE.setRemitNo(response.getTransactionOrderId());
                transactionBE.setAmount(String.valueOf(dTotalAmount));
                showTPlusReceipt(transactionBE, "card_toptup", null);
                et_amount.setEnabled(true);
                et_amount.requestFocus();
                initProgress(false);
                cv_submit_btn.setEnabled(true);
                cv_submit_btn.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sombank_blue_color));
                tv_submit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            }, error -> {
                et_amount.setEnabled(true);
                et_amount.requestFocus();
                cv_submit_btn.setEnabled(true);
                cv_submit_btn.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sombank_blue_color));
                tv_submit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                initProgress(false);
                // Starts from the generic failure text, which stays when the message cannot be
                // parsed into an ErrorResponse.
                String em = getString(R.string.trans_not_procceed);
                String errPg = error.getMessage();
                Log.i("from_card", String.valueOf(errPg));
                // The SDK error message is read as JSON; Gson returns null for a null or empty
                // message, which skips the code mapping.
                ErrorResponse errorResponse = new Gson().fromJson(errPg, new TypeToken<ErrorResponse>() {
                }.getType());
                if (errorResponse != null) {
                    String responseCode = errorResponse.getResponseCode();
                    // Known response codes get their own text; any other code falls back to the
                    // generic failure string.
                    switch (responseCode) {
                        case "1":
                            em = "Transaction failed";
                            break;
                        case "13":
                            em = "Invalid amount";
                            break;
                        case "14":
                            em = "Invalid card number";
                            break;
                        case "26":
                            em = "Duplicate Record";
                            break;
                        case "51":
                            em = "Not sufficient funds";
                            break;
                        case "33":
                            em = "Expired card";
                            break;
                        default:
                            em = getString(R.string.trans_not_procceed);
                    }
                }
                showErrorDialog1(em);
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("mob_pay_erra", String.valueOf(e.getMessage()));
            et_amount.setEnabled(true);
            cv_submit_btn.setEnabled(true);
            cv_submit_btn.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sombank_blue_color));
            tv_submit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            initProgress(false);
            showErrorDialog1(getString(R.string.trans_not_procceed));
        }
    }
}
