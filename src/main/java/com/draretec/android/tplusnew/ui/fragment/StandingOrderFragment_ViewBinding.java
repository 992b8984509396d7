/*
 * Connects StandingOrderFragment's four view fields and its new-order click handler to the views
 * found in a layout root, and undoes both in unbind.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class StandingOrderFragment_ViewBinding implements Unbinder {
  private StandingOrderFragment target;

  private View view7f0904e3;

  /**
   * Each lookup throws if the id is missing from the layout or if the view found is of another
   * type. The click view is kept in a field so that unbind can remove its listener.
   */
  public StandingOrderFragment_ViewBinding(final StandingOrderFragment target, View source) {
    this.target = target;

    View view;
    target.rv_standing_order_list = Utils.findRequiredViewAsType(source, R.id.rv_standing_order_list, "field 'rv_standing_order_list'", RecyclerView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
    target.ll_no_records = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.new_standing_order_ln, "method 'standingOrderNew'");
    view7f0904e3 = view;
    // The debouncing listener drops a click that follows the previous one too closely, so a quick
    // double tap posts one navigation event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.standingOrderNew();
      }
    });
  }

  @Override
  public void unbind() {
    StandingOrderFragment target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_standing_order_list = null;
    target.tv_feature_title = null;
    target.tv_empty_view = null;
    target.ll_no_records = null;

    view7f0904e3.setOnClickListener(null);
    view7f0904e3 = null;
  }
}
