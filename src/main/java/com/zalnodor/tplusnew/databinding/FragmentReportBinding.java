/*
 * Gives typed access to the fragment_report layout: three ImageViews, a LinearLayout and three
 * RelativeLayouts beneath a RelativeLayout root. inflate produces the view tree and passes it to
 * bind. bind resolves the seven children by id in the declared order and builds the instance only
 * when every lookup succeeds. Otherwise it names the first absent id in a NullPointerException,
 * and no partial binding is returned.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout llFirstRow;

  /**
   * This field is typed as RelativeLayout, as are llReportDetail and llReportNormal; of the ll
   * fields only llFirstRow is a LinearLayout. The layout must declare matching types under these
   * ids, or the typed lookups in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPendingTrans;

  @NonNull
  public final RelativeLayout llReportDetail;

  @NonNull
  public final RelativeLayout llReportNormal;

  private FragmentReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull LinearLayout llFirstRow, @NonNull RelativeLayout llPendingTrans,
      @NonNull RelativeLayout llReportDetail, @NonNull RelativeLayout llReportNormal) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.llFirstRow = llFirstRow;
    this.llPendingTrans = llPendingTrans;
    this.llReportDetail = llReportDetail;
    this.llReportNormal = llReportNormal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and its XML layout
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that root stays the layout's own view, which bind
    // needs. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the constructor with id naming that view. For example, if
    // ll_pending_trans is absent, imageView3 through ll_first_row were already found and the
    // message names ll_pending_trans.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ll_first_row;
      LinearLayout llFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRow == null) {
        break missingId;
      }

      id = R.id.ll_pending_trans;
      RelativeLayout llPendingTrans = ViewBindings.findChildViewById(rootView, id);
      if (llPendingTrans == null) {
        break missingId;
      }

      id = R.id.ll_report_detail;
      RelativeLayout llReportDetail = ViewBindings.findChildViewById(rootView, id);
      if (llReportDetail == null) {
        break missingId;
      }

      id = R.id.ll_report_normal;
      RelativeLayout llReportNormal = ViewBindings.findChildViewById(rootView, id);
      if (llReportNormal == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven children are found.
      return new FragmentReportBinding((RelativeLayout) rootView, imageView3, imageView4, imageView5,
          llFirstRow, llPendingTrans, llReportDetail, llReportNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
