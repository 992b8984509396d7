/*
 * Holds the permission-name constant under a nested permission class.
 */
package com.draretec.android.tplusnew;

public final class Manifest 
{

	//menifest.Permaisions
	public static final class permission
	{
		public static final String MAPS_RECEIVE = "com.draretec.android.tplusnew.permission.MAPS_RECEIVE";
	}
}
