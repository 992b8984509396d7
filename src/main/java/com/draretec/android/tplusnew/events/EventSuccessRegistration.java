/*
 * Carries no data, so the type of the instance is the whole message.
 */
package com.draretec.android.tplusnew.events;

public class EventSuccessRegistration {
}
