/*
 * Connects a fragment's layout to its fields and buttons for the ButterKnife library. bind looks
 * up each view by resource id in the given source, casts it to the field's declared type and
 * stores it on the target. It also attaches click listeners that call the target's submitNumber
 * and send methods. unbind clears the same twenty fields, so bind must run after the layout exists
 * and unbind before its views are released.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class SomBankFragmentNew$$ViewBinder<T extends SomBankFragmentNew> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from source, so every view listed here must
   * exist in the layout. The quoted string only names the field in that error message, and
   * castView uses it too if the view's class does not match the field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_account_number, "field 'et_account_number'");
    target.et_account_number = finder.castView(view, R.id.et_account_number, "field 'et_account_number'");
    view = finder.findRequiredView(source, R.id.et_sombank_amount, "field 'et_sombank_amount'");
    target.et_sombank_amount = finder.castView(view, R.id.et_sombank_amount, "field 'et_sombank_amount'");
    view = finder.findRequiredView(source, R.id.tv_sombank_account_name, "field 'tv_sombank_account_name'");
    target.tv_sombank_account_name = finder.castView(view, R.id.tv_sombank_account_name, "field 'tv_sombank_account_name'");
    view = finder.findRequiredView(source, R.id.tv_sombank_account_mobile, "field 'tv_sombank_account_mobile'");
    target.tv_sombank_account_mobile = finder.castView(view, R.id.tv_sombank_account_mobile, "field 'tv_sombank_account_mobile'");
    view = finder.findRequiredView(source, R.id.et_message, "field 'et_message'");
    target.et_message = finder.castView(view, R.id.et_message, "field 'et_message'");
    view = finder.findRequiredView(source, R.id.tv_feature_title, "field 'tv_feature_title'");
    target.tv_feature_title = finder.castView(view, R.id.tv_feature_title, "field 'tv_feature_title'");
    // This view both fills a field and carries a click handler, which is why the description names
    // the field and the method together.
    view = finder.findRequiredView(source, R.id.bt_search_meter_no, "field 'bt_search_meter_no' and method 'submitNumber'");
    target.bt_search_meter_no = finder.castView(view, R.id.bt_search_meter_no, "field 'bt_search_meter_no'");
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // handled, so a quick double tap calls submitNumber once. The fragment adds its own time check
    // on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submitNumber();
      }
    });
    view = finder.findRequiredView(source, R.id.bt_send, "field 'bt_send' and method 'send'");
    target.bt_send = finder.castView(view, R.id.bt_send, "field 'bt_send'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.send();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_accounts, "field 'tv_accounts'");
    target.tv_accounts = finder.castView(view, R.id.tv_accounts, "field 'tv_accounts'");
    view = finder.findRequiredView(source, R.id.sp_purpose, "field 'sp_purpose'");
    target.sp_purpose = finder.castView(view, R.id.sp_purpose, "field 'sp_purpose'");
    // No cast is made because the target field is a plain View.
    view = finder.findRequiredView(source, R.id.sp_purpose_bottom, "field 'sp_purpose_bottom'");
    target.sp_purpose_bottom = view;
    view = finder.findRequiredView(source, R.id.rg_airtime_cash, "field 'rg_airtime_cash'");
    target.rg_airtime_cash = finder.castView(view, R.id.rg_airtime_cash, "field 'rg_airtime_cash'");
    view = finder.findRequiredView(source, R.id.accounts_container_ln, "field 'accounts_container_ln'");
    target.accounts_container_ln = finder.castView(view, R.id.accounts_container_ln, "field 'accounts_container_ln'");
    view = finder.findRequiredView(source, R.id.rd_cash, "field 'rd_cash'");
    target.rd_cash = finder.castView(view, R.id.rd_cash, "field 'rd_cash'");
    view = finder.findRequiredView(source, R.id.rd_airtime, "field 'rd_airtime'");
    target.rd_airtime = finder.castView(view, R.id.rd_airtime, "field 'rd_airtime'");
    // The resource ids use a mobilemoney prefix while the fields use account names, so renaming
    // either side means editing both the id and the field string here.
    view = finder.findRequiredView(source, R.id.et_mobilemoney_first_name, "field 'et_account_first_name'");
    target.et_account_first_name = finder.castView(view, R.id.et_mobilemoney_first_name, "field 'et_account_first_name'");
    view = finder.findRequiredView(source, R.id.et_mobilemoney_middle_name, "field 'et_account_middle_name'");
    target.et_account_middle_name = finder.castView(view, R.id.et_mobilemoney_middle_name, "field 'et_account_middle_name'");
    view = finder.findRequiredView(source, R.id.et_mobilemoney_last_name, "field 'et_account_last_name'");
    target.et_account_last_name = finder.castView(view, R.id.et_mobilemoney_last_name, "field 'et_account_last_name'");
    view = finder.findRequiredView(source, R.id.search_by_account, "field 'search_by_account'");
    target.search_by_account = finder.castView(view, R.id.search_by_account, "field 'search_by_account'");
    view = finder.findRequiredView(source, R.id.search_by_mobile, "field 'search_by_mobile'");
    target.search_by_mobile = finder.castView(view, R.id.search_by_mobile, "field 'search_by_mobile'");
  }

  /**
   * Every field set in bind is nulled here, so the target holds no views after the layout is gone.
   * The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.et_account_number = null;
    target.et_sombank_amount = null;
    target.tv_sombank_account_name = null;
    target.tv_sombank_account_mobile = null;
    target.et_message = null;
    target.tv_feature_title = null;
    target.bt_search_meter_no = null;
    target.bt_send = null;
    target.tv_accounts = null;
    target.sp_purpose = null;
    target.sp_purpose_bottom = null;
    target.rg_airtime_cash = null;
    target.accounts_container_ln = null;
    target.rd_cash = null;
    target.rd_airtime = null;
    target.et_account_first_name = null;
    target.et_account_middle_name = null;
    target.et_account_last_name = null;
    target.search_by_account = null;
    target.search_by_mobile = null;
  }
}
