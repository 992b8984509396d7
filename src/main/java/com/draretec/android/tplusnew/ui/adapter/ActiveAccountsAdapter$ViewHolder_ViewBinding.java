/*
 * Binds the seven view fields of an ActiveAccountsAdapter.ViewHolder to the views of one inflated
 * row, and later clears them. The constructor looks up each id under the given source view and
 * casts it to the field's type. unbind sets every field to null so the holder stops referencing
 * the views, and it may run only once per binding.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

public class ActiveAccountsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActiveAccountsAdapter.ViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws if an id is missing or its view has the wrong class. The
   * quoted field name is used in that error message.
   */
  public ActiveAccountsAdapter$ViewHolder_ViewBinding(ActiveAccountsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.parent_frame_layout = Utils.findRequiredViewAsType(source, R.id.parent_frame_layout, "field 'parent_frame_layout'", FrameLayout.class);
    target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", RelativeLayout.class);
    target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", RelativeLayout.class);
    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_user_type = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tv_user_type'", TextView.class);
  }

  @Override
  public void unbind() {
    ActiveAccountsAdapter.ViewHolder target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_frame_layout = null;
    target.viewBackground = null;
    target.viewForeground = null;
    target.iv_profile = null;
    target.tv_user_name = null;
    target.tv_mobile = null;
    target.tv_user_type = null;
  }
}
