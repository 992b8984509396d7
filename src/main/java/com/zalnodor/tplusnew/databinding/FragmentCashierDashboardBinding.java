/*
 * Binds the fragment_cashier_dashboard layout, whose root is a LinearLayout, to seven typed
 * fields, one of them an ImageSlider. inflate creates the tree and forwards its root to bind. bind
 * resolves each child by id in alphabetical field order and passes the results to the private
 * constructor. If any id has no matching view, bind reports the first one in that order and no
 * binding is made.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.zalnodor.tplusnew.R;

public final class FragmentCashierDashboardBinding implements ViewBinding {
  /**
   * The tree's root; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRefreshReport;

  @NonNull
  public final RecyclerView cashierReportRv;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final LinearLayout llNoRecords;

  /**
   * Declared as a plain ImageView, so any subtype used in the layout is reachable only by casting.
   */
  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final TableLayout tableContainer;

  @NonNull
  public final TextView tvEmptyView;

  private FragmentCashierDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRefreshReport, @NonNull RecyclerView cashierReportRv,
      @NonNull ImageSlider imageSlider, @NonNull LinearLayout llNoRecords,
      @NonNull ImageView roundedImageView, @NonNull TableLayout tableContainer,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.btnRefreshReport = btnRefreshReport;
    this.cashierReportRv = cashierReportRv;
    this.imageSlider = imageSlider;
    this.llNoRecords = llNoRecords;
    this.roundedImageView = roundedImageView;
    this.tableContainer = tableContainer;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashierDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashierDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_cashier_dashboard, parent, false);
    if (attachToParent) {
      // The caller must supply a parent when this flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashierDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so a single call reports only
    // one missing view.
    missingId: {
      id = R.id.btn_refresh_report;
      AppCompatButton btnRefreshReport = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshReport == null) {
        break missingId;
      }

      id = R.id.cashier_report_rv;
      RecyclerView cashierReportRv = ViewBindings.findChildViewById(rootView, id);
      if (cashierReportRv == null) {
        break missingId;
      }

      id = R.id.image_slider;
      // findChildViewById infers its type from the variable. A view of an unrelated class under
      // this id therefore fails with ClassCastException at the assignment, not with the
      // missing-view error.
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.ll_no_records;
      LinearLayout llNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecords == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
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

      // Every argument here has passed its null check, which is what allows the fields to be
      // marked NonNull.
      return new FragmentCashierDashboardBinding((LinearLayout) rootView, btnRefreshReport,
          cashierReportRv, imageSlider, llNoRecords, roundedImageView, tableContainer, tvEmptyView);
    }
    // The resource name of the failed id goes into the exception message, for example
    // package:id/table_container when the table is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
