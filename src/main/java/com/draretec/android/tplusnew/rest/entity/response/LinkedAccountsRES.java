/*
 * Declares four private strings and no accessors, so no code outside this class can read them.
 */
package com.draretec.android.tplusnew.rest.entity.response;

public class LinkedAccountsRES {

    private String serNo;
    private String productType;
    private String cardData;
    private String embossingName;
}
