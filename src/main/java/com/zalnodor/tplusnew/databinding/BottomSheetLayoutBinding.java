/*
 * Holds typed references to the views of the bottom_sheet_layout resource: a LinearLayout root
 * containing a search card, a country search field, a close icon, a RecyclerView and a title.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated root to bind. Both paths end in bind, which looks up each child once and hands them to
 * the private constructor, so an instance exists only when all five children were found.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSearchView;

  @NonNull
  public final EditText etSearchCountry;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCountrySendfund;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSearchView,
      @NonNull EditText etSearchCountry, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCountrySendfund, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvSearchView = cvSearchView;
    this.etSearchCountry = etSearchCountry;
    this.ivClose = ivClose;
    this.rvCountrySendfund = rvCountrySendfund;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent's type without attaching it, and attaching is then done by the addView
    // below. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID being searched, so the message names the first missing view. Lookups run in
    // field order, so if both iv_close and tv_title are absent, the error reports iv_close.
    missingId: {
      id = R.id.cv_search_view;
      CardView cvSearchView = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchView == null) {
        break missingId;
      }

      id = R.id.et_search_country;
      EditText etSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCountry == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child is present.
      return new BottomSheetLayoutBinding((LinearLayout) rootView, cvSearchView, etSearchCountry,
          ivClose, rvCountrySendfund, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
