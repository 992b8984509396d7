/*
 * Binds the layout inflated from activity_splash to typed references: two ImageViews and three
 * LinearLayouts found by id, plus the RelativeLayout root returned by getRoot. inflate builds the
 * tree, optionally attaches it to a parent, and passes the root to bind. bind runs the five
 * lookups in a fixed order and either returns a fully populated binding or throws naming the first
 * missing id.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout must use that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animatedTplusLogo;

  @NonNull
  public final LinearLayout blueBgLn;

  @NonNull
  public final ImageView ivTwklExpress;

  @NonNull
  public final LinearLayout sampleLnBottom;

  @NonNull
  public final LinearLayout sampleLnTop;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animatedTplusLogo, @NonNull LinearLayout blueBgLn,
      @NonNull ImageView ivTwklExpress, @NonNull LinearLayout sampleLnBottom,
      @NonNull LinearLayout sampleLnTop) {
    this.rootView = rootView;
    this.animatedTplusLogo = animatedTplusLogo;
    this.blueBgLn = blueBgLn;
    this.ivTwklExpress = ivTwklExpress;
    this.sampleLnBottom = sampleLnBottom;
    this.sampleLnTop = sampleLnTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so the returned view is the layout root; if a parent is given,
    // it only provides layout params here.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A true attachToParent with a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id is reported. Example: if blue_bg_ln and
    // sample_ln_top are both absent, only blue_bg_ln is named, because the block exits at the
    // second check.
    missingId: {
      id = R.id.animated_tplus_logo;
      // The declared type comes from the assignment, so a view with this id that is not an
      // ImageView throws ClassCastException instead of returning null.
      ImageView animatedTplusLogo = ViewBindings.findChildViewById(rootView, id);
      if (animatedTplusLogo == null) {
        break missingId;
      }

      id = R.id.blue_bg_ln;
      LinearLayout blueBgLn = ViewBindings.findChildViewById(rootView, id);
      if (blueBgLn == null) {
        break missingId;
      }

      id = R.id.iv_twkl_express;
      ImageView ivTwklExpress = ViewBindings.findChildViewById(rootView, id);
      if (ivTwklExpress == null) {
        break missingId;
      }

      id = R.id.sample_ln_bottom;
      LinearLayout sampleLnBottom = ViewBindings.findChildViewById(rootView, id);
      if (sampleLnBottom == null) {
        break missingId;
      }

      id = R.id.sample_ln_top;
      LinearLayout sampleLnTop = ViewBindings.findChildViewById(rootView, id);
      if (sampleLnTop == null) {
        break missingId;
      }

      // All five lookups succeeded. The root cast still throws if the layout root is not a
      // RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, animatedTplusLogo, blueBgLn,
          ivTwklExpress, sampleLnBottom, sampleLnTop);
    }
    // getResourceName turns the int id back into its full name, such as the package followed by
    // :id/sample_ln_top, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
