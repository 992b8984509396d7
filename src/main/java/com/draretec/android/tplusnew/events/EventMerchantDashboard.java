package com.draretec.android.tplusnew.events;

/**
 * Class to be used on Merchant Dashboard page item click.
 */

public class EventMerchantDashboard {

    public final int pageId;
    public final boolean isFromDrawer;

    /**
     * pageId is not range-checked here, so any int value is accepted.
     */
    public EventMerchantDashboard(int pageId, boolean isFromDrawer) {
        this.pageId = pageId;
        this.isFromDrawer = isFromDrawer;
    }
}
