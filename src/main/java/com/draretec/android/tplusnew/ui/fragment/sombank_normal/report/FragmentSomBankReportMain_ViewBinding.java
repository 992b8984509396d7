/*
 * Binds the report host fragment's pager, three category buttons and segmented group to views
 * found in the source layout, and each lookup fails if the view is missing or of the wrong type.
 * unbind nulls all five fields so the fragment holds no views afterward. A second call throws
 * IllegalStateException because target is cleared first.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.report;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class FragmentSomBankReportMain_ViewBinding implements Unbinder {
  private FragmentSomBankReportMain target;

  @UiThread
  public FragmentSomBankReportMain_ViewBinding(FragmentSomBankReportMain target, View source) {
    this.target = target;

    // Every field set here must be reset in unbind, or the fragment keeps a reference to the old
    // view.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.button21 = Utils.findRequiredViewAsType(source, R.id.button21, "field 'button21'", RadioButton.class);
    target.button22 = Utils.findRequiredViewAsType(source, R.id.button22, "field 'button22'", RadioButton.class);
    target.button23 = Utils.findRequiredViewAsType(source, R.id.button23, "field 'button23'", RadioButton.class);
    target.rg_report_category = Utils.findRequiredViewAsType(source, R.id.rg_report_category, "field 'rg_report_category'", SegmentedGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSomBankReportMain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.button21 = null;
    target.button22 = null;
    target.button23 = null;
    target.rg_report_category = null;
  }
}
