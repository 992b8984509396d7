/*
 * Connects FragmentLocalBanksTransfer to its inflated layout through Butter Knife. The constructor
 * looks up every bound view by its id, stores it in the matching fragment field and wires the
 * submit and OK buttons to submitBill and okBtn. The description strings name the field or method
 * in the error the lookup reports when a required view is missing. unbind reverses all of this,
 * and it can run only once per binding.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.localbanks;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentLocalBanksTransfer_ViewBinding implements Unbinder {
  private FragmentLocalBanksTransfer target;

  /**
   * The two button views are kept only so unbind can detach their click listeners.
   */
  private View btSubmitTransferView;
  private View btOkView;

  public FragmentLocalBanksTransfer_ViewBinding(final FragmentLocalBanksTransfer target,
      View source) {
    this.target = target;

    View view;
    target.main_layout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main_layout'", LinearLayout.class);
    target.success_layout = Utils.findRequiredViewAsType(source, R.id.success_layout, "field 'success_layout'", LinearLayout.class);
    target.iv_icon_offline_bill = Utils.findRequiredViewAsType(source, R.id.iv_icon_offline_bill, "field 'iv_icon_offline_bill'", ImageView.class);
    target.provider_image = Utils.findRequiredViewAsType(source, R.id.provider_image, "field 'provider_image'", ImageView.class);
    target.tv_provider_city = Utils.findRequiredViewAsType(source, R.id.tv_provider_city, "field 'tv_provider_city'", TextView.class);
    target.tv_provider_address = Utils.findRequiredViewAsType(source, R.id.tv_provider_address, "field 'tv_provider_address'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.success_text = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'success_text'", TextView.class);
    target.et_acc_no = Utils.findRequiredViewAsType(source, R.id.et_acc_no, "field 'et_acc_no'", EditText.class);
    target.et_acc_name = Utils.findRequiredViewAsType(source, R.id.et_acc_name, "field 'et_acc_name'", EditText.class);
    target.et_sender_msg = Utils.findRequiredViewAsType(source, R.id.et_sender_msg, "field 'et_sender_msg'", EditText.class);
    target.et_receiver_acc = Utils.findRequiredViewAsType(source, R.id.et_receiver_acc, "field 'et_receiver_acc'", EditText.class);
    target.et_receiver_name = Utils.findRequiredViewAsType(source, R.id.et_receiver_name, "field 'et_receiver_name'", EditText.class);
    target.et_bill_amount = Utils.findRequiredViewAsType(source, R.id.et_bill_amount, "field 'et_bill_amount'", EditText.class);
    target.tv_bank_currency = Utils.findRequiredViewAsType(source, R.id.tv_bank_currency, "field 'tv_bank_currency'", TextView.class);
    target.tv_bank_rate = Utils.findRequiredViewAsType(source, R.id.tv_bank_rate, "field 'tv_bank_rate'", TextView.class);
    target.tv_bank_max_send = Utils.findRequiredViewAsType(source, R.id.tv_bank_max_send, "field 'tv_bank_max_send'", TextView.class);
    target.tv_bank_min_send = Utils.findRequiredViewAsType(source, R.id.tv_bank_min_send, "field 'tv_bank_min_send'", TextView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.sp_purpose = Utils.findRequiredViewAsType(source, R.id.sp_purpose, "field 'sp_purpose'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.bt_submit_transfer, "method 'submitBill'");
    btSubmitTransferView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap does not run submitBill twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitBill();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'okBtn'");
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okBtn();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentLocalBanksTransfer target = this.target;
    // A second call finds target already null and throws, because the target is cleared before its
    // fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the fragment from holding onto views once its layout is gone.
    target.main_layout = null;
    target.success_layout = null;
    target.iv_icon_offline_bill = null;
    target.provider_image = null;
    target.tv_provider_city = null;
    target.tv_provider_address = null;
    target.tv_bank_name = null;
    target.success_text = null;
    target.et_acc_no = null;
    target.et_acc_name = null;
    target.et_sender_msg = null;
    target.et_receiver_acc = null;
    target.et_receiver_name = null;
    target.et_bill_amount = null;
    target.tv_bank_currency = null;
    target.tv_bank_rate = null;
    target.tv_bank_max_send = null;
    target.tv_bank_min_send = null;
    target.tv_feature_title = null;
    target.sp_purpose = null;

    // Removing the listeners drops their reference to the fragment, so the button views no longer
    // keep it reachable.
    btSubmitTransferView.setOnClickListener(null);
    btSubmitTransferView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
