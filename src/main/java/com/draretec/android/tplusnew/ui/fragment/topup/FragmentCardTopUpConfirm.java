/*
 * Shows the confirmation screen for a card top-up and hands the payment to the MobPay SDK. The
 * request arrives as a parcelable in the fragment arguments, and init() reads it once the view
 * exists to fill the amount, fee and total labels. A click on the submit card disables the button
 * and shows the spinner. One second later, submitToTheSDK() builds merchant, payment and customer
 * objects from the same request and starts the SDK payment. Success opens a receipt and failure
 * maps the gateway code to a message; both paths, and onResume, put the button back into its
 * enabled blue state.
 */
package com.draretec.android.tplusnew.ui.fragment.topup;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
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
import com.draretec.android.tplusnew.rest.entity.TopUpRequestBE;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.interswitch.ErrorResponse;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class FragmentCardTopUpConfirm extends _BaseFragment {

    /**
     * Callers must put the TopUpRequestBE under Constant.TOP_UP_RES in the bundle; without it the
     * labels stay empty and requestBE stays null.
     */
    public static FragmentCardTopUpConfirm getInstance(Bundle bundle) {
        FragmentCardTopUpConfirm fragment = new FragmentCardTopUpConfirm();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.tv_service_name)
    TextView tv_service_name;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.cv_submit_btn)
    CardView cv_submit_btn;
    @BindView(R.id.pr_submit)
    ProgressBar pr_submit;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Set only in init() from the arguments and read later by the delayed submit, so it is the
     * state shared between the display and the payment.
     */
    private TopUpRequestBE requestBE = null;
    /**
     * Reassigned from MobPay.getInstance on every submission.
     */
    private MobPay mobPay = null;

    /**
     * Becomes true when the delayed submit first runs and is never reset, so onResume restores the
     * submit label only after a payment attempt has started.
     */
    boolean initSdk = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Runs from onViewCreated, after the bound views exist. If the arguments are missing nothing
     * is shown; if the request is missing only a toast appears.
     */
    private void init() {
        tv_feature_title.setText(R.string.confirm_card_topup);
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            requestBE = mBundle.getParcelable(Constant.TOP_UP_RES);
            if (requestBE != null) {
                // Two fixed decimals with truncation: a sum of 10.005 is shown as "10.00", not
                // "10.01".
                DecimalFormat df = new DecimalFormat("0.00");
                df.setRoundingMode(RoundingMode.DOWN);
                // Amount and fee are strings, parsed as doubles and added as BigDecimal; for
                // example "100" and "1.5" give 101.5, printed as "101.50 USD". A non-numeric
                // string throws here.
                BigDecimal total = BigDecimal.valueOf(Double.parseDouble(requestBE.getAmount()))
                        .add(BigDecimal.valueOf(Double.parseDouble(requestBE.getFEE())));
                String tAmount = requestBE.getPaymentAmount() + " USD";
                String tFees = requestBE.getFEE() + " USD";
                String totalPrice = df.format(total) + " USD";
                tv_amount.setText(tAmount);
                tv_fee.setText(tFees);
                tv_total.setText(totalPrice);
            } else {
                ToastHelper.show("response is null");
            }
        }
    }

    /**
     * Called only from the delayed Runnable in btnCards(). It builds the SDK inputs from the
     * request, decrypting the merchant id, client id and secret with the inherited
     * deSedeEncryption helper, then starts the payment. The result arrives in one of two
     * callbacks, and each one restores the button.
     */
    private void submitToTheSDK(TopUpRequestBE response) {
        DecimalFormat df = new DecimalFormat("0.00");
        // The amount is sent in hundredths as an integer string: "25" becomes 2500.
        // Integer.parseInt accepts only whole numbers, unlike the double parsing in init().
        int amount = Integer.parseInt(response.getAmount()) * 100;
        Merchant merchant = new Merchant(deSedeEncryption.decrypt(response.getMerchantId()), response.getMerchantDomain());
        // The constants "MOBILE" and "CRD" are passed as given, together with the request's
        // transaction reference, terminal id, currency and order id.
        Payment payment = new Payment(String.valueOf(amount), response.getTransactionRef(),
                "MOBILE", response.getTermianalId(), "CRD", response.getCurrency(), response.getOrderId());
        payment.setPreauth(response.getPreauth());
        Customer customer = new Customer();
        customer.setCustomerId(response.getCustomerId());
        customer.setFirstName(response.getFirstName());
        customer.setSecondName(response.getSecondName());
        customer.setEmail(response.getEmailAddress());
        customer.setMobile(response.getMobileNumber());
        customer.setCountry(response.getCountry());
        customer.setPostalCode(response.getPostalCode());
        customer.setStreet(response.getStreet());
        customer.setState(response.getState());
        customer.setCity(response.getCity());
        // The shared SDK config is changed with the request's icons, accent colour and redirect
        // URL before getInstance receives it.
        Config config = MobPay.getConfig();
        config.setIconUrl(response.getIconUrl());
        config.setPrimaryAccentColor(response.getPrimaryAccentColor());
        config.setProviderIconUrl(response.getProviderIconUrl());
        config.setRedirectUrl(response.getRedirectUrl());
        try {
            mobPay = MobPay.getInstance(requireActivity(), deSedeEncryption.decrypt(response.getClientId()),
                    deSedeEncryption.decrypt(response.getClientSecret()), config);
            // In the success callback, the receipt carries the SDK's transaction order id as the
            // remit number and the requested amount, and it is shown under the "card_toptup" tag.
            mobPay.pay(requireActivity(),
                    merchant,
                    payment, customer, response1 -> {

                        TransactionBE receipt = new TransactionBE();
                        receipt.setRemitNo(response1.getTransactionOrderId());
                        receipt.setAmount(response.getAmount());
                        showTPlusReceipt(receipt, "card_toptup", null);
                        initProgress(false);
                        cv_submit_btn.setEnabled(true);
                        cv_submit_btn.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sombank_blue_color));
                        tv_submit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    },
                    error -> {
                        cv_submit_btn.setEnabled(true);
                        cv_submit_btn.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sombank_blue_color));
                        tv_submit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                        initProgress(false);
                        String errorMsg = getString(R.string.trans_not_procceed);
                        String message = error.getMessage();
                        Type myType = new TypeToken<ErrorResponse>() {
                        }.getType();
                        // A null message makes Gson return null, which keeps the generic text set
                        // above.
                        ErrorResponse err = new Gson().fromJson(message, myType);
                        if (err != null) {
                            // Map the gateway response code to a user-facing message
                            switch (err.getResponseCode()) {
                                case "51":
                                    errorMsg = "Not sufficient funds";
                                    break;
                                case "13":
                                    errorMsg = "Invalid amount";
                                    break;
                                case "33":
                                    errorMsg = "Expired card";
                                    break;
                                case "14":
                                    errorMsg = "Invalid card number";
                                    break;
                                case "26":
                                    errorMsg = "Duplicate Record";
                                    break;
                                // Codes outside the five listed cases keep the generic text; for
                                // example, "51" yields "Not sufficient funds" and "99" yields the
                                // string resource.
                                default:
                                    errorMsg = getString(R.string.trans_not_procceed);
                                    break;
                            }
                        }
                        showErrorDialog1(errorMsg);
                    });
        } catch (Exception e) {
            // If this runs, the button and progress state are restored and a generic error is
            // shown.
            e.printStackTrace();
            // String.valueOf lets a null exception message be logged as "null".
            Log.i("mob_pay_erra", String.valueOf(e.getMessage()));
            cv_submit_btn.setEnabled(true);
            cv_submit_btn.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sombank_blue_color));
            tv_submit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            initProgress(false);
            showErrorDialog1(getString(R.string.trans_not_procceed));
        }
    }

    /**
     * Reached through the binding's debounced listener. The card is greyed and disabled first, so
     * further taps are not delivered while the delay runs.
     */
    @OnClick(R.id.cv_submit_btn)
    void btnCards() {
        cv_submit_btn.setEnabled(false);
        cv_submit_btn.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.secondary_text2));
        tv_submit.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_text));
        initProgress(true);
        // Posts to the main looper, so the submit runs on the UI thread one second after the
        // progress state is shown. The fragment must still be attached then, because
        // submitToTheSDK calls requireActivity().
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Set before the call, so onResume treats a submission as attempted even if it
                // later fails.
                initSdk = true;
                submitToTheSDK(requestBE);
            }
        }, 1000);
    }

    /**
     * true shows the spinner and the wait text; false hides the spinner and restores the top-up
     * label.
     */
    void initProgress(boolean init) {
        if (init) {
            pr_submit.setVisibility(View.VISIBLE);
            tv_submit.setText(R.string.please_wait);
        } else {
            pr_submit.setVisibility(View.GONE);
            tv_submit.setText(getString(R.string.top_up));
        }
    }

    /**
     * Re-enables the button on every resume. The label is reset only if initSdk is set, so on the
     * first resume the layout's own label stays.
     */
    @Override
    public void onResume() {
        super.onResume();
        cv_submit_btn.setEnabled(true);
        tv_submit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        cv_submit_btn.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sombank_blue_color));
        if (initSdk) {
            initProgress(false);
        }
    }

    /**
     * Layout resource this fragment supplies to _BaseFragment; every id bound in
     * FragmentCardTopUpConfirm_ViewBinding must exist in it.
     */
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_card_top_up_confirm;
    }
}
