/*
 * Card limit figures grouped by channel prefix, all held as text, so callers must parse any amount
 * before doing arithmetic. Only getters exist, so this class never converts or checks a value.
 */
package com.draretec.android.tplusnew.rest.entity.response;

public class CardLimitDetailsRES {

    /**
     * The groups differ in shape: cash and paym have amount, offline amount, trans count and max;
     * cnp lacks a max; pos lacks an offline amount; deposit has only an amount.
     */
    private String cashAmount;
    private String cashOfflineAmount;
    private String cashTrans;
    private String cashmaxAmount;
    private String cnpAmount;
    private String cnpOfflineAmount;
    private String cnpTrans;
    private String depositAmount;
    private String paymAmount;
    private String paymOfflineAmount;
    private String paymTrans;
    private String paymaxAmount;
    private String posAmount;
    private String posTrans;
    private String posmaxAmount;

    /**
     * The three max getters come first but read independent fields; none is derived from the
     * matching amount.
     */
    public String getCashmaxAmount() {
        return cashmaxAmount;
    }

    public String getPaymaxAmount() {
        return paymaxAmount;
    }

    public String getPosmaxAmount() {
        return posmaxAmount;
    }

    public String getCashAmount() {
        return cashAmount;
    }

    public String getCashOfflineAmount() {
        return cashOfflineAmount;
    }

    public String getCashTrans() {
        return cashTrans;
    }

    public String getCnpAmount() {
        return cnpAmount;
    }

    public String getCnpOfflineAmount() {
        return cnpOfflineAmount;
    }

    public String getCnpTrans() {
        return cnpTrans;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getPaymAmount() {
        return paymAmount;
    }

    public String getPaymOfflineAmount() {
        return paymOfflineAmount;
    }

    public String getPaymTrans() {
        return paymTrans;
    }

    public String getPosAmount() {
        return posAmount;
    }

    public String getPosTrans() {
        return posTrans;
    }
}
