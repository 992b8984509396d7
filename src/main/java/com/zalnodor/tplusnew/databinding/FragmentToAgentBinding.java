/*
 * Binds the fragment_to_agent layout: a send button, a details container, four EditTextHack
 * inputs, a search icon, an account Spinner and two agent TextViews, each exposed as a public
 * final field. Both inflate overloads funnel into bind. bind resolves all ten children against the
 * given root before calling the private constructor, so no instance exists with a missing view. An
 * absent view instead surfaces as a NullPointerException naming its id.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentToAgentBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It must be a RelativeLayout because bind casts the passed view to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final LinearLayout detailsContainerLn;

  @NonNull
  public final EditTextHack etAddress;

  @NonNull
  public final EditTextHack etAmount;

  @NonNull
  public final EditTextHack etCashierId;

  @NonNull
  public final EditTextHack etMessage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final Spinner spAccount;

  @NonNull
  public final TextView tvAgentMobile;

  @NonNull
  public final TextView tvAgentName;

  private FragmentToAgentBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btSend,
      @NonNull LinearLayout detailsContainerLn, @NonNull EditTextHack etAddress,
      @NonNull EditTextHack etAmount, @NonNull EditTextHack etCashierId,
      @NonNull EditTextHack etMessage, @NonNull ImageView ivSearch, @NonNull Spinner spAccount,
      @NonNull TextView tvAgentMobile, @NonNull TextView tvAgentName) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.detailsContainerLn = detailsContainerLn;
    this.etAddress = etAddress;
    this.etAmount = etAmount;
    this.etCashierId = etCashierId;
    this.etMessage = etMessage;
    this.ivSearch = ivSearch;
    this.spAccount = spAccount;
    this.tvAgentMobile = tvAgentMobile;
    this.tvAgentName = tvAgentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached and gets no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attaching lets the root pick up the parent's LayoutParams,
    // while inflate still returns the layout root that bind expects instead of the parent.
    View root = inflater.inflate(R.layout.fragment_to_agent, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToAgentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out of this labeled block leaves id
    // holding the first missing view. With the order shown, if both et_amount and tv_agent_name
    // are absent, the error names et_amount.
    missingId: {
      id = R.id.bt_send;
      AppCompatButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.details_container_ln;
      LinearLayout detailsContainerLn = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainerLn == null) {
        break missingId;
      }

      id = R.id.et_address;
      // The lookup's type comes from the declared variable, so a view with this id that is not an
      // EditTextHack fails with ClassCastException rather than yielding null.
      EditTextHack etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditTextHack etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_cashier_id;
      EditTextHack etCashierId = ViewBindings.findChildViewById(rootView, id);
      if (etCashierId == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditTextHack etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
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

      id = R.id.tv_agent_mobile;
      TextView tvAgentMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentMobile == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      return new FragmentToAgentBinding((RelativeLayout) rootView, btSend, detailsContainerLn,
          etAddress, etAmount, etCashierId, etMessage, ivSearch, spAccount, tvAgentMobile,
          tvAgentName);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
