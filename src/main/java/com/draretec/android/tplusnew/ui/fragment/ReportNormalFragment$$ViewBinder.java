/*
 * Looks up each required view in the fragment's inflated layout, casts it to the field's declared
 * type and stores it on the target; unbind clears the same four fields so the fragment no longer
 * holds those views.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.draretec.android.tplusnew.R;

public class ReportNormalFragment$$ViewBinder<T extends ReportNormalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.button21, "field 'button21'");
    target.button21 = finder.castView(view, R.id.button21, "field 'button21'");
    view = finder.findRequiredView(source, R.id.button22, "field 'button22'");
    target.button22 = finder.castView(view, R.id.button22, "field 'button22'");
    view = finder.findRequiredView(source, R.id.rg_report_category, "field 'rg_report_category'");
    target.rg_report_category = finder.castView(view, R.id.rg_report_category, "field 'rg_report_category'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.button21 = null;
    target.button22 = null;
    target.rg_report_category = null;
  }
}
