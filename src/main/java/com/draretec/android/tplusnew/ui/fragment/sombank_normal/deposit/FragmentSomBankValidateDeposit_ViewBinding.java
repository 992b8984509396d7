/*
 * Connects a FragmentSomBankValidateDeposit to the views of its inflated layout. The constructor
 * looks up each required view by resource id, casts it to the declared type and stores it in the
 * matching fragment field. It also wires two buttons to the fragment's submitNumber and send
 * methods. unbind reverses all of this by nulling every field and detaching both listeners, and it
 * may run only once per binding. The constructor must run after the layout exists, because every
 * lookup is required and fails when the view is absent.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.deposit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentSomBankValidateDeposit_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null marks bindings that were already cleared.
     */
    private FragmentSomBankValidateDeposit target;

    /**
     * Keeps the view given the submitNumber listener so that unbind can detach it; the field below
     * does the same for the send button.
     */
    private View view7f0900ff;
    private View view7f090100;

    /**
     * Each Utils lookup takes a description string, which names the field (and method) in the
     * error raised when the id is missing or the view has another type.
     */
    public FragmentSomBankValidateDeposit_ViewBinding(final FragmentSomBankValidateDeposit target, View source) {
        this.target = target;

        View view;
        // The et_account_number field is looked up under the id et_address, so the layout must
        // contain a view with that id.
        target.et_account_number = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_account_number'", EditTextHack.class);
        target.et_sombank_amount = Utils.findRequiredViewAsType(source, R.id.et_sombank_amount, "field 'et_sombank_amount'", EditTextHack.class);
        target.tv_sombank_account_name = Utils.findRequiredViewAsType(source, R.id.tv_sombank_account_name, "field 'tv_sombank_account_name'", EditTextHack.class);
        target.tv_sombank_account_mobile = Utils.findRequiredViewAsType(source, R.id.tv_sombank_account_mobile, "field 'tv_sombank_account_mobile'", EditTextHack.class);
        target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditTextHack.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        // This view is both stored in a field and given a click handler, so the description names
        // both the field and submitNumber.
        view = Utils.findRequiredView(source, R.id.bt_search_meter_no, "field 'bt_search_meter_no' and method 'submitNumber'");
        target.bt_search_meter_no = Utils.castView(view, R.id.bt_search_meter_no, "field 'bt_search_meter_no'", AppCompatButton.class);
        view7f0900ff = view;
        // A DebouncingOnClickListener drops repeated taps that arrive in quick succession, so one
        // burst of taps calls submitNumber once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitNumber();
            }
        });
        // Same pattern as above: bt_send is stored and its taps are routed to send.
        view = Utils.findRequiredView(source, R.id.bt_send, "field 'bt_send' and method 'send'");
        target.bt_send = Utils.castView(view, R.id.bt_send, "field 'bt_send'", AppCompatButton.class);
        view7f090100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.send();
            }
        });
        target.sp_purpose = Utils.findRequiredViewAsType(source, R.id.sp_purpose, "field 'sp_purpose'", Spinner.class);
        target.rg_airtime_cash = Utils.findRequiredViewAsType(source, R.id.rg_airtime_cash, "field 'rg_airtime_cash'", LinearLayout.class);
        target.rd_cash = Utils.findRequiredViewAsType(source, R.id.rd_cash, "field 'rd_cash'", RadioButton.class);
        target.rd_airtime = Utils.findRequiredViewAsType(source, R.id.rd_airtime, "field 'rd_airtime'", RadioButton.class);
        target.et_account_middle_name = Utils.findRequiredViewAsType(source, R.id.et_mobilemoney_middle_name, "field 'et_account_middle_name'", TextView.class);
        target.et_account_last_name = Utils.findRequiredViewAsType(source, R.id.et_mobilemoney_last_name, "field 'et_account_last_name'", TextView.class);
        target.search_by_account = Utils.findRequiredViewAsType(source, R.id.search_by_account, "field 'search_by_account'", RadioButton.class);
        target.search_by_mobile = Utils.findRequiredViewAsType(source, R.id.search_by_mobile, "field 'search_by_mobile'", RadioButton.class);
        target.purpose_holder = Utils.findRequiredViewAsType(source, R.id.purpose_holder, "field 'purpose_holder'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FragmentSomBankValidateDeposit target = this.target;
        // A second call finds target already null and throws, rather than touching the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_account_number = null;
        target.et_sombank_amount = null;
        target.tv_sombank_account_name = null;
        target.tv_sombank_account_mobile = null;
        target.et_message = null;
        target.tv_feature_title = null;
        target.bt_search_meter_no = null;
        target.bt_send = null;
        target.sp_purpose = null;
        target.rg_airtime_cash = null;
        target.rd_cash = null;
        target.rd_airtime = null;
        target.et_account_middle_name = null;
        target.et_account_last_name = null;
        target.search_by_account = null;
        target.search_by_mobile = null;
        target.purpose_holder = null;

        // Both listeners capture target. Detaching them stops a later tap from calling
        // submitNumber or send on a fragment whose fields are now null.
        view7f0900ff.setOnClickListener(null);
        view7f0900ff = null;
        view7f090100.setOnClickListener(null);
        view7f090100 = null;
    }
}
