/*
 * Binds the dialog_account_block_info layout: a LinearLayout root with an AppCompatButton and a
 * TextView. The one-argument inflate passes a null parent and no attachment, so the returned root
 * is detached and can be handed to whatever displays it. bind resolves both children and throws
 * naming the first one that is missing.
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

public final class DialogAccountBlockInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSearchMeterNo;

  @NonNull
  public final TextView tvMultiLogin;

  private DialogAccountBlockInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btSearchMeterNo, @NonNull TextView tvMultiLogin) {
    this.rootView = rootView;
    this.btSearchMeterNo = btSearchMeterNo;
    this.tvMultiLogin = tvMultiLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountBlockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountBlockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; the explicit addView attaches the root, and
    // it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_account_block_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountBlockInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The button is looked up before the text, so if both are absent the exception names
    // bt_search_meter_no.
    missingId: {
      id = R.id.bt_search_meter_no;
      AppCompatButton btSearchMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (btSearchMeterNo == null) {
        break missingId;
      }

      id = R.id.tv_multi_login;
      TextView tvMultiLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiLogin == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // both children were found.
      return new DialogAccountBlockInfoBinding((LinearLayout) rootView, btSearchMeterNo,
          tvMultiLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
