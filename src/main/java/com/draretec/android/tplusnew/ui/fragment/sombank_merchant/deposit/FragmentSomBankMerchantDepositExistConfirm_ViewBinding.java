/*
 * Connects the fragment's fields and confirm button to its inflated view. The constructor looks up
 * each TextView by id and assigns it to the matching field, and throws if a view is missing or has
 * another type. It also attaches a debouncing listener on bt_confirm that calls confirmT. unbind
 * reverses all of this and may run only once, on the UI thread.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.deposit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentSomBankMerchantDepositExistConfirm_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private FragmentSomBankMerchantDepositExistConfirm target;

  /**
   * Kept so that unbind can remove the listener it set.
   */
  private View confirmButton;

  @UiThread
  public FragmentSomBankMerchantDepositExistConfirm_ViewBinding(
      final FragmentSomBankMerchantDepositExistConfirm target, View source) {
    this.target = target;

    target.ben_name_tv = Utils.findRequiredViewAsType(source, R.id.ben_name_tv, "field 'ben_name_tv'", TextView.class);
    target.ben_account_no_tv =
        Utils.findRequiredViewAsType(source, R.id.ben_account_no_tv, "field 'ben_account_no_tv'", TextView.class);
    target.ben_mobile_tv = Utils.findRequiredViewAsType(source, R.id.ben_mobile_tv, "field 'ben_mobile_tv'", TextView.class);
    target.ben_amount_tv = Utils.findRequiredViewAsType(source, R.id.ben_amount_tv, "field 'ben_amount_tv'", TextView.class);
    target.ben_fees_tv = Utils.findRequiredViewAsType(source, R.id.ben_fees_tv, "field 'ben_fees_tv'", TextView.class);
    target.ben_total_amount_tv =
        Utils.findRequiredViewAsType(source, R.id.ben_total_amount_tv, "field 'ben_total_amount_tv'", TextView.class);
    target.ben_purpose_tve = Utils.findRequiredViewAsType(source, R.id.ben_purpose_tve, "field 'ben_purpose_tve'", TextView.class);
    target.ben_message_tv = Utils.findRequiredViewAsType(source, R.id.ben_message_tv, "field 'ben_message_tv'", TextView.class);
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, which adds to the fragment's own time check in confirmT.
    confirmButton = Utils.findRequiredView(source, R.id.bt_confirm, "method 'confirmT'");
    confirmButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirmT();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSomBankMerchantDepositExistConfirm target = this.target;
    // A second call to unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the view hierarchy once the view
    // is gone.
    target.ben_name_tv = null;
    target.ben_account_no_tv = null;
    target.ben_mobile_tv = null;
    target.ben_amount_tv = null;
    target.ben_fees_tv = null;
    target.ben_total_amount_tv = null;
    target.ben_purpose_tve = null;
    target.ben_message_tv = null;

    // Removing the listener breaks the link from the button back to the fragment.
    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
