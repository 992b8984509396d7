/*
 * Binds BankPaymentFragment to its inflated layout with the same twenty id-to-field lookups as the
 * BankPaymentFragment2 binding: spinners, EditTextHack inputs, labels, containers and three
 * buttons. Only fields are assigned and no listeners are set, so unbind just clears them. The
 * constructor needs the fragment's root view and must run before the fragment touches any bound
 * field. unbind may be called once, after which target is null and every field is null.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

/**
 * Lookups require each id to be present and of the stated class; if either check fails, binding
 * stops with an exception.
 */
public class BankPaymentFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the binding as already cleared.
     */
    private BankPaymentFragment target;

    public BankPaymentFragment_ViewBinding(BankPaymentFragment target, View source) {
        this.target = target;

        target.sp_select_provider = Utils.findRequiredViewAsType(source, R.id.sp_select_provider, "field 'sp_select_provider'", Spinner.class);
        // et_enter_account, et_remarks and et_amount must be EditTextHack views in the layout, or
        // the typed lookup fails.
        target.et_enter_account = Utils.findRequiredViewAsType(source, R.id.et_enter_account, "field 'et_enter_account'", EditTextHack.class);
        target.details_container_ln = Utils.findRequiredViewAsType(source, R.id.details_container_ln, "field 'details_container_ln'", LinearLayout.class);
        target.tv_provider_name = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'tv_provider_name'", TextView.class);
        target.tv_account_name = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tv_account_name'", TextView.class);
        target.tv_account_id = Utils.findRequiredViewAsType(source, R.id.tv_account_id, "field 'tv_account_id'", TextView.class);
        target.discount_tv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discount_tv'", TextView.class);
        target.offer_tv = Utils.findRequiredViewAsType(source, R.id.offer_tv, "field 'offer_tv'", TextView.class);
        target.discount_container_ln = Utils.findRequiredViewAsType(source, R.id.discount_container_ln, "field 'discount_container_ln'", LinearLayout.class);
        target.ln_pay_container = Utils.findRequiredViewAsType(source, R.id.ln_pay_container, "field 'ln_pay_container'", LinearLayout.class);
        target.sp_purpose = Utils.findRequiredViewAsType(source, R.id.sp_purpose, "field 'sp_purpose'", Spinner.class);
        target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditTextHack.class);
        target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditTextHack.class);
        // bt_pay, bt_search and bt_scan_qr_code are stored as fields only; no click listener is
        // attached to them here.
        target.bt_pay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'bt_pay'", AppCompatButton.class);
        target.buttons_container_ln = Utils.findRequiredViewAsType(source, R.id.buttons_container_ln, "field 'buttons_container_ln'", LinearLayout.class);
        target.bt_search = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'bt_search'", AppCompatButton.class);
        target.bt_scan_qr_code = Utils.findRequiredViewAsType(source, R.id.bt_scan_qr_code, "field 'bt_scan_qr_code'", AppCompatButton.class);
        // Unlike the other containers, ln_provider_container must be a RelativeLayout.
        target.ln_provider_container = Utils.findRequiredViewAsType(source, R.id.ln_provider_container, "field 'ln_provider_container'", RelativeLayout.class);
        target.account_id_container_ln = Utils.findRequiredViewAsType(source, R.id.account_id_container_ln, "field 'account_id_container_ln'", LinearLayout.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    }

    @Override
    public void unbind() {
        BankPaymentFragment target = this.target;
        // Guards against a repeated unbind by throwing instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing all twenty fields removes the fragment's hold on the destroyed view tree.
        target.sp_select_provider = null;
        target.et_enter_account = null;
        target.details_container_ln = null;
        target.tv_provider_name = null;
        target.tv_account_name = null;
        target.tv_account_id = null;
        target.discount_tv = null;
        target.offer_tv = null;
        target.discount_container_ln = null;
        target.ln_pay_container = null;
        target.sp_purpose = null;
        target.et_remarks = null;
        target.et_amount = null;
        target.bt_pay = null;
        target.buttons_container_ln = null;
        target.bt_search = null;
        target.bt_scan_qr_code = null;
        target.ln_provider_container = null;
        target.account_id_container_ln = null;
        target.tv_feature_title = null;
    }
}
