/*
 * Connects ApproveFragment to its layout. The constructor looks up the list, the title, the
 * empty-state text and the no-record panel by id and stores them in the fragment's fields. It also
 * sets a listener on the scan button that calls scanQRcode(). unbind clears those fields and the
 * listener, and throws if called a second time.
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

public class ApproveFragment_ViewBinding implements Unbinder {
  private ApproveFragment target;

  /**
   * Kept so unbind can remove the click listener from the scan button.
   */
  private View view2131296507;

  /**
   * Every lookup is a required one, so a missing id or a view of the wrong type fails during
   * binding instead of leaving a field null.
   */
  public ApproveFragment_ViewBinding(final ApproveFragment target, View source) {
    this.target = target;

    View view;
    target.rv_requests = Utils.findRequiredViewAsType(source, R.id.rv_approve_list, "field 'rv_requests'", RecyclerView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
    target.ll_no_records = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_scan_qrcode, "method 'scanQRcode'");
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanQRcode();
      }
    });
  }

  /**
   * Clears the stored target first, so a repeated call throws before any field is touched.
   */
  @Override
  public void unbind() {
    ApproveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_requests = null;
    target.tv_feature_title = null;
    target.tv_empty_view = null;
    target.ll_no_records = null;

    view2131296507.setOnClickListener(null);
    view2131296507 = null;
  }
}
