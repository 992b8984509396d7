/*
 * Connects TopUpConfirmFragment's view fields and click handlers to a given root view and tears
 * that down again. The constructor finds each required view by id, casts it to the field's type,
 * and attaches debouncing click listeners that call sharePDF and orderDetails on the fragment.
 * unbind nulls the fragment's view fields and removes both listeners, and it may run only once per
 * binding.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class TopUpConfirmFragment_ViewBinding implements Unbinder {
  private TopUpConfirmFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0900eb;

  private View view7f0900f5;

  public TopUpConfirmFragment_ViewBinding(final TopUpConfirmFragment target, View source) {
    this.target = target;

    View view;
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.iv_barcode_image = Utils.findRequiredViewAsType(source, R.id.iv_barcode_image, "field 'iv_barcode_image'", ImageView.class);
    target.tv_barcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tv_barcode'", TextView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.ll_order_details = Utils.findRequiredViewAsType(source, R.id.ll_order_details, "field 'll_order_details'", LinearLayout.class);
    target.ll_success_screen = Utils.findRequiredViewAsType(source, R.id.ll_success_screen, "field 'll_success_screen'", ScrollView.class);
    // One lookup feeds both the field and the listener, so the error text names both uses.
    view = Utils.findRequiredView(source, R.id.bt_export_pdf, "field 'bt_export_pdf' and method 'sharePDF'");
    target.bt_export_pdf = Utils.castView(view, R.id.bt_export_pdf, "field 'bt_export_pdf'", AppCompatButton.class);
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePDF();
      }
    });
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebview'", WebView.class);
    // This button is looked up only for its click handler; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.bt_order_details, "method 'orderDetails'");
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderDetails();
      }
    });
  }

  @Override
  public void unbind() {
    TopUpConfirmFragment target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_info = null;
    target.iv_barcode_image = null;
    target.tv_barcode = null;
    target.tv_feature_title = null;
    target.ll_order_details = null;
    target.ll_success_screen = null;
    target.bt_export_pdf = null;
    target.mWebview = null;

    // The anonymous listeners hold the fragment through the captured target, so removing them lets
    // the views stop referencing it.
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
  }
}
