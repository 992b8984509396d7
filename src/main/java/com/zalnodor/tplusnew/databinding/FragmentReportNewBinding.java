/*
 * Holds typed references to the views of the fragment_report_new layout: two radio buttons, a
 * SegmentedGroup, a ViewPager, a ViewPager2 and the included header, which is wrapped in its own
 * FeatureHeaderContentBinding. The inflate overloads inflate the layout and pass the result to
 * bind. bind looks up the six ids in order and throws on the first one that is missing, so a built
 * instance never holds a null view.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnodor.tplusnew.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentReportNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton button24;

  @NonNull
  public final RadioButton button25;

  /**
   * A nested binding for the header include, built from the feature_parent view inside bind.
   */
  @NonNull
  public final FeatureHeaderContentBinding featureParent;

  @NonNull
  public final SegmentedGroup rgReportCategory;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentReportNewBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton button24, @NonNull RadioButton button25,
      @NonNull FeatureHeaderContentBinding featureParent,
      @NonNull SegmentedGroup rgReportCategory, @NonNull ViewPager viewpager,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.button24 = button24;
    this.button25 = button25;
    this.featureParent = featureParent;
    this.rgReportCategory = rgReportCategory;
    this.viewpager = viewpager;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get layout params, then adds the root by hand when
   * attachToParent is true. That case needs a non-null parent, or parent.addView throws.
   */
  @NonNull
  public static FragmentReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportNewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failing lookup. For example, a layout without viewpager2 passes
    // the first five checks, breaks with id equal to R.id.viewpager2, and the message below ends
    // in id/viewpager2.
    missingId: {
      id = R.id.button24;
      RadioButton button24 = ViewBindings.findChildViewById(rootView, id);
      if (button24 == null) {
        break missingId;
      }

      id = R.id.button25;
      RadioButton button25 = ViewBindings.findChildViewById(rootView, id);
      if (button25 == null) {
        break missingId;
      }

      id = R.id.feature_parent;
      View featureParent = ViewBindings.findChildViewById(rootView, id);
      if (featureParent == null) {
        break missingId;
      }
      FeatureHeaderContentBinding binding_featureParent = FeatureHeaderContentBinding.bind(featureParent);

      id = R.id.rg_report_category;
      SegmentedGroup rgReportCategory = ViewBindings.findChildViewById(rootView, id);
      if (rgReportCategory == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a root of another type throws ClassCastException
      // even though every lookup succeeded.
      return new FragmentReportNewBinding((LinearLayout) rootView, button24, button25,
          binding_featureParent, rgReportCategory, viewpager, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
