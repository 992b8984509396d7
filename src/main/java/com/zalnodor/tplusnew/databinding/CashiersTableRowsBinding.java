/*
 * Binds one row of the cashiers_table_rows layout: a TableRow whose five text cells hold amount,
 * date, description, tamount and VAT. It uses the same three cell IDs as the cashier_table_rows
 * row, st_amount_tv, st_date_tv and st_desc_tv, and adds st_tamount_tv and st_vat_tv. inflate
 * creates the row and calls bind, which checks each cell in order and builds the binding only when
 * all five exist.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class CashiersTableRowsBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView stAmountTv;

  @NonNull
  public final TextView stDateTv;

  @NonNull
  public final TextView stDescTv;

  @NonNull
  public final TextView stTamountTv;

  @NonNull
  public final TextView stVatTv;

  private CashiersTableRowsBinding(@NonNull TableRow rootView, @NonNull TextView stAmountTv,
      @NonNull TextView stDateTv, @NonNull TextView stDescTv, @NonNull TextView stTamountTv,
      @NonNull TextView stVatTv) {
    this.rootView = rootView;
    this.stAmountTv = stAmountTv;
    this.stDateTv = stDateTv;
    this.stDescTv = stDescTv;
    this.stTamountTv = stTamountTv;
    this.stVatTv = stVatTv;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static CashiersTableRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashiersTableRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the row is returned detached, so the caller can add it later.
    // With true, the parent must not be null.
    View root = inflater.inflate(R.layout.cashiers_table_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashiersTableRowsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still set to the cell being sought. A root inflated
    // from the three-cell cashier_table_rows layout would pass the first three checks and fail at
    // st_tamount_tv.
    missingId: {
      id = R.id.st_amount_tv;
      TextView stAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (stAmountTv == null) {
        break missingId;
      }

      id = R.id.st_date_tv;
      TextView stDateTv = ViewBindings.findChildViewById(rootView, id);
      if (stDateTv == null) {
        break missingId;
      }

      id = R.id.st_desc_tv;
      TextView stDescTv = ViewBindings.findChildViewById(rootView, id);
      if (stDescTv == null) {
        break missingId;
      }

      id = R.id.st_tamount_tv;
      TextView stTamountTv = ViewBindings.findChildViewById(rootView, id);
      if (stTamountTv == null) {
        break missingId;
      }

      id = R.id.st_vat_tv;
      TextView stVatTv = ViewBindings.findChildViewById(rootView, id);
      if (stVatTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a TableRow.
      return new CashiersTableRowsBinding((TableRow) rootView, stAmountTv, stDateTv, stDescTv,
          stTamountTv, stVatTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
