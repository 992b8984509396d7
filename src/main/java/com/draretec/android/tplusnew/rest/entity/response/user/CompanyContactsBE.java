package com.draretec.android.tplusnew.rest.entity.response.user;

/**
 * The company's contact details (CompanyContactsGetDetails). Every value arrives encrypted; the
 * contact screens decrypt them.
 */
public class CompanyContactsBE {

    private String ContactName;
    private String Address;
    private String Email;
    private String Phone;
    private String Website;
    private String WhatsApp;
    private String Skype;
    private String HelpDesk;

    public String getContactName() {
        return ContactName;
    }

    public String getAddress() {
        return Address;
    }

    public String getEmail() {
        return Email;
    }

    public String getPhone() {
        return Phone;
    }

    public String getWebsite() {
        return Website;
    }

    public String getWhatsApp() {
        return WhatsApp;
    }

    public String getSkype() {
        return Skype;
    }

    public String getHelpDesk() {
        return HelpDesk;
    }
}
