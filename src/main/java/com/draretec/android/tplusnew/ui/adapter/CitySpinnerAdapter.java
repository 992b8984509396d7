/*
 * Supplies spinner rows for CityBE entries, showing the city name for both the closed spinner and
 * the drop-down, with views reused through a holder kept in the view's tag. Two lookup methods
 * turn a name or agent code into the position to select, falling back to the first entry when
 * nothing matches.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.response.common.CityBE;

import java.util.List;

public class CitySpinnerAdapter extends ArrayAdapter<CityBE> {

    private List<CityBE> cityList;
    private Context context;


    public CitySpinnerAdapter(Context context, int textViewResourceId,List<CityBE> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.cityList = objects;
    }

    public int getCount(){
        return cityList.size();
    }


    /**
     * Inflates row_spinner_city only when no view is offered for reuse; otherwise it takes the
     * holder stored on the view's tag.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        CityBE entry = cityList.get(position);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_spinner_city, parent,false);
            holder = new ViewHolder();
            holder.tv_country = convertView.findViewById(R.id.tv_sp_city);

            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder) convertView.getTag();
        }


        holder.tv_country.setText(entry.getCityName());

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        CityBE entry = cityList.get(position);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_spinner_city, parent,false);
            holder = new ViewHolder();
            holder.tv_country = convertView.findViewById(R.id.tv_sp_city);

            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_country.setText(entry.getCityName());

        return convertView;

    }

    public int getItemFromId(String id) {

        int pos=0;
        int count=0;

        for (CityBE item  : cityList) {
            // A match is either a city name containing id or an agent code exactly equal to it;
            // the first match wins and none gives 0. Entries checked before a name match need a
            // non-null agent code.
            if (item.getCityName().contains(id) || item.getAgentCode().equals(id)) {
                pos = count;
                break;
            }
            count++;
        }



        return pos;
    }

    /**
     * Unlike getItemFromId this tests only the agent code, by substring, so "12" matches an agent
     * code "A123"; the first match wins and no match returns 0.
     */
    public int getItemFromAgentCode(String agentCode) {

        int pos=0;
        int count=0;

        for (CityBE item  : cityList) {
            if (item.getAgentCode().contains(agentCode)) {
                pos = count;
                break;
            }
            count++;
        }



        return pos;
    }

    private static class ViewHolder {
        public TextView tv_country;
    }

}
