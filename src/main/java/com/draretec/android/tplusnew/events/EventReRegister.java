package com.draretec.android.tplusnew.events;

/**
 * Class to be used when clicked re-registration.
 */

public class EventReRegister {

}
