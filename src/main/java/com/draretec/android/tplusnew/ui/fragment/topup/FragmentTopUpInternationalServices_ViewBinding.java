/*
 * Connects FragmentTopUpInternationalServices to its layout: it looks up three TextViews and two
 * EditTextHack fields in source and stores them in the fragment. It also attaches debouncing click
 * listeners, so iv_contacts calls searchConatcts and btn_continue calls btnTopUp. unbind nulls
 * those fields and removes both listeners. The lookups throw if an id is absent or has another
 * type, and a second unbind throws because target is already null.
 */
package com.draretec.android.tplusnew.ui.fragment.topup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentTopUpInternationalServices_ViewBinding implements Unbinder {
  private FragmentTopUpInternationalServices target;

  /**
   * Both buttons are kept so unbind can remove their listeners; this one is the contacts icon and
   * the next is the continue button.
   */
  private View view1296538;

  private View view1296541;

  public FragmentTopUpInternationalServices_ViewBinding(final FragmentTopUpInternationalServices target,
      View source) {
    this.target = target;

    View view;
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.min_amount_tv = Utils.findRequiredViewAsType(source, R.id.min_amount_tv, "field 'min_amount_tv'", TextView.class);
    target.max_amount_tv = Utils.findRequiredViewAsType(source, R.id.max_amount_tv, "field 'max_amount_tv'", TextView.class);
    target.et_mobile_acc = Utils.findRequiredViewAsType(source, R.id.et_mobile_acc, "field 'et_mobile_acc'", EditTextHack.class);
    target.et_amount_11 = Utils.findRequiredViewAsType(source, R.id.et_amount_11, "field 'et_amount_11'", EditTextHack.class);
    view = Utils.findRequiredView(source, R.id.iv_contacts, "method 'searchConatcts'");
    view1296538 = view;
    // The debouncing listener ignores a click that comes in quick succession after another, so a
    // fast double tap does not open two dialogs or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchConatcts();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'btnTopUp'");
    view1296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTopUp();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentTopUpInternationalServices target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feature_title = null;
    target.min_amount_tv = null;
    target.max_amount_tv = null;
    target.et_mobile_acc = null;
    target.et_amount_11 = null;

    view1296538.setOnClickListener(null);
    view1296538 = null;
    view1296541.setOnClickListener(null);
    view1296541 = null;
  }
}
