/*
 * Attaches the views in ReportNormalFragment's layout to its fields and later clears them. The
 * constructor looks up each id in the source view and casts it to the field's type, so a missing
 * view or a wrong type fails at bind time. unbind sets the same fields back to null and may run
 * only once.
 */
package com.draretec.android.tplusnew.ui.fragment.reports;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class ReportNormalFragment_ViewBinding implements Unbinder {
  private ReportNormalFragment target;

  public ReportNormalFragment_ViewBinding(ReportNormalFragment target, View source) {
    this.target = target;

    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager2.class);
    target.button21 = Utils.findRequiredViewAsType(source, R.id.button21, "field 'button21'", RadioButton.class);
    target.button22 = Utils.findRequiredViewAsType(source, R.id.button22, "field 'button22'", RadioButton.class);
    target.rg_report_category = Utils.findRequiredViewAsType(source, R.id.rg_report_category, "field 'rg_report_category'", SegmentedGroup.class);
  }

  @Override
  public void unbind() {
    ReportNormalFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feature_title = null;
    target.viewPager = null;
    target.viewpager2 = null;
    target.button21 = null;
    target.button22 = null;
    target.rg_report_category = null;
  }
}
