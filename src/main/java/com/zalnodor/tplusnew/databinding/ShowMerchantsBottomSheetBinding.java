/*
 * Holds the views of the show_merchants_bottom_sheet layout under a LinearLayout root: a search
 * EditText, a clear ImageView, a RecyclerView and a title. inflate produces the tree and passes it
 * to bind. bind looks up the four children one by one and throws a NullPointerException naming the
 * first absent ID, so callers never receive a binding with a missing view.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class ShowMerchantsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchCountry;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvCountrySendfund;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ShowMerchantsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchCountry, @NonNull ImageView ivClear,
      @NonNull RecyclerView rvCountrySendfund, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearchCountry = etSearchCountry;
    this.ivClear = ivClear;
    this.rvCountrySendfund = rvCountrySendfund;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowMerchantsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowMerchantsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout root, not parent, which is what bind must
    // receive; attaching is done separately below.
    View root = inflater.inflate(R.layout.show_merchants_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowMerchantsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go search field, clear icon, list, title; id is reassigned before each one so that a
    // break leaves it pointing at the failing view.
    missingId: {
      id = R.id.et_search_country;
      EditText etSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCountry == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rv_country_sendfund;
      RecyclerView rvCountrySendfund = ViewBindings.findChildViewById(rootView, id);
      if (rvCountrySendfund == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ShowMerchantsBottomSheetBinding((LinearLayout) rootView, etSearchCountry, ivClear,
          rvCountrySendfund, tvTitle);
    }
    // Converts the failing ID to its resource name, such as a string ending in id/iv_clear when
    // that icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
