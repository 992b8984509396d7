/*
 * Holds typed references to the views of one layout so callers can reach them without repeated
 * lookups. A caller gets an instance from an inflate method, which builds the tree from
 * R.layout._v3_fragment_user_dashboard and hands it to bind, or calls bind on a tree it already
 * has. bind finds each required child by id and throws as soon as one is absent. When all are
 * found, it passes them to the private constructor, so every public field of a returned instance
 * is set and never changes afterwards.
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

public final class V3FragmentUserDashboardBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts it to LinearLayout, so a layout with
   * another root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a child found by id in bind. The declared type must match the view in the
   * layout, because the generic lookup result is cast on assignment and a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public final TextView contactUsTv;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final LinearLayout llInviteFriend;

  @NonNull
  public final LinearLayout llPayBill;

  @NonNull
  public final LinearLayout llPayMerchant;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llSendMoney;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llSombank;

  @NonNull
  public final LinearLayout llTopUp;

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
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTopup;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null; the views
   * are stored as given.
   */
  private V3FragmentUserDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactUsTv, @NonNull ImageSlider imageSlider,
      @NonNull LinearLayout llContacts, @NonNull LinearLayout llInviteFriend,
      @NonNull LinearLayout llPayBill, @NonNull LinearLayout llPayMerchant,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llSendMoney,
      @NonNull LinearLayout llSettings, @NonNull LinearLayout llSombank,
      @NonNull LinearLayout llTopUp, @NonNull ImageView roundedImageView,
      @NonNull TextView tvBillPayment, @NonNull TextView tvPayMerchant, @NonNull TextView tvReport,
      @NonNull TextView tvSendMoney, @NonNull TextView tvSettings, @NonNull TextView tvTopup) {
    this.rootView = rootView;
    this.contactUsTv = contactUsTv;
    this.imageSlider = imageSlider;
    this.llContacts = llContacts;
    this.llInviteFriend = llInviteFriend;
    this.llPayBill = llPayBill;
    this.llPayMerchant = llPayMerchant;
    this.llReport = llReport;
    this.llSendMoney = llSendMoney;
    this.llSettings = llSettings;
    this.llSombank = llSombank;
    this.llTopUp = llTopUp;
    this.roundedImageView = roundedImageView;
    this.tvBillPayment = tvBillPayment;
    this.tvPayMerchant = tvPayMerchant;
    this.tvReport = tvReport;
    this.tvSendMoney = tvSendMoney;
    this.tvSettings = tvSettings;
    this.tvTopup = tvTopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3FragmentUserDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3FragmentUserDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._v3_fragment_user_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3FragmentUserDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this labelled block with id still holding that view's id;
    // reaching the return means every lookup succeeded. For example, if contact_us_tv and
    // image_slider are found but ll_contacts is not, id stays R.id.ll_contacts and the later
    // lookups never run.
    missingId: {
      id = R.id.contact_us_tv;
      TextView contactUsTv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTv == null) {
        break missingId;
      }

      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.ll_contacts;
      LinearLayout llContacts = ViewBindings.findChildViewById(rootView, id);
      if (llContacts == null) {
        break missingId;
      }

      id = R.id.ll_invite_friend;
      LinearLayout llInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (llInviteFriend == null) {
        break missingId;
      }

      id = R.id.ll_pay_bill;
      LinearLayout llPayBill = ViewBindings.findChildViewById(rootView, id);
      if (llPayBill == null) {
        break missingId;
      }

      id = R.id.ll_pay_merchant;
      LinearLayout llPayMerchant = ViewBindings.findChildViewById(rootView, id);
      if (llPayMerchant == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_send_money;
      LinearLayout llSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (llSendMoney == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.ll_sombank;
      LinearLayout llSombank = ViewBindings.findChildViewById(rootView, id);
      if (llSombank == null) {
        break missingId;
      }

      id = R.id.ll_top_up;
      LinearLayout llTopUp = ViewBindings.findChildViewById(rootView, id);
      if (llTopUp == null) {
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

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_topup;
      TextView tvTopup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children were found.
      return new V3FragmentUserDashboardBinding((LinearLayout) rootView, contactUsTv, imageSlider,
          llContacts, llInviteFriend, llPayBill, llPayMerchant, llReport, llSendMoney, llSettings,
          llSombank, llTopUp, roundedImageView, tvBillPayment, tvPayMerchant, tvReport,
          tvSendMoney, tvSettings, tvTopup);
    }
    // Converts the numeric id to its full resource name, package:id/entry, so a missing
    // ll_contacts is reported as "Missing required view with ID: <package>:id/ll_contacts". The
    // String may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
