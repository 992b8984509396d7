// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.ui.fragments.payfrompesalink;

import com.calrotra.mobpaylib.api.model.PesalinkPaymentPayload;
import com.calrotra.mobpaylib.api.service.PesalinkPayment;
import com.calrotra.mobpaylib.ui.fragments.card.PaymentVm;

/**
 * The Pesalink form: its pay action asks the gateway to settle the payment by bank transfer.
 */
public class PayFromPesalinkVM {
    private final PaymentVm paymentVm;

    public PayFromPesalinkVM(PaymentVm paymentVm) {
        this.paymentVm = paymentVm;
    }

    public void makePayment() {
        paymentVm.submit(paymentVm.getRetrofit().create(PesalinkPayment.class).pesalinkPayment(
                new PesalinkPaymentPayload(paymentVm.getMerchant(), paymentVm.getPayment(), paymentVm.getCustomer())));
    }
}
