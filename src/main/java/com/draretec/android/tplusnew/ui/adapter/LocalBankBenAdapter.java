/*
 * Shows saved bank beneficiaries in a RecyclerView and loads each row's image with Picasso from a
 * decrypted URL. The name, account number and city fields are also decrypted for display. A row
 * gets its click listener only after its image loads. The click stores the beneficiary, its mobile
 * service and the loaded bitmap in public static fields and opens the local-bank transfer
 * fragment. removeItem deletes a row with animation, and each row's holder exposes background and
 * foreground layouts.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileServicesBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.localbanks.FragmentLocalBanksTransfer;

import java.util.ArrayList;
import java.util.List;

public class LocalBankBenAdapter extends RecyclerView.Adapter<LocalBankBenAdapter.CountryFeeHolder> {

    /**
     * The displayed list is the same object the caller passed in, and removeItem changes it
     * directly.
     */
    private List<BeneficiaryBE> beneficiaryCountryBEList;
    /**
     * Static selection state written by the row click listener; the values persist across adapter
     * instances until the next click overwrites them.
     */
    public static String bankName;
    public static String bankCode;
    public static Bitmap bankImage;
    public static boolean fromAd;
    public static MobileServicesBE mobileServicesBE;
    public static BeneficiaryBE beneficiaryBE;
    private Context context;
    private ArrayList<BeneficiaryBE> arraylist = null;
    private DESedeEncryption deSedeEncryption = null;

    public LocalBankBenAdapter(List<BeneficiaryBE> beneficiaryCountryBEList, Context context) {
        this.beneficiaryCountryBEList = beneficiaryCountryBEList;
        this.arraylist = new ArrayList<>();
        arraylist.addAll(beneficiaryCountryBEList);
        this.context = context;
        deSedeEncryption = DESedeEncryption.getInstance();
    }

    @Override
    public CountryFeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.domestic_banks_item, parent, false);
        CountryFeeHolder holder = new CountryFeeHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(CountryFeeHolder holder, int position) {

        final BeneficiaryBE beneficiaryBE = beneficiaryCountryBEList.get(position);

        holder.tv_acc_name.setText(deSedeEncryption.decrypt(beneficiaryBE.getBeneficiaryName()));
        holder.tv_acc_number.setText(deSedeEncryption.decrypt(beneficiaryBE.getAccountNo()));
        // The bank-name view is filled from the beneficiary's decrypted city field.
        holder.tv_bank_name.setText(deSedeEncryption.decrypt(beneficiaryBE.getCity()));
        // The image location is itself stored encrypted and must be decrypted before Picasso can
        // load it.
        String img  = deSedeEncryption.decrypt(beneficiaryBE.getBeneficiaryImage());
        // Drops any listener from an earlier binding of this recycled row, so the row stays
        // unclickable until the new image loads.
        holder.parent_ln.setOnClickListener(null);
        Picasso.get()
                .load(img)
                .placeholder(R.drawable.progress_animation)
                .into(holder.iv_bank_icon, new Callback() {
                    @Override
                    public void onSuccess() {

                        holder.parent_ln.setOnClickListener(view -> {

                            // Takes the bitmap of the image loaded for this row, then records the
                            // beneficiary and its mobile service before switching fragments.
                            bankImage = ((BitmapDrawable)  holder.iv_bank_icon.getDrawable()).getBitmap();
                            // Qualified with the class name because the local final variable of
                            // the same name shadows the static field.
                            LocalBankBenAdapter.beneficiaryBE = beneficiaryBE;
                            fromAd = true;
                            mobileServicesBE=beneficiaryBE.getMobileServicesBE();
                            replaceFragment(FragmentLocalBanksTransfer.getInstance());
                        });

                    }

                    @Override
                    public void onError(Exception e) {
                        // Without an image the row never gets a listener, so this beneficiary
                        // cannot be opened from the list.
                        holder.iv_bank_icon.setImageResource(R.drawable.no_image);
                    }
                });
    }


    @Override
    public int getItemCount() {
        return beneficiaryCountryBEList.size();
    }


    public static class CountryFeeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.parent_ln)
        LinearLayout parent_ln;
        @BindView(R.id.tv_acc_name)
        TextView tv_acc_name;
        @BindView(R.id.tv_acc_number)
        TextView tv_acc_number;
        @BindView(R.id.tv_bank_name)
        TextView tv_bank_name;
        @BindView(R.id.iv_bank_icon)
        ImageView iv_bank_icon;

        @BindView(R.id.view_background)
        public RelativeLayout viewBackground;
        @BindView(R.id.view_foreground)
        public RelativeLayout viewForeground;

        public CountryFeeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The position must be valid for the current list; notifying by position lets the RecyclerView
     * animate just that row away and shift the later rows up.
     */
    public void removeItem(int position) {
        beneficiaryCountryBEList.remove(position);
        // notify the item removed by position
        // to perform recycler view delete animations
        notifyItemRemoved(position);
    }

    public void filter(String charText) {
    }

    public void replaceFragment(Fragment fragment) {
        int containerId;
        // Any host other than UserActivity gets the merchant container, and the cast below
        // requires the context to be a FragmentActivity.
        if (context instanceof UserActivity)
            containerId = R.id.fragment_holder_user;
        else
            containerId = R.id.fragment_holder_merchant;
        ((FragmentActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment)
                .commit();
    }

}
