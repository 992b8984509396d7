/*
 * Turns the fragment_create_topup layout into a holder for its root RelativeLayout and sixteen of
 * its child views, each kept in a final field. Both inflate overloads build the view tree and pass
 * it to bind. Only bind calls the private constructor, so every instance comes from a tree in
 * which all sixteen ids were found. Callers read the views straight from the public fields, and
 * each inflate or bind call gives a new holder over the tree it was handed.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentCreateTopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once in the constructor, and bind passes a view only after its
   * lookup came back non-null, so callers need no null checks.
   */
  @NonNull
  public final AppCompatButton btHistory;

  @NonNull
  public final AppCompatButton btSearchMeterNo;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final EditTextHack etAmount;

  @NonNull
  public final EditTextHack etEuroAmount;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvExchangeDetails;

  @NonNull
  public final TextView tvFeatureTitle;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSendAmount;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private so that bind, after checking every lookup, is the single place an instance is made.
   */
  private FragmentCreateTopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btHistory, @NonNull AppCompatButton btSearchMeterNo,
      @NonNull AppCompatButton btSend, @NonNull EditTextHack etAmount,
      @NonNull EditTextHack etEuroAmount, @NonNull LinearLayout llDetails,
      @NonNull TextView tvCurrency, @NonNull TextView tvExchangeDetails,
      @NonNull TextView tvFeatureTitle, @NonNull TextView tvFee, @NonNull TextView tvMax,
      @NonNull TextView tvMin, @NonNull TextView tvProviderName, @NonNull TextView tvRate,
      @NonNull TextView tvSendAmount, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.btHistory = btHistory;
    this.btSearchMeterNo = btSearchMeterNo;
    this.btSend = btSend;
    this.etAmount = etAmount;
    this.etEuroAmount = etEuroAmount;
    this.llDetails = llDetails;
    this.tvCurrency = tvCurrency;
    this.tvExchangeDetails = tvExchangeDetails;
    this.tvFeatureTitle = tvFeatureTitle;
    this.tvFee = tvFee;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvProviderName = tvProviderName;
    this.tvRate = tvRate;
    this.tvSendAmount = tvSendAmount;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here so the inflater can build layout parameters suited to it, while
    // false keeps the view detached until the next step decides.
    View root = inflater.inflate(R.layout.fragment_create_topup, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view joins parent before bind runs, so a missing id still throws after the
    // root is already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.bt_history;
      // The generic lookup takes the type of the variable it is assigned to. A view under this id
      // that is not an AppCompatButton therefore fails here with ClassCastException, not with the
      // missing-view message.
      AppCompatButton btHistory = ViewBindings.findChildViewById(rootView, id);
      if (btHistory == null) {
        break missingId;
      }

      id = R.id.bt_search_meter_no;
      AppCompatButton btSearchMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (btSearchMeterNo == null) {
        break missingId;
      }

      id = R.id.bt_send;
      AppCompatButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditTextHack etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_euro_amount;
      EditTextHack etEuroAmount = ViewBindings.findChildViewById(rootView, id);
      if (etEuroAmount == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_exchange_details;
      TextView tvExchangeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDetails == null) {
        break missingId;
      }

      id = R.id.tv_feature_title;
      TextView tvFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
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

      id = R.id.tv_provider_name;
      TextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_send_amount;
      TextView tvSendAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast requires the tree's top view to be a RelativeLayout; any other root type throws
      // ClassCastException even when all sixteen children are present.
      return new FragmentCreateTopupBinding((RelativeLayout) rootView, btHistory, btSearchMeterNo,
          btSend, etAmount, etEuroAmount, llDetails, tvCurrency, tvExchangeDetails, tvFeatureTitle,
          tvFee, tvMax, tvMin, tvProviderName, tvRate, tvSendAmount, tvTotalAmount);
    }
    // getResourceName gives the full name, such as "com.zalnodor.tplusnew:id/bt_history". An id
    // unknown to these resources makes this call throw before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
