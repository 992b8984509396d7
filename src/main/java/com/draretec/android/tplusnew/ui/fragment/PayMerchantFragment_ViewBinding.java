/*
 * Binds the pay-merchant screen's inputs, labels, account spinner and layout containers to fields
 * of PayMerchantFragment by view id. It also wires four clickable views to the send, scanQrCode,
 * searchAccount and showCashiersBtn methods through debounced listeners. Each clickable view is
 * kept in its own field, so unbind can remove its listener after nulling every bound field.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class PayMerchantFragment_ViewBinding implements Unbinder {
    private PayMerchantFragment target;

    /**
     * One field per clicked view, in the same order the listeners are attached below. Each is used
     * only by unbind.
     */
    private View view7f090100;
    private View view7f0900fa;
    private View view7f0900fc;
    private View view7f0907da;

    public PayMerchantFragment_ViewBinding(final PayMerchantFragment target, View source) {
        this.target = target;

        View view;
        // et_account_number is bound to the view whose id is et_address, and it must be an
        // EditTextHack.
        target.et_account_number = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_account_number'", EditTextHack.class);
        target.tv_cashier_details = Utils.findRequiredViewAsType(source, R.id.tv_cashier_details, "field 'tv_cashier_details'", TextView.class);
        // et_cashier_details1 and et_cashier_id are looked up as TextView, so their layout views
        // only need to be TextView subclasses.
        target.et_cashier_details1 = Utils.findRequiredViewAsType(source, R.id.et_cashier_details1, "field 'et_cashier_details1'", TextView.class);
        target.tv_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tv_merchant_name'", TextView.class);
        target.tv_tplus_name = Utils.findRequiredViewAsType(source, R.id.tv_tplus_name, "field 'tv_tplus_name'", TextView.class);
        target.tv_tplus_acc = Utils.findRequiredViewAsType(source, R.id.tv_tplus_acc, "field 'tv_tplus_acc'", TextView.class);
        target.tv_merchant_acc = Utils.findRequiredViewAsType(source, R.id.tv_merchant_acc, "field 'tv_merchant_acc'", TextView.class);
        target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditTextHack.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        target.et_cashier_id = Utils.findRequiredViewAsType(source, R.id.et_cashier_id, "field 'et_cashier_id'", TextView.class);
        // The spinner must be an android.widget.Spinner, or the lookup fails.
        target.sp_account = Utils.findRequiredViewAsType(source, R.id.sp_account, "field 'sp_account'", Spinner.class);
        target.details_container_ln = Utils.findRequiredViewAsType(source, R.id.details_container_ln, "field 'details_container_ln'", LinearLayout.class);
        target.ln_tplus_container = Utils.findRequiredViewAsType(source, R.id.ln_tplus_container, "field 'ln_tplus_container'", LinearLayout.class);
        target.ln_pay_container = Utils.findRequiredViewAsType(source, R.id.ln_pay_container, "field 'ln_pay_container'", LinearLayout.class);
        target.buttons_container_ln = Utils.findRequiredViewAsType(source, R.id.buttons_container_ln, "field 'buttons_container_ln'", LinearLayout.class);
        // The discount container and its two texts are bound like the others, so the layout must
        // always contain them even when no offer is shown.
        target.discount_container_ln = Utils.findRequiredViewAsType(source, R.id.discount_container_ln, "field 'discount_container_ln'", LinearLayout.class);
        target.discount_tv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discount_tv'", TextView.class);
        target.offer_tv = Utils.findRequiredViewAsType(source, R.id.offer_tv, "field 'offer_tv'", TextView.class);
        // The send button calls send; the debounced listener ignores rapid repeat taps.
        view = Utils.findRequiredView(source, R.id.bt_send, "method 'send'");
        view7f090100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.send();
            }
        });
        // The QR scan button calls scanQrCode.
        view = Utils.findRequiredView(source, R.id.bt_scan_qr_code, "method 'scanQrCode'");
        view7f0900fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanQrCode();
            }
        });
        // The search button calls searchAccount.
        view = Utils.findRequiredView(source, R.id.bt_search, "method 'searchAccount'");
        view7f0900fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchAccount();
            }
        });
        // This is a text view, not a button, and a tap on it calls showCashiersBtn.
        view = Utils.findRequiredView(source, R.id.tv_show_cashiers, "method 'showCashiersBtn'");
        view7f0907da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showCashiersBtn();
            }
        });
    }

    @Override
    public void unbind() {
        PayMerchantFragment target = this.target;
        // unbind can run only once; the second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_account_number = null;
        target.tv_cashier_details = null;
        target.et_cashier_details1 = null;
        target.tv_merchant_name = null;
        target.tv_tplus_name = null;
        target.tv_tplus_acc = null;
        target.tv_merchant_acc = null;
        target.et_amount = null;
        target.tv_feature_title = null;
        target.et_cashier_id = null;
        target.sp_account = null;
        target.details_container_ln = null;
        target.ln_tplus_container = null;
        target.ln_pay_container = null;
        target.buttons_container_ln = null;
        target.discount_container_ln = null;
        target.discount_tv = null;
        target.offer_tv = null;

        // Each listener is removed before its field is nulled, so that the views no longer hold a
        // reference to the fragment through the listener.
        view7f090100.setOnClickListener(null);
        view7f090100 = null;
        view7f0900fa.setOnClickListener(null);
        view7f0900fa = null;
        view7f0900fc.setOnClickListener(null);
        view7f0900fc = null;
        view7f0907da.setOnClickListener(null);
        view7f0907da = null;
    }
}
