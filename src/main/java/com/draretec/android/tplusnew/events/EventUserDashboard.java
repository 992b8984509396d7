package com.draretec.android.tplusnew.events;

/**
 * Class to be used on User Dashboard page item click.
 */

public class EventUserDashboard {

    public final int pageId;
    public final boolean isFromDrawer;

    /**
     * Same shape as EventMerchantDashboard. pageId is accepted without any range check.
     */
    public EventUserDashboard(int pageId, boolean isFromDrawer) {
        this.pageId = pageId;
        this.isFromDrawer = isFromDrawer;
    }
}
