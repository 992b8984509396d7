/*
 * Binds row_spinner_sombank_accounts, a LinearLayout root holding two TextViews, tvSpAccountName
 * and tvSpAccountNo. inflate() creates the row and bind() looks up both children by id, failing
 * early with the missing id's resource name rather than leaving a null field.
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

public final class RowSpinnerSombankAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpAccountName;

  @NonNull
  public final TextView tvSpAccountNo;

  private RowSpinnerSombankAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSpAccountName, @NonNull TextView tvSpAccountNo) {
    this.rootView = rootView;
    this.tvSpAccountName = tvSpAccountName;
    this.tvSpAccountNo = tvSpAccountNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerSombankAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerSombankAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_spinner_sombank_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerSombankAccountsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break out of the labeled block, it still
    // holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tv_sp_account_name;
      TextView tvSpAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpAccountName == null) {
        break missingId;
      }

      id = R.id.tv_sp_account_no;
      TextView tvSpAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpAccountNo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown
      // after both lookups succeed.
      return new RowSpinnerSombankAccountsBinding((LinearLayout) rootView, tvSpAccountName,
          tvSpAccountNo);
    }
    // For example, if tv_sp_account_name is found but tv_sp_account_no is not, id is
    // R.id.tv_sp_account_no and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
