/*
 * Gives calling code typed references to the five views in the fragment_banks_list layout, whose
 * root is a LinearLayout. inflate builds the tree and forwards its root to bind. bind checks each
 * id in turn and throws at the first absent one, so a returned binding always has every field set.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentBanksListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSearchView;

  @NonNull
  public final EditText etSearchBank;

  @NonNull
  public final LinearLayout llNoRecords;

  @NonNull
  public final RecyclerView rvBankLists;

  @NonNull
  public final TextView tvEmptyView;

  private FragmentBanksListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvSearchView, @NonNull EditText etSearchBank,
      @NonNull LinearLayout llNoRecords, @NonNull RecyclerView rvBankLists,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.cvSearchView = cvSearchView;
    this.etSearchBank = etSearchBank;
    this.llNoRecords = llNoRecords;
    this.rvBankLists = rvBankLists;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBanksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBanksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and bound.
    // Attaching happens in the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_banks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBanksListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cv_search_view, et_search_bank, ll_no_records, rv_bank_lists,
    // tv_empty_view. id is reassigned before each one, so on the first null it names the absent
    // view and later ids go unchecked.
    missingId: {
      id = R.id.cv_search_view;
      CardView cvSearchView = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchView == null) {
        break missingId;
      }

      id = R.id.et_search_bank;
      EditText etSearchBank = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBank == null) {
        break missingId;
      }

      id = R.id.ll_no_records;
      LinearLayout llNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecords == null) {
        break missingId;
      }

      id = R.id.rv_bank_lists;
      RecyclerView rvBankLists = ViewBindings.findChildViewById(rootView, id);
      if (rvBankLists == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException, even though every
      // lookup succeeded.
      return new FragmentBanksListBinding((LinearLayout) rootView, cvSearchView, etSearchBank,
          llNoRecords, rvBankLists, tvEmptyView);
    }
    // A missing tv_empty_view, for example, yields "Missing required view with ID:
    // <package>:id/tv_empty_view", the resource name being the "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
