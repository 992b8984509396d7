/*
 * Binds the success_transfer_dialog layout and exposes its thirteen required child views (eight
 * TextViews, two AppCompatButtons and three LinearLayouts) as final fields on one object.
 * Inflation and binding follow one path: inflate builds the tree under an optional parent, then
 * bind finds each child by id in declaration order and constructs the binding only after all
 * thirteen are present. If any is absent, bind throws a NullPointerException carrying the resource
 * name of the first missing id, and later ids are not checked. The root must be a RelativeLayout,
 * because bind casts it before calling the constructor.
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

public final class SuccessTransferDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountFromTv;

  @NonNull
  public final TextView accountToTv;

  @NonNull
  public final LinearLayout buttonsContainerTrans;

  @NonNull
  public final AppCompatButton cancelSuccessBtn;

  @NonNull
  public final TextView frAccNameSucTv;

  @NonNull
  public final TextView infoMessageTv;

  @NonNull
  public final AppCompatButton okSuccessBtn;

  @NonNull
  public final LinearLayout receiptContainerLn;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final TextView sentAmountTv;

  /**
   * bind assigns the view found under tick_iv to this LinearLayout type, so a view of another type
   * at that id fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout tickIv;

  @NonNull
  public final TextView toAccNameSucTv;

  @NonNull
  public final TextView transDateTv;

  private SuccessTransferDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountFromTv, @NonNull TextView accountToTv,
      @NonNull LinearLayout buttonsContainerTrans, @NonNull AppCompatButton cancelSuccessBtn,
      @NonNull TextView frAccNameSucTv, @NonNull TextView infoMessageTv,
      @NonNull AppCompatButton okSuccessBtn, @NonNull LinearLayout receiptContainerLn,
      @NonNull TextView referenceNumber, @NonNull TextView sentAmountTv,
      @NonNull LinearLayout tickIv, @NonNull TextView toAccNameSucTv,
      @NonNull TextView transDateTv) {
    this.rootView = rootView;
    this.accountFromTv = accountFromTv;
    this.accountToTv = accountToTv;
    this.buttonsContainerTrans = buttonsContainerTrans;
    this.cancelSuccessBtn = cancelSuccessBtn;
    this.frAccNameSucTv = frAccNameSucTv;
    this.infoMessageTv = infoMessageTv;
    this.okSuccessBtn = okSuccessBtn;
    this.receiptContainerLn = receiptContainerLn;
    this.referenceNumber = referenceNumber;
    this.sentAmountTv = sentAmountTv;
    this.tickIv = tickIv;
    this.toAccNameSucTv = toAccNameSucTv;
    this.transDateTv = transDateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessTransferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the returned root detached with
    // no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessTransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the root is attached
    // below only if attachToParent is true, and in that case parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.success_transfer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessTransferDialogBinding bind(@NonNull View rootView) {
    int id;
    // All lookups sit in this labeled block so that each failed check can break to the single
    // error path below. Because id is reassigned before each lookup, it holds the failing id at
    // the break: if the first seven views are found and receipt_container_ln is not, the exception
    // names id/receipt_container_ln.
    missingId: {
      id = R.id.account_from_tv;
      TextView accountFromTv = ViewBindings.findChildViewById(rootView, id);
      if (accountFromTv == null) {
        break missingId;
      }

      id = R.id.account_to_tv;
      TextView accountToTv = ViewBindings.findChildViewById(rootView, id);
      if (accountToTv == null) {
        break missingId;
      }

      id = R.id.buttons_container_trans;
      LinearLayout buttonsContainerTrans = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerTrans == null) {
        break missingId;
      }

      id = R.id.cancel_success_btn;
      AppCompatButton cancelSuccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelSuccessBtn == null) {
        break missingId;
      }

      id = R.id.fr_acc_name_suc_tv;
      TextView frAccNameSucTv = ViewBindings.findChildViewById(rootView, id);
      if (frAccNameSucTv == null) {
        break missingId;
      }

      id = R.id.info_message_tv;
      TextView infoMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (infoMessageTv == null) {
        break missingId;
      }

      id = R.id.ok_success_btn;
      AppCompatButton okSuccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (okSuccessBtn == null) {
        break missingId;
      }

      id = R.id.receipt_container_ln;
      LinearLayout receiptContainerLn = ViewBindings.findChildViewById(rootView, id);
      if (receiptContainerLn == null) {
        break missingId;
      }

      id = R.id.reference_number;
      TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.sent_amount_tv;
      TextView sentAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (sentAmountTv == null) {
        break missingId;
      }

      id = R.id.tick_iv;
      LinearLayout tickIv = ViewBindings.findChildViewById(rootView, id);
      if (tickIv == null) {
        break missingId;
      }

      id = R.id.to_acc_name_suc_tv;
      TextView toAccNameSucTv = ViewBindings.findChildViewById(rootView, id);
      if (toAccNameSucTv == null) {
        break missingId;
      }

      id = R.id.trans_date_tv;
      TextView transDateTv = ViewBindings.findChildViewById(rootView, id);
      if (transDateTv == null) {
        break missingId;
      }

      // The root is cast here, after all children are found, so a wrong root type shows up only
      // once every id has resolved.
      return new SuccessTransferDialogBinding((RelativeLayout) rootView, accountFromTv, accountToTv,
          buttonsContainerTrans, cancelSuccessBtn, frAccNameSucTv, infoMessageTv, okSuccessBtn,
          receiptContainerLn, referenceNumber, sentAmountTv, tickIv, toAccNameSucTv, transDateTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
