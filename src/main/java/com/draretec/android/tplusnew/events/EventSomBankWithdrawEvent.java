/*
 * Immutable pair of one BeneficiaryBE and a provider type string, stored as passed.
 * EventSomBankClick has the same shape but takes LstBeneficiaryBE instead.
 */
package com.draretec.android.tplusnew.events;

import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;

public class EventSomBankWithdrawEvent {

    public final BeneficiaryBE beneficieryBe;
    public final String providerType;

    public EventSomBankWithdrawEvent(BeneficiaryBE beneficieryBe,String providerType){
        this.beneficieryBe=beneficieryBe;
        this.providerType=providerType;
    }
}
