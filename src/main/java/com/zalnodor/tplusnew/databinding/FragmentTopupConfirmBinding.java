/*
 * Binds the fragment_topup_confirm layout: two buttons, a barcode ImageView and TextView, an
 * order-details LinearLayout, a ScrollView, an info TextView and a WebView under a LinearLayout
 * root. Both inflate overloads pass the inflated root to bind. bind resolves all eight children by
 * id and only then calls the private constructor, so an instance never holds a null view. A
 * missing child ends in a NullPointerException naming its id.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentTopupConfirmBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It has to be a LinearLayout because bind casts the passed view to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btExportPdf;

  @NonNull
  public final AppCompatButton btOrderDetails;

  @NonNull
  public final ImageView ivBarcodeImage;

  @NonNull
  public final LinearLayout llOrderDetails;

  @NonNull
  public final ScrollView llSuccessScreen;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final WebView webView;

  private FragmentTopupConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btExportPdf, @NonNull AppCompatButton btOrderDetails,
      @NonNull ImageView ivBarcodeImage, @NonNull LinearLayout llOrderDetails,
      @NonNull ScrollView llSuccessScreen, @NonNull TextView tvBarcode, @NonNull TextView tvInfo,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btExportPdf = btExportPdf;
    this.btOrderDetails = btOrderDetails;
    this.ivBarcodeImage = ivBarcodeImage;
    this.llOrderDetails = llOrderDetails;
    this.llSuccessScreen = llSuccessScreen;
    this.tvBarcode = tvBarcode;
    this.tvInfo = tvInfo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, while false keeps inflate returning the
    // layout root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_topup_confirm, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the first absent view in the
    // order shown.
    missingId: {
      id = R.id.bt_export_pdf;
      AppCompatButton btExportPdf = ViewBindings.findChildViewById(rootView, id);
      if (btExportPdf == null) {
        break missingId;
      }

      id = R.id.bt_order_details;
      AppCompatButton btOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (btOrderDetails == null) {
        break missingId;
      }

      id = R.id.iv_barcode_image;
      ImageView ivBarcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcodeImage == null) {
        break missingId;
      }

      id = R.id.ll_order_details;
      LinearLayout llOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetails == null) {
        break missingId;
      }

      id = R.id.ll_success_screen;
      // Declared as ScrollView despite the ll prefix, so the layout entry with this id must be a
      // ScrollView or the assignment throws ClassCastException.
      ScrollView llSuccessScreen = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessScreen == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentTopupConfirmBinding((LinearLayout) rootView, btExportPdf, btOrderDetails,
          ivBarcodeImage, llOrderDetails, llSuccessScreen, tvBarcode, tvInfo, webView);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
