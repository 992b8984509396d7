/*
 * Binds the pending-transactions fragment's four view fields by id from its layout and nulls them
 * on unbind; a missing id fails in the constructor.
 */
package com.draretec.android.tplusnew.ui.fragment.reports;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentPendingTransactions_ViewBinding implements Unbinder {
  private FragmentPendingTransactions target;

  public FragmentPendingTransactions_ViewBinding(FragmentPendingTransactions target,
      View source) {
    this.target = target;

    target.rv_transactions = Utils.findRequiredViewAsType(source, R.id.rv_transactions, "field 'rv_transactions'", RecyclerView.class);
    target.ln_transactions = Utils.findRequiredViewAsType(source, R.id.ln_transactions, "field 'ln_transactions'", LinearLayout.class);
    target.ln_no_records = Utils.findRequiredViewAsType(source, R.id.ln_no_records, "field 'ln_no_records'", LinearLayout.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentPendingTransactions target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached in the constructor, so unbinding only has to clear the fields.
    target.rv_transactions = null;
    target.ln_transactions = null;
    target.ln_no_records = null;
    target.tv_feature_title = null;
  }
}
