/*
 * Binds one row of the cashier_table_rows layout: a TableRow with three text cells for amount,
 * date and description. A row can be inflated, optionally straight into a parent, or bound from an
 * existing TableRow. Either way, bind resolves the three cells, and the binding keeps them as
 * final references.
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

public final class CashierTableRowsBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView stAmountTv;

  @NonNull
  public final TextView stDateTv;

  @NonNull
  public final TextView stDescTv;

  private CashierTableRowsBinding(@NonNull TableRow rootView, @NonNull TextView stAmountTv,
      @NonNull TextView stDateTv, @NonNull TextView stDescTv) {
    this.rootView = rootView;
    this.stAmountTv = stAmountTv;
    this.stDateTv = stDateTv;
    this.stDescTv = stDescTv;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static CashierTableRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashierTableRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row layout params that match the
    // parent's type. addView then attaches it only when asked, and in that case it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.cashier_table_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashierTableRowsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups stop at the first absent cell, and id is left pointing at it for the exception
    // message. A row missing only st_desc_tv fails after the amount and date cells were already
    // found.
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

      // A root that is not a TableRow fails this cast.
      return new CashierTableRowsBinding((TableRow) rootView, stAmountTv, stDateTv, stDescTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
