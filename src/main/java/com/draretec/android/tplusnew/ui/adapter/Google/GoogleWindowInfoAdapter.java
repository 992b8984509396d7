/*
 * Builds the custom info window for a tapped map marker by filling a show_map_details layout from
 * the BranchATMBE stored as the marker's tag. getInfoWindow inflates and fills a fresh view on
 * each call. Because that view is non-null, the map uses it as the whole window and does not use
 * getInfoContents, which returns null.
 */
package com.draretec.android.tplusnew.ui.adapter.Google;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnodor.tplusnew.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.draretec.android.tplusnew.rest.entity.response.BranchATMBE;

/**
 * The type Google window info adapter.
 */
public class GoogleWindowInfoAdapter implements GoogleMap.InfoWindowAdapter {

    private Context context;

    public GoogleWindowInfoAdapter(Context context){
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {

        View view = LayoutInflater.from(context).inflate(R.layout.show_map_details, null);
        ImageView branch_pic = (ImageView)view.findViewById(R.id.iv_sample);
        TextView branchType = (TextView)view.findViewById(R.id.tv_title);
        TextView branchAdds = (TextView)view.findViewById(R.id.tv_address);
        TextView branchName = (TextView)view.findViewById(R.id.tv_name);
        TextView branchTime = (TextView)view.findViewById(R.id.tv_time);

        // The marker's tag must be a BranchATMBE or null, or this cast throws ClassCastException.
        // With a null tag, the layout's default image and texts are returned unchanged.
        BranchATMBE branchATMBE = (BranchATMBE)marker.getTag();
        if(branchATMBE!=null){
            branch_pic.setImageResource(branchATMBE.getTypeImage());
            branchType.setText(branchATMBE.getCity()+" - "+branchATMBE.getType());
            branchAdds.setText(branchATMBE.getAddress());
            branchName.setText(branchATMBE.getName());
            branchTime.setText(branchATMBE.getWorkinghours());
        }
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
