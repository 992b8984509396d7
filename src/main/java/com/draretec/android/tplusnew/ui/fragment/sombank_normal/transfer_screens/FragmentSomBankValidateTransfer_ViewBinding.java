/*
 * Connects the views of one inflated layout to the fields of a FragmentSomBankValidateTransfer and
 * wires two of its buttons to its methods. The constructor looks up each view by id, casts it to
 * the field's type and stores it on the target. It also installs debounced click listeners that
 * call submitNumber and send. unbind reverses this by clearing every field and both listeners, and
 * it may run only once per binding, since a second call finds the target already null and throws.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens;

import android.view.View;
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

public class FragmentSomBankValidateTransfer_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; a null value afterwards marks this binding as cleared.
     */
    private FragmentSomBankValidateTransfer target;

    /**
     * The two clickable views are kept here so unbind can still remove their listeners after the
     * target's fields have been nulled.
     */
    private View searchMeterNoView;
    private View transferView;

    public FragmentSomBankValidateTransfer_ViewBinding(final FragmentSomBankValidateTransfer target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing from the source or the view has
        // another type, so a layout without these views cannot be bound at all; the description
        // string only feeds that error message.
        target.et_account_number = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_account_number'", EditTextHack.class);
        target.et_sombank_amount = Utils.findRequiredViewAsType(source, R.id.et_sombank_amount, "field 'et_sombank_amount'", EditTextHack.class);
        target.tv_sombank_account_name = Utils.findRequiredViewAsType(source, R.id.tv_sombank_account_name, "field 'tv_sombank_account_name'", TextView.class);
        target.tv_sombank_account_mobile = Utils.findRequiredViewAsType(source, R.id.tv_sombank_account_mobile, "field 'tv_sombank_account_mobile'", TextView.class);
        target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditTextHack.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);

        // The button is looked up as a plain View first and then cast, because the same instance
        // serves both as the field and as the holder of the click listener.
        view = Utils.findRequiredView(source, R.id.bt_search_meter_no, "field 'bt_search_meter_no' and method 'submitNumber'");
        target.bt_search_meter_no = Utils.castView(view, R.id.bt_search_meter_no, "field 'bt_search_meter_no'", AppCompatButton.class);
        searchMeterNoView = view;
        // The debouncing listener drops a click that follows another before the main thread has
        // reset it, so a quick double tap calls submitNumber once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitNumber();
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_transfer, "field 'bt_transfer' and method 'send'");

        target.bt_transfer = Utils.castView(view, R.id.bt_transfer, "field 'bt_transfer'", AppCompatButton.class);
        transferView = view;
        // Same debounce for the transfer button, whose click calls send.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.send();
            }
        });

        target.tv_accounts = Utils.findRequiredViewAsType(source, R.id.tv_accounts, "field 'tv_accounts'", TextView.class);
        target.sp_purpose = Utils.findRequiredViewAsType(source, R.id.sp_purpose, "field 'sp_purpose'", Spinner.class);
        // This field is stored as a plain View, with no type check.
        target.sp_purpose_bottom = Utils.findRequiredView(source, R.id.sp_purpose_bottom, "field 'sp_purpose_bottom'");
        target.rg_airtime_cash = Utils.findRequiredViewAsType(source, R.id.rg_airtime_cash, "field 'rg_airtime_cash'", LinearLayout.class);
        target.accounts_container_ln = Utils.findRequiredViewAsType(source, R.id.accounts_container_ln, "field 'accounts_container_ln'", LinearLayout.class);
        target.rd_cash = Utils.findRequiredViewAsType(source, R.id.rd_cash, "field 'rd_cash'", RadioButton.class);
        target.rd_airtime = Utils.findRequiredViewAsType(source, R.id.rd_airtime, "field 'rd_airtime'", RadioButton.class);
        target.search_by_account = Utils.findRequiredViewAsType(source, R.id.search_by_account, "field 'search_by_account'", RadioButton.class);
        target.search_by_mobile = Utils.findRequiredViewAsType(source, R.id.search_by_mobile, "field 'search_by_mobile'", RadioButton.class);
        target.response_container_ln = Utils.findRequiredViewAsType(source, R.id.response_container_ln, "field 'response_container_ln'", LinearLayout.class);
        target.radio_groups_container_ln = Utils.findRequiredViewAsType(source, R.id.radio_groups_container_ln, "field 'radio_groups_container_ln'", LinearLayout.class);
        target.fr_acc_name_tv = Utils.findRequiredViewAsType(source, R.id.fr_acc_name_tv, "field 'fr_acc_name_tv'", TextView.class);
        target.fr_acc_number_tv = Utils.findRequiredViewAsType(source, R.id.fr_acc_number_tv, "field 'fr_acc_number_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        FragmentSomBankValidateTransfer target = this.target;
        // A second unbind on the same binding throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_account_number = null;
        target.et_sombank_amount = null;
        target.tv_sombank_account_name = null;
        target.tv_sombank_account_mobile = null;
        target.et_message = null;
        target.tv_feature_title = null;
        target.bt_search_meter_no = null;
        target.bt_transfer = null;
        target.tv_accounts = null;
        target.sp_purpose = null;
        target.sp_purpose_bottom = null;
        target.rg_airtime_cash = null;
        target.accounts_container_ln = null;
        target.rd_cash = null;
        target.rd_airtime = null;
        target.search_by_account = null;
        target.search_by_mobile = null;
        target.response_container_ln = null;
        target.radio_groups_container_ln = null;
        target.fr_acc_name_tv = null;
        target.fr_acc_number_tv = null;

        // Removing the listeners drops the anonymous objects that still hold a reference to the
        // fragment.
        searchMeterNoView.setOnClickListener(null);
        searchMeterNoView = null;
        transferView.setOnClickListener(null);
        transferView = null;
    }
}
