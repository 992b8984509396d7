/*
 * Binds a list of mobile money services to rows that show each service's decrypted name and an
 * icon, greying out services that are disabled. When the service has no images, a bundled icon is
 * picked by matching the decrypted name. Tapping an enabled row writes the service's name and
 * prefix into static fields on the hosting UserActivity or MerchantActivity, then calls that
 * activity's eventActionTransaction, so the activity reads the provider from those statics.
 * Tapping a disabled row shows a maintenance warning dialog instead.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.rest.entity.MMTServiceBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;

import java.util.List;

/**
 * Row count follows the supplied list, which is held by reference, so later changes to it show
 * only after the adapter is asked to redraw.
 */
public class MobileMoneyProviderAdapter extends BaseAdapter {

    /**
     * Must be the hosting activity: it inflates rows, resolves colours and dialogs, and is
     * type-checked on click to choose which activity receives the event.
     */
    private Context context;

    private int[] app_icon;
    private String[] app_name;
    private List<MMTServiceBE> mmtServiceList;

    public MobileMoneyProviderAdapter(Context context, List<MMTServiceBE> mmtServiceList) {
        this.context = context;
        this.mmtServiceList = mmtServiceList;
        // Serializes the whole service list to JSON with HTML escaping off and writes it to the
        // info log under the tag "mmt_list".
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String mmt_list = gson.toJson(mmtServiceList);
        Log.i("mmt_list", mmt_list);
    }

    @Override
    public int getCount() {
        return mmtServiceList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DESedeEncryption encryption = DESedeEncryption.getInstance();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is not used, so the holder is only
        // attached as a tag.
        View view = inflater.inflate(R.layout.view_mobile_money_provider, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.tv_caption = (TextView) view.findViewById(R.id.tv_caption);
        holder.iv_icon = (ImageView)view.findViewById(R.id.iv_icon);
        view.setTag(holder);
        MMTServiceBE mmtService = mmtServiceList.get(position);
        holder.tv_caption.setText(DESedeEncryption.getInstance().decrypt(mmtService.getMMTServiceName()));
        // Disabled services get a colour filter drawn over the icon and a disabled text colour,
        // but stay clickable so the tap can explain why.
        if (!mmtService.isEnabled()) {
            holder.iv_icon.setColorFilter(ContextCompat.getColor(context, R.color.img_disabled_color), PorterDuff.Mode.SRC_ATOP);
            holder.tv_caption.setTextColor(ContextCompat.getColor(context, R.color.text_disabled_color));

        }
        final String serviceName = encryption.decrypt(mmtService.getMMTServiceName());
        // Fall back to bundled icons when the service provides no images
        if (mmtService.getImages().isEmpty()) {
            // Matching is exact and case-sensitive on the decrypted name, so "ZAAD" picks the ZAAD
            // icon but "Zaad" falls to default.
            switch (serviceName) {
                case "MPESSA": {
                    holder.iv_icon.setImageResource(R.drawable.mpesakenya);
                    break;
                }
                case "HELLO CASH": {
                    holder.iv_icon.setImageResource(R.drawable.hellocash);
                    break;
                }
                case "ZAAD": {
                    holder.iv_icon.setImageResource(R.drawable.zaadtelesom);
                    break;
                }
                case "SAHAL": {
                    holder.iv_icon.setImageResource(R.drawable.sahal_golis);
                    break;
                }
                case "EVC PLUS": {
                    holder.iv_icon.setImageResource(R.drawable.evc);
                    break;
                }
                case "AIRTEL KENYA":{
                    holder.iv_icon.setImageResource(R.drawable.airtel_logo);
                    break;
                }
                default:
                    break;
            }
        }

        // The listener captures this row's service and position, so each row dispatches its own
        // provider; a context that is neither activity type makes the tap do nothing.
        view.setOnClickListener(v -> {
            if (context instanceof UserActivity) {
                if (mmtService.isEnabled()) {
                    // Stores the name as received, not decrypted, since the activity reads these
                    // statics when handling the event.
                    UserActivity.MOBILE_PROVIDER_NAME = mmtService.getMMTServiceName();
                    UserActivity.MOBILE_PROVIDER_PREFIX = mmtService.getMMTServicePrefix();
                    ((UserActivity) context).eventActionTransaction(Constant.EVENT_DASHBOARD_MOBILE_MONEY_PROVIDER, getItem(position),false);
                }else {
                    showAlert();
                }
            } else if (context instanceof MerchantActivity) {
                if (mmtService.isEnabled()){
                    MerchantActivity.MOBILE_PROVIDER_NAME = mmtService.getMMTServiceName();
                    MerchantActivity.MOBILE_PROVIDER_PREFIX = mmtService.getMMTServicePrefix();
                    ((MerchantActivity) context).eventActionTransaction(Constant.EVENT_DASHBOARD_MOBILE_MONEY_PROVIDER, getItem(position),false);

                }else {
                    showAlert();
                }
            }
        });

        return view;
    }

    /**
     * Shows a warning dialog whose confirm button dismisses it with its animation.
     */
    private void showAlert(){

        @SuppressLint("ResourceType") SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText("Under Maintenance");
        pDialog.setContentText("This service is currently undergoing maintenance\n");
        pDialog.setConfirmText("OK");
        pDialog.show();

        // The button is looked up after show(), once the dialog has built its content views.
        @SuppressLint("ResourceType") Button btn = pDialog.findViewById(R.id.confirm_button);
        btn.setOnClickListener(v -> {
            pDialog.dismissWithAnimation();
        });

        final ViewGroup.LayoutParams layoutParams = btn.getLayoutParams();
        // Sets the confirm button's height to 100 pixels by changing its existing layout params
        // object in place.
        layoutParams.height = 100;

    }

    /**
     * Caches the caption and icon views for a row and is stored as the row's tag.
     */
    private static class ViewHolder {
        public TextView tv_caption;
        public ImageView iv_icon;
    }

}
