/*
 * Turns direction data into map polylines and fetches directions off the main thread.
 * drawGDirection walks each leg's paths and builds one polyline per path, styled by the supplied
 * options or by alternating green and blue per leg; a colour list in the options overrides either
 * choice. getDirection hands the request data to GoogleDirectionAsyncRestCall, which fetches and
 * parses the JSON in the background and passes the resulting list to the DCACallBack when it
 * completes.
 */
package com.draretec.android.tplusnew.map;

import android.os.AsyncTask;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.PolylineOptions;
import com.draretec.android.tplusnew.map.model.GDColor;
import com.draretec.android.tplusnew.map.model.GDLegs;
import com.draretec.android.tplusnew.map.model.GDPath;
import com.draretec.android.tplusnew.map.model.GDPoint;
import com.draretec.android.tplusnew.map.model.GDirection;
import com.draretec.android.tplusnew.map.util.GDirectionData;
import com.draretec.android.tplusnew.map.util.GDirectionMapsOptions;
import com.draretec.android.tplusnew.map.util.Mode;
import com.draretec.android.tplusnew.map.util.Util;

import java.util.ArrayList;
import java.util.List;

public class GDirectionsApiUtils {

    public static void drawGDirection(GDirection direction, GoogleMap map)
    {
        // Passing null options selects the default 5-pixel green/blue polylines.
        drawGDirection(direction, map, null);
    }

    public static void drawGDirection(GDirection direction, GoogleMap map, GDirectionMapsOptions dmOptions)
    {
        int color;
        ArrayList<GDColor> settedColors = null;
        if (dmOptions != null)
        {
            settedColors = dmOptions.getColors();
        }

        IGDFormatter formatter = null;
        if (dmOptions!= null)
        {
            formatter = dmOptions.getFormatter();
        }

        // legCounter advances once per leg, not per path, so every path within one leg gets the
        // same colour.
        int legCounter = 0;
        for (GDLegs legs : direction.getLegsList())
        {
            for (GDPath path : legs.getPathsList())
            {
                PolylineOptions polylineOpt ;
                if (dmOptions != null)
                {
                    // With options given, their PolylineOptions are used as they are, and the
                    // default width and colours are skipped.
                    polylineOpt = dmOptions.getPolylineOptions();
                }else{
                    polylineOpt = new PolylineOptions();
                    polylineOpt.width(5);
                    // Alternate green and blue per leg
                    if ((legCounter % 2) == 0)
                    {
                        // Opaque ARGB colours: green for even legs (0, 2, ...), blue for odd legs.
                        color = 0xFF00FF00;
                        polylineOpt.color(color);
                    }else{
                        color = 0xFF0000FF;
                        polylineOpt.color(color);
                    }
                }

                for (GDPoint p : path.getPath())
                {
                    polylineOpt.add(p.getLatLng());
                }

                // An empty or missing list keeps the colour chosen above; otherwise the list wins,
                // even over the options' own colour. With 2 colours, legs 0, 1, 2 get entries 0,
                // 1, 0.
                if ((settedColors != null) && (settedColors.size() > 0))
                {
                    if (legCounter < settedColors.size())
                    {
                        color = settedColors.get(legCounter % settedColors.size()).colorLine;
                    }else{
                        color = settedColors.get(legCounter % settedColors.size()).colorLine;
                    }
                    polylineOpt.color(color);
                }

                // A direction with 3 legs of 2 paths each adds 6 polylines.
                map.addPolyline(polylineOpt);
            }
            legCounter++;
        }
    }

    public static void getDirection(DCACallBack dcaCallBackkListener, GDirectionData dData){
        // Returns at once; the callback fires later on the main thread.
        googleDirectionRestCall(dData, dcaCallBackkListener);
    }

    public static void googleDirectionRestCall(GDirectionData gDData,
			DCACallBack dcaCallBackkListener) {

    	String request = "http://maps.googleapis.com/maps/api/directions/json?origin=" +
  	          gDData.getStart().latitude + "," + gDData.getStart().longitude
  	          + "&destination=" + gDData.getEnd().latitude + "," + gDData.getEnd().longitude + "&sensor=false";

  	    if (gDData.getMode() != null)
  	    {
  	      request += "&mode=" + gDData.getMode();
  	    }

  	    if (gDData.getWaypoints() != null)
  	    {
  	      request += "&waypoints=" + gDData.getWaypoints();
  	    }

  	    request += "&alternatives=" + gDData.isAlternative();

  	    if (gDData.getAvoid() != null)
  	    {
  	      request += "&avoid=" + gDData.getAvoid();
  	    }

  	    if (gDData.getLanguage() != null)
  	    {
  	      request += "&language=" + gDData.getLanguage();
  	    }

  	    if (gDData.getUs() != null)
  	    {
  	      request += "&units=" + gDData.getUs();
  	    }

  	    if (gDData.getRegion() != null)
  	    {
  	      request += "&region=" + gDData.getRegion();
  	    }

  	    if ((gDData.getDeparture_time() != null) && (gDData.getMode() != null) && ((gDData.getMode() == Mode.MODE_DRIVING) || (gDData.getMode() == Mode.MODE_TRANSIT)))
  	    {
  	      request += "&departure_time=" + gDData.getDeparture_time();
  	    }

  	    if ((gDData.getArrival_time() != null) && (gDData.getMode() != null) && (gDData.getMode() == Mode.MODE_TRANSIT))
  	    {
  	      request += "&arrival_time=" + gDData.getArrival_time();
  	    }

  	    // The task receives gDData itself and does its fetch from that in doInBackground.
  	    new GoogleDirectionAsyncRestCall(dcaCallBackkListener).execute(gDData);
	}

	/**
	 * Being a static nested class, the task keeps no outer instance; its only state is the
	 * callback.
	 */
	public final static class GoogleDirectionAsyncRestCall extends AsyncTask<GDirectionData, String, List<GDirection>>
    {

      private DCACallBack gdCallback;

      public GoogleDirectionAsyncRestCall(DCACallBack gdc)
      {
        gdCallback = gdc;
      }

      protected List<GDirection> doInBackground(GDirectionData... gData)
      {
        // Runs on a background thread and reads only the first argument.
        String DATA = Util.getJSONDirection(gData[0]);
        return Util.parseJsonGDir(DATA);
      }

      protected void onPostExecute(List<GDirection> listGD)
      {
        super.onPostExecute(listGD);
        // Runs on the main thread, so the callback may update views; the list is passed on exactly
        // as parsed.
        gdCallback.onDirectionLoaded(listGD);
      }
    }
}
