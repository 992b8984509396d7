/*
 * Wraps an inflated fragment_merchant_store_location view tree so callers reach its seventeen
 * child views through typed public fields instead of repeated id lookups. Either inflate overload
 * ends in bind, which resolves every required id below the root and only then calls the private
 * constructor, so each instance holds a full set of non-null views. A layout missing any of those
 * ids, or holding one under another view class, fails in bind rather than at first use.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentMerchantStoreLocationBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind casts the passed view to RelativeLayout, so
   * a root of any other class throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btAtms;

  @NonNull
  public final AppCompatButton btBranches;

  @NonNull
  public final AppCompatButton btSearchMeterNo;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final CardView cvList;

  /**
   * Declared with the EditTextHack type, so bind throws ClassCastException if the view under
   * et_search_branch is of another class.
   */
  @NonNull
  public final EditTextHack etSearchBranch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCloseList;

  @NonNull
  public final ConstraintLayout lnBranches;

  @NonNull
  public final LinearLayout lnBrs;

  @NonNull
  public final LinearLayout lnNoFound;

  @NonNull
  public final RelativeLayout rlSearchBranch;

  @NonNull
  public final RecyclerView rvBranches;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNoFound;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to build an instance and each field is assigned once from
   * views bind has already checked for null.
   */
  private FragmentMerchantStoreLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btAtms, @NonNull AppCompatButton btBranches,
      @NonNull AppCompatButton btSearchMeterNo, @NonNull AppCompatButton btnSelect,
      @NonNull CardView cvList, @NonNull EditTextHack etSearchBranch, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull ImageView ivCloseList,
      @NonNull ConstraintLayout lnBranches, @NonNull LinearLayout lnBrs,
      @NonNull LinearLayout lnNoFound, @NonNull RelativeLayout rlSearchBranch,
      @NonNull RecyclerView rvBranches, @NonNull TextView tvClose, @NonNull TextView tvNoFound,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btAtms = btAtms;
    this.btBranches = btBranches;
    this.btSearchMeterNo = btSearchMeterNo;
    this.btnSelect = btnSelect;
    this.cvList = cvList;
    this.etSearchBranch = etSearchBranch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivCloseList = ivCloseList;
    this.lnBranches = lnBranches;
    this.lnBrs = lnBrs;
    this.lnNoFound = lnNoFound;
    this.rlSearchBranch = rlSearchBranch;
    this.rvBranches = rvBranches;
    this.tvClose = tvClose;
    this.tvNoFound = tvNoFound;
    this.tvType = tvType;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, returning the same view that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from; use the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentMerchantStoreLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the parent only supplies LayoutParams, then adds
   * the root by hand; with attachToParent true the parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentMerchantStoreLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_merchant_store_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing id still throws but the root has already been added to
    // the parent.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order and returns only once all seventeen are found; the
   * order decides which id is reported when several are missing, e.g. with both bt_atms and
   * tv_type absent the message names bt_atms.
   */
  @NonNull
  public static FragmentMerchantStoreLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_atms;
      // findChildViewById searches the children of rootView, and its result is cast to the local's
      // declared type, so a view of another class under this id throws ClassCastException instead
      // of breaking out.
      AppCompatButton btAtms = ViewBindings.findChildViewById(rootView, id);
      if (btAtms == null) {
        break missingId;
      }

      id = R.id.bt_branches;
      AppCompatButton btBranches = ViewBindings.findChildViewById(rootView, id);
      if (btBranches == null) {
        break missingId;
      }

      id = R.id.bt_search_meter_no;
      AppCompatButton btSearchMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (btSearchMeterNo == null) {
        break missingId;
      }

      id = R.id.btn_select;
      AppCompatButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.cv_list;
      CardView cvList = ViewBindings.findChildViewById(rootView, id);
      if (cvList == null) {
        break missingId;
      }

      id = R.id.et_search_branch;
      EditTextHack etSearchBranch = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBranch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close_list;
      ImageView ivCloseList = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseList == null) {
        break missingId;
      }

      id = R.id.ln_branches;
      ConstraintLayout lnBranches = ViewBindings.findChildViewById(rootView, id);
      if (lnBranches == null) {
        break missingId;
      }

      id = R.id.ln_brs;
      LinearLayout lnBrs = ViewBindings.findChildViewById(rootView, id);
      if (lnBrs == null) {
        break missingId;
      }

      id = R.id.ln_no_found;
      LinearLayout lnNoFound = ViewBindings.findChildViewById(rootView, id);
      if (lnNoFound == null) {
        break missingId;
      }

      id = R.id.rl_search_branch;
      RelativeLayout rlSearchBranch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBranch == null) {
        break missingId;
      }

      id = R.id.rv_branches;
      RecyclerView rvBranches = ViewBindings.findChildViewById(rootView, id);
      if (rvBranches == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_no_found;
      TextView tvNoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFound == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new FragmentMerchantStoreLocationBinding((RelativeLayout) rootView, btAtms, btBranches,
          btSearchMeterNo, btnSelect, cvList, etSearchBranch, ivBack, ivClear, ivCloseList,
          lnBranches, lnBrs, lnNoFound, rlSearchBranch, rvBranches, tvClose, tvNoFound, tvType);
    }
    // Reached only through a break; getResourceName turns the numeric id into package:type/entry
    // text, so a layout missing tv_type yields a message ending in id/tv_type after the first
    // sixteen lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
