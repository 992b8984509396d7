/*
 * Shows a searchable list of bank services in a RecyclerView, decrypting each name for display and
 * loading each logo with Picasso. A row becomes clickable only once its logo has loaded. The click
 * copies that bank's fields into public static fields and swaps in the transfer fragment, which
 * can read them from there. filter() rebuilds the displayed list from a full copy taken in the
 * constructor and then redraws it.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.draretec.android.tplusnew.rest.entity.MMTServiceBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.kenyabanks.FragmentKenyaBanksTransfer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class KenyaBanksAdapter extends RecyclerView.Adapter<KenyaBanksAdapter.CountryFeeHolder> {

    /**
     * The displayed list is the same object the caller passed in, and filter() rewrites it in
     * place.
     */
    private List<MMTServiceBE> lstMMTServicesBE;
    /**
     * Holds the selection from the last clicked row, written by the click listener in
     * onBindViewHolder; bankName keeps the service name as received, not decrypted.
     */
    public static String bankName;
    public static String bankCode;
    public static Bitmap bankImage;

    public static String minimum;
    public static String maximum;
    public static String comm;
    public static String currency;
    public static String rate;

    /**
     * Set to true on each row click; nothing in this class resets it.
     */
    public static boolean fromBankList;
    private Context context;
    /**
     * A full copy taken at construction, so later changes to the displayed list do not touch it
     * and filter() always starts from the original items.
     */
    private ArrayList<MMTServiceBE> arraylist = null;
    private DESedeEncryption deSedeEncryption = null;

    public KenyaBanksAdapter(List<MMTServiceBE> lstMMTServicesBE, Context context) {
        this.lstMMTServicesBE = lstMMTServicesBE;
        this.arraylist = new ArrayList<>();
        arraylist.addAll(lstMMTServicesBE);
        this.context = context;
        deSedeEncryption = DESedeEncryption.getInstance();

    }

    @Override
    public CountryFeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banks_item, parent, false);
        CountryFeeHolder holder = new CountryFeeHolder(itemView);
        return holder;
    }


    @Override
    public void onBindViewHolder(CountryFeeHolder holder, final int position) {
        final MMTServiceBE mmtServiceBE = lstMMTServicesBE.get(position);
        holder.bank_name_tv.setText(deSedeEncryption.decrypt(mmtServiceBE.getMMTServiceName()));
        // Clears a listener left from a previously bound item, so a recycled row cannot be clicked
        // with stale data before its new logo loads.
        holder.parent_ln.setOnClickListener(null);
        Picasso.get()
                .load(mmtServiceBE.getImages())
                .placeholder(R.drawable.progress_animation)
                .into(holder.bank_flag_iv, new Callback() {
                    @Override
                    public void onSuccess() {

                        // Clicks are enabled only after a successful load, so the drawable read
                        // below is the loaded logo rather than the placeholder.
                        holder.parent_ln.setOnClickListener(view -> {
                            bankName = mmtServiceBE.getMMTServiceName();
                            bankCode = mmtServiceBE.getMMTServicesId();
                            bankImage = ((BitmapDrawable) holder.bank_flag_iv.getDrawable()).getBitmap();
                            fromBankList = true;
                            minimum = mmtServiceBE.getMinimum();
                            maximum = mmtServiceBE.getMaximum();
                            comm = mmtServiceBE.getComm();
                            currency = mmtServiceBE.getCurrency();
                            rate = mmtServiceBE.getRate();

                            replaceFragment(FragmentKenyaBanksTransfer.getInstance());
                        });

                    }

                    @Override
                    public void onError(Exception e) {
                        // After a failed load the row keeps no click listener, so that bank cannot
                        // be selected.
                        holder.bank_flag_iv.setImageResource(R.drawable.no_image);
                    }
                });

    }


    @Override
    public int getItemCount() {
        return lstMMTServicesBE.size();
    }


    public static class CountryFeeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bank_flag_iv)
        ImageView bank_flag_iv;
        @BindView(R.id.tv_bank_name)
        TextView bank_name_tv;
        @BindView(R.id.parent_ln)
        LinearLayout parent_ln;

        public CountryFeeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void filter(String charText) {
        // Matching is a case-insensitive substring search on decrypted names; for example, "ank"
        // matches a name that decrypts to "Sample Bank".
        charText = charText.toLowerCase(Locale.getDefault());
        lstMMTServicesBE.clear();
        // An empty query restores every original item.
        if (charText.length() == 0) {
            lstMMTServicesBE.addAll(arraylist);
        } else {
            for (MMTServiceBE mobileServices : arraylist) {
                if (deSedeEncryption.decrypt(mobileServices.getMMTServiceName()).toLowerCase(Locale.getDefault()).contains(charText)) {
                    lstMMTServicesBE.add(mobileServices);
                }
            }
        }
        // Redraws everything, because the list may have shrunk or grown by any amount.
        notifyDataSetChanged();
    }

    public void replaceFragment(Fragment fragment) {
        int containerId;
        // Picks the fragment container that belongs to the hosting activity type.
        if (context instanceof UserActivity)
            containerId = R.id.fragment_holder_user;
        else if (context instanceof MerchantActivity)
            containerId = R.id.fragment_holder_merchant;
        else
            containerId = 0;

        ((FragmentActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment)
                .commit();
    }
}
