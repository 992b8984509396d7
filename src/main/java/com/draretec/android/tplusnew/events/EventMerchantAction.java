/*
 * Pairs an int action id with a list of UserInformationBE. The list reference is stored, not
 * copied, so later changes made through it stay visible.
 */
package com.draretec.android.tplusnew.events;

import com.draretec.android.tplusnew.rest.entity.UserInformationBE;

import java.util.List;

public class EventMerchantAction {
    public final int actionId;
    public final List<UserInformationBE> merchants;

    public EventMerchantAction(int actionId, List<UserInformationBE> merchants) {
        this.actionId = actionId;
        this.merchants = merchants;
    }
}
