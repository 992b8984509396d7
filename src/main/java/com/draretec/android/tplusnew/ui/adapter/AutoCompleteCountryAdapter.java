/*
 * Supplies country suggestions for an auto-complete field by matching name prefixes. countryBeAll
 * is a fixed copy of the input, and countryBEs is the list that getCount, getItem, getView and
 * getItemFromId read. countryBeSuggesions is scratch space refilled on each filtering pass. The
 * Filter first builds results in performFiltering, then publishResults replaces countryBEs with
 * them and calls notifyDataSetChanged.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.CountryBE;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteCountryAdapter extends ArrayAdapter<CountryBE> {

    private final Context mContext;
    private final List<CountryBE> countryBEs, countryBeAll, countryBeSuggesions;
    private final int mLayoutResourceId;

    public AutoCompleteCountryAdapter(Context context, int resource, List<CountryBE> countryBeArrayList) {
        super(context, resource, countryBeArrayList);
        this.mContext = context;
        this.mLayoutResourceId = resource;
        // Both lists are copies, so later changes to the caller's list do not affect matching or
        // display. The superclass still gets the original list, but getCount and getItem are
        // overridden to read countryBEs.
        this.countryBEs = new ArrayList<>(countryBeArrayList);
        this.countryBeAll = new ArrayList<>(countryBeArrayList);
        this.countryBeSuggesions = new ArrayList<>();
    }

    public int getCount() {
        return countryBEs.size();
    }

    public CountryBE getItem(int position) {
        return countryBEs.get(position);
    }

    /**
     * This searches only the currently visible list. It returns null when no id matches, including
     * a country that the last filter left out.
     */
    public CountryBE getItemFromId(String countryId){
        CountryBE countryBe = null;
        for (CountryBE country_Be : countryBEs) {
            if (country_Be.getCountryId().equals(countryId)){
                countryBe=country_Be;
                break;
            }
        }
        return countryBe;
    }

    /**
     * The position doubles as the row id.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        // Any exception while binding, such as a layout without tv_sp_country, is printed, and the
        // view is returned unchanged.
        try {
            if (cnvtView == null) {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                cnvtView = inflater.inflate(mLayoutResourceId, prnt, false);
            }
            CountryBE countryBe = getItem(pos);
            final TextView tv_sp_country = cnvtView.findViewById(R.id.tv_sp_country);
            tv_sp_country.setText(countryBe.getCountryName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cnvtView;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    private final Filter nameFilter = new Filter() {
        // This is the text placed in the field when a suggestion is picked.
        public String convertResultToString(Object resultValue) {
            return ((CountryBE) resultValue).getCountryName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // The match is a case-insensitive prefix test. For example, "in" matches "India" and
            // "Indonesia" but not "Finland". A null constraint leaves the results empty with a
            // count of 0.
            if (constraint != null) {
                countryBeSuggesions.clear();
                for (CountryBE countryBe : countryBeAll) {
                    if (countryBe.getCountryName().toLowerCase().
                            startsWith(constraint.toString().toLowerCase())) {
                        countryBeSuggesions.add(countryBe);
                    }
                }
                // The results hold a copy of the suggestions list. The next filtering pass clears
                // and refills the shared list without touching that copy.
                filterResults.values = new ArrayList<>(countryBeSuggesions);
                filterResults.count = countryBeSuggesions.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // A non-null constraint with zero matches leaves the list empty. A null constraint
            // restores every country from countryBeAll.
            countryBEs.clear();
            if (results != null && results.count > 0) {
                List<?> fList = (List<?>) results.values;
                for (Object object : fList) {
                    // Only CountryBE entries are copied, so any other object in the results is
                    // skipped.
                    if (object instanceof CountryBE) {
                        countryBEs.add((CountryBE) object);
                    }
                }
            } else if (constraint == null) {
                countryBEs.addAll(countryBeAll);
            }
            notifyDataSetChanged();
        }
    };
}
