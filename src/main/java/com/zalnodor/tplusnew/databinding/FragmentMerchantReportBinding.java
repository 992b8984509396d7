/*
 * Connects the merchant report layout to typed fields. These are date-range pickers, a cashier
 * spinner, a results RecyclerView, a table, empty-state views and a share button. inflate loads
 * the layout and passes its root to bind. bind resolves all seventeen children by id in order and
 * returns a binding only if every one is present. Otherwise it throws a NullPointerException that
 * names the first id it could not find. Callers keep the binding and reach the views through its
 * final fields, with getRoot giving the LinearLayout that holds the screen.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentMerchantReportBinding implements ViewBinding {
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

  @NonNull
  public final TextView dividerTv1;

  @NonNull
  public final TextView dividerTvSpinner;

  @NonNull
  public final ImageView icDrop;

  @NonNull
  public final ImageView icDrop1;

  @NonNull
  public final ImageView icDropSpinner;

  @NonNull
  public final LinearLayout llNoRecords;

  @NonNull
  public final LinearLayout lnSearchReport;

  @NonNull
  public final RelativeLayout rlEndDate;

  @NonNull
  public final RelativeLayout rlStarDate;

  @NonNull
  public final Spinner selectCashierSpinner;

  @NonNull
  public final AppCompatButton shareMerchantReportBtn;

  @NonNull
  public final TableLayout tableContainer;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Private, so only bind constructs instances, and only with a non-null reference for every
   * field.
   */
  private FragmentMerchantReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cashierStRv, @NonNull TextView dateFromTv, @NonNull TextView dateToTv,
      @NonNull TextView dividerTv, @NonNull TextView dividerTv1, @NonNull TextView dividerTvSpinner,
      @NonNull ImageView icDrop, @NonNull ImageView icDrop1, @NonNull ImageView icDropSpinner,
      @NonNull LinearLayout llNoRecords, @NonNull LinearLayout lnSearchReport,
      @NonNull RelativeLayout rlEndDate, @NonNull RelativeLayout rlStarDate,
      @NonNull Spinner selectCashierSpinner, @NonNull AppCompatButton shareMerchantReportBtn,
      @NonNull TableLayout tableContainer, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.cashierStRv = cashierStRv;
    this.dateFromTv = dateFromTv;
    this.dateToTv = dateToTv;
    this.dividerTv = dividerTv;
    this.dividerTv1 = dividerTv1;
    this.dividerTvSpinner = dividerTvSpinner;
    this.icDrop = icDrop;
    this.icDrop1 = icDrop1;
    this.icDropSpinner = icDropSpinner;
    this.llNoRecords = llNoRecords;
    this.lnSearchReport = lnSearchReport;
    this.rlEndDate = rlEndDate;
    this.rlStarDate = rlStarDate;
    this.selectCashierSpinner = selectCashierSpinner;
    this.shareMerchantReportBtn = shareMerchantReportBtn;
    this.tableContainer = tableContainer;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same root instance that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentMerchantReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach. The caller is responsible for placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. parent, when given, only shapes the root's layout params until
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_merchant_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind comes after the optional addView has already run.
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantReportBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Labeled block: each null lookup jumps past the return to the throw, with id set to the view
    // that was not found.
    missingId: {
      // Lookups follow field order. If the first six views exist but ic_drop does not, the error
      // names ic_drop and no later view is looked up.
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

      id = R.id.divider_tv1;
      TextView dividerTv1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerTv1 == null) {
        break missingId;
      }

      id = R.id.divider_tv_spinner;
      TextView dividerTvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dividerTvSpinner == null) {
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

      id = R.id.ic_drop_spinner;
      ImageView icDropSpinner = ViewBindings.findChildViewById(rootView, id);
      if (icDropSpinner == null) {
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

      // Looked up under the id rl_star_date exactly as written. Renaming either the id or this
      // field alone breaks the match.
      id = R.id.rl_star_date;
      RelativeLayout rlStarDate = ViewBindings.findChildViewById(rootView, id);
      if (rlStarDate == null) {
        break missingId;
      }

      id = R.id.select_cashier_spinner;
      Spinner selectCashierSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectCashierSpinner == null) {
        break missingId;
      }

      id = R.id.share_merchant_report_btn;
      AppCompatButton shareMerchantReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareMerchantReportBtn == null) {
        break missingId;
      }

      id = R.id.table_container;
      // The view under table_container must be a TableLayout, or the assignment throws a
      // ClassCastException.
      TableLayout tableContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableContainer == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeeded. The cast here rejects a root that is not
      // a LinearLayout.
      return new FragmentMerchantReportBinding((LinearLayout) rootView, cashierStRv, dateFromTv,
          dateToTv, dividerTv, dividerTv1, dividerTvSpinner, icDrop, icDrop1, icDropSpinner,
          llNoRecords, lnSearchReport, rlEndDate, rlStarDate, selectCashierSpinner,
          shareMerchantReportBtn, tableContainer, tvEmptyView);
    }
    // Converts the failing numeric id to its resource name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
