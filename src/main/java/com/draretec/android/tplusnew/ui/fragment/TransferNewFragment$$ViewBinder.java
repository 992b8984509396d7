/*
 * Connects TransferNewFragment's view fields and handlers to its inflated layout. bind looks up
 * each required view by id in source and casts it into the matching field on target. It then
 * attaches a text watcher to the beneficiary number field, and debounced click listeners on the
 * send, contacts and search views that call back into the fragment. unbind nulls the eight view
 * fields so the fragment no longer holds them, while the listeners attached in bind stay on their
 * views.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class TransferNewFragment$$ViewBinder<T extends TransferNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found in source, and puts this description in the
    // message, so every id bound here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.et_beneficiary_number, "field 'et_beneficiary_number' and method 'onTextChanged'");
    target.et_beneficiary_number = finder.castView(view, R.id.et_beneficiary_number, "field 'et_beneficiary_number'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // These fields get no listener; the fragment only reads their text when validating, saving and
    // sending.
    view = finder.findRequiredView(source, R.id.et_amount, "field 'et_amount'");
    target.et_amount = finder.castView(view, R.id.et_amount, "field 'et_amount'");
    view = finder.findRequiredView(source, R.id.et_message, "field 'et_message'");
    target.et_message = finder.castView(view, R.id.et_message, "field 'et_message'");
    view = finder.findRequiredView(source, R.id.tv_accounts, "field 'tv_accounts'");
    target.tv_accounts = finder.castView(view, R.id.tv_accounts, "field 'tv_accounts'");
    view = finder.findRequiredView(source, R.id.tv_feature_title, "field 'tv_feature_title'");
    target.tv_feature_title = finder.castView(view, R.id.tv_feature_title, "field 'tv_feature_title'");
    view = finder.findRequiredView(source, R.id.rg_payment_fees_option, "field 'rg_fees_option'");
    target.rg_fees_option = finder.castView(view, R.id.rg_payment_fees_option, "field 'rg_fees_option'");
    view = finder.findRequiredView(source, R.id.transfer_form_container, "field 'transfer_form_container'");
    target.transfer_form_container = finder.castView(view, R.id.transfer_form_container, "field 'transfer_form_container'");
    view = finder.findRequiredView(source, R.id.accounts_container, "field 'accounts_container'");
    target.accounts_container = finder.castView(view, R.id.accounts_container, "field 'accounts_container'");
    // The send, contacts and search views get no field, only a click listener, and
    // DebouncingOnClickListener drops further clicks that arrive in quick succession after one it
    // has handled.
    view = finder.findRequiredView(source, R.id.bt_send, "method 'send'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_contacts, "method 'searchConatcts'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchConatcts();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "method 'searchAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchAccount();
      }
    });
  }

  /**
   * Only the fields assigned in bind are cleared; after this they stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.et_beneficiary_number = null;
    target.et_amount = null;
    target.et_message = null;
    target.tv_accounts = null;
    target.tv_feature_title = null;
    target.rg_fees_option = null;
    target.transfer_form_container = null;
    target.accounts_container = null;
  }
}
