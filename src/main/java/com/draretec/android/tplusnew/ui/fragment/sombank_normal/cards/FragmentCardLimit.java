/*
 * Lets the user view and change a payment card's ATM, POS and online limits. init wires each
 * slider to its "Current:" label and to the whole-unit amount field it feeds. getCardLimits then
 * fetches the current and maximum limits for the card whose serial number FragmentCardsList stored
 * in its static serNo, fills the sliders and labels, and swaps the shimmer placeholder for the
 * form. Pressing the update button runs updateCardLimit, which sends the amount fields back
 * encrypted and, on success, redirects to the card dashboard. serNo must be set before this
 * fragment loads, since both requests read it.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.slider.Slider;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.response.CardLimitDetailsRES;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import java.text.DecimalFormat;

public class FragmentCardLimit extends _BaseFragment {

    /**
     * Returns a new instance with no arguments; the card comes from FragmentCardsList.serNo rather
     * than from a bundle.
     */
    public static FragmentCardLimit getInstance() {
        return new FragmentCardLimit();
    }

    @BindView(R.id.shimmer_layout)
    ShimmerFrameLayout shimmer_layout;

    @BindView(R.id.main_container_ln)
    LinearLayout main_container_ln;

    @BindView(R.id.update_limit_btn)
    AppCompatButton update_limit_btn;

    @BindView(R.id.slider_atm)
    Slider slider_atm;

    @BindView(R.id.slider_pos)
    Slider slider_pos;

    @BindView(R.id.slider_online)
    Slider slider_online;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    @BindView(R.id.current_limit_atm_tv)
    TextView current_limit_atm_tv;

    @BindView(R.id.max_limit_atm_tv)
    TextView max_limit_atm_tv;

    @BindView(R.id.current_limit_pos_tv)
    TextView current_limit_pos_tv;

    @BindView(R.id.max_limit_pos_tv)
    TextView max_limit_pos_tv;

    @BindView(R.id.current_limit_online_tv)
    TextView current_limit_online_tv;

    @BindView(R.id.max_limit_online_tv)
    TextView max_limit_online_tv;

    /**
     * Label prefix and suffix pieces joined around formatToDecimal output, e.g. "Current: " +
     * "250.00" + " USD".
     */
    private final String current = "Current: ";
    private final String max = "Max: ";
    private final String usCurrency = " USD";

    /**
     * Whole-unit amounts that updateCardLimit sends. They stay 0 until a slider reports a value
     * or a load leaves the sliders unset, in which case they hold the card's current limits.
     */
    private int cashAmount = 0, cnpAmount = 0, payAmount = 0, posAmount = 0;


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_card_limit;
    }

    /**
     * init runs only after the view exists, because it touches the bound views at once.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Each listener rewrites its label and truncates the slider value into the matching amount
     * field, so 149.9 is stored as 149 and updateCardLimit sends whatever the sliders last showed.
     * The listeners are added before getCardLimits, so the setValue calls made on load also pass
     * through them.
     */
    private void init() {
        tv_feature_title.setText(getString(R.string.change_limit));

        slider_atm.addOnChangeListener((slider, value, fromUser) -> {
            String cur = current + formatToDecimal(value) + usCurrency;
            current_limit_atm_tv.setText(cur);
            cashAmount = (int) value;
        });

        slider_pos.addOnChangeListener((slider, value, fromUser) -> {
            String cur = current + formatToDecimal(value) + usCurrency;
            current_limit_pos_tv.setText(cur);
            posAmount = (int) value;
        });

        slider_online.addOnChangeListener((slider, value, fromUser) -> {
            String cur = current + formatToDecimal(value) + usCurrency;
            current_limit_online_tv.setText(cur);
            payAmount = (int) value;
        });

        getCardLimits();
    }

    /**
     * Zero is special-cased to "00.00". Otherwise the "##.00" pattern always prints two decimals
     * and drops a zero integer part, so 250 gives "250.00", 1234.567 gives "1234.57" and 0.5 gives
     * ".50".
     */
    private String formatToDecimal(Float value) {
        return value == 0.0 ? "00.00" : (new DecimalFormat("##.00").format(value));
    }

    /**
     * Starts the shimmer, then requests the limits for the selected card, with serial number and
     * period encrypted and the device type sent plain. The form stays hidden and the update button
     * unchanged until onSuccess runs.
     */
    private void getCardLimits() {
        shimmer_layout.startShimmer();
        TMTLoginBE tmtLoginBE = new TMTLoginBE();
        tmtLoginBE.setSerNo(deSedeEncryption.encrypt(FragmentCardsList.serNo));
        tmtLoginBE.setPeriod(deSedeEncryption.encrypt("D"));
        tmtLoginBE.setDeviceType("android");
        dataProcessController.getUserRestDataController().LinkedSombankAccountCardLimitList(tmtLoginBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                // A null or non-numeric amount string makes parseDouble throw below, so none of
                // the later lines run, including the ones that stop the shimmer.
                CommonResponse commonResponse = (CommonResponse) response;
                CardLimitDetailsRES cardLimitDetails = commonResponse.getCardLimitDetails();

                // These locals shadow the fields of the same name; the else branch reaches the
                // fields through FragmentCardLimit.this.
                double cashAmount = Double.parseDouble(cardLimitDetails.getCashAmount());
                double posAmount = Double.parseDouble(cardLimitDetails.getPosAmount());
                double onlineAmount = Double.parseDouble(cardLimitDetails.getPaymAmount());

                double cashMaxAmount = Double.parseDouble(cardLimitDetails.getCashmaxAmount());
                double posMaxAmount = Double.parseDouble(cardLimitDetails.getPosmaxAmount());
                double onlineMaxAmount = Double.parseDouble(cardLimitDetails.getPaymaxAmount());

                Log.w("<<<ATM CURRENT", "" + cardLimitDetails.getCashAmount());
                Log.w("<<<POS CURRENT", "" + cardLimitDetails.getPosAmount());
                Log.w("<<<Online CURRENT", "" + cardLimitDetails.getPaymAmount());

                Log.w("<<<ATM MAX", "" + cashMaxAmount);
                Log.w("<<<POS MAX", "" + posMaxAmount);
                Log.w("<<<Online MAX", "" + onlineMaxAmount);

                String currentATM, currentPOS, currentOnline, maxATM, maxPOS, maxOnline;

                // All three current limits must fit within their maximums for the sliders to be
                // set. A single overshoot, e.g. an ATM current of 600 against a maximum of 500,
                // sends all three channels to the else branch even when POS and online fit.
                if (cashAmount <= cashMaxAmount && posAmount <= posMaxAmount && onlineAmount <= onlineMaxAmount) {
                    // setValue notifies the listeners added in init, which also copy these values
                    // into the amount fields and labels.
                    slider_atm.setValue(Float.parseFloat(cardLimitDetails.getCashAmount()));
                    slider_pos.setValue(Float.parseFloat(cardLimitDetails.getPosAmount()));
                    slider_online.setValue(Float.parseFloat(cardLimitDetails.getPaymAmount()));

                    slider_atm.setValueTo(Float.parseFloat(cardLimitDetails.getCashmaxAmount()));
                    slider_pos.setValueTo(Float.parseFloat(cardLimitDetails.getPosmaxAmount()));
                    slider_online.setValueTo(Float.parseFloat(cardLimitDetails.getPaymaxAmount()));

                    // The labels are rebuilt from the response strings, so they match what the
                    // listeners just wrote.
                    currentATM = current + formatToDecimal(Float.parseFloat(cardLimitDetails.getCashAmount())) + usCurrency;
                    currentPOS = current + formatToDecimal(Float.parseFloat(cardLimitDetails.getPosAmount())) + usCurrency;
                    currentOnline = current + formatToDecimal(Float.parseFloat(cardLimitDetails.getPaymAmount())) + usCurrency;

                    maxATM = max + formatToDecimal(Float.parseFloat(cardLimitDetails.getCashmaxAmount())) + usCurrency;
                    maxPOS = max + formatToDecimal(Float.parseFloat(cardLimitDetails.getPosmaxAmount())) + usCurrency;
                    maxOnline = max + formatToDecimal(Float.parseFloat(cardLimitDetails.getPaymaxAmount())) + usCurrency;
                } else {
                    // A current limit exceeds its maximum: show zero current limits and warn the user
                    FragmentCardLimit.this.cashAmount = (int) cashAmount;
                    // Together with the lines around it, the amount fields take the server's
                    // current limits truncated to whole units (600.75 becomes 600), while the
                    // labels show zero and the sliders keep their earlier values.
                    FragmentCardLimit.this.posAmount = (int) posAmount;
                    payAmount = (int) onlineAmount;
                    currentATM = current + formatToDecimal(Float.parseFloat("0.00")) + usCurrency;
                    currentPOS = current + formatToDecimal(Float.parseFloat("0.00")) + usCurrency;
                    currentOnline = current + formatToDecimal(Float.parseFloat("0.00")) + usCurrency;

                    // The maximum labels are built the same way in both branches.
                    maxATM = max + formatToDecimal(Float.parseFloat(cardLimitDetails.getCashmaxAmount())) + usCurrency;
                    maxPOS = max + formatToDecimal(Float.parseFloat(cardLimitDetails.getPosmaxAmount())) + usCurrency;
                    maxOnline = max + formatToDecimal(Float.parseFloat(cardLimitDetails.getPaymaxAmount())) + usCurrency;

                    showErrorDialogSweatAlert("Minimum value must be less than or equal to Maximum value");
                }

                current_limit_atm_tv.setText(currentATM);
                current_limit_pos_tv.setText(currentPOS);
                current_limit_online_tv.setText(currentOnline);

                max_limit_atm_tv.setText(maxATM);
                max_limit_pos_tv.setText(maxPOS);
                max_limit_online_tv.setText(maxOnline);

                // Only a successful load enables the button and reveals the form.
                update_limit_btn.setEnabled(true);
                shimmer_layout.stopShimmer();
                shimmer_layout.setVisibility(View.GONE);
                main_container_ln.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(DraretecError error) {
                // Closes any progress dialog, then reports the error twice: once plainly and once
                // with a redirection to the card dashboard.
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                showErrorDialogWithRedirection(error.getStatusDescription(), error.getStatusCode(), FragmentCardDashboard.getInstance());
            }
        });
    }

    /**
     * Sends the three amount fields as whole-number strings, e.g. 250 as "250", each encrypted
     * along with the serial number and period. The progress dialog blocks input until one of the
     * callbacks closes it.
     */
    private void updateCardLimit() {
        ProgressDialogHelper.showProgressDialog(requireContext());
        TMTLoginBE tmtLoginBE = new TMTLoginBE();
        tmtLoginBE.setSerNo(deSedeEncryption.encrypt(FragmentCardsList.serNo));
        tmtLoginBE.setPeriod(deSedeEncryption.encrypt("D"));
        tmtLoginBE.setCashAmount(deSedeEncryption.encrypt(String.valueOf(cashAmount)));
        tmtLoginBE.setPosAmount(deSedeEncryption.encrypt(String.valueOf(posAmount)));
        tmtLoginBE.setPaymAmount(deSedeEncryption.encrypt(String.valueOf(payAmount)));
        tmtLoginBE.setDeviceType("android");

        dataProcessController.getUserRestDataController().LinkedSombankAccountUpdateCardLimitDetails(tmtLoginBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                CommonResponse commonResponse = (CommonResponse) response;
                // The status description arrives encrypted and is decrypted before it is shown;
                // the dialog then redirects to the card dashboard.
                showSuccessDialogWithRedirection(deSedeEncryption.decrypt(commonResponse.getStatusDescription()), FragmentCardDashboard.getInstance());
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // On failure the user stays on this screen with the sliders unchanged and can
                // press update again.
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    /**
     * The generated view binding calls this through a debouncing listener.
     */
    @OnClick(R.id.update_limit_btn)
    void updateLimit() {
        updateCardLimit();
    }

}
