/*
 * Holds typed references to the views of the activity_mob_pay layout, plus a bindable PaymentVm.
 * The views are final and are assigned once in the constructor. Instances come from the static
 * factories: overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those either inflate R.layout.activity_mob_pay through inflateInternal
 * or attach to a view that is already inflated. setPaymentVm is abstract, and a subclass stores
 * the model in mPaymentVm, which getPaymentVm returns and which stays null until set.
 */
package com.calrotra.mobpaylib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calrotra.mobpaylib.R;
import com.calrotra.mobpaylib.ui.fragments.card.PaymentVm;

public abstract class ActivityMobPayBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final TextView headerEmail;

  @NonNull
  public final ImageView interSwitchIcon;

  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * A nested binding object, not a View; the subclass forwards invalidation, pending-binding
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final LoadingScreenBinding loading;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarValue;

  @Bindable
  protected PaymentVm mPaymentVm;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the subclass
   * passes 1, for the included loading binding.
   */
  protected ActivityMobPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ViewPager container, TextView headerEmail, ImageView interSwitchIcon,
      ConstraintLayout linearLayout, LoadingScreenBinding loading, CoordinatorLayout mainContent,
      TabLayout tabs, Toolbar toolbar, TextView toolbarValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.headerEmail = headerEmail;
    this.interSwitchIcon = interSwitchIcon;
    this.linearLayout = linearLayout;
    this.loading = loading;
    this.mainContent = mainContent;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarValue = toolbarValue;
  }

  /**
   * An implementation stores the value and requests a rebind, so the header texts refresh on the
   * next binding pass.
   */
  public abstract void setPaymentVm(@Nullable PaymentVm paymentVm);

  @Nullable
  public PaymentVm getPaymentVm() {
    return mPaymentVm;
  }

  @NonNull
  public static ActivityMobPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set globally on DataBindingUtil and may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mob_pay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMobPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it.
    return ViewDataBinding.<ActivityMobPayBinding>inflateInternal(inflater, R.layout.activity_mob_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mob_pay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMobPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view tree is detached and gets default layout
    // parameters.
    return ViewDataBinding.<ActivityMobPayBinding>inflateInternal(inflater, R.layout.activity_mob_pay, null, false, component);
  }

  public static ActivityMobPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMobPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_mob_pay, since the lookup is
    // keyed by that layout id.
    return (ActivityMobPayBinding)bind(component, view, R.layout.activity_mob_pay);
  }
}
