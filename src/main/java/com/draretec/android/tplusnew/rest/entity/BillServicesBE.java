/*
 * Describes a billing service (id, name, payment type, city, address, image reference, active
 * flag) plus an in-memory Bitmap. The wire fields have getters but no setters. They are filled
 * either by reflective deserialization after the no-arg constructor, or partly by the
 * three-argument constructor. The bitmap is attached later with setImageBitmap and is excluded
 * from serialization.
 */
package com.draretec.android.tplusnew.rest.entity;

import android.graphics.Bitmap;

public class BillServicesBE {

    private String Active;
    private String BillPaymentType;
    private String BillServiceId;
    private String BillServiceName;
    private String City;
    /**
     * The image reference stays a string here; turning it into imageBitmap is left to callers.
     */
    private String Images;
    private String Address;
    /**
     * Not a wire field (transient, so Gson leaves it alone); stays null until setImageBitmap is called.
     */
    private transient Bitmap imageBitmap;

    public BillServicesBE() {
    }

    /**
     * Sets only the name, city and address. Active, BillPaymentType, BillServiceId and Images stay
     * null, so their getters return null for such instances.
     */
    public BillServicesBE(String billServiceName, String city, String address) {
        BillServiceName = billServiceName;
        City = city;
        Address = address;
    }

    public String getActive() {
        return Active;
    }

    public String getBillServiceId() {
        return BillServiceId;
    }

    public String getBillServiceName() {
        return BillServiceName;
    }

    public String getImages() {
        return Images;
    }

    public String getBillPaymentType() {
        return BillPaymentType;
    }

    public String getCity() {
        return City;
    }

    public String getAddress() {
        return Address;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }
}
