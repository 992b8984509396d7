/*
 * Ties seven child views of the fragment_cashout layout to typed fields: inflate loads the layout
 * and hands its root to bind. bind looks up each required child by id and either builds the
 * binding or throws, naming the first id it could not find. Callers reach the view tree through
 * getRoot and the public fields, which are fixed once construction succeeds.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

/**
 * Holds a LinearLayout root plus a button, three EditTextHack inputs, two ImageViews and a Spinner
 * found beneath it. The constructor is private, so instances come only from bind.
 */
public final class FragmentCashoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final EditTextHack etAddress;

  @NonNull
  public final EditTextHack etAmount;

  @NonNull
  public final EditTextHack etMessage;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final Spinner spAccount;

  private FragmentCashoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btSend,
      @NonNull EditTextHack etAddress, @NonNull EditTextHack etAmount,
      @NonNull EditTextHack etMessage, @NonNull ImageView ivContacts, @NonNull ImageView ivSearch,
      @NonNull Spinner spAccount) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etAddress = etAddress;
    this.etAmount = etAmount;
    this.etMessage = etMessage;
    this.ivContacts = ivContacts;
    this.ivSearch = ivSearch;
    this.spAccount = spAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent while still returning the layout's own root. Attaching is then done by hand, so bind
    // receives that root and not parent.
    View root = inflater.inflate(R.layout.fragment_cashout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null jumps out of this block, so only one missing
    // id is ever reported. For example, if et_amount is absent, id still holds R.id.et_amount when
    // control reaches the throw.
    missingId: {
      id = R.id.bt_send;
      AppCompatButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditTextHack etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditTextHack etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditTextHack etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.iv_contacts;
      ImageView ivContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.sp_account;
      Spinner spAccount = ViewBindings.findChildViewById(rootView, id);
      if (spAccount == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCashoutBinding((LinearLayout) rootView, btSend, etAddress, etAmount,
          etMessage, ivContacts, ivSearch, spAccount);
    }
    // getResourceName yields a string such as "<package>:id/et_amount", which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
