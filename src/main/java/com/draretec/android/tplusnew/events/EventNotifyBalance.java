/*
 * Immutable pair of a balance and a type, both plain strings with no parsing.
 */
package com.draretec.android.tplusnew.events;

public class EventNotifyBalance {

    public final String balance;
    public final String type;

    public EventNotifyBalance(String balance, String type) {
        this.balance = balance;
        this.type = type;
    }
}
