/*
 * Collects a bill payment request's fields as strings: bill service id, amount, card id, customer
 * mobile, remarks and device type. The class declares only setters, none of which check their
 * input, and no method here reads the values back.
 */
package com.draretec.android.tplusnew.rest.entity.request;

//define request for bill payment entity
public class BillPaymentBMBE {

    private String BillServiceId;


    private String amount;
    private String cardid;
    private String customermobile;
    private String remarks;

    private String DeviceType;



    public void setCustomermobile(String customermobile) {
        this.customermobile = customermobile;
    }



    public void setCardid(String cardid) {
        this.cardid = cardid;
    }


    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBillServiceId(String serviceId) {
        this.BillServiceId = serviceId;
    }



    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }
}
