/*
 * Finds the statement screen's views by id inside a root view, stores them in the fragment's
 * fields, and attaches click listeners that call four fragment methods. unbind() undoes all of it.
 * The constructor must run after the layout is inflated. unbind() may run only once, because a
 * null target marks the binding as spent.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.statement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentSomBankStatement_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind() nulls it and checks it to reject a second
   * call.
   */
  private FragmentSomBankStatement target;

  /**
   * This field and the next three keep the views that got click listeners, in binding order:
   * search button, share button, start-date row, end-date row. unbind() uses them to detach the
   * listeners.
   */
  private View view7f09060c;

  private View view7f09063c;

  private View view7f0901de;

  private View view7f0901e9;

  public FragmentSomBankStatement_ViewBinding(final FragmentSomBankStatement target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description when the id is missing or the view is not of
    // the given class, so a layout mismatch fails here rather than as a later null.
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", RelativeLayout.class);
    target.st_header = Utils.findRequiredViewAsType(source, R.id.st_header, "field 'st_header'", LinearLayout.class);
    target.printed_container = Utils.findRequiredViewAsType(source, R.id.printed_container, "field 'printed_container'", LinearLayout.class);
    target.buttons_container = Utils.findRequiredViewAsType(source, R.id.buttons_container, "field 'buttons_container'", LinearLayout.class);
    target.st_acc_tv = Utils.findRequiredViewAsType(source, R.id.st_acc_tv, "field 'st_acc_tv'", TextView.class);
    target.st_acc_name_tv = Utils.findRequiredViewAsType(source, R.id.st_acc_name_tv, "field 'st_acc_name_tv'", TextView.class);
    target.table_container = Utils.findRequiredViewAsType(source, R.id.table_container, "field 'table_container'", TableLayout.class);
    target.date_from_tv = Utils.findRequiredViewAsType(source, R.id.date_from_tv, "field 'date_from_tv'", TextView.class);
    target.date_to_tv = Utils.findRequiredViewAsType(source, R.id.date_to_tv, "field 'date_to_tv'", TextView.class);
    target.msg_info_tv = Utils.findRequiredViewAsType(source, R.id.msg_info_tv, "field 'msg_info_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_st_btn, "field 'search_st_btn' and method 'searchSt'");
    target.search_st_btn = Utils.castView(view, R.id.search_st_btn, "field 'search_st_btn'", AppCompatButton.class);
    view7f09060c = view;
    // The debouncing listener drops extra clicks that arrive before the current one has been
    // handled, so a quick double tap runs searchSt() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchSt();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_statment_btn, "field 'share_statment_btn' and method 'shareSt'");
    target.share_statment_btn = Utils.castView(view, R.id.share_statment_btn, "field 'share_statment_btn'", AppCompatButton.class);
    view7f09063c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareSt();
      }
    });
    // Date rows are bound only for clicks, not stored in fields. Both rows call the same
    // onDatePicker method, each passing itself cast to RelativeLayout, and the cast throws if the
    // view is of another type.
    view = Utils.findRequiredView(source, R.id.date_from_ln, "method 'onDatePicker'");
    view7f0901de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDatePicker(Utils.castParam(v, "doClick", 0, "onDatePicker", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.date_to_ln, "method 'onDatePicker'");
    view7f0901e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDatePicker(Utils.castParam(v, "doClick", 0, "onDatePicker", 0, RelativeLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    FragmentSomBankStatement target = this.target;
    // Clearing target first makes any later call fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_data_found = null;
    target.st_header = null;
    target.printed_container = null;
    target.buttons_container = null;
    target.st_acc_tv = null;
    target.st_acc_name_tv = null;
    target.table_container = null;
    target.date_from_tv = null;
    target.date_to_tv = null;
    target.msg_info_tv = null;
    target.search_st_btn = null;
    target.share_statment_btn = null;

    // Listeners are detached as well as the fields cleared, because each anonymous listener keeps
    // the target fragment reachable from its view.
    view7f09060c.setOnClickListener(null);
    view7f09060c = null;
    view7f09063c.setOnClickListener(null);
    view7f09063c = null;
    view7f0901de.setOnClickListener(null);
    view7f0901de = null;
    view7f0901e9.setOnClickListener(null);
    view7f0901e9 = null;
  }
}
