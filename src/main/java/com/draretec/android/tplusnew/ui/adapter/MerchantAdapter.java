/*
 * Lists merchants in a RecyclerView. Each row decrypts the merchant's names, email and mobile
 * number with the shared DESedeEncryption instance, shows them, and keeps the merchant on the
 * MerchantHolder. The list is the caller's own, held without copying, so its size at each call
 * drives getItemCount.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.UserInformationBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.adapter.holder.MerchantHolder;

import java.util.List;

public class MerchantAdapter extends RecyclerView.Adapter<MerchantHolder> {
    private List<UserInformationBE> merchantList;
    private DESedeEncryption deSedeEncryption;

    public MerchantAdapter(List<UserInformationBE> merchantList) {
        this.merchantList = merchantList;
        deSedeEncryption = DESedeEncryption.getInstance();
    }

    @Override
    public int getItemCount() {
        return merchantList.size();
    }

    @Override
    public void onBindViewHolder(MerchantHolder holder, int position) {
        UserInformationBE be = merchantList.get(position);

        String fName=deSedeEncryption.decrypt(be.getFirstName());
        String lName=deSedeEncryption.decrypt(be.getMiddleName());
        String mName=deSedeEncryption.decrypt(be.getLastName());
        String email = deSedeEncryption.decrypt(be.getEmail());
        String mobile = deSedeEncryption.decrypt(be.getMobile());
        // Shows the values read from getFirstName, getMiddleName and getLastName in that order,
        // separated by single spaces.
        holder.tv_merchant.setText(fName + " " + lName + " " + mName);
        holder.tv_phone.setText(mobile);
        holder.tv_mail.setText(email);
        // Stored on the holder so it carries the merchant of the row it currently shows.
        holder.merchant = be;
    }

    @Override
    public MerchantHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_rv_merchant_list, parent, false);
        return new MerchantHolder(view);
    }
}
