/*
 * Butter Knife binder for the SomBank validate-transfer fragment. The constructor looks up
 * required views by id, casts each to its declared type, and assigns them to the fragment's
 * fields. The two buttons are bound both as fields and as click targets: the search button calls
 * submitNumber and the transfer button calls send. Both button views are also kept in this binder
 * so that unbind can remove their listeners. unbind clears target first and then nulls every bound
 * field, so any later unbind throws.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.transfer_screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentMerchantSomBankValidateTransfer_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. It is set to null on unbind, which is also how a repeated unbind is
     * detected.
     */
    private FragmentMerchantSomBankValidateTransfer target;

    private View bt_search_meter_no_view;
    private View bt_transfer_view;

    @UiThread
    public FragmentMerchantSomBankValidateTransfer_ViewBinding(final FragmentMerchantSomBankValidateTransfer target, View source) {
        this.target = target;

        View view;
        // The account number field is looked up under R.id.et_address, so the layout must use that
        // id for it. A missing id or a view of another type throws at bind time, naming the field.
        target.et_account_number = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_account_number'", EditTextHack.class);
        target.et_sombank_amount = Utils.findRequiredViewAsType(source, R.id.et_sombank_amount, "field 'et_sombank_amount'", EditTextHack.class);
        target.tv_sombank_account_name = Utils.findRequiredViewAsType(source, R.id.tv_sombank_account_name, "field 'tv_sombank_account_name'", TextView.class);
        target.tv_sombank_account_mobile = Utils.findRequiredViewAsType(source, R.id.tv_sombank_account_mobile, "field 'tv_sombank_account_mobile'", TextView.class);
        target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditTextHack.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        // findRequiredView and castView are separate steps because the same view serves both as a
        // field and as a click source; the message names both for error reporting.
        view = Utils.findRequiredView(source, R.id.bt_search_meter_no, "field 'bt_search_meter_no' and method 'submitNumber'");
        target.bt_search_meter_no = Utils.castView(view, R.id.bt_search_meter_no, "field 'bt_search_meter_no'", AppCompatButton.class);
        bt_search_meter_no_view = view;
        // Clicks pass through DebouncingOnClickListener, which filters rapid repeated taps before
        // calling submitNumber.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.submitNumber();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_transfer, "field 'bt_transfer' and method 'send'");
        target.bt_transfer = Utils.castView(view, R.id.bt_transfer, "field 'bt_transfer'", AppCompatButton.class);
        bt_transfer_view = view;
        // Same pattern for the transfer button, whose click calls send.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.send();
            }
        });
        target.tv_accounts = Utils.findRequiredViewAsType(source, R.id.tv_accounts, "field 'tv_accounts'", TextView.class);
        target.sp_purpose = Utils.findRequiredViewAsType(source, R.id.sp_purpose, "field 'sp_purpose'", Spinner.class);
        // Bound with findRequiredView and no type check, so sp_purpose_bottom receives a plain
        // View.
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
    @CallSuper
    public void unbind() {
        FragmentMerchantSomBankValidateTransfer target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled in the order they were bound, and the fragment must not use them
        // after this point.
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

        // Listeners are detached from the kept views so they no longer call back into the
        // fragment.
        bt_search_meter_no_view.setOnClickListener(null);
        bt_search_meter_no_view = null;
        bt_transfer_view.setOnClickListener(null);
        bt_transfer_view = null;
    }
}
