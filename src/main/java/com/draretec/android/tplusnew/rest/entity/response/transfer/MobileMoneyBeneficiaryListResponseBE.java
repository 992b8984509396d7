/*
 * Packs a mobile money beneficiaries reply: the Result flag, status code and description, a list
 * of MobileMoneyBeneficiaryBE entries and one MobileServicesBE. Each setter stores the reference
 * as given and each getter returns it. The list starts null.
 */
package com.draretec.android.tplusnew.rest.entity.response.transfer;

import com.draretec.android.tplusnew.rest.entity.MobileMoneyBeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileServicesBE;

import java.util.List;

@SuppressWarnings("unused")
public class MobileMoneyBeneficiaryListResponseBE {
    private boolean Result;
    private String StatusCode;
    private String StatusDescription;
    /**
     * Shares the name lstBeneficiaryBE with the field in SomBankBeneficiaryListResponseBE, but the
     * element type here is MobileMoneyBeneficiaryBE.
     */
    private List<MobileMoneyBeneficiaryBE> lstBeneficiaryBE;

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

    public List<MobileMoneyBeneficiaryBE> getLstBeneficiaryBE() {
        return lstBeneficiaryBE;
    }

    public void setLstBeneficiaryBE(List<MobileMoneyBeneficiaryBE> lstBeneficiaryBE) {
        this.lstBeneficiaryBE = lstBeneficiaryBE;
    }

    public MobileServicesBE getMobileServicesBE() {
        return MobileServicesBE;
    }

    /**
     * The parameter has the same name as the field, so this.MobileServicesBE is required. A bare
     * assignment would write the parameter to itself and leave the field null.
     */
    public void setMobileServicesBE(MobileServicesBE MobileServicesBE) {
        this.MobileServicesBE = MobileServicesBE;
    }

    private MobileServicesBE MobileServicesBE;

}
