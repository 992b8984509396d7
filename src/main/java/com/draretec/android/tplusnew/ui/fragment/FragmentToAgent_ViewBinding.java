/*
 * Connects a FragmentToAgent instance to the views of its inflated layout. The constructor looks
 * up nine child views by resource id and stores them in the fragment's fields, then wires the send
 * button and search icon to the fragment's send and searchAccount methods. unbind reverses this by
 * clearing every field and both listeners, and it may run only once per binding.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentToAgent_ViewBinding implements Unbinder {
  private FragmentToAgent target;

  private View viewSend;

  private View viewSearch;

  /**
   * Must be given the fragment's inflated root view; any required id that is missing from source,
   * or is of the wrong class, makes the lookup throw rather than leave a field null.
   */
  public FragmentToAgent_ViewBinding(final FragmentToAgent target, View source) {
    this.target = target;

    View view;
    // The et_account_number field is filled from the et_address view, not from an id of the same
    // name; the quoted string only labels the field in the error message.
    target.et_account_number = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_account_number'", EditTextHack.class);
    target.tv_agent_name = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tv_agent_name'", TextView.class);
    target.tv_agent_mobile = Utils.findRequiredViewAsType(source, R.id.tv_agent_mobile, "field 'tv_agent_mobile'", TextView.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditTextHack.class);
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditTextHack.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.et_cashier_id = Utils.findRequiredViewAsType(source, R.id.et_cashier_id, "field 'et_cashier_id'", TextView.class);
    target.sp_account = Utils.findRequiredViewAsType(source, R.id.sp_account, "field 'sp_account'", Spinner.class);
    target.details_container_ln = Utils.findRequiredViewAsType(source, R.id.details_container_ln, "field 'details_container_ln'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_send, "method 'send'");
    viewSend = view;
    // The debouncing listener keeps a fast double tap from calling send twice before the first
    // click has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'searchAccount'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchAccount();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentToAgent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_account_number = null;
    target.tv_agent_name = null;
    target.tv_agent_mobile = null;
    target.et_amount = null;
    target.et_message = null;
    target.tv_feature_title = null;
    target.et_cashier_id = null;
    target.sp_account = null;
    target.details_container_ln = null;

    // Removing the listeners drops the anonymous handlers that capture the fragment, so the views
    // no longer reference it.
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
