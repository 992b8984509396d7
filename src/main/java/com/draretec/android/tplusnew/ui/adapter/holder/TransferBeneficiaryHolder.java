package com.draretec.android.tplusnew.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.events.EventBeneficiaryListItem;

import de.greenrobot.event.EventBus;

/**
 * One beneficiary in a transfer or pay-me list. Tapping the row marks that the next screen was
 * opened from this list ({@link #fromTransAdapter}) and posts EventBeneficiaryListItem with the
 * beneficiary's number and the list's source id (62 opens a transfer, any other a pay-me
 * request).
 */
public class TransferBeneficiaryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Set when a beneficiary row is tapped; the transfer list resets it when it opens, and the
     * transfer form reads it to restore its saved state.
     */
    public static boolean fromTransAdapter = false;

    public TextView tv_beneficiary_name;
    public TextView tv_beneficiary_address;
    public TextView tv_beneficiary_phone;

    /**
     * The beneficiary's decrypted number; set by the adapter on each bind.
     */
    public String phone;

    private final int sourceId;

    public TransferBeneficiaryHolder(View view, int sourceId) {
        super(view);
        this.sourceId = sourceId;
        tv_beneficiary_name = view.findViewById(R.id.tv_rv_beneficiary_name);
        tv_beneficiary_address = view.findViewById(R.id.tv_rv_beneficiary_address);
        tv_beneficiary_phone = view.findViewById(R.id.tv_rv_beneficiary_phone);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        fromTransAdapter = true;
        EventBus.getDefault().post(new EventBeneficiaryListItem(phone, sourceId));
    }
}
