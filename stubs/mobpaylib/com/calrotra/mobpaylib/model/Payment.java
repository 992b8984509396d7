// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.model;

import java.math.BigDecimal;

/**
 * One payment: the amount in minor units (e.g. "2500" for 25.00), the caller's references and the
 * currency. Sent to the gateway as a nested object of the payment payload.
 */
public class Payment {
    private final String amount;
    private final String transactionRef;
    private final String terminalType;
    private final String terminalId;
    private final String paymentItem;
    private final String currency;
    private final String orderId;
    private String preauth;

    public Payment(String amount, String transactionRef, String terminalType, String terminalId,
                   String paymentItem, String currency, String orderId) {
        this.amount = amount;
        this.transactionRef = transactionRef;
        this.terminalType = terminalType;
        this.terminalId = terminalId;
        this.paymentItem = paymentItem;
        this.currency = currency;
        this.orderId = orderId;
    }

    public void setPreauth(String preauth) {
        this.preauth = preauth;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTransactionRef() {
        return transactionRef;
    }

    /**
     * The amount in major units with two decimals ("2500" gives "25.00"); an amount that is not a number
     * is shown as it is.
     */
    public String getAmountString() {
        try {
            return new BigDecimal(amount).movePointLeft(2).setScale(2).toPlainString();
        } catch (RuntimeException e) {
            return amount;
        }
    }
}
