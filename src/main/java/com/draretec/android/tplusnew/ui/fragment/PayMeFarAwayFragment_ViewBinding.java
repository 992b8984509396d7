/*
 * Finds the far-away transfer screen's list and two text views under the given root view and
 * stores them in the fragment's fields. It also makes the new-transfer button call farAwayNew
 * through a debounced click listener. unbind later clears those fields and detaches the listener.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class PayMeFarAwayFragment_ViewBinding implements Unbinder {
  private PayMeFarAwayFragment target;

  /**
   * Kept so that unbind can remove the click listener from the new-transfer button.
   */
  private View view7f0902b5;

  public PayMeFarAwayFragment_ViewBinding(final PayMeFarAwayFragment target, View source) {
    this.target = target;

    View view;
    // The list field is bound to the view whose id is rv_transfer_list. Each required lookup fails
    // with an error naming the field if the view is absent.
    target.rv_far_away_beneficiary_list = Utils.findRequiredViewAsType(source, R.id.rv_transfer_list, "field 'rv_far_away_beneficiary_list'", RecyclerView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_new_transfer, "method 'farAwayNew'");
    view7f0902b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.farAwayNew();
      }
    });
  }

  @Override
  public void unbind() {
    PayMeFarAwayFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_far_away_beneficiary_list = null;
    target.tv_feature_title = null;
    target.tv_empty_view = null;

    view7f0902b5.setOnClickListener(null);
    view7f0902b5 = null;
  }
}
