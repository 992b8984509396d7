/*
 * Wires the views of a SendFundExistingOldFragment layout into the fragment's fields and routes
 * clicks on the send button to its send() method. unbind() later clears every field set here and
 * detaches that listener. The constructor must run against the inflated root before the fragment
 * reads any of these fields, and unbind() may run only once per instance.
 */
package com.draretec.android.tplusnew.ui.fragment.sendfund_draretec;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class SendFundExistingOldFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind() knows which fragment to clear; it is set to null there, which is how a second
   * unbind() call is detected.
   */
  private SendFundExistingOldFragment target;

  /**
   * Kept only so unbind() can remove the click listener it attached to the send button.
   */
  private View view7f090100;

  public SendFundExistingOldFragment_ViewBinding(final SendFundExistingOldFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, with the
    // quoted field name in the message, so a layout mismatch fails here and not as a later
    // NullPointerException.
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_sender_message, "field 'et_message'", EditTextHack.class);
    target.et_amount =
        Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditTextHack.class);
    target.tv_name =
        Utils.findRequiredViewAsType(source, R.id.tv_sendfund_person, "field 'tv_name'", TextView.class);
    target.tv_number =
        Utils.findRequiredViewAsType(source, R.id.tv_sendfund_number, "field 'tv_number'", TextView.class);
    target.tv_city =
        Utils.findRequiredViewAsType(source, R.id.tv_sendfund_city, "field 'tv_city'", TextView.class);
    target.tv_address =
        Utils.findRequiredViewAsType(source, R.id.tv_sendfund_address, "field 'tv_address'", TextView.class);
    target.tv_feature_title =
        Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.sp_purpose =
        Utils.findRequiredViewAsType(source, R.id.sp_purpose, "field 'sp_purpose'", Spinner.class);

    view = Utils.findRequiredView(source, R.id.bt_send, "method 'send'");
    view7f090100 = view;
    // The debouncing listener ignores further clicks until the main thread has finished handling
    // the first one, so a quick double tap on send calls target.send() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    SendFundExistingOldFragment target = this.target;
    // Copying to a local and then nulling the field makes a repeated unbind() throw instead of
    // clearing a fragment twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.et_message = null;
    target.et_amount = null;
    target.tv_name = null;
    target.tv_number = null;
    target.tv_city = null;
    target.tv_address = null;
    target.tv_feature_title = null;
    target.sp_purpose = null;

    // Removing the listener drops the anonymous class's reference to target, so the button no
    // longer keeps the fragment reachable.
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
  }
}
