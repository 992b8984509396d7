// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.ui.fragments.card;

import com.calrotra.mobpaylib.api.model.MerchantConfigResponse;
import com.calrotra.mobpaylib.api.service.CardPayment;
import com.calrotra.mobpaylib.api.model.CardPaymentPayload;
import com.calrotra.mobpaylib.api.service.MerchantConfig;
import com.calrotra.mobpaylib.model.Card;
import com.calrotra.mobpaylib.utils.RSAUtil;

import java.security.PublicKey;

import io.reactivex.Single;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The card form: the card being typed and the pay action. Paying fetches the gateway's public key, encrypts
 * the card with it and posts the payment.
 */
public class CardVm {
    private final PaymentVm paymentVm;
    private final Card card = new Card();

    public CardVm(PaymentVm paymentVm) {
        this.paymentVm = paymentVm;
    }

    public Card getCard() {
        return card;
    }

    public PaymentVm getPaymentVm() {
        return paymentVm;
    }

    /**
     * Pays with the card; does nothing while the card is incomplete or a request is in flight.
     */
    public void makePayment() {
        if (!card.getCardFullyValid() || paymentVm.isInFlight()) {
            return;
        }
        final String pan = card.getPanDigits();
        final String cvv = card.getCvv();
        final String expiry = card.getExpiryYYMM();
        final boolean tokenize = card.isTokenize();
        final Retrofit retrofit = paymentVm.getRetrofit();
        paymentVm.submit(Single.fromCallable(() -> fetchGatewayKey(retrofit))
                .flatMap(key -> retrofit.create(CardPayment.class).merchantCardPayment(new CardPaymentPayload(
                        paymentVm.getMerchant(), paymentVm.getPayment(), paymentVm.getCustomer(),
                        RSAUtil.getAuthDataMerchant(key, pan, cvv, expiry, tokenize ? 1 : 0, "|"),
                        tokenize, paymentVm.getConfig().getRedirectUrl()))));
    }

    private static PublicKey fetchGatewayKey(Retrofit retrofit) throws Exception {
        Response<MerchantConfigResponse> response = retrofit.create(MerchantConfig.class).fetchMerchantConfig().execute();
        MerchantConfigResponse config = response.body();
        if (!response.isSuccessful() || config == null) {
            throw new HttpException(response);
        }
        return RSAUtil.getPublicKey(config.getPublicKeyModulus(), config.getPublicKeyExponent());
    }
}
