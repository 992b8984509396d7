/*
 * Binds the fragment_pay_me_recent_rqst layout, whose root is a RelativeLayout holding a
 * RecyclerView and a TextView, to two typed fields. inflate creates the views and passes the root
 * to bind, which checks both ids and throws if either is absent.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentPayMeRecentRqstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvCommonRpt;

  @NonNull
  public final TextView tvEmptyView;

  private FragmentPayMeRecentRqstBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvCommonRpt, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.rvCommonRpt = rvCommonRpt;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayMeRecentRqstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayMeRecentRqstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent needs a non-null parent, since addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_pay_me_recent_rqst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayMeRecentRqstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are only two lookups, rv_common_rpt first and then tv_empty_view, so a layout that is
    // missing both reports rv_common_rpt.
    missingId: {
      id = R.id.rv_common_rpt;
      RecyclerView rvCommonRpt = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonRpt == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout, the same type getRoot returns.
      return new FragmentPayMeRecentRqstBinding((RelativeLayout) rootView, rvCommonRpt,
          tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
