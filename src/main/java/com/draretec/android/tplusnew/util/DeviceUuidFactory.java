package com.draretec.android.tplusnew.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.draretec.android.tplusnew.constant.Constant;

import java.util.UUID;

/**
 * The device id the server knows this installation by: a random UUID made on first use and kept
 * in the default preferences under Constant.PREF_DEVICE_UUID (the key DataProcessController reads
 * too). It changes only when those preferences are cleared.
 */
public class DeviceUuidFactory {

    private DeviceUuidFactory() {
    }

    /**
     * Synchronized so two first calls cannot store two different ids.
     */
    public static synchronized UUID getDeviceUuid(Context context) {
        Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        String stored = prefs.getString(Constant.PREF_DEVICE_UUID, null);
        if (stored != null) {
            try {
                return UUID.fromString(stored);
            } catch (IllegalArgumentException e) {
                // Not a UUID: replaced below.
            }
        }
        UUID created = UUID.randomUUID();
        prefs.edit().putString(Constant.PREF_DEVICE_UUID, created.toString()).commit();
        return created;
    }
}
