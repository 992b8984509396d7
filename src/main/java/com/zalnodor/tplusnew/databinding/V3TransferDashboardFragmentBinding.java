/*
 * Wraps the transfer dashboard layout in a holder of typed view references. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up nine required child views by id and
 * returns a holder with all of them set, or throws with the name of the first view it could not
 * find. The public fields and getRoot share one tree, so a change made through a field appears in
 * the root the caller displays.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class V3TransferDashboardFragmentBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts it to LinearLayout, and getRoot hands it out as the ViewBinding
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor and is never null in a returned holder,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final LinearLayout chequeLn;

  @NonNull
  public final LinearLayout demesticLn;

  @NonNull
  public final LinearLayout llInternationalTransfer;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout sombankTransferLn;

  @NonNull
  public final TextView tvMobileMoney;

  @NonNull
  public final TextView tvSendMoney;

  @NonNull
  public final TextView tvStores;

  @NonNull
  public final TextView tvTopup;

  /**
   * Private, so bind is the only way to build a holder, and bind has already checked every
   * argument.
   */
  private V3TransferDashboardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chequeLn, @NonNull LinearLayout demesticLn,
      @NonNull LinearLayout llInternationalTransfer, @NonNull ScrollView scroll,
      @NonNull LinearLayout sombankTransferLn, @NonNull TextView tvMobileMoney,
      @NonNull TextView tvSendMoney, @NonNull TextView tvStores, @NonNull TextView tvTopup) {
    this.rootView = rootView;
    this.chequeLn = chequeLn;
    this.demesticLn = demesticLn;
    this.llInternationalTransfer = llInternationalTransfer;
    this.scroll = scroll;
    this.sombankTransferLn = sombankTransferLn;
    this.tvMobileMoney = tvMobileMoney;
    this.tvSendMoney = tvSendMoney;
    this.tvStores = tvStores;
    this.tvTopup = tvTopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3TransferDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3TransferDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the parent supply layout parameters while
    // attachment happens below. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout._v3_transfer_dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so the error names only the earliest missing view. If demestic_ln
   * and tv_topup are both absent, the message reports demestic_ln and the later lookups never run.
   */
  @NonNull
  public static V3TransferDashboardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cheque_ln;
      LinearLayout chequeLn = ViewBindings.findChildViewById(rootView, id);
      if (chequeLn == null) {
        break missingId;
      }

      id = R.id.demestic_ln;
      LinearLayout demesticLn = ViewBindings.findChildViewById(rootView, id);
      if (demesticLn == null) {
        break missingId;
      }

      id = R.id.ll_international_transfer;
      LinearLayout llInternationalTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llInternationalTransfer == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sombank_transfer_ln;
      LinearLayout sombankTransferLn = ViewBindings.findChildViewById(rootView, id);
      if (sombankTransferLn == null) {
        break missingId;
      }

      id = R.id.tv_mobile_money;
      TextView tvMobileMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileMoney == null) {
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

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new V3TransferDashboardFragmentBinding((LinearLayout) rootView, chequeLn, demesticLn,
          llInternationalTransfer, scroll, sombankTransferLn, tvMobileMoney, tvSendMoney, tvStores,
          tvTopup);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
