/*
 * Binds the views of MobileMoneyNewFragment's layout into the fragment's fields and attaches click
 * handlers that call its submitNumber, send, searchConatcts and showD methods. The constructor
 * must run once the layout is inflated, before the fragment touches any bound field. unbind
 * reverses every field assignment and listener, and it may be called only once per binding. Each
 * of the four clickable views is also kept in a field of this class, so unbind can still detach
 * its listener after the fragment's own fields are nulled.
 */
package com.draretec.android.tplusnew.ui.fragment.mobile_money;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class MobileMoneyNewFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bindings; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private MobileMoneyNewFragment target;

    /**
     * These four fields hold the clickable views only so that unbind can remove their listeners,
     * because the fragment's matching fields are cleared first.
     */
    private View searchMeterNoView;
    private View sendView;
    private View contactsView;
    private View servicePrefixView;

    public MobileMoneyNewFragment_ViewBinding(final MobileMoneyNewFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call looks the id up under source and throws an
        // IllegalStateException naming the quoted field when the view is absent or has another
        // type, so a layout lacking any of these ids fails here instead of leaving a null field.
        target.mobile_et_container = Utils.findRequiredViewAsType(source, R.id.mobile_et_container, "field 'mobile_et_container'", LinearLayout.class);
        // Field and id names differ here: et_account_number is filled from R.id.et_address, so
        // renaming either side must keep this mapping.
        target.et_account_number = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_account_number'", EditTextHack.class);
        target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditTextHack.class);
        target.tv_account_name = Utils.findRequiredViewAsType(source, R.id.tv_sombank_account_name, "field 'tv_account_name'", EditTextHack.class);
        target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditTextHack.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);

        View view;
        // The view is fetched once and reused for the typed field, the stored field and the
        // listener, so the button the fragment holds is the same object that triggers
        // submitNumber.
        view = Utils.findRequiredView(source, R.id.bt_search_meter_no, "field 'bt_search_meter_no' and method 'submitNumber'");
        target.bt_search_meter_no = Utils.castView(view, R.id.bt_search_meter_no, "field 'bt_search_meter_no'", AppCompatButton.class);
        searchMeterNoView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
        // re-enabled it, so a rapid double tap runs submitNumber once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is the final constructor parameter captured by this anonymous class, so
                // the listener keeps the fragment reachable until unbind removes it.
                target.submitNumber();
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_send, "field 'bt_send' and method 'send'");
        target.bt_send = Utils.castView(view, R.id.bt_send, "field 'bt_send'", AppCompatButton.class);
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.send();
            }
        });

        target.sp_purpose = Utils.findRequiredViewAsType(source, R.id.sp_purpose, "field 'sp_purpose'", Spinner.class);
        // sp_purpose_bottom is bound as a plain View with no type check, so any view type under
        // that id satisfies it.
        target.sp_purpose_bottom = Utils.findRequiredView(source, R.id.sp_purpose_bottom, "field 'sp_purpose_bottom'");

        view = Utils.findRequiredView(source, R.id.iv_contacts, "field 'iv_contacts' and method 'searchConatcts'");
        target.iv_contacts = Utils.castView(view, R.id.iv_contacts, "field 'iv_contacts'", ImageView.class);
        contactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchConatcts();
            }
        });

        target.rg_airtime_cash = Utils.findRequiredViewAsType(source, R.id.rg_airtime_cash, "field 'rg_airtime_cash'", LinearLayout.class);
        target.rd_cash = Utils.findRequiredViewAsType(source, R.id.rd_cash, "field 'rd_cash'", RadioButton.class);
        target.rd_airtime = Utils.findRequiredViewAsType(source, R.id.rd_airtime, "field 'rd_airtime'", RadioButton.class);

        target.et_account_first_name = Utils.findRequiredViewAsType(source, R.id.et_mobilemoney_first_name, "field 'et_account_first_name'", TextView.class);
        target.et_account_middle_name = Utils.findRequiredViewAsType(source, R.id.et_mobilemoney_middle_name, "field 'et_account_middle_name'", TextView.class);
        target.et_account_last_name = Utils.findRequiredViewAsType(source, R.id.et_mobilemoney_last_name, "field 'et_account_last_name'", TextView.class);

        target.tv_provider_name = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'tv_provider_name'", TextView.class);
        target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
        target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
        target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
        target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tv_currency'", TextView.class);

        // et_service_prefix is a TextView that acts as a button here: tapping it calls showD on
        // the fragment.
        view = Utils.findRequiredView(source, R.id.et_service_prefix, "field 'et_service_prefix' and method 'showD'");
        target.et_service_prefix = Utils.castView(view, R.id.et_service_prefix, "field 'et_service_prefix'", TextView.class);
        servicePrefixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showD();
            }
        });
    }

    @Override
    public void unbind() {
        MobileMoneyNewFragment target = this.target;
        // A second call fails here because the first call set target to null before clearing
        // anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields lets the fragment release its view references, because the fragment
        // object may outlive its destroyed view.
        target.mobile_et_container = null;
        target.et_account_number = null;
        target.et_amount = null;
        target.tv_account_name = null;
        target.et_message = null;
        target.tv_feature_title = null;
        target.bt_search_meter_no = null;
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

        target.tv_provider_name = null;
        target.tv_rate = null;
        target.tv_max = null;
        target.tv_min = null;
        target.tv_currency = null;
        target.et_service_prefix = null;

        // The listeners are removed through the stored views because the fragment's matching
        // fields were nulled above; this also drops each anonymous listener's hold on the
        // fragment.
        searchMeterNoView.setOnClickListener(null);
        searchMeterNoView = null;

        sendView.setOnClickListener(null);
        sendView = null;

        contactsView.setOnClickListener(null);
        contactsView = null;

        servicePrefixView.setOnClickListener(null);
        servicePrefixView = null;
    }
}
