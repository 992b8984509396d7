/*
 * Holds the three children of the fragment_cashin layout, an AppCompatButton and two EditTextHack
 * fields, under a LinearLayout root. inflate builds the tree, and bind looks up bt_ask, et_amount
 * and et_sender_message in that order. It creates the instance only when all three exist, and
 * otherwise throws NullPointerException with the first missing id's name.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentCashinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btAsk;

  /**
   * Typed as EditTextHack, so the view under et_amount must be that class or a subclass; any other
   * class fails with ClassCastException in bind.
   */
  @NonNull
  public final EditTextHack etAmount;

  @NonNull
  public final EditTextHack etSenderMessage;

  private FragmentCashinBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btAsk,
      @NonNull EditTextHack etAmount, @NonNull EditTextHack etSenderMessage) {
    this.rootView = rootView;
    this.btAsk = btAsk;
    this.etAmount = etAmount;
    this.etSenderMessage = etSenderMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashinBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; only the addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_cashin, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_ask;
      AppCompatButton btAsk = ViewBindings.findChildViewById(rootView, id);
      if (btAsk == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditTextHack etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_sender_message;
      EditTextHack etSenderMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSenderMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentCashinBinding((LinearLayout) rootView, btAsk, etAmount, etSenderMessage);
    }
    // Example: if only et_sender_message is absent, id is R.id.et_sender_message at the break and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
