/*
 * Gives calling code typed references to the thirteen id-bearing views of the
 * fragment_bill_payment layout, under a RelativeLayout root. Views are created only through
 * inflate, which builds the tree and passes the root on, or through bind directly on an existing
 * tree. bind checks every required id before constructing, so each public field of a returned
 * binding is non-null. Two RecyclerViews, two buttons and their container areas are all reached
 * from this one object.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentBillPaymentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; all the public fields refer to views beneath this one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button benListBtn;

  @NonNull
  public final RelativeLayout beneficiaryCont;

  /**
   * Typed as CardView, so the layout element with this id must be a CardView or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView fabNewBillPayment;

  @NonNull
  public final RelativeLayout historyCont;

  @NonNull
  public final LinearLayout llNoRecords;

  @NonNull
  public final RelativeLayout noHistoryFound;

  @NonNull
  public final RecyclerView rvBillPaymentBeneficiaryList;

  @NonNull
  public final RecyclerView rvBillPaymentHistoryList;

  @NonNull
  public final LinearLayout searchArea;

  /**
   * This is the AndroidX appcompat SearchView, not android.widget.SearchView. The layout must use
   * the appcompat class for the lookup in bind to succeed.
   */
  @NonNull
  public final SearchView searchBenEt;

  @NonNull
  public final LinearLayout switchArea;

  @NonNull
  public final Button transHistoryBtn;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Private; only bind calls it, and only after every argument has passed its null check. Fields
   * are final and are set exactly once here.
   */
  private FragmentBillPaymentBinding(@NonNull RelativeLayout rootView, @NonNull Button benListBtn,
      @NonNull RelativeLayout beneficiaryCont, @NonNull CardView fabNewBillPayment,
      @NonNull RelativeLayout historyCont, @NonNull LinearLayout llNoRecords,
      @NonNull RelativeLayout noHistoryFound,
      @NonNull RecyclerView rvBillPaymentBeneficiaryList,
      @NonNull RecyclerView rvBillPaymentHistoryList, @NonNull LinearLayout searchArea,
      @NonNull SearchView searchBenEt, @NonNull LinearLayout switchArea,
      @NonNull Button transHistoryBtn, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.benListBtn = benListBtn;
    this.beneficiaryCont = beneficiaryCont;
    this.fabNewBillPayment = fabNewBillPayment;
    this.historyCont = historyCont;
    this.llNoRecords = llNoRecords;
    this.noHistoryFound = noHistoryFound;
    this.rvBillPaymentBeneficiaryList = rvBillPaymentBeneficiaryList;
    this.rvBillPaymentHistoryList = rvBillPaymentHistoryList;
    this.searchArea = searchArea;
    this.searchBenEt = searchBenEt;
    this.switchArea = switchArea;
    this.transHistoryBtn = transHistoryBtn;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams for the root during inflation. It is attached separately
   * when attachToParent is true, and then it must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bill_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it holding the first absent id; lookups
    // after that one are skipped. Ids shared with other layouts, such as ll_no_records and
    // tv_empty_view, cause no clash, because each search is confined to this rootView.
    missingId: {
      id = R.id.ben_list_btn;
      Button benListBtn = ViewBindings.findChildViewById(rootView, id);
      if (benListBtn == null) {
        break missingId;
      }

      id = R.id.beneficiary_cont;
      RelativeLayout beneficiaryCont = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryCont == null) {
        break missingId;
      }

      id = R.id.fab_new_bill_payment;
      CardView fabNewBillPayment = ViewBindings.findChildViewById(rootView, id);
      if (fabNewBillPayment == null) {
        break missingId;
      }

      id = R.id.history_cont;
      RelativeLayout historyCont = ViewBindings.findChildViewById(rootView, id);
      if (historyCont == null) {
        break missingId;
      }

      id = R.id.ll_no_records;
      LinearLayout llNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecords == null) {
        break missingId;
      }

      id = R.id.no_history_found;
      RelativeLayout noHistoryFound = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryFound == null) {
        break missingId;
      }

      id = R.id.rv_bill_payment_beneficiary_list;
      RecyclerView rvBillPaymentBeneficiaryList = ViewBindings.findChildViewById(rootView, id);
      if (rvBillPaymentBeneficiaryList == null) {
        break missingId;
      }

      id = R.id.rv_bill_payment_history_list;
      RecyclerView rvBillPaymentHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvBillPaymentHistoryList == null) {
        break missingId;
      }

      id = R.id.search_area;
      LinearLayout searchArea = ViewBindings.findChildViewById(rootView, id);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.search_ben_et;
      SearchView searchBenEt = ViewBindings.findChildViewById(rootView, id);
      if (searchBenEt == null) {
        break missingId;
      }

      id = R.id.switch_area;
      LinearLayout switchArea = ViewBindings.findChildViewById(rootView, id);
      if (switchArea == null) {
        break missingId;
      }

      id = R.id.trans_history_btn;
      Button transHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (transHistoryBtn == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. If rootView is not a RelativeLayout,
      // the cast throws ClassCastException instead.
      return new FragmentBillPaymentBinding((RelativeLayout) rootView, benListBtn,
          beneficiaryCont, fabNewBillPayment, historyCont, llNoRecords, noHistoryFound,
          rvBillPaymentBeneficiaryList, rvBillPaymentHistoryList, searchArea, searchBenEt,
          switchArea, transHistoryBtn, tvEmptyView);
    }
    // A missing trans_history_btn, for instance, produces "Missing required view with ID:
    // <package>:id/trans_history_btn". Because bind fails here, no partly filled binding reaches a
    // caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
