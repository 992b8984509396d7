/*
 * Binds one pending-transaction row layout: six TextViews for date, description, receiver name,
 * amount, amount heading and status, under a LinearLayout root. The inflate overloads inflate the
 * row and pass it to bind, and bind can also wrap a row inflated elsewhere. bind fills the fields
 * only when every child is found; otherwise it throws, naming the first absent ID.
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

public final class PendingTransItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRvDate;

  @NonNull
  public final TextView tvRvDesc;

  @NonNull
  public final TextView tvRvRecvName;

  @NonNull
  public final TextView tvRvRemitAmount;

  @NonNull
  public final TextView tvRvRemitAmountHead;

  @NonNull
  public final TextView tvRvRemitStatus;

  private PendingTransItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRvDate,
      @NonNull TextView tvRvDesc, @NonNull TextView tvRvRecvName,
      @NonNull TextView tvRvRemitAmount, @NonNull TextView tvRvRemitAmountHead,
      @NonNull TextView tvRvRemitStatus) {
    this.rootView = rootView;
    this.tvRvDate = tvRvDate;
    this.tvRvDesc = tvRvDesc;
    this.tvRvRecvName = tvRvRecvName;
    this.tvRvRemitAmount = tvRvRemitAmount;
    this.tvRvRemitAmountHead = tvRvRemitAmountHead;
    this.tvRvRemitStatus = tvRvRemitStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingTransItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingTransItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the row layout params for it without attaching it.
    // Attaching happens only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.pending_trans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingTransItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. id always holds the ID of the lookup in progress, so a break
    // leaves the ID of the absent view for the message below.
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

      id = R.id.tv_rv_recv_name;
      TextView tvRvRecvName = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRecvName == null) {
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

      id = R.id.tv_rv_remit_status;
      TextView tvRvRemitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRemitStatus == null) {
        break missingId;
      }

      // Reached only if all six lookups succeed. The cast throws ClassCastException if the bound
      // root is not a LinearLayout.
      return new PendingTransItemBinding((LinearLayout) rootView, tvRvDate, tvRvDesc, tvRvRecvName,
          tvRvRemitAmount, tvRvRemitAmountHead, tvRvRemitStatus);
    }
    // For example, with tv_rv_date present and tv_rv_desc absent, the second check breaks, id is
    // R.id.tv_rv_desc, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
