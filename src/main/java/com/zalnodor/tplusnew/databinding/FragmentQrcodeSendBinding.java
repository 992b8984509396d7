/*
 * Gives typed access to the QR code send layout: a LinearLayout root holding a send button, a save
 * FloatingActionButton, a QR image view and a nested LinearLayout. The inflate overloads produce
 * the view tree and pass it to bind, which can also wrap an already inflated view. bind finds the
 * four children in a fixed order and either returns a holder with every field set or throws on the
 * first absent id.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentQrcodeSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * A nested LinearLayout, separate from the root, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout llFunctions;

  private FragmentQrcodeSendBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btSend,
      @NonNull FloatingActionButton fabSave, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llFunctions) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.fabSave = fabSave;
    this.ivQrCode = ivQrCode;
    this.llFunctions = llFunctions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrcodeSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrcodeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only shapes the root's layout parameters; addView
    // below attaches it once when asked.
    View root = inflater.inflate(R.layout.fragment_qrcode_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrcodeSendBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The first failing check ends the search: if iv_qr_code and ll_functions are both missing,
    // the break happens at iv_qr_code, the message names it, and ll_functions is never checked.
    missingId: {
      id = R.id.bt_send;
      AppCompatButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.fab_save;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_functions;
      LinearLayout llFunctions = ViewBindings.findChildViewById(rootView, id);
      if (llFunctions == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all four children were found.
      return new FragmentQrcodeSendBinding((LinearLayout) rootView, btSend, fabSave, ivQrCode,
          llFunctions);
    }
    // getResourceName returns a "package:type/entry" name for the message instead of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
