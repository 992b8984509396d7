// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.ui.fragments.mobile;

import com.calrotra.mobpaylib.api.model.MobilePaymentPayload;
import com.calrotra.mobpaylib.api.service.MobilePayment;
import com.calrotra.mobpaylib.model.Mobile;
import com.calrotra.mobpaylib.ui.fragments.card.PaymentVm;

/**
 * The mobile-money form: the paying phone, the method and the pay action. Express asks the gateway to
 * collect from the phone; paybill asks whether the customer's paybill payment under the transaction
 * reference has arrived.
 */
public class MobileVm {
    public static final String EXPRESS = "EXPRESS";
    public static final String PAYBIll = "PAYBILL";

    private final PaymentVm paymentVm;
    private final Mobile mobile = new Mobile();
    private String paymentMethod = EXPRESS;

    public MobileVm(PaymentVm paymentVm) {
        this.paymentVm = paymentVm;
    }

    public Mobile getMobile() {
        return mobile;
    }

    public PaymentVm getPaymentVm() {
        return paymentVm;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * Pays with the chosen method; express needs a valid phone. Nothing happens while a request is in flight.
     */
    public void makePayment() {
        if (paymentVm.isInFlight()) {
            return;
        }
        MobilePayment service = paymentVm.getRetrofit().create(MobilePayment.class);
        if (PAYBIll.equals(paymentMethod)) {
            paymentVm.submit(service.confirmMobilePayment(paymentVm.getPayment().getTransactionRef()));
        } else if (mobile.isMobileFullyValid()) {
            paymentVm.submit(service.mobilePayment(new MobilePaymentPayload(paymentVm.getMerchant(),
                    paymentVm.getPayment(), paymentVm.getCustomer(), mobile.getPhone().trim(), paymentMethod)));
        }
    }
}
