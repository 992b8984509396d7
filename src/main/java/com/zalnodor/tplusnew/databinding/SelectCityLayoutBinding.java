/*
 * Binds select_city_layout, a ConstraintLayout screen holding a RecyclerView of cities, a search
 * EditText, a close ImageView, a LinearLayout container, an OK button and a label. inflate()
 * creates the view and bind() resolves all six children by id in a fixed order, throwing as soon
 * as one is missing, so no field of a constructed binding is null. The binding keeps no other
 * state; callers work through the public fields.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class SelectCityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView citiesRv;

  @NonNull
  public final EditText etSearchCity;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final TextView tvLabel;

  private SelectCityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView citiesRv, @NonNull EditText etSearchCity,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout mainContainer,
      @NonNull AppCompatButton okBtn, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.citiesRv = citiesRv;
    this.etSearchCity = etSearchCity;
    this.ivCloseDialog = ivCloseDialog;
    this.mainContainer = mainContainer;
    this.okBtn = okBtn;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityLayoutBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so a break out of missingId leaves id equal to the
    // first absent view's id.
    int id;
    missingId: {
      id = R.id.cities_rv;
      // Lookups run in the order cities_rv, et_search_city, iv_close_dialog, main_container,
      // ok_btn, tv_label; only the first missing one is reported even if several are absent.
      RecyclerView citiesRv = ViewBindings.findChildViewById(rootView, id);
      if (citiesRv == null) {
        break missingId;
      }

      id = R.id.et_search_city;
      EditText etSearchCity = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCity == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      // For example, if the layout lacks ok_btn, the first four lookups succeed, this one breaks
      // out, and the exception names ok_btn without tv_label ever being checked.
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // All six children exist; the cast still requires the root to be a ConstraintLayout.
      return new SelectCityLayoutBinding((ConstraintLayout) rootView, citiesRv, etSearchCity,
          ivCloseDialog, mainContainer, okBtn, tvLabel);
    }
    // getResourceName turns the numeric id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
