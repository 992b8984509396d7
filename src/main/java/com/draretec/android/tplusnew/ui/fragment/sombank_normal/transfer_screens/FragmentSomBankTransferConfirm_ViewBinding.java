/*
 * Connects FragmentSomBankTransferConfirm's annotated fields to its views. The constructor looks
 * up eight TextViews and the confirm button in the source view, then routes button clicks to
 * confirmT. unbind clears every reference, so the fragment holds no views once its layout is gone.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentSomBankTransferConfirm_ViewBinding implements Unbinder {
  private FragmentSomBankTransferConfirm target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  private View btConfirmView;

  @UiThread
  public FragmentSomBankTransferConfirm_ViewBinding(FragmentSomBankTransferConfirm target,
      View source) {
    this.target = target;

    // Each lookup fails, reporting the quoted field name, if the layout lacks the id or the view
    // found is not a TextView.
    target.to_acc_name_cofirm_tv = Utils.findRequiredViewAsType(source, R.id.to_acc_name_cofirm_tv, "field 'to_acc_name_cofirm_tv'", TextView.class);
    target.to_acc_confirm_tv = Utils.findRequiredViewAsType(source, R.id.to_acc_confirm_tv, "field 'to_acc_confirm_tv'", TextView.class);
    target.ben_total_amount_tv = Utils.findRequiredViewAsType(source, R.id.ben_total_amount_tv, "field 'ben_total_amount_tv'", TextView.class);
    target.ben_purpose_tve = Utils.findRequiredViewAsType(source, R.id.ben_purpose_tve, "field 'ben_purpose_tve'", TextView.class);
    target.ben_message_tv = Utils.findRequiredViewAsType(source, R.id.ben_message_tv, "field 'ben_message_tv'", TextView.class);
    target.fr_acc_name_confirm_tv = Utils.findRequiredViewAsType(source, R.id.fr_acc_name_confirm_tv, "field 'fr_acc_name_confirm_tv'", TextView.class);
    target.fr_acc_number_confirm_tv = Utils.findRequiredViewAsType(source, R.id.fr_acc_number_confirm_tv, "field 'fr_acc_number_confirm_tv'", TextView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'confirmT'");
    btConfirmView = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been handled;
    // confirmT adds its own time-based check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmT();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentSomBankTransferConfirm target = this.target;
    // target is set to null first, so a second unbind call is detected and rejected instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.to_acc_name_cofirm_tv = null;
    target.to_acc_confirm_tv = null;
    target.ben_total_amount_tv = null;
    target.ben_purpose_tve = null;
    target.ben_message_tv = null;
    target.fr_acc_name_confirm_tv = null;
    target.fr_acc_number_confirm_tv = null;
    target.tv_feature_title = null;

    // Removing the listener stops the button from keeping the fragment reachable through the
    // anonymous click handler.
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
