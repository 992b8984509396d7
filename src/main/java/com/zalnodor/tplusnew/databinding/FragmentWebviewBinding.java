/*
 * Binds the fragment_webview layout, whose root is a RelativeLayout, to typed fields for its
 * target_view child and its WebView. inflate builds the view tree and hands it to bind. bind looks
 * up each child by id in a fixed order and either returns a complete binding or throws naming the
 * first id not found, so a binding never holds a null field.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View targetView;

  @NonNull
  public final WebView webView;

  private FragmentWebviewBinding(@NonNull RelativeLayout rootView, @NonNull View targetView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.targetView = targetView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in id.
    int id;
    // Each lookup returns null when no descendant has that id; e.g. if target_view is present but
    // web_view is not, id still holds R.id.web_view when control leaves the block.
    missingId: {
      id = R.id.target_view;
      View targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((RelativeLayout) rootView, targetView, webView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
