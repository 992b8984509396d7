/*
 * Binds the fragment_transaction_status layout to typed fields: the view tree is inflated, then
 * bind looks up a button, an image and two text views by id and wraps them with the root in one
 * object whose fields never change. Both inflate overloads end in bind, so every instance comes
 * from a lookup that found all four views. If a view is absent, bind throws instead of returning a
 * partly filled binding.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentTransactionStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSearchMeterNo;

  @NonNull
  public final ImageView ivTransaction;

  @NonNull
  public final TextView tvTransactionStatus;

  @NonNull
  public final TextView tvTransactionStatusHeader;

  private FragmentTransactionStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btSearchMeterNo, @NonNull ImageView ivTransaction,
      @NonNull TextView tvTransactionStatus, @NonNull TextView tvTransactionStatusHeader) {
    this.rootView = rootView;
    this.btSearchMeterNo = btSearchMeterNo;
    this.ivTransaction = ivTransaction;
    this.tvTransactionStatus = tvTransactionStatus;
    this.tvTransactionStatusHeader = tvTransactionStatusHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation has nothing to build layout params from, so the root comes back
    // detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching is done by hand
    // next, because inflating with attach set to true would return the parent and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_transaction_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionStatusBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bt_search_meter_no;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id of another class throws ClassCastException.
      AppCompatButton btSearchMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (btSearchMeterNo == null) {
        break missingId;
      }

      id = R.id.iv_transaction;
      ImageView ivTransaction = ViewBindings.findChildViewById(rootView, id);
      if (ivTransaction == null) {
        break missingId;
      }

      id = R.id.tv_transaction_status;
      TextView tvTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionStatus == null) {
        break missingId;
      }

      id = R.id.tv_transaction_status_header;
      TextView tvTransactionStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionStatusHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTransactionStatusBinding((RelativeLayout) rootView, btSearchMeterNo,
          ivTransaction, tvTransactionStatus, tvTransactionStatusHeader);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view as it
    // is declared in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
