/*
 * Binds the fragment_payme layout, whose RelativeLayout root contains one LinearLayout and five
 * RelativeLayout children, to typed fields. Callers get an instance from inflate or from bind.
 * bind resolves the six ids in order and calls the private constructor only after all of them are
 * found, so every field is non-null afterwards.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentPaymeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout while the other five children are RelativeLayout; the layout must
   * declare matching classes for these ids, or the casts in bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout llFirstRow;

  @NonNull
  public final RelativeLayout llPayMeApprove;

  @NonNull
  public final RelativeLayout llPayMeFarAway;

  @NonNull
  public final RelativeLayout llPayMeNearBy;

  @NonNull
  public final RelativeLayout llPayMeRecentRequest;

  @NonNull
  public final RelativeLayout llPayMeReport;

  private FragmentPaymeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llFirstRow, @NonNull RelativeLayout llPayMeApprove,
      @NonNull RelativeLayout llPayMeFarAway, @NonNull RelativeLayout llPayMeNearBy,
      @NonNull RelativeLayout llPayMeRecentRequest, @NonNull RelativeLayout llPayMeReport) {
    this.rootView = rootView;
    this.llFirstRow = llFirstRow;
    this.llPayMeApprove = llPayMeApprove;
    this.llPayMeFarAway = llPayMeFarAway;
    this.llPayMeNearBy = llPayMeNearBy;
    this.llPayMeRecentRequest = llPayMeRecentRequest;
    this.llPayMeReport = llPayMeReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout parameters from parent when one is given, but the attach step
    // happens only through addView below.
    View root = inflater.inflate(R.layout.fragment_payme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if ll_pay_me_near_by is missing, the first three lookups succeed and the message
    // names ll_pay_me_near_by, while ll_pay_me_recent_request and ll_pay_me_report are never
    // looked up.
    missingId: {
      id = R.id.ll_first_row;
      LinearLayout llFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRow == null) {
        break missingId;
      }

      id = R.id.ll_pay_me_approve;
      RelativeLayout llPayMeApprove = ViewBindings.findChildViewById(rootView, id);
      if (llPayMeApprove == null) {
        break missingId;
      }

      id = R.id.ll_pay_me_far_away;
      RelativeLayout llPayMeFarAway = ViewBindings.findChildViewById(rootView, id);
      if (llPayMeFarAway == null) {
        break missingId;
      }

      id = R.id.ll_pay_me_near_by;
      RelativeLayout llPayMeNearBy = ViewBindings.findChildViewById(rootView, id);
      if (llPayMeNearBy == null) {
        break missingId;
      }

      id = R.id.ll_pay_me_recent_request;
      RelativeLayout llPayMeRecentRequest = ViewBindings.findChildViewById(rootView, id);
      if (llPayMeRecentRequest == null) {
        break missingId;
      }

      id = R.id.ll_pay_me_report;
      RelativeLayout llPayMeReport = ViewBindings.findChildViewById(rootView, id);
      if (llPayMeReport == null) {
        break missingId;
      }

      // The cast requires the root of fragment_payme to be a RelativeLayout.
      return new FragmentPaymeBinding((RelativeLayout) rootView, llFirstRow, llPayMeApprove,
          llPayMeFarAway, llPayMeNearBy, llPayMeRecentRequest, llPayMeReport);
    }
    // getResourceName turns the id of the failed lookup into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
