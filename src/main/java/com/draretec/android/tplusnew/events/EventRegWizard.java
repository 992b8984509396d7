package com.draretec.android.tplusnew.events;

/**
 * Class to be used on Registration wizard page item click.
 */

public class EventRegWizard {

    public final int wizardId;
    /**
     * params is an untyped Object. Receivers must cast it and may get null.
     */
    public final Object params;

    public EventRegWizard(int wizardId,Object params) {
        this.wizardId = wizardId;
        this.params = params;
    }
}
