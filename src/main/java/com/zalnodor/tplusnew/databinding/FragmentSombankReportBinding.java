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

import com.zalnodor.tplusnew.R;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * ViewBinding binding class for layout fragment_sombank_report.xml.
 *
 * This class binds the views defined in the XML layout file:
 *  - res/layout/fragment_sombank_report.xml
 *
 * It holds references to all views with IDs in the XML layout,
 * providing a convenient way to access views programmatically without using findViewById().
 *
 * Usage:
 *
 *     // Inflating the layout
 *     FragmentSombankReportBinding binding = FragmentSombankReportBinding.inflate(inflater, container, false);
 *
 *     // Accessing views
 *     binding.button21.setOnCheckedChangeListener(...);
 *
 *     // Accessing root view
 *     View root = binding.getRoot();
 *
 * This class includes the following views as fields:
 *  - button21 -> R.id.button21
 *  - button22 -> R.id.button22
 *  - button23 -> R.id.button23
 *  - rg_report_category -> R.id.rg_report_category
 *  - viewpager -> R.id.viewpager
 *
 */
public final class FragmentSombankReportBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind. Changing the XML root type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton button21;

  @NonNull
  public final RadioButton button22;

  @NonNull
  public final RadioButton button23;

  /**
   * The group and its three radio buttons are bound as separate fields. Each button is looked up
   * on its own, so every one must keep its id in the layout.
   */
  @NonNull
  public final SegmentedGroup rgReportCategory;

  @NonNull
  public final ViewPager viewpager;

  private FragmentSombankReportBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton button21, @NonNull RadioButton button22, @NonNull RadioButton button23,
      @NonNull SegmentedGroup rgReportCategory, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.button21 = button21;
    this.button22 = button22;
    this.button23 = button23;
    this.rgReportCategory = rgReportCategory;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSombankReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSombankReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. If attachToParent is true, the view is added manually and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_sombank_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent id in this order, naming only that one in the NullPointerException.
   */
  @NonNull
  public static FragmentSombankReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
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

      id = R.id.button23;
      RadioButton button23 = ViewBindings.findChildViewById(rootView, id);
      if (button23 == null) {
        break missingId;
      }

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

      // The LinearLayout cast happens only after all five lookups succeed.
      return new FragmentSombankReportBinding((LinearLayout) rootView, button21, button22, button23,
          rgReportCategory, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
