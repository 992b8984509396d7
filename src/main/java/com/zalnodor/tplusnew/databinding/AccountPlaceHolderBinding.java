/*
 * Binds the account_place_holder layout: a LinearLayout root holding a card, a refresh button, a
 * selection image and three text views for account name, number and type. inflate builds the view
 * tree and passes it to bind. bind finds each required child by id in a fixed order and hands all
 * six to the private constructor. If any child is absent, bind throws with the first missing one
 * named, so a layout that drops or renames a child fails on its first bind.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class AccountPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once built, because bind returns only after all six
   * lookups succeed.
   */
  @NonNull
  public final CardView accItem;

  @NonNull
  public final ImageButton sbRefreshBalance;

  @NonNull
  public final ImageView selectAccTv;

  @NonNull
  public final TextView tvAccName;

  @NonNull
  public final TextView tvAccNumber;

  @NonNull
  public final TextView tvAccType;

  private AccountPlaceHolderBinding(@NonNull LinearLayout rootView, @NonNull CardView accItem,
      @NonNull ImageButton sbRefreshBalance, @NonNull ImageView selectAccTv,
      @NonNull TextView tvAccName, @NonNull TextView tvAccNumber, @NonNull TextView tvAccType) {
    this.rootView = rootView;
    this.accItem = accItem;
    this.sbRefreshBalance = sbRefreshBalance;
    this.selectAccTv = selectAccTv;
    this.tvAccName = tvAccName;
    this.tvAccNumber = tvAccNumber;
    this.tvAccType = tvAccType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it shapes the layout parameters of the inflated root even though
    // attaching is deferred. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.account_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPlaceHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order, and id is reassigned before each one so that on a break it
      // names the view that failed. For example, if acc_item exists but sb_refresh_balance does
      // not, the message names sb_refresh_balance.
      id = R.id.acc_item;
      CardView accItem = ViewBindings.findChildViewById(rootView, id);
      if (accItem == null) {
        break missingId;
      }

      id = R.id.sb_refresh_balance;
      ImageButton sbRefreshBalance = ViewBindings.findChildViewById(rootView, id);
      if (sbRefreshBalance == null) {
        break missingId;
      }

      id = R.id.select_acc_tv;
      ImageView selectAccTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAccTv == null) {
        break missingId;
      }

      id = R.id.tv_acc_name;
      TextView tvAccName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccName == null) {
        break missingId;
      }

      id = R.id.tv_acc_number;
      TextView tvAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNumber == null) {
        break missingId;
      }

      id = R.id.tv_acc_type;
      TextView tvAccType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccType == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AccountPlaceHolderBinding((LinearLayout) rootView, accItem, sbRefreshBalance,
          selectAccTv, tvAccName, tvAccNumber, tvAccType);
    }
    // id still holds the failed lookup's id. getResourceName turns it into the form
    // package:id/name, for example com.zalnodor.tplusnew:id/tv_acc_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
