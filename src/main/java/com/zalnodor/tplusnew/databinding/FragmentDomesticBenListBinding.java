/*
 * Binds the fragment_domestic_ben_list layout: it inflates the tree, finds six child views under
 * its RelativeLayout root, and stores them in final public fields for the caller. inflate always
 * goes through bind, and bind alone calls the private constructor. A holder exists only when every
 * lookup returned a view. The first id not found stops binding with a NullPointerException that
 * carries that id's resource name.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentDomesticBenListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The id cv_search_view is a LinearLayout here, while FragmentDateWiseRptBinding binds the same
   * id as a CardView. Each binding checks types only against its own layout, because lookups
   * search just the given root.
   */
  @NonNull
  public final LinearLayout cvSearchView;

  @NonNull
  public final LinearLayout fabNewSombank;

  @NonNull
  public final LinearLayout llNoRecords;

  @NonNull
  public final RecyclerView rvSombankList;

  @NonNull
  public final SearchView sombankSearchView;

  @NonNull
  public final TextView tvEmptyView;

  private FragmentDomesticBenListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cvSearchView, @NonNull LinearLayout fabNewSombank,
      @NonNull LinearLayout llNoRecords, @NonNull RecyclerView rvSombankList,
      @NonNull SearchView sombankSearchView, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.cvSearchView = cvSearchView;
    this.fabNewSombank = fabNewSombank;
    this.llNoRecords = llNoRecords;
    this.rvSombankList = rvSombankList;
    this.sombankSearchView = sombankSearchView;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDomesticBenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDomesticBenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_domestic_ben_list, parent, false);
    // parent must be non-null when this is true, because addView is called on it before bind
    // checks the children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDomesticBenListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.cv_search_view;
      LinearLayout cvSearchView = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchView == null) {
        break missingId;
      }

      id = R.id.fab_new_sombank;
      LinearLayout fabNewSombank = ViewBindings.findChildViewById(rootView, id);
      if (fabNewSombank == null) {
        break missingId;
      }

      id = R.id.ll_no_records;
      LinearLayout llNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecords == null) {
        break missingId;
      }

      id = R.id.rv_sombank_list;
      RecyclerView rvSombankList = ViewBindings.findChildViewById(rootView, id);
      if (rvSombankList == null) {
        break missingId;
      }

      id = R.id.sombank_searchView;
      SearchView sombankSearchView = ViewBindings.findChildViewById(rootView, id);
      if (sombankSearchView == null) {
        break missingId;
      }

      // tv_empty_view is also bound by other layouts' bindings; searching under rootView keeps
      // this lookup to this layout's own tree.
      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      return new FragmentDomesticBenListBinding((RelativeLayout) rootView, cvSearchView,
          fabNewSombank, llNoRecords, rvSombankList, sombankSearchView, tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
