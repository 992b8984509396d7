/*
 * Read-only carrier for a public key's exponent, modulus, key id and PEM text. No constructor or
 * setter assigns the fields, so they get values only by reflection, for example deserialization.
 */
package com.draretec.android.tplusnew.rest.entity;

public class CMSKeyEncryption {

    private String keyExponent, keyModulus, keyId, pemData;

    public String getKeyExponent() {
        return keyExponent;
    }

    public String getKeyModulus() {
        return keyModulus;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getPemData() {
        return pemData;
    }
}
