/*
 * Wraps the inflated loan-accounts layout so callers reach its list, empty-state text and
 * no-records container through typed final fields instead of repeated lookups. Either inflate
 * builds the view tree and hands it to bind, or bind is called on a tree that already exists. The
 * private constructor is reached only from bind, after all three lookups succeed, so every
 * instance holds non-null views.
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

public final class FragmentBankLoanAccountsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvLoanAccountsList;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final LinearLayout withNoRecords;

  private FragmentBankLoanAccountsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvLoanAccountsList, @NonNull TextView tvEmptyView,
      @NonNull LinearLayout withNoRecords) {
    this.rootView = rootView;
    this.rvLoanAccountsList = rvLoanAccountsList;
    this.tvEmptyView = tvEmptyView;
    this.withNoRecords = withNoRecords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankLoanAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankLoanAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it;
    // attaching is done separately below, so a true attachToParent needs a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_bank_loan_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankLoanAccountsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view in
    // this order: if the list is found but tv_empty_view is not, the message names tv_empty_view
    // and with_no_records is never searched.
    missingId: {
      id = R.id.rv_loan_accounts_list;
      RecyclerView rvLoanAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (rvLoanAccountsList == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.with_no_records;
      LinearLayout withNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (withNoRecords == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new FragmentBankLoanAccountsBinding((RelativeLayout) rootView, rvLoanAccountsList,
          tvEmptyView, withNoRecords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
