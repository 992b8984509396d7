/*
 * Immutable holder for one BeneficiaryBE, stored by reference exactly as passed, null included.
 */
package com.draretec.android.tplusnew.events;

import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;

public class EventSendFundClick {

    public final BeneficiaryBE beneficieryBe;

    public EventSendFundClick(BeneficiaryBE beneficieryBe){
        this.beneficieryBe=beneficieryBe;
    }

}
