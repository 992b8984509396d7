/*
 * Shows a list of bank services and reports taps to an OnBankClickListener together with the
 * bitmap shown in the row. Each row's name is decrypted from its item and its image is loaded by
 * Picasso. A row becomes tappable only after its image request has finished, whether it loaded or
 * failed.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodor.tplusnew.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.draretec.android.tplusnew.rest.entity.MMTServiceBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;

import java.util.List;

public class BankPaymentAdapter extends RecyclerView.Adapter<BankPaymentAdapter.BankViewHolder> {

    private List<MMTServiceBE> bankList;
    private Context context;
    private DESedeEncryption deSedeEncryption;
    private OnBankClickListener bankClickListener;

    public BankPaymentAdapter(List<MMTServiceBE> bankList, Context context, OnBankClickListener clickListener) {
        this.bankList = bankList;
        this.context = context;
        deSedeEncryption = DESedeEncryption.getInstance();
        bankClickListener = clickListener;
    }

    @NonNull
    @Override
    public BankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.banks_item, parent, false);
        return new BankViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BankViewHolder holder, int position) {
        MMTServiceBE mmtServiceBE = bankList.get(position);
        // The service name is held encrypted and is decrypted on every bind with the shared DESede
        // instance.
        String bankName = deSedeEncryption.decrypt(mmtServiceBE.getMMTServiceName());
        holder.bankNameTv.setText(bankName);
        // Clearing the listener first stops a recycled row from reporting the entry it showed
        // before, and taps before the image settles do nothing.
        holder.parentLayout.setOnClickListener(null);
        Picasso.get().load(mmtServiceBE.getImages())
                .placeholder(R.drawable.progress_animation)
                .into(holder.bankImageIv, new Callback() {
            @Override
            public void onSuccess() {
                holder.parentLayout.setOnClickListener(view -> {
                    // After a successful load the drawable is cast straight to BitmapDrawable; any
                    // other drawable type throws ClassCastException here.
                    Bitmap bitmap = ((BitmapDrawable) holder.bankImageIv.getDrawable()).getBitmap();
                    bankClickListener.onBankClick(mmtServiceBE, bitmap);
                });
            }

            @Override
            public void onError(Exception e) {
                // The fallback image replaces the placeholder, and the bitmap sent is null unless
                // that drawable is a BitmapDrawable.
                holder.bankImageIv.setImageResource(R.drawable.no_image);
                holder.parentLayout.setOnClickListener(view -> {
                    Bitmap bitmap = holder.bankImageIv.getDrawable() instanceof BitmapDrawable
                            ? ((BitmapDrawable) holder.bankImageIv.getDrawable()).getBitmap() : null;
                    bankClickListener.onBankClick(mmtServiceBE, bitmap);
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return bankList.size();
    }

    public static class BankViewHolder extends RecyclerView.ViewHolder {

        ImageView bankImageIv;
        TextView bankNameTv;
        LinearLayout parentLayout;

        public BankViewHolder(@NonNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.parent_ln);
            bankImageIv = itemView.findViewById(R.id.bank_flag_iv);
            bankNameTv = itemView.findViewById(R.id.tv_bank_name);

        }

    }

    /**
     * Receives the tapped service and the bitmap currently in its row, which can be null after a
     * failed load.
     */
    public interface OnBankClickListener{
        void onBankClick(MMTServiceBE mmtServiceBE, Bitmap bitmap);
    }

}
