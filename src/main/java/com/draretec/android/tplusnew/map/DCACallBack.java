/*
 * Receives the directions list parsed by GDirectionsApiUtils' background task, from onPostExecute.
 */
package com.draretec.android.tplusnew.map;

import com.draretec.android.tplusnew.map.model.GDirection;

import java.util.List;

public interface DCACallBack {
	void onDirectionLoaded(List<GDirection> directions);
}
