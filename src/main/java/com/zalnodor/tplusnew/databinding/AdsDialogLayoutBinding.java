/*
 * Wraps the views of the ads_dialog_layout resource in one object with a typed field per view, so
 * callers skip lookups by id. Both inflate overloads end in bind, which looks up five child views,
 * requires every one, and casts the root to ScrollView before calling the private constructor. A
 * binding is therefore either complete, with every field non-null, or not returned at all because
 * bind threw.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class AdsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView adsImg;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final AppCompatButton btClos;

  @NonNull
  public final ImageView holderImg;

  @NonNull
  public final TextView titleTv;

  private AdsDialogLayoutBinding(@NonNull ScrollView rootView, @NonNull ImageView adsImg,
      @NonNull TextView bodyTv, @NonNull AppCompatButton btClos, @NonNull ImageView holderImg,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.adsImg = adsImg;
    this.bodyTv = bodyTv;
    this.btClos = btClos;
    this.holderImg = holderImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without a container's layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ads_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ads_img;
      ImageView adsImg = ViewBindings.findChildViewById(rootView, id);
      if (adsImg == null) {
        break missingId;
      }

      id = R.id.body_tv;
      TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.bt_clos;
      AppCompatButton btClos = ViewBindings.findChildViewById(rootView, id);
      if (btClos == null) {
        break missingId;
      }

      id = R.id.holder_img;
      ImageView holderImg = ViewBindings.findChildViewById(rootView, id);
      if (holderImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new AdsDialogLayoutBinding((ScrollView) rootView, adsImg, bodyTv, btClos, holderImg,
          titleTv);
    }
    // Only the first absent view is named, following the order above: if body_tv and title_tv are
    // both absent, the message names body_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
