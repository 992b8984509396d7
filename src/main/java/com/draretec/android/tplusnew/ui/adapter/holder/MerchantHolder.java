package com.draretec.android.tplusnew.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.events.EventMerchantAction;
import com.draretec.android.tplusnew.rest.entity.UserInformationBE;

import java.util.Collections;

import de.greenrobot.event.EventBus;

/**
 * One merchant in the merchant list: name, phone and e-mail. Tapping the phone posts
 * EventMerchantAction 58 (call), the e-mail 60 (mail) and the rest of the row 61 (show on the
 * map), each for this merchant alone.
 */
public class MerchantHolder extends RecyclerView.ViewHolder {

    private static final int ACTION_CALL = 58;
    private static final int ACTION_MAIL = 60;
    private static final int ACTION_LOCATION = 61;

    public TextView tv_merchant;
    public TextView tv_phone;
    public TextView tv_mail;

    /**
     * The merchant this row shows; set by the adapter on each bind.
     */
    public UserInformationBE merchant = null;

    public MerchantHolder(View view) {
        super(view);
        tv_merchant = view.findViewById(R.id.tv_merchant_name);
        tv_phone = view.findViewById(R.id.tv_phone);
        tv_mail = view.findViewById(R.id.email_tv);

        tv_phone.setOnClickListener(v -> postAction(ACTION_CALL));
        tv_mail.setOnClickListener(v -> postAction(ACTION_MAIL));
        view.setOnClickListener(v -> postAction(ACTION_LOCATION));
    }

    private void postAction(int actionId) {
        if (merchant != null) {
            EventBus.getDefault().post(new EventMerchantAction(actionId, Collections.singletonList(merchant)));
        }
    }
}
