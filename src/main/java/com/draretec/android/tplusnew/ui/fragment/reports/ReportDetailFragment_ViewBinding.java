/*
 * Connects ReportDetailFragment's annotated fields and click methods to views in an inflated
 * layout, and undoes that on unbind. The constructor looks up each required view by id, casts it
 * to the field's type and attaches debouncing click listeners that call search, shareStatement or
 * onDatePicker. The four clicked views are kept in fields so unbind can detach their listeners.
 * unbind clears the fragment's view fields and may run only once.
 */
package com.draretec.android.tplusnew.ui.fragment.reports;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class ReportDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ReportDetailFragment target;

    /**
     * Views that carry click listeners, kept only so unbind can remove them.
     */
    private View view7f0901e9;
    private View view7f0901de;
    private View view7f09060c;
    private View view7f09063c;

    public ReportDetailFragment_ViewBinding(final ReportDetailFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field when the id is missing or the view
        // has another type, so the layout and the fields must stay in step.
        target.press_button_ln = Utils.findRequiredViewAsType(source, R.id.press_button_ln, "field 'press_button_ln'", LinearLayout.class);
        target.table_container = Utils.findRequiredViewAsType(source, R.id.table_container, "field 'table_container'", TableLayout.class);
        // The search and share buttons are both a field and a click target, so one lookup serves
        // the cast and the listener.
        view = Utils.findRequiredView(source, R.id.search_st_btn, "field 'search_st_btn' and method 'search'");
        target.search_st_btn = Utils.castView(view, R.id.search_st_btn, "field 'search_st_btn'", AppCompatButton.class);
        view7f09060c = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession; for
        // search this adds to the fragment's own click-time check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_statment_btn, "field 'share_statment_btn' and method 'shareStatement'");
        target.share_statment_btn = Utils.castView(view, R.id.share_statment_btn, "field 'share_statment_btn'", AppCompatButton.class);
        view7f09063c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareStatement();
            }
        });
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        target.bt_start_date = Utils.findRequiredViewAsType(source, R.id.bt_start_date, "field 'bt_start_date'", TextView.class);
        target.bt_end_date = Utils.findRequiredViewAsType(source, R.id.bt_end_date, "field 'bt_end_date'", TextView.class);
        target.rg_report_category = Utils.findRequiredViewAsType(source, R.id.rg_report_category, "field 'rg_report_category'", RadioGroup.class);
        target.rv_report = Utils.findRequiredViewAsType(source, R.id.rv_detail_rpt, "field 'rv_report'", RecyclerView.class);
        target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
        target.st_acc_name_tv = Utils.findRequiredViewAsType(source, R.id.st_acc_name_tv, "field 'st_acc_name_tv'", TextView.class);
        target.st_acc_tv = Utils.findRequiredViewAsType(source, R.id.st_acc_tv, "field 'st_acc_tv'", TextView.class);
        // The two date rows have no field and are looked up only to call onDatePicker, which
        // receives the clicked row cast to LinearLayout so it can read its id.
        view = Utils.findRequiredView(source, R.id.date_from_ln, "method 'onDatePicker'");
        view7f0901de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDatePicker(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onDatePicker", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.date_to_ln, "method 'onDatePicker'");
        view7f0901e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDatePicker(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onDatePicker", 0, LinearLayout.class));
            }
        });
    }

    @Override
    public void unbind() {
        ReportDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the fragment's references to the layout's views.
        target.press_button_ln = null;
        target.table_container = null;
        target.search_st_btn = null;
        target.share_statment_btn = null;
        target.tv_feature_title = null;
        target.bt_start_date = null;
        target.bt_end_date = null;
        target.rg_report_category = null;
        target.rv_report = null;
        target.tv_empty_view = null;
        target.st_acc_name_tv = null;
        target.st_acc_tv = null;

        // Removing the listeners breaks the link from each view back to the fragment.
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
