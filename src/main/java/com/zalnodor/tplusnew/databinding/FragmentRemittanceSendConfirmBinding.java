/*
 * Gives typed access to the fragment_remittance_send_confirm layout, whose LinearLayout root holds
 * one AppCompatButton, two LinearLayouts and fourteen TextViews. inflate creates the tree and
 * hands it to bind, which is also the entry point when the tree already exists. bind resolves all
 * seventeen children by id in a fixed order and stops at the first one absent. Only a complete set
 * reaches the private constructor, so every public field of a returned instance refers to a found
 * view. A missing view therefore surfaces at bind time as a NullPointerException naming its id,
 * not later as a null field.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentRemittanceSendConfirmBinding implements ViewBinding {
  /**
   * The layout's top view is a LinearLayout. bind casts the passed root to this type, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountLabelTv;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final TextView cityLabelTv;

  @NonNull
  public final TextView feeLabelTv;

  @NonNull
  public final LinearLayout forMpessaLn;

  @NonNull
  public final LinearLayout llRateDetails;

  @NonNull
  public final TextView nameLabelTv;

  @NonNull
  public final TextView phoneLabelTv;

  @NonNull
  public final TextView totalLabelTv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBenCity;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvPayout;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRemitanceBeName;

  @NonNull
  public final TextView tvRemitanceBePhone;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked non-null.
   */
  private FragmentRemittanceSendConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountLabelTv, @NonNull AppCompatButton btConfirm,
      @NonNull TextView cityLabelTv, @NonNull TextView feeLabelTv,
      @NonNull LinearLayout forMpessaLn, @NonNull LinearLayout llRateDetails,
      @NonNull TextView nameLabelTv, @NonNull TextView phoneLabelTv, @NonNull TextView totalLabelTv,
      @NonNull TextView tvAmount, @NonNull TextView tvBenCity, @NonNull TextView tvFee,
      @NonNull TextView tvPayout, @NonNull TextView tvRate, @NonNull TextView tvRemitanceBeName,
      @NonNull TextView tvRemitanceBePhone, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.amountLabelTv = amountLabelTv;
    this.btConfirm = btConfirm;
    this.cityLabelTv = cityLabelTv;
    this.feeLabelTv = feeLabelTv;
    this.forMpessaLn = forMpessaLn;
    this.llRateDetails = llRateDetails;
    this.nameLabelTv = nameLabelTv;
    this.phoneLabelTv = phoneLabelTv;
    this.totalLabelTv = totalLabelTv;
    this.tvAmount = tvAmount;
    this.tvBenCity = tvBenCity;
    this.tvFee = tvFee;
    this.tvPayout = tvPayout;
    this.tvRate = tvRate;
    this.tvRemitanceBeName = tvRemitanceBeName;
    this.tvRemitanceBePhone = tvRemitanceBePhone;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Returns LinearLayout rather than View, narrowing the ViewBinding signature so callers get the
   * LinearLayout API without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemittanceSendConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes from the XML are ignored, since there
    // is no container to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemittanceSendConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the inflated view itself, which bind expects. Attaching is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_remittance_send_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemittanceSendConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // id always holds the lookup in progress, so a break leaves it naming the absent view. For
    // example, if the first eleven ids resolve but tv_fee does not, the message names tv_fee and
    // the five later lookups never run.
    missingId: {
      id = R.id.amount_label_tv;
      TextView amountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (amountLabelTv == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.city_label_tv;
      TextView cityLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (cityLabelTv == null) {
        break missingId;
      }

      id = R.id.fee_label_tv;
      TextView feeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (feeLabelTv == null) {
        break missingId;
      }

      // This view is held as a LinearLayout. If the layout declared another view type under
      // for_mpessa_ln, the assignment from the generic lookup would throw ClassCastException
      // rather than yield null.
      id = R.id.for_mpessa_ln;
      LinearLayout forMpessaLn = ViewBindings.findChildViewById(rootView, id);
      if (forMpessaLn == null) {
        break missingId;
      }

      id = R.id.ll_rate_details;
      LinearLayout llRateDetails = ViewBindings.findChildViewById(rootView, id);
      if (llRateDetails == null) {
        break missingId;
      }

      id = R.id.name_label_tv;
      TextView nameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelTv == null) {
        break missingId;
      }

      id = R.id.phone_label_tv;
      TextView phoneLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabelTv == null) {
        break missingId;
      }

      id = R.id.total_label_tv;
      TextView totalLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_ben_city;
      TextView tvBenCity = ViewBindings.findChildViewById(rootView, id);
      if (tvBenCity == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_payout;
      TextView tvPayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPayout == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_remitance_be_name;
      TextView tvRemitanceBeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemitanceBeName == null) {
        break missingId;
      }

      id = R.id.tv_remitance_be_phone;
      TextView tvRemitanceBePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRemitanceBePhone == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast requires the root view to be a
      // LinearLayout.
      return new FragmentRemittanceSendConfirmBinding((LinearLayout) rootView, amountLabelTv,
          btConfirm, cityLabelTv, feeLabelTv, forMpessaLn, llRateDetails, nameLabelTv,
          phoneLabelTv, totalLabelTv, tvAmount, tvBenCity, tvFee, tvPayout, tvRate,
          tvRemitanceBeName, tvRemitanceBePhone, tvTotalAmount);
    }
    // getResourceName renders the id as package:type/name, which is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
