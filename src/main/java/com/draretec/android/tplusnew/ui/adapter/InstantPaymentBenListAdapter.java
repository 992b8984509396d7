/*
 * Lists saved bank beneficiaries, showing each one's decrypted account name, the account number
 * and city as stored, and an optional bank icon that Picasso loads from a URL. Tapping a row's
 * foreground opens BankPaymentFragment2 in the host activity's fragment container and passes the
 * account details in a Bundle. The host is found by checking the adapter's Context against
 * UserActivity and MerchantActivity, so that Context must be one of those activities for the tap
 * to do anything. Rows can be removed by position, which edits the caller's list directly.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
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
import com.squareup.picasso.Picasso;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileServicesBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.BankPaymentFragment2;

import java.util.List;

public class InstantPaymentBenListAdapter extends RecyclerView.Adapter<InstantPaymentBenListAdapter.InstantPaymentHolder> {
    public static BeneficiaryBE beneficiaryBE;
    public static MobileServicesBE mobileServicesBE;
    public static boolean fromAd;
    public static Bitmap bankImage;
    private List<BeneficiaryBE> lstBeneficiaryBE;
    private DESedeEncryption deSedeEncryption;
    private Context context;
    private OnBeneficiarySelectedListener listener;

    public InstantPaymentBenListAdapter(List<BeneficiaryBE> lstBeneficiaryBE, Context context) {
        this.lstBeneficiaryBE = lstBeneficiaryBE;
        this.context = context;
        // A single shared decryptor is used for every row and click.
        deSedeEncryption = DESedeEncryption.getInstance();
    }

    @Override
    public InstantPaymentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.domestic_banks_item, parent, false);
        return new InstantPaymentHolder(view);
    }

    @Override
    public void onBindViewHolder(InstantPaymentHolder holder, int position) {
        BeneficiaryBE beneficiary = lstBeneficiaryBE.get(position);

        // Only the name is decrypted for display. The account number and city are shown as stored,
        // and the click handler decrypts the location only when it builds the Bundle.
        holder.tv_acc_name.setText(deSedeEncryption.decrypt(beneficiary.getBeneficiaryName()));
        holder.tv_acc_number.setText(beneficiary.getAccountNo());
        holder.tv_bank_name.setText(beneficiary.getCity());

        String imageUrl = null;
        try {
            imageUrl = beneficiary.getBeneficiaryImage();
        } catch (Exception e) {
            Log.e("Decryption Error", "Failed to decrypt image URL", e);
        }

        // The icon shows only for a non-blank URL, with the progress placeholder while loading and
        // no_image if the load fails. Otherwise it is set to GONE. Visibility is set on both paths
        // because a recycled row may still carry the state of the item it showed before.
        if (imageUrl != null && !imageUrl.trim().isEmpty()) {
            holder.iv_bank_icon.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(imageUrl)
                    .placeholder(R.drawable.progress_animation)
                    .error(R.drawable.no_image)
                    .into(holder.iv_bank_icon);
        } else {
            holder.iv_bank_icon.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, and the lambda captures this position's
        // beneficiary, so a recycled row opens the item it currently shows.
        holder.viewForeground.setOnClickListener(view -> {
            String name = deSedeEncryption.decrypt(beneficiary.getBeneficiaryName());
            String accountNumber = beneficiary.getAccountNo();
            String bankName = beneficiary.getCity();
            String bankBics = beneficiary.getLocation();
            // The location value goes in as the bank_bics argument and is decrypted inside
            // replaceFragment.
            replaceFragment(BankPaymentFragment2.getInstance(), name, accountNumber, bankName, bankBics);
        });
    }



    /**
     * Puts four values into the fragment's arguments under fixed keys and swaps the fragment into
     * the host's container. The transaction is added to the back stack, so Back returns to this
     * list. If the context is not a FragmentActivity, or is neither a UserActivity nor a
     * MerchantActivity, the call returns without doing anything.
     */
    private void replaceFragment(Fragment fragment, String accountName, String accountNumber, String bankName, String bankBics) {
        if (context instanceof FragmentActivity) {
            int containerId;

            if (context instanceof UserActivity) {
                containerId = R.id.fragment_holder_user;
            } else if (context instanceof MerchantActivity) {
                containerId = R.id.fragment_holder_merchant;
            } else {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("account_name", accountName);
            bundle.putString("account_number", accountNumber);
            bundle.putString("bank_name", bankName);
            // Only bank_bics is decrypted here; the name arrives already decrypted, and the
            // account number and bank name are passed as stored.
            bundle.putString("bank_bics", deSedeEncryption.decrypt(bankBics));
            fragment.setArguments(bundle);

            ((FragmentActivity) context).getSupportFragmentManager()
                    .beginTransaction()
                    .replace(containerId, fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }



    @Override
    public int getItemCount() {
        return lstBeneficiaryBE.size();
    }

    /**
     * Removes the item from the caller's list and notifies only that position so the removal
     * animates. The position must lie between 0 and size minus 1, or List.remove throws.
     */
    public void removeItem(int position) {
        lstBeneficiaryBE.remove(position);
        notifyItemRemoved(position);
    }

    public void setOnBeneficiarySelectedListener(OnBeneficiarySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Callback contract that carries a chosen beneficiary together with its bank image.
     */
    public interface OnBeneficiarySelectedListener {
        void onBeneficiarySelected(BeneficiaryBE beneficiary, Bitmap bankImage);
    }

    /**
     * This variant picks the merchant container for any context that is not a UserActivity, casts
     * the context to FragmentActivity with no type check, and commits without adding a back stack
     * entry.
     */
    private void replaceFragment(Fragment fragment) {
        int containerId = (context instanceof UserActivity) ? R.id.fragment_holder_user :
                R.id.fragment_holder_merchant;

        ((FragmentActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment)
                .commit();
    }

    /**
     * Row views are bound by ButterKnife in the constructor. Of the two layout views, only
     * viewForeground gets a click listener in this adapter.
     */
    public static class InstantPaymentHolder extends RecyclerView.ViewHolder {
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
        RelativeLayout viewBackground;
        @BindView(R.id.view_foreground)
        RelativeLayout viewForeground;

        public InstantPaymentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
