/*
 * Declares the view holder for the Pesalink payment layout. It exposes eight laid-out views as
 * public final fields and the PayFromPesalinkVM as a bindable field. Its static inflate and bind
 * overloads hand the layout id to the ViewDataBinding helpers. Subclasses must implement
 * setPayFromPesalinkVM.
 */
package com.calrotra.mobpaylib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotra.mobpaylib.R;
import com.calrotra.mobpaylib.ui.fragments.payfrompesalink.PayFromPesalinkVM;

public abstract class FragmentPayFromPesalinkPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ScrollView cardScrollview;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View footer;

  @NonNull
  public final AppCompatTextView mnoContentText;

  @NonNull
  public final Button payButton;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView title;

  /**
   * Written only through setPayFromPesalinkVM in the subclass; read by the getter and by the click
   * handler there.
   */
  @Bindable
  protected PayFromPesalinkVM mPayFromPesalinkVM;

  /**
   * Stores each view reference in the order given; _localFieldCount tells the superclass how many
   * observable fields it must track.
   */
  protected FragmentPayFromPesalinkPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, ScrollView cardScrollview,
      ConstraintLayout constraintLayout, View footer, AppCompatTextView mnoContentText,
      Button payButton, Spinner spinner, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cardScrollview = cardScrollview;
    this.constraintLayout = constraintLayout;
    this.footer = footer;
    this.mnoContentText = mnoContentText;
    this.payButton = payButton;
    this.spinner = spinner;
    this.title = title;
  }

  public abstract void setPayFromPesalinkVM(@Nullable PayFromPesalinkVM payFromPesalinkVM);

  @Nullable
  public PayFromPesalinkVM getPayFromPesalinkVM() {
    return mPayFromPesalinkVM;
  }

  @NonNull
  public static FragmentPayFromPesalinkPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil's default component and defer to
    // the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayFromPesalinkPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPayFromPesalinkPaymentBinding>inflateInternal(inflater, R.layout.fragment_pay_from_pesalink_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayFromPesalinkPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayFromPesalinkPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentPayFromPesalinkPaymentBinding>inflateInternal(inflater, R.layout.fragment_pay_from_pesalink_payment, null, false, component);
  }

  @NonNull
  public static FragmentPayFromPesalinkPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayFromPesalinkPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view using this layout id and casts the result to this type.
    return (FragmentPayFromPesalinkPaymentBinding)bind(component, view, R.layout.fragment_pay_from_pesalink_payment);
  }
}
