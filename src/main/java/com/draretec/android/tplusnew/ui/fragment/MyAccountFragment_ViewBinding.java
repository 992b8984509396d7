/*
 * Binds the views of a MyAccountFragment layout onto that fragment's fields and wires five of them
 * to click handlers on the fragment. The constructor looks up each view by id in the source view,
 * casts it to the field's widget type and stores it on the target. The five clickable views are
 * also kept in this object's own fields so that unbind can later remove their listeners. unbind
 * can run only once per instance: it clears the target's twenty view fields and the five
 * listeners, and a second call throws IllegalStateException.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

public class MyAccountFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null in unbind, and that null is how a repeated unbind is
   * detected.
   */
  private MyAccountFragment target;

  /**
   * This field and the four below hold each view that got a click listener, so unbind can detach
   * the listener without looking the view up again.
   */
  private View view2131298334;

  private View view2131298339;

  private View view2131297346;

  private View view2131296573;

  private View view2131296574;

  /**
   * Every lookup is a required one: if the layout lacks an id, Utils throws and names the field or
   * method from the description string. The anonymous listeners capture the final target
   * parameter, so each clickable view holds a reference to the fragment until unbind runs.
   */
  public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
    this.target = target;

    View view;
    // user_pic is both a field and a click source, so it is found once as a plain View and then
    // cast to CircleImageView, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.user_pic, "field 'user_pic' and method 'changeProfilePic'");
    target.user_pic = Utils.castView(view, R.id.user_pic, "field 'user_pic'", CircleImageView.class);
    view2131298334 = view;
    // The debouncing listener filters rapid repeat taps before they reach changeProfilePic.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeProfilePic();
      }
    });
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.tv_account_name = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tv_account_name'", TextView.class);
    target.tv_account_address = Utils.findRequiredViewAsType(source, R.id.tv_account_address, "field 'tv_account_address'", TextView.class);
    target.tv_account_phone_no = Utils.findRequiredViewAsType(source, R.id.tv_account_phone_no, "field 'tv_account_phone_no'", TextView.class);
    target.tv_account_number = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tv_account_number'", TextView.class);
    target.tv_account_type = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tv_account_type'", TextView.class);
    target.tv_user_account = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'tv_user_account'", TextView.class);
    target.tv_cifno = Utils.findRequiredViewAsType(source, R.id.tv_cifno, "field 'tv_cifno'", TextView.class);
    target.tv_ralpd = Utils.findRequiredViewAsType(source, R.id.tv_ralpd, "field 'tv_ralpd'", TextView.class);
    target.tv_rtlpd = Utils.findRequiredViewAsType(source, R.id.tv_rtlpd, "field 'tv_rtlpd'", TextView.class);
    target.tv_last_signin = Utils.findRequiredViewAsType(source, R.id.tv_last_signin, "field 'tv_last_signin'", TextView.class);
    target.tv_verified_message = Utils.findRequiredViewAsType(source, R.id.tv_verified_message, "field 'tv_verified_message'", TextView.class);
    target.tv_tplus_id_label = Utils.findRequiredViewAsType(source, R.id.tv_tplus_id_label, "field 'tv_tplus_id_label'", TextView.class);
    target.circleView = Utils.findRequiredViewAsType(source, R.id.circleView, "field 'circleView'", CircleProgressView.class);
    // view_doc_ln and ln_next_kin both call updateDocBtn with the clicked view cast to
    // LinearLayout; castParam fails with an exception if the clicked view is not of that type.
    view = Utils.findRequiredView(source, R.id.view_doc_ln, "field 'view_doc_ln' and method 'updateDocBtn'");
    target.view_doc_ln = Utils.castView(view, R.id.view_doc_ln, "field 'view_doc_ln'", LinearLayout.class);
    view2131298339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateDocBtn(Utils.castParam(p0, "doClick", 0, "updateDocBtn", 0, LinearLayout.class));
      }
    });
    target.ln_address = Utils.findRequiredViewAsType(source, R.id.ln_address, "field 'ln_address'", LinearLayout.class);
    target.ln_progress = Utils.findRequiredViewAsType(source, R.id.ln_progress, "field 'ln_progress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ln_next_kin, "field 'ln_next_kin' and method 'updateDocBtn'");
    target.ln_next_kin = Utils.castView(view, R.id.ln_next_kin, "field 'ln_next_kin'", LinearLayout.class);
    view2131297346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateDocBtn(Utils.castParam(p0, "doClick", 0, "updateDocBtn", 0, LinearLayout.class));
      }
    });
    target.ln_details = Utils.findRequiredViewAsType(source, R.id.ln_details, "field 'ln_details'", LinearLayout.class);
    // btn_update_address and btn_update_phone have no field on the fragment. Only their listeners
    // are kept, and both call changeUserDetails with the tapped view cast to ImageView.
    view = Utils.findRequiredView(source, R.id.btn_update_address, "method 'changeUserDetails'");
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeUserDetails(Utils.castParam(p0, "doClick", 0, "changeUserDetails", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_phone, "method 'changeUserDetails'");
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeUserDetails(Utils.castParam(p0, "doClick", 0, "changeUserDetails", 0, ImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountFragment target = this.target;
    // Guards against a second unbind, because the target reference is already gone after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated call fails at the guard above instead of
    // nulling fields twice.
    this.target = null;

    target.user_pic = null;
    target.tv_feature_title = null;
    target.tv_account_name = null;
    target.tv_account_address = null;
    target.tv_account_phone_no = null;
    target.tv_account_number = null;
    target.tv_account_type = null;
    target.tv_user_account = null;
    target.tv_cifno = null;
    target.tv_ralpd = null;
    target.tv_rtlpd = null;
    target.tv_last_signin = null;
    target.tv_verified_message = null;
    target.tv_tplus_id_label = null;
    target.circleView = null;
    target.view_doc_ln = null;
    target.ln_address = null;
    target.ln_progress = null;
    target.ln_next_kin = null;
    target.ln_details = null;

    // Removing the listeners breaks the path from each view back to the fragment through the
    // captured target; the view references are then dropped as well.
    view2131298334.setOnClickListener(null);
    view2131298334 = null;
    view2131298339.setOnClickListener(null);
    view2131298339 = null;
    view2131297346.setOnClickListener(null);
    view2131297346 = null;
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
  }
}
