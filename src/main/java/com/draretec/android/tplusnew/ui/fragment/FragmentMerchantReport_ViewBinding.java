/*
 * Binds the merchant report layout into FragmentMerchantReport. The constructor looks up eight
 * views by id and stores them in the fragment's fields. It then attaches debouncing click
 * listeners that forward to the fragment's four click handlers. unbind reverses this by nulling
 * the fields and detaching the listeners, and it may be called only once.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentMerchantReport_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private FragmentMerchantReport target;

  /**
   * The click targets are kept so that unbind can remove their listeners.
   */
  private View viewRlStarDate;

  private View viewRlEndDate;

  private View viewLnSearchReport;

  private View viewShareMerchantReportBtn;

  public FragmentMerchantReport_ViewBinding(final FragmentMerchantReport target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // stated class, so the layout must contain all of these views.
    target.ll_no_records = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
    target.select_cashier_spinner = Utils.findRequiredViewAsType(source, R.id.select_cashier_spinner, "field 'select_cashier_spinner'", Spinner.class);
    target.table_container = Utils.findRequiredViewAsType(source, R.id.table_container, "field 'table_container'", TableLayout.class);
    target.cashier_st_rv = Utils.findRequiredViewAsType(source, R.id.cashier_st_rv, "field 'cashier_st_rv'", RecyclerView.class);
    target.date_from_tv = Utils.findRequiredViewAsType(source, R.id.date_from_tv, "field 'date_from_tv'", TextView.class);
    target.date_to_tv = Utils.findRequiredViewAsType(source, R.id.date_to_tv, "field 'date_to_tv'", TextView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_star_date, "method 'onDatePicker'");
    viewRlStarDate = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both date rows forward to onDatePicker. The view is cast to RelativeLayout, and its id
        // tells the handler whether the start or the end was clicked.
        target.onDatePicker(Utils.castParam(p0, "doClick", 0, "onDatePicker", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_date, "method 'onDatePicker'");
    viewRlEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDatePicker(Utils.castParam(p0, "doClick", 0, "onDatePicker", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_search_report, "method 'searchDate'");
    viewLnSearchReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_merchant_report_btn, "method 'onShareButtonClicked'");
    viewShareMerchantReportBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMerchantReport target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_no_records = null;
    target.tv_empty_view = null;
    target.select_cashier_spinner = null;
    target.table_container = null;
    target.cashier_st_rv = null;
    target.date_from_tv = null;
    target.date_to_tv = null;
    target.tv_feature_title = null;

    // Detaching the listeners stops the views' click handlers from keeping a reference to the
    // fragment after unbinding.
    viewRlStarDate.setOnClickListener(null);
    viewRlStarDate = null;
    viewRlEndDate.setOnClickListener(null);
    viewRlEndDate = null;
    viewLnSearchReport.setOnClickListener(null);
    viewLnSearchReport = null;
    viewShareMerchantReportBtn.setOnClickListener(null);
    viewShareMerchantReportBtn = null;
  }
}
