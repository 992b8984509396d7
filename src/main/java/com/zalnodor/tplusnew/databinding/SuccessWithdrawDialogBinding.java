/*
 * Binds the success_withdraw_dialog layout and exposes its sixteen required child views (eleven
 * TextViews, two AppCompatButtons and three LinearLayouts) as final fields. Callers either inflate
 * the layout, optionally under a parent, or pass an existing root to bind. Both paths end in bind,
 * which resolves the ids one by one in declaration order and builds the binding only when all
 * sixteen are found. The first missing id ends the search with a NullPointerException naming that
 * resource. Every field is set once in the private constructor and never reassigned.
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

public final class SuccessWithdrawDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountFromNameTv;

  @NonNull
  public final TextView accountFromRefNo;

  @NonNull
  public final TextView accountFromTv;

  @NonNull
  public final TextView accountToNameTv;

  @NonNull
  public final TextView accountToNoTv;

  @NonNull
  public final TextView accountToRefTv;

  @NonNull
  public final LinearLayout buttonsContainerWith;

  @NonNull
  public final AppCompatButton cancelDialogBtn;

  @NonNull
  public final TextView infoMessageTv;

  @NonNull
  public final LinearLayout receiptContainerLn;

  @NonNull
  public final TextView sentAmountTv;

  @NonNull
  public final TextView serviceFromTv;

  @NonNull
  public final TextView serviceToTv;

  @NonNull
  public final AppCompatButton shareBtn;

  /**
   * bind stores the view found under tick_iv as a LinearLayout, so the layout must place a
   * LinearLayout, or a subclass, at that id.
   */
  @NonNull
  public final LinearLayout tickIv;

  @NonNull
  public final TextView transDateTv;

  /**
   * Reachable only from bind, which supplies it with non-null views, so every field here may be
   * used without null checks.
   */
  private SuccessWithdrawDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountFromNameTv, @NonNull TextView accountFromRefNo,
      @NonNull TextView accountFromTv, @NonNull TextView accountToNameTv,
      @NonNull TextView accountToNoTv, @NonNull TextView accountToRefTv,
      @NonNull LinearLayout buttonsContainerWith, @NonNull AppCompatButton cancelDialogBtn,
      @NonNull TextView infoMessageTv, @NonNull LinearLayout receiptContainerLn,
      @NonNull TextView sentAmountTv, @NonNull TextView serviceFromTv,
      @NonNull TextView serviceToTv, @NonNull AppCompatButton shareBtn,
      @NonNull LinearLayout tickIv, @NonNull TextView transDateTv) {
    this.rootView = rootView;
    this.accountFromNameTv = accountFromNameTv;
    this.accountFromRefNo = accountFromRefNo;
    this.accountFromTv = accountFromTv;
    this.accountToNameTv = accountToNameTv;
    this.accountToNoTv = accountToNoTv;
    this.accountToRefTv = accountToRefTv;
    this.buttonsContainerWith = buttonsContainerWith;
    this.cancelDialogBtn = cancelDialogBtn;
    this.infoMessageTv = infoMessageTv;
    this.receiptContainerLn = receiptContainerLn;
    this.sentAmountTv = sentAmountTv;
    this.serviceFromTv = serviceFromTv;
    this.serviceToTv = serviceToTv;
    this.shareBtn = shareBtn;
    this.tickIv = tickIv;
    this.transDateTv = transDateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root comes back detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build layout params for that parent while the
    // attach decision stays with the check below. If attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.success_withdraw_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessWithdrawDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it holding the id that failed. For
    // example, if the first twelve views resolve but service_to_tv does not, the exception message
    // ends with id/service_to_tv and share_btn, tick_iv and trans_date_tv are never looked up.
    missingId: {
      id = R.id.account_from_name_tv;
      TextView accountFromNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountFromNameTv == null) {
        break missingId;
      }

      id = R.id.account_from_ref_no;
      TextView accountFromRefNo = ViewBindings.findChildViewById(rootView, id);
      if (accountFromRefNo == null) {
        break missingId;
      }

      id = R.id.account_from_tv;
      TextView accountFromTv = ViewBindings.findChildViewById(rootView, id);
      if (accountFromTv == null) {
        break missingId;
      }

      id = R.id.account_to_name_tv;
      TextView accountToNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountToNameTv == null) {
        break missingId;
      }

      id = R.id.account_to_no_tv;
      TextView accountToNoTv = ViewBindings.findChildViewById(rootView, id);
      if (accountToNoTv == null) {
        break missingId;
      }

      id = R.id.account_to_ref_tv;
      TextView accountToRefTv = ViewBindings.findChildViewById(rootView, id);
      if (accountToRefTv == null) {
        break missingId;
      }

      id = R.id.buttons_container_with;
      LinearLayout buttonsContainerWith = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerWith == null) {
        break missingId;
      }

      id = R.id.cancel_dialog_btn;
      AppCompatButton cancelDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogBtn == null) {
        break missingId;
      }

      id = R.id.info_message_tv;
      TextView infoMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (infoMessageTv == null) {
        break missingId;
      }

      id = R.id.receipt_container_ln;
      LinearLayout receiptContainerLn = ViewBindings.findChildViewById(rootView, id);
      if (receiptContainerLn == null) {
        break missingId;
      }

      id = R.id.sent_amount_tv;
      TextView sentAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (sentAmountTv == null) {
        break missingId;
      }

      id = R.id.service_from_tv;
      TextView serviceFromTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceFromTv == null) {
        break missingId;
      }

      id = R.id.service_to_tv;
      TextView serviceToTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceToTv == null) {
        break missingId;
      }

      id = R.id.share_btn;
      AppCompatButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tick_iv;
      LinearLayout tickIv = ViewBindings.findChildViewById(rootView, id);
      if (tickIv == null) {
        break missingId;
      }

      id = R.id.trans_date_tv;
      TextView transDateTv = ViewBindings.findChildViewById(rootView, id);
      if (transDateTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast is the last check before
      // the binding exists.
      return new SuccessWithdrawDialogBinding((RelativeLayout) rootView, accountFromNameTv,
          accountFromRefNo, accountFromTv, accountToNameTv, accountToNoTv, accountToRefTv,
          buttonsContainerWith, cancelDialogBtn, infoMessageTv, receiptContainerLn, sentAmountTv,
          serviceFromTv, serviceToTv, shareBtn, tickIv, transDateTv);
    }
    // Only a break reaches here; getResourceName turns the numeric id into its package:type/name
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
