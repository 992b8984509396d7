/*
 * Immutable triple of an int action id, a transfer request id held as a string, and an int
 * position, all fixed at construction.
 */
package com.draretec.android.tplusnew.events;

public class EventOnHoldRequest {
    public final int actionId;
    public final String transferReqId;
    public final int pos;

    public EventOnHoldRequest(int actionId, String transferReqId, int pos) {
        this.actionId = actionId;
        this.transferReqId = transferReqId;
        this.pos = pos;
    }
}
