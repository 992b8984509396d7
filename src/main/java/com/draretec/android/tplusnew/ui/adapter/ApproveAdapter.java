/*
 * Renders transfer requests as rows of an approval list. Each bind decrypts the beneficiary's
 * three name parts, the amount, the mobile number and the request date. Each value is prefixed
 * with a localized label string. The bind also stores the request entity on the ApproveHolder, and
 * the labels come from a Resources object fetched once in the constructor.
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
import com.draretec.android.tplusnew.ui.adapter.holder.ApproveHolder;

import java.util.List;

public class ApproveAdapter extends RecyclerView.Adapter<ApproveHolder> {
    private List<TransferRequestBE> transferRequestBEList;
    private DESedeEncryption deSedeEncryption;
    private Resources resources;

    public ApproveAdapter(List<TransferRequestBE> transferRequestBEList) {

        this.transferRequestBEList = transferRequestBEList;
        this.deSedeEncryption = DESedeEncryption.getInstance();
        // The Resources are read once here, so every row for the life of this adapter uses the
        // same object.
        resources= ZalnodorApplication.getContext().getLocaleResource();
    }

    @Override
    public int getItemCount() {

        return transferRequestBEList.size();
    }

    @Override
    public void onBindViewHolder(ApproveHolder holder, int position) {


        TransferRequestBE transferRequestBE = transferRequestBEList.get(position);

        // Each name part is decrypted on its own and joined with single spaces. If a middle name
        // decrypts to an empty string, the other two parts end up separated by two spaces.
        String userName = deSedeEncryption.decrypt(transferRequestBE.getBenificiaryFirstName())
                + " " + deSedeEncryption.decrypt(transferRequestBE.getBenificiaryMiddleName())
                + " " + deSedeEncryption.decrypt(transferRequestBE.getBenificiaryLastName());
        String amount = deSedeEncryption.decrypt(transferRequestBE.getAmount());
        String benificiaryMobile = deSedeEncryption.decrypt(transferRequestBE.getBenificiaryMobile());
        String requestDate = deSedeEncryption.decrypt(transferRequestBE.getRequestDate());

        // The label and value are concatenated directly, so any separator between them must be
        // part of the string resource.
        holder.tv_request_name.setText(resources.getString(R.string.adapter_name) + userName);
        holder.tv_request_amount.setText(resources.getString(R.string.adapter_amount) + amount);
        holder.tv_request_number.setText(resources.getString(R.string.adapter_mobile) + benificiaryMobile);
        holder.tv_request_date.setText(resources.getString(R.string.adapter_Date)+requestDate);
        // This is set on every bind, so a recycled holder always points at the request it
        // currently displays.
        holder.transactionBe=transferRequestBE;
    }

    @Override
    public ApproveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rv_approve_list, parent, false);
        return new ApproveHolder(view);
    }

}
