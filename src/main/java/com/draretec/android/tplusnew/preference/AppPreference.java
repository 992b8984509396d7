/*
 * Typed get and put helpers over the app's default shared preferences. The preferences come from
 * ZalnodorApplication.getContext() when each instance is created, so that context must be ready
 * before the first AppPreference is built. Each put opens a new editor and commits synchronously,
 * so the value is written when the call returns but the calling thread waits for the write.
 */
package com.draretec.android.tplusnew.preference;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.draretec.android.tplusnew.app.ZalnodorApplication;

public class AppPreference {

	private SharedPreferences applicationPreference = PreferenceManager
			.getDefaultSharedPreferences(ZalnodorApplication
					.getContext());

	public AppPreference() {

	}

	public void putStringPref(String key, String value) {
		SharedPreferences.Editor editor = applicationPreference.edit();

		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * defValue is returned when the key is absent; reading a key that was stored as a different
	 * type throws ClassCastException.
	 */
	public String getStringPref(String key, String defValue) {
		return applicationPreference.getString(key, defValue);
	}

	public void putIntegerPref(String key, int value) {
		SharedPreferences.Editor editor = applicationPreference.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public int getIntegerPref(String key, int defValue) {
		return applicationPreference.getInt(key, defValue);
	}

	public void putBooleanPref(String key, boolean value) {
		SharedPreferences.Editor editor = applicationPreference.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public boolean getBooleanPref(String key, boolean defValue) {
		return applicationPreference.getBoolean(key, defValue);
	}

	public void putLongPref(String key, long value) {
		SharedPreferences.Editor editor = applicationPreference.edit();
		editor.putLong(key, value);
		editor.commit();
	}

	public long getLongPref(String key, long defValue) {
		return applicationPreference.getLong(key, defValue);
	}

	public void putFloatPref(String key, float value) {
		SharedPreferences.Editor editor = applicationPreference.edit();
		editor.putFloat(key, value);
		editor.commit();
	}

	public float getFloatPref(String key, float defValue) {
		return applicationPreference.getFloat(key, defValue);
	}

	/**
	 * Clears every key in the default preferences file, including keys not written through this
	 * class.
	 */
	public void clearAllPreference() {
		applicationPreference.edit().clear().commit();
	}

}
