/*
 * Acts as a single envelope for many transfer and payment calls, with one slot for each kind of
 * payload. The slots cover a beneficiary, a transaction, a service user, a login, a mobile user,
 * PiPiT commission and order data, a standing order, a bill lookup, a SiinPay request and payment,
 * and a bill-payment beneficiary pair. Callers set only the slots a given call needs, and the rest
 * stay null. Most slots have a getter and a setter, but DeviceType, SiinPayBE and SiinPayPaymentBE
 * are write-only here. Setters store references as given, so later changes to a passed object show
 * through this holder.
 */
package com.draretec.android.tplusnew.rest.entity.request.transfer;

import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.BillPaymentGetBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.PiPiTCommisionBE;
import com.draretec.android.tplusnew.rest.entity.PiPiTCreateOrderBE;
import com.draretec.android.tplusnew.rest.entity.StandingOrderBE;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.request.bill_payment.SiinPayREQ;
import com.draretec.android.tplusnew.rest.entity.response.bill_payment.SiinPayPaymentRES;

public class TransactionRequest {

    private com.draretec.android.tplusnew.rest.entity.BeneficiaryBE BeneficiaryBE;
    /**
     * Plain device type text with no default here, unlike UsersBE, which starts at "android".
     */
    private String DeviceType;
    private TransactionBE TransactionBE;
    private ServiceUsersBE ServiceUsersBE;
    private com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE TMTLoginBE;
    private MobileUsersBE MobileUsersBE;
    private PiPiTCommisionBE PiPiTCommisionBE;
    private PiPiTCreateOrderBE PiPiTCreateOrderBE;
    private StandingOrderBE StandingOrderBE;
    private com.draretec.android.tplusnew.rest.entity.BillPaymentGetBE BillPaymentGetBE;
    /**
     * Holds the outgoing SiinPayREQ, which in turn nests a SiinPaymenRequest carrying the invoice
     * amounts.
     */
    private SiinPayREQ SiinPayBE;
    /**
     * Holds an object from the response package. setSiinPayPaymentBE is the only way to fill it,
     * and no getter reads it.
     */
    private SiinPayPaymentRES SiinPayPaymentBE;

    /**
     * Unlike the other fields, this one starts lower-case. It wraps a BillPaymentBE together with
     * its own TransactionBE, which is separate from the TransactionBE field above.
     */
    private BillPaymentBeneficiaryRequest billPaymentBeneficiaryRequest;

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public ServiceUsersBE getServiceUsersBE() {
        return ServiceUsersBE;
    }

    public void setServiceUsersBE(ServiceUsersBE serviceUsersBE) {
        ServiceUsersBE = serviceUsersBE;
    }

    public TransactionBE getTransactionBE() {
        return TransactionBE;
    }

    public void setTransactionBE(TransactionBE transactionBE) {
        TransactionBE = transactionBE;
    }

    public BeneficiaryBE getBeneficiaryBE() {
        return BeneficiaryBE;
    }

    public void setBeneficiaryBE(BeneficiaryBE beneficiaryBE) {
        BeneficiaryBE = beneficiaryBE;
    }

    public TMTLoginBE getTMTLoginBE() {
        return TMTLoginBE;
    }

    /**
     * The parameter shares the field's name, so this. is needed to reach the field.
     */
    public void setTMTLoginBE(TMTLoginBE TMTLoginBE) {
        this.TMTLoginBE = TMTLoginBE;
    }

    public MobileUsersBE getMobileUsersBE() {
        return MobileUsersBE;
    }

    public void setMobileUsersBE(MobileUsersBE mobileUsersBE) {
        MobileUsersBE = mobileUsersBE;
    }

    public PiPiTCommisionBE getPiPiTCommisionBE() {
        return PiPiTCommisionBE;
    }

    public void setPiPiTCommisionBE(PiPiTCommisionBE piPiTCommisionBE) {
        PiPiTCommisionBE = piPiTCommisionBE;
    }

    public PiPiTCreateOrderBE getPiPiTCreateOrderBE() {
        return PiPiTCreateOrderBE;
    }

    public void setPiPiTCreateOrderBE(PiPiTCreateOrderBE piPiTCreateOrderBE) {
        PiPiTCreateOrderBE = piPiTCreateOrderBE;
    }

    public StandingOrderBE getStandingOrderBE() {
        return StandingOrderBE;
    }

    public void setStandingOrderBE(StandingOrderBE standingOrderBE) {
        StandingOrderBE = standingOrderBE;
    }

    /**
     * Returns the nested pair, whose TransactionBE can differ from the value of getTransactionBE
     * because each one is set on its own.
     */
    public BillPaymentBeneficiaryRequest getBillPaymentBeneficiaryRequest() {
        return billPaymentBeneficiaryRequest;
    }

    public void setBillPaymentBeneficiaryRequest(BillPaymentBeneficiaryRequest billPaymentBeneficiaryRequest) {
        this.billPaymentBeneficiaryRequest = billPaymentBeneficiaryRequest;
    }

    public BillPaymentGetBE getBillPaymentGetBE() {
        return BillPaymentGetBE;
    }

    public void setBillPaymentGetBE(BillPaymentGetBE billPaymentGetBE) {
        BillPaymentGetBE = billPaymentGetBE;
    }

    public void setSiinPayBE(SiinPayREQ siinPayBE) {
        SiinPayBE = siinPayBE;
    }

    public void setSiinPayPaymentBE(SiinPayPaymentRES siinPayPaymentBE) {
        SiinPayPaymentBE = siinPayPaymentBE;
    }
}
