/*
 * Recycler view row for a transfer request on hold. Its text views are bound by Butter Knife, and
 * two buttons post an EventOnHoldRequest on the default EventBus. Each event carries an action
 * constant, the request's transfer id and the row's current layout position, so the subscriber can
 * act on the request and locate the row.
 */
package com.draretec.android.tplusnew.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.events.EventOnHoldRequest;
import com.draretec.android.tplusnew.rest.entity.TransferRequestBE;

import de.greenrobot.event.EventBus;

public class FarAwayOnHoldHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.tv_rv_request_name)
    public TextView tv_request_name;
    @BindView(R.id.tv_rv_request_date) public TextView tv_request_date;
    @BindView(R.id.tv_rv_request_status) public TextView tv_request_status;
    @BindView(R.id.tv_rv_request_amount)
    public TextView tv_request_amount;
    @BindView(R.id.tv_rv_request_message)
    public TextView tv_request_message;

    /**
     * Must be set before either button is tapped, because both click handlers read its transfer
     * id.
     */
    public TransferRequestBE transactionBe = null;

    public FarAwayOnHoldHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

    }

    @OnClick(R.id.bt_notify) void onNotify(){
        EventBus.getDefault().post(new EventOnHoldRequest(Constant.PROCESS_NOTIFY, transactionBe.getTransferReqId(), getLayoutPosition()));

    }

    @OnClick(R.id.bt_cancel) void onCancel(){
        EventBus.getDefault().post(new EventOnHoldRequest(Constant.PROCESS_CANCEL, transactionBe.getTransferReqId(), getLayoutPosition()));
    }


}
