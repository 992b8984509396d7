package com.draretec.android.tplusnew.events;

/**
 * Class to be used when a beneficiary is clicked.
 */

public class EventBeneficiaryListItem {

    public final String beneficiaryNumber;
    public final int sourceId;

    /**
     * Both the number and the id are stored unchecked, so either may be empty or zero.
     */
    public EventBeneficiaryListItem(String beneficiaryNumber, int sourceId) {
        this.beneficiaryNumber = beneficiaryNumber;
        this.sourceId = sourceId;
    }

}
