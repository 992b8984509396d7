/*
 * Lists linked debit cards in a RecyclerView, showing the card scheme icon, a product label and
 * the first three groups of the card number. Binding a row splits that card's data string into
 * number, CVV and expiry. Clicking a row copies the card's values into static fields shared by all
 * instances, then notifies the registered ClickListener. Those static fields therefore already
 * hold the clicked card when cardClick runs.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.response.common.LinkedAccounts;

import java.util.List;

public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.ViewHolder> {
    private ClickListener clickListener;
    /**
     * These static fields hold the most recently clicked card's details, and each click overwrites
     * them whichever adapter instance the row belongs to.
     */
    public static String productType = "";
    public static String imageUrl;
    public static String part1;
    public static String part2;
    public static String part3;
    public static String part4;
    public static String cvv;
    public static String expiryDate;
    public static String cardNumber;
    public static String cardName;
    private List<LinkedAccounts> linkedAccounts;
    private Context context;

    public CardsAdapter(List<LinkedAccounts> linkedAccounts) {
        this.linkedAccounts = linkedAccounts;
    }


    /**
     * Any schema type other than MASTERCARD, ignoring case, gets the Visa icon, and any product
     * type other than MCPL gets the plain debit label.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        LinkedAccounts linkedAccount = linkedAccounts.get(position);
        Log.i("Position", linkedAccount.getProductType());
        if (linkedAccount.getSchemaType().equalsIgnoreCase("MASTERCARD")) {
            holder.card_icon_iv.setImageResource(R.drawable.master_card_icon);
        } else {
            holder.card_icon_iv.setImageResource(R.drawable.visa_card_icon);
        }

        if (linkedAccount.getProductType().equalsIgnoreCase("MCPL")) {
            holder.card_type.setText("Platinum Debit Card");
        } else {
            holder.card_type.setText("Debit Card");
        }
        // The card data must hold at least three parts separated by the letter D: number, CVV and
        // expiry. Fewer parts throw ArrayIndexOutOfBoundsException.
        String[] cardData = linkedAccount.getCardData().split("D");
        String englishName = linkedAccount.getEmbossingName();
        String cardN = cardData[0];
        String cVv = cardData[1];
        String expDate = cardData[2];
        // Everything up to the first hyphen is dropped, the remaining hyphens become slashes, and
        // only the month and the last two year digits are kept: a segment x-MM-CCYY becomes
        // MM/CCYY, then MM/YY.
        String datePart = expDate.split("-")[0];
        expDate = expDate.substring(datePart.length() + 1);
        expDate = expDate.replace("-", "/");
        String finalExpDate1 = expDate;
        String forwardSlash = "/";
        int forwardSlashIndex = finalExpDate1.indexOf(forwardSlash);
        String month = finalExpDate1.substring(0, forwardSlashIndex);
        String year = finalExpDate1;
        year = year.substring(forwardSlashIndex + 1);
        year = year.substring(2);
        String finalExpDate;
        finalExpDate = month + forwardSlash + year;
        // The number must have at least 16 characters and is cut into four groups of four. The
        // fourth group is only stored on click and is never shown.
        String p1 = cardN.substring(0, 4);
        String p2 = cardN.substring(4, 8);
        String p3 = cardN.substring(8, 12);
        String p4 = cardN.substring(12, 16);

        holder.p1_tv.setText(p1);
        holder.p2_tv.setText(p2);
        holder.p3_tv.setText(p3);


        // Each lambda captures its own row's values, so the static fields receive the clicked
        // row's data, not the last-bound row's.
        holder.parent_rl.setOnClickListener(view -> {
            cardName = englishName;
            cardNumber = cardN;
            part1 = p1;
            part2 = p2;
            part3 = p3;
            part4 = p4;
            cvv = cVv;
            expiryDate = finalExpDate;
            productType = linkedAccount.getProductType();
            imageUrl = linkedAccount.getUrlImage();
            // The listener is optional; without one, a click only updates the static fields.
            if (clickListener != null) {
                clickListener.cardClick(linkedAccount);
            }
        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.cards_item, parent, false);

        context = parent.getContext();

        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return linkedAccounts.size();
    }

    public void setClickListener(ClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_icon_iv)
        ImageView card_icon_iv;
        @BindView(R.id.card_type)
        TextView card_type;
        @BindView(R.id.p1_tv)
        TextView p1_tv;
        @BindView(R.id.p2_tv)
        TextView p2_tv;
        @BindView(R.id.p3_tv)
        TextView p3_tv;
        @BindView(R.id.parent_rl)
        RelativeLayout parent_rl;


        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }

    /**
     * Receives the clicked LinkedAccounts after the static card fields have been set.
     */
    public interface ClickListener {
        void cardClick(LinkedAccounts account);
    }
}
