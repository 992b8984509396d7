/*
 * Wraps the bottom sheet layout that holds a close icon and a WebView under a LinearLayout root.
 * inflate builds the tree and passes its root to bind. bind looks up both views and returns them
 * in a holder, or throws NullPointerException naming the first one missing.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class WebViewBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WebView webViewLiveChat;

  /**
   * Called only from bind, after both views were found, so neither field is null.
   */
  private WebViewBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull WebView webViewLiveChat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.webViewLiveChat = webViewLiveChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes layout parameters only. attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.web_view_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The close icon is looked up before the WebView, so a layout lacking both reports iv_close.
   */
  @NonNull
  public static WebViewBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.webView_liveChat;
      WebView webViewLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (webViewLiveChat == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new WebViewBottomSheetBinding((LinearLayout) rootView, ivClose, webViewLiveChat);
    }
    // Builds the message from the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
