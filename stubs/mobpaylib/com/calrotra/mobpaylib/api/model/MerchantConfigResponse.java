// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.api.model;

/**
 * The gateway's settings for the calling merchant: the RSA public key (modulus and exponent as hex) that
 * card data is encrypted with before it leaves the device.
 */
public class MerchantConfigResponse {
    private String publicKeyModulus;
    private String publicKeyExponent;

    public String getPublicKeyModulus() {
        return publicKeyModulus;
    }

    public String getPublicKeyExponent() {
        return publicKeyExponent;
    }
}
