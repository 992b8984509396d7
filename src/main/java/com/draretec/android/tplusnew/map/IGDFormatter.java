package com.draretec.android.tplusnew.map;

import com.google.android.gms.maps.model.Marker;
import com.draretec.android.tplusnew.map.model.GDLegs;
import com.draretec.android.tplusnew.map.model.GDPath;
import com.draretec.android.tplusnew.map.model.GDirection;

/**
 * Supplies marker contents and info-window text for drawn directions. isInfoWindows() decides
 * whether the windows are shown at all.
 */
public interface IGDFormatter {
	/**
	 * When TRUE, info windows are shown
	 */
	boolean isInfoWindows();
	
    /**
     * Set the content of the GoogleMaps Marker 
     */
	void setContents(Marker marker, GDirection dir, GDLegs gdLeg, GDPath gdPath);
	
	/**
	 * Title for the info window of a path
	 */
	String getTitle(GDPath gdPath);
	
	/**
	 * Snippet for the info window of a path
	 */

	String getSnippet(GDPath gdPath);
	
}
