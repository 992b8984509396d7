/*
 * Binds TransferReportFragment's rv_report to the lvExp view in bind and nulls it in unbind; bind
 * throws if lvExp is missing from the layout.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.draretec.android.tplusnew.R;

public class TransferReportFragment$$ViewBinder<T extends TransferReportFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvExp, "field 'rv_report'");
    target.rv_report = finder.castView(view, R.id.lvExp, "field 'rv_report'");
  }

  @Override public void unbind(T target) {
    target.rv_report = null;
  }
}
