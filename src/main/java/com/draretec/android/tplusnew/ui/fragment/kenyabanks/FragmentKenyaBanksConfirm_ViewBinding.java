/*
 * Connects FragmentKenyaBanksConfirm to its inflated view. The constructor assigns eleven views by
 * id to the fragment's fields and routes clicks on btn_confirm to confirmTrans through a
 * DebouncingOnClickListener. unbind clears the fields and the listener, and throws if it is called
 * twice.
 */
package com.draretec.android.tplusnew.ui.fragment.kenyabanks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentKenyaBanksConfirm_ViewBinding implements Unbinder {
  private FragmentKenyaBanksConfirm target;

  /**
   * Kept so that unbind can remove the confirm button's click listener.
   */
  private View btnConfirm;

  @UiThread
  public FragmentKenyaBanksConfirm_ViewBinding(final FragmentKenyaBanksConfirm target,
      View source) {
    this.target = target;

    // Each required lookup fails with a message naming the field if the id is absent or the view's
    // type does not match.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.bank_acc_tv = Utils.findRequiredViewAsType(source, R.id.bank_acc_tv, "field 'bank_acc_tv'", TextView.class);
    target.bankame_tv = Utils.findRequiredViewAsType(source, R.id.bankame_tv, "field 'bankame_tv'", TextView.class);
    target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
    target.fee_tv = Utils.findRequiredViewAsType(source, R.id.fee_tv, "field 'fee_tv'", TextView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    target.rate_tv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'rate_tv'", TextView.class);
    target.payout_tv = Utils.findRequiredViewAsType(source, R.id.payout_tv, "field 'payout_tv'", TextView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.bank_logo_iv = Utils.findRequiredViewAsType(source, R.id.bank_logo_iv, "field 'bank_logo_iv'", ImageView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirmTrans'");
    btnConfirm = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so a quick double tap does not open two PIN dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmTrans();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentKenyaBanksConfirm target = this.target;
    // target is cleared on the first call, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.bank_acc_tv = null;
    target.bankame_tv = null;
    target.amount_tv = null;
    target.fee_tv = null;
    target.total_tv = null;
    target.rate_tv = null;
    target.payout_tv = null;
    target.tv_feature_title = null;
    target.bank_logo_iv = null;
    target.tv_bank_name = null;

    // Detaching the listener stops a late click from calling into a fragment whose views are now
    // null.
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;
  }
}
