/*
 * Connects the merchant location layout to its single required view, the bt_search_meter_no
 * button. inflate loads the layout and passes its root to bind. bind returns a binding holding
 * that root and button, or throws if the button is absent.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentMerchantLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSearchMeterNo;

  private FragmentMerchantLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btSearchMeterNo) {
    // Both references are set once and never changed, so the binding stays tied to this one
    // inflated view tree.
    this.rootView = rootView;
    this.btSearchMeterNo = btSearchMeterNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. When attachToParent is true, the code below adds the root to
    // parent by hand.
    View root = inflater.inflate(R.layout.fragment_merchant_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantLocationBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Only one lookup guards this block. A missing button breaks out with id still equal to
    // R.id.bt_search_meter_no.
    missingId: {
      id = R.id.bt_search_meter_no;
      AppCompatButton btSearchMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (btSearchMeterNo == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A layout whose top-level view is another type fails
      // here.
      return new FragmentMerchantLocationBinding((RelativeLayout) rootView, btSearchMeterNo);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
