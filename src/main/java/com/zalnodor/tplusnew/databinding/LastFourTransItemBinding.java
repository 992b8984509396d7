/*
 * Binds the last_four_trans_item layout, a LinearLayout root with seven required children. These
 * are two LinearLayout containers for amount and date, TextViews for day, month, description and
 * amount, and an ImageView icon. bind checks the seven ids in a fixed sequence and returns a
 * binding whose fields are all non-null, or throws on the first one absent. Both inflate overloads
 * funnel into bind, so a caller holding an already inflated view can call bind directly.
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

public final class LastFourTransItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView dayOfDate;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView ivTransIcon;

  @NonNull
  public final TextView monthOfDate;

  @NonNull
  public final TextView tvAmount;

  private LastFourTransItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountContainer, @NonNull LinearLayout dateContainer,
      @NonNull TextView dayOfDate, @NonNull TextView descTv, @NonNull ImageView ivTransIcon,
      @NonNull TextView monthOfDate, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.dateContainer = dateContainer;
    this.dayOfDate = dayOfDate;
    this.descTv = descTv;
    this.ivTransIcon = ivTransIcon;
    this.monthOfDate = monthOfDate;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastFourTransItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastFourTransItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned root has no parent, leaving attachment to the caller;
    // with true, addView attaches it at once and parent must be non-null.
    View root = inflater.inflate(R.layout.last_four_trans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastFourTransItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      // Lookups run amount_container, date_container, day_of_date, desc_tv, iv_trans_icon,
      // month_of_date, tv_amount; id is overwritten before each, so it always holds the id of the
      // lookup in progress.
      id = R.id.amount_container;
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.date_container;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.day_of_date;
      TextView dayOfDate = ViewBindings.findChildViewById(rootView, id);
      if (dayOfDate == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // findChildViewById's generic result is cast at this assignment, so a child of another class
      // with this id throws ClassCastException rather than being reported as missing.
      id = R.id.iv_trans_icon;
      ImageView ivTransIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTransIcon == null) {
        break missingId;
      }

      id = R.id.month_of_date;
      TextView monthOfDate = ViewBindings.findChildViewById(rootView, id);
      if (monthOfDate == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // All seven children were found, so every field passed here is non-null.
      return new LastFourTransItemBinding((LinearLayout) rootView, amountContainer, dateContainer,
          dayOfDate, descTv, ivTransIcon, monthOfDate, tvAmount);
    }
    // Example: a row missing both desc_tv and tv_amount reports only desc_tv, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
