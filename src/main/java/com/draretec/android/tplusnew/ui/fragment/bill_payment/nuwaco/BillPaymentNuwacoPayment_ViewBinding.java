/*
 * Connects BillPaymentNuwacoPayment to its inflated layout through ButterKnife. The constructor
 * looks up each view by id, assigns it to the fragment's field, and attaches click listeners that
 * call submitNumber, okBtnClickE and payBill. Every lookup is required, so a layout lacking any of
 * these ids makes binding throw instead of leaving a null field. The three clickable views are
 * kept in fields so unbind can detach their listeners. unbind may run once per binding; it clears
 * every bound field on the fragment and drops the target reference.
 */
package com.draretec.android.tplusnew.ui.fragment.bill_payment.nuwaco;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class BillPaymentNuwacoPayment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already released.
     */
    private BillPaymentNuwacoPayment target;

    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    private View view7f0900f4;
    private View view7f0900fe;
    private View view7f0900f7;

    public BillPaymentNuwacoPayment_ViewBinding(final BillPaymentNuwacoPayment target, View source) {
        this.target = target;

        target.info_ln_container = Utils.findRequiredViewAsType(source, R.id.info_ln_container, "field 'info_ln_container'", LinearLayout.class);
        target.validate_meter_container = Utils.findRequiredViewAsType(source, R.id.validate_meter_container, "field 'validate_meter_container'", LinearLayout.class);
        target.ln_success_container = Utils.findRequiredViewAsType(source, R.id.ln_success_container, "field 'ln_success_container'", LinearLayout.class);

        target.et_bill_refno = Utils.findRequiredViewAsType(source, R.id.et_bill_refno, "field 'et_bill_refno'", EditTextHack.class);
        target.et_pay_amount = Utils.findRequiredViewAsType(source, R.id.et_pay_amount, "field 'et_pay_amount'", EditTextHack.class);
        target.ben_balance = Utils.findRequiredViewAsType(source, R.id.ben_balance, "field 'ben_balance'", TextView.class);
        target.ben_name = Utils.findRequiredViewAsType(source, R.id.ben_name, "field 'ben_name'", TextView.class);

        View view;
        // bt_search_bill is both a field and a click target, so it is found once as a plain View,
        // then cast and given a listener.
        view = Utils.findRequiredView(source, R.id.bt_search_bill, "field 'bt_search_bill' and method 'submitNumber'");
        target.bt_search_bill = Utils.castView(view, R.id.bt_search_bill, "field 'bt_search_bill'", Button.class);
        view7f0900fe = view;
        // DebouncingOnClickListener adds ButterKnife's own click debouncing on top of the
        // handleClickQueue check inside each target method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitNumber();
            }
        });

        target.provider_image = Utils.findRequiredViewAsType(source, R.id.provider_image, "field 'provider_image'", ImageView.class);
        target.success_text = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'success_text'", TextView.class);
        target.tv_provider_name = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'tv_provider_name'", TextView.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
        target.scroll_container = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scroll_container'", ScrollView.class);

        // bt_ok and bt_pay_bill are not fields on the fragment; they are looked up only to attach
        // listeners.
        view = Utils.findRequiredView(source, R.id.bt_ok, "method 'okBtnClickE'");
        view7f0900f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.okBtnClickE();
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_pay_bill, "method 'payBill'");
        view7f0900f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.payBill();
            }
        });
    }

    @Override
    public void unbind() {
        BillPaymentNuwacoPayment target = this.target;
        // A second call to unbind throws instead of silently succeeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.info_ln_container = null;
        target.validate_meter_container = null;
        target.ln_success_container = null;
        target.et_bill_refno = null;
        target.et_pay_amount = null;
        target.ben_balance = null;
        target.ben_name = null;
        target.bt_search_bill = null;
        target.provider_image = null;
        target.success_text = null;
        target.tv_provider_name = null;
        target.tv_feature_title = null;
        target.tv_label = null;
        target.scroll_container = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so released
        // views no longer call into it.
        view7f0900fe.setOnClickListener(null);
        view7f0900fe = null;
        view7f0900f4.setOnClickListener(null);
        view7f0900f4 = null;
        view7f0900f7.setOnClickListener(null);
        view7f0900f7 = null;
    }
}
