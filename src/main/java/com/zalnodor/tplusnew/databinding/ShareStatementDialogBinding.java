/*
 * Binds the share_statement_dialog layout: a LinearLayout root holding a share button, a close
 * image and a file-name text view. inflate creates the view tree and hands it to bind. bind
 * fetches the three children by ID and builds the binding only if every one of them exists.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class ShareStatementDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFileName;

  private ShareStatementDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnShare, @NonNull ImageView ivClose,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivClose = ivClose;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareStatementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareStatementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off keeps the layout parameters from parent while returning
    // the inflated root itself, which bind then casts; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.share_statement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareStatementDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run share button, close image, file name; the first null ends the block with id
    // naming that view, and later views are not searched.
    missingId: {
      id = R.id.btn_share;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new ShareStatementDialogBinding((LinearLayout) rootView, btnShare, ivClose,
          tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so a layout lacking iv_close yields text ending in
    // id/iv_close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
