/*
 * Holds typed references to the views of the fragment_sombank_topup layout, so callers reach them
 * as fields instead of looking each one up. Either inflate overload inflates the layout and passes
 * its root to bind. bind can also be called directly on a view that was already inflated; it finds
 * every required child by id and only then calls the private constructor. Because a binding exists
 * only after every lookup succeeded, each public field is non-null for the binding's whole life. A
 * missing child ends bind with a NullPointerException naming the absent id, and a root that is not
 * a ScrollView fails the cast in bind.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentSombankTopupBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot; every child field
   * below was found underneath it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding keeps pointing at the
   * same view objects and does not follow views that are later replaced in the hierarchy.
   */
  @NonNull
  public final CardView accItemCv;

  @NonNull
  public final LinearLayout amountsParentLn;

  @NonNull
  public final AppCompatButton btnLinkAcc;

  @NonNull
  public final AppCompatButton btnTopUp1;

  @NonNull
  public final EditTextHack etAmount1;

  @NonNull
  public final EditTextHack etNote;

  @NonNull
  public final LinearLayout ll100Ln;

  @NonNull
  public final TextView ll100Tv;

  @NonNull
  public final LinearLayout ll10Ln;

  @NonNull
  public final TextView ll10Tv;

  @NonNull
  public final LinearLayout ll200Ln;

  @NonNull
  public final TextView ll200Tv;

  @NonNull
  public final LinearLayout ll20Ln;

  @NonNull
  public final TextView ll20Tv;

  @NonNull
  public final LinearLayout ll30Ln;

  @NonNull
  public final TextView ll30Tv;

  @NonNull
  public final LinearLayout ll40Ln;

  @NonNull
  public final TextView ll40Tv;

  @NonNull
  public final LinearLayout ll500Ln;

  @NonNull
  public final TextView ll500Tv;

  @NonNull
  public final LinearLayout ll50Ln;

  @NonNull
  public final TextView ll50Tv;

  @NonNull
  public final LinearLayout noAccountsFound;

  @NonNull
  public final ImageButton sbRefreshBalance;

  @NonNull
  public final ImageView selectAccTv1;

  @NonNull
  public final LinearLayout selectedAccParentLn;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutAccounts;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutAmounts;

  @NonNull
  public final TextView tvAccName1;

  @NonNull
  public final TextView tvAccNumber1;

  @NonNull
  public final TextView tvAccType1;

  /**
   * Private, so bind is the only way to obtain a binding; it stores the views as given without
   * checking them, relying on bind to have rejected every null first.
   */
  private FragmentSombankTopupBinding(@NonNull ScrollView rootView, @NonNull CardView accItemCv,
      @NonNull LinearLayout amountsParentLn, @NonNull AppCompatButton btnLinkAcc,
      @NonNull AppCompatButton btnTopUp1, @NonNull EditTextHack etAmount1,
      @NonNull EditTextHack etNote, @NonNull LinearLayout ll100Ln, @NonNull TextView ll100Tv,
      @NonNull LinearLayout ll10Ln, @NonNull TextView ll10Tv, @NonNull LinearLayout ll200Ln,
      @NonNull TextView ll200Tv, @NonNull LinearLayout ll20Ln, @NonNull TextView ll20Tv,
      @NonNull LinearLayout ll30Ln, @NonNull TextView ll30Tv, @NonNull LinearLayout ll40Ln,
      @NonNull TextView ll40Tv, @NonNull LinearLayout ll500Ln, @NonNull TextView ll500Tv,
      @NonNull LinearLayout ll50Ln, @NonNull TextView ll50Tv, @NonNull LinearLayout noAccountsFound,
      @NonNull ImageButton sbRefreshBalance, @NonNull ImageView selectAccTv1,
      @NonNull LinearLayout selectedAccParentLn, @NonNull ShimmerFrameLayout shimmerLayoutAccounts,
      @NonNull ShimmerFrameLayout shimmerLayoutAmounts, @NonNull TextView tvAccName1,
      @NonNull TextView tvAccNumber1, @NonNull TextView tvAccType1) {
    this.rootView = rootView;
    this.accItemCv = accItemCv;
    this.amountsParentLn = amountsParentLn;
    this.btnLinkAcc = btnLinkAcc;
    this.btnTopUp1 = btnTopUp1;
    this.etAmount1 = etAmount1;
    this.etNote = etNote;
    this.ll100Ln = ll100Ln;
    this.ll100Tv = ll100Tv;
    this.ll10Ln = ll10Ln;
    this.ll10Tv = ll10Tv;
    this.ll200Ln = ll200Ln;
    this.ll200Tv = ll200Tv;
    this.ll20Ln = ll20Ln;
    this.ll20Tv = ll20Tv;
    this.ll30Ln = ll30Ln;
    this.ll30Tv = ll30Tv;
    this.ll40Ln = ll40Ln;
    this.ll40Tv = ll40Tv;
    this.ll500Ln = ll500Ln;
    this.ll500Tv = ll500Tv;
    this.ll50Ln = ll50Ln;
    this.ll50Tv = ll50Tv;
    this.noAccountsFound = noAccountsFound;
    this.sbRefreshBalance = sbRefreshBalance;
    this.selectAccTv1 = selectAccTv1;
    this.selectedAccParentLn = selectedAccParentLn;
    this.shimmerLayoutAccounts = shimmerLayoutAccounts;
    this.shimmerLayoutAmounts = shimmerLayoutAmounts;
    this.tvAccName1 = tvAccName1;
    this.tvAccNumber1 = tvAccNumber1;
    this.tvAccType1 = tvAccType1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSombankTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a container and is
    // not attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSombankTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The parent is passed only so
    // the inflater can build layout params for the root from it. Attaching is done by hand below
    // so that bind receives the layout root itself rather than the parent, which LayoutInflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_sombank_topup, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent throws
    // NullPointerException at addView before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported when several views are absent: if both acc_item_cv
   * and et_note are missing, the message names acc_item_cv because its check breaks out first.
   */
  @NonNull
  public static FragmentSombankTopupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    // The labeled block lets every failed check jump past the return to the shared error path
    // below. id is reassigned just before each lookup, so at the jump it holds exactly the id that
    // was not found.
    missingId: {
      id = R.id.acc_item_cv;
      // findChildViewById returns the view as whatever type the receiving variable asks for, so
      // the class is checked only at this assignment. A view of the wrong class at acc_item_cv
      // throws ClassCastException here instead of reaching the missing-id error; the same holds
      // for every lookup below.
      CardView accItemCv = ViewBindings.findChildViewById(rootView, id);
      if (accItemCv == null) {
        break missingId;
      }

      id = R.id.amounts_parent_ln;
      LinearLayout amountsParentLn = ViewBindings.findChildViewById(rootView, id);
      if (amountsParentLn == null) {
        break missingId;
      }

      id = R.id.btn_link_acc;
      AppCompatButton btnLinkAcc = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkAcc == null) {
        break missingId;
      }

      id = R.id.btn_top_up1;
      AppCompatButton btnTopUp1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp1 == null) {
        break missingId;
      }

      id = R.id.et_amount1;
      // Requires the app's EditTextHack class or a subclass at et_amount1; a plain EditText there
      // would fail this assignment.
      EditTextHack etAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount1 == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditTextHack etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.ll_100_ln;
      LinearLayout ll100Ln = ViewBindings.findChildViewById(rootView, id);
      if (ll100Ln == null) {
        break missingId;
      }

      id = R.id.ll_100_tv;
      TextView ll100Tv = ViewBindings.findChildViewById(rootView, id);
      if (ll100Tv == null) {
        break missingId;
      }

      id = R.id.ll_10_ln;
      LinearLayout ll10Ln = ViewBindings.findChildViewById(rootView, id);
      if (ll10Ln == null) {
        break missingId;
      }

      id = R.id.ll_10_tv;
      TextView ll10Tv = ViewBindings.findChildViewById(rootView, id);
      if (ll10Tv == null) {
        break missingId;
      }

      id = R.id.ll_200_ln;
      LinearLayout ll200Ln = ViewBindings.findChildViewById(rootView, id);
      if (ll200Ln == null) {
        break missingId;
      }

      id = R.id.ll_200_tv;
      TextView ll200Tv = ViewBindings.findChildViewById(rootView, id);
      if (ll200Tv == null) {
        break missingId;
      }

      id = R.id.ll_20_ln;
      LinearLayout ll20Ln = ViewBindings.findChildViewById(rootView, id);
      if (ll20Ln == null) {
        break missingId;
      }

      id = R.id.ll_20_tv;
      TextView ll20Tv = ViewBindings.findChildViewById(rootView, id);
      if (ll20Tv == null) {
        break missingId;
      }

      id = R.id.ll_30_ln;
      LinearLayout ll30Ln = ViewBindings.findChildViewById(rootView, id);
      if (ll30Ln == null) {
        break missingId;
      }

      id = R.id.ll_30_tv;
      TextView ll30Tv = ViewBindings.findChildViewById(rootView, id);
      if (ll30Tv == null) {
        break missingId;
      }

      id = R.id.ll_40_ln;
      LinearLayout ll40Ln = ViewBindings.findChildViewById(rootView, id);
      if (ll40Ln == null) {
        break missingId;
      }

      id = R.id.ll_40_tv;
      TextView ll40Tv = ViewBindings.findChildViewById(rootView, id);
      if (ll40Tv == null) {
        break missingId;
      }

      id = R.id.ll_500_ln;
      LinearLayout ll500Ln = ViewBindings.findChildViewById(rootView, id);
      if (ll500Ln == null) {
        break missingId;
      }

      id = R.id.ll_500_tv;
      TextView ll500Tv = ViewBindings.findChildViewById(rootView, id);
      if (ll500Tv == null) {
        break missingId;
      }

      id = R.id.ll_50_ln;
      LinearLayout ll50Ln = ViewBindings.findChildViewById(rootView, id);
      if (ll50Ln == null) {
        break missingId;
      }

      id = R.id.ll_50_tv;
      TextView ll50Tv = ViewBindings.findChildViewById(rootView, id);
      if (ll50Tv == null) {
        break missingId;
      }

      id = R.id.no_accounts_found;
      LinearLayout noAccountsFound = ViewBindings.findChildViewById(rootView, id);
      if (noAccountsFound == null) {
        break missingId;
      }

      id = R.id.sb_refresh_balance;
      ImageButton sbRefreshBalance = ViewBindings.findChildViewById(rootView, id);
      if (sbRefreshBalance == null) {
        break missingId;
      }

      id = R.id.select_acc_tv1;
      // Looked up as an ImageView, so the layout must hold an ImageView or a subclass of it at
      // select_acc_tv1.
      ImageView selectAccTv1 = ViewBindings.findChildViewById(rootView, id);
      if (selectAccTv1 == null) {
        break missingId;
      }

      id = R.id.selected_acc_parent_ln;
      LinearLayout selectedAccParentLn = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccParentLn == null) {
        break missingId;
      }

      id = R.id.shimmer_layout_accounts;
      // Both shimmer fields require a ShimmerFrameLayout from the Facebook shimmer library at
      // their ids, and both must be present for bind to succeed.
      ShimmerFrameLayout shimmerLayoutAccounts = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutAccounts == null) {
        break missingId;
      }

      id = R.id.shimmer_layout_amounts;
      ShimmerFrameLayout shimmerLayoutAmounts = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutAmounts == null) {
        break missingId;
      }

      id = R.id.tv_acc_name1;
      TextView tvAccName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccName1 == null) {
        break missingId;
      }

      id = R.id.tv_acc_number1;
      TextView tvAccNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_acc_type1;
      TextView tvAccType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccType1 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type surfaces here
      // as ClassCastException. Arguments must follow the constructor's parameter order exactly.
      // Many neighbouring parameters share a type, such as ll100Ln and ll10Ln, so swapping two of
      // them would still compile but would bind the wrong views.
      return new FragmentSombankTopupBinding((ScrollView) rootView, accItemCv, amountsParentLn,
          btnLinkAcc, btnTopUp1, etAmount1, etNote, ll100Ln, ll100Tv, ll10Ln, ll10Tv, ll200Ln,
          ll200Tv, ll20Ln, ll20Tv, ll30Ln, ll30Tv, ll40Ln, ll40Tv, ll500Ln, ll500Tv, ll50Ln, ll50Tv,
          noAccountsFound, sbRefreshBalance, selectAccTv1, selectedAccParentLn, shimmerLayoutAccounts,
          shimmerLayoutAmounts, tvAccName1, tvAccNumber1, tvAccType1);
    }
    // Reached only through a break, so id names the first absent view. getResourceName returns the
    // full package:type/entry form, so a missing et_note is reported with a name ending in
    // id/et_note.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
