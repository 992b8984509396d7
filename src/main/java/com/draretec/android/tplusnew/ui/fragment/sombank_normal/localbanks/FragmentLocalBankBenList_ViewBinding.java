/*
 * Connects a FragmentLocalBankBenList to the views of its inflated layout. The constructor looks
 * up four required views by id, assigns them to the fragment's fields, and routes clicks on the
 * new-entry button to the fragment's sendFundNew. unbind reverses both steps. It can run only once
 * per binding, because a second call finds target already null and throws IllegalStateException.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.localbanks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentLocalBankBenList_ViewBinding implements Unbinder {
  private FragmentLocalBankBenList target;

  /**
   * Holds the button that got the click listener so unbind can detach it after the fragment
   * reference is gone.
   */
  private View view7f0902b3;

  public FragmentLocalBankBenList_ViewBinding(final FragmentLocalBankBenList target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // field name appears in the message.
    target.rv_sombank_list = Utils.findRequiredViewAsType(source, R.id.rv_sombank_list, "field 'rv_sombank_list'", RecyclerView.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
    target.ll_no_records = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_new_sombank, "method 'sendFundNew'");
    view7f0902b3 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // calls sendFundNew once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendFundNew();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentLocalBankBenList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sombank_list = null;
    target.tv_empty_view = null;
    target.ll_no_records = null;
    target.tv_feature_title = null;

    // Detaching the listener stops the button from holding a reference to the fragment through the
    // anonymous class.
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
  }
}
