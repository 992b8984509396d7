/*
 * Binds the fragment's views and click handlers with ButterKnife: the constructor finds each view
 * by id, checks its type, stores it in the fragment's field and attaches debounced click listeners
 * that call the fragment's methods. unbind undoes all of it and may run only once, as a second
 * call throws.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class MerchantStoreLocationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private MerchantStoreLocationFragment target;

  /**
   * Views with click listeners are kept here so unbind can detach their listeners after the
   * fragment's fields are nulled.
   */
  private View viewBtBranches;

  private View viewBtAtms;

  private View viewTvClose;

  private View viewBtSearchMeterNo;

  private View viewIvBack;

  @UiThread
  public MerchantStoreLocationFragment_ViewBinding(final MerchantStoreLocationFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails, naming the given field in its message, if the id is missing from
    // the layout or the view has another type.
    target.et_search_branch = Utils.findRequiredViewAsType(source, R.id.et_search_branch, "field 'et_search_branch'", EditTextHack.class);
    target.rv_branches = Utils.findRequiredViewAsType(source, R.id.rv_branches, "field 'rv_branches'", RecyclerView.class);
    target.cv_branches = Utils.findRequiredViewAsType(source, R.id.ln_branches, "field 'cv_branches'", ConstraintLayout.class);
    target.ln_no_found = Utils.findRequiredViewAsType(source, R.id.ln_no_found, "field 'ln_no_found'", LinearLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.btn_select = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btn_select'", AppCompatButton.class);
    // bt_branches is both a field and a click source, so the view is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.bt_branches, "field 'bt_branches' and method 'languageChange'");
    target.bt_branches = Utils.castView(view, R.id.bt_branches, "field 'bt_branches'", AppCompatButton.class);
    viewBtBranches = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap on the tab calls
    // languageChange once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // castParam checks that the clicked view is a Button before passing it to languageChange.
        target.languageChange(Utils.castParam(clickedView, "doClick", 0, "languageChange", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_atms, "field 'bt_atms' and method 'languageChange'");
    target.bt_atms = Utils.castView(view, R.id.bt_atms, "field 'bt_atms'", AppCompatButton.class);
    viewBtAtms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.languageChange(Utils.castParam(clickedView, "doClick", 0, "languageChange", 0, Button.class));
      }
    });
    target.tv_no_found = Utils.findRequiredViewAsType(source, R.id.tv_no_found, "field 'tv_no_found'", TextView.class);
    // tv_close, bt_search_meter_no and iv_back have only click methods and no fragment field.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'closeList'");
    viewTvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeList();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_search_meter_no, "method 'locationOk'");
    viewBtSearchMeterNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.locationOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'gotoPinLogin'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.gotoPinLogin();
      }
    });
  }

  /**
   * target is cleared first, so a second unbind hits the null check and throws. All the view
   * fields are nulled, and each listener is detached so the kept views no longer call into the
   * fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    MerchantStoreLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search_branch = null;
    target.rv_branches = null;
    target.cv_branches = null;
    target.ln_no_found = null;
    target.tv_type = null;
    target.btn_select = null;
    target.bt_branches = null;
    target.bt_atms = null;
    target.tv_no_found = null;

    viewBtBranches.setOnClickListener(null);
    viewBtBranches = null;
    viewBtAtms.setOnClickListener(null);
    viewBtAtms = null;
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewBtSearchMeterNo.setOnClickListener(null);
    viewBtSearchMeterNo = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
