/*
 * Binds the provider grid and the title text of a MobileMoneyProviderFragment to their views, and
 * clears both fields again on unbind.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draretec.android.tplusnew.R;

public class MobileMoneyProviderFragment$$ViewBinder<T extends MobileMoneyProviderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so the
    // inflated layout must contain both ids.
    view = finder.findRequiredView(source, R.id.gv_mobile_money_providers, "field 'gv_mobile_money_providers'");
    target.gv_mobile_money_providers = finder.castView(view, R.id.gv_mobile_money_providers, "field 'gv_mobile_money_providers'");
    view = finder.findRequiredView(source, R.id.tv_feature_title, "field 'tv_feature_title'");
    target.tv_feature_title = finder.castView(view, R.id.tv_feature_title, "field 'tv_feature_title'");
  }

  /**
   * Nulls both fields, so code that runs after unbind, such as a late server callback, finds null
   * views.
   */
  @Override public void unbind(T target) {
    target.gv_mobile_money_providers = null;
    target.tv_feature_title = null;
  }
}
