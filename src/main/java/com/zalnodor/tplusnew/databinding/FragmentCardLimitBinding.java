/*
 * Binds the R.layout.fragment_card_limit layout to typed fields: a ScrollView root and twelve
 * required children. The children are six TextViews, a LinearLayout, a ShimmerFrameLayout, three
 * Material Slider widgets and an AppCompatButton. Callers inflate through either inflate overload,
 * both of which end in bind, or they call bind on a tree they already have. bind resolves all
 * twelve ids in a fixed order and builds the instance only when every one is found; otherwise it
 * throws NullPointerException naming the first id that was not found.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.slider.Slider;

/**
 * Instances are immutable holders: the root and the twelve public fields are final and assigned
 * once in the constructor.
 */
public final class FragmentCardLimitBinding implements ViewBinding {
  /**
   * Stored as ScrollView because bind casts the inflated root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView currentLimitAtmTv;

  @NonNull
  public final TextView currentLimitOnlineTv;

  @NonNull
  public final TextView currentLimitPosTv;

  @NonNull
  public final LinearLayout mainContainerLn;

  @NonNull
  public final TextView maxLimitAtmTv;

  @NonNull
  public final TextView maxLimitOnlineTv;

  @NonNull
  public final TextView maxLimitPosTv;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Slider sliderAtm;

  @NonNull
  public final Slider sliderOnline;

  @NonNull
  public final Slider sliderPos;

  @NonNull
  public final AppCompatButton updateLimitBtn;

  /**
   * Private. bind passes the views in the same order as the fields, so adding a view means
   * changing the field list, this signature and the call in bind together.
   */
  private FragmentCardLimitBinding(@NonNull ScrollView rootView,
      @NonNull TextView currentLimitAtmTv, @NonNull TextView currentLimitOnlineTv,
      @NonNull TextView currentLimitPosTv, @NonNull LinearLayout mainContainerLn,
      @NonNull TextView maxLimitAtmTv, @NonNull TextView maxLimitOnlineTv,
      @NonNull TextView maxLimitPosTv, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull Slider sliderAtm, @NonNull Slider sliderOnline, @NonNull Slider sliderPos,
      @NonNull AppCompatButton updateLimitBtn) {
    this.rootView = rootView;
    this.currentLimitAtmTv = currentLimitAtmTv;
    this.currentLimitOnlineTv = currentLimitOnlineTv;
    this.currentLimitPosTv = currentLimitPosTv;
    this.mainContainerLn = mainContainerLn;
    this.maxLimitAtmTv = maxLimitAtmTv;
    this.maxLimitOnlineTv = maxLimitOnlineTv;
    this.maxLimitPosTv = maxLimitPosTv;
    this.shimmerLayout = shimmerLayout;
    this.sliderAtm = sliderAtm;
    this.sliderOnline = sliderOnline;
    this.sliderPos = sliderPos;
    this.updateLimitBtn = updateLimitBtn;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView return type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when a parent is given, it only provides layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.fragment_card_limit, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardLimitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With, say, slider_atm and update_limit_btn both missing, the first eight lookups succeed,
    // the ninth breaks out at slider_atm, and update_limit_btn is never looked up.
    missingId: {
      id = R.id.current_limit_atm_tv;
      TextView currentLimitAtmTv = ViewBindings.findChildViewById(rootView, id);
      if (currentLimitAtmTv == null) {
        break missingId;
      }

      id = R.id.current_limit_online_tv;
      TextView currentLimitOnlineTv = ViewBindings.findChildViewById(rootView, id);
      if (currentLimitOnlineTv == null) {
        break missingId;
      }

      id = R.id.current_limit_pos_tv;
      TextView currentLimitPosTv = ViewBindings.findChildViewById(rootView, id);
      if (currentLimitPosTv == null) {
        break missingId;
      }

      id = R.id.main_container_ln;
      LinearLayout mainContainerLn = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerLn == null) {
        break missingId;
      }

      id = R.id.max_limit_atm_tv;
      TextView maxLimitAtmTv = ViewBindings.findChildViewById(rootView, id);
      if (maxLimitAtmTv == null) {
        break missingId;
      }

      id = R.id.max_limit_online_tv;
      TextView maxLimitOnlineTv = ViewBindings.findChildViewById(rootView, id);
      if (maxLimitOnlineTv == null) {
        break missingId;
      }

      id = R.id.max_limit_pos_tv;
      TextView maxLimitPosTv = ViewBindings.findChildViewById(rootView, id);
      if (maxLimitPosTv == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.slider_atm;
      Slider sliderAtm = ViewBindings.findChildViewById(rootView, id);
      if (sliderAtm == null) {
        break missingId;
      }

      id = R.id.slider_online;
      Slider sliderOnline = ViewBindings.findChildViewById(rootView, id);
      if (sliderOnline == null) {
        break missingId;
      }

      id = R.id.slider_pos;
      Slider sliderPos = ViewBindings.findChildViewById(rootView, id);
      if (sliderPos == null) {
        break missingId;
      }

      id = R.id.update_limit_btn;
      AppCompatButton updateLimitBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateLimitBtn == null) {
        break missingId;
      }

      // Every local passed here was checked for null above; the cast requires the layout's root
      // element to be a ScrollView.
      return new FragmentCardLimitBinding((ScrollView) rootView, currentLimitAtmTv,
          currentLimitOnlineTv, currentLimitPosTv, mainContainerLn, maxLimitAtmTv, maxLimitOnlineTv,
          maxLimitPosTv, shimmerLayout, sliderAtm, sliderOnline, sliderPos, updateLimitBtn);
    }
    // Maps the failed int id back to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than null being returned, so callers never receive a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
