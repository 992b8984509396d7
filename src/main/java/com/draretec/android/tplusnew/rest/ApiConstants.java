/*
 * Holds server error codes as strings and localized error messages read from the application's
 * locale resources.
 */
package com.draretec.android.tplusnew.rest;

import android.content.res.Resources;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.app.ZalnodorApplication;

public class ApiConstants {
	public static final String ERROR_123 = "123";
	public static final String ERROR_99 = "99";
    public static final String TWK_ER_183 = "183";
    public static final String TWK_ER_186 = "186";
    public static final String TWK_ER_187 = "187";
    public static final String TWK_ER_143 = "143";
    /**
     * Resolved once, when the class is first loaded; the static message string below is read
     * through it at that moment, so it keeps the locale in effect at load time.
     */
    private static final Resources resources = ZalnodorApplication.getContext().getLocaleResource();

    public static final String EC_CANT_REACH_SERVER = resources.getString(R.string.error_cant_reach);

    public final String TWK_ER_106 = "106";

    public static final String IN_ACTIVE_MERCHANT = "189";
    public final String EC_UNKNOWN_ERROR = resources.getString(R.string.error_unknown);

	public ApiConstants() {
		
	}
}
