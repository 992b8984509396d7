/*
 * Binds the views of a transfer form layout onto a TransferNewFragment and forwards their events
 * to it. The constructor looks up each view by id inside source, stores most of them on the
 * fragment's fields, and attaches a text watcher to et_mobile and click listeners to five views.
 * It keeps its own references to the views that carry listeners so unbind can detach those
 * listeners later. The constructor runs once after the layout exists, and unbind runs once when
 * the views go away, clearing every fragment field the constructor set.
 */
package com.draretec.android.tplusnew.ui.fragment.transfertplus;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class TransferNewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets this to null, so a second unbind call throws.
   */
  private TransferNewFragment target;

  /**
   * Kept so unbind can remove etMobileTextWatcher from the same view it was added to.
   */
  private View etMobileView;

  private TextWatcher etMobileTextWatcher;

  private View btSearchAccView;

  private View btSendView;

  /**
   * Views with click listeners are kept here only so unbind can clear their listeners;
   * iv_contacts, cardView and iv_search are never stored on the fragment.
   */
  private View ivContactsView;

  private View cardViewView;

  private View ivSearchView;

  public TransferNewFragment_ViewBinding(final TransferNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when the id is
    // absent from source, and castView throws if the view is not an EditTextHack.
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'et_mobile' and method 'onTextChanged'");
    target.et_mobile = Utils.castView(view, R.id.et_mobile, "field 'et_mobile'", EditTextHack.class);
    etMobileView = view;
    etMobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the new text reaches the fragment; the start, before and count values are dropped,
        // so the fragment cannot tell which range changed.
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etMobileTextWatcher);
    // These views get no listeners, so lookup and cast happen in one call, which fails the same
    // way as above when the view is missing or of another type.
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditTextHack.class);
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditTextHack.class);
    target.tv_accounts = Utils.findRequiredViewAsType(source, R.id.tv_accounts, "field 'tv_accounts'", TextView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.rg_fees_option = Utils.findRequiredViewAsType(source, R.id.rg_payment_fees_option, "field 'rg_fees_option'", Spinner.class);
    target.transfer_form_container = Utils.findRequiredViewAsType(source, R.id.transfer_form_container, "field 'transfer_form_container'", LinearLayout.class);
    target.accounts_container = Utils.findRequiredViewAsType(source, R.id.accounts_container, "field 'accounts_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_search_acc, "field 'bt_search_acc' and method 'searchTPlus'");
    target.bt_search_acc = Utils.castView(view, R.id.bt_search_acc, "field 'bt_search_acc'", AppCompatButton.class);
    btSearchAccView = view;
    // The debouncing listener ignores further clicks on any debounced view until a re-enable task
    // posted to the main thread runs, so a fast double tap calls searchTPlus once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchTPlus();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'bt_send' and method 'send'");
    target.bt_send = Utils.castView(view, R.id.bt_send, "field 'bt_send'", AppCompatButton.class);
    btSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    // Only the listener is bound here, so the fragment gets no field for this view; cardView and
    // iv_search below are handled the same way.
    view = Utils.findRequiredView(source, R.id.iv_contacts, "method 'searchConatcts'");
    ivContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchConatcts();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView, "method 'clickCard'");
    cardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'searchAccount'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchAccount();
      }
    });
  }

  @Override
  public void unbind() {
    TransferNewFragment target = this.target;
    // Guards against a second unbind, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment must not touch its view fields until a new binding is
    // built.
    target.et_mobile = null;
    target.et_amount = null;
    target.et_message = null;
    target.tv_accounts = null;
    target.tv_feature_title = null;
    target.rg_fees_option = null;
    target.transfer_form_container = null;
    target.accounts_container = null;
    target.bt_search_acc = null;
    target.bt_send = null;

    ((TextView) etMobileView).removeTextChangedListener(etMobileTextWatcher);
    // The watcher was removed from etMobileView just above; clearing the click listeners below
    // stops taps on views that outlive this binding from reaching the fragment.
    etMobileTextWatcher = null;
    etMobileView = null;
    btSearchAccView.setOnClickListener(null);
    btSearchAccView = null;
    btSendView.setOnClickListener(null);
    btSendView = null;
    ivContactsView.setOnClickListener(null);
    ivContactsView = null;
    cardViewView.setOnClickListener(null);
    cardViewView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
