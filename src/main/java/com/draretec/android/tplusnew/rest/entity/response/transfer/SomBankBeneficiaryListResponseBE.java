/*
 * Carries a bank beneficiary list reply: Result, account number, address, status code and
 * description, one MobileServicesBE and a list of LstBeneficiaryBE entries. Only getters exist, so
 * every field stays at its default (false or null) unless filled by reflection. The list is null,
 * not empty, when absent.
 */
package com.draretec.android.tplusnew.rest.entity.response.transfer;

import com.draretec.android.tplusnew.rest.entity.LstBeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileServicesBE;

import java.util.List;

@SuppressWarnings("unused")
public class SomBankBeneficiaryListResponseBE {
    private boolean Result;
    private String AccountNo;
    private String Address;
    private String StatusCode;
    private String StatusDescription;

    private MobileServicesBE MobileServicesBE;

    private List<LstBeneficiaryBE> lstBeneficiaryBE;

    public boolean isResult() {
        return Result;
    }

    public String getAccountNo() {
        return AccountNo;
    }

    public String getAddress() {
        return Address;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public String getStatusDescription() {
        return StatusDescription;
    }

    public MobileServicesBE getMobileServicesBE() {
        return MobileServicesBE;
    }

    public List<LstBeneficiaryBE> getLstBeneficiaryBE() {
        return lstBeneficiaryBE;
    }
}
