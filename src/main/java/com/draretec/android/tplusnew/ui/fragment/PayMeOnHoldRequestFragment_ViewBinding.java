/*
 * Finds the page title, the report list and the empty-state text under the given root view and
 * stores them in the on-hold request fragment's fields. unbind nulls those fields again. No click
 * listeners are attached.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class PayMeOnHoldRequestFragment_ViewBinding implements Unbinder {
  private PayMeOnHoldRequestFragment target;

  public PayMeOnHoldRequestFragment_ViewBinding(PayMeOnHoldRequestFragment target, View source) {
    this.target = target;

    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    // The rv_report field is bound to the view whose id is rv_common_rpt. The lookup fails if that
    // view is missing or is not a RecyclerView.
    target.rv_report = Utils.findRequiredViewAsType(source, R.id.rv_common_rpt, "field 'rv_report'", RecyclerView.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
  }

  @Override
  public void unbind() {
    PayMeOnHoldRequestFragment target = this.target;
    // unbind can run only once; the second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feature_title = null;
    target.rv_report = null;
    target.tv_empty_view = null;
  }
}
