/*
 * Lists bill providers with their decrypted name, city and address. Providers whose active flag
 * decrypts to "0" are greyed out, and the list can be narrowed by a search string. Each bind loads
 * the provider image with Picasso, and only a successful load gives the row a click handler. That
 * handler records the chosen provider in static fields of this adapter, UserActivity and
 * MerchantActivity, then asks the hosting activity to start a transaction flow. The flow is chosen
 * by the dashboard category, the provider's payment type and, for users, its service id. Inactive
 * providers show only a warning dialog.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.rest.entity.BillServicesBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentBillPaymentDashboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BillPaymentProviderAdapter extends RecyclerView.Adapter<BillPaymentProviderAdapter.BillPaymentProviderHolder> {
    /**
     * The displayed list is the caller's list object itself, which filter clears and refills.
     */
    private List<BillServicesBE> billServicesBEList;
    private Context context;
    /**
     * These static fields are shared by all instances and written on a row click. providerName and
     * billServiceId keep the item's stored encrypted values, while providerCity and
     * providerAddress hold decrypted text.
     */
    public static String providerName;
    public static Bitmap providerImage;
    public static Bitmap offlineProviderImg;
    /**
     * service, city and address are overwritten on every bind, so they hold the most recently
     * bound row's text, not any particular row's.
     */
    private String service;
    public static String billServiceId;
    private String city;
    public static String providerCity;
    private String address;
    public static String providerAddress;
    private ArrayList<BillServicesBE> arraylist = null;
    private DESedeEncryption deSedeEncryption = null;

    public BillPaymentProviderAdapter(Context act, List<BillServicesBE> billServicesBEList) {
        this.context = act;
        this.billServicesBEList = billServicesBEList;
        this.arraylist = new ArrayList<>();
        // Full copy taken at construction and used as the source for filter.
        this.arraylist.addAll(billServicesBEList);
        this.deSedeEncryption = DESedeEncryption.getInstance();
    }

    @Override
    public BillPaymentProviderHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.row_rv_bill_providers_item, parent, false);
        return new BillPaymentProviderHolder(view);
    }

    @Override
    public void onBindViewHolder(final BillPaymentProviderHolder holder, int position) {
        BillServicesBE item = billServicesBEList.get(position);
        service = deSedeEncryption.decrypt(item.getBillServiceName());
        city = deSedeEncryption.decrypt(item.getCity());
        address = deSedeEncryption.decrypt(item.getAddress());
        holder.service_name.setText(service);
        holder.item_city.setText(city);
        holder.item_address.setText(address);
        holder.billServicesBE = item;

        String imageUrl = deSedeEncryption.decrypt(item.getImages());
        String active = DESedeEncryption.getInstance().decrypt(item.getActive());

        // Only the exact string "0" marks a provider as inactive; any other decrypted value is
        // treated as active.
        if (active.equals("0")) {
            holder.iv_provider_icon.setColorFilter(ContextCompat.getColor(context, R.color.img_disabled_color), PorterDuff.Mode.SRC_ATOP);
            holder.service_name.setTextColor(ContextCompat.getColor(context, R.color.text_disabled_color));
            holder.item_city.setTextColor(ContextCompat.getColor(context, R.color.text_disabled_color));
            holder.item_address.setTextColor(ContextCompat.getColor(context, R.color.text_disabled_color));
        } else {
            // A recycled holder may have been greyed for an inactive provider, so active rows
            // clear the filter and restore the colours captured when the holder was created.
            holder.iv_provider_icon.clearColorFilter();
            holder.service_name.setTextColor(holder.nameColors);
            holder.item_city.setTextColor(holder.cityColors);
            holder.item_address.setTextColor(holder.addressColors);
        }

        // Stored on the holder, but the click handler below uses the captured local values.
        holder.active = active;
        holder.context = context;

        // The row gets its click listener only in onSuccess, because the handler takes the Bitmap
        // from the loaded drawable. Until then, and after a failed load, the row keeps the holder's
        // own listener, which does nothing, not one from an earlier bind.
        holder.parentLn.setOnClickListener(holder);
        // The placeholder animation shows while the image loads, and the loaded bitmap is what the
        // click handler copies.
        Picasso.get().load(imageUrl).placeholder(R.drawable.progress_animation).into(holder.iv_provider_icon, new Callback() {
            @Override
            public void onSuccess() {
                holder.parentLn.setOnClickListener(v -> {
                    // Activity is checked again at click time, so an inactive provider whose image
                    // loaded still cannot start a payment.
                    if (!active.equals("0")) {
                        // The cast expects the view's drawable to be the BitmapDrawable put there
                        // by the successful load.
                        providerImage = ((BitmapDrawable) holder.iv_provider_icon.getDrawable()).getBitmap();
                        // The static fields of both activities receive the encrypted name and id,
                        // whichever activity is hosting.
                        UserActivity.MOBILE_PROVIDER_NAME = item.getBillServiceName();
                        UserActivity.MOBILE_PROVIDER_PREFIX = item.getBillServiceId();
                        MerchantActivity.MOBILE_PROVIDER_NAME = item.getBillServiceName();
                        MerchantActivity.MOBILE_PROVIDER_PREFIX = item.getBillServiceId();
                        String paymentType = DESedeEncryption.getInstance().decrypt(item.getBillPaymentType());
                        // The category is read from the dashboard fragment's static field at click
                        // time, not when the row is bound.
                        String category = FragmentBillPaymentDashboard.category;

                        // numeric arguments are transaction action codes handled by the activity
                        if (category.equals(context.getString(R.string.tv_cable)) || category.equals(context.getString(R.string.others)) || paymentType.equalsIgnoreCase(context.getString(R.string.offline))) {
                            // A failed cast is only printed, which leaves offlineProviderImg at
                            // its previous value.
                            try {
                                offlineProviderImg = ((BitmapDrawable) holder.iv_provider_icon.getDrawable()).getBitmap();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            // City and address are stored decrypted, unlike the name and id stored
                            // further down.
                            providerCity = DESedeEncryption.getInstance().decrypt(item.getCity());
                            providerAddress = DESedeEncryption.getInstance().decrypt(item.getAddress());

                            // Any context that is not a UserActivity is cast to MerchantActivity.
                            if (context instanceof UserActivity) {
                                // For a user, a service id that decrypts to "1056" goes to
                                // meter-number validation instead of the offline provider flow;
                                // merchants always get the offline flow.
                                if (deSedeEncryption.decrypt(item.getBillServiceId()).equals("1056")) {
                                    ((UserActivity) context).eventActionTransaction(Constant.EVENT_TRANSACTION_VALIDATE_METER_NO, item, false);
                                } else {
                                    ((UserActivity) context).eventActionTransaction(Constant.EVENT_DASHBOARD_BILL_PAYMENT_OFFLINE_PROVIDER, item, false);
                                }
                            } else {
                                ((MerchantActivity) context).eventActionTransaction(Constant.EVENT_DASHBOARD_BILL_PAYMENT_OFFLINE_PROVIDER, item, false);
                            }
                        } else {
                            // The tapped row's provider is passed to the transaction.
                            if (context instanceof UserActivity) {
                                ((UserActivity) context).eventActionTransaction(Constant.EVENT_DASHBOARD_BILL_PAYMENT_PROVIDER, item, false);
                            } else {
                                ((MerchantActivity) context).eventActionTransaction(Constant.EVENT_DASHBOARD_BILL_PAYMENT_PROVIDER, item, false);
                            }
                        }
                        // Recorded after the activity call and in encrypted form, for both the
                        // offline and the regular route.
                        billServiceId = item.getBillServiceId();
                        providerName = item.getBillServiceName();
                    } else {
                        // Inactive rows show this dialog instead of navigating.
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Coming Soon..!")
                                .setContentText("Paying to this bill provider will come soon")
                                .show();
                    }
                });
            }

            @Override
            public void onError(Exception ex) {
                // Shows the no_image drawable in place of the placeholder.
                holder.iv_provider_icon.setImageResource(R.drawable.no_image);
            }
        });
    }

    /**
     * Indexes the displayed list, so a position refers to the currently filtered order.
     */
    public BillServicesBE getItem(int position) {
        return billServicesBEList.get(position);
    }

    @Override
    public int getItemCount() {
        return billServicesBEList.size();
    }

    public class BillPaymentProviderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.parent_item_bill_provider)
        LinearLayout parentLn;
        @BindView(R.id.iv_provider_icon)
        ImageView iv_provider_icon;
        @BindView(R.id.service_name)
        TextView service_name;
        @BindView(R.id.item_city)
        TextView item_city;
        @BindView(R.id.item_address)
        TextView item_address;

        public Context context;
        public String active;
        public BillServicesBE billServicesBE = null;
        public int position;
        /**
         * The original text colours are captured at creation, before any bind greys the views, and
         * are used to restore active rows.
         */
        ColorStateList nameColors, cityColors, addressColors;

        public BillPaymentProviderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            nameColors = service_name.getTextColors();
            cityColors = item_city.getTextColors();
            addressColors = item_address.getTextColors();
            // The whole item view also gets the holder's listener, which does nothing.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    //for filtering
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        billServicesBEList.clear();
        if (charText.length() == 0) {
            billServicesBEList.addAll(arraylist);
        } else {
            for (BillServicesBE wp : arraylist) {
                String service_name = deSedeEncryption.decrypt(wp.getBillServiceName());
                String city_name = deSedeEncryption.decrypt(wp.getCity());
                String addrs = deSedeEncryption.decrypt(wp.getAddress());

                // Matches any of the three decrypted fields case-insensitively in the default
                // locale; for example, "Main" becomes "main" and keeps a provider whose address is
                // "12 Main Road".
                if (service_name.toLowerCase(Locale.getDefault()).contains(charText) ||
                        city_name.toLowerCase(Locale.getDefault()).contains(charText) ||
                        addrs.toLowerCase(Locale.getDefault()).contains(charText)) {
                    billServicesBEList.add(wp);
                }
            }
        }
        // A full refresh is used because filtering can add and drop rows at any position.
        notifyDataSetChanged();
    }
}
