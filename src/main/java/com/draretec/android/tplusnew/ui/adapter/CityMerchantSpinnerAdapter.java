/*
 * Supplies spinner rows for MerchantCityBE entries, showing each city name in row_spinner_city for
 * both the closed spinner and its drop-down. Row views are reused through a holder stored in the
 * view's tag, so the TextView lookup happens once per view. getItemFromId finds the position to
 * preselect by name.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.response.common.MerchantCityBE;

import java.util.List;

public class CityMerchantSpinnerAdapter extends ArrayAdapter<MerchantCityBE> {

    private List<MerchantCityBE> cityList;
    private Context context;


    public CityMerchantSpinnerAdapter(Context context, int textViewResourceId, List<MerchantCityBE> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.cityList = objects;
    }

    /**
     * Counts from the constructor's list, the same list ArrayAdapter was built on.
     */
    public int getCount() {
        return cityList.size();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        MerchantCityBE entry = cityList.get(position);
        // A new view gets a holder stored as its tag; a reused view returns that holder, so it
        // must have been inflated here.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_spinner_city, parent, false);
            holder = new ViewHolder();
            holder.tv_country = convertView.findViewById(R.id.tv_sp_city);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.tv_country.setText(entry.getCityName());

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        MerchantCityBE entry = cityList.get(position);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_spinner_city, parent, false);
            holder = new ViewHolder();
            holder.tv_country = convertView.findViewById(R.id.tv_sp_city);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_country.setText(entry.getCityName());

        return convertView;

    }

    /**
     * Returns the first index whose city name contains id, case-sensitively; with no match it
     * returns 0, the same as a match on the first entry, so "Port" in ["Alpha", "Portside"] gives
     * 1 and "Zed" gives 0.
     */
    public int getItemFromId(String id) {

        int pos = 0;
        int count = 0;

        for (MerchantCityBE item : cityList) {
            if (item.getCityName().contains(id)) {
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
