/*
 * Holds typed references to the views of the fragment_report_normal layout, with the same view
 * types as FragmentReportNewBinding but button21 and button22 in place of button24 and button25.
 * Both inflate overloads end in bind. bind finds each of the six ids in turn below the root, wraps
 * feature_parent in a FeatureHeaderContentBinding, and throws on the first id it cannot find. The
 * private constructor runs only after every lookup has succeeded.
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

public final class FragmentReportNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton button21;

  @NonNull
  public final RadioButton button22;

  @NonNull
  public final FeatureHeaderContentBinding featureParent;

  @NonNull
  public final SegmentedGroup rgReportCategory;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentReportNormalBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton button21, @NonNull RadioButton button22,
      @NonNull FeatureHeaderContentBinding featureParent,
      @NonNull SegmentedGroup rgReportCategory, @NonNull ViewPager viewpager,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.button21 = button21;
    this.button22 = button22;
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

  /**
   * Binds without a parent, so the inflated root has no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentReportNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportNormalBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so its last value survives a break and names the missing
    // view.
    int id;
    missingId: {
      id = R.id.button21;
      RadioButton button21 = ViewBindings.findChildViewById(rootView, id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.button22;
      RadioButton button22 = ViewBindings.findChildViewById(rootView, id);
      if (button22 == null) {
        break missingId;
      }

      id = R.id.feature_parent;
      View featureParent = ViewBindings.findChildViewById(rootView, id);
      if (featureParent == null) {
        break missingId;
      }
      // Runs before rg_report_category, viewpager and viewpager2 are checked, so any exception
      // from the nested bind propagates first.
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

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown
      // after all lookups passed.
      return new FragmentReportNormalBinding((LinearLayout) rootView, button21, button22,
          binding_featureParent, rgReportCategory, viewpager, viewpager2);
    }
    // For example, with button22 absent the break happens at the second step, id still equals
    // R.id.button22, and the message ends in id/button22; the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
