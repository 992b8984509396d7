/*
 * Immutable pair of one MobileMoneyBeneficiaryBE and a provider type string, both kept by
 * reference exactly as passed, null included.
 */
package com.draretec.android.tplusnew.events;

import com.draretec.android.tplusnew.rest.entity.MobileMoneyBeneficiaryBE;

public class EventMobileMoneyClick {

    public final MobileMoneyBeneficiaryBE beneficieryBe;
    public final String providerType;

    public EventMobileMoneyClick(MobileMoneyBeneficiaryBE beneficieryBe,String providerType) {
        this.beneficieryBe = beneficieryBe;
        this.providerType = providerType;
    }
}
