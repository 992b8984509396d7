/*
 * Binds the layout inflated from activity_test to its LinearLayout root and a single Material
 * Slider found by id. inflate creates and optionally attaches the tree before bind checks that the
 * slider is present and throws if it is not.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.google.android.material.slider.Slider;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Slider sliderM;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Slider sliderM) {
    this.rootView = rootView;
    this.sliderM = sliderM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.slider_m;
      // If the view with this id is not a Slider, the assignment throws ClassCastException; if no
      // view has the id, the result is null.
      Slider sliderM = ViewBindings.findChildViewById(rootView, id);
      if (sliderM == null) {
        break missingId;
      }

      return new ActivityTestBinding((LinearLayout) rootView, sliderM);
    }
    // The only id that can be reported here is slider_m.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
