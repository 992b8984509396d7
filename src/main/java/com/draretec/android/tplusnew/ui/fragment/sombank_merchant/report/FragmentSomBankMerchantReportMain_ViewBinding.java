/*
 * Binds the report container's pager, both radio buttons and the segmented group from the inflated
 * layout by id. unbind nulls all four fields and refuses to run twice.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.report;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class FragmentSomBankMerchantReportMain_ViewBinding implements Unbinder {
  private FragmentSomBankMerchantReportMain target;

  @UiThread
  public FragmentSomBankMerchantReportMain_ViewBinding(FragmentSomBankMerchantReportMain target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids, or holding a view of another
    // type, fails here before the fragment uses the field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.button21 = Utils.findRequiredViewAsType(source, R.id.button21, "field 'button21'",
        RadioButton.class);
    target.button22 = Utils.findRequiredViewAsType(source, R.id.button22, "field 'button22'",
        RadioButton.class);
    target.rg_report_category = Utils.findRequiredViewAsType(source, R.id.rg_report_category, "field 'rg_report_category'",
        SegmentedGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSomBankMerchantReportMain target = this.target;
    // Once target is cleared, a repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.button21 = null;
    target.button22 = null;
    target.rg_report_category = null;
  }
}
