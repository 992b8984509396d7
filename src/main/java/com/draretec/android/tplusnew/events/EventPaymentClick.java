/*
 * Immutable holder for one TransferRequestBE, the same type EventApproveClick carries, stored by
 * reference.
 */
package com.draretec.android.tplusnew.events;

import com.draretec.android.tplusnew.rest.entity.TransferRequestBE;

public class EventPaymentClick {

    public final TransferRequestBE paymentRequest;

    public EventPaymentClick(TransferRequestBE paymentRequest){
        this.paymentRequest=paymentRequest;
    }

}
