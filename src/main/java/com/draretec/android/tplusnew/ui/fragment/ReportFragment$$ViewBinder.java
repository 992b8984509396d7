/*
 * Binds the report menu fragment's title field and routes clicks on its two category rows to
 * onCategoryAction. Each row gets its own debouncing listener, which casts the clicked view to
 * RelativeLayout, so both row ids must be RelativeLayouts in the layout. unbind clears only the
 * title, because the rows are never stored.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class ReportFragment$$ViewBinder<T extends ReportFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tv_feature_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_feature_title, "field 'tv_feature_title'"), R.id.tv_feature_title, "field 'tv_feature_title'");
    view = (View) finder.findRequiredView(source, R.id.ll_report_normal, "method 'onCategoryAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // The clicked row is passed on so that onCategoryAction can tell the two rows apart by
          // id.
          target.onCategoryAction((RelativeLayout) finder.castParam(p0, "doClick", 0, "onCategoryAction", 0));
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ll_report_detail, "method 'onCategoryAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onCategoryAction((RelativeLayout) finder.castParam(p0, "doClick", 0, "onCategoryAction", 0));
        }
      });
  }

  @Override public void unbind(T target) {
    target.tv_feature_title = null;
  }
}
