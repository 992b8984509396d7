/*
 * Wraps the inflated fragment_card_top_up_confirm layout so callers reach its twelve child views
 * through typed final fields instead of repeated lookups. Both inflate methods build the view tree
 * from the layout and hand its root to bind. bind finds each required child by id and stops at the
 * first one that is absent; if all are found, it passes them with the root to the private
 * constructor. Every field refers to a view inside the same tree that getRoot returns.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentCardTopUpConfirmBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot, which narrows the return type
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name follows the layout id containet_cards_top_up as it is spelled.
   */
  @NonNull
  public final ConstraintLayout containetCardsTopUp;

  @NonNull
  public final CardView cvSubmitBtn;

  @NonNull
  public final ProgressBar prSubmit;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeLabel;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServicesAmount;

  @NonNull
  public final TextView tvServicesCards;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmountTopUp;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked each
   * argument for null.
   */
  private FragmentCardTopUpConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout containetCardsTopUp, @NonNull CardView cvSubmitBtn,
      @NonNull ProgressBar prSubmit, @NonNull TextView tvAmount, @NonNull TextView tvFee,
      @NonNull TextView tvFeeLabel, @NonNull TextView tvServiceName,
      @NonNull TextView tvServicesAmount, @NonNull TextView tvServicesCards,
      @NonNull TextView tvSubmit, @NonNull TextView tvTotal, @NonNull TextView tvTotalAmountTopUp) {
    this.rootView = rootView;
    this.containetCardsTopUp = containetCardsTopUp;
    this.cvSubmitBtn = cvSubmitBtn;
    this.prSubmit = prSubmit;
    this.tvAmount = tvAmount;
    this.tvFee = tvFee;
    this.tvFeeLabel = tvFeeLabel;
    this.tvServiceName = tvServiceName;
    this.tvServicesAmount = tvServicesAmount;
    this.tvServicesCards = tvServicesCards;
    this.tvSubmit = tvSubmit;
    this.tvTotal = tvTotal;
    this.tvTotalAmountTopUp = tvTotalAmountTopUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardTopUpConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTopUpConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, because with true LayoutInflater would return
    // the parent instead of the layout root that bind needs. The parent is still passed so the
    // root's layout_ attributes become parameters for that container type.
    View root = inflater.inflate(R.layout.fragment_card_top_up_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTopUpConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a search returns null the id still names that
    // view once control leaves the block. Example: if tv_fee is absent, the first four lookups
    // succeed, id is R.id.tv_fee at the break, and the message names tv_fee. Any later absent view
    // goes unreported.
    missingId: {
      id = R.id.containet_cards_top_up;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      ConstraintLayout containetCardsTopUp = ViewBindings.findChildViewById(rootView, id);
      if (containetCardsTopUp == null) {
        break missingId;
      }

      id = R.id.cv_submit_btn;
      CardView cvSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvSubmitBtn == null) {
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

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_services_amount;
      TextView tvServicesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesAmount == null) {
        break missingId;
      }

      id = R.id.tv_services_cards;
      TextView tvServicesCards = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesCards == null) {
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

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentCardTopUpConfirmBinding((FrameLayout) rootView, containetCardsTopUp,
          cvSubmitBtn, prSubmit, tvAmount, tvFee, tvFeeLabel, tvServiceName, tvServicesAmount,
          tvServicesCards, tvSubmit, tvTotal, tvTotalAmountTopUp);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that catches only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
