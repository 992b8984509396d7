/*
 * Connects the report detail fragment's fields to the views of its inflated layout and sends view
 * clicks to its handlers. bind looks up each required view by resource id, casts it and stores it
 * on the target. The start date, end date, send-mail and search views also get a debouncing click
 * listener that calls onDatePicker, sendMail or search. unbind nulls the stored view fields, so
 * the fragment must not touch them afterwards; the listeners stay on the views.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class ReportDetailFragment$$ViewBinder<T extends ReportDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what the finder reports if the view is missing or has the wrong
    // type.
    target.tv_feature_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_feature_title, "field 'tv_feature_title'"), R.id.tv_feature_title, "field 'tv_feature_title'");
    view = (View) finder.findRequiredView(source, R.id.bt_start_date, "field 'bt_start_date' and method 'onDatePicker'");
    target.bt_start_date = (EditTextHack) finder.castView(view, R.id.bt_start_date, "field 'bt_start_date'");
    // Both date views call the same onDatePicker and pass the clicked view, so the handler tells
    // start from end by the view's id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // castParam casts the clicked View to EditTextHack to match the handler's parameter
          // type.
          target.onDatePicker((EditTextHack) finder.castParam(p0, "doClick", 0, "onDatePicker", 0));
        }
      });
    view = (View) finder.findRequiredView(source, R.id.bt_end_date, "field 'bt_end_date' and method 'onDatePicker'");
    target.bt_end_date = (EditTextHack) finder.castView(view, R.id.bt_end_date, "field 'bt_end_date'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onDatePicker((EditTextHack) finder.castParam(p0, "doClick", 0, "onDatePicker", 0));
        }
      });
    view = (View) finder.findRequiredView(source, R.id.bt_send_mail, "field 'bt_send_mail' and method 'sendMail'");
    target.bt_send_mail = (AppCompatButton) finder.castView(view, R.id.bt_send_mail, "field 'bt_send_mail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.sendMail();
        }
      });
    target.rg_report_category = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_report_category, "field 'rg_report_category'"), R.id.rg_report_category, "field 'rg_report_category'");
    // The field is rv_report but the layout id is rv_detail_rpt, so a rename on one side must be
    // matched in the fragment's @Bind.
    target.rv_report = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_detail_rpt, "field 'rv_report'"), R.id.rv_detail_rpt, "field 'rv_report'");
    target.tv_empty_view = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_empty_view, "field 'tv_empty_view'"), R.id.tv_empty_view, "field 'tv_empty_view'");
    // The search button only gets a click listener and no field holds it, so unbind has nothing to
    // clear for it.
    view = (View) finder.findRequiredView(source, R.id.ib_search, "method 'search'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.search();
        }
      });
  }

  /**
   * Clears every field that bind assigned, so the target holds no references to the old views.
   */
  @Override public void unbind(T target) {
    target.tv_feature_title = null;
    target.bt_start_date = null;
    target.bt_end_date = null;
    target.bt_send_mail = null;
    target.rg_report_category = null;
    target.rv_report = null;
    target.tv_empty_view = null;
  }
}
