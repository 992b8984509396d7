/*
 * Connects StandingOrderCreateFragment to its layout. It looks up the form's text fields,
 * spinners, buttons and layouts into the fragment's fields. It routes touches on the two date
 * fields to onDobTouch, taps on the monthly and daily buttons to onOrderType, and the send button
 * to send. Views that carry a listener are kept in the view7f0a fields so unbind can detach them.
 * unbind then nulls every bound field, and it may run only once per binding.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class StandingOrderCreateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the binding has already been
   * cleared.
   */
  private StandingOrderCreateFragment target;

  /**
   * Kept only so unbind can remove the touch listener from this view.
   */
  private View view7f0a008d;

  private View view7f0a008e;

  private View view7f0a00c4;

  private View view7f0a00c1;

  private View view7f0a0097;

  public StandingOrderCreateFragment_ViewBinding(final StandingOrderCreateFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not the requested
    // class. The quoted text names the field in that error.
    target.et_receiver_name = Utils.findRequiredViewAsType(source, R.id.et_receiver_name, "field 'et_receiver_name'", EditTextHack.class);
    target.tv_ben_country = Utils.findRequiredViewAsType(source, R.id.tv_ben_country, "field 'tv_ben_country'", TextView.class);
    target.tv_ben_city = Utils.findRequiredViewAsType(source, R.id.tv_ben_city, "field 'tv_ben_city'", TextView.class);
    target.auto_text_country = Utils.findRequiredViewAsType(source, R.id.autoComplete_country, "field 'auto_text_country'", AutoCompleteTextView.class);
    target.sp_city = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'sp_city'", Spinner.class);
    target.et_country_code = Utils.findRequiredViewAsType(source, R.id.et_country_code, "field 'et_country_code'", EditTextHack.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", TextView.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditTextHack.class);
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_sender_message, "field 'et_message'", EditTextHack.class);
    target.sp_purpose = Utils.findRequiredViewAsType(source, R.id.sp_purpose, "field 'sp_purpose'", Spinner.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    // The same view is both stored in et_start_date and given a listener, so it is found once and
    // then cast. The description mentions both uses so a failure message points at each.
    view = Utils.findRequiredView(source, R.id.et_start_date, "field 'et_start_date' and method 'onDobTouch'");
    target.et_start_date = Utils.castView(view, R.id.et_start_date, "field 'et_start_date'", EditTextHack.class);
    view7f0a008d = view;
    // The boolean from onDobTouch is returned to the framework. When it is true the touch is
    // consumed and the EditText's own touch handling does not run.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onDobTouch(p0, p1);
      }
    });
    // Both date fields call the same onDobTouch, so that method must tell them apart by the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.et_end_date, "field 'et_end_date' and method 'onDobTouch'");
    target.et_end_date = Utils.castView(view, R.id.et_end_date, "field 'et_end_date'", EditTextHack.class);
    view7f0a008e = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onDobTouch(p0, p1);
      }
    });
    target.sp_day = Utils.findRequiredViewAsType(source, R.id.sp_day, "field 'sp_day'", Spinner.class);
    target.select_day_ln = Utils.findRequiredViewAsType(source, R.id.select_day_ln, "field 'select_day_ln'", LinearLayout.class);
    target.btn_select = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btn_select'", AppCompatButton.class);
    // btn_monthly and btn_daily share onOrderType, which gets the tapped button as its argument to
    // decide the order type.
    view = Utils.findRequiredView(source, R.id.btn_monthly, "field 'btn_monthly' and method 'onOrderType'");
    target.btn_monthly = Utils.castView(view, R.id.btn_monthly, "field 'btn_monthly'", AppCompatButton.class);
    view7f0a00c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to AppCompatButton for onOrderType's first parameter.
        // It throws if the view is another type, and the strings and positions identify the
        // listener and method in that message.
        target.onOrderType(Utils.castParam(p0, "doClick", 0, "onOrderType", 0, AppCompatButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_daily, "field 'btn_daily' and method 'onOrderType'");
    target.btn_daily = Utils.castView(view, R.id.btn_daily, "field 'btn_daily'", AppCompatButton.class);
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderType(Utils.castParam(p0, "doClick", 0, "onOrderType", 0, AppCompatButton.class));
      }
    });
    target.parent_ln = Utils.findRequiredViewAsType(source, R.id.parent_ln, "field 'parent_ln'", LinearLayout.class);
    // The send button has no field in the fragment; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.bt_send, "method 'send'");
    view7f0a0097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    StandingOrderCreateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeated unbind throw rather than run twice.
    this.target = null;

    // Every field set in the constructor is cleared, so the fragment holds no views after its
    // layout is torn down.
    target.et_receiver_name = null;
    target.tv_ben_country = null;
    target.tv_ben_city = null;
    target.auto_text_country = null;
    target.sp_city = null;
    target.et_country_code = null;
    target.et_mobile = null;
    target.et_amount = null;
    target.et_message = null;
    target.sp_purpose = null;
    target.tv_feature_title = null;
    target.et_start_date = null;
    target.et_end_date = null;
    target.sp_day = null;
    target.select_day_ln = null;
    target.btn_select = null;
    target.btn_monthly = null;
    target.btn_daily = null;
    target.parent_ln = null;

    // Listeners go back to null for both kinds: touch for the two date fields and click for the
    // three buttons. This removes the captured target reference from each view.
    view7f0a008d.setOnTouchListener(null);
    view7f0a008d = null;
    view7f0a008e.setOnTouchListener(null);
    view7f0a008e = null;
    view7f0a00c4.setOnClickListener(null);
    view7f0a00c4 = null;
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
    view7f0a0097.setOnClickListener(null);
    view7f0a0097 = null;
  }
}
