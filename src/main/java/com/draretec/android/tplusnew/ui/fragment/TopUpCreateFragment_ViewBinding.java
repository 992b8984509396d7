/*
 * Connects TopUpCreateFragment to its layout: each annotated field is looked up by id and
 * assigned, the three buttons get click listeners that call setTopUpDetails,
 * showTransactionHistory and btnTopUpDetails, and the amount field gets a TextWatcher that
 * forwards each change to changeAmount. Views that carry listeners are kept in fields so unbind
 * can detach them. unbind clears every field it set and may run only once.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class TopUpCreateFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which treats null as already unbound.
   */
  private TopUpCreateFragment target;

  /**
   * Views that carry listeners are kept here so unbind can detach them later.
   */
  private View view2131296511;

  private View view2131296493;

  private View view2131296512;

  private View view2131296835;

  /**
   * Kept so the same watcher instance can be removed in unbind.
   */
  private TextWatcher view2131296835TextWatcher;

  /**
   * Every view id used here must exist in the inflated layout, because the required-view lookups
   * fail otherwise.
   */
  public TopUpCreateFragment_ViewBinding(final TopUpCreateFragment target, View source) {
    this.target = target;

    target.ll_details = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'll_details'", LinearLayout.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_search_meter_no, "field 'bt_ok' and method 'setTopUpDetails'");
    target.bt_ok = Utils.castView(view, R.id.bt_search_meter_no, "field 'bt_ok'", AppCompatButton.class);
    view2131296511 = view;
    // The debouncing listener drops a click that arrives too soon after another, before calling
    // the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTopUpDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_history, "field 'bt_history' and method 'showTransactionHistory'");
    target.bt_history = Utils.castView(view, R.id.bt_history, "field 'bt_history'", AppCompatButton.class);
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTransactionHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'bt_send' and method 'btnTopUpDetails'");
    target.bt_send = Utils.castView(view, R.id.bt_send, "field 'bt_send'", AppCompatButton.class);
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTopUpDetails();
      }
    });
    target.tv_provider_name = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'tv_provider_name'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tv_currency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_amount, "field 'et_amount' and method 'changeAmount'");
    target.et_amount = Utils.castView(view, R.id.et_amount, "field 'et_amount'", EditTextHack.class);
    view2131296835 = view;
    // Only onTextChanged forwards anything; the other two callbacks do nothing.
    view2131296835TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.changeAmount(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296835TextWatcher);
    target.tv_send_amount = Utils.findRequiredViewAsType(source, R.id.tv_send_amount, "field 'tv_send_amount'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.tv_exchange_details = Utils.findRequiredViewAsType(source, R.id.tv_exchange_details, "field 'tv_exchange_details'", TextView.class);
    // Both amount fields are cast to EditTextHack, so the layout must use that type for them.
    target.et_euro_amount = Utils.findRequiredViewAsType(source, R.id.et_euro_amount, "field 'et_euro_amount'", EditTextHack.class);
  }

  /**
   * Nulling target first makes a second call throw instead of clearing the fields twice.
   */
  @Override
  public void unbind() {
    TopUpCreateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_details = null;
    target.tv_feature_title = null;
    target.bt_ok = null;
    target.bt_history = null;
    target.bt_send = null;
    target.tv_provider_name = null;
    target.tv_rate = null;
    target.tv_max = null;
    target.tv_min = null;
    target.tv_currency = null;
    target.et_amount = null;
    target.tv_send_amount = null;
    target.tv_fee = null;
    target.tv_total_amount = null;
    target.tv_exchange_details = null;
    target.et_euro_amount = null;

    // Listeners are removed before the stored view references are dropped, so the views no longer
    // call into the fragment.
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    ((TextView) view2131296835).removeTextChangedListener(view2131296835TextWatcher);
    view2131296835TextWatcher = null;
    view2131296835 = null;
  }
}
