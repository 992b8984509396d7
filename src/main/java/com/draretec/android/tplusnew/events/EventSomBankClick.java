/*
 * Immutable pair of one LstBeneficiaryBE and a provider type string, both stored as passed.
 * EventSomBankWithdrawEvent has the same shape but takes BeneficiaryBE instead.
 */
package com.draretec.android.tplusnew.events;

import com.draretec.android.tplusnew.rest.entity.LstBeneficiaryBE;

public class EventSomBankClick {

    public final LstBeneficiaryBE beneficieryBe;
    public final String providerType;

    public EventSomBankClick(LstBeneficiaryBE beneficieryBe,String providerType){
        this.beneficieryBe=beneficieryBe;
        this.providerType=providerType;
    }
}
