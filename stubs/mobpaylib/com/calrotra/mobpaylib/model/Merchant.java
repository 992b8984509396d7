// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.model;

/**
 * The merchant the payment is made to; sent to the gateway as a nested object of the payment payload.
 */
public class Merchant {
    private final String merchantId;
    private final String domain;

    public Merchant(String merchantId, String domain) {
        this.merchantId = merchantId;
        this.domain = domain;
    }
}
