/*
 * Binds the R.layout.fragment_card_top_up layout to typed fields: a FrameLayout root and sixteen
 * required children. The children are an EditTextHack, a ConstraintLayout, a CardView, a
 * LinearLayout, a ProgressBar, an AppCompatButton and ten TextViews. The inflate overloads create
 * the tree and hand it to bind, and bind can also be used on its own for a tree inflated
 * elsewhere. bind looks up all sixteen ids before calling the private constructor, so a binding
 * either has every field set or is never created; a missing child ends in a NullPointerException
 * named after its id.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

/**
 * Only references are held; no listener, text or state is set here, so configuring these views is
 * up to the code that owns the binding.
 */
public final class FragmentCardTopUpBinding implements ViewBinding {
  /**
   * Stored as FrameLayout because bind casts the inflated root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountCards;

  @NonNull
  public final AppCompatButton btnCardsContinue;

  @NonNull
  public final ConstraintLayout containetCardsTopUp;

  @NonNull
  public final CardView cvSubmitBtn;

  /**
   * Typed as EditTextHack, so the layout must declare et_amount as EditTextHack or a subclass; a
   * plain EditText there would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final EditTextHack etAmount;

  @NonNull
  public final LinearLayout lnCalculationDetails;

  @NonNull
  public final ProgressBar prSubmit;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeLabel;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvServicesAmount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmountTopUp;

  /**
   * Takes the root plus sixteen views in field order. bind must pass them in exactly this order,
   * since several arguments share the TextView type and a swap would still compile.
   */
  private FragmentCardTopUpBinding(@NonNull FrameLayout rootView, @NonNull TextView amountCards,
      @NonNull AppCompatButton btnCardsContinue, @NonNull ConstraintLayout containetCardsTopUp,
      @NonNull CardView cvSubmitBtn, @NonNull EditTextHack etAmount,
      @NonNull LinearLayout lnCalculationDetails, @NonNull ProgressBar prSubmit,
      @NonNull TextView tvAmount, @NonNull TextView tvFee, @NonNull TextView tvFeeLabel,
      @NonNull TextView tvMax, @NonNull TextView tvMin, @NonNull TextView tvServicesAmount,
      @NonNull TextView tvSubmit, @NonNull TextView tvTotal, @NonNull TextView tvTotalAmountTopUp) {
    this.rootView = rootView;
    this.amountCards = amountCards;
    this.btnCardsContinue = btnCardsContinue;
    this.containetCardsTopUp = containetCardsTopUp;
    this.cvSubmitBtn = cvSubmitBtn;
    this.etAmount = etAmount;
    this.lnCalculationDetails = lnCalculationDetails;
    this.prSubmit = prSubmit;
    this.tvAmount = tvAmount;
    this.tvFee = tvFee;
    this.tvFeeLabel = tvFeeLabel;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvServicesAmount = tvServicesAmount;
    this.tvSubmit = tvSubmit;
    this.tvTotal = tvTotal;
    this.tvTotalAmountTopUp = tvTotalAmountTopUp;
  }

  /**
   * Returns the FrameLayout root, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_card_top_up, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order follows the field list: for example, if tv_fee and tv_total are both missing,
    // the first eight ids are found and the error names tv_fee.
    missingId: {
      id = R.id.amount_cards;
      TextView amountCards = ViewBindings.findChildViewById(rootView, id);
      if (amountCards == null) {
        break missingId;
      }

      id = R.id.btn_cards_continue;
      AppCompatButton btnCardsContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnCardsContinue == null) {
        break missingId;
      }

      id = R.id.containet_cards_top_up;
      ConstraintLayout containetCardsTopUp = ViewBindings.findChildViewById(rootView, id);
      if (containetCardsTopUp == null) {
        break missingId;
      }

      id = R.id.cv_submit_btn;
      CardView cvSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvSubmitBtn == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditTextHack etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ln_calculation_details;
      LinearLayout lnCalculationDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnCalculationDetails == null) {
        break missingId;
      }

      id = R.id.pr_submit;
      ProgressBar prSubmit = ViewBindings.findChildViewById(rootView, id);
      if (prSubmit == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_label;
      TextView tvFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_services_amount;
      TextView tvServicesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesAmount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_top_up;
      TextView tvTotalAmountTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTopUp == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the cast needs the layout's root
      // element to be a FrameLayout.
      return new FragmentCardTopUpBinding((FrameLayout) rootView, amountCards, btnCardsContinue,
          containetCardsTopUp, cvSubmitBtn, etAmount, lnCalculationDetails, prSubmit, tvAmount,
          tvFee, tvFeeLabel, tvMax, tvMin, tvServicesAmount, tvSubmit, tvTotal, tvTotalAmountTopUp);
    }
    // Turns the failing int id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first missing id; ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
