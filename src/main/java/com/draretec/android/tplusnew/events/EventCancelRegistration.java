package com.draretec.android.tplusnew.events;

/**
 * Class to be used when cancel registration clicked
 */

public class EventCancelRegistration {
}
