/*
 * Binds the table_row_items layout, whose root is a TableRow holding five TextViews for one row of
 * date, description, debit, credit and balance text. inflate builds the row and passes it to bind,
 * which resolves each TextView by id and builds the binding only if all five exist. The first
 * missing id ends binding with a NullPointerException naming it.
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

public final class TableRowItemsBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView stBalanceTv;

  @NonNull
  public final TextView stCreditTv;

  @NonNull
  public final TextView stDateTv;

  @NonNull
  public final TextView stDebitTv;

  @NonNull
  public final TextView stDescTv;

  private TableRowItemsBinding(@NonNull TableRow rootView, @NonNull TextView stBalanceTv,
      @NonNull TextView stCreditTv, @NonNull TextView stDateTv, @NonNull TextView stDebitTv,
      @NonNull TextView stDescTv) {
    this.rootView = rootView;
    this.stBalanceTv = stBalanceTv;
    this.stCreditTv = stCreditTv;
    this.stDateTv = stDateTv;
    this.stDebitTv = stDebitTv;
    this.stDescTv = stDescTv;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRowItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, the inflater uses it to build the row's layout params even though the
    // row is not attached yet. attachToParent true adds it below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.table_row_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableRowItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id naming the first TextView not found;
    // if st_balance_tv and st_credit_tv resolve but st_date_tv does not, the message ends with
    // id/st_date_tv.
    missingId: {
      id = R.id.st_balance_tv;
      TextView stBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (stBalanceTv == null) {
        break missingId;
      }

      id = R.id.st_credit_tv;
      TextView stCreditTv = ViewBindings.findChildViewById(rootView, id);
      if (stCreditTv == null) {
        break missingId;
      }

      id = R.id.st_date_tv;
      TextView stDateTv = ViewBindings.findChildViewById(rootView, id);
      if (stDateTv == null) {
        break missingId;
      }

      id = R.id.st_debit_tv;
      TextView stDebitTv = ViewBindings.findChildViewById(rootView, id);
      if (stDebitTv == null) {
        break missingId;
      }

      id = R.id.st_desc_tv;
      TextView stDescTv = ViewBindings.findChildViewById(rootView, id);
      if (stDescTv == null) {
        break missingId;
      }

      // Built only after all five lookups returned non-null, so every field of the row binding is
      // usable without null checks.
      return new TableRowItemsBinding((TableRow) rootView, stBalanceTv, stCreditTv, stDateTv,
          stDebitTv, stDescTv);
    }
    // Only a break reaches here; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
