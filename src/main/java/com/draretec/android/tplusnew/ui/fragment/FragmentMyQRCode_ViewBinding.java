/*
 * Binds FragmentMyQRCode's five display views and its share button from the view tree, and
 * releases them again in unbind.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentMyQRCode_ViewBinding implements Unbinder {
  private FragmentMyQRCode target;

  /**
   * Kept so unbind can remove the share button's listener.
   */
  private View view2131297850;

  @UiThread
  public FragmentMyQRCode_ViewBinding(final FragmentMyQRCode target, View source) {
    this.target = target;

    View view;
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.tv_full_name = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tv_full_name'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_tplus_id = Utils.findRequiredViewAsType(source, R.id.tv_tplus_id, "field 'tv_tplus_id'", TextView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_qr_code_btn, "method 'shareQRCodeBTN'");
    view2131297850 = view;
    // The debouncing listener drops a repeat tap that arrives before clicks are re-enabled, so one
    // tap starts one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareQRCodeBTN();
      }
    });
  }

  /**
   * A second call throws because target is cleared first. Nulling the fields and removing the
   * listener stops the button from holding the fragment through its listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentMyQRCode target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qr_code = null;
    target.tv_full_name = null;
    target.tv_mobile = null;
    target.tv_tplus_id = null;
    target.tv_feature_title = null;

    view2131297850.setOnClickListener(null);
    view2131297850 = null;
  }
}
