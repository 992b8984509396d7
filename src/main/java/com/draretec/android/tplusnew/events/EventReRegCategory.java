package com.draretec.android.tplusnew.events;

/**
 * Class to be used when clicked re-registration from login screen.
 */

public class EventReRegCategory {

    public final int loginType;

    /**
     * loginType may be any int. This class does not check it at all.
     */
    public EventReRegCategory(int loginType){
        this.loginType=loginType;
    }

}
