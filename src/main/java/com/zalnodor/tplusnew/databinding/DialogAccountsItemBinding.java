/*
 * Holds direct references to the views of the dialog_accounts_item layout: a CardView root holding
 * a balance field, two image buttons, an image and three text views. Both inflate overloads build
 * the view tree and pass it to bind, and bind can also take a root inflated elsewhere. bind looks
 * up every required child by id and calls the private constructor only after all are found. As a
 * result a binding never holds a null view, and getRoot returns the same CardView that bind
 * received.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class DialogAccountsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etBalance;

  @NonNull
  public final ImageButton ibView;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for it,
   * so parentAccItem and getRoot() can be used interchangeably.
   */
  @NonNull
  public final CardView parentAccItem;

  @NonNull
  public final ImageButton sbRefreshBalance;

  @NonNull
  public final ImageView selectAccTv2;

  @NonNull
  public final TextView tvAccName2;

  @NonNull
  public final TextView tvAccNumber2;

  @NonNull
  public final TextView tvAccType2;

  private DialogAccountsItemBinding(@NonNull CardView rootView, @NonNull EditText etBalance,
      @NonNull ImageButton ibView, @NonNull CardView parentAccItem,
      @NonNull ImageButton sbRefreshBalance, @NonNull ImageView selectAccTv2,
      @NonNull TextView tvAccName2, @NonNull TextView tvAccNumber2, @NonNull TextView tvAccType2) {
    this.rootView = rootView;
    this.etBalance = etBalance;
    this.ibView = ibView;
    this.parentAccItem = parentAccItem;
    this.sbRefreshBalance = sbRefreshBalance;
    this.selectAccTv2 = selectAccTv2;
    this.tvAccName2 = tvAccName2;
    this.tvAccNumber2 = tvAccNumber2;
    this.tvAccType2 = tvAccType2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static DialogAccountsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while attachment is left to the explicit addView below. With attachToParent true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_accounts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountsItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its id below.
    int id;
    missingId: {
      id = R.id.et_balance;
      EditText etBalance = ViewBindings.findChildViewById(rootView, id);
      if (etBalance == null) {
        break missingId;
      }

      id = R.id.ib_view;
      ImageButton ibView = ViewBindings.findChildViewById(rootView, id);
      if (ibView == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because the id lookups search beneath it. A root
      // that is not a CardView fails here with ClassCastException, after et_balance and ib_view
      // were already found.
      CardView parentAccItem = (CardView) rootView;

      id = R.id.sb_refresh_balance;
      ImageButton sbRefreshBalance = ViewBindings.findChildViewById(rootView, id);
      if (sbRefreshBalance == null) {
        break missingId;
      }

      id = R.id.select_acc_tv2;
      ImageView selectAccTv2 = ViewBindings.findChildViewById(rootView, id);
      if (selectAccTv2 == null) {
        break missingId;
      }

      id = R.id.tv_acc_name2;
      TextView tvAccName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccName2 == null) {
        break missingId;
      }

      id = R.id.tv_acc_number2;
      TextView tvAccNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_acc_type2;
      TextView tvAccType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccType2 == null) {
        break missingId;
      }

      return new DialogAccountsItemBinding((CardView) rootView, etBalance, ibView, parentAccItem,
          sbRefreshBalance, selectAccTv2, tvAccName2, tvAccNumber2, tvAccType2);
    }
    // Only a break reaches this point, so id still holds the failed lookup and the message names
    // the first missing view in search order. For example, a layout lacking both ib_view and
    // tv_acc_name2 reports only ib_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
