/*
 * Builds a typed holder for the sombank_top_bar layout. inflate turns the layout into a
 * LinearLayout-rooted view tree, and bind fetches 30 descendant views from that tree by resource
 * id and passes them, with the root, to the private constructor. All public fields are final and
 * set once, so a binding is a fixed snapshot of one inflated tree: callers add getRoot() to the
 * screen and work through the fields. Both inflate overloads end in bind, which can also be called
 * directly on a tree inflated elsewhere. If the tree lacks any of the 30 ids, no binding is
 * produced; bind throws a NullPointerException naming the first absent id.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root through getRoot(). The
 * class is final and its constructor private, so instances come only from bind.
 */
public final class SombankTopBarBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot(), which narrows
   * the return type to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountInfo;

  @NonNull
  public final TextView accountNumberTv;

  @NonNull
  public final TextView accountTypeTv;

  @NonNull
  public final RelativeLayout cardContainerLn;

  @NonNull
  public final TextView cardNameTv;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final LinearLayout copiedLn;

  @NonNull
  public final ImageView copyIbanIv;

  @NonNull
  public final CardView cvProgress;

  @NonNull
  public final EditText etBankAccBalance;

  @NonNull
  public final TextView facilityAmountTv;

  @NonNull
  public final ImageButton ibRefreshBankBalance;

  @NonNull
  public final ImageView ivDateArrow;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView maturityDateTv;

  @NonNull
  public final TextView p1Tv;

  @NonNull
  public final TextView p2Tv;

  @NonNull
  public final TextView p3Tv;

  @NonNull
  public final TextView p4Tv;

  @NonNull
  public final RelativeLayout plDebitContainer;

  @NonNull
  public final TextView remainingAmountTv;

  @NonNull
  public final LinearLayout subAccountInfo;

  @NonNull
  public final ImageView tickIv;

  @NonNull
  public final TextView tvAccName;

  @NonNull
  public final TextView tvAccNumber;

  @NonNull
  public final TextView tvAccType;

  @NonNull
  public final TextView tvExpiryData;

  @NonNull
  public final TextView tvIbnNumber;

  @NonNull
  public final TextView tvValidLabel;

  @NonNull
  public final ImageButton viewBankAccBalance;

  /**
   * Only stores references; all checking happens in bind, its only caller. The argument order here
   * must match the order in which bind passes them.
   */
  private SombankTopBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accountInfo,
      @NonNull TextView accountNumberTv, @NonNull TextView accountTypeTv,
      @NonNull RelativeLayout cardContainerLn, @NonNull TextView cardNameTv,
      @NonNull ConstraintLayout constraintLayout4, @NonNull LinearLayout copiedLn,
      @NonNull ImageView copyIbanIv, @NonNull CardView cvProgress, @NonNull EditText etBankAccBalance,
      @NonNull TextView facilityAmountTv, @NonNull ImageButton ibRefreshBankBalance,
      @NonNull ImageView ivDateArrow, @NonNull LinearLayout linearLayout3,
      @NonNull TextView maturityDateTv, @NonNull TextView p1Tv, @NonNull TextView p2Tv,
      @NonNull TextView p3Tv, @NonNull TextView p4Tv, @NonNull RelativeLayout plDebitContainer,
      @NonNull TextView remainingAmountTv, @NonNull LinearLayout subAccountInfo,
      @NonNull ImageView tickIv, @NonNull TextView tvAccName, @NonNull TextView tvAccNumber,
      @NonNull TextView tvAccType, @NonNull TextView tvExpiryData, @NonNull TextView tvIbnNumber,
      @NonNull TextView tvValidLabel, @NonNull ImageButton viewBankAccBalance) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.accountNumberTv = accountNumberTv;
    this.accountTypeTv = accountTypeTv;
    this.cardContainerLn = cardContainerLn;
    this.cardNameTv = cardNameTv;
    this.constraintLayout4 = constraintLayout4;
    this.copiedLn = copiedLn;
    this.copyIbanIv = copyIbanIv;
    this.cvProgress = cvProgress;
    this.etBankAccBalance = etBankAccBalance;
    this.facilityAmountTv = facilityAmountTv;
    this.ibRefreshBankBalance = ibRefreshBankBalance;
    this.ivDateArrow = ivDateArrow;
    this.linearLayout3 = linearLayout3;
    this.maturityDateTv = maturityDateTv;
    this.p1Tv = p1Tv;
    this.p2Tv = p2Tv;
    this.p3Tv = p3Tv;
    this.p4Tv = p4Tv;
    this.plDebitContainer = plDebitContainer;
    this.remainingAmountTv = remainingAmountTv;
    this.subAccountInfo = subAccountInfo;
    this.tickIv = tickIv;
    this.tvAccName = tvAccName;
    this.tvAccNumber = tvAccNumber;
    this.tvAccType = tvAccType;
    this.tvExpiryData = tvExpiryData;
    this.tvIbnNumber = tvIbnNumber;
    this.tvValidLabel = tvValidLabel;
    this.viewBankAccBalance = viewBankAccBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params are generated from the root's layout_
   * attributes. Use the three-argument form when the result will be placed in a known container.
   */
  @NonNull
  public static SombankTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent.addView is
   * then called on it.
   */
  @NonNull
  public static SombankTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params suited to that container, but always with
    // attachToRoot false. With true, inflate would return the parent instead of the layout root,
    // and bind must receive the layout root.
    View root = inflater.inflate(R.layout.sombank_top_bar, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout's own top view while
    // still adding it to parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, including one inflated elsewhere. Lookups
   * run in a fixed order and stop at the first null, so only the first absent id is ever reported.
   */
  @NonNull
  public static SombankTopBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out of it, skipping the return and falling through
    // to the throw below with id still holding the id that failed.
    missingId: {
      id = R.id.account_info;
      // findChildViewById searches the views below rootView for this id and returns null when none
      // matches. Its generic result is cast to the declared local type, so a view of another class
      // under this id fails with ClassCastException.
      LinearLayout accountInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.account_number_tv;
      TextView accountNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTv == null) {
        break missingId;
      }

      id = R.id.account_type_tv;
      TextView accountTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeTv == null) {
        break missingId;
      }

      id = R.id.card_container_ln;
      RelativeLayout cardContainerLn = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerLn == null) {
        break missingId;
      }

      id = R.id.card_name_tv;
      TextView cardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTv == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.copied_ln;
      LinearLayout copiedLn = ViewBindings.findChildViewById(rootView, id);
      if (copiedLn == null) {
        break missingId;
      }

      // Example: in a tree lacking copy_iban_iv, the first seven lookups succeed and this one
      // returns null. id stays R.id.copy_iban_iv, the 22 lookups after it never run, and the
      // exception names copy_iban_iv.
      id = R.id.copy_iban_iv;
      ImageView copyIbanIv = ViewBindings.findChildViewById(rootView, id);
      if (copyIbanIv == null) {
        break missingId;
      }

      id = R.id.cv_progress;
      CardView cvProgress = ViewBindings.findChildViewById(rootView, id);
      if (cvProgress == null) {
        break missingId;
      }

      id = R.id.et_bank_acc_balance;
      EditText etBankAccBalance = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccBalance == null) {
        break missingId;
      }

      id = R.id.facility_amount_tv;
      TextView facilityAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (facilityAmountTv == null) {
        break missingId;
      }

      id = R.id.ib_refresh_bank_balance;
      ImageButton ibRefreshBankBalance = ViewBindings.findChildViewById(rootView, id);
      if (ibRefreshBankBalance == null) {
        break missingId;
      }

      id = R.id.iv_date_arrow;
      ImageView ivDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDateArrow == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.maturity_date_tv;
      TextView maturityDateTv = ViewBindings.findChildViewById(rootView, id);
      if (maturityDateTv == null) {
        break missingId;
      }

      id = R.id.p1_tv;
      TextView p1Tv = ViewBindings.findChildViewById(rootView, id);
      if (p1Tv == null) {
        break missingId;
      }

      id = R.id.p2_tv;
      TextView p2Tv = ViewBindings.findChildViewById(rootView, id);
      if (p2Tv == null) {
        break missingId;
      }

      id = R.id.p3_tv;
      TextView p3Tv = ViewBindings.findChildViewById(rootView, id);
      if (p3Tv == null) {
        break missingId;
      }

      id = R.id.p4_tv;
      TextView p4Tv = ViewBindings.findChildViewById(rootView, id);
      if (p4Tv == null) {
        break missingId;
      }

      id = R.id.pl_debit_container;
      RelativeLayout plDebitContainer = ViewBindings.findChildViewById(rootView, id);
      if (plDebitContainer == null) {
        break missingId;
      }

      id = R.id.remaining_amount_tv;
      TextView remainingAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingAmountTv == null) {
        break missingId;
      }

      id = R.id.sub_account_info;
      LinearLayout subAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (subAccountInfo == null) {
        break missingId;
      }

      id = R.id.tick_iv;
      ImageView tickIv = ViewBindings.findChildViewById(rootView, id);
      if (tickIv == null) {
        break missingId;
      }

      id = R.id.tv_acc_name;
      TextView tvAccName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccName == null) {
        break missingId;
      }

      id = R.id.tv_acc_number;
      TextView tvAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNumber == null) {
        break missingId;
      }

      id = R.id.tv_acc_type;
      TextView tvAccType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccType == null) {
        break missingId;
      }

      id = R.id.tv_expiry_data;
      TextView tvExpiryData = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryData == null) {
        break missingId;
      }

      id = R.id.tv_ibn_number;
      TextView tvIbnNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIbnNumber == null) {
        break missingId;
      }

      id = R.id.tv_valid_label;
      TextView tvValidLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvValidLabel == null) {
        break missingId;
      }

      id = R.id.view_bank_acc_balance;
      ImageButton viewBankAccBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewBankAccBalance == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the given view itself to be a LinearLayout. Any other
      // root class throws ClassCastException here, even after all 30 lookups succeeded.
      return new SombankTopBarBinding((LinearLayout) rootView, accountInfo, accountNumberTv,
          accountTypeTv, cardContainerLn, cardNameTv, constraintLayout4, copiedLn, copyIbanIv,
          cvProgress, etBankAccBalance, facilityAmountTv, ibRefreshBankBalance, ivDateArrow,
          linearLayout3, maturityDateTv, p1Tv, p2Tv, p3Tv, p4Tv, plDebitContainer, remainingAmountTv,
          subAccountInfo, tickIv, tvAccName, tvAccNumber, tvAccType, tvExpiryData, tvIbnNumber,
          tvValidLabel, viewBankAccBalance);
    }
    // Gives the full resource name in package:type/entry form, e.g.
    // "com.zalnodor.tplusnew:id/account_info", so the message names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding. The
    // message joins the fixed prefix with the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
