package com.draretec.android.tplusnew.events;

/**
 * Class to be used when to start home activity.
 */
public class EventGoToHome {
}
