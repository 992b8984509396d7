/*
 * Spinner adapter that shows the business type text of each BusinessTypeBE in both the closed
 * spinner and its drop-down, and maps a search string back to a row index. The list goes to the
 * superclass and is also kept in a field, which getCount and both view methods read. Each view
 * method reuses convertView when one is given, reading its ViewHolder from the tag. Otherwise it
 * inflates the shared country row layout and tags it.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.response.common.BusinessTypeBE;

import java.util.List;

public class BusinessTypeSpinnerAdapter extends ArrayAdapter<BusinessTypeBE> {
    private Context context;
    private List<BusinessTypeBE> businessTypeList;

    public BusinessTypeSpinnerAdapter(Context context, int textViewResourceId,
                              List<BusinessTypeBE> businessTypeList) {
        super(context, textViewResourceId, businessTypeList);

        this.context = context;
        this.businessTypeList = businessTypeList;
    }

    /**
     * The count comes from the field, the same list object the superclass was given.
     */
    @Override
    public int getCount(){
        return businessTypeList.size();
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
        final ViewHolder holder;
        // The item is fetched before the view is set up, so position must lie within the list.
        final BusinessTypeBE businessType = businessTypeList.get(position);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_spinner_country, parent, false);
            holder = new ViewHolder();
            holder.tv_country = convertView.findViewById(R.id.tv_sp_country);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_country.setText(businessType.getBusinessType());

        return convertView;
    }

    @NonNull
    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        final ViewHolder holder;
        final BusinessTypeBE businessType = businessTypeList.get(position);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_spinner_country, parent, false);
            holder = new ViewHolder();
            holder.tv_country = convertView.findViewById(R.id.tv_sp_country);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_country.setText(businessType.getBusinessType());
        return convertView;
    }

    private static class ViewHolder {
        public TextView tv_country;
    }

    /**
     * Returns the index of the first entry whose business type contains id as a case-sensitive
     * substring, and 0 when nothing matches, so a miss cannot be told apart from a match at row 0.
     * Example: for entries Retail and Wholesale, id sale skips Retail and returns 1.
     */
    public int getItemFromId(String id){
        int index = 0;
        int current = 0;
        for (BusinessTypeBE list : businessTypeList){
            if (list.getBusinessType().contains(id)) {
                index = current;
                // Breaking here keeps the first match when several entries contain id.
                break;
            }
            current++;
        }
        return index;
    }
}
