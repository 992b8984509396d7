/*
 * Connects SendFundFragment's list, title, empty-state text and no-records panel to their views,
 * and sends clicks on the new-beneficiary row to sendFundNew(). unbind() undoes both. The search
 * view is not bound here; the fragment finds it itself in initializeViews, which also reads these
 * fields, so they must be set first.
 */
package com.draretec.android.tplusnew.ui.fragment.sendfund_draretec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class SendFundFragment_ViewBinding implements Unbinder {
  private SendFundFragment target;

  /**
   * Kept so unbind() can remove the click listener from the new-beneficiary row.
   */
  private View view7f0904da;

  public SendFundFragment_ViewBinding(final SendFundFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, naming the field in the message.
    target.rv_send_fund_list = Utils.findRequiredViewAsType(source, R.id.rv_send_fund_list, "field 'rv_send_fund_list'", RecyclerView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
    target.ll_no_records = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.new_beneficiary_ln, "method 'sendFundNew'");
    view7f0904da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendFundNew();
      }
    });
  }

  @Override
  public void unbind() {
    SendFundFragment target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rv_send_fund_list = null;
    target.tv_feature_title = null;
    target.tv_empty_view = null;
    target.ll_no_records = null;

    view7f0904da.setOnClickListener(null);
    view7f0904da = null;
  }
}
