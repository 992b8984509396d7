/*
 * Wraps the R.layout.row_rv_transfer_rpt row: a LinearLayout root with seven required text views
 * that list code fills per item. inflate creates the tree, optionally attaches it, and always
 * finishes in bind. bind searches for each text view in a fixed order, and either returns a
 * binding holding all of them or throws naming the first one absent. Fields are final, so a
 * binding never switches to another tree.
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

public final class RowRvTransferRptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreditName;

  @NonNull
  public final TextView tvRvDate;

  @NonNull
  public final TextView tvRvDesc;

  @NonNull
  public final TextView tvRvRemitAmount;

  @NonNull
  public final TextView tvRvRemitAmountHead;

  /**
   * The ids tv_rv_date, tv_rv_desc, tv_rv_remit_amount, tv_rv_remit_amount_head and tv_sombank_acc
   * are also used by RowRvWithdrawRptBinding; each lookup is limited to the row being bound.
   */
  @NonNull
  public final TextView tvSombankAcc;

  @NonNull
  public final TextView tvTransferRefno;

  /**
   * Private; bind supplies all seven text views in parameter order, and a mismatch among them
   * would compile silently because every one is a TextView.
   */
  private RowRvTransferRptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreditName, @NonNull TextView tvRvDate, @NonNull TextView tvRvDesc,
      @NonNull TextView tvRvRemitAmount, @NonNull TextView tvRvRemitAmountHead,
      @NonNull TextView tvSombankAcc, @NonNull TextView tvTransferRefno) {
    this.rootView = rootView;
    this.tvCreditName = tvCreditName;
    this.tvRvDate = tvRvDate;
    this.tvRvDesc = tvRvDesc;
    this.tvRvRemitAmount = tvRvRemitAmount;
    this.tvRvRemitAmountHead = tvRvRemitAmountHead;
    this.tvSombankAcc = tvSombankAcc;
    this.tvTransferRefno = tvTransferRefno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRvTransferRptBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates a detached row with no parent to resolve its root layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRvTransferRptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached by the inflater, so bind gets the row root itself. Attaching
    // happens only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_rv_transfer_rpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRvTransferRptBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps past the constructor to the throw below, with id left at the
    // failing view's id.
    missingId: {
      id = R.id.tv_credit_name;
      TextView tvCreditName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditName == null) {
        break missingId;
      }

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

      id = R.id.tv_sombank_acc;
      TextView tvSombankAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvSombankAcc == null) {
        break missingId;
      }

      id = R.id.tv_transfer_refno;
      TextView tvTransferRefno = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferRefno == null) {
        break missingId;
      }

      // Only reached when all seven text views exist.
      return new RowRvTransferRptBinding((LinearLayout) rootView, tvCreditName, tvRvDate, tvRvDesc,
          tvRvRemitAmount, tvRvRemitAmountHead, tvSombankAcc, tvTransferRefno);
    }
    // Example: with tv_credit_name present but tv_rv_date absent, the message ends with a name of
    // the form package:id/tv_rv_date, and the remaining five views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
