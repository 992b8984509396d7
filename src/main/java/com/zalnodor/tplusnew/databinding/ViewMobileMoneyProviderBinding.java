/*
 * Wraps the mobile money provider card layout. inflate builds the tree and passes its root to
 * bind. bind finds the icon and caption views under the CardView root and returns them in a
 * holder, or throws NullPointerException with the first absent id.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class ViewMobileMoneyProviderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCaption;

  /**
   * Called only from bind, after both lookups succeeded.
   */
  private ViewMobileMoneyProviderBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMobileMoneyProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMobileMoneyProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters only. With attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_mobile_money_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The icon is looked up first, so a layout lacking both views reports iv_icon and never looks up
   * tv_caption.
   */
  @NonNull
  public static ViewMobileMoneyProviderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a CardView.
      return new ViewMobileMoneyProviderBinding((CardView) rootView, ivIcon, tvCaption);
    }
    // Turns the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
