/*
 * Binds the layout inflated from activity_pin_location to typed references: one AppCompatButton
 * and three TextViews in final fields, plus the LinearLayout root that getRoot returns. Either
 * inflate overload builds the tree, attaches it if asked, and passes the root to bind. bind
 * creates a binding only when every required id is found, so callers can use the fields without
 * null checks.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class ActivityPinLocationBinding implements ViewBinding {
  /**
   * This is the same view that bind received; the cast in bind throws ClassCastException when the
   * layout root is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btPin;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationLat;

  @NonNull
  public final TextView tvLocationLng;

  private ActivityPinLocationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btPin,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationLat,
      @NonNull TextView tvLocationLng) {
    this.rootView = rootView;
    this.btPin = btPin;
    this.tvLocation = tvLocation;
    this.tvLocationLat = tvLocationLat;
    this.tvLocationLng = tvLocationLng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's own root rather than the parent; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_pin_location, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinLocationBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bt_pin;
      AppCompatButton btPin = ViewBindings.findChildViewById(rootView, id);
      if (btPin == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_lat;
      TextView tvLocationLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLat == null) {
        break missingId;
      }

      id = R.id.tv_location_lng;
      TextView tvLocationLng = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLng == null) {
        break missingId;
      }

      return new ActivityPinLocationBinding((LinearLayout) rootView, btPin, tvLocation,
          tvLocationLat, tvLocationLng);
    }
    // Example: if tv_location is absent, bt_pin is found, the next check breaks, and the message
    // ends with tv_location's full resource name, such as the package followed by :id/tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
