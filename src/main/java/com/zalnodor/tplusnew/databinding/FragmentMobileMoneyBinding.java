/*
 * Inflates or wraps the mobile money layout and hands back typed references to its eleven required
 * views, so callers read fields instead of repeating lookups. Both inflate overloads end in bind,
 * which finds each child by ID in field order and builds the object through the private
 * constructor. The object holds only final references and the root, so each bind call yields a new
 * binding tied to one view tree.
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
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentMobileMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSearchView;

  @NonNull
  public final LinearLayout fabNewMobileMoney;

  @NonNull
  public final LinearLayout llNoRecords;

  @NonNull
  public final RecyclerView rvBillPaymentBeneficiaryList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvRate;

  /**
   * Private, so bind is the only way to build an instance. It stores the references without
   * checking them, because bind has already rejected any null.
   */
  private FragmentMobileMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvSearchView, @NonNull LinearLayout fabNewMobileMoney,
      @NonNull LinearLayout llNoRecords, @NonNull RecyclerView rvBillPaymentBeneficiaryList,
      @NonNull SearchView searchView, @NonNull TextView tvCurrency, @NonNull TextView tvEmptyView,
      @NonNull TextView tvMax, @NonNull TextView tvMin, @NonNull TextView tvProviderName,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.cvSearchView = cvSearchView;
    this.fabNewMobileMoney = fabNewMobileMoney;
    this.llNoRecords = llNoRecords;
    this.rvBillPaymentBeneficiaryList = rvBillPaymentBeneficiaryList;
    this.searchView = searchView;
    this.tvCurrency = tvCurrency;
    this.tvEmptyView = tvEmptyView;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvProviderName = tvProviderName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout parameters from the layout
    // file are not applied, since there is no container to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, because inflating with true would return the
    // parent instead of the new root, and bind needs the layout's own root. The parent is still
    // passed so it can supply layout parameters.
    View root = inflater.inflate(R.layout.fragment_mobile_money, parent, false);
    // When attaching, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileMoneyBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID that failed. When
    // several views are absent, the first in field order is the one reported.
    int id;
    missingId: {
      id = R.id.cv_search_view;
      // A missing ID gives null and triggers the break. A view found under that ID but of another
      // class instead fails on this assignment with a ClassCastException.
      CardView cvSearchView = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchView == null) {
        break missingId;
      }

      id = R.id.fab_new_mobile_money;
      LinearLayout fabNewMobileMoney = ViewBindings.findChildViewById(rootView, id);
      if (fabNewMobileMoney == null) {
        break missingId;
      }

      id = R.id.ll_no_records;
      LinearLayout llNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecords == null) {
        break missingId;
      }

      id = R.id.rv_bill_payment_beneficiary_list;
      RecyclerView rvBillPaymentBeneficiaryList = ViewBindings.findChildViewById(rootView, id);
      if (rvBillPaymentBeneficiaryList == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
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

      // Reached only when all eleven lookups succeeded. The cast throws if rootView is not a
      // RelativeLayout.
      return new FragmentMobileMoneyBinding((RelativeLayout) rootView, cvSearchView,
          fabNewMobileMoney, llNoRecords, rvBillPaymentBeneficiaryList, searchView, tvCurrency,
          tvEmptyView, tvMax, tvMin, tvProviderName, tvRate);
    }
    // getResourceName turns the integer ID into its readable package:type/name form, so a layout
    // lacking tv_rate gives a message ending in id/tv_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
