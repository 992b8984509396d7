/*
 * Connects the merchant dashboard layout to typed view fields. An inflate overload loads the
 * layout resource and passes its root view to bind. bind looks up each required child by id and
 * either builds the binding or throws if one is missing. Callers then use the public final fields
 * for the child views and getRoot for the whole screen. Because only bind calls the private
 * constructor, a binding either holds every view or is never created.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.zalnodor.tplusnew.R;

public final class FragmentMerchantDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactUsTv;

  /**
   * findChildViewById is generic, so the view found under image_slider must really be an
   * ImageSlider at runtime, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final LinearLayout llInviteFriend;

  @NonNull
  public final LinearLayout llMerBanking;

  @NonNull
  public final LinearLayout llMerCashiers;

  @NonNull
  public final LinearLayout llMerContacts;

  @NonNull
  public final LinearLayout llMerPayBill;

  @NonNull
  public final LinearLayout llMerQrcode;

  @NonNull
  public final LinearLayout llMerReport;

  @NonNull
  public final LinearLayout llMerSendMoney;

  @NonNull
  public final LinearLayout llMerTopUp;

  @NonNull
  public final LinearLayout llPayMerchant;

  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final TextView tvBillPayment;

  @NonNull
  public final TextView tvPayMerchant;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSendMoney;

  @NonNull
  public final TextView tvTopup;

  /**
   * Private, so instances only come from bind, and only after every lookup has returned a non-null
   * view.
   */
  private FragmentMerchantDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactUsTv, @NonNull ImageSlider imageSlider,
      @NonNull LinearLayout llInviteFriend, @NonNull LinearLayout llMerBanking,
      @NonNull LinearLayout llMerCashiers, @NonNull LinearLayout llMerContacts,
      @NonNull LinearLayout llMerPayBill, @NonNull LinearLayout llMerQrcode,
      @NonNull LinearLayout llMerReport, @NonNull LinearLayout llMerSendMoney,
      @NonNull LinearLayout llMerTopUp, @NonNull LinearLayout llPayMerchant,
      @NonNull ImageView roundedImageView, @NonNull TextView tvBillPayment,
      @NonNull TextView tvPayMerchant, @NonNull TextView tvReport, @NonNull TextView tvSendMoney,
      @NonNull TextView tvTopup) {
    this.rootView = rootView;
    this.contactUsTv = contactUsTv;
    this.imageSlider = imageSlider;
    this.llInviteFriend = llInviteFriend;
    this.llMerBanking = llMerBanking;
    this.llMerCashiers = llMerCashiers;
    this.llMerContacts = llMerContacts;
    this.llMerPayBill = llMerPayBill;
    this.llMerQrcode = llMerQrcode;
    this.llMerReport = llMerReport;
    this.llMerSendMoney = llMerSendMoney;
    this.llMerTopUp = llMerTopUp;
    this.llPayMerchant = llPayMerchant;
    this.roundedImageView = roundedImageView;
    this.tvBillPayment = tvBillPayment;
    this.tvPayMerchant = tvPayMerchant;
    this.tvReport = tvReport;
    this.tvSendMoney = tvSendMoney;
    this.tvTopup = tvTopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind, not a copy, so changes made through it show
    // on screen.
    return rootView;
  }

  @NonNull
  public static FragmentMerchantDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is therefore inflated without parent-derived layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // suited to that parent, and attaching is done by hand below. If attachToParent is true while
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_merchant_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. So when a view is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantDashboardBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Labeled block. Each failed lookup breaks out with id still holding the id that failed. Only
    // reaching the return inside the block skips the throw after it.
    missingId: {
      // Lookups run in field order, and the first missing view stops the search. For example, if
      // contact_us_tv is found but image_slider is not, id stays R.id.image_slider and the message
      // names that view.
      id = R.id.contact_us_tv;
      // The search runs over the descendants of rootView through its children. A null result means
      // no view with this id exists under the root.
      TextView contactUsTv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTv == null) {
        break missingId;
      }

      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.ll_invite_friend;
      LinearLayout llInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (llInviteFriend == null) {
        break missingId;
      }

      id = R.id.ll_mer_banking;
      LinearLayout llMerBanking = ViewBindings.findChildViewById(rootView, id);
      if (llMerBanking == null) {
        break missingId;
      }

      id = R.id.ll_mer_cashiers;
      LinearLayout llMerCashiers = ViewBindings.findChildViewById(rootView, id);
      if (llMerCashiers == null) {
        break missingId;
      }

      id = R.id.ll_mer_contacts;
      LinearLayout llMerContacts = ViewBindings.findChildViewById(rootView, id);
      if (llMerContacts == null) {
        break missingId;
      }

      id = R.id.ll_mer_pay_bill;
      LinearLayout llMerPayBill = ViewBindings.findChildViewById(rootView, id);
      if (llMerPayBill == null) {
        break missingId;
      }

      id = R.id.ll_mer_qrcode;
      LinearLayout llMerQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llMerQrcode == null) {
        break missingId;
      }

      id = R.id.ll_mer_report;
      LinearLayout llMerReport = ViewBindings.findChildViewById(rootView, id);
      if (llMerReport == null) {
        break missingId;
      }

      id = R.id.ll_mer_send_money;
      LinearLayout llMerSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMerSendMoney == null) {
        break missingId;
      }

      id = R.id.ll_mer_top_up;
      LinearLayout llMerTopUp = ViewBindings.findChildViewById(rootView, id);
      if (llMerTopUp == null) {
        break missingId;
      }

      id = R.id.ll_pay_merchant;
      LinearLayout llPayMerchant = ViewBindings.findChildViewById(rootView, id);
      if (llPayMerchant == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tv_bill_payment;
      TextView tvBillPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPayment == null) {
        break missingId;
      }

      id = R.id.tv_pay_merchant;
      TextView tvPayMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMerchant == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_send_money;
      TextView tvSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMoney == null) {
        break missingId;
      }

      id = R.id.tv_topup;
      TextView tvTopup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopup == null) {
        break missingId;
      }

      // This cast is the one place where the root's type is checked.
      return new FragmentMerchantDashboardBinding((LinearLayout) rootView, contactUsTv, imageSlider,
          llInviteFriend, llMerBanking, llMerCashiers, llMerContacts, llMerPayBill, llMerQrcode,
          llMerReport, llMerSendMoney, llMerTopUp, llPayMerchant, roundedImageView, tvBillPayment,
          tvPayMerchant, tvReport, tvSendMoney, tvTopup);
    }
    // Turns the numeric id into its full resource name for the message. This relies on the id
    // being defined in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
