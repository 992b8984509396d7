/*
 * Next-of-kin contact: mobile, name and relation strings, each readable and writable with no
 * validation, so any of them may be null or empty.
 */
package com.draretec.android.tplusnew.rest.entity.response;

public class NextOfKinBE {

    private String KinMobile;
    private String KinName;
    private String KinRelation;

    public String getKinMobile() {
        return KinMobile;
    }

    public void setKinMobile(String kinMobile) {
        KinMobile = kinMobile;
    }

    public String getKinName() {
        return KinName;
    }

    public void setKinName(String kinName) {
        KinName = kinName;
    }

    public String getKinRelation() {
        return KinRelation;
    }

    public void setKinRelation(String kinRelation) {
        KinRelation = kinRelation;
    }
}
