/*
 * Connects the fragment_kenyabanks_ben_list layout to typed fields for its search bar, new-item
 * control, no-records block, list and empty-state text. A caller obtains an instance from inflate,
 * which builds the view tree and passes its root to bind, or calls bind directly on a tree built
 * elsewhere. bind looks up each child by id and constructs the object only after all five are
 * found, so every field is non-null for the object's whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

/**
 * The constructor is private and called only from bind, so an instance cannot exist without all of
 * its views.
 */
public final class FragmentKenyabanksBenListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cvSearchView;

  @NonNull
  public final LinearLayout fabNewSombank;

  @NonNull
  public final LinearLayout llNoRecords;

  @NonNull
  public final RecyclerView rvSombankList;

  @NonNull
  public final TextView tvEmptyView;

  private FragmentKenyabanksBenListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cvSearchView, @NonNull LinearLayout fabNewSombank,
      @NonNull LinearLayout llNoRecords, @NonNull RecyclerView rvSombankList,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.cvSearchView = cvSearchView;
    this.fabNewSombank = fabNewSombank;
    this.llNoRecords = llNoRecords;
    this.rvSombankList = rvSombankList;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKenyabanksBenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKenyabanksBenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but false keeps the inflater from attaching, so the
    // addView below is the only attachment; attachToParent true with a null parent throws at that
    // call.
    View root = inflater.inflate(R.layout.fragment_kenyabanks_ben_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKenyabanksBenListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming the failed
    // view; if the first three are found and rv_sombank_list is not, the message reports
    // rv_sombank_list and the last lookup never runs.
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

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentKenyabanksBenListBinding((RelativeLayout) rootView, cvSearchView,
          fabNewSombank, llNoRecords, rvSombankList, tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
