/*
 * Looks up the fragment's provider grid and title view by id when the view is bound, and clears
 * both references on unbind.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class TopUpServiceProviderFragment_ViewBinding implements Unbinder {
  private TopUpServiceProviderFragment target;

  @UiThread
  public TopUpServiceProviderFragment_ViewBinding(TopUpServiceProviderFragment target, View source) {
    this.target = target;

    target.gv_topup_providers = Utils.findRequiredViewAsType(source, R.id.gv_topup_providers, "field 'gv_topup_providers'", GridView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopUpServiceProviderFragment target = this.target;
    // A second unbind fails fast, because target is cleared before the fields, which makes each
    // binder single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.gv_topup_providers = null;
    target.tv_feature_title = null;
  }
}
