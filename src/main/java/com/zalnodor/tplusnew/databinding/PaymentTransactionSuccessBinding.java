/*
 * Holds typed references to the views of a transaction result screen whose top-level view is
 * scrollable. A caller uses inflate to build the layout or bind to wrap an existing tree. bind
 * resolves twenty-six required children one by one, in the order of the fields. If all are found,
 * it hands them to the private constructor in that same order. The first missing child ends the
 * search with an exception naming its resource ID. After construction the fields are fixed, and
 * getRoot returns the scroll view the binding was made from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnodor.tplusnew.R;

public final class PaymentTransactionSuccessBinding implements ViewBinding {
  /**
   * bind obtains this by casting the view it receives, so the layout's outer element must be a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView bigFift;

  @NonNull
  public final LinearLayout buttonsRecipient;

  @NonNull
  public final LinearLayout cashierDetailsLn;

  @NonNull
  public final TextView cashierIdTv;

  @NonNull
  public final TextView cashierNameTv;

  @NonNull
  public final RelativeLayout congratsImg;

  @NonNull
  public final LinearLayout containerLn;

  @NonNull
  public final LinearLayout discountLn;

  @NonNull
  public final LinearLayout goHomeLn;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView merchantIdTv;

  @NonNull
  public final TextView merchantNameLabel;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView percentAmount;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final RelativeLayout receiptContainerRl;

  @NonNull
  public final TextView senderMobileTv;

  @NonNull
  public final TextView senderNameTv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView todaysOfferTv;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView tvMerchantIdLabel;

  @NonNull
  public final TextView tvTransDate;

  @NonNull
  public final TextView tvTransId;

  @NonNull
  public final TextView whiteCirle;

  /**
   * Private, so instances only come from bind, after every argument has been found. Arguments are
   * matched by position, so the call in bind must keep the same order as this parameter list.
   */
  private PaymentTransactionSuccessBinding(@NonNull ScrollView rootView, @NonNull TextView amountTv,
      @NonNull ImageView bigFift, @NonNull LinearLayout buttonsRecipient,
      @NonNull LinearLayout cashierDetailsLn, @NonNull TextView cashierIdTv,
      @NonNull TextView cashierNameTv, @NonNull RelativeLayout congratsImg,
      @NonNull LinearLayout containerLn, @NonNull LinearLayout discountLn,
      @NonNull LinearLayout goHomeLn, @NonNull LottieAnimationView lottieAnimation,
      @NonNull TextView merchantIdTv, @NonNull TextView merchantNameLabel,
      @NonNull TextView merchantNameTv, @NonNull TextView percentAmount,
      @NonNull TextView percentTv, @NonNull RelativeLayout receiptContainerRl,
      @NonNull TextView senderMobileTv, @NonNull TextView senderNameTv, @NonNull ImageView shareIv,
      @NonNull TextView todaysOfferTv, @NonNull TextView totalAmountTv,
      @NonNull TextView tvMerchantIdLabel, @NonNull TextView tvTransDate,
      @NonNull TextView tvTransId, @NonNull TextView whiteCirle) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.bigFift = bigFift;
    this.buttonsRecipient = buttonsRecipient;
    this.cashierDetailsLn = cashierDetailsLn;
    this.cashierIdTv = cashierIdTv;
    this.cashierNameTv = cashierNameTv;
    this.congratsImg = congratsImg;
    this.containerLn = containerLn;
    this.discountLn = discountLn;
    this.goHomeLn = goHomeLn;
    this.lottieAnimation = lottieAnimation;
    this.merchantIdTv = merchantIdTv;
    this.merchantNameLabel = merchantNameLabel;
    this.merchantNameTv = merchantNameTv;
    this.percentAmount = percentAmount;
    this.percentTv = percentTv;
    this.receiptContainerRl = receiptContainerRl;
    this.senderMobileTv = senderMobileTv;
    this.senderNameTv = senderNameTv;
    this.shareIv = shareIv;
    this.todaysOfferTv = todaysOfferTv;
    this.totalAmountTv = totalAmountTv;
    this.tvMerchantIdLabel = tvMerchantIdLabel;
    this.tvTransDate = tvTransDate;
    this.tvTransId = tvTransId;
    this.whiteCirle = whiteCirle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved and nothing is
   * attached. The caller places getRoot into a hierarchy itself.
   */
  @NonNull
  public static PaymentTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below instead of by the inflater, so the view given to bind is
    // always the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.payment_transaction_success, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTransactionSuccessBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block below is left early, it holds the ID of the
    // child that was not found.
    int id;
    // Any null lookup breaks to the error path after this block. The return at the end runs only
    // once all twenty-six children have been found.
    missingId: {
      id = R.id.amount_tv;
      // findChildViewById searches the descendants of rootView and returns null when nothing has
      // this ID, so absence is handled by the check below rather than by an exception from the
      // search.
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.big_fift;
      ImageView bigFift = ViewBindings.findChildViewById(rootView, id);
      if (bigFift == null) {
        break missingId;
      }

      id = R.id.buttons_recipient;
      LinearLayout buttonsRecipient = ViewBindings.findChildViewById(rootView, id);
      if (buttonsRecipient == null) {
        break missingId;
      }

      id = R.id.cashier_details_ln;
      LinearLayout cashierDetailsLn = ViewBindings.findChildViewById(rootView, id);
      if (cashierDetailsLn == null) {
        break missingId;
      }

      id = R.id.cashier_id_tv;
      TextView cashierIdTv = ViewBindings.findChildViewById(rootView, id);
      if (cashierIdTv == null) {
        break missingId;
      }

      id = R.id.cashier_name_tv;
      TextView cashierNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cashierNameTv == null) {
        break missingId;
      }

      id = R.id.congrats_img;
      // The found view is cast to the variable's declared type. The view under this ID must
      // therefore be a RelativeLayout, or the assignment throws ClassCastException instead of
      // taking the null path.
      RelativeLayout congratsImg = ViewBindings.findChildViewById(rootView, id);
      if (congratsImg == null) {
        break missingId;
      }

      id = R.id.container_ln;
      LinearLayout containerLn = ViewBindings.findChildViewById(rootView, id);
      if (containerLn == null) {
        break missingId;
      }

      id = R.id.discount_ln;
      LinearLayout discountLn = ViewBindings.findChildViewById(rootView, id);
      if (discountLn == null) {
        break missingId;
      }

      id = R.id.go_home_ln;
      LinearLayout goHomeLn = ViewBindings.findChildViewById(rootView, id);
      if (goHomeLn == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      // The same lookup works for this third-party view type, because the search only needs a View
      // subclass. The layout must declare this exact class under lottie_animation.
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.merchant_id_tv;
      TextView merchantIdTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantIdTv == null) {
        break missingId;
      }

      id = R.id.merchant_name_label;
      TextView merchantNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameLabel == null) {
        break missingId;
      }

      id = R.id.merchant_name_tv;
      TextView merchantNameTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.percent_amount;
      TextView percentAmount = ViewBindings.findChildViewById(rootView, id);
      if (percentAmount == null) {
        break missingId;
      }

      id = R.id.percent_tv;
      TextView percentTv = ViewBindings.findChildViewById(rootView, id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.receipt_container_rl;
      RelativeLayout receiptContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (receiptContainerRl == null) {
        break missingId;
      }

      id = R.id.sender_mobile_tv;
      TextView senderMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (senderMobileTv == null) {
        break missingId;
      }

      id = R.id.sender_name_tv;
      TextView senderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (senderNameTv == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.todays_offer_tv;
      TextView todaysOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (todaysOfferTv == null) {
        break missingId;
      }

      id = R.id.total_amount_tv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.tv_merchant_id_label;
      TextView tvMerchantIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_trans_date;
      TextView tvTransDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransDate == null) {
        break missingId;
      }

      id = R.id.tv_trans_id;
      TextView tvTransId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransId == null) {
        break missingId;
      }

      id = R.id.white_cirle;
      // This is the last lookup. Reaching the return below means no ID in the layout was absent.
      TextView whiteCirle = ViewBindings.findChildViewById(rootView, id);
      if (whiteCirle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the outer element is not a ScrollView, even when
      // every child lookup succeeded.
      return new PaymentTransactionSuccessBinding((ScrollView) rootView, amountTv, bigFift,
          buttonsRecipient, cashierDetailsLn, cashierIdTv, cashierNameTv, congratsImg, containerLn,
          discountLn, goHomeLn, lottieAnimation, merchantIdTv, merchantNameLabel, merchantNameTv,
          percentAmount, percentTv, receiptContainerRl, senderMobileTv, senderNameTv, shareIv,
          todaysOfferTv, totalAmountTv, tvMerchantIdLabel, tvTransDate, tvTransId, whiteCirle);
    }
    // Converts the numeric ID left by the failed lookup into its package-qualified resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException. For example, if both amount_tv and
    // share_iv are absent, only amount_tv is named, because the search stops at the first gap in
    // the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
