/*
 * Feeds a spinner with branch or ATM entries and shows each entry's name, passed through
 * ConvertToCamelCase, in both the closed spinner and its drop-down list. The superclass is given
 * no items. getCount, getItem and both view methods read the private list instead, so the rows are
 * exactly the list handed to the constructor. Both view methods inflate the same row layout and
 * keep its TextView in a ViewHolder stored as the view's tag, so recycled rows skip the lookup.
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
import com.draretec.android.tplusnew.helpers.ConvertToCamelCase;
import com.draretec.android.tplusnew.rest.entity.response.BranchATMBE;

import java.util.List;

public class BranchesAtmAdapter1 extends ArrayAdapter<BranchATMBE> {
    private Context context;
    private List<BranchATMBE> branchATMBES;

    public BranchesAtmAdapter1(Context context, List<BranchATMBE> list) {
        // Resource 0 and no list leave the ArrayAdapter's own storage empty, so every count and
        // item comes from branchATMBES.
        super(context, 0);

        this.context = context;
        // A null list leaves branchATMBES null, and getCount then reports zero rows.
        if (list != null) {
            this.branchATMBES = list;
        }
    }

    @Override
    public int getCount() {
        return branchATMBES != null ? branchATMBES.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated and tagged with
        // its holder; otherwise the holder stored in the tag is read back.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_spinner_country, parent, false);
            holder = new ViewHolder();
            holder.tv_sp_country = convertView.findViewById(R.id.tv_sp_country);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (branchATMBES != null) {
            BranchATMBE branchATMBE = branchATMBES.get(position);
            // Unlike the drop-down, the closed view passes the name to ConvertToCamelCase without
            // a null or empty check.
            holder.tv_sp_country.setText(ConvertToCamelCase.convert(branchATMBE.getName()));
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_spinner_country, parent, false);
            holder = new ViewHolder();
            holder.tv_sp_country = convertView.findViewById(R.id.tv_sp_country);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (branchATMBES != null) {
            BranchATMBE branchATMBE = branchATMBES.get(position);
            // Null or empty names show blank text without calling ConvertToCamelCase, so a
            // recycled row never keeps an earlier entry's name.
            if (branchATMBE.getName() != null && !branchATMBE.getName().isEmpty()){
                holder.tv_sp_country.setText(ConvertToCamelCase.convert(branchATMBE.getName()));
            } else {
                holder.tv_sp_country.setText("");
            }
        }

        return convertView;
    }

    @Override
    public BranchATMBE getItem(int position) {
        // Reads the private list, not the superclass storage, which stays empty.
        return branchATMBES.get(position);
    }

    private static class ViewHolder {
        public TextView tv_sp_country;
    }
}
