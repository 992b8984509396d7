/*
 * Connects ReportPayMeFragment's layout to its fields and routes the four status buttons to
 * filterList. Each button gets a DebouncingOnClickListener that casts the clicked view to
 * RadioButton before the call. Each button is also kept in its own field so unbind can remove its
 * listener. unbind may run once: it nulls the fragment's fields, detaches the four listeners and
 * throws if called again.
 */
package com.draretec.android.tplusnew.ui.fragment.reports;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class ReportPayMeFragment_ViewBinding implements Unbinder {
  private ReportPayMeFragment target;

  /**
   * Holds btn_all so unbind can remove its listener; the next three fields do the same for
   * btn_processed, btn_registered and btn_cancelled.
   */
  private View view7f09010f;

  private View view7f09012d;

  private View view7f090130;

  private View view7f090112;

  @UiThread
  public ReportPayMeFragment_ViewBinding(final ReportPayMeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent or has another type, so the
    // layout must contain every view looked up here.
    target.rv_report = Utils.findRequiredViewAsType(source, R.id.rv_common_rpt, "field 'rv_report'", RecyclerView.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
    target.fab_filter = Utils.findRequiredViewAsType(source, R.id.fab_filter, "field 'fab_filter'", RadioGroup.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_all, "method 'filterList'");
    view7f09010f = view;
    // The debouncing listener drops rapid repeated clicks, so one tap runs filterList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam throws if the clicked view is not a RadioButton, and its message names doClick
        // and filterList.
        target.filterList(Utils.castParam(p0, "doClick", 0, "filterList", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_processed, "method 'filterList'");
    view7f09012d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterList(Utils.castParam(p0, "doClick", 0, "filterList", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_registered, "method 'filterList'");
    view7f090130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterList(Utils.castParam(p0, "doClick", 0, "filterList", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancelled, "method 'filterList'");
    view7f090112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterList(Utils.castParam(p0, "doClick", 0, "filterList", 0, RadioButton.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportPayMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_report = null;
    target.tv_empty_view = null;
    target.fab_filter = null;
    target.tv_feature_title = null;

    // Each listener is cleared before its field is nulled, so the buttons no longer hold the
    // listeners that reference the fragment.
    view7f09010f.setOnClickListener(null);
    view7f09010f = null;
    view7f09012d.setOnClickListener(null);
    view7f09012d = null;
    view7f090130.setOnClickListener(null);
    view7f090130 = null;
    view7f090112.setOnClickListener(null);
    view7f090112 = null;
  }
}
