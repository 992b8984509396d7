/*
 * Binds the R.layout.fragment_broadcast_notification layout, whose root is a LinearLayout, to five
 * non-null child fields: two ImageViews, a CardView and two TextViews. Inflation and binding are
 * split, so a caller holding an already inflated tree can call bind directly. Both inflate
 * overloads end in bind, which throws NullPointerException when any of the five ids cannot be
 * found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentBroadcastNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvPicture;

  @NonNull
  public final ImageView notificationImg;

  @NonNull
  public final TextView tvNotifyMessage;

  @NonNull
  public final TextView tvNotifyTitle;

  /**
   * Stores the views handed over by bind; it does no lookup or check of its own.
   */
  private FragmentBroadcastNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull CardView cvPicture, @NonNull ImageView notificationImg,
      @NonNull TextView tvNotifyMessage, @NonNull TextView tvNotifyTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvPicture = cvPicture;
    this.notificationImg = notificationImg;
    this.tvNotifyMessage = tvNotifyMessage;
    this.tvNotifyTitle = tvNotifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBroadcastNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without a container and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBroadcastNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false so the inflater returns the layout's own root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_broadcast_notification, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBroadcastNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btn_close is checked first and tv_notify_title last; when several views are absent, only the
    // earliest of these is reported.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cv_picture;
      CardView cvPicture = ViewBindings.findChildViewById(rootView, id);
      if (cvPicture == null) {
        break missingId;
      }

      id = R.id.notification_img;
      ImageView notificationImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationImg == null) {
        break missingId;
      }

      id = R.id.tv_notify_message;
      TextView tvNotifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyMessage == null) {
        break missingId;
      }

      id = R.id.tv_notify_title;
      TextView tvNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's root element is not a LinearLayout.
      return new FragmentBroadcastNotificationBinding((LinearLayout) rootView, btnClose, cvPicture,
          notificationImg, tvNotifyMessage, tvNotifyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
