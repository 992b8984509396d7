/*
 * Immutable pair of one BillPaymentBE and a provider type string, both stored exactly as passed,
 * so either may be null.
 */
package com.draretec.android.tplusnew.events;

import com.draretec.android.tplusnew.rest.entity.BillPaymentBE;

public class EventBillPaymentBenClick {

    public final BillPaymentBE billPaymentBES;
    public final String providerType;


    public EventBillPaymentBenClick(BillPaymentBE billPaymentBES, String providerType) {
        this.billPaymentBES = billPaymentBES;
        this.providerType = providerType;
    }
}
