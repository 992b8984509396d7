/*
 * Binds the fragment_find_merchant layout to a holder with three final fields: a button, a
 * RecyclerView and a TextView, plus the RelativeLayout root returned by getRoot. inflate builds
 * the tree and bind looks up the three ids under it, creating the holder only when all are found.
 * Otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentFindMerchantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btShowOnMap;

  @NonNull
  public final RecyclerView rvMerchantList;

  @NonNull
  public final TextView tvEmptyView;

  private FragmentFindMerchantBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btShowOnMap, @NonNull RecyclerView rvMerchantList,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.btShowOnMap = btShowOnMap;
    this.rvMerchantList = rvMerchantList;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find_merchant, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly, and the view is
    // added before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindMerchantBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.bt_show_on_map;
      AppCompatButton btShowOnMap = ViewBindings.findChildViewById(rootView, id);
      if (btShowOnMap == null) {
        break missingId;
      }

      id = R.id.rv_merchant_list;
      RecyclerView rvMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantList == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // Throws ClassCastException if the top of the tree is not a RelativeLayout, even though all
      // three children were found.
      return new FragmentFindMerchantBinding((RelativeLayout) rootView, btShowOnMap,
          rvMerchantList, tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
