/*
 * Bundles the login, mobile user, country, transaction, account, service user and agent objects
 * into one request holder that other code fills as needed. Each setter stores the reference it is
 * given, and any part never set stays null. Getters exist only for the service user, country,
 * account and mobile user. The login, transaction and agent parts can be set but not read back
 * through this class.
 */
package com.draretec.android.tplusnew.rest.entity.request.common;

import com.draretec.android.tplusnew.rest.entity.AccountsBE;
import com.draretec.android.tplusnew.rest.entity.AgentModel;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;

public class CommonRequest {

    private TMTLoginBE TMTLoginBE;
    private MobileUsersBE MobileUsersBE;
    private CountryBE CountryBE;
    private TransactionBE TransactionBE;
    private AccountsBE AccountsBE;
    private ServiceUsersBE ServiceUsersBE;
    /**
     * The field name AgentBE differs from its type AgentModel, and setAgentBE is the only method
     * that fills it.
     */
    private AgentModel AgentBE;

    public void setTMTLoginBE(TMTLoginBE TMTLoginBE) {
        this.TMTLoginBE = TMTLoginBE;
    }

    public void setTransactionBE(TransactionBE transactionBE) {
        TransactionBE = transactionBE;
    }

    public ServiceUsersBE getServiceUsersBE() {
        return ServiceUsersBE;
    }

    public void setServiceUsersBE(ServiceUsersBE serviceUsersBE) {
        ServiceUsersBE = serviceUsersBE;
    }

    public CountryBE getCountryBE() {
        return CountryBE;
    }

    public void setCountryBE(CountryBE countryBE) {
        CountryBE = countryBE;
    }

    public AccountsBE getAccountsBE() {
        return AccountsBE;
    }

    public void setAccountsBE(AccountsBE accountsBE) {
        AccountsBE = accountsBE;
    }

    public MobileUsersBE getMobileUsersBE() {
        return MobileUsersBE;
    }

    /**
     * Replaces the stored user, and getMobileUsersBE then returns this same reference.
     */
    public void setMobileUsersBE(MobileUsersBE mobileUsersBE) {
        MobileUsersBE = mobileUsersBE;
    }

    public void setAgentBE(AgentModel agentBE) {
        AgentBE = agentBE;
    }
}
