/*
 * Gives typed access to the show_country_fees_dailog layout, a LinearLayout root with one
 * RecyclerView. The inflate overloads build the view tree and delegate to bind, so both routes
 * share the same check that the list view is present.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class ShowCountryFeesDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list found under rv_country_fee; nothing in this class sets its adapter or layout manager,
   * so the caller must do it.
   */
  @NonNull
  public final RecyclerView rvCountryFee;

  private ShowCountryFeesDailogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCountryFee) {
    this.rootView = rootView;
    this.rvCountryFee = rvCountryFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowCountryFeesDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowCountryFeesDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off so the returned view is the inflated root; parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.show_country_fees_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowCountryFeesDailogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_country_fee;
      RecyclerView rvCountryFee = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryFee == null) {
        break missingId;
      }

      return new ShowCountryFeesDailogBinding((LinearLayout) rootView, rvCountryFee);
    }
    // Reached only when the RecyclerView lookup returned null; the ID is resolved to its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
