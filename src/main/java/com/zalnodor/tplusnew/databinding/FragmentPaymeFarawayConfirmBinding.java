/*
 * Binds the fragment_payme_faraway_confirm layout to a button and two TextViews held in typed
 * fields, with the RelativeLayout root exposed through getRoot. Both inflate overloads end in
 * bind. bind resolves btConfirm, tvBeneficiaryName and tvTransactionFeeOptionInfo in that order
 * and throws an exception naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentPaymeFarawayConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final TextView tvBeneficiaryName;

  @NonNull
  public final TextView tvTransactionFeeOptionInfo;

  private FragmentPaymeFarawayConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btConfirm, @NonNull TextView tvBeneficiaryName,
      @NonNull TextView tvTransactionFeeOptionInfo) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvTransactionFeeOptionInfo = tvTransactionFeeOptionInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymeFarawayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned detached and its XML layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymeFarawayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_payme_faraway_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymeFarawayConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found;
    // for example, a missing tv_beneficiary_name stops the search before
    // tv_transaction_fee_option_info is looked up.
    missingId: {
      id = R.id.bt_confirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_name;
      TextView tvBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.tv_transaction_fee_option_info;
      TextView tvTransactionFeeOptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFeeOptionInfo == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new FragmentPaymeFarawayConfirmBinding((RelativeLayout) rootView, btConfirm,
          tvBeneficiaryName, tvTransactionFeeOptionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at once as an exception, so no instance is ever returned with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
