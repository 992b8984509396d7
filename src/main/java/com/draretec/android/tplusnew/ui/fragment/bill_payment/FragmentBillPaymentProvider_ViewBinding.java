/*
 * Binds the provider-list fragment's four view fields from its inflated layout and clears them
 * again on unbind. Each lookup fails fast if the id is missing or the view has the wrong type. A
 * second unbind throws.
 */
package com.draretec.android.tplusnew.ui.fragment.bill_payment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentBillPaymentProvider_ViewBinding implements Unbinder {
  private FragmentBillPaymentProvider target;

  public FragmentBillPaymentProvider_ViewBinding(FragmentBillPaymentProvider target, View source) {
    this.target = target;

    // ButterKnife throws IllegalStateException naming the field from this description string if
    // the id is absent or the view has another type.
    target.ll_no_records = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);
    target.rv_bill_providers_list = Utils.findRequiredViewAsType(source, R.id.rv_bill_providers_list, "field 'rv_bill_providers_list'", RecyclerView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.et_search_bill_provider = Utils.findRequiredViewAsType(source, R.id.et_search_bill_provider, "field 'et_search_bill_provider'", EditText.class);
  }

  @Override
  public void unbind() {
    FragmentBillPaymentProvider target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind stops at the guard above.
    this.target = null;

    target.ll_no_records = null;
    target.rv_bill_providers_list = null;
    target.tv_feature_title = null;
    target.et_search_bill_provider = null;
  }
}
