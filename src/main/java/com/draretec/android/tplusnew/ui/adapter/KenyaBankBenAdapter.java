/*
 * Lists bank beneficiaries with the decrypted name, account number and city, and loads each row's
 * bank icon with Picasso from a decrypted image URL. A row becomes clickable only after its icon
 * loads. A click then copies the icon bitmap, the beneficiary and its MobileServicesBE into static
 * fields and sets fromAd, then replaces the current screen with FragmentKenyaBanksTransfer, so
 * these static fields carry the chosen item. The constructor also keeps a copy of the list, while
 * removeItem edits the caller's list directly.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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
import com.draretec.android.tplusnew.ui.fragment.kenyabanks.FragmentKenyaBanksTransfer;

import java.util.ArrayList;
import java.util.List;

public class KenyaBankBenAdapter extends RecyclerView.Adapter<KenyaBankBenAdapter.CountryFeeHolder> {
    /**
     * Static and therefore process-wide; beneficiaryBE, mobileServicesBE, fromAd and bankImage are
     * written by each row click, which overwrites the previous selection.
     */
    public static BeneficiaryBE beneficiaryBE;
    public static MobileServicesBE mobileServicesBE;
    public static boolean fromAd;
    public static Bitmap bankImage;

    public static String bankCode;
    public static String bankName;

    private List<BeneficiaryBE> lstBeneficiaryBE;
    /**
     * Copy of the items present at construction, kept apart from the displayed list, so removals
     * do not affect it.
     */
    private ArrayList<BeneficiaryBE> arraylist = null;
    private DESedeEncryption deSedeEncryption = null;
    private Context context;

    public KenyaBankBenAdapter(List<BeneficiaryBE> lstBeneficiaryBE, Context context) {
        this.lstBeneficiaryBE = lstBeneficiaryBE;
        arraylist = new ArrayList<>();
        arraylist.addAll(lstBeneficiaryBE);
        this.context = context;
        this.deSedeEncryption = DESedeEncryption.getInstance();
    }

    @Override
    public CountryFeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.domestic_banks_item, parent, false);
        return new CountryFeeHolder(view);
    }

    @Override
    public void onBindViewHolder(final CountryFeeHolder holder, int position) {
        // This local name shadows the static field, which is why the click handler writes the
        // static one through the class name.
        final BeneficiaryBE beneficiaryBE = lstBeneficiaryBE.get(position);

        holder.tv_acc_name.setText(deSedeEncryption.decrypt(beneficiaryBE.getBeneficiaryName()));
        holder.tv_acc_number.setText(deSedeEncryption.decrypt(beneficiaryBE.getAccountNo()));
        holder.tv_bank_name.setText(deSedeEncryption.decrypt(beneficiaryBE.getCity()));

        // The image URL is decrypted before Picasso gets it, like the text fields above.
        String imageUrl = deSedeEncryption.decrypt(beneficiaryBE.getBeneficiaryImage());
        // Clearing the listener first stops a recycled row from keeping the previous item's click
        // handler while the new icon loads.
        holder.parent_ln.setOnClickListener(null);
        Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.progress_animation)
                .into(holder.iv_bank_icon, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Registered only after a successful load, when the view holds the loaded
                        // image; the handler casts that drawable to BitmapDrawable to take its
                        // bitmap.
                        holder.parent_ln.setOnClickListener(view -> {
                            bankImage = ((BitmapDrawable) holder.iv_bank_icon.getDrawable()).getBitmap();
                            KenyaBankBenAdapter.beneficiaryBE = beneficiaryBE;
                            fromAd = true;
                            KenyaBankBenAdapter.mobileServicesBE = beneficiaryBE.getMobileServicesBE();
                            replaceFragment(FragmentKenyaBanksTransfer.getInstance());
                        });
                    }

                    @Override
                    public void onError(Exception e) {
                        // On failure no_image replaces the placeholder, and the row keeps the null
                        // listener set before the load, so it stays unclickable.
                        holder.iv_bank_icon.setImageResource(R.drawable.no_image);
                    }
                });
    }



    @Override
    public int getItemCount() {
        return lstBeneficiaryBE.size();
    }

    /**
     * Removes the item from the displayed list only, so the snapshot in arraylist still holds it.
     * The position must be in range, or List.remove throws.
     */
    public void removeItem(int position) {
        lstBeneficiaryBE.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Uses the user container for a UserActivity and the merchant container for any other context.
     * The context is cast to FragmentActivity, and the replace is committed without a back stack
     * entry.
     */
    public void replaceFragment(Fragment someFragment) {
        int id = 0;
        if(context instanceof UserActivity) {
            id = R.id.fragment_holder_user;
        } else {
            id = R.id.fragment_holder_merchant;
        }
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(id, someFragment);
        transaction.commit();
    }

    public void filter(String charText) {

    }

    /**
     * Holds the views of one domestic_banks_item row, bound by ButterKnife in the constructor; the
     * two layout views are public, while the others have package access.
     */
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

        public CountryFeeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
