/*
 * Binds the last_four_trans_bottom_sheet layout: a LinearLayout root with two LinearLayout
 * sections (hide_recent_trans, show_recent_trans), a RecyclerView and a see_more_tv TextView.
 * inflate creates the tree and calls bind, which looks up the four children and builds the binding
 * only when every one is present. The RecyclerView field is the bare view; no adapter or layout
 * manager is set here.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class LastFourTransBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hideRecentTrans;

  @NonNull
  public final RecyclerView rvLastFourTrans;

  @NonNull
  public final TextView seeMoreTv;

  @NonNull
  public final LinearLayout showRecentTrans;

  private LastFourTransBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hideRecentTrans, @NonNull RecyclerView rvLastFourTrans,
      @NonNull TextView seeMoreTv, @NonNull LinearLayout showRecentTrans) {
    this.rootView = rootView;
    this.hideRecentTrans = hideRecentTrans;
    this.rvLastFourTrans = rvLastFourTrans;
    this.seeMoreTv = seeMoreTv;
    this.showRecentTrans = showRecentTrans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastFourTransBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastFourTransBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only supplies layout params, and
    // addView does the attaching explicitly.
    View root = inflater.inflate(R.layout.last_four_trans_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastFourTransBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById returns null rather than throwing when the id is absent,
      // which the break checks rely on.
      id = R.id.hide_recent_trans;
      LinearLayout hideRecentTrans = ViewBindings.findChildViewById(rootView, id);
      if (hideRecentTrans == null) {
        break missingId;
      }

      id = R.id.rv_last_four_trans;
      RecyclerView rvLastFourTrans = ViewBindings.findChildViewById(rootView, id);
      if (rvLastFourTrans == null) {
        break missingId;
      }

      id = R.id.see_more_tv;
      TextView seeMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreTv == null) {
        break missingId;
      }

      id = R.id.show_recent_trans;
      LinearLayout showRecentTrans = ViewBindings.findChildViewById(rootView, id);
      if (showRecentTrans == null) {
        break missingId;
      }

      // Arguments follow the constructor's declaration order; the root cast requires a
      // LinearLayout root.
      return new LastFourTransBottomSheetBinding((LinearLayout) rootView, hideRecentTrans,
          rvLastFourTrans, seeMoreTv, showRecentTrans);
    }
    // Example: a layout lacking only see_more_tv leaves id at R.id.see_more_tv, so the message
    // ends with id/see_more_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
