/*
 * Builds a typed holder for the views of the R.layout.row_rv_standing_order_list row, whose root
 * is a FrameLayout. The inflate overloads create the tree, bind resolves all eleven required
 * children in a fixed order, and the private constructor stores them as final fields. Callers read
 * the public fields directly; getRoot gives the FrameLayout to attach or recycle. Any child that
 * is absent makes bind throw before a binding exists, so a constructed instance never holds a null
 * view.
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

public final class RowRvStandingOrderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout orderStatusLn;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final TextView tvRvAmount;

  @NonNull
  public final TextView tvRvEndDate;

  @NonNull
  public final TextView tvRvPurpose;

  @NonNull
  public final TextView tvRvRequestName;

  @NonNull
  public final TextView tvRvRequestNumber;

  @NonNull
  public final TextView tvRvStartDate;

  /**
   * This field and viewForeground are two separate RelativeLayouts that bind finds by their own
   * ids. Neither is the root, which is the FrameLayout above.
   */
  @NonNull
  public final RelativeLayout viewBackground;

  @NonNull
  public final RelativeLayout viewForeground;

  /**
   * Only bind calls this, after every lookup has succeeded; argument order must match the
   * parameter list exactly, since most parameters share the TextView type and a swap would not be
   * caught by the compiler.
   */
  private RowRvStandingOrderListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout orderStatusLn, @NonNull TextView orderStatusTv,
      @NonNull TextView orderTypeTv, @NonNull TextView tvRvAmount, @NonNull TextView tvRvEndDate,
      @NonNull TextView tvRvPurpose, @NonNull TextView tvRvRequestName,
      @NonNull TextView tvRvRequestNumber, @NonNull TextView tvRvStartDate,
      @NonNull RelativeLayout viewBackground, @NonNull RelativeLayout viewForeground) {
    this.rootView = rootView;
    this.orderStatusLn = orderStatusLn;
    this.orderStatusTv = orderStatusTv;
    this.orderTypeTv = orderTypeTv;
    this.tvRvAmount = tvRvAmount;
    this.tvRvEndDate = tvRvEndDate;
    this.tvRvPurpose = tvRvPurpose;
    this.tvRvRequestName = tvRvRequestName;
    this.tvRvRequestNumber = tvRvRequestNumber;
    this.tvRvStartDate = tvRvStartDate;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRvStandingOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the row is created detached and its root layout params are
    // not applied until some container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRvStandingOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the row
    // root. Attaching, when asked, happens in the next step, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.row_rv_standing_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRvStandingOrderListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit: any lookup that returns null breaks out,
    // skipping the constructor call, with id still set to the id that failed.
    missingId: {
      id = R.id.order_status_ln;
      LinearLayout orderStatusLn = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLn == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.order_type_tv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.tv_rv_amount;
      TextView tvRvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvAmount == null) {
        break missingId;
      }

      id = R.id.tv_rv_end_date;
      TextView tvRvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_rv_purpose;
      TextView tvRvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvRvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_rv_request_name;
      TextView tvRvRequestName = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRequestName == null) {
        break missingId;
      }

      id = R.id.tv_rv_request_number;
      TextView tvRvRequestNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRequestNumber == null) {
        break missingId;
      }

      id = R.id.tv_rv_start_date;
      TextView tvRvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRvStartDate == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      RelativeLayout viewForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewForeground == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root cast is done here, after the
      // searches, so a wrong root type surfaces only once every child has been found.
      return new RowRvStandingOrderListBinding((FrameLayout) rootView, orderStatusLn,
          orderStatusTv, orderTypeTv, tvRvAmount, tvRvEndDate, tvRvPurpose, tvRvRequestName,
          tvRvRequestNumber, tvRvStartDate, viewBackground, viewForeground);
    }
    // The failing id is reported by resource name, not by number. For example, a missing
    // order_type_tv produces a message ending in a name of the form package:id/order_type_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
