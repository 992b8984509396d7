/*
 * Gathers the data one transaction may need in a single mutable bean: amount, purpose, sender and
 * receiver details, bank account numbers, dates, fees, location, and nested entities such as the
 * mobile user, beneficiary, transfer request and several bill-payment objects. Accessors store and
 * return values unchanged. It implements Parcelable, but writeToParcel and the Parcel constructor
 * move 14 members: thirteen fields plus the beneficiary list. On an object rebuilt from a Parcel,
 * every other field is null, except DeviceType, which its initializer sets to "android". The two
 * Parcel methods must keep the same order, because values are read by position.
 */
package com.draretec.android.tplusnew.rest.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.draretec.android.tplusnew.rest.entity.request.BillPaymentBMBE;

import java.util.ArrayList;
import java.util.List;

public class TransactionBE implements Parcelable {
    private String SenderMessage;
    private String Purpose;
    private String Amount;
    /**
     * These fields share names with their types, so inside this class the bare names in
     * expressions refer to the fields; the Parcel constructor therefore names the types with full
     * package names.
     */
    private MobileUsersBE MobileUsersBE;
    private BeneficiaryBE BeneficiaryBE;
    private BillPaymentBE BillPaymentBE;
    private BillPaymentHistoryBE BillPaymentHistoryBE;
    private String FeesOptionID;
    private String TransReqTypeId;
    private String ProcessType;
    private TransferRequestBE TransferRequestBE;
    private String RemittanceNo;
    private String Description;
    private String RecvName;
    private String RefNo;
    private String RefNoLabel;
    private String DeliveryMethod;
    private String BankingType;
    private String SomBankRecAccNo;
    private String SomBankSenAccNo;
    private String BankName;
    private String BenTypeId;
    private String StartDate;
    /**
     * The list starts empty, so getLstBeneficiaryBE returns a non-null list until the setter or
     * the Parcel constructor replaces it.
     */
    private List<BeneficiaryBE> lstBeneficiaryBE = new ArrayList<>();
    private String EndDate;
    /**
     * The bill-payment request, delete and BMBE objects are not written to a Parcel, so a parceled
     * copy does not carry them.
     */
    private BillPaymentRequestBE BillPaymentRequestBE;
    private BillPaymentDelBE BillPaymentDelBE;

    private BillPaymentBMBE BillPaymentBMBE;

    private String DisAmount;
    private String Status;
    private String Fees;
    /**
     * Each instance starts with "android", including one rebuilt from a Parcel. Because
     * writeToParcel skips DeviceType, a value set with setDeviceType on the sending side does not
     * reach the copy, which reads "android" again.
     */
    private String DeviceType = "android";
    private String userType;
    private String senderAcc;
    private String ProviderType;
    private String correspondingBankBic;
    /**
     * Coordinates are kept as strings with no numeric check or range limit, and neither is written
     * to a Parcel.
     */
    private String latitude;
    private String longitude;
    private String RecAddress;
    private String SenderName;
    private String SenderMobile;
    private String SenderAddress;

    private String TranDate;
    private String SName;
    private String SMobile;
    private String SAccount;
    private String SSVN;
    private String SBalance;
    private String AccountType;
    private String RecvBankName;
    private String SlName;
    private String TAccount;
    private String MobNo;
    private String NecsomTransactionID;
    private String Email;
    private String RemitNo;
    private String SOTP;
    /**
     * These account fields are declared in one statement; each is a separate String that starts
     * null and is not written to a Parcel.
     */
    private String SomBankDebitAccountNo, SomBankDebitAccountName,
            SomBankCreditAccountNo, SombankReferenceNo,
            SomBankCreditAccountName;
    private String IbanBankAccountNo;
    private String DraretecReferenceNo;
    private String City;
    private String Country;
    /**
     * Cashier and agent ids are two independent Strings that share one declaration.
     */
    private String CashierId,AgentId;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setTranDate( String tranDate){
        this.TranDate = tranDate;
    }

    public String getDisAmount() {
        return DisAmount;
    }
    public void setSenderMobile( String senderMobile){
        this.SenderMobile = senderMobile;
    }

    public String getRemittanceNo() {
        return RemittanceNo;
    }

