/*
 * Binds the fragment_payme_nearby layout, whose RelativeLayout root must contain a button and two
 * EditTextHack inputs. inflate builds the tree and delegates to bind. bind resolves the three ids
 * in turn and either returns a binding with all three set or throws on the first one that is
 * absent.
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
import com.draretec.android.tplusnew.ui.view.EditTextHack;

/**
 * The bt_ask id name also appears in the faraway binding, but lookups run only under the root
 * given to bind, so each binding finds the button inside its own layout.
 */
public final class FragmentPaymeNearbyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btAsk;

  @NonNull
  public final EditTextHack etPaymeRequestAmount;

  @NonNull
  public final EditTextHack etPaymeRequestMessage;

  private FragmentPaymeNearbyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btAsk, @NonNull EditTextHack etPaymeRequestAmount,
      @NonNull EditTextHack etPaymeRequestMessage) {
    this.rootView = rootView;
    this.btAsk = btAsk;
    this.etPaymeRequestAmount = etPaymeRequestAmount;
    this.etPaymeRequestMessage = etPaymeRequestMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymeNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymeNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the addView call below attaches the
    // root only if attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_payme_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymeNearbyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_ask;
      AppCompatButton btAsk = ViewBindings.findChildViewById(rootView, id);
      if (btAsk == null) {
        break missingId;
      }

      // Reached only after bt_ask was found; id is updated first, so a failure here reports
      // et_payme_request_amount.
      id = R.id.et_payme_request_amount;
      EditTextHack etPaymeRequestAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPaymeRequestAmount == null) {
        break missingId;
      }

      id = R.id.et_payme_request_message;
      EditTextHack etPaymeRequestMessage = ViewBindings.findChildViewById(rootView, id);
      if (etPaymeRequestMessage == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameters; the two EditTextHack arguments
      // share a type, so swapping them would still compile.
      return new FragmentPaymeNearbyBinding((RelativeLayout) rootView, btAsk, etPaymeRequestAmount,
          etPaymeRequestMessage);
    }
    // getResourceName turns the int id back into its package:id/name string, so the message states
    // which view is missing. For example, it ends in "id/et_payme_request_message" when only the
    // last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
