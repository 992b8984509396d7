/*
 * Binds the report fragment's list and empty-state text to views looked up by id in the source.
 * findRequiredView fails on a missing id, and unbind clears both fields again.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draretec.android.tplusnew.R;

public class RemittanceReportFragment$$ViewBinder<T extends RemittanceReportFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_common_rpt, "field 'rv_report'");
    target.rv_report = (RecyclerView) finder.castView(view, R.id.rv_common_rpt, "field 'rv_report'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'tv_empty_view'");
    target.tv_empty_view = (TextView) finder.castView(view, R.id.tv_empty_view, "field 'tv_empty_view'");
  }

  /**
   * Nulls the bound fields so the fragment holds no references to a torn-down view hierarchy.
   */
  @Override public void unbind(T target) {
    target.rv_report = null;
    target.tv_empty_view = null;
  }
}
