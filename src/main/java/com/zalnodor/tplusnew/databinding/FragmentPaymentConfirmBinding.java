/*
 * Binds the fragment_payment_confirm layout, whose RelativeLayout root must contain a single
 * required button. inflate delegates to bind, which finds bt_confirm and builds the binding, or
 * throws if the button is absent.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentPaymentConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The bt_confirm id name is also used by the approve binding; each binding searches only under
   * its own root.
   */
  @NonNull
  public final AppCompatButton btConfirm;

  private FragmentPaymentConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btConfirm) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false and parent only supplies layout params; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_payment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, bt_confirm is the only id the exception can name.
    missingId: {
      id = R.id.bt_confirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentPaymentConfirmBinding((RelativeLayout) rootView, btConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
