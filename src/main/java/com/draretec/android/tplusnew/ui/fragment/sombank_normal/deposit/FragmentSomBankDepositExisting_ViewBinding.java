/*
 * Binds the fragment's layout views to its annotated fields. The constructor looks up each
 * required view by id, casts it to the field's type, and sets a click listener on the send button
 * that calls target.send(). unbind reverses this by nulling every bound field and detaching the
 * listener, so the view no longer refers to the fragment.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.deposit;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentSomBankDepositExisting_ViewBinding implements Unbinder {
  private FragmentSomBankDepositExisting target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View btSend;

  public FragmentSomBankDepositExisting_ViewBinding(final FragmentSomBankDepositExisting target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is a required one, so a view missing from the layout is treated as an error
    // instead of leaving the field null.
    target.tv_ben_mobile = Utils.findRequiredViewAsType(source, R.id.tv_ben_mobile, "field 'tv_ben_mobile'", EditTextHack.class);
    target.et_sender_message = Utils.findRequiredViewAsType(source, R.id.et_sender_message, "field 'et_sender_message'", EditTextHack.class);
    target.et_amount_existing = Utils.findRequiredViewAsType(source, R.id.et_amount_existing, "field 'et_amount_existing'", EditTextHack.class);
    target.tv_ben_name_tv = Utils.findRequiredViewAsType(source, R.id.tv_ben_name_tv, "field 'tv_ben_name_tv'", EditTextHack.class);
    target.tv_account_number = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tv_account_number'", EditTextHack.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.sp_purpose = Utils.findRequiredViewAsType(source, R.id.sp_purpose, "field 'sp_purpose'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.bt_send, "method 'send'");
    btSend = view;
    // The debouncing listener drops rapid repeat taps before send() applies its own click-time
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentSomBankDepositExisting target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ben_mobile = null;
    target.et_sender_message = null;
    target.et_amount_existing = null;
    target.tv_ben_name_tv = null;
    target.tv_account_number = null;
    target.tv_feature_title = null;
    target.sp_purpose = null;

    btSend.setOnClickListener(null);
    btSend = null;
  }
}
