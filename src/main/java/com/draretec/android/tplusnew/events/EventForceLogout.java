/*
 * Carries no data, so receiving an instance of this type is the whole message.
 */
package com.draretec.android.tplusnew.events;

public class EventForceLogout {
}
