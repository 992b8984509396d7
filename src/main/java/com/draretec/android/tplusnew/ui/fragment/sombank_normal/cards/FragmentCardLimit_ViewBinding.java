/*
 * Connects FragmentCardLimit's annotated fields to the views in its inflated layout and routes
 * update-button clicks to updateLimit. The constructor looks up every view by ID and casts it to
 * its declared type. unbind reverses this by clearing the fields and the click listener. Each
 * instance binds once, and unbind may run only once, after which the instance holds no target.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.slider.Slider;

public class FragmentCardLimit_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a non-null value means the bindings are live.
   */
  private FragmentCardLimit target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View view7f09081a;

  public FragmentCardLimit_ViewBinding(FragmentCardLimit target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from the layout or the view is of another
    // type; the quoted text names the field in that message.
    target.shimmer_layout = Utils.findRequiredViewAsType(source, R.id.shimmer_layout, "field 'shimmer_layout'", ShimmerFrameLayout.class);
    target.main_container_ln = Utils.findRequiredViewAsType(source, R.id.main_container_ln, "field 'main_container_ln'", LinearLayout.class);
    // The button view is looked up once and serves both the field and the click listener, hence
    // the plain lookup followed by castView.
    view = Utils.findRequiredView(source, R.id.update_limit_btn, "field 'update_limit_btn' and method 'updateLimit'");
    target.update_limit_btn = Utils.castView(view, R.id.update_limit_btn, "field 'update_limit_btn'", AppCompatButton.class);
    view7f09081a = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a burst of taps
    // starts a single update request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateLimit();
      }
    });
    target.slider_atm = Utils.findRequiredViewAsType(source, R.id.slider_atm, "field 'slider_atm'", Slider.class);
    target.slider_pos = Utils.findRequiredViewAsType(source, R.id.slider_pos, "field 'slider_pos'", Slider.class);
    target.slider_online = Utils.findRequiredViewAsType(source, R.id.slider_online, "field 'slider_online'", Slider.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.current_limit_atm_tv = Utils.findRequiredViewAsType(source, R.id.current_limit_atm_tv, "field 'current_limit_atm_tv'", TextView.class);
    target.max_limit_atm_tv = Utils.findRequiredViewAsType(source, R.id.max_limit_atm_tv, "field 'max_limit_atm_tv'", TextView.class);
    target.current_limit_pos_tv = Utils.findRequiredViewAsType(source, R.id.current_limit_pos_tv, "field 'current_limit_pos_tv'", TextView.class);
    target.max_limit_pos_tv = Utils.findRequiredViewAsType(source, R.id.max_limit_pos_tv, "field 'max_limit_pos_tv'", TextView.class);
    target.current_limit_online_tv = Utils.findRequiredViewAsType(source, R.id.current_limit_online_tv, "field 'current_limit_online_tv'", TextView.class);
    target.max_limit_online_tv = Utils.findRequiredViewAsType(source, R.id.max_limit_online_tv, "field 'max_limit_online_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentCardLimit target = this.target;
    // A second unbind fails here instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmer_layout = null;
    target.main_container_ln = null;
    target.update_limit_btn = null;
    target.slider_atm = null;
    target.slider_pos = null;
    target.slider_online = null;
    target.tv_feature_title = null;
    target.current_limit_atm_tv = null;
    target.max_limit_atm_tv = null;
    target.current_limit_pos_tv = null;
    target.max_limit_pos_tv = null;
    target.current_limit_online_tv = null;
    target.max_limit_online_tv = null;

    // Removing the listener stops the button from keeping the fragment reachable through the
    // anonymous listener.
    view7f09081a.setOnClickListener(null);
    view7f09081a = null;
  }
}
