/*
 * Binds the PDF viewer layout, which has a download button, a close image and a PDFView under a
 * RelativeLayout root. Both inflate overloads end in bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up each child in turn and throws on the first one it cannot find.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PDFView pdfViewStatement;

  private PdfViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDownload, @NonNull ImageView ivClose,
      @NonNull PDFView pdfViewStatement) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ivClose = ivClose;
    this.pdfViewStatement = pdfViewStatement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it, but attaching is done by
    // hand below. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.pdf_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. When a search returns null, the break leaves
    // id naming that view, and the views after it are never searched.
    missingId: {
      id = R.id.btn_download;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pdf_view_statement;
      PDFView pdfViewStatement = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewStatement == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A root of another type throws
      // ClassCastException even after all three lookups succeed.
      return new PdfViewLayoutBinding((RelativeLayout) rootView, btnDownload, ivClose,
          pdfViewStatement);
    }
    // For example, if btn_download is found but iv_close is not, id holds R.id.iv_close and the
    // message ends with its resource name in package:id/iv_close form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
