/*
 * Connects the fragment's annotated fields and click handlers to views in the inflated layout, and
 * releases them on unbind. The constructor looks up each required view by id, sets eleven fields,
 * and wires two buttons to submitBill and okBtn through debouncing listeners. unbind clears the
 * same references and listeners, so the fragment no longer holds the view tree.
 */
package com.draretec.android.tplusnew.ui.fragment.bill_payment.offline;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentOfflineProvidersDash_ViewBinding implements Unbinder {
  private FragmentOfflineProvidersDash target;

  /**
   * The button views are kept so that unbind can detach their listeners.
   */
  private View viewBtSubmitBill;

  private View viewBtOk;

  public FragmentOfflineProvidersDash_ViewBinding(final FragmentOfflineProvidersDash target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the given field description, if the id is missing or
    // the view has the wrong type.
    target.main_layout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main_layout'", LinearLayout.class);
    target.success_layout = Utils.findRequiredViewAsType(source, R.id.success_layout, "field 'success_layout'", LinearLayout.class);
    target.iv_icon_offline_bill = Utils.findRequiredViewAsType(source, R.id.iv_icon_offline_bill, "field 'iv_icon_offline_bill'", ImageView.class);
    target.provider_image = Utils.findRequiredViewAsType(source, R.id.provider_image, "field 'provider_image'", ImageView.class);
    target.tv_provider_city = Utils.findRequiredViewAsType(source, R.id.tv_provider_city, "field 'tv_provider_city'", TextView.class);
    target.tv_provider_address = Utils.findRequiredViewAsType(source, R.id.tv_provider_address, "field 'tv_provider_address'", TextView.class);
    target.tv_provider_name = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'tv_provider_name'", TextView.class);
    target.success_text = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'success_text'", TextView.class);
    target.et_bill_amount = Utils.findRequiredViewAsType(source, R.id.et_bill_amount, "field 'et_bill_amount'", EditText.class);
    target.et_reference = Utils.findRequiredViewAsType(source, R.id.et_reference, "field 'et_reference'", EditText.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit_bill, "method 'submitBill'");
    viewBtSubmitBill = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not call submitBill twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitBill();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'okBtn'");
    viewBtOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.okBtn();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentOfflineProvidersDash target = this.target;
    // A second unbind call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_layout = null;
    target.success_layout = null;
    target.iv_icon_offline_bill = null;
    target.provider_image = null;
    target.tv_provider_city = null;
    target.tv_provider_address = null;
    target.tv_provider_name = null;
    target.success_text = null;
    target.et_bill_amount = null;
    target.et_reference = null;
    target.et_remarks = null;

    // The listeners are removed so the views stop referencing this binding and, through it, the
    // fragment.
    viewBtSubmitBill.setOnClickListener(null);
    viewBtSubmitBill = null;
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
  }
}
