/*
 * Holds a card's status and pin-select flag, both as raw strings with getters only.
 */
package com.draretec.android.tplusnew.rest.entity.response;

public class CardStatus {

    private String Status;
    private String isPinselect;

    public String getStatus() {
        return Status;
    }

    public String getIsPinselect() {
        return isPinselect;
    }
}
