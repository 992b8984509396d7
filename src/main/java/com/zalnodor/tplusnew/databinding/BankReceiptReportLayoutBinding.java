/*
 * Wraps the bank_receipt_report_layout resource, a ScrollView root holding twenty-six required
 * child views, in typed public fields. Callers obtain it from inflate, which inflates the layout
 * and passes the root to bind, or from bind on a view already holding the layout. bind looks each
 * id up once in a fixed order, stops at the first miss and throws, so a returned binding never has
 * a null field. The fields fall into four parallel sets plus four numbered no-records layouts and
 * two empty-view texts; this class only exposes them and sets no data, visibility or listeners.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class BankReceiptReportLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as ScrollView so callers get the scroll
   * container without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * First of four parallel sets of fields sharing the prefixes deposit, rtgs, transfer and
   * withdraw: each set has a LinearLayout container, a RelativeLayout header, an ImageView, a
   * RecyclerView list and a header TextView, each found by its own id.
   */
  @NonNull
  public final LinearLayout depositContainer;

  @NonNull
  public final ImageView ivDeposit;

  @NonNull
  public final ImageView ivRtgs;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final RelativeLayout llDepositHeader;

  /**
   * The four no-records layouts are numbered rather than named after a set, so nothing in this
   * class ties each number to one of the four sets.
   */
  @NonNull
  public final LinearLayout llNoRecords1;

  @NonNull
  public final LinearLayout llNoRecords2;

  @NonNull
  public final LinearLayout llNoRecords3;

  @NonNull
  public final LinearLayout llNoRecords4;

  @NonNull
  public final RelativeLayout llRtgsHeader;

  @NonNull
  public final RelativeLayout llTransferHeader;

  @NonNull
  public final RelativeLayout llWithdrawHeader;

  @NonNull
  public final LinearLayout rtgsContainer;

  @NonNull
  public final RecyclerView rvDepositList;

  @NonNull
  public final RecyclerView rvRtgsList;

  @NonNull
  public final RecyclerView rvTransferList;

  @NonNull
  public final RecyclerView rvWithdrawList;

  @NonNull
  public final LinearLayout transferContainer;

  @NonNull
  public final TextView tvDepositHeader;

  /**
   * Only two empty-view texts exist against four lists, so they cannot map one to one onto the
   * sets.
   */
  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvEmptyView1;

  @NonNull
  public final TextView tvRtgsHeader;

  @NonNull
  public final TextView tvTransferHeader;

  @NonNull
  public final TextView tvWithdrawHeader;

  @NonNull
  public final LinearLayout withdrawContainer;

  /**
   * Takes 27 views in the same order as the field declarations; since several arguments share a
   * type, such as the four RecyclerViews, swapping two still compiles, so any edit here must keep
   * the order matched at the call in bind.
   */
  private BankReceiptReportLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout depositContainer, @NonNull ImageView ivDeposit,
      @NonNull ImageView ivRtgs, @NonNull ImageView ivTransfer, @NonNull ImageView ivWithdraw,
      @NonNull RelativeLayout llDepositHeader, @NonNull LinearLayout llNoRecords1,
      @NonNull LinearLayout llNoRecords2, @NonNull LinearLayout llNoRecords3,
      @NonNull LinearLayout llNoRecords4, @NonNull RelativeLayout llRtgsHeader,
      @NonNull RelativeLayout llTransferHeader, @NonNull RelativeLayout llWithdrawHeader,
      @NonNull LinearLayout rtgsContainer, @NonNull RecyclerView rvDepositList,
      @NonNull RecyclerView rvRtgsList, @NonNull RecyclerView rvTransferList,
      @NonNull RecyclerView rvWithdrawList, @NonNull LinearLayout transferContainer,
      @NonNull TextView tvDepositHeader, @NonNull TextView tvEmptyView,
      @NonNull TextView tvEmptyView1, @NonNull TextView tvRtgsHeader,
      @NonNull TextView tvTransferHeader, @NonNull TextView tvWithdrawHeader,
      @NonNull LinearLayout withdrawContainer) {
    this.rootView = rootView;
    this.depositContainer = depositContainer;
    this.ivDeposit = ivDeposit;
    this.ivRtgs = ivRtgs;
    this.ivTransfer = ivTransfer;
    this.ivWithdraw = ivWithdraw;
    this.llDepositHeader = llDepositHeader;
    this.llNoRecords1 = llNoRecords1;
    this.llNoRecords2 = llNoRecords2;
    this.llNoRecords3 = llNoRecords3;
    this.llNoRecords4 = llNoRecords4;
    this.llRtgsHeader = llRtgsHeader;
    this.llTransferHeader = llTransferHeader;
    this.llWithdrawHeader = llWithdrawHeader;
    this.rtgsContainer = rtgsContainer;
    this.rvDepositList = rvDepositList;
    this.rvRtgsList = rvRtgsList;
    this.rvTransferList = rvTransferList;
    this.rvWithdrawList = rvWithdrawList;
    this.transferContainer = transferContainer;
    this.tvDepositHeader = tvDepositHeader;
    this.tvEmptyView = tvEmptyView;
    this.tvEmptyView1 = tvEmptyView1;
    this.tvRtgsHeader = tvRtgsHeader;
    this.tvTransferHeader = tvTransferHeader;
    this.tvWithdrawHeader = tvWithdrawHeader;
    this.withdrawContainer = withdrawContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankReceiptReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankReceiptReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.bank_receipt_report_layout, parent, false);
    // Attaching is done by addView rather than by the inflater; it needs a non-null parent, or it
    // throws NullPointerException when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankReceiptReportLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, which is alphabetical by field name rather than grouped by
      // set; the first failure stops the rest, so a layout lacking both iv_rtgs and
      // rv_deposit_list reports iv_rtgs.
      id = R.id.deposit_container;
      LinearLayout depositContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositContainer == null) {
        break missingId;
      }

      id = R.id.iv_deposit;
      ImageView ivDeposit = ViewBindings.findChildViewById(rootView, id);
      if (ivDeposit == null) {
        break missingId;
      }

      id = R.id.iv_rtgs;
      ImageView ivRtgs = ViewBindings.findChildViewById(rootView, id);
      if (ivRtgs == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.iv_withdraw;
      ImageView ivWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_deposit_header;
      RelativeLayout llDepositHeader = ViewBindings.findChildViewById(rootView, id);
      if (llDepositHeader == null) {
        break missingId;
      }

      id = R.id.ll_no_records1;
      LinearLayout llNoRecords1 = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecords1 == null) {
        break missingId;
      }

      id = R.id.ll_no_records2;
      LinearLayout llNoRecords2 = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecords2 == null) {
        break missingId;
      }

      id = R.id.ll_no_records3;
      LinearLayout llNoRecords3 = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecords3 == null) {
        break missingId;
      }

      id = R.id.ll_no_records4;
      LinearLayout llNoRecords4 = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecords4 == null) {
        break missingId;
      }

      id = R.id.ll_rtgs_header;
      RelativeLayout llRtgsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llRtgsHeader == null) {
        break missingId;
      }

      id = R.id.ll_transfer_header;
      RelativeLayout llTransferHeader = ViewBindings.findChildViewById(rootView, id);
      if (llTransferHeader == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_header;
      RelativeLayout llWithdrawHeader = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawHeader == null) {
        break missingId;
      }

      id = R.id.rtgs_container;
      LinearLayout rtgsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rtgsContainer == null) {
        break missingId;
      }

      // Each RecyclerView is only found here; no adapter or layout manager is set by this class,
      // so a list shows nothing until a caller supplies them.
      id = R.id.rv_deposit_list;
      RecyclerView rvDepositList = ViewBindings.findChildViewById(rootView, id);
      if (rvDepositList == null) {
        break missingId;
      }

      id = R.id.rv_rtgs_list;
      RecyclerView rvRtgsList = ViewBindings.findChildViewById(rootView, id);
      if (rvRtgsList == null) {
        break missingId;
      }

      id = R.id.rv_transfer_list;
      RecyclerView rvTransferList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferList == null) {
        break missingId;
      }

      id = R.id.rv_withdraw_list;
      RecyclerView rvWithdrawList = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawList == null) {
        break missingId;
      }

      id = R.id.transfer_container;
      LinearLayout transferContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferContainer == null) {
        break missingId;
      }

      id = R.id.tv_deposit_header;
      TextView tvDepositHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositHeader == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_empty_view1;
      TextView tvEmptyView1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView1 == null) {
        break missingId;
      }

      id = R.id.tv_rtgs_header;
      TextView tvRtgsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRtgsHeader == null) {
        break missingId;
      }

      id = R.id.tv_transfer_header;
      TextView tvTransferHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferHeader == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_header;
      TextView tvWithdrawHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHeader == null) {
        break missingId;
      }

      id = R.id.withdraw_container;
      LinearLayout withdrawContainer = ViewBindings.findChildViewById(rootView, id);
      if (withdrawContainer == null) {
        break missingId;
      }

      // All 26 lookups have succeeded by here; the cast to ScrollView is the last check, so a root
      // of another type throws ClassCastException only after the full search.
      return new BankReceiptReportLayoutBinding((ScrollView) rootView, depositContainer, ivDeposit,
          ivRtgs, ivTransfer, ivWithdraw, llDepositHeader, llNoRecords1, llNoRecords2, llNoRecords3,
          llNoRecords4, llRtgsHeader, llTransferHeader, llWithdrawHeader, rtgsContainer,
          rvDepositList, rvRtgsList, rvTransferList, rvWithdrawList, transferContainer,
          tvDepositHeader, tvEmptyView, tvEmptyView1, tvRtgsHeader, tvTransferHeader,
          tvWithdrawHeader, withdrawContainer);
    }
    // Reached only through a break, with id holding the last value assigned, which is the id of
    // the lookup that just failed; getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
