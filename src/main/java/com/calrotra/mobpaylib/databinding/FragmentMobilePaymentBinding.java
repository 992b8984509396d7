/*
 * Declares the binding type for the fragment_mobile_payment layout: one final field for each view
 * with an id, plus a bindable MobileVm variable. Callers get an instance from one of the inflate
 * or bind factories. These delegate to ViewDataBinding, which builds the layout's concrete
 * subclass, and that subclass is what setMobileVm runs in.
 */
package com.calrotra.mobpaylib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.calrotra.mobpaylib.ui.fragments.mobile.MobileVm;

public abstract class FragmentMobilePaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ScrollView cardScrollview;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RadioButton express;

  @NonNull
  public final View footer;

  @NonNull
  public final ConstraintLayout iconsLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final AppCompatTextView mnoContentText;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final Button payButton;

  @NonNull
  public final RadioGroup payMethodRadioGroup;

  @NonNull
  public final RadioButton paybill;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView title;

  /**
   * Holds the view model set through setMobileVm; getMobileVm returns it unchanged.
   */
  @Bindable
  protected MobileVm mMobileVm;

  /**
   * The subclass passes in the views it has already located and its count of observable fields,
   * and they are stored as given.
   */
  protected FragmentMobilePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, ScrollView cardScrollview,
      ConstraintLayout constraintLayout, RadioButton express, View footer,
      ConstraintLayout iconsLayout, ImageView imageView3, ImageView imageView5,
      ImageView imageView6, AppCompatTextView mnoContentText, EditText mobile, Button payButton,
      RadioGroup payMethodRadioGroup, RadioButton paybill, Spinner spinner, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cardScrollview = cardScrollview;
    this.constraintLayout = constraintLayout;
    this.express = express;
    this.footer = footer;
    this.iconsLayout = iconsLayout;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.mnoContentText = mnoContentText;
    this.mobile = mobile;
    this.payButton = payButton;
    this.payMethodRadioGroup = payMethodRadioGroup;
    this.paybill = paybill;
    this.spinner = spinner;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which stores the view model and schedules a rebind.
   */
  public abstract void setMobileVm(@Nullable MobileVm mobileVm);

  @Nullable
  public MobileVm getMobileVm() {
    return mMobileVm;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot follows the usual LayoutInflater meaning.
   */
  @NonNull
  public static FragmentMobilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentMobilePaymentBinding>inflateInternal(inflater, R.layout.fragment_mobile_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentMobilePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMobilePaymentBinding>inflateInternal(inflater, R.layout.fragment_mobile_payment, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentMobilePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobilePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against this layout id. The cast assumes the view came from
    // fragment_mobile_payment.
    return (FragmentMobilePaymentBinding)bind(component, view, R.layout.fragment_mobile_payment);
  }
}
