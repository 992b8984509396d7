/*
 * Shows a searchable list of banks whose names arrive encrypted and are decrypted with the shared
 * DESedeEncryption instance, both for display and for matching. Each row's logo is loaded with
 * Picasso, and the load callback decides what a tap passes on: the loaded bitmap, or null when
 * loading failed. The tapped bank's details go into public static fields that outlive the adapter
 * and hold the last choice until the next tap. The transfer fragment then goes into whichever
 * container the hosting activity owns.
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
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.localbanks.FragmentLocalBanksTransfer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BanksAdapter extends RecyclerView.Adapter<BanksAdapter.CountryFeeHolder> {

    /**
     * These are shared by every instance and written here only by openTransfer. fromBankList is
     * set true on a tap and is never reset in this class, and bankCode receives the service id.
     */
    public static Bitmap bankImage;
    public static String bankName, bankCode, currency, minimum, maximum, comm, rate;
    public static boolean fromBankList = false;
    /**
     * Snapshot of the full list taken at construction. filter always rebuilds from it, so the
     * shown list can shrink and grow back.
     */
    private ArrayList<MMTServiceBE> arraylist = null;
    private DESedeEncryption deSedeEncryption = null;
    /**
     * This is the caller's list itself, not a copy. filter clears and refills it, so the caller's
     * reference also sees the filtered contents.
     */
    private List<MMTServiceBE> lstMMTServicesBE;
    private Context context;

    public BanksAdapter(List<MMTServiceBE> lstMMTServicesBE, Context context) {
        this.lstMMTServicesBE = lstMMTServicesBE;
        this.arraylist = new ArrayList<MMTServiceBE>();
        this.arraylist.addAll(lstMMTServicesBE);
        this.context = context;
        deSedeEncryption = DESedeEncryption.getInstance();
    }

    @Override
    public CountryFeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.banks_item, parent, false);
        return new CountryFeeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CountryFeeHolder holder, int position) {
        final MMTServiceBE mmtServiceBE = lstMMTServicesBE.get(position);
        holder.bank_name_tv.setText(deSedeEncryption.decrypt(mmtServiceBE.getMMTServiceName()));
        // A recycled row takes no tap until this bank's logo has loaded or failed.
        holder.parent_ln.setOnClickListener(null);
        Picasso.get().load(mmtServiceBE.getImages()).placeholder(R.drawable.progress_animation).into(holder.bank_flag_iv, new Callback() {
            @Override
            public void onSuccess() {
                // On success the logo already sits in the ImageView, so its bitmap is read back
                // from there and passed on with the bank.
                holder.parent_ln.setOnClickListener(view -> openTransfer(mmtServiceBE,
                        ((BitmapDrawable) holder.bank_flag_iv.getDrawable()).getBitmap()));
            }

            @Override
            public void onError(Exception e) {
                holder.bank_flag_iv.setImageResource(R.drawable.no_image);
                // After a failed image load, a tap stores this bank as above, with no image.
                holder.parent_ln.setOnClickListener(view -> openTransfer(mmtServiceBE, null));
            }
        });
    }

    /**
     * Stores the tapped bank in the static fields and opens its transfer screen.
     */
    private void openTransfer(MMTServiceBE mmtServiceBE, Bitmap image) {
        // The name is stored still encrypted, as received, not as the decrypted text shown in the
        // row.
        bankName = mmtServiceBE.getMMTServiceName();
        bankCode = mmtServiceBE.getMMTServicesId();
        bankImage = image;
        fromBankList = true;
        minimum = mmtServiceBE.getMinimum();
        maximum = mmtServiceBE.getMaximum();
        comm = mmtServiceBE.getComm();
        rate = mmtServiceBE.getRate();
        replaceFragment(FragmentLocalBanksTransfer.getInstance());
    }

    @Override
    public int getItemCount() {
        return lstMMTServicesBE.size();
    }

    public static class CountryFeeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bank_name)
        TextView bank_name_tv;
        @BindView(R.id.parent_ln)
        LinearLayout parent_ln;
        @BindView(R.id.bank_flag_iv)
        ImageView bank_flag_iv;

        public CountryFeeHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Lowercases the query and each decrypted name with the default locale and keeps names that
     * contain the query. For example, "ban" keeps "City Bank" but drops "Trust Union". An empty
     * query restores the whole snapshot.
     */
    public void filter(String mCharString) {
        String mChar = mCharString.toLowerCase(Locale.getDefault());
        lstMMTServicesBE.clear();
        if (mChar.length() == 0) {
            lstMMTServicesBE.addAll(arraylist);
        } else {
            for (MMTServiceBE mmtServiceBE : arraylist) {
                String bankName = deSedeEncryption.decrypt(mmtServiceBE.getMMTServiceName()).toLowerCase(Locale.getDefault());
                if (bankName.contains(mChar)) {
                    lstMMTServicesBE.add(mmtServiceBE);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Chooses the container by activity type, and a context that is neither leaves the id at 0.
     * The cast requires the context to be a FragmentActivity, otherwise it throws
     * ClassCastException.
     */
    public void replaceFragment(Fragment fragment) {
        int frameLayoutId = 0;
        if (this.context instanceof UserActivity) {
            frameLayoutId = R.id.fragment_holder_user;
        } else if (this.context instanceof MerchantActivity) {
            frameLayoutId = R.id.fragment_holder_merchant;
        }
        ((FragmentActivity) this.context).getSupportFragmentManager().beginTransaction().replace(frameLayoutId, fragment).commit();
    }
}
