/*
 * Binds the layout inflated from activity_web_view_for_pdf to its LinearLayout root and one
 * WebView found by id. inflate creates and optionally attaches the tree, then bind returns the
 * binding or throws when the WebView is absent.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class ActivityWebViewForPdfBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child view that bind requires.
   */
  @NonNull
  public final WebView pdfWebView;

  private ActivityWebViewForPdfBinding(@NonNull LinearLayout rootView,
      @NonNull WebView pdfWebView) {
    this.rootView = rootView;
    this.pdfWebView = pdfWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewForPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewForPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind sees the layout root; the separate attach step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_web_view_for_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewForPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pdf_web_view;
      // This is null when no view below the root has the id; a view of another type with this id
      // throws ClassCastException instead.
      WebView pdfWebView = ViewBindings.findChildViewById(rootView, id);
      if (pdfWebView == null) {
        break missingId;
      }

      return new ActivityWebViewForPdfBinding((LinearLayout) rootView, pdfWebView);
    }
    // pdf_web_view is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
