/*
 * Connects FragmentSomBankMerchantStatement's ButterKnife fields and click handlers to views in
 * its layout. The constructor looks up each view by id, stores it in the fragment, and attaches
 * listeners that call searchSt, shareSt and onDatePicker. It keeps the four clickable views so
 * that unbind can remove their listeners and clear every field it set, after which the binding
 * cannot be used again.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.statement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentSomBankMerchantStatement_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value means unbind has already run.
     */
    private FragmentSomBankMerchantStatement target;

    /**
     * The four views that have listeners attached, kept only so unbind can detach them.
     */
    private View view7f09060c;
    private View view7f09063c;
    private View view7f0901de;
    private View view7f0901e9;

    /**
     * source must be the fragment's inflated layout; every lookup here is required and fails if
     * the id is missing or the view has another type.
     */
    public FragmentSomBankMerchantStatement_ViewBinding(FragmentSomBankMerchantStatement target, View source) {
        this.target = target;

        View view;
        // Fields such as st_header and printed_container are bound here even though the fragment
        // shown does not read them.
        target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", RelativeLayout.class);
        target.st_header = Utils.findRequiredViewAsType(source, R.id.st_header, "field 'st_header'", LinearLayout.class);
        target.printed_container = Utils.findRequiredViewAsType(source, R.id.printed_container, "field 'printed_container'", LinearLayout.class);
        target.buttons_container = Utils.findRequiredViewAsType(source, R.id.buttons_container, "field 'buttons_container'", LinearLayout.class);
        target.st_acc_tv = Utils.findRequiredViewAsType(source, R.id.st_acc_tv, "field 'st_acc_tv'", TextView.class);
        target.st_acc_name_tv = Utils.findRequiredViewAsType(source, R.id.st_acc_name_tv, "field 'st_acc_name_tv'", TextView.class);
        target.table_container = Utils.findRequiredViewAsType(source, R.id.table_container, "field 'table_container'", TableLayout.class);
        target.date_from_tv = Utils.findRequiredViewAsType(source, R.id.date_from_tv, "field 'date_from_tv'", TextView.class);
        target.date_to_tv = Utils.findRequiredViewAsType(source, R.id.date_to_tv, "field 'date_to_tv'", TextView.class);
        target.msg_info_tv = Utils.findRequiredViewAsType(source, R.id.msg_info_tv, "field 'msg_info_tv'", TextView.class);
        // The search button is both stored in a field and given a listener, so one lookup serves
        // both.
        view = Utils.findRequiredView(source, R.id.search_st_btn, "field 'search_st_btn' and method 'searchSt'");
        target.search_st_btn = Utils.castView(view, R.id.search_st_btn, "field 'search_st_btn'", AppCompatButton.class);
        view7f09060c = view;
        // A debouncing listener, so a quick double tap does not start two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchSt();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_statment_btn, "field 'share_statment_btn' and method 'shareSt'");
        target.share_statment_btn = Utils.castView(view, R.id.share_statment_btn, "field 'share_statment_btn'", AppCompatButton.class);
        view7f09063c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareSt();
            }
        });
        // The date rows have no field; they are only looked up to attach a listener.
        view = Utils.findRequiredView(source, R.id.date_from_ln, "method 'onDatePicker'");
        view7f0901de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is cast to LinearLayout so onDatePicker can read its id and
                // tell the start row from the end row.
                target.onDatePicker(Utils.castParam(p0, "doClick", 0, "onDatePicker", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.date_to_ln, "method 'onDatePicker'");
        view7f0901e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDatePicker(Utils.castParam(p0, "doClick", 0, "onDatePicker", 0, LinearLayout.class));
            }
        });
    }

    @Override
    public void unbind() {
        FragmentSomBankMerchantStatement target = this.target;
        // A second call throws instead of failing with a null pointer on the cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.no_data_found = null;
        target.st_header = null;
        target.printed_container = null;
        target.buttons_container = null;
        target.st_acc_tv = null;
        target.st_acc_name_tv = null;
        target.table_container = null;
        target.date_from_tv = null;
        target.date_to_tv = null;
        target.msg_info_tv = null;
        target.search_st_btn = null;
        target.share_statment_btn = null;

        // Detaching each listener stops it from keeping a reference to the fragment after unbind.
        view7f09060c.setOnClickListener(null);
        view7f09060c = null;
        view7f09063c.setOnClickListener(null);
        view7f09063c = null;
        view7f0901de.setOnClickListener(null);
        view7f0901de = null;
        view7f0901e9.setOnClickListener(null);
        view7f0901e9 = null;
    }
}
