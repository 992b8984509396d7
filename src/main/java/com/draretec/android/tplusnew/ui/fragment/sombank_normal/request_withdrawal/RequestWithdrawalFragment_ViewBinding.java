/*
 * Binds the withdrawal fragment's four input fields and its title from the inflated layout into
 * its fields, failing when a required view is missing or has the wrong type. Clicks on the request
 * button go to requestFundBtn through a debouncing listener, which drops rapid repeat clicks. The
 * button is kept in a field so that unbind can remove its listener. Unbind clears every bound
 * field and throws if it is called a second time.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.request_withdrawal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class RequestWithdrawalFragment_ViewBinding implements Unbinder {
  private RequestWithdrawalFragment target;

  /**
   * Holds the request button only so that unbind can detach its click listener.
   */
  private View view7f090132;

  public RequestWithdrawalFragment_ViewBinding(final RequestWithdrawalFragment target,
      View source) {
    this.target = target;

    View view;
    target.et_account_name = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'et_account_name'", EditTextHack.class);
    target.et_account_number = Utils.findRequiredViewAsType(source, R.id.et_account_number, "field 'et_account_number'", EditTextHack.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditTextHack.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditTextHack.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_request, "method 'requestFundBtn'");
    view7f090132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.requestFundBtn();
      }
    });
  }

  @Override
  public void unbind() {
    RequestWithdrawalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the IllegalStateException above.
    this.target = null;

    target.et_account_name = null;
    target.et_account_number = null;
    target.et_amount = null;
    target.et_remarks = null;
    target.tv_feature_title = null;

    // Removing the listener stops the button from referring to the fragment after unbind.
    view7f090132.setOnClickListener(null);
    view7f090132 = null;
  }
}
