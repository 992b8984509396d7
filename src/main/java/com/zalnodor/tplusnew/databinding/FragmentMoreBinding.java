/*
 * Looks up and holds typed references to the views of the fragment_more layout, whose root is a
 * RelativeLayout, so callers reach its buttons, icons and containers through fields instead of
 * repeated findViewById calls. Callers get an instance in one of two ways: from inflate, which
 * builds the view tree from R.layout.fragment_more and hands it to bind, or from bind directly
 * with a tree that is already inflated. bind resolves all thirty child views by ID in a fixed
 * order. If any ID is missing, it throws a NullPointerException naming the first one it cannot
 * find, so an instance exists only when every field is non-null. All fields are final, so the
 * references stay fixed for the life of the binding.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

/**
 * Holds one final reference for each required child view, plus the private root. The constructor
 * is private, so bind is the only way an instance is created, whether it is called directly or
 * through inflate.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns exactly the view that was passed
   * to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnBookTicket;

  @NonNull
  public final RelativeLayout btnCashWithdraw;

  @NonNull
  public final RelativeLayout btnCashierReport;

  @NonNull
  public final RelativeLayout btnContactUs;

  @NonNull
  public final RelativeLayout btnInviteFriend;

  @NonNull
  public final RelativeLayout btnMultiSendRemit;

  @NonNull
  public final RelativeLayout btnPayBill;

  @NonNull
  public final RelativeLayout btnPrivacy;

  @NonNull
  public final RelativeLayout btnStandingOrder;

  @NonNull
  public final RelativeLayout btnStores;

  @NonNull
  public final RelativeLayout btnTopUp;

  /**
   * bind requires both this container and notCashierLn to be present in the layout; if either one
   * is dropped, bind throws, even if the screen only uses the other.
   */
  @NonNull
  public final LinearLayout cashierContainer;

  @NonNull
  public final ImageView icBookTicket;

  @NonNull
  public final ImageView icCashWithdraw;

  @NonNull
  public final ImageView icCashierReport;

  @NonNull
  public final ImageView icContactUs;

  @NonNull
  public final ImageView icInviteFriends;

  @NonNull
  public final ImageView icMerchantIcon;

  @NonNull
  public final ImageView icMultiSendRemit;

  @NonNull
  public final ImageView icPayBill;

  @NonNull
  public final ImageView icPrivacy;

  @NonNull
  public final ImageView icQrCode;

  @NonNull
  public final ImageView icQrCode2;

  @NonNull
  public final ImageView icStandingOrder;

  @NonNull
  public final ImageView icStores;

  @NonNull
  public final ImageView icTopUp;

  @NonNull
  public final LinearLayout notCashierLn;

  @NonNull
  public final RelativeLayout rlMerchantReport;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final RelativeLayout rlQrCode2;

  /**
   * Arguments are positional and many share a type, so swapping two RelativeLayout or two
   * ImageView arguments still compiles but wires the wrong view to a field; this order must match
   * the call in bind exactly.
   */
  private FragmentMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnBookTicket, @NonNull RelativeLayout btnCashWithdraw,
      @NonNull RelativeLayout btnCashierReport, @NonNull RelativeLayout btnContactUs,
      @NonNull RelativeLayout btnInviteFriend, @NonNull RelativeLayout btnMultiSendRemit,
      @NonNull RelativeLayout btnPayBill, @NonNull RelativeLayout btnPrivacy,
      @NonNull RelativeLayout btnStandingOrder, @NonNull RelativeLayout btnStores,
      @NonNull RelativeLayout btnTopUp, @NonNull LinearLayout cashierContainer,
      @NonNull ImageView icBookTicket, @NonNull ImageView icCashWithdraw,
      @NonNull ImageView icCashierReport, @NonNull ImageView icContactUs,
      @NonNull ImageView icInviteFriends, @NonNull ImageView icMerchantIcon,
      @NonNull ImageView icMultiSendRemit, @NonNull ImageView icPayBill,
      @NonNull ImageView icPrivacy, @NonNull ImageView icQrCode, @NonNull ImageView icQrCode2,
      @NonNull ImageView icStandingOrder, @NonNull ImageView icStores, @NonNull ImageView icTopUp,
      @NonNull LinearLayout notCashierLn, @NonNull RelativeLayout rlMerchantReport,
      @NonNull RelativeLayout rlQrCode, @NonNull RelativeLayout rlQrCode2) {
    this.rootView = rootView;
    this.btnBookTicket = btnBookTicket;
    this.btnCashWithdraw = btnCashWithdraw;
    this.btnCashierReport = btnCashierReport;
    this.btnContactUs = btnContactUs;
    this.btnInviteFriend = btnInviteFriend;
    this.btnMultiSendRemit = btnMultiSendRemit;
    this.btnPayBill = btnPayBill;
    this.btnPrivacy = btnPrivacy;
    this.btnStandingOrder = btnStandingOrder;
    this.btnStores = btnStores;
    this.btnTopUp = btnTopUp;
    this.cashierContainer = cashierContainer;
    this.icBookTicket = icBookTicket;
    this.icCashWithdraw = icCashWithdraw;
    this.icCashierReport = icCashierReport;
    this.icContactUs = icContactUs;
    this.icInviteFriends = icInviteFriends;
    this.icMerchantIcon = icMerchantIcon;
    this.icMultiSendRemit = icMultiSendRemit;
    this.icPayBill = icPayBill;
    this.icPrivacy = icPrivacy;
    this.icQrCode = icQrCode;
    this.icQrCode2 = icQrCode2;
    this.icStandingOrder = icStandingOrder;
    this.icStores = icStores;
    this.icTopUp = icTopUp;
    this.notCashierLn = notCashierLn;
    this.rlMerchantReport = rlMerchantReport;
    this.rlQrCode = rlQrCode;
    this.rlQrCode2 = rlQrCode2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the layout parameters declared on the root
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the inflated root, and bind needs the root. A given parent only supplies layout
    // parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent and
      // attachToParent true, this call throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after any addView, and attaching does not change which children the tree contains,
    // so the lookups find the same views either way.
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup sets id before searching and breaks out on null, so control reaches the return
    // only when every view was found. Example: if btn_book_ticket exists but btn_cash_withdraw
    // does not, id still equals R.id.btn_cash_withdraw when the throw runs, and no later view is
    // searched.
    missingId: {
      id = R.id.btn_book_ticket;
      // findChildViewById searches the views beneath rootView. Assigning the result to a
      // RelativeLayout local casts it, so a view with this ID but an unrelated class throws
      // ClassCastException here rather than being skipped.
      RelativeLayout btnBookTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnBookTicket == null) {
        break missingId;
      }

      id = R.id.btn_cash_withdraw;
      RelativeLayout btnCashWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnCashWithdraw == null) {
        break missingId;
      }

      id = R.id.btn_cashier_report;
      RelativeLayout btnCashierReport = ViewBindings.findChildViewById(rootView, id);
      if (btnCashierReport == null) {
        break missingId;
      }

      id = R.id.btn_contact_us;
      RelativeLayout btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btn_invite_friend;
      RelativeLayout btnInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriend == null) {
        break missingId;
      }

      id = R.id.btn_multi_send_remit;
      RelativeLayout btnMultiSendRemit = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiSendRemit == null) {
        break missingId;
      }

      id = R.id.btn_pay_bill;
      RelativeLayout btnPayBill = ViewBindings.findChildViewById(rootView, id);
      if (btnPayBill == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      RelativeLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_standing_order;
      RelativeLayout btnStandingOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnStandingOrder == null) {
        break missingId;
      }

      id = R.id.btn_stores;
      RelativeLayout btnStores = ViewBindings.findChildViewById(rootView, id);
      if (btnStores == null) {
        break missingId;
      }

      id = R.id.btn_top_up;
      RelativeLayout btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.cashier_container;
      LinearLayout cashierContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashierContainer == null) {
        break missingId;
      }

      id = R.id.ic_book_ticket;
      ImageView icBookTicket = ViewBindings.findChildViewById(rootView, id);
      if (icBookTicket == null) {
        break missingId;
      }

      id = R.id.ic_cash_withdraw;
      ImageView icCashWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (icCashWithdraw == null) {
        break missingId;
      }

      id = R.id.ic_cashier_report;
      ImageView icCashierReport = ViewBindings.findChildViewById(rootView, id);
      if (icCashierReport == null) {
        break missingId;
      }

      id = R.id.ic_contact_us;
      ImageView icContactUs = ViewBindings.findChildViewById(rootView, id);
      if (icContactUs == null) {
        break missingId;
      }

      id = R.id.ic_invite_friends;
      ImageView icInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (icInviteFriends == null) {
        break missingId;
      }

      id = R.id.ic_merchant_icon;
      ImageView icMerchantIcon = ViewBindings.findChildViewById(rootView, id);
      if (icMerchantIcon == null) {
        break missingId;
      }

      id = R.id.ic_multi_send_remit;
      ImageView icMultiSendRemit = ViewBindings.findChildViewById(rootView, id);
      if (icMultiSendRemit == null) {
        break missingId;
      }

      id = R.id.ic_pay_bill;
      ImageView icPayBill = ViewBindings.findChildViewById(rootView, id);
      if (icPayBill == null) {
        break missingId;
      }

      id = R.id.ic_privacy;
      ImageView icPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (icPrivacy == null) {
        break missingId;
      }

      id = R.id.ic_qr_code;
      ImageView icQrCode = ViewBindings.findChildViewById(rootView, id);
      if (icQrCode == null) {
        break missingId;
      }

      id = R.id.ic_qr_code2;
      ImageView icQrCode2 = ViewBindings.findChildViewById(rootView, id);
      if (icQrCode2 == null) {
        break missingId;
      }

      id = R.id.ic_standing_order;
      ImageView icStandingOrder = ViewBindings.findChildViewById(rootView, id);
      if (icStandingOrder == null) {
        break missingId;
      }

      id = R.id.ic_stores;
      ImageView icStores = ViewBindings.findChildViewById(rootView, id);
      if (icStores == null) {
        break missingId;
      }

      id = R.id.ic_top_up;
      ImageView icTopUp = ViewBindings.findChildViewById(rootView, id);
      if (icTopUp == null) {
        break missingId;
      }

      id = R.id.not_cashier_ln;
      LinearLayout notCashierLn = ViewBindings.findChildViewById(rootView, id);
      if (notCashierLn == null) {
        break missingId;
      }

      id = R.id.rl_merchant_report;
      RelativeLayout rlMerchantReport = ViewBindings.findChildViewById(rootView, id);
      if (rlMerchantReport == null) {
        break missingId;
      }

      id = R.id.rl_qr_code;
      RelativeLayout rlQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrCode == null) {
        break missingId;
      }

      id = R.id.rl_qr_code2;
      RelativeLayout rlQrCode2 = ViewBindings.findChildViewById(rootView, id);
      if (rlQrCode2 == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a RelativeLayout; calling bind on any
      // other kind of root throws ClassCastException even when every child ID is present.
      return new FragmentMoreBinding((RelativeLayout) rootView, btnBookTicket, btnCashWithdraw,
          btnCashierReport, btnContactUs, btnInviteFriend, btnMultiSendRemit, btnPayBill,
          btnPrivacy, btnStandingOrder, btnStores, btnTopUp, cashierContainer, icBookTicket,
          icCashWithdraw, icCashierReport, icContactUs, icInviteFriends, icMerchantIcon,
          icMultiSendRemit, icPayBill, icPrivacy, icQrCode, icQrCode2, icStandingOrder, icStores,
          icTopUp, notCashierLn, rlMerchantReport, rlQrCode, rlQrCode2);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind are not forced to declare or catch
    // it; a layout missing a required view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