    public void setRemittanceNo(String remittanceNo) {
        RemittanceNo = remittanceNo;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getDeliveryMethod() {
        return DeliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        DeliveryMethod = deliveryMethod;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public void setRecvBankName(String recvBankName)
    {
        RecvBankName =recvBankName;
    }

    public void setIbanBankAccountNo(String ibanBankAccountNo)
    {
        IbanBankAccountNo = ibanBankAccountNo;
    }

    public  void setRecAddress(String recAddress)
    {
        RecAddress =recAddress;
    }

    public  void setSenderAddress(String senderAddress)
    {
        SenderAddress =senderAddress;
    }

    public String getSenderAcc() {
        return senderAcc;
    }

    public void setSenderAcc(String senderAcc) {
        this.senderAcc = senderAcc;
    }

    public void setBankingType(String bankingType) {
        BankingType = bankingType;
    }

    public String getBankingType(){return BankingType;}



    public void setRefNo(String refNo) {
        RefNo = refNo;
    }

    public void setRefNoLabel(String refNoLabel) {
        RefNoLabel = refNoLabel;
    }

    public String getRefNo(){return  RefNo;}

    public String getRefNoLabel(){return  RefNoLabel;}

    public void setSomBankRecAccNo(String somBankRecAccNo) {
        SomBankRecAccNo = somBankRecAccNo;
    }
    public String getSomBankRecAccNo(){return  SomBankRecAccNo;}
    public void setSomBankSenAccNo(String somBankSenAccNo) {
        SomBankSenAccNo = somBankSenAccNo;
    }
    public String getSomBankSenAccNo(){return SomBankSenAccNo;}

    public String getRecvName() {
        return RecvName;
    }

    public void setRecvName(String recvName) {
        RecvName = recvName;
    }

    public String getSenderMessage() {
        return SenderMessage;
    }

    public void setSenderMessage(String senderMessage) {
        SenderMessage = senderMessage;
    }

    public String getPurpose() {
        return Purpose;
    }

    public void setPurpose(String purpose) {
        Purpose = purpose;
    }

    /**
     * Amount is text, like Fees and DisAmount; convert it before arithmetic. Of the three, only
     * Amount and Fees are parceled.
     */
    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public MobileUsersBE getMobileUsersBE() {
        return MobileUsersBE;
    }

    public void setMobileUsersBE(MobileUsersBE mobileUsersBE) {
        MobileUsersBE = mobileUsersBE;
    }

    public BeneficiaryBE getBeneficiaryBE() {
        return BeneficiaryBE;
    }

    public void setBeneficiaryBE(BeneficiaryBE beneficiaryBE) {
        BeneficiaryBE = beneficiaryBE;
    }
    public BillPaymentBE getBillPaymentBE() {
        return BillPaymentBE;
    }

    public void setBillPaymentBE(BillPaymentBE billPaymentBE) {
        BillPaymentBE = billPaymentBE;
    }

    public BillPaymentHistoryBE getBillPaymentHistoryBE() {
        return BillPaymentHistoryBE;
    }

    public void setBillPaymentHistoryBE(BillPaymentHistoryBE billPaymentHistoryBE) {
        BillPaymentHistoryBE = billPaymentHistoryBE;
    }

    public void setBillPaymentRequestBE(BillPaymentRequestBE billPaymentRequestBE) {
        BillPaymentRequestBE = billPaymentRequestBE;
    }

    public void setBillPaymentDelBE(BillPaymentDelBE billPaymentDelBE) {
        BillPaymentDelBE = billPaymentDelBE;
    }

    public void setBillPaymentBMBE(BillPaymentBMBE billPaymentBMBE) {
        BillPaymentBMBE = billPaymentBMBE;
    }

    public String getFeesOptionID() {
        return FeesOptionID;
    }

    public void setFeesOptionID(String feesOptionID) {
        FeesOptionID = feesOptionID;
    }

    public String getTransReqTypeId() {
        return TransReqTypeId;
    }

    public void setTransReqTypeId(String transReqTypeId) {
        TransReqTypeId = transReqTypeId;
    }

    public String getProcessType() {
        return ProcessType;
    }

    public void setProcessType(String processType) {
        ProcessType = processType;
    }

    public TransferRequestBE getTransferRequestBE() {
        return TransferRequestBE;
    }

    public void setTransferRequestBE(TransferRequestBE transferRequestBE) {
        TransferRequestBE = transferRequestBE;
    }

    public String getBenTypeId() {
        return BenTypeId;
    }

    public void setBenTypeId(String benTypeId) {
        BenTypeId = benTypeId;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getFees() {
        return Fees;
    }

    public void setFees(String fees) {
        Fees = fees;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing beneficiaries through it
     * changes this transaction.
     */
    public List<BeneficiaryBE> getLstBeneficiaryBE() {
        return lstBeneficiaryBE;
    }

    /**
     * Stores the given reference as is; passing null replaces the default empty list, after which
     * the getter returns null.
     */
    public void setLstBeneficiaryBE(List<BeneficiaryBE> lstBeneficiaryBE) {
        this.lstBeneficiaryBE = lstBeneficiaryBE;
    }

    /**
     * Declared because the Parcel constructor removes Java's implicit no-arg constructor; a new
     * instance has only the empty beneficiary list and the "android" DeviceType set.
     */
    public TransactionBE() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Parcel data carries no names,
     * so inserting, removing or reordering a read without the matching write shifts every later
     * value; reading Amount before Purpose, for example, would put the purpose text into Amount.
     */
    protected TransactionBE(Parcel in) {
        SenderMessage = in.readString();
        Purpose = in.readString();
        Amount = in.readString();
        // readParcelable needs a class loader that can see the app's entity classes, so the loader
        // of the entity class is passed. A nested object written as null reads back as null.
        MobileUsersBE = in.readParcelable(com.draretec.android.tplusnew.rest.entity.MobileUsersBE.class.getClassLoader());
        BeneficiaryBE = in.readParcelable(com.draretec.android.tplusnew.rest.entity.BeneficiaryBE.class.getClassLoader());
        FeesOptionID = in.readString();
        TransReqTypeId = in.readString();
        ProcessType = in.readString();
        TransferRequestBE = in.readParcelable(com.draretec.android.tplusnew.rest.entity.TransferRequestBE.class.getClassLoader());
        BenTypeId = in.readString();
        StartDate = in.readString();
        EndDate = in.readString();
        Fees = in.readString();
        // Builds a new ArrayList using BeneficiaryBE's CREATOR; the fully qualified name makes it
        // refer to the type's static CREATOR rather than going through the same-named field.
        lstBeneficiaryBE = in.createTypedArrayList(com.draretec.android.tplusnew.rest.entity.BeneficiaryBE.CREATOR);
    }

    /**
     * Writes the 14 members in the same order the Parcel constructor reads them; any new member
     * must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(SenderMessage);
        dest.writeString(Purpose);
        dest.writeString(Amount);
        // flags are passed on so nested Parcelables see the same write flags; writeParcelable
        // records each object's class name so readParcelable can rebuild the right type.
        dest.writeParcelable(MobileUsersBE, flags);
        dest.writeParcelable(BeneficiaryBE, flags);
        dest.writeString(FeesOptionID);
        dest.writeString(TransReqTypeId);
        dest.writeString(ProcessType);
        dest.writeParcelable(TransferRequestBE, flags);
        dest.writeString(BenTypeId);
        dest.writeString(StartDate);
        dest.writeString(EndDate);
        dest.writeString(Fees);
        // Writes the list size and then each element through its own writeToParcel; this pairs
        // with createTypedArrayList in the constructor.
        dest.writeTypedList(lstBeneficiaryBE);
    }

    /**
     * Returns 0 for this object without consulting the nested Parcelables' own describeContents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable machinery looks up this public static field by name; createFromParcel calls
     * the protected constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<TransactionBE> CREATOR = new Creator<TransactionBE>() {
        @Override
        public TransactionBE createFromParcel(Parcel in) {
            return new TransactionBE(in);
        }

        @Override
        public TransactionBE[] newArray(int size) {
            return new TransactionBE[size];
        }
    };

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }


    public String getProviderType() {
        return ProviderType;
    }

    public void setProviderType(String providerType) {
        ProviderType = providerType;
    }


    public String getCorrespondingBankBic() {
        return correspondingBankBic;
    }

    public void setCorrespondingBankBic(String correspondingBankBic) {
        this.correspondingBankBic = correspondingBankBic;
    }
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getNecsomTransactionID() {
        return NecsomTransactionID;
    }
    public String getEmail(){ return  Email;}
    public String getRemitNo(){return  RemitNo;}
    public String getMobNo(){return  MobNo;}
    public String getSenderName(){
        return SenderName;
    }

    public void setRemitNo(String remitNo) {
        RemitNo = remitNo;
    }

    /**
     * SOTP and the S-prefixed values below are stored as given and are not written to a Parcel.
     */
    public void setSOTP(String SOTP) {
        this.SOTP = SOTP;
    }

    public void setSName(String SName) {
        this.SName = SName;
    }

    public void setSMobile(String SMobile) {
        this.SMobile = SMobile;
    }

    public void setSAccount(String SAccount) {
        this.SAccount = SAccount;
    }

    public void setSSVN(String SSVN) {
        this.SSVN = SSVN;
    }

    public void setSBalance(String SBalance) {
        this.SBalance = SBalance;
    }

    public void setAccountType(String accountType) {
        AccountType = accountType;
    }

    public void setSlName(String SlName) {
        this.SlName = SlName;
    }

    public void setTAccount(String TAccount) {
        this.TAccount = TAccount;
    }

    public void setMobNo(String mobNo) {
        MobNo = mobNo;
    }

    public void setNecsomTransactionID(String necsomTransactionID) {
        NecsomTransactionID = necsomTransactionID;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setSenderName(String SenderName) {
        this.SenderName = SenderName;
    }


    public void setSomBankDebitAccountNo(String somBankDebitAccountNo) {
        SomBankDebitAccountNo = somBankDebitAccountNo;
    }

    public void setSomBankDebitAccountName(String somBankDebitAccountName) {
        SomBankDebitAccountName = somBankDebitAccountName;
    }

    public void setSomBankCreditAccountNo(String somBankCreditAccountNo) {
        SomBankCreditAccountNo = somBankCreditAccountNo;
    }

    public void setSomBankCreditAccountName(String somBankCreditAccountName) {
        SomBankCreditAccountName = somBankCreditAccountName;
    }

    public String getSombankReferenceNo(){
        return SombankReferenceNo;
    }

    public String getDraretecReferenceNo() {
        return DraretecReferenceNo;
    }

    /**
     * The cashier and agent ids are plain strings with no format check.
     */
    public void setCashierId(String cashierId){
        CashierId=cashierId;
    }

    public void setAgentId(String agentId){
        AgentId=agentId;
    }

    public String getCity() {
        return City;
    }

    /**
     * City and Country are outside the Parcel layout, so a rebuilt copy has both null.
     */
    public void setCity(String city) {
        City = city;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }
}
