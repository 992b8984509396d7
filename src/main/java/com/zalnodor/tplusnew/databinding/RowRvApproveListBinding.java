/*
 * Holds typed references to an approval list row of four text views for a request's amount, date,
 * name and number. inflate builds the row from its layout, optionally adds it to a parent, then
 * calls bind. bind checks each of the four ids in turn and returns a holder only when all are
 * present. Otherwise it throws with the first absent id's resource name.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class RowRvApproveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRvRequestAmount;

  @NonNull
  public final TextView tvRvRequestDate;

  @NonNull
  public final TextView tvRvRequestName;

  @NonNull
  public final TextView tvRvRequestNumber;

  private RowRvApproveListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRvRequestAmount, @NonNull TextView tvRvRequestDate,
      @NonNull TextView tvRvRequestName, @NonNull TextView tvRvRequestNumber) {
    this.rootView = rootView;
    this.tvRvRequestAmount = tvRvRequestAmount;
    this.tvRvRequestDate = tvRvRequestDate;
    this.tvRvRequestName = tvRvRequestName;
    this.tvRvRequestNumber = tvRvRequestNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRvApproveListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the layout are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRvApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters, and addView below does the attaching. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_rv_approve_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRvApproveListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block for the throw below. For example, if only tv_rv_request_name is
    // absent, the amount and date lookups succeed, id is set to tv_rv_request_name, and the
    // exception names it.
    missingId: {
      id = R.id.tv_rv_request_amount;
      TextView tvRvRequestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRequestAmount == null) {
        break missingId;
      }

      id = R.id.tv_rv_request_date;
      TextView tvRvRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRequestDate == null) {
        break missingId;
      }

      id = R.id.tv_rv_request_name;
      TextView tvRvRequestName = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRequestName == null) {
        break missingId;
      }

      id = R.id.tv_rv_request_number;
      TextView tvRvRequestNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRequestNumber == null) {
        break missingId;
      }

      // Reaching this return means all four lookups found a view. The root must be a LinearLayout
      // or the cast throws.
      return new RowRvApproveListBinding((LinearLayout) rootView, tvRvRequestAmount,
          tvRvRequestDate, tvRvRequestName, tvRvRequestNumber);
    }
    // The resource name of the failed id makes the exception point at the exact view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
