/*
 * Provides typed fields for the six text views of the R.layout.row_rv_withdraw_rpt row under a
 * LinearLayout root. inflate builds and optionally attaches the row, then calls bind. bind checks
 * each child in a fixed order and throws on the first gap, otherwise returning an immutable
 * binding. Several ids here are shared with the transfer report row, but each binding searches
 * only its own root.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class RowRvWithdrawRptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRvDate;

  @NonNull
  public final TextView tvRvDesc;

  @NonNull
  public final TextView tvRvRemitAmount;

  @NonNull
  public final TextView tvRvRemitAmountHead;

  @NonNull
  public final TextView tvRvRemitNo;

  @NonNull
  public final TextView tvSombankAcc;

  /**
   * Private, filled only by bind after every lookup succeeds; all six view parameters are
   * TextViews, so their order has to match bind's argument list.
   */
  private RowRvWithdrawRptBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRvDate,
      @NonNull TextView tvRvDesc, @NonNull TextView tvRvRemitAmount,
      @NonNull TextView tvRvRemitAmountHead, @NonNull TextView tvRvRemitNo,
      @NonNull TextView tvSombankAcc) {
    this.rootView = rootView;
    this.tvRvDate = tvRvDate;
    this.tvRvDesc = tvRvDesc;
    this.tvRvRemitAmount = tvRvRemitAmount;
    this.tvRvRemitAmountHead = tvRvRemitAmountHead;
    this.tvRvRemitNo = tvRvRemitNo;
    this.tvSombankAcc = tvSombankAcc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRvWithdrawRptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row, so the root's layout_* attributes are not applied until a container
    // assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRvWithdrawRptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the returned view as the row root for bind, and the step
    // below attaches it when asked. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_rv_withdraw_rpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRvWithdrawRptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id naming that view.
    missingId: {
      id = R.id.tv_rv_date;
      TextView tvRvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRvDate == null) {
        break missingId;
      }

      id = R.id.tv_rv_desc;
      TextView tvRvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRvDesc == null) {
        break missingId;
      }

      id = R.id.tv_rv_remit_amount;
      TextView tvRvRemitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRemitAmount == null) {
        break missingId;
      }

      id = R.id.tv_rv_remit_amount_head;
      TextView tvRvRemitAmountHead = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRemitAmountHead == null) {
        break missingId;
      }

      id = R.id.tv_rv_remit_no;
      TextView tvRvRemitNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRemitNo == null) {
        break missingId;
      }

      id = R.id.tv_sombank_acc;
      TextView tvSombankAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvSombankAcc == null) {
        break missingId;
      }

      // Reached only once all six text views were found; the root cast here is the only type check
      // on the root.
      return new RowRvWithdrawRptBinding((LinearLayout) rootView, tvRvDate, tvRvDesc,
          tvRvRemitAmount, tvRvRemitAmountHead, tvRvRemitNo, tvSombankAcc);
    }
    // Example: a row missing tv_rv_remit_no, with the four views before it present, fails with a
    // message ending in a name of the form package:id/tv_rv_remit_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
