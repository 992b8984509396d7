/*
 * Copies the grid and title views out of the fragment's layout into its package-private fields on
 * bind, and sets both fields back to null on unbind.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.draretec.android.tplusnew.R;

public class BillPaymentProviderFragment$$ViewBinder<T extends BillPaymentProviderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails the bind with an exception whose message names the field; castView
    // likewise reports a view of the wrong type.
    view = finder.findRequiredView(source, R.id.gv_bill_payment_providers, "field 'gv_bill_payment_providers'");
    target.gv_bill_payment_providers = finder.castView(view, R.id.gv_bill_payment_providers, "field 'gv_bill_payment_providers'");
    view = finder.findRequiredView(source, R.id.tv_feature_title, "field 'tv_feature_title'");
    target.tv_feature_title = finder.castView(view, R.id.tv_feature_title, "field 'tv_feature_title'");
  }

  @Override public void unbind(T target) {
    target.gv_bill_payment_providers = null;
    target.tv_feature_title = null;
  }
}
