/*
 * Plain holder for a beneficiary mobile number, a fee option id and an amount, all kept as strings
 * with no parsing or checks. Unlike the domain Parcelable classes, it cannot be written into a
 * Parcel.
 */
package com.draretec.android.tplusnew.domain;

public class TransferExtraBundle {
    private String beneficieryBeMobNo;
    private String feesOptionId;
    private String amount;

    public String getBeneficieryBeMobNo() {
        return beneficieryBeMobNo;
    }

    public void setBeneficieryBeMobNo(String beneficieryBeMobNo) {
        this.beneficieryBeMobNo = beneficieryBeMobNo;
    }

    public String getFeesOptionId() {
        return feesOptionId;
    }

    public void setFeesOptionId(String feesOptionId) {
        this.feesOptionId = feesOptionId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
