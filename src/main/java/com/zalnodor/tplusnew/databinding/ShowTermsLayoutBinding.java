/*
 * Binds the show_terms_layout layout, a LinearLayout root with a close ImageView and a PDFView.
 * Both inflate overloads delegate to bind. bind finds the two children by ID and throws a
 * NullPointerException naming whichever one is missing first.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ShowTermsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as PDFView, so the view under pdf_view_terms must be that class for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final PDFView pdfViewTerms;

  private ShowTermsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull PDFView pdfViewTerms) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pdfViewTerms = pdfViewTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTermsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTermsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a true attachToParent adds
    // it to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.show_terms_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTermsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close icon is checked before the PDF view, so when both are absent the message names
      // iv_close.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pdf_view_terms;
      PDFView pdfViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewTerms == null) {
        break missingId;
      }

      return new ShowTermsLayoutBinding((LinearLayout) rootView, ivClose, pdfViewTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
