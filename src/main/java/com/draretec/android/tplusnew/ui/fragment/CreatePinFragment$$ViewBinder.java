/*
 * Binds the two PIN fields into the fragment's package-private fields and wires the submit and
 * back views to createPin and backButton; unbind clears only the fields and leaves the click
 * listeners attached to the views.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class CreatePinFragment$$ViewBinder<T extends CreatePinFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_account_pin, "field 'et_account_pin'");
    target.et_account_pin = finder.castView(view, R.id.et_account_pin, "field 'et_account_pin'");
    view = finder.findRequiredView(source, R.id.et_account_re_pin, "field 'et_account_re_pin'");
    target.et_account_re_pin = finder.castView(view, R.id.et_account_re_pin, "field 'et_account_re_pin'");
    view = finder.findRequiredView(source, R.id.bt_submit, "method 'createPin'");
    // DebouncingOnClickListener drops further clicks until its reset, posted to the main thread,
    // has run; this applies on top of the fragment's own time-based guard in createPin.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.createPin();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'backButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backButton();
      }
    });
  }

  @Override public void unbind(T target) {
    target.et_account_pin = null;
    target.et_account_re_pin = null;
  }
}
