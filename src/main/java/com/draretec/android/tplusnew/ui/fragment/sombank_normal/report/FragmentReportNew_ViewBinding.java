/*
 * Wires a report fragment to its layout. The constructor looks up the title text, the segmented
 * category group and a ViewPager2 in the source view and stores them in the target's fields. It
 * then gives the button24 and button25 views debouncing click listeners that forward to
 * target.onCategory, with each clicked View cast to RadioButton first. unbind reverses this by
 * nulling the target fields and detaching both listeners, and it may run only once.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.report;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class FragmentReportNew_ViewBinding implements Unbinder {
  private FragmentReportNew target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View view24;

  private View view25;

  @UiThread
  public FragmentReportNew_ViewBinding(final FragmentReportNew target, View source) {
    this.target = target;

    View view;
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.rg_report_category = Utils.findRequiredViewAsType(source, R.id.rg_report_category, "field 'rg_report_category'", SegmentedGroup.class);
    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.button24, "method 'onCategory'");
    view24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the plain clicked View into the RadioButton that onCategory takes.
        target.onCategory(Utils.castParam(p0, "doClick", 0, "onCategory", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button25, "method 'onCategory'");
    view25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategory(Utils.castParam(p0, "doClick", 0, "onCategory", 0, RadioButton.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentReportNew target = this.target;
    // A second unbind call fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feature_title = null;
    target.rg_report_category = null;
    target.viewpager2 = null;

    view24.setOnClickListener(null);
    view24 = null;
    view25.setOnClickListener(null);
    view25 = null;
  }
}
