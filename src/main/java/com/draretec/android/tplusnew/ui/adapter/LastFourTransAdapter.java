/*
 * Lists recent transactions in a RecyclerView, one row per entry. Each row shows the day and month
 * of the entry's date, a description, a dollar-prefixed amount and an arrow icon for direction.
 * Rows are inflated from last_four_trans_item and filled straight from the entry, with no click
 * handling.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.LastFourTransBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;

import java.util.ArrayList;
import java.util.List;

public class LastFourTransAdapter extends RecyclerView.Adapter<LastFourTransAdapter.LastFourHolder> {

    private List<LastFourTransBE> lastFourTransBEList;
    private Context context;
    private ArrayList<LastFourTransBE> arraylist = null;
    private DESedeEncryption deSedeEncryption = null;

    public LastFourTransAdapter(List<LastFourTransBE> lastFourTransBEList, Context context) {
        this.lastFourTransBEList = lastFourTransBEList;
        this.arraylist = new ArrayList<>();
        arraylist.addAll(lastFourTransBEList);
        this.context = context;
        deSedeEncryption = DESedeEncryption.getInstance();
    }

    @Override
    public LastFourHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.last_four_trans_item, parent, false);
        LastFourHolder holder = new LastFourHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(LastFourHolder holder, int position) {

        LastFourTransBE lastFourTransBE = lastFourTransBEList.get(position);

        // Expects at least two slash-separated parts, day first and month second; any further
        // part, such as a year, is not shown. Input without a slash has no index 1 and throws
        // ArrayIndexOutOfBoundsException here.
        String [] date = lastFourTransBE.getDate().split("/");

        holder.day_of_date.setText(date[0]);
        holder.month_of_date.setText(date[1]);
        holder.desc_tv.setText(lastFourTransBE.getDesc());
        // The amount is shown exactly as given, with only a dollar sign in front; for example, an
        // amount of 25.50 displays as $25.50.
        holder.tv_amount.setText("$"+lastFourTransBE.getAmount());

        // Only a type equal to "credit", ignoring case, gets the incoming arrow; every other
        // value, including "debit" or unexpected text, gets the outgoing arrow. A null type would
        // throw.
        if(lastFourTransBE.getType().equalsIgnoreCase("credit"))
            holder.iv_trans_icon.setImageResource(R.drawable.in_arrow);
        else
            holder.iv_trans_icon.setImageResource(R.drawable.out_arrow);


    }


    @Override
    public int getItemCount() {
        return lastFourTransBEList.size();
    }


    /**
     * ButterKnife fills this holder's fields from the row view, and they stay package-private so
     * the generated binder can assign them.
     */
    public static class LastFourHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.day_of_date)
        TextView day_of_date;
        @BindView(R.id.month_of_date)
        TextView month_of_date;
        @BindView(R.id.desc_tv)
        TextView desc_tv;
        @BindView(R.id.iv_trans_icon)
        ImageView iv_trans_icon;
        @BindView(R.id.tv_amount)
        TextView tv_amount;


        public LastFourHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(CountryBE countryBE);
    }
}
