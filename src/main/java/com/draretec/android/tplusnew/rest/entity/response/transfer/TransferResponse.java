/*
 * Serves as a shared reply shape for transfer calls. It combines the Result flag, status code and
 * description with a MobileAccountInfo, a TransactionBE, a TransferRequestBE, and six lists:
 * beneficiaries, transaction reports, statement rows, transfer requests, user information and
 * transactions. The lists start as empty ArrayLists, so any of them can be iterated on a fresh
 * instance; the single objects start null.
 */
package com.draretec.android.tplusnew.rest.entity.response.transfer;

import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.TransferRequestBE;
import com.draretec.android.tplusnew.rest.entity.UserInformationBE;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class TransferResponse {

    /**
     * Each list field here starts empty rather than null. Only its setter, where one exists, can
     * make it null.
     */
    private List<BeneficiaryBE> lstBeneficiaryBE = new ArrayList<>();

    private List<TransactionsReportsBE> lstTransactionsReportsBE = new ArrayList<>();
    /**
     * lstStatementReportBE has a getter but no setter. Apart from reflection, it changes only by
     * mutating the list that getLstStatementReportBE returns.
     */
    private List<LstStatementReportBE> lstStatementReportBE = new ArrayList<>();
    private List<TransferRequestBE> lstTransferRequestBE = new ArrayList<>();
    private List<UserInformationBE> lstUserInformationBE = new ArrayList<>();
    private List<TransactionBE> lstTransactionBE = new ArrayList<>();

    public MobileAccountInfo getMobileAccountInfo() {
        return MobileAccountInfo;
    }

    public void setMobileAccountInfo(MobileAccountInfo mobileAccountInfo) {
        MobileAccountInfo = mobileAccountInfo;
    }

    /**
     * Declared after its accessors; it starts null, unlike the list fields.
     */
    private MobileAccountInfo MobileAccountInfo;

    private boolean Result;
    private String StatusCode;
    private String StatusDescription;
    /**
     * TransactionBE and TransferRequestBE hold single records next to the lists lstTransactionBE
     * and lstTransferRequestBE of the same types. The single and list forms are separate fields,
     * and setting one does not touch the other.
     */
    private TransactionBE TransactionBE;
    private TransferRequestBE TransferRequestBE;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean result) {
        Result = result;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getStatusDescription() {
        return StatusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        StatusDescription = statusDescription;
    }

    public TransactionBE getTransactionBE() {
        return TransactionBE;
    }

    public void setTransactionBE(TransactionBE transactionBE) {
        TransactionBE = transactionBE;
    }

    public TransferRequestBE getTransferRequestBE() {
        return TransferRequestBE;
    }

    public void setTransferRequestBE(TransferRequestBE objTransferRequestBE) {
        this.TransferRequestBE = objTransferRequestBE;
    }

    public List<BeneficiaryBE> getLstBeneficiaryBE() {
        return lstBeneficiaryBE;
    }

    /**
     * Stores the caller's list by reference. Passing null makes getLstBeneficiaryBE return null
     * and loses the empty-list default.
     */
    public void setLstBeneficiaryBE(List<BeneficiaryBE> lstBeneficiaryBE) {
        this.lstBeneficiaryBE = lstBeneficiaryBE;
    }

    public List<TransactionsReportsBE> getLstTransactionsReportsBE() {
        return lstTransactionsReportsBE;
    }

    public void setLstTransactionsReportsBE(List<TransactionsReportsBE> lstTransactionsReportsBE) {
        this.lstTransactionsReportsBE = lstTransactionsReportsBE;
    }

    public List<LstStatementReportBE> getLstStatementReportBE() {
        return lstStatementReportBE;
    }

    public List<TransferRequestBE> getLstTransferRequestBE() {
        return lstTransferRequestBE;
    }

    public void setLstTransferRequestBE(List<TransferRequestBE> lstTransferRequestBE) {
        this.lstTransferRequestBE = lstTransferRequestBE;
    }

    public List<UserInformationBE> getLstUserInformationBE() {
        return lstUserInformationBE;
    }

    public void setLstUserInformationBE(List<UserInformationBE> lstUserInformationBE) {
        this.lstUserInformationBE = lstUserInformationBE;
    }

    public List<TransactionBE> getLstTransactionBE() {
        return lstTransactionBE;
    }

    public void setLstTransactionBE(List<TransactionBE> lstTransactionBE) {
        this.lstTransactionBE = lstTransactionBE;
    }
}
