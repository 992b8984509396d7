/*
 * Binds the fragment_cashier_statement layout to thirteen typed child fields under a LinearLayout
 * root. inflate produces the view tree and hands its root to bind. bind walks the thirteen ids in
 * field order and returns a filled instance when all are present. Otherwise it throws
 * NullPointerException naming the first absent id. The pairs dividerTv/dividerTv1 and
 * icDrop/icDrop1 are separate views with distinct ids, so each view in a pair is checked and
 * stored independently.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentCashierStatementBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cashierStRv;

  @NonNull
  public final TextView dateFromTv;

  @NonNull
  public final TextView dateToTv;

  @NonNull
  public final TextView dividerTv;

  /**
   * Bound from its own id, divider_tv1, separately from divider_tv.
   */
  @NonNull
  public final TextView dividerTv1;

  @NonNull
  public final ImageView icDrop;

  @NonNull
  public final ImageView icDrop1;

  @NonNull
  public final LinearLayout llNoRecords;

  @NonNull
  public final LinearLayout lnSearchReport;

  @NonNull
  public final RelativeLayout rlEndDate;

  /**
   * The name follows the id rl_star_date as it is spelled.
   */
  @NonNull
  public final RelativeLayout rlStarDate;

  @NonNull
  public final TableLayout tableContainer;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Private and called only by bind, so all fields are non-null once an instance exists.
   */
  private FragmentCashierStatementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cashierStRv, @NonNull TextView dateFromTv, @NonNull TextView dateToTv,
      @NonNull TextView dividerTv, @NonNull TextView dividerTv1, @NonNull ImageView icDrop,
      @NonNull ImageView icDrop1, @NonNull LinearLayout llNoRecords,
      @NonNull LinearLayout lnSearchReport, @NonNull RelativeLayout rlEndDate,
      @NonNull RelativeLayout rlStarDate, @NonNull TableLayout tableContainer,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.cashierStRv = cashierStRv;
    this.dateFromTv = dateFromTv;
    this.dateToTv = dateToTv;
    this.dividerTv = dividerTv;
    this.dividerTv1 = dividerTv1;
    this.icDrop = icDrop;
    this.icDrop1 = icDrop1;
    this.llNoRecords = llNoRecords;
    this.lnSearchReport = lnSearchReport;
    this.rlEndDate = rlEndDate;
    this.rlStarDate = rlStarDate;
    this.tableContainer = tableContainer;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashierStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument overload with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashierStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters for that parent
    // while still returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_cashier_statement, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashierStatementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On each null result, control jumps past the return to the error path below, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.cashier_st_rv;
      RecyclerView cashierStRv = ViewBindings.findChildViewById(rootView, id);
      if (cashierStRv == null) {
        break missingId;
      }

      id = R.id.date_from_tv;
      TextView dateFromTv = ViewBindings.findChildViewById(rootView, id);
      if (dateFromTv == null) {
        break missingId;
      }

      id = R.id.date_to_tv;
      TextView dateToTv = ViewBindings.findChildViewById(rootView, id);
      if (dateToTv == null) {
        break missingId;
      }

      id = R.id.divider_tv;
      TextView dividerTv = ViewBindings.findChildViewById(rootView, id);
      if (dividerTv == null) {
        break missingId;
      }

      // Each numbered twin uses its own id, so a layout that has divider_tv but not divider_tv1
      // still fails here.
      id = R.id.divider_tv1;
      TextView dividerTv1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerTv1 == null) {
        break missingId;
      }

      id = R.id.ic_drop;
      ImageView icDrop = ViewBindings.findChildViewById(rootView, id);
      if (icDrop == null) {
        break missingId;
      }

      id = R.id.ic_drop1;
      ImageView icDrop1 = ViewBindings.findChildViewById(rootView, id);
      if (icDrop1 == null) {
        break missingId;
      }

      id = R.id.ll_no_records;
      LinearLayout llNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecords == null) {
        break missingId;
      }

      id = R.id.ln_search_report;
      LinearLayout lnSearchReport = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchReport == null) {
        break missingId;
      }

      id = R.id.rl_end_date;
      RelativeLayout rlEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rlEndDate == null) {
        break missingId;
      }

      id = R.id.rl_star_date;
      RelativeLayout rlStarDate = ViewBindings.findChildViewById(rootView, id);
      if (rlStarDate == null) {
        break missingId;
      }

      id = R.id.table_container;
      TableLayout tableContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableContainer == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share the
      // types TextView, ImageView or LinearLayout, so a swap between them would still compile.
      return new FragmentCashierStatementBinding((LinearLayout) rootView, cashierStRv, dateFromTv,
          dateToTv, dividerTv, dividerTv1, icDrop, icDrop1, llNoRecords, lnSearchReport, rlEndDate,
          rlStarDate, tableContainer, tvEmptyView);
    }
    // Example: if rl_end_date is missing, the nine lookups before it pass, the break leaves id as
    // R.id.rl_end_date, and the message ends with id/rl_end_date.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, with the resource name appended to the
    // fixed prefix through concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
