/*
 * Binds the _v3_fragment_top_up layout. inflate builds it, and bind looks up three LinearLayout
 * rows and two TextView labels by ID, throwing on the first one that is absent. So an instance
 * always holds all five views, plus the root returned by getRoot.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class V3FragmentTopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCashIn;

  @NonNull
  public final LinearLayout llRequestPayment;

  @NonNull
  public final LinearLayout llTopSom;

  /**
   * tv_mobile_money and tv_send_money are also looked up in the send-money dashboard binding. R.id
   * values come from the one app-wide R class, but bind searches only under the given root, so
   * each binding finds its own copy.
   */
  @NonNull
  public final TextView tvMobileMoney;

  @NonNull
  public final TextView tvSendMoney;

  private V3FragmentTopUpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCashIn,
      @NonNull LinearLayout llRequestPayment, @NonNull LinearLayout llTopSom,
      @NonNull TextView tvMobileMoney, @NonNull TextView tvSendMoney) {
    this.rootView = rootView;
    this.llCashIn = llCashIn;
    this.llRequestPayment = llRequestPayment;
    this.llTopSom = llTopSom;
    this.tvMobileMoney = tvMobileMoney;
    this.tvSendMoney = tvSendMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the LinearLayout root, not the parent, comes back for
    // bind. Attaching follows only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout._v3_fragment_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3FragmentTopUpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Example: a root with ll_cash_in and ll_request_payment but no ll_top_som breaks out with id
    // equal to R.id.ll_top_som, and the two TextView lookups are skipped.
    missingId: {
      id = R.id.ll_cash_in;
      LinearLayout llCashIn = ViewBindings.findChildViewById(rootView, id);
      if (llCashIn == null) {
        break missingId;
      }

      id = R.id.ll_request_payment;
      LinearLayout llRequestPayment = ViewBindings.findChildViewById(rootView, id);
      if (llRequestPayment == null) {
        break missingId;
      }

      id = R.id.ll_top_som;
      LinearLayout llTopSom = ViewBindings.findChildViewById(rootView, id);
      if (llTopSom == null) {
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

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new V3FragmentTopUpBinding((LinearLayout) rootView, llCashIn, llRequestPayment,
          llTopSom, tvMobileMoney, tvSendMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
