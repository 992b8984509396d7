/*
 * Shows transfer requests in a RecyclerView, decrypting each stored field with the shared
 * DESedeEncryption instance every time a row is bound, and lets a text search narrow the list. The
 * constructor keeps the caller's list as the displayed list and copies its items into a second
 * list that acts as the unfiltered source. filter empties the displayed list, refills it from that
 * copy and redraws, so the caller's own list object changes with each search.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.app.ZalnodorApplication;
import com.draretec.android.tplusnew.rest.entity.TransferRequestBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.adapter.holder.FarAwayOnHoldHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FarAwayOnHoldAdapter extends RecyclerView.Adapter<FarAwayOnHoldHolder> {
    /**
     * Displayed items: the same object the caller passed in, which filter clears and refills.
     */
    private List<TransferRequestBE> transferBEsList;
    private DESedeEncryption deSedeEncryption;
    private Resources resources;
    private int layoutResource;
    /**
     * Snapshot of the items present at construction. filter searches it, so items dropped by one
     * search can come back on a later one; items added to the caller's list afterwards are not in
     * it.
     */
    private ArrayList<TransferRequestBE> arraylist;

    public FarAwayOnHoldAdapter(List<TransferRequestBE> transferBEsList, int layoutResource) {
        this.transferBEsList = transferBEsList;
        this.layoutResource = layoutResource;
        deSedeEncryption = DESedeEncryption.getInstance();
        // Label strings are read from these locale resources, which are fetched once when the
        // adapter is built.
        resources = ZalnodorApplication.getContext().getLocaleResource();
        arraylist = new ArrayList<>();
        arraylist.addAll(transferBEsList);
    }

    @Override
    public int getItemCount() {
        return transferBEsList.size();
    }

    @Override
    public void onBindViewHolder(FarAwayOnHoldHolder holder, int position) {
        TransferRequestBE transactionBe = transferBEsList.get(position);
        // Joins the three decrypted name parts with single spaces.
        String name = deSedeEncryption.decrypt(transactionBe.getBenificiaryFirstName())+" "+deSedeEncryption.decrypt(transactionBe.getBenificiaryMiddleName())+" "+deSedeEncryption.decrypt(transactionBe.getBenificiaryLastName());

        holder.tv_request_name.setText(name);
        // Each detail line is a localized label followed directly by the decrypted value; no
        // separator is added here.
        holder.tv_request_date.setText(resources.getString(R.string.adapter_Date)+deSedeEncryption.decrypt(transactionBe.getRequestDate()));
        holder.tv_request_status.setText(resources.getString(R.string.adapter_status)+deSedeEncryption.decrypt(transactionBe.getReqStatusId()));
        holder.tv_request_amount.setText(resources.getString(R.string.adapter_amount)+deSedeEncryption.decrypt(transactionBe.getAmount()));
        holder.tv_request_message.setText(resources.getString(R.string.adapter_message)+deSedeEncryption.decrypt(transactionBe.getSenderMessage()));

        // Stores the request bound to this row on the holder, replacing the one from any earlier
        // bind after recycling.
        holder.transactionBe = transactionBe;
    }

    @Override
    public FarAwayOnHoldHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutResource, parent, false);
        return new FarAwayOnHoldHolder(v);
    }

    public void filter(String charText) {
        // The query and each field below are lowercased with the default locale, so matching
        // ignores case: "ann" matches a first name that decrypts to "Anna".
        charText = charText.toLowerCase(Locale.getDefault());
        transferBEsList.clear();
        // An empty query restores every item from the snapshot.
        if (charText.length() == 0) {
            transferBEsList.addAll(arraylist);
        } else {
            for (TransferRequestBE beneficiaryBE : arraylist) {
                // Keeps an item when any of eight decrypted fields contains the query, including
                // the mobile number, which the row does not show. Because || stops at the first
                // field that matches, the later fields of that item are not decrypted.
                if (deSedeEncryption.decrypt(beneficiaryBE.getAmount()).toLowerCase(Locale.getDefault()).contains(charText)
                        || deSedeEncryption.decrypt(beneficiaryBE.getBenificiaryFirstName()).toLowerCase(Locale.getDefault()).contains(charText)
                        || deSedeEncryption.decrypt(beneficiaryBE.getBenificiaryMiddleName()).toLowerCase(Locale.getDefault()).contains(charText)
                        || deSedeEncryption.decrypt(beneficiaryBE.getBenificiaryLastName()).toLowerCase(Locale.getDefault()).contains(charText)
                        || deSedeEncryption.decrypt(beneficiaryBE.getBenificiaryMobile()).toLowerCase(Locale.getDefault()).contains(charText)
                        || deSedeEncryption.decrypt(beneficiaryBE.getSenderMessage()).toLowerCase(Locale.getDefault()).contains(charText)
                        || deSedeEncryption.decrypt(beneficiaryBE.getRequestDate()).toLowerCase(Locale.getDefault()).contains(charText)
                        || deSedeEncryption.decrypt(beneficiaryBE.getReqStatusId()).toLowerCase(Locale.getDefault()).contains(charText)
                ) {
                    transferBEsList.add(beneficiaryBE);
                }
            }
        }
        // Redraws the whole list because items may have been removed or restored at any position.
        notifyDataSetChanged();
    }

}
