/*
 * Presents a filterable, single-choice list of countries for sending funds, each row showing a
 * flag, the name and a radio button. The adapter keeps two lists: the one passed in, which it
 * displays and which filter clears and refills in place, and a private copy of the original
 * entries that filter always rebuilds from. Tapping a row or its radio button stores that country
 * as the selection and redraws every row so only the selected one shows checked. The country is
 * then reported to the caller's listener. Rows named "Select Country" stay in the data but are
 * collapsed to zero size.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryForSendFundAdapter extends RecyclerView.Adapter<CountryForSendFundAdapter.CountryFeeHolder> {


    private List<CountryBE> countryBEList;
    private Context context;
    private final OnItemClickListener listener;
    /**
     * This is the full, unfiltered copy taken at construction; later additions to the caller's
     * list do not reach it.
     */
    private ArrayList<CountryBE> arraylist = null;
    private DESedeEncryption deSedeEncryption = null;
    /**
     * onBindViewHolder compares this by reference. The radio therefore stays on the same entry
     * object across filtering, since filtering reuses the original objects.
     */
    private CountryBE selectedCountry = null;


    public CountryForSendFundAdapter(List<CountryBE> countryBEList, Context context, OnItemClickListener listener) {
        this.countryBEList = countryBEList;
        this.arraylist = new ArrayList<CountryBE>();
        arraylist.addAll(countryBEList);
        this.context = context;
        this.listener = listener;
        deSedeEncryption = DESedeEncryption.getInstance();
    }

    @NonNull
    @Override
    public CountryFeeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.send_fund_countries_item, parent, false);
        return new CountryFeeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryFeeHolder holder, int position) {
        CountryBE objCountry = countryBEList.get(position);

        // The match ignores case, so "SELECT COUNTRY" is hidden too. Both GONE and zero-by-zero
        // layout params are set so the placeholder row takes up no space in the list.
        if (objCountry.getCountryName().equalsIgnoreCase("Select Country")) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            // A recycled holder may have been collapsed for the placeholder. The params saved when
            // the holder was created are put back before a real country is shown.
            holder.itemView.setLayoutParams(holder.originalParams);

            if (objCountry != null) {
                String countryCode = objCountry.getConCode(); // Example: "NP", "US", etc.
                String defaultCountry = Locale.getDefault().getCountry().toLowerCase(); // Convert country to lowercase

                int imageId = 0; // Default value if flag is not found

                // The flag is looked up as a drawable named after the lower-cased code, so "NP"
                // becomes "np". getIdentifier returns 0 when no drawable of that name exists,
                // which the next check replaces with white_radius.
                if (!TextUtils.isEmpty(countryCode)) {
                    // Get the flag resource ID based on the country code
                    imageId = context.getResources().getIdentifier(
                            countryCode.toLowerCase(), // Convert country code to lowercase
                            "drawable",
                            context.getPackageName()
                    );
                }

                if (imageId == 0) {
                    // If no flag is found or country code is empty, set a default drawable
                    imageId = R.drawable.white_radius;
                }

                Log.d("<<<CountryAdapter>>>", "ConCode: " + countryCode + ", ImageId: " + imageId);

                // The resolved id is also written back onto the entry, so list items carry their
                // flag id once they have been shown.
                objCountry.setCountryImg(imageId);
                holder.country_flag_iv.setImageResource(imageId);

                // Set Country Name with Null Check
                String countryName = objCountry.getCountryName() != null ? objCountry.getCountryName() : "Unknown Country";
                holder.country_name_tv.setText(countryName);

                holder.country_rb.setChecked(objCountry == selectedCountry);
                // The click handler stores the selection before notifyDataSetChanged, so the
                // rebind of every row sees the new choice. Only after that is the outer listener
                // called.
                holder.bind(objCountry, item -> {
                    selectedCountry = item;
                    notifyDataSetChanged();
                    listener.onItemClick(item);
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        return countryBEList.size();
    }

    public static class CountryFeeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.parent_ln)
        RelativeLayout parent_ln;
        @BindView(R.id.country_name_tv)
        TextView country_name_tv;
        @BindView(R.id.country_flag_iv)
        ImageView country_flag_iv;
        @BindView(R.id.country_rb)
        RadioButton country_rb;
        final ViewGroup.LayoutParams originalParams;

        public CountryFeeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            originalParams = itemView.getLayoutParams();

        }

        public void bind(final CountryBE item, OnItemClickListener onItemClickListener) {
            parent_ln.setOnClickListener(view -> {
                // Checking the radio here gives immediate feedback. The full rebind triggered by
                // the adapter's callback then sets every row's checked state again.
                country_rb.setChecked(true);
                onItemClickListener.onItemClick(item);
            });
            country_rb.setOnClickListener(view -> {
                country_rb.setChecked(true);
                onItemClickListener.onItemClick(item);
            });
        }
    }

    // Filter the list by country name
    public void filter(String charText) {
        // Matching is a case-insensitive substring test in the default locale: "an" keeps both
        // "Japan" and "Ghana". An empty string restores every original entry, including the hidden
        // placeholder.
        charText = charText.toLowerCase(Locale.getDefault());
        // This clears the list object the caller passed in, so the caller's own list always
        // reflects the current filter.
        countryBEList.clear();
        if (charText.length() == 0) {
            countryBEList.addAll(arraylist);
        } else {
            for (CountryBE wp : arraylist) {
                if (wp.getCountryName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    countryBEList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(CountryBE item);
    }


}
