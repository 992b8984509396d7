/*
 * Gives typed access to the sombank_acc_toolbar layout: a RelativeLayout root and two image views,
 * back_to_tplus and iv_bank_log_out. The inflate methods inflate the layout and call bind, which
 * finds both images or throws.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class SombankAccToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backToTplus;

  @NonNull
  public final ImageView ivBankLogOut;

  private SombankAccToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backToTplus, @NonNull ImageView ivBankLogOut) {
    this.rootView = rootView;
    this.backToTplus = backToTplus;
    this.ivBankLogOut = ivBankLogOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SombankAccToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SombankAccToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only contributes layout params. addView then attaches
    // when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.sombank_acc_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SombankAccToolbarBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up. The lookups run in order, so if back_to_tplus is missing, the
    // second lookup never runs and the message names back_to_tplus.
    int id;
    missingId: {
      id = R.id.back_to_tplus;
      ImageView backToTplus = ViewBindings.findChildViewById(rootView, id);
      if (backToTplus == null) {
        break missingId;
      }

      id = R.id.iv_bank_log_out;
      ImageView ivBankLogOut = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogOut == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SombankAccToolbarBinding((RelativeLayout) rootView, backToTplus, ivBankLogOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
