/*
 * Binds the registration profile fragment's view fields to views in its inflated layout, routes
 * their touch and click events to the fragment's handlers, and undoes both on unbind. The
 * constructor looks up each view by id under the given root and assigns it to the matching
 * fragment field. For the five views that get a listener, it also keeps a private reference so
 * unbind can detach that listener. The constructor runs once after inflation and unbind runs once
 * after it; a second unbind throws IllegalStateException.
 */
package com.draretec.android.tplusnew.ui.fragment.registration;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class GeneralProfileUserFragment_ViewBinding implements Unbinder {
  private GeneralProfileUserFragment target;

  /**
   * Each of the five view fields below holds a view that received a listener; bt_next and iv_back
   * are not stored on the fragment, so these are the only handles unbind has to them.
   */
  private View etDobView;

  private View etCityView;

  private View tvBranchView;

  private View btNextView;

  private View ivBackView;

  /**
   * Every lookup here is required, so a layout that lacks any of these ids fails inside this
   * constructor instead of leaving a null field for later code to trip on.
   */
  public GeneralProfileUserFragment_ViewBinding(final GeneralProfileUserFragment target,
      View source) {
    this.target = target;

    View view;
    target.et_first_name = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'et_first_name'", EditTextHack.class);
    target.ln_select_branch = Utils.findRequiredViewAsType(source, R.id.ln_select_branch, "field 'ln_select_branch'", RelativeLayout.class);
    target.iv_dropdown = Utils.findRequiredViewAsType(source, R.id.iv_dropdown, "field 'iv_dropdown'", ImageView.class);
    target.et_middle_name = Utils.findRequiredViewAsType(source, R.id.et_midle_name, "field 'et_middle_name'", EditTextHack.class);
    target.et_last_name = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'et_last_name'", EditTextHack.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditTextHack.class);
    // The view is fetched as a plain View and cast separately because the same instance also needs
    // a listener; the description names both the field and the method so a lookup failure reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.et_dob, "field 'et_dob' and method 'onDobTouch'");
    target.et_dob = Utils.castView(view, R.id.et_dob, "field 'et_dob'", EditTextHack.class);
    etDobView = view;
    // The listener returns whatever onDobTouch returns, so the fragment decides whether the touch
    // is consumed and the field's default touch handling is skipped.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onDobTouch(p0, p1);
      }
    });
    target.sp_gender = Utils.findRequiredViewAsType(source, R.id.sp_gender, "field 'sp_gender'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.et_city, "field 'et_city' and method 'selectCity'");
    target.et_city = Utils.castView(view, R.id.et_city, "field 'et_city'", EditText.class);
    etCityView = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // dispatching, so a quick double tap runs selectCity once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_branch, "field 'tv_branch' and method 'selectBranch'");
    target.tv_branch = Utils.castView(view, R.id.tv_branch, "field 'tv_branch'", TextView.class);
    tvBranchView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBranch();
      }
    });
    // The next button has no fragment field; it is reachable only through this listener and the
    // btNextView reference.
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'wizardNext'");
    btNextView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wizardNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backButton'");
    ivBackView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButton();
      }
    });
  }

  @Override
  public void unbind() {
    GeneralProfileUserFragment target = this.target;
    // Clearing target first means any later unbind call lands on this guard and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code must not touch them once
    // its view is torn down.
    target.et_first_name = null;
    target.ln_select_branch = null;
    target.iv_dropdown = null;
    target.et_middle_name = null;
    target.et_last_name = null;
    target.et_address = null;
    target.et_dob = null;
    target.sp_gender = null;
    target.et_city = null;
    target.tv_branch = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable or calling into it after unbinding.
    etDobView.setOnTouchListener(null);
    etDobView = null;
    etCityView.setOnClickListener(null);
    etCityView = null;
    tvBranchView.setOnClickListener(null);
    tvBranchView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
