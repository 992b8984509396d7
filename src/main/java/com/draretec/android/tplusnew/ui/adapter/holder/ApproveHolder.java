package com.draretec.android.tplusnew.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.events.EventApproveClick;
import com.draretec.android.tplusnew.rest.entity.TransferRequestBE;

import de.greenrobot.event.EventBus;

/**
 * One request in the approve list. Tapping the row posts EventApproveClick with the request, which
 * opens its approval.
 */
public class ApproveHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.tv_rv_request_name)
    public TextView tv_request_name;
    @BindView(R.id.tv_rv_request_amount)
    public TextView tv_request_amount;
    @BindView(R.id.tv_rv_request_number)
    public TextView tv_request_number;
    @BindView(R.id.tv_rv_request_date)
    public TextView tv_request_date;

    /**
     * The request this row shows; set by the adapter on each bind.
     */
    public TransferRequestBE transactionBe = null;

    public ApproveHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (transactionBe != null) {
            EventBus.getDefault().post(new EventApproveClick(transactionBe));
        }
    }
}
