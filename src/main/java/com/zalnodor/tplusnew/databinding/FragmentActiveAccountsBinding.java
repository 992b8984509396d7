/*
 * Holds typed references to the views of the active accounts layout, whose root is a LinearLayout.
 * inflate always goes through bind, which looks up ten child views by id in a fixed order and
 * builds the binding through the private constructor. A missing view ends the lookups, and bind
 * throws a NullPointerException naming that id. The root is stored twice: as the private root
 * returned by getRoot and as the public rootLayout field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentActiveAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnChat;

  @NonNull
  public final LinearLayout btnDepositFair;

  @NonNull
  public final LinearLayout btnLocation;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout lnTerms;

  /**
   * Refers to the same object as rootView, because bind takes it from the root by a cast rather
   * than by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvActiveAccounts;

  @NonNull
  public final TextView termsConditions;

  @NonNull
  public final TextView textViewUp;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Private, so only bind calls it; bind passes the root both as rootView and, cast again, as
   * rootLayout.
   */
  private FragmentActiveAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnChat, @NonNull LinearLayout btnDepositFair,
      @NonNull LinearLayout btnLocation, @NonNull ImageView ivAdd,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout lnTerms,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView rvActiveAccounts,
      @NonNull TextView termsConditions, @NonNull TextView textViewUp,
      @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnDepositFair = btnDepositFair;
    this.btnLocation = btnLocation;
    this.ivAdd = ivAdd;
    this.linearLayout = linearLayout;
    this.lnTerms = lnTerms;
    this.rootLayout = rootLayout;
    this.rvActiveAccounts = rvActiveAccounts;
    this.termsConditions = termsConditions;
    this.textViewUp = textViewUp;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach. When attachToParent is true, parent must be non-null and
   * receives the root through addView before bind runs, so a failing bind still leaves the root
   * attached.
   */
  @NonNull
  public static FragmentActiveAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_active_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with every id present except textView_up, eight lookups succeed, id is
   * R.id.textView_up when the block is left, and the exception message carries that entry's
   * resource name. A view found under a checked id but of another class than the local variable
   * throws a ClassCastException instead.
   */
  @NonNull
  public static FragmentActiveAccountsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_chat;
      LinearLayout btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_deposit_fair;
      LinearLayout btnDepositFair = ViewBindings.findChildViewById(rootView, id);
      if (btnDepositFair == null) {
        break missingId;
      }

      id = R.id.btn_location;
      LinearLayout btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ln_terms;
      LinearLayout lnTerms = ViewBindings.findChildViewById(rootView, id);
      if (lnTerms == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast in place. A root that is not a
      // LinearLayout throws a ClassCastException at this point, after the first six views were
      // found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rv_active_accounts;
      RecyclerView rvActiveAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveAccounts == null) {
        break missingId;
      }

      id = R.id.terms_conditions;
      TextView termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.textView_up;
      TextView textViewUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewUp == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      return new FragmentActiveAccountsBinding((LinearLayout) rootView, btnChat, btnDepositFair,
          btnLocation, ivAdd, linearLayout, lnTerms, rootLayout, rvActiveAccounts, termsConditions,
          textViewUp, topContainer);
    }
    // Reached only by a break, since the block ends in a return; id is the last value assigned
    // before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
