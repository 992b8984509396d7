/*
 * Gives typed access to the seven child views of the fragment_cashier_more layout under a
 * LinearLayout root: three text views, three linear layouts and one image view. inflate builds the
 * tree, and bind checks every id and constructs the holder. A failed lookup raises a
 * NullPointerException carrying that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentCashierMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashierMobileTv;

  @NonNull
  public final LinearLayout cashierReportLn;

  @NonNull
  public final LinearLayout editLn;

  @NonNull
  public final TextView emailTv;

  /**
   * The name follows the id fulname_tv as it is written.
   */
  @NonNull
  public final TextView fulnameTv;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout shareQrCode;

  /**
   * Only bind calls this, and only after checking each view for null.
   */
  private FragmentCashierMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cashierMobileTv, @NonNull LinearLayout cashierReportLn,
      @NonNull LinearLayout editLn, @NonNull TextView emailTv, @NonNull TextView fulnameTv,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout shareQrCode) {
    this.rootView = rootView;
    this.cashierMobileTv = cashierMobileTv;
    this.cashierReportLn = cashierReportLn;
    this.editLn = editLn;
    this.emailTv = emailTv;
    this.fulnameTv = fulnameTv;
    this.ivQrCode = ivQrCode;
    this.shareQrCode = shareQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashierMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashierMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root. Attaching, if
    // requested, is done separately.
    View root = inflater.inflate(R.layout.fragment_cashier_more, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashierMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before every lookup so that, after a break, it identifies the view that was
    // not found.
    missingId: {
      id = R.id.cashier_mobile_tv;
      TextView cashierMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (cashierMobileTv == null) {
        break missingId;
      }

      id = R.id.cashier_report_ln;
      LinearLayout cashierReportLn = ViewBindings.findChildViewById(rootView, id);
      if (cashierReportLn == null) {
        break missingId;
      }

      id = R.id.edit_ln;
      LinearLayout editLn = ViewBindings.findChildViewById(rootView, id);
      if (editLn == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.fulname_tv;
      TextView fulnameTv = ViewBindings.findChildViewById(rootView, id);
      if (fulnameTv == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.share_qr_code;
      LinearLayout shareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (shareQrCode == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new FragmentCashierMoreBinding((LinearLayout) rootView, cashierMobileTv,
          cashierReportLn, editLn, emailTv, fulnameTv, ivQrCode, shareQrCode);
    }
    // Example: with share_qr_code absent, all six earlier lookups succeed and the message names
    // id/share_qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
