/*
 * Lists cashier accounts as tappable cards, each showing a store icon, the upper-cased account
 * name, and the cashier's name and ID. filter narrows the list by account name. The adapter
 * displays the list it was given and keeps a separate copy taken at construction, which filter
 * uses to rebuild the displayed list. A tap on a card passes its AccountsBE to the
 * OnItemClickListener; the AdapterCallback constructor adapts its callback into that listener.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.google.android.material.card.MaterialCardView;
import com.draretec.android.tplusnew.helpers.ConvertToCamelCase;
import com.draretec.android.tplusnew.rest.entity.AccountsBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CashiersListAdapter extends RecyclerView.Adapter<CashiersListAdapter.CashierListHolder> {

    /**
     * The caller's list, rewritten in place by filter, so the caller sees the filtered contents
     * too.
     */
    private List<AccountsBE> accountsBES;
    /**
     * Snapshot taken once in the constructor; filter always rebuilds from this copy, never from
     * accounts added to the shown list afterwards.
     */
    private ArrayList<AccountsBE> arraylist = null;
    private Context context;
    private DESedeEncryption deSedeEncryption = null;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(AccountsBE accountsBE);
    }

    public interface AdapterCallback {
        void onMethodCallback(AccountsBE accountsBE);
    }

    public CashiersListAdapter(List<AccountsBE> accountsBES, Context context, OnItemClickListener listener) {
        this.accountsBES = accountsBES;
        this.arraylist = new ArrayList<AccountsBE>();
        this.arraylist.addAll(accountsBES);
        this.context = context;
        this.listener = listener;
        this.deSedeEncryption = DESedeEncryption.getInstance();
    }

    /**
     * Same as the listener form: a tap on a card hands its account to callback.
     */
    public CashiersListAdapter(List<AccountsBE> accountsBES, Context context, AdapterCallback callback) {
        // The cast selects the listener constructor; without it the method reference would fit
        // both constructors, since both interfaces take one AccountsBE.
        this(accountsBES, context, (OnItemClickListener) callback::onMethodCallback);
    }

    @NonNull
    @Override
    public CashierListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.merchants_item, parent, false);
        return new CashierListHolder(view);
    }

    @Override
    public void onBindViewHolder(CashierListHolder holder, int position) {
        AccountsBE accountsBE = accountsBES.get(position);

        // A null entry gets no text and no click listener.
        if (accountsBE != null) {
            holder.country_flag_iv.setImageResource(R.drawable.store);
            // Locale.ROOT keeps upper-casing the same whatever the device language.
            holder.country_name_tv.setText(accountsBE.getName().toUpperCase(Locale.ROOT));
            holder.tv_cashier_name.setText("Cashier: " + ConvertToCamelCase.convert(accountsBE.getCashierName()));
            holder.tv_cashier_id.setText("Cashier ID: " + accountsBE.getCashierID());

            // The listener is set on every bind, so a reused card reports the account it now
            // shows.
            holder.bind(accountsBE, listener);
        }
    }

    @Override
    public int getItemCount() {
        return accountsBES.size();
    }

    public void filter(String charText) {
        // Matching is a case-insensitive substring test on the name: "st" matches "Main Store" and
        // "WEST END".
        charText = charText.toLowerCase(Locale.getDefault());
        accountsBES.clear();
        if (charText.length() == 0) {
            // An empty query restores every account from the snapshot.
            accountsBES.addAll(arraylist);
        } else {
            for (AccountsBE accountsBE : arraylist) {
                if (accountsBE.getName().toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    accountsBES.add(accountsBE);
                }
            }
        }
        // Any number of rows may have changed, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    public static class CashierListHolder extends RecyclerView.ViewHolder {
        /**
         * Fields are package-private so the binding class in this package can assign and clear
         * them.
         */
        @BindView(R.id.parent_ln)
        MaterialCardView parent_ln;
        @BindView(R.id.country_flag_iv)
        ImageView country_flag_iv;
        @BindView(R.id.country_name_tv)
        TextView country_name_tv;
        @BindView(R.id.tv_cashier_name)
        TextView tv_cashier_name;
        @BindView(R.id.tv_cashier_id)
        TextView tv_cashier_id;

        public CashierListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Every card shows its name in bold, so the typeface is set once per holder instead of
            // on each bind.
            country_name_tv.setTypeface(country_name_tv.getTypeface(), Typeface.BOLD);
        }

        public void bind(final AccountsBE accountsBE, final OnItemClickListener listener) {
            parent_ln.setOnClickListener(v -> listener.onItemClick(accountsBE));
        }
    }
}
