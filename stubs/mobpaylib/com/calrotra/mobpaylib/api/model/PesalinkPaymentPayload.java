// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.api.model;

import com.calrotra.mobpaylib.model.Customer;
import com.calrotra.mobpaylib.model.Merchant;
import com.calrotra.mobpaylib.model.Payment;

/**
 * Body of a Pesalink bank-transfer payment: the transaction alone.
 */
public class PesalinkPaymentPayload {
    private final Merchant merchant;
    private final Payment payment;
    private final Customer customer;

    public PesalinkPaymentPayload(Merchant merchant, Payment payment, Customer customer) {
        this.merchant = merchant;
        this.payment = payment;
        this.customer = customer;
    }
}
