/*
 * Binds the loan layout's payment list, empty-state views and four text fields for the last and
 * next payment amounts and dates to typed final fields. inflate builds the view tree from the
 * layout resource and passes it to bind. bind looks up each required view by id and either returns
 * a complete binding or throws on the first absent one. Instances come only from bind, so every
 * field is non-null once a binding exists.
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

public final class FragmentBankLoanBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout, which is the type the cast in bind
   * requires the layout's top element to have.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvLastPaidAmount;

  @NonNull
  public final TextView tvLastPaidDate;

  @NonNull
  public final TextView tvNextPaymentAmount;

  @NonNull
  public final TextView tvNextPaymentDate;

  @NonNull
  public final LinearLayout withNoRecords;

  private FragmentBankLoanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPayment, @NonNull TextView tvEmptyView,
      @NonNull TextView tvLastPaidAmount, @NonNull TextView tvLastPaidDate,
      @NonNull TextView tvNextPaymentAmount, @NonNull TextView tvNextPaymentDate,
      @NonNull LinearLayout withNoRecords) {
    this.rootView = rootView;
    this.rvPayment = rvPayment;
    this.tvEmptyView = tvEmptyView;
    this.tvLastPaidAmount = tvLastPaidAmount;
    this.tvLastPaidDate = tvLastPaidDate;
    this.tvNextPaymentAmount = tvNextPaymentAmount;
    this.tvNextPaymentDate = tvNextPaymentDate;
    this.withNoRecords = withNoRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for, so the
    // root's own layout attributes are not turned into parameters until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent gives the root parameters matching that
    // parent; attaching is then done by hand, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bank_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankLoanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order and each one assigns id first, so a break exits with id
    // set to the first missing view. For example, if tv_last_paid_date is absent, the two
    // next-payment fields and with_no_records are never searched and the error names
    // tv_last_paid_date.
    missingId: {
      id = R.id.rv_payment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_last_paid_amount;
      TextView tvLastPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_last_paid_date;
      TextView tvLastPaidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPaidDate == null) {
        break missingId;
      }

      id = R.id.tv_next_payment_amount;
      TextView tvNextPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_next_payment_date;
      TextView tvNextPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPaymentDate == null) {
        break missingId;
      }

      id = R.id.with_no_records;
      LinearLayout withNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (withNoRecords == null) {
        break missingId;
      }

      // Five fields share the TextView type and are passed by position, so swapping two arguments
      // here would still compile but bind the wrong views.
      return new FragmentBankLoanBinding((LinearLayout) rootView, rvPayment, tvEmptyView,
          tvLastPaidAmount, tvLastPaidDate, tvNextPaymentAmount, tvNextPaymentDate, withNoRecords);
    }
    // getResourceName gives the package:type/entry form of the failing id, making the message
    // point at the exact element missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
