// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.api.model;

import com.calrotra.mobpaylib.model.Customer;
import com.calrotra.mobpaylib.model.Merchant;
import com.calrotra.mobpaylib.model.Payment;

/**
 * Body of a card payment. The card itself travels only inside authData, the RSA-encrypted
 * "pan|cvv|expiry||tokenize" block built by RSAUtil.getAuthDataMerchant.
 */
public class CardPaymentPayload {
    private final Merchant merchant;
    private final Payment payment;
    private final Customer customer;
    private final String authData;
    private final boolean tokenize;
    private final String redirectUrl;

    public CardPaymentPayload(Merchant merchant, Payment payment, Customer customer, String authData,
                              boolean tokenize, String redirectUrl) {
        this.merchant = merchant;
        this.payment = payment;
        this.customer = customer;
        this.authData = authData;
        this.tokenize = tokenize;
        this.redirectUrl = redirectUrl;
    }
}
