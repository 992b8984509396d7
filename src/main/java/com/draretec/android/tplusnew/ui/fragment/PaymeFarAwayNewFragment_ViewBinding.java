/*
 * Connects the fields and click methods of PaymeFarAwayNewFragment to views found under the given
 * root and removes them again in unbind. The constructor assigns each field, then gives the ask,
 * contacts and search views listeners that forward to target methods. unbind clears those fields
 * and listeners.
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

public class PaymeFarAwayNewFragment_ViewBinding implements Unbinder {
  private PaymeFarAwayNewFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners later.
   */
  private View view2131296481;

  private View view2131297145;

  private View view2131297196;

  public PaymeFarAwayNewFragment_ViewBinding(final PaymeFarAwayNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the text
    // names the field in that error.
    target.ln_sp = Utils.findRequiredViewAsType(source, R.id.ln_sp, "field 'ln_sp'", LinearLayout.class);
    target.et_benificiery_number = Utils.findRequiredViewAsType(source, R.id.et_benificiery_number, "field 'et_benificiery_number'", EditTextHack.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditTextHack.class);
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditTextHack.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.rg_fees_option = Utils.findRequiredViewAsType(source, R.id.rg_payment_fees_option, "field 'rg_fees_option'", Spinner.class);
    target.sp_account = Utils.findRequiredViewAsType(source, R.id.sp_account, "field 'sp_account'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.bt_ask, "method 'ask'");
    view2131296481 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before target.ask is called, in addition
    // to the fragment's own mLastClickTime check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ask();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contacts, "method 'searchConatcts'");
    view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchConatcts();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'searchAccount'");
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchAccount();
      }
    });
  }

  @Override
  public void unbind() {
    PaymeFarAwayNewFragment target = this.target;
    // A second unbind throws because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ln_sp = null;
    target.et_benificiery_number = null;
    target.et_amount = null;
    target.et_message = null;
    target.tv_feature_title = null;
    target.rg_fees_option = null;
    target.sp_account = null;

    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131297145.setOnClickListener(null);
    view2131297145 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;
  }
}
