/*
 * Wraps the sombank_withdraw_transaction layout so callers reach its seven required child views
 * through typed final fields. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each child in a fixed order and calls the private constructor only after every
 * lookup succeeds. A missing child stops binding with a NullPointerException naming the first
 * absent id, so a caller never receives a half-filled binding.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class SombankWithdrawTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView purposeTv;

  @NonNull
  public final LinearLayout selectPurposeLn;

  @NonNull
  public final EditTextHack sendWithdrawAmountEt;

  @NonNull
  public final EditTextHack withdrawAccNameEt;

  @NonNull
  public final EditTextHack withdrawAccNumberEt;

  @NonNull
  public final AppCompatButton withdrawFundBtn;

  @NonNull
  public final EditTextHack withdrawRemarksEt;

  private SombankWithdrawTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView purposeTv, @NonNull LinearLayout selectPurposeLn,
      @NonNull EditTextHack sendWithdrawAmountEt, @NonNull EditTextHack withdrawAccNameEt,
      @NonNull EditTextHack withdrawAccNumberEt, @NonNull AppCompatButton withdrawFundBtn,
      @NonNull EditTextHack withdrawRemarksEt) {
    this.rootView = rootView;
    this.purposeTv = purposeTv;
    this.selectPurposeLn = selectPurposeLn;
    this.sendWithdrawAmountEt = sendWithdrawAmountEt;
    this.withdrawAccNameEt = withdrawAccNameEt;
    this.withdrawAccNumberEt = withdrawAccNumberEt;
    this.withdrawFundBtn = withdrawFundBtn;
    this.withdrawRemarksEt = withdrawRemarksEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SombankWithdrawTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and has no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SombankWithdrawTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params suited to
    // that parent without attaching; attachment happens below only when asked. When attachToParent
    // is true, parent is dereferenced, so it must then be non-null.
    View root = inflater.inflate(R.layout.sombank_withdraw_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SombankWithdrawTransactionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it holds the first id not
    // found. For example, if purpose_tv and select_purpose_ln are found but
    // send_withdraw_amount_et is not, the exception message ends with id/send_withdraw_amount_et
    // and the remaining ids are never checked.
    missingId: {
      id = R.id.purpose_tv;
      TextView purposeTv = ViewBindings.findChildViewById(rootView, id);
      if (purposeTv == null) {
        break missingId;
      }

      id = R.id.select_purpose_ln;
      LinearLayout selectPurposeLn = ViewBindings.findChildViewById(rootView, id);
      if (selectPurposeLn == null) {
        break missingId;
      }

      id = R.id.send_withdraw_amount_et;
      EditTextHack sendWithdrawAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (sendWithdrawAmountEt == null) {
        break missingId;
      }

      id = R.id.withdraw_acc_name_et;
      EditTextHack withdrawAccNameEt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAccNameEt == null) {
        break missingId;
      }

      id = R.id.withdraw_acc_number_et;
      EditTextHack withdrawAccNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAccNumberEt == null) {
        break missingId;
      }

      id = R.id.withdraw_fund_btn;
      AppCompatButton withdrawFundBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFundBtn == null) {
        break missingId;
      }

      id = R.id.withdraw_remarks_et;
      EditTextHack withdrawRemarksEt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRemarksEt == null) {
        break missingId;
      }

      return new SombankWithdrawTransactionBinding((RelativeLayout) rootView, purposeTv,
          selectPurposeLn, sendWithdrawAmountEt, withdrawAccNameEt, withdrawAccNumberEt,
          withdrawFundBtn, withdrawRemarksEt);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
