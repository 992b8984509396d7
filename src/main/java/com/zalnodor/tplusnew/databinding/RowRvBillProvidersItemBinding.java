/*
 * Holds typed references to a bill provider list item: a provider icon, a service name, an address
 * and a city. inflate builds the item from its layout and may attach it to a parent before calling
 * bind. bind looks up four children by id and reuses the root itself as parentItemBillProvider. It
 * then returns the holder or throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class RowRvBillProvidersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemCity;

  @NonNull
  public final ImageView ivProviderIcon;

  @NonNull
  public final LinearLayout parentItemBillProvider;

  @NonNull
  public final TextView serviceName;

  private RowRvBillProvidersItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAddress, @NonNull TextView itemCity,
      @NonNull ImageView ivProviderIcon, @NonNull LinearLayout parentItemBillProvider,
      @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemCity = itemCity;
    this.ivProviderIcon = ivProviderIcon;
    this.parentItemBillProvider = parentItemBillProvider;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRvBillProvidersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item's root layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRvBillProvidersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done explicitly below. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_rv_bill_providers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRvBillProvidersItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw. Because lookups run in order, only the first
    // missing id is reported.
    missingId: {
      id = R.id.item_address;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_city;
      TextView itemCity = ViewBindings.findChildViewById(rootView, id);
      if (itemCity == null) {
        break missingId;
      }

      id = R.id.iv_provider_icon;
      ImageView ivProviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProviderIcon == null) {
        break missingId;
      }

      // This field is the root itself, not a child. findChildViewById only searches the root's
      // descendants, so it would not match the root's own id. As a result, parentItemBillProvider
      // and getRoot return the same object.
      LinearLayout parentItemBillProvider = (LinearLayout) rootView;

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time for the rootView field. Both casts throw if
      // the layout's root is another type.
      return new RowRvBillProvidersItemBinding((LinearLayout) rootView, itemAddress, itemCity,
          ivProviderIcon, parentItemBillProvider, serviceName);
    }
    // id names the lookup that returned null, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
