package com.draretec.android.tplusnew.rest.entity.response.user;

import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.response.LstCashiersBE;

import java.util.List;

/**
 * Reply envelope of the userServices.svc calls: the status (Result, StatusCode and
 * StatusDescription, the last two encrypted) plus the payloads those calls return.
 */
public class UserResponse {

    private boolean Result;
    private String StatusCode;
    private String StatusDescription;

    private MobileUsersBE MobileUsersBE;
    /**
     * The captcha image as Base64 (GenerateCaptchaCode), sent plain.
     */
    private String VerificationCode;
    private List<LstCashiersBE> lstCashiersBE;
    private CompanyContactsBE CompanyContactsBE;

    public boolean isResult() {
        return Result;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public String getStatusDescription() {
        return StatusDescription;
    }

    public MobileUsersBE getMobileUsersBE() {
        return MobileUsersBE;
    }

    public String getVerificationCode() {
        return VerificationCode;
    }

    public List<LstCashiersBE> getLstCashiersBE() {
        return lstCashiersBE;
    }

    public CompanyContactsBE getCompanyContactsBE() {
        return CompanyContactsBE;
    }
}
