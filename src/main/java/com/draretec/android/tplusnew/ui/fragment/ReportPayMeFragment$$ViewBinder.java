/*
 * Binds four views of the report layout to fields of the target and routes clicks on four filter
 * buttons to its filterList method. Each click handler casts the clicked view to RadioButton
 * before the call, so all four ids must refer to RadioButtons in the layout. Only the fields are
 * cleared in unbind; the click listeners stay on their views.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class ReportPayMeFragment$$ViewBinder<T extends ReportPayMeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout id and the field name differ: the field rv_report receives the view with id
    // rv_common_rpt.
    view = finder.findRequiredView(source, R.id.rv_common_rpt, "field 'rv_report'");
    target.rv_report = finder.castView(view, R.id.rv_common_rpt, "field 'rv_report'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'tv_empty_view'");
    target.tv_empty_view = finder.castView(view, R.id.tv_empty_view, "field 'tv_empty_view'");
    view = finder.findRequiredView(source, R.id.fab_filter, "field 'fab_filter'");
    target.fab_filter = finder.castView(view, R.id.fab_filter, "field 'fab_filter'");
    view = finder.findRequiredView(source, R.id.tv_feature_title, "field 'tv_feature_title'");
    target.tv_feature_title = finder.castView(view, R.id.tv_feature_title, "field 'tv_feature_title'");
    // The local view is reused for each button, and its listener is attached before the next
    // lookup reassigns it.
    view = finder.findRequiredView(source, R.id.btn_all, "method 'filterList'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // castParam fails, naming doClick and filterList in its message, if the clicked view is
          // not a RadioButton.
          target.filterList(
            finder.<RadioButton>castParam(p0, "doClick", 0, "filterList", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.btn_processed, "method 'filterList'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.filterList(
            finder.<RadioButton>castParam(p0, "doClick", 0, "filterList", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.btn_registered, "method 'filterList'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.filterList(
            finder.<RadioButton>castParam(p0, "doClick", 0, "filterList", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.btn_cancelled, "method 'filterList'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.filterList(
            finder.<RadioButton>castParam(p0, "doClick", 0, "filterList", 0)
          );
        }
      });
  }

  @Override public void unbind(T target) {
    target.rv_report = null;
    target.tv_empty_view = null;
    target.fab_filter = null;
    target.tv_feature_title = null;
  }
}
