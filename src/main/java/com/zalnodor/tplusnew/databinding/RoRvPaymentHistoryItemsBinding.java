/*
 * Binds one payment history row: five TextViews for amount, customer name, meter number,
 * transaction code and date. It also binds a RelativeLayout and a LinearLayout child, all under a
 * FrameLayout root. The inflate overloads inflate the row and hand it to bind, and bind can also
 * wrap a row inflated elsewhere. bind looks up the seven children in order and creates the binding
 * only when all are present; otherwise it throws with the first missing ID.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class RoRvPaymentHistoryItemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvRvAmount;

  @NonNull
  public final TextView tvRvCusName;

  @NonNull
  public final TextView tvRvMeterNo;

  @NonNull
  public final TextView tvRvTransCode;

  @NonNull
  public final TextView tvRvTransDate;

  /**
   * Found by ID as a descendant of the root, so it is a distinct view from rootView.
   */
  @NonNull
  public final RelativeLayout viewBackground;

  /**
   * Like viewBackground, a child under the same FrameLayout root and held as its own field.
   */
  @NonNull
  public final LinearLayout viewForeground;

  /**
   * Private, so bind is the only way in, and bind passes a non-null view for every parameter.
   */
  private RoRvPaymentHistoryItemsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvRvAmount,
      @NonNull TextView tvRvCusName, @NonNull TextView tvRvMeterNo, @NonNull TextView tvRvTransCode,
      @NonNull TextView tvRvTransDate, @NonNull RelativeLayout viewBackground,
      @NonNull LinearLayout viewForeground) {
    this.rootView = rootView;
    this.tvRvAmount = tvRvAmount;
    this.tvRvCusName = tvRvCusName;
    this.tvRvMeterNo = tvRvMeterNo;
    this.tvRvTransCode = tvRvTransCode;
    this.tvRvTransDate = tvRvTransDate;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoRvPaymentHistoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoRvPaymentHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params during inflation without attaching. Attaching follows only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ro_rv_payment_history_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoRvPaymentHistoryItemsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is the field order. Each step writes its ID to id first, so the first null
    // result breaks with id naming that view, and the remaining views are not searched.
    missingId: {
      id = R.id.tv_rv_amount;
      TextView tvRvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvAmount == null) {
        break missingId;
      }

      id = R.id.tv_rv_cus_name;
      TextView tvRvCusName = ViewBindings.findChildViewById(rootView, id);
      if (tvRvCusName == null) {
        break missingId;
      }

      id = R.id.tv_rv_meter_no;
      TextView tvRvMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRvMeterNo == null) {
        break missingId;
      }

      id = R.id.tv_rv_trans_code;
      TextView tvRvTransCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRvTransCode == null) {
        break missingId;
      }

      id = R.id.tv_rv_trans_date;
      TextView tvRvTransDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRvTransDate == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      LinearLayout viewForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewForeground == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new RoRvPaymentHistoryItemsBinding((FrameLayout) rootView, tvRvAmount, tvRvCusName,
          tvRvMeterNo, tvRvTransCode, tvRvTransDate, viewBackground, viewForeground);
    }
    // For example, if the five TextViews and view_background are found but view_foreground is not,
    // id is R.id.view_foreground and the message ends with its package:id/view_foreground resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
