/*
 * Binds the root LinearLayout of fragment_cashout_confirm to its confirm button and fee-option
 * text view. inflate loads the layout and passes its root to bind. bind returns the binding only
 * when both children are found beneath that root, and otherwise throws with the missing id's
 * resource name.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentCashoutConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final TextView tvTransactionFeeOptionInfo;

  private FragmentCashoutConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btConfirm, @NonNull TextView tvTransactionFeeOptionInfo) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.tvTransactionFeeOptionInfo = tvTransactionFeeOptionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create matching layout params. With attach set to
    // false, the returned view is the layout's root, which is added to parent afterwards when
    // requested.
    View root = inflater.inflate(R.layout.fragment_cashout_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashoutConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // btConfirm is looked up before the text view, so if both are absent only bt_confirm is named.
    missingId: {
      id = R.id.bt_confirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.tv_transaction_fee_option_info;
      TextView tvTransactionFeeOptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFeeOptionInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentCashoutConfirmBinding((LinearLayout) rootView, btConfirm,
          tvTransactionFeeOptionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
