/*
 * Wraps the fragment_payme_nearby_approve layout in a binding that exposes its button and four
 * text views as non-null fields. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds each child by id and builds the instance only if all five exist; otherwise it
 * throws, naming the first missing id.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

/**
 * The five child fields are set once, so callers read and update the views through them rather
 * than searching the tree again.
 */
public final class FragmentPaymeNearbyApproveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTransactionFeeOptionInfo;

  private FragmentPaymeNearbyApproveBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btConfirm, @NonNull TextView tvAccountName,
      @NonNull TextView tvMessage, @NonNull TextView tvPhone,
      @NonNull TextView tvTransactionFeeOptionInfo) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.tvAccountName = tvAccountName;
    this.tvMessage = tvMessage;
    this.tvPhone = tvPhone;
    this.tvTransactionFeeOptionInfo = tvTransactionFeeOptionInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymeNearbyApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymeNearbyApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the inflater returns the layout root itself. With
    // attachToParent true, parent must be non-null or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payme_nearby_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymeNearbyApproveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is left with break as soon as a lookup returns null, which skips all later
    // lookups; only falling through to the return reaches the constructor.
    missingId: {
      id = R.id.bt_confirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_transaction_fee_option_info;
      TextView tvTransactionFeeOptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFeeOptionInfo == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, matching getRoot's return type, or this cast throws.
      return new FragmentPaymeNearbyApproveBinding((RelativeLayout) rootView, btConfirm,
          tvAccountName, tvMessage, tvPhone, tvTransactionFeeOptionInfo);
    }
    // If tv_phone is missing, for instance, bt_confirm, tv_account_name and tv_message have
    // already been found, id holds R.id.tv_phone, and the message names that entry;
    // tv_transaction_fee_option_info is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
