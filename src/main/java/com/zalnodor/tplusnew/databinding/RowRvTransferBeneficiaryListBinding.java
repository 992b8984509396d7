/*
 * Binds the R.layout.row_rv_transfer_beneficiary_list row, whose FrameLayout root holds three text
 * views and two RelativeLayouts. The inflate overloads produce the tree and pass its root to bind.
 * bind resolves all five children by id in order, throwing on the first one that is missing, and
 * otherwise wraps them with the root in a new immutable instance.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class RowRvTransferBeneficiaryListBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvRvBeneficiaryAddress;

  @NonNull
  public final TextView tvRvBeneficiaryName;

  @NonNull
  public final TextView tvRvBeneficiaryPhone;

  /**
   * R.id constants are shared across all layouts, so view_background and view_foreground are the
   * same ids that RowRvStandingOrderListBinding uses. Lookups are limited to this row's rootView,
   * so each binding gets its own views.
   */
  @NonNull
  public final RelativeLayout viewBackground;

  @NonNull
  public final RelativeLayout viewForeground;

  /**
   * Called only from bind, with views already proven non-null.
   */
  private RowRvTransferBeneficiaryListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvRvBeneficiaryAddress, @NonNull TextView tvRvBeneficiaryName,
      @NonNull TextView tvRvBeneficiaryPhone, @NonNull RelativeLayout viewBackground,
      @NonNull RelativeLayout viewForeground) {
    this.rootView = rootView;
    this.tvRvBeneficiaryAddress = tvRvBeneficiaryAddress;
    this.tvRvBeneficiaryName = tvRvBeneficiaryName;
    this.tvRvBeneficiaryPhone = tvRvBeneficiaryPhone;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRvTransferBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and its root layout params wait for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRvTransferBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag goes to addView, not to the inflater, so bind always receives the row root.
    // A true flag with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.row_rv_transfer_beneficiary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRvTransferBeneficiaryListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the view currently being searched, so a break carries the failing
    // id out of the block.
    missingId: {
      id = R.id.tv_rv_beneficiary_address;
      TextView tvRvBeneficiaryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRvBeneficiaryAddress == null) {
        break missingId;
      }

      id = R.id.tv_rv_beneficiary_name;
      TextView tvRvBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvRvBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.tv_rv_beneficiary_phone;
      TextView tvRvBeneficiaryPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRvBeneficiaryPhone == null) {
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

      // All five lookups succeeded; the root cast here fails with a ClassCastException if the
      // layout's root is not a FrameLayout.
      return new RowRvTransferBeneficiaryListBinding((FrameLayout) rootView,
          tvRvBeneficiaryAddress, tvRvBeneficiaryName, tvRvBeneficiaryPhone, viewBackground,
          viewForeground);
    }
    // Example: a row missing only view_foreground fails after the other four lookups succeed, with
    // a message ending in a name of the form package:id/view_foreground.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
