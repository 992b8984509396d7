/*
 * Wires MobileMoneyNewFragment's annotated fields and click handlers to the inflated layout. bind
 * looks up each view in source by resource id, casts it to the field's type, stores it on target,
 * and attaches debounced click listeners that call the fragment's send, searchConatcts and
 * submitNumber methods. unbind clears the stored view fields. bind must run before any fragment
 * code touches these fields. Every lookup is required, so a layout lacking one of the ids fails at
 * bind time, with the description string naming the field.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class MobileMoneyNewFragment$$ViewBinder<T extends MobileMoneyNewFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each required lookup is followed by a cast to the declared field type, so a view of the
     * wrong class also fails here rather than later in the fragment.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The fragment's et_phone field is bound to the et_account_number view; the string
        // argument only labels the field in the failure message.
        view = finder.findRequiredView(source, R.id.et_account_number, "field 'et_phone'");
        target.et_phone = finder.castView(view, R.id.et_account_number, "field 'et_phone'");
        view = finder.findRequiredView(source, R.id.et_amount, "field 'et_amount'");
        target.et_amount = finder.castView(view, R.id.et_amount, "field 'et_amount'");
        view = finder.findRequiredView(source, R.id.tv_sombank_account_name, "field 'tv_account_name'");
        target.tv_account_name = finder.castView(view, R.id.tv_sombank_account_name, "field 'tv_account_name'");

        view = finder.findRequiredView(source, R.id.et_message, "field 'et_message'");
        target.et_message = finder.castView(view, R.id.et_message, "field 'et_message'");
        view = finder.findRequiredView(source, R.id.tv_feature_title, "field 'tv_feature_title'");
        target.tv_feature_title = finder.castView(view, R.id.tv_feature_title, "field 'tv_feature_title'");
        // This one view is both the bt_send field and the trigger for send, so a single lookup
        // feeds the cast and the listener.
        view = finder.findRequiredView(source, R.id.bt_send, "field 'bt_send' and method 'send'");
        target.bt_send = finder.castView(view, R.id.bt_send, "field 'bt_send'");
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
        // ignores the clicked view and calls target.send.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    final View p0
            ) {
                target.send();
            }
        });
        view = finder.findRequiredView(source, R.id.sp_purpose, "field 'sp_purpose'");
        target.sp_purpose = finder.castView(view, R.id.sp_purpose, "field 'sp_purpose'");view = finder.findRequiredView(source, R.id.sp_purpose_bottom, "field 'sp_purpose_bottom'");
        // sp_purpose_bottom is declared as a plain View, so the looked-up view is stored without a
        // cast.
        target.sp_purpose_bottom = view;
        view = finder.findRequiredView(source, R.id.iv_contacts, "field 'iv_contacts' and method 'searchConatcts'");
        target.iv_contacts = finder.castView(view, R.id.iv_contacts, "field 'iv_contacts'");
        view.setOnClickListener(new DebouncingOnClickListener() {;
            @Override public void doClick(
                    final View p0
            ) {
                target.searchConatcts();
            }
        });
        view = finder.findRequiredView(source, R.id.rg_airtime_cash, "field 'rg_airtime_cash'");
        target.rg_airtime_cash = finder.castView(view, R.id.rg_airtime_cash, "field 'rg_airtime_cash'");
        view = finder.findRequiredView(source, R.id.rd_cash, "field 'rd_cash'");
        target.rd_cash = finder.castView(view, R.id.rd_cash, "field 'rd_cash'");
        view = finder.findRequiredView(source, R.id.rd_airtime, "field 'rd_airtime'");
        target.rd_airtime = finder.castView(view, R.id.rd_airtime, "field 'rd_airtime'");

        view = finder.findRequiredView(source, R.id.et_mobilemoney_first_name, "field 'et_account_first_name'");
        target.et_account_first_name = finder.castView(view, R.id.et_mobilemoney_first_name, "field 'et_account_first_name'");

        view = finder.findRequiredView(source, R.id.et_mobilemoney_middle_name, "field 'et_account_middle_name'");
        target.et_account_middle_name = finder.castView(view, R.id.et_mobilemoney_middle_name, "field 'et_account_middle_name'");

        view = finder.findRequiredView(source, R.id.et_mobilemoney_last_name, "field 'et_account_last_name'");
        target.et_account_last_name = finder.castView(view, R.id.et_mobilemoney_last_name, "field 'et_account_last_name'");


        view = finder.findRequiredView(source, R.id.et_service_prefix, "field 'et_service_prefix'");
        target.et_service_prefix = finder.castView(view, R.id.et_service_prefix, "field 'et_service_prefix'");
        // bt_search_meter_no has no field on the fragment; it is looked up only to attach the
        // submitNumber click handler.
        view = finder.findRequiredView(source, R.id.bt_search_meter_no, "method 'submitNumber'");
        view.setOnClickListener(new DebouncingOnClickListener() {;
            @Override public void doClick(
                    final View p0
            ) {
                target.submitNumber();
            }
        });
    }

    /**
     * Nulls all sixteen fields set in bind; the click listeners are left attached to their views.
     */
    @Override public void unbind(final T target) {
        target.et_phone = null;
        target.et_amount = null;
        target.tv_account_name = null;
        target.et_message = null;
        target.tv_feature_title = null;
        target.bt_send = null;
        target.sp_purpose = null;
        target.sp_purpose_bottom = null;
        target.iv_contacts = null;
        target.rg_airtime_cash = null;
        target.rd_cash = null;
        target.rd_airtime = null;
        target.et_account_first_name = null;
        target.et_account_middle_name = null;
        target.et_account_last_name = null;
        target.et_service_prefix = null;
    }
}
