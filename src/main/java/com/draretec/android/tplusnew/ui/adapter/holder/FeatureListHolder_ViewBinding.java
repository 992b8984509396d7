package com.draretec.android.tplusnew.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

/**
 * The type Feature list holder view binding.
 */
public class FeatureListHolder_ViewBinding implements Unbinder {
  private FeatureListHolder target;

  /**
   * Instantiates a new Feature list holder view binding.
   *
   * @param target the target
   * @param source the source
   */
  public FeatureListHolder_ViewBinding(FeatureListHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view has the wrong
    // type.
    target.tv_function = Utils.findRequiredViewAsType(source, R.id.tv_rv_function_name, "field 'tv_function'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_rv_function_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeatureListHolder target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_function = null;
    target.iv_icon = null;
  }
}
