/*
 * Holds a single transfer request as eleven strings and lets Android carry it between components
 * inside a Parcel. Getters and setters store and return values without checks or parsing, so nulls
 * and malformed amounts pass through unchanged. writeToParcel writes the eleven fields in one
 * fixed order. The CREATOR hands the incoming Parcel to the protected constructor, which reads
 * them back in that same order.
 */
package com.draretec.android.tplusnew.rest.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TransferRequestBE implements Parcelable{
    /**
     * Amount and Fees are kept as text, so any arithmetic on them needs the caller to parse them
     * first.
     */
    private String Amount;
    private String BenificiaryFirstName;
    private String BenificiaryLastName;
    private String BenificiaryMiddleName;
    private String BenificiaryMobile;
    private String Fees;
    private String FeesOptionID;
    private String ReqStatusId;
    private String RequestDate;
    private String SenderMessage;
    private String TransferReqId;

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getBenificiaryFirstName() {
        return BenificiaryFirstName;
    }

    public void setBenificiaryFirstName(String benificiaryFirstName) {
        BenificiaryFirstName = benificiaryFirstName;
    }

    public String getBenificiaryLastName() {
        return BenificiaryLastName;
    }

    public void setBenificiaryLastName(String benificiaryLastName) {
        BenificiaryLastName = benificiaryLastName;
    }

    public String getBenificiaryMiddleName() {
        return BenificiaryMiddleName;
    }

    public void setBenificiaryMiddleName(String benificiaryMiddleName) {
        BenificiaryMiddleName = benificiaryMiddleName;
    }

    public String getBenificiaryMobile() {
        return BenificiaryMobile;
    }

    public void setBenificiaryMobile(String benificiaryMobile) {
        BenificiaryMobile = benificiaryMobile;
    }

    public String getFees() {
        return Fees;
    }

    public void setFees(String fees) {
        Fees = fees;
    }

    public String getFeesOptionID() {
        return FeesOptionID;
    }

    public void setFeesOptionID(String feesOptionID) {
        FeesOptionID = feesOptionID;
    }

    public String getReqStatusId() {
        return ReqStatusId;
    }

    public void setReqStatusId(String reqStatusId) {
        ReqStatusId = reqStatusId;
    }

    public String getRequestDate() {
        return RequestDate;
    }

    public void setRequestDate(String requestDate) {
        RequestDate = requestDate;
    }

    public String getSenderMessage() {
        return SenderMessage;
    }

    public void setSenderMessage(String senderMessage) {
        SenderMessage = senderMessage;
    }

    public String getTransferReqId() {
        return TransferReqId;
    }

    public void setTransferReqId(String transferReqId) {
        TransferReqId = transferReqId;
    }

    /**
     * Leaves every field null until the setters run. Parcel.writeString accepts null and
     * readString returns it, so a partly filled object still round-trips.
     */
    public TransferRequestBE(){}


    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This write order is the contract with the Parcel constructor: each readString there
        // takes the next value in this sequence.
        dest.writeString(Amount);
        dest.writeString(BenificiaryFirstName);
        dest.writeString(BenificiaryLastName);
        dest.writeString(BenificiaryMiddleName);
        dest.writeString(BenificiaryMobile);
        dest.writeString(Fees);
        dest.writeString(FeesOptionID);
        dest.writeString(ReqStatusId);
        dest.writeString(RequestDate);
        dest.writeString(SenderMessage);
        dest.writeString(TransferReqId);

    }

    /**
     * Android looks up this public static field by the name CREATOR when it recreates the object
     * from a parcel, so renaming it breaks recreation.
     */
    public static final Parcelable.Creator<TransferRequestBE> CREATOR
            = new Parcelable.Creator<TransferRequestBE>() {
        public TransferRequestBE createFromParcel(Parcel in) {
            return new TransferRequestBE(in);
        }

        // Returns an array of the requested size whose slots are all null.
        public TransferRequestBE[] newArray(int size) {
            return new TransferRequestBE[size];
        }
    };

    /**
     * Constructor para recrear desde Parcel
     */
    protected TransferRequestBE(Parcel in) {

        // Reads mirror writeToParcel one for one. If the first two reads were swapped, the amount
        // would land in BenificiaryFirstName and the first name in Amount.
        Amount = in.readString();
        BenificiaryFirstName = in.readString();
        BenificiaryLastName = in.readString();
        BenificiaryMiddleName = in.readString();
        BenificiaryMobile = in.readString();
        Fees = in.readString();
        FeesOptionID = in.readString();
        ReqStatusId = in.readString();
        RequestDate = in.readString();
        SenderMessage = in.readString();
        TransferReqId = in.readString();
    }
}
