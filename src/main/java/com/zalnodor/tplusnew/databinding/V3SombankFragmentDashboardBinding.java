/*
 * Binds the _v3_sombank_fragment_dashboard layout so callers get typed access to its widgets
 * through a single object. inflate builds the view tree and bind turns every named widget in it
 * into a public final field. bind walks the ids one after another inside a labelled block, stops
 * at the first that cannot be found, and turns that id into a readable name for a
 * NullPointerException. Only bind calls the private constructor, so a finished instance never
 * holds a null field. The root itself must be a LinearLayout and is reached through getRoot.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class V3SombankFragmentDashboardBinding implements ViewBinding {
  /**
   * Not looked up like the other fields: it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountSummaryLn;

  @NonNull
  public final TextView allItem;

  @NonNull
  public final TextView balanceRateTv;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final AppCompatButton buttonMyQrCode;

  @NonNull
  public final LinearLayout cardsLn;

  @NonNull
  public final LinearLayout chequeLn;

  @NonNull
  public final TextView expenseTv;

  @NonNull
  public final TextView incomeTv;

  @NonNull
  public final LinearLayout localBanksLn;

  @NonNull
  public final TextView monthItem;

  @NonNull
  public final ConstraintLayout myQrCodeContainer;

  @NonNull
  public final ProgressBar progressbarid;

  @NonNull
  public final LinearLayout recentTrans;

  @NonNull
  public final GridLayout regularAccount;

  @NonNull
  public final LinearLayout reportRequest;

  @NonNull
  public final LinearLayout reportSombank;

  /**
   * requestWithdrawal, requestWithdrawalLn and tvRequestWithdrawal come from three separate ids,
   * so they are three distinct views even though their names overlap.
   */
  @NonNull
  public final TextView requestWithdrawal;

  @NonNull
  public final LinearLayout requestWithdrawalLn;

  @NonNull
  public final GridLayout restrictedAccount;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView todayItem;

  @NonNull
  public final LinearLayout transferLn;

  @NonNull
  public final TextView tvBillPayment;

  @NonNull
  public final TextView tvMobileMoney;

  @NonNull
  public final TextView tvRequestWithdrawal;

  @NonNull
  public final TextView tvRestrictedAccountTitle;

  @NonNull
  public final TextView tvSendMoney;

  @NonNull
  public final TextView tvStores;

  @NonNull
  public final TextView tvTopup;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView weekItem;

  @NonNull
  public final LinearLayout withdrawLn;

  /**
   * Private and free of checks: it only copies views that bind has already found, so no code
   * outside this class can create a binding with missing parts.
   */
  private V3SombankFragmentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountSummaryLn, @NonNull TextView allItem,
      @NonNull TextView balanceRateTv, @NonNull FrameLayout bottomSheet,
      @NonNull AppCompatButton buttonMyQrCode, @NonNull LinearLayout cardsLn,
      @NonNull LinearLayout chequeLn, @NonNull TextView expenseTv, @NonNull TextView incomeTv,
      @NonNull LinearLayout localBanksLn, @NonNull TextView monthItem,
      @NonNull ConstraintLayout myQrCodeContainer, @NonNull ProgressBar progressbarid,
      @NonNull LinearLayout recentTrans, @NonNull GridLayout regularAccount,
      @NonNull LinearLayout reportRequest, @NonNull LinearLayout reportSombank,
      @NonNull TextView requestWithdrawal, @NonNull LinearLayout requestWithdrawalLn,
      @NonNull GridLayout restrictedAccount, @NonNull ScrollView scroll, @NonNull TextView todayItem,
      @NonNull LinearLayout transferLn, @NonNull TextView tvBillPayment,
      @NonNull TextView tvMobileMoney, @NonNull TextView tvRequestWithdrawal,
      @NonNull TextView tvRestrictedAccountTitle, @NonNull TextView tvSendMoney,
      @NonNull TextView tvStores, @NonNull TextView tvTopup, @NonNull TextView tvTransfer,
      @NonNull TextView weekItem, @NonNull LinearLayout withdrawLn) {
    this.rootView = rootView;
    this.accountSummaryLn = accountSummaryLn;
    this.allItem = allItem;
    this.balanceRateTv = balanceRateTv;
    this.bottomSheet = bottomSheet;
    this.buttonMyQrCode = buttonMyQrCode;
    this.cardsLn = cardsLn;
    this.chequeLn = chequeLn;
    this.expenseTv = expenseTv;
    this.incomeTv = incomeTv;
    this.localBanksLn = localBanksLn;
    this.monthItem = monthItem;
    this.myQrCodeContainer = myQrCodeContainer;
    this.progressbarid = progressbarid;
    this.recentTrans = recentTrans;
    this.regularAccount = regularAccount;
    this.reportRequest = reportRequest;
    this.reportSombank = reportSombank;
    this.requestWithdrawal = requestWithdrawal;
    this.requestWithdrawalLn = requestWithdrawalLn;
    this.restrictedAccount = restrictedAccount;
    this.scroll = scroll;
    this.todayItem = todayItem;
    this.transferLn = transferLn;
    this.tvBillPayment = tvBillPayment;
    this.tvMobileMoney = tvMobileMoney;
    this.tvRequestWithdrawal = tvRequestWithdrawal;
    this.tvRestrictedAccountTitle = tvRestrictedAccountTitle;
    this.tvSendMoney = tvSendMoney;
    this.tvStores = tvStores;
    this.tvTopup = tvTopup;
    this.tvTransfer = tvTransfer;
    this.weekItem = weekItem;
    this.withdrawLn = withdrawLn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned root is detached and the root's layout
   * attributes are not applied until the caller adds it to a container.
   */
  @NonNull
  public static V3SombankFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3SombankFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become fitting layout params; the
    // attach flag stays false and attaching happens through addView below.
    View root = inflater.inflate(R.layout._v3_sombank_fragment_dashboard, parent, false);
    if (attachToParent) {
      // Runs only on request and calls addView on parent, so attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any tree built from this layout, not only for one made by inflate, as long as every
   * id below is present under rootView. findChildViewById searches the root's children and their
   * subtrees, so the root's own id is never matched. Lookups stop at the first absent id, and the
   * ones after it are never tried.
   */
  @NonNull
  public static V3SombankFragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step first stores the id it is about to search for; that stored value is what the
      // error below reports once a lookup returns null.
      id = R.id.account_summary_ln;
      LinearLayout accountSummaryLn = ViewBindings.findChildViewById(rootView, id);
      if (accountSummaryLn == null) {
        break missingId;
      }

      id = R.id.all_item;
      TextView allItem = ViewBindings.findChildViewById(rootView, id);
      if (allItem == null) {
        break missingId;
      }

      id = R.id.balance_rate_tv;
      TextView balanceRateTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceRateTv == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      // findChildViewById is generic, so the cast happens on assignment: a view at bottom_sheet
      // that is not a FrameLayout throws ClassCastException rather than the missing-id error.
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.button_my_qr_code;
      AppCompatButton buttonMyQrCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyQrCode == null) {
        break missingId;
      }

      id = R.id.cards_ln;
      LinearLayout cardsLn = ViewBindings.findChildViewById(rootView, id);
      if (cardsLn == null) {
        break missingId;
      }

      id = R.id.cheque_ln;
      LinearLayout chequeLn = ViewBindings.findChildViewById(rootView, id);
      if (chequeLn == null) {
        break missingId;
      }

      id = R.id.expense_tv;
      TextView expenseTv = ViewBindings.findChildViewById(rootView, id);
      if (expenseTv == null) {
        break missingId;
      }

      id = R.id.income_tv;
      TextView incomeTv = ViewBindings.findChildViewById(rootView, id);
      if (incomeTv == null) {
        break missingId;
      }

      id = R.id.local_banks_ln;
      LinearLayout localBanksLn = ViewBindings.findChildViewById(rootView, id);
      if (localBanksLn == null) {
        break missingId;
      }

      id = R.id.month_item;
      TextView monthItem = ViewBindings.findChildViewById(rootView, id);
      if (monthItem == null) {
        break missingId;
      }

      id = R.id.my_qr_code_container;
      // Must be the androidx ConstraintLayout imported above; a view of another class at this id
      // fails the assignment's cast.
      ConstraintLayout myQrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (myQrCodeContainer == null) {
        break missingId;
      }

      id = R.id.progressbarid;
      ProgressBar progressbarid = ViewBindings.findChildViewById(rootView, id);
      if (progressbarid == null) {
        break missingId;
      }

      id = R.id.recent_trans;
      LinearLayout recentTrans = ViewBindings.findChildViewById(rootView, id);
      if (recentTrans == null) {
        break missingId;
      }

      id = R.id.regular_account;
      // Typed as the platform android.widget.GridLayout, so a view of a different GridLayout class
      // at regular_account or restricted_account would fail the cast.
      GridLayout regularAccount = ViewBindings.findChildViewById(rootView, id);
      if (regularAccount == null) {
        break missingId;
      }

      id = R.id.report_request;
      LinearLayout reportRequest = ViewBindings.findChildViewById(rootView, id);
      if (reportRequest == null) {
        break missingId;
      }

      id = R.id.report_sombank;
      LinearLayout reportSombank = ViewBindings.findChildViewById(rootView, id);
      if (reportSombank == null) {
        break missingId;
      }

      id = R.id.request_withdrawal;
      TextView requestWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (requestWithdrawal == null) {
        break missingId;
      }

      id = R.id.request_withdrawal_ln;
      LinearLayout requestWithdrawalLn = ViewBindings.findChildViewById(rootView, id);
      if (requestWithdrawalLn == null) {
        break missingId;
      }

      id = R.id.restricted_account;
      GridLayout restrictedAccount = ViewBindings.findChildViewById(rootView, id);
      if (restrictedAccount == null) {
        break missingId;
      }

      id = R.id.scroll;
      // Declared as ScrollView, so the view with id scroll must be a ScrollView or one of its
      // subclasses.
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.today_item;
      TextView todayItem = ViewBindings.findChildViewById(rootView, id);
      if (todayItem == null) {
        break missingId;
      }

      id = R.id.transfer_ln;
      LinearLayout transferLn = ViewBindings.findChildViewById(rootView, id);
      if (transferLn == null) {
        break missingId;
      }

      id = R.id.tv_bill_payment;
      TextView tvBillPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPayment == null) {
        break missingId;
      }

      id = R.id.tv_mobile_money;
      TextView tvMobileMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileMoney == null) {
        break missingId;
      }

      id = R.id.tv_request_withdrawal;
      TextView tvRequestWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_restricted_account_title;
      TextView tvRestrictedAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictedAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_money;
      TextView tvSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMoney == null) {
        break missingId;
      }

      id = R.id.tv_stores;
      TextView tvStores = ViewBindings.findChildViewById(rootView, id);
      if (tvStores == null) {
        break missingId;
      }

      id = R.id.tv_topup;
      TextView tvTopup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopup == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.week_item;
      TextView weekItem = ViewBindings.findChildViewById(rootView, id);
      if (weekItem == null) {
        break missingId;
      }

      id = R.id.withdraw_ln;
      LinearLayout withdrawLn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLn == null) {
        break missingId;
      }

      // Arguments are positional and more than a dozen share the TextView type and many the
      // LinearLayout type, so a reordering here or in the constructor would compile yet put views
      // in the wrong fields. The cast throws ClassCastException if the root is not a LinearLayout.
      return new V3SombankFragmentDashboardBinding((LinearLayout) rootView, accountSummaryLn,
          allItem, balanceRateTv, bottomSheet, buttonMyQrCode, cardsLn, chequeLn, expenseTv,
          incomeTv, localBanksLn, monthItem, myQrCodeContainer, progressbarid, recentTrans,
          regularAccount, reportRequest, reportSombank, requestWithdrawal, requestWithdrawalLn,
          restrictedAccount, scroll, todayItem, transferLn, tvBillPayment, tvMobileMoney,
          tvRequestWithdrawal, tvRestrictedAccountTitle, tvSendMoney, tvStores, tvTopup, tvTransfer,
          weekItem, withdrawLn);
    }
    // Reached only through a break, with id holding the lookup that returned null; getResourceName
    // gives its package:type/entry text, so a missing withdraw_ln yields a message ending in
    // id/withdraw_ln.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
