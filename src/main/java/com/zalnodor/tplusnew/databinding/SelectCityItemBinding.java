/*
 * Exposes select_city_item, a LinearLayout row whose root is also published as lnCityItem, plus
 * the rbCity ImageView and tvCityName TextView. bind() takes the root directly and looks up the
 * two children by id, throwing with the missing id's name if either is absent.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class SelectCityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnCityItem;

  @NonNull
  public final ImageView rbCity;

  @NonNull
  public final TextView tvCityName;

  private SelectCityItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnCityItem,
      @NonNull ImageView rbCity, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.lnCityItem = lnCityItem;
    this.rbCity = rbCity;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lnCityItem needs no lookup because it is the root; the cast throws ClassCastException if
      // the root is not a LinearLayout, before any id is checked.
      LinearLayout lnCityItem = (LinearLayout) rootView;

      // rb_city is checked first, so when both children are absent the message names rb_city.
      id = R.id.rb_city;
      ImageView rbCity = ViewBindings.findChildViewById(rootView, id);
      if (rbCity == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // lnCityItem and rootView are the same object, passed twice under different fields.
      return new SelectCityItemBinding((LinearLayout) rootView, lnCityItem, rbCity, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
