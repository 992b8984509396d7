/*
 * Groups the mobile user, the service user, a verification code and a UsersBE for user-related
 * calls, each with a plain getter and setter. Nothing is checked or copied, and any part not set
 * stays null. A UsersBE placed here carries its own device type default.
 */
package com.draretec.android.tplusnew.rest.entity.request.user;

import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;

public class UserRequest {
    private MobileUsersBE MobileUsersBE;
    private ServiceUsersBE ServiceUsersBE;
    /**
     * Kept as a String, so leading zeros in a code survive unchanged.
     */
    private String VerificationCode;
    private UsersBE UsersBE;

    public ServiceUsersBE getServiceUsersBE() {
        return ServiceUsersBE;
    }

    public void setServiceUsersBE(ServiceUsersBE serviceUsersBE) {
        ServiceUsersBE = serviceUsersBE;
    }

    public MobileUsersBE getMobileUsersBE() {
        return MobileUsersBE;
    }

    public void setMobileUsersBE(MobileUsersBE mobileUsersBE) {
        MobileUsersBE = mobileUsersBE;
    }

    public String getVerificationCode() {
        return VerificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        VerificationCode = verificationCode;
    }

    public UsersBE getUsersBE() {
        return UsersBE;
    }

    public void setUsersBE(UsersBE usersBE) {
        UsersBE = usersBE;
    }
}
