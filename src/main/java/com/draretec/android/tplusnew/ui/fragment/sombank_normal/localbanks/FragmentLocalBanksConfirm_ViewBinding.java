/*
 * Binds FragmentLocalBanksConfirm to its layout. Ten required views are assigned to the fragment's
 * annotated fields, and the confirm button's click is routed to confirmTrans, which is
 * package-private so this same-package class can call it. unbind nulls those fields, detaches the
 * listener, and throws IllegalStateException if called a second time.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.localbanks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentLocalBanksConfirm_ViewBinding implements Unbinder {
  private FragmentLocalBanksConfirm target;

  /**
   * Keeps the confirm button so unbind can clear its listener.
   */
  private View view7f09011b;

  public FragmentLocalBanksConfirm_ViewBinding(final FragmentLocalBanksConfirm target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes the lookup throw at bind time, naming the field,
    // rather than failing later in setData.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.bank_acc_tv = Utils.findRequiredViewAsType(source, R.id.bank_acc_tv, "field 'bank_acc_tv'", TextView.class);
    target.bankame_tv = Utils.findRequiredViewAsType(source, R.id.bankame_tv, "field 'bankame_tv'", TextView.class);
    target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
    target.fee_tv = Utils.findRequiredViewAsType(source, R.id.fee_tv, "field 'fee_tv'", TextView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.bank_logo_iv = Utils.findRequiredViewAsType(source, R.id.bank_logo_iv, "field 'bank_logo_iv'", ImageView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirmTrans'");
    view7f09011b = view;
    // Debouncing ignores rapid repeat taps, so one tap opens one PIN dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmTrans();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentLocalBanksConfirm target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.phone_tv = null;
    target.bank_acc_tv = null;
    target.bankame_tv = null;
    target.amount_tv = null;
    target.fee_tv = null;
    target.total_tv = null;
    target.tv_feature_title = null;
    target.bank_logo_iv = null;
    target.tv_bank_name = null;

    // The listener is removed last, after the fields, so the anonymous class no longer reaches the
    // fragment.
    view7f09011b.setOnClickListener(null);
    view7f09011b = null;
  }
}
