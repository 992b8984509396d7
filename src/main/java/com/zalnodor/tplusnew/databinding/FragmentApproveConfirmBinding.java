/*
 * Holds typed references to the six views of the approve confirm layout: two AppCompatButtons, a
 * LinearLayout and three TextViews. Both inflate overloads end in bind, which resolves the ids in
 * the order the fields are declared and passes the views with the root to the private constructor.
 * The first id with no view stops the lookups, and bind throws a NullPointerException naming it.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentApproveConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btApprove;

  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final LinearLayout llOperationButton;

  @NonNull
  public final TextView tvBeneficiaryName;

  @NonNull
  public final TextView tvBeneficiaryNumber;

  @NonNull
  public final TextView tvTransactionFeeOptionInfo;

  /**
   * Private, so it is reached only after bind found all six views.
   */
  private FragmentApproveConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btApprove, @NonNull AppCompatButton btCancel,
      @NonNull LinearLayout llOperationButton, @NonNull TextView tvBeneficiaryName,
      @NonNull TextView tvBeneficiaryNumber, @NonNull TextView tvTransactionFeeOptionInfo) {
    this.rootView = rootView;
    this.btApprove = btApprove;
    this.btCancel = btCancel;
    this.llOperationButton = llOperationButton;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvBeneficiaryNumber = tvBeneficiaryNumber;
    this.tvTransactionFeeOptionInfo = tvTransactionFeeOptionInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach.
   */
  @NonNull
  public static FragmentApproveConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; if attachToParent is true the root is added to parent
   * before bind, and parent must then be non-null.
   */
  @NonNull
  public static FragmentApproveConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_approve_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_beneficiary_number is absent, four lookups succeed, the fifth returns null, and
   * the exception names R.id.tv_beneficiary_number by its full resource name. A found view of
   * another class than expected throws a ClassCastException.
   */
  @NonNull
  public static FragmentApproveConfirmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bt_approve;
      AppCompatButton btApprove = ViewBindings.findChildViewById(rootView, id);
      if (btApprove == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      AppCompatButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.ll_operation_button;
      LinearLayout llOperationButton = ViewBindings.findChildViewById(rootView, id);
      if (llOperationButton == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_name;
      TextView tvBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_number;
      TextView tvBeneficiaryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryNumber == null) {
        break missingId;
      }

      id = R.id.tv_transaction_fee_option_info;
      TextView tvTransactionFeeOptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFeeOptionInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FragmentApproveConfirmBinding((RelativeLayout) rootView, btApprove, btCancel,
          llOperationButton, tvBeneficiaryName, tvBeneficiaryNumber, tvTransactionFeeOptionInfo);
    }
    // Reached only by a break; id holds the last assigned value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
