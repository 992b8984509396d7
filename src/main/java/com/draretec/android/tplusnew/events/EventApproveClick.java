/*
 * Immutable holder for one TransferRequestBE, whose reference is stored as given, not copied.
 */
package com.draretec.android.tplusnew.events;

import com.draretec.android.tplusnew.rest.entity.TransferRequestBE;

public class EventApproveClick {
    public final TransferRequestBE transactionBe;

    public EventApproveClick(TransferRequestBE transactionBe) {
        this.transactionBe = transactionBe;
    }
}
