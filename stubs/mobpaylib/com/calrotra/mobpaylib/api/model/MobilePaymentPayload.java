// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.api.model;

import com.calrotra.mobpaylib.model.Customer;
import com.calrotra.mobpaylib.model.Merchant;
import com.calrotra.mobpaylib.model.Payment;

/**
 * Body of a mobile-money payment: the transaction, the phone that pays and the chosen method (express
 * push to the phone, or paybill).
 */
public class MobilePaymentPayload {
    private final Merchant merchant;
    private final Payment payment;
    private final Customer customer;
    private final String phone;
    private final String paymentMethod;

    public MobilePaymentPayload(Merchant merchant, Payment payment, Customer customer, String phone,
                                String paymentMethod) {
        this.merchant = merchant;
        this.payment = payment;
        this.customer = customer;
        this.phone = phone;
        this.paymentMethod = paymentMethod;
    }
}
