/*
 * Binds this fragment's LinearLayout root to a button and a TextView. inflate loads the layout and
 * passes its root to bind. bind returns the binding only when both views are found beneath the
 * root, and otherwise throws with the missing id's resource name.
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

/**
 * Binding for fragment_contact_draretec. Both the button and the text view must exist.
 */
public final class FragmentContactDraretecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSearchMeterNo;

  @NonNull
  public final TextView tvContactTwkl;

  private FragmentContactDraretecBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btSearchMeterNo, @NonNull TextView tvContactTwkl) {
    this.rootView = rootView;
    this.btSearchMeterNo = btSearchMeterNo;
    this.tvContactTwkl = tvContactTwkl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactDraretecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDraretecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gets layout params sized for parent while still
    // returning the layout's root; addView attaches it afterwards only on request.
    View root = inflater.inflate(R.layout.fragment_contact_draretec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactDraretecBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // bt_search_meter_no is checked first, so if both views are absent the message names it and
    // not tv_contact_twkl.
    missingId: {
      id = R.id.bt_search_meter_no;
      AppCompatButton btSearchMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (btSearchMeterNo == null) {
        break missingId;
      }

      id = R.id.tv_contact_twkl;
      TextView tvContactTwkl = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTwkl == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentContactDraretecBinding((LinearLayout) rootView, btSearchMeterNo,
          tvContactTwkl);
    }
    // Converts the held int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
