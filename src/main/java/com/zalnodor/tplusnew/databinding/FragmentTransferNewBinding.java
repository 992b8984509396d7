/*
 * Binds the fragment_transfer_new layout to typed fields: three EditTextHack inputs, two
 * AppCompatButtons, two ImageViews, two TextViews and three LinearLayouts under a RelativeLayout
 * root. Inflation and binding are split, so an existing tree can go straight to bind while the
 * inflate overloads build one first and then call bind. bind looks the twelve children up by id in
 * field order, throws on the first one not found and otherwise hands them all to the private
 * constructor. The resulting fields are final and public, and getRoot returns the root the binding
 * was made from.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentTransferNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountsContainer;

  @NonNull
  public final AppCompatButton btSearchAcc;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final EditTextHack etAmount;

  @NonNull
  public final EditTextHack etMessage;

  @NonNull
  public final EditTextHack etMobile;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout transferFormContainer;

  @NonNull
  public final TextView tvAccounts;

  /**
   * Private so that only bind, once every view is resolved, can create an instance.
   */
  private FragmentTransferNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountsContainer, @NonNull AppCompatButton btSearchAcc,
      @NonNull AppCompatButton btSend, @NonNull LinearLayout cardView,
      @NonNull EditTextHack etAmount, @NonNull EditTextHack etMessage,
      @NonNull EditTextHack etMobile, @NonNull ImageView ivContacts, @NonNull ImageView ivSearch,
      @NonNull TextView textView2, @NonNull LinearLayout transferFormContainer,
      @NonNull TextView tvAccounts) {
    this.rootView = rootView;
    this.accountsContainer = accountsContainer;
    this.btSearchAcc = btSearchAcc;
    this.btSend = btSend;
    this.cardView = cardView;
    this.etAmount = etAmount;
    this.etMessage = etMessage;
    this.etMobile = etMobile;
    this.ivContacts = ivContacts;
    this.ivSearch = ivSearch;
    this.textView2 = textView2;
    this.transferFormContainer = transferFormContainer;
    this.tvAccounts = tvAccounts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately so bind
    // always gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_transfer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferNewBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // Each step first records the id it is about to look up, so a break leaves id naming exactly
    // the view that was missing.
    missingId: {
      id = R.id.accounts_container;
      LinearLayout accountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountsContainer == null) {
        break missingId;
      }

      id = R.id.bt_search_acc;
      AppCompatButton btSearchAcc = ViewBindings.findChildViewById(rootView, id);
      if (btSearchAcc == null) {
        break missingId;
      }

      id = R.id.bt_send;
      AppCompatButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_amount;
      // The generic lookup casts to EditTextHack on assignment, so a plain EditText under this id
      // throws ClassCastException instead of reaching the break.
      EditTextHack etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditTextHack etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditTextHack etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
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

      // Even the generically named textView2 is required; its absence fails the whole bind like
      // any other view.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.transfer_form_container;
      LinearLayout transferFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferFormContainer == null) {
        break missingId;
      }

      id = R.id.tv_accounts;
      TextView tvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAccounts == null) {
        break missingId;
      }

      // Only reached once all twelve lookups succeed; a root that is not a RelativeLayout fails
      // this cast.
      return new FragmentTransferNewBinding((RelativeLayout) rootView, accountsContainer, btSearchAcc,
          btSend, cardView, etAmount, etMessage, etMobile, ivContacts, ivSearch, textView2,
          transferFormContainer, tvAccounts);
    }
    // Example: with et_amount absent, id is R.id.et_amount when the block exits, so the message
    // names et_amount and the later lookups from et_message onward are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
