package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.CountryBE;

import java.util.List;

public class CountrySpinnerAdapter extends ArrayAdapter<CountryBE> {
    private Context context;
    private List<CountryBE> countryList;

    public CountrySpinnerAdapter(Context context, int resource, List<CountryBE> objects) {
        super(context, resource, objects);
        this.context = context;
        this.countryList = objects;
    }

    @Override
    public int getCount() {
        return countryList.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Get the data item for this position
        CountryBE country = countryList.get(position);
        ViewHolder viewHolder;
        // Check if an existing view is being reused, otherwise inflate the view
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.row_spinner_country, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_country = view.findViewById(R.id.tv_sp_country);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Populate the view with the data
        viewHolder.tv_country.setText(country.getCountryName());

        // Return the completed view to render on screen
        return view;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {

        // Get the data item for this position
        CountryBE country = countryList.get(position);
        ViewHolder viewHolder;
        // Check if an existing view is being reused, otherwise inflate the view
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.row_spinner_country, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_country = view.findViewById(R.id.tv_sp_country);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Populate the view with the data
        viewHolder.tv_country.setText(country.getCountryName());

        // Return the completed view to render on screen
        return view;
    }

    private static class ViewHolder {
        public TextView tv_country;
    }
}
