/*
 * Feeds a list of license types into a spinner, drawing both the closed view and each drop-down
 * row from the same row_spinner layout with the license name as text. Rows are reused through a
 * holder kept in the view's tag, so the text view is looked up only once per inflated view.
 * getItemFromId maps an id back to a position in the list.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.response.common.LicenseTypeBE;

import java.util.List;

public class LicenseTypeSpinnerAdapter extends ArrayAdapter<LicenseTypeBE> {
    private Context context;
    private List<LicenseTypeBE> licenseTypeList;

    public LicenseTypeSpinnerAdapter(Context context, int textViewResourceId, List<LicenseTypeBE> listCountries) {
        super(context, textViewResourceId, listCountries);
        this.context = context;
        this.licenseTypeList = listCountries;
    }

    @Override
    public int getCount() {
        return licenseTypeList.size();
    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LicenseTypeBE currentListData = licenseTypeList.get(position);

        // A new row is inflated only when there is no recycled view to reuse, and its holder is
        // stored as the tag for later calls.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.row_spinner, parent, false);
            holder = new ViewHolder();
            holder.tv_country = convertView.findViewById(R.id.tv_sp_name);

            convertView.setTag(holder);

        } else {
            // view already defined, retrieve view holder
            holder = (ViewHolder) convertView.getTag();
        }


        holder.tv_country.setText(currentListData.getLicenseName());
        return convertView;
    }


    /**
     * Uses the same binding as getView, so the open drop-down shows the same name text as the
     * selected item.
     */
    @Override

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LicenseTypeBE currentListData = licenseTypeList.get(position);

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.row_spinner, parent, false);
            holder = new ViewHolder();
            holder.tv_country = convertView.findViewById(R.id.tv_sp_name);

            convertView.setTag(holder);

        } else {
            // view already defined, retrieve view holder
            holder = (ViewHolder) convertView.getTag();
        }


        holder.tv_country.setText(currentListData.getLicenseName());
        return convertView;
    }


    private static class ViewHolder {
        public TextView tv_country;
    }

    /**
     * Returns the index of the first license whose id contains the given text, not only an exact
     * match; for example, searching "2" among ids "1" and "12" returns 1. With no match, or with
     * an empty list, it returns 0, the first position.
     */
    public int getItemFromId (String id){
        int itemNo = 0;
        int i = 0;
        for (LicenseTypeBE licenseTypeBE : licenseTypeList){
            if(licenseTypeBE.getId().contains(id)){
                itemNo = i;
                break;
            }
            i++;
        }

        return itemNo;
    }
}
