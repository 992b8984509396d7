/*
 * Binds the sombank_withdraw layout, rooted at a RelativeLayout, to ten typed fields. These
 * include a ShimmerFrameLayout, a RecyclerView, an AppCompat SearchView, a CardView, two
 * AppCompatButtons and two LinearLayouts. Control runs from either inflate overload through
 * inflater.inflate and an optional parent.addView into bind, which finds each view below the root
 * by id and then calls the private constructor. The binding holds only final references and
 * neither configures nor listens to any view, so adapters, search handling and visibility changes
 * belong to its callers. A missing id ends bind with a NullPointerException instead of a binding.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Final class with a private constructor; bind is the only path to an instance.
 */
public final class SombankWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accountsHolderRl;

  @NonNull
  public final ShimmerFrameLayout accountsShimmer;

  @NonNull
  public final AppCompatButton btnLinkAcc;

  @NonNull
  public final CardView cvSearchView;

  @NonNull
  public final AppCompatButton linkNewSombankAccount;

  @NonNull
  public final LinearLayout lnButtons;

  @NonNull
  public final RecyclerView rvSombankWithdrawalList;

  /**
   * Typed as androidx.appcompat.widget.SearchView, not android.widget.SearchView. The view under
   * this id must be an instance of the AppCompat class for the cast in bind to succeed.
   */
  @NonNull
  public final SearchView sombankSearchView;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final LinearLayout withNoRecords;

  private SombankWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountsHolderRl, @NonNull ShimmerFrameLayout accountsShimmer,
      @NonNull AppCompatButton btnLinkAcc, @NonNull CardView cvSearchView,
      @NonNull AppCompatButton linkNewSombankAccount, @NonNull LinearLayout lnButtons,
      @NonNull RecyclerView rvSombankWithdrawalList, @NonNull SearchView sombankSearchView,
      @NonNull TextView tvEmptyView, @NonNull LinearLayout withNoRecords) {
    this.rootView = rootView;
    this.accountsHolderRl = accountsHolderRl;
    this.accountsShimmer = accountsShimmer;
    this.btnLinkAcc = btnLinkAcc;
    this.cvSearchView = cvSearchView;
    this.linkNewSombankAccount = linkNewSombankAccount;
    this.lnButtons = lnButtons;
    this.rvSombankWithdrawalList = rvSombankWithdrawalList;
    this.sombankSearchView = sombankSearchView;
    this.tvEmptyView = tvEmptyView;
    this.withNoRecords = withNoRecords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SombankWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent. Example: inflate(inflater,
   * container, true) inflates with container used only for layout params, then adds the root to
   * container and binds it, returning the binding rather than container.
   */
  @NonNull
  public static SombankWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sombank_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SombankWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The ten lookups run from accounts_holder_rl to with_no_records. If, say,
    // rv_sombank_withdrawal_list is absent, the six lookups before it succeed, the three after it
    // are skipped, and id is left as R.id.rv_sombank_withdrawal_list for the message.
    missingId: {
      id = R.id.accounts_holder_rl;
      RelativeLayout accountsHolderRl = ViewBindings.findChildViewById(rootView, id);
      if (accountsHolderRl == null) {
        break missingId;
      }

      id = R.id.accounts_shimmer;
      ShimmerFrameLayout accountsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (accountsShimmer == null) {
        break missingId;
      }

      id = R.id.btn_link_acc;
      AppCompatButton btnLinkAcc = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkAcc == null) {
        break missingId;
      }

      id = R.id.cv_search_view;
      CardView cvSearchView = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchView == null) {
        break missingId;
      }

      id = R.id.link_new_sombank_account;
      AppCompatButton linkNewSombankAccount = ViewBindings.findChildViewById(rootView, id);
      if (linkNewSombankAccount == null) {
        break missingId;
      }

      id = R.id.ln_buttons;
      LinearLayout lnButtons = ViewBindings.findChildViewById(rootView, id);
      if (lnButtons == null) {
        break missingId;
      }

      id = R.id.rv_sombank_withdrawal_list;
      RecyclerView rvSombankWithdrawalList = ViewBindings.findChildViewById(rootView, id);
      if (rvSombankWithdrawalList == null) {
        break missingId;
      }

      id = R.id.sombank_searchView;
      SearchView sombankSearchView = ViewBindings.findChildViewById(rootView, id);
      if (sombankSearchView == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.with_no_records;
      LinearLayout withNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (withNoRecords == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; even after all ten lookups pass, a root of
      // another class throws ClassCastException here.
      return new SombankWithdrawBinding((RelativeLayout) rootView, accountsHolderRl,
          accountsShimmer, btnLinkAcc, cvSearchView, linkNewSombankAccount, lnButtons,
          rvSombankWithdrawalList, sombankSearchView, tvEmptyView, withNoRecords);
    }
    // Resolves the last id attempted to its full name, e.g.
    // "com.zalnodor.tplusnew:id/tv_empty_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null ensures callers never hold a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
