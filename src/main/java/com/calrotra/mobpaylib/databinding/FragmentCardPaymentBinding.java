/*
 * Holds typed references to the views of the fragment_card_payment layout, including several
 * custom widget types, plus a bindable CardVm. The view fields are final and are set once in the
 * constructor. Instances come from the static factories: overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those either inflate
 * R.layout.fragment_card_payment through inflateInternal or attach to a view that is already
 * inflated. setCardVm is abstract and left to a subclass that stores mCardVm, and getCardVm only
 * returns that stored value, which is null until set.
 */
package com.calrotra.mobpaylib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotra.mobpaylib.R;
import com.calrotra.mobpaylib.ui.fragments.card.CardVm;
import com.calrotra.mobpaylib.ui.snippets.CrEditText;
import com.calrotra.mobpaylib.ui.snippets.ExpiryText;
import com.calrotra.mobpaylib.ui.snippets.ToolTip;

public abstract class FragmentCardPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CrEditText cardNumber;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final ScrollView cardScrollview;

  @NonNull
  public final RadioGroup cardSourceRadioGroup;

  @NonNull
  public final Spinner cardTokensSpinner;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText cvv;

  @NonNull
  public final TextView cvvLabel;

  @NonNull
  public final ToolTip cvvTooltip;

  @NonNull
  public final View divider2;

  @NonNull
  public final ExpiryText expiryDate;

  @NonNull
  public final TextView expiryDateLabel;

  @NonNull
  public final View footer;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final ConstraintLayout iconsLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RadioButton newCard;

  @NonNull
  public final Button payButton;

  @NonNull
  public final RadioButton savedCard;

  @NonNull
  public final CheckBox tokenizeCheckbox;

  @Bindable
  protected CardVm mCardVm;

  /**
   * Each view parameter is stored in the field of the same name, so a subclass must pass views in
   * exactly this order. Swapping two arguments of the same type, such as the four ImageViews or
   * the three ConstraintLayouts, would still compile but bind the wrong view.
   */
  protected FragmentCardPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, CrEditText cardNumber, TextView cardNumberLabel,
      ScrollView cardScrollview, RadioGroup cardSourceRadioGroup, Spinner cardTokensSpinner,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, EditText cvv,
      TextView cvvLabel, ToolTip cvvTooltip, View divider2, ExpiryText expiryDate,
      TextView expiryDateLabel, View footer, TextView fragmentTitle, ConstraintLayout iconsLayout,
      ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6,
      RadioButton newCard, Button payButton, RadioButton savedCard, CheckBox tokenizeCheckbox) {
    // _localFieldCount sets how many observable local fields the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cardNumber = cardNumber;
    this.cardNumberLabel = cardNumberLabel;
    this.cardScrollview = cardScrollview;
    this.cardSourceRadioGroup = cardSourceRadioGroup;
    this.cardTokensSpinner = cardTokensSpinner;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.cvv = cvv;
    this.cvvLabel = cvvLabel;
    this.cvvTooltip = cvvTooltip;
    this.divider2 = divider2;
    this.expiryDate = expiryDate;
    this.expiryDateLabel = expiryDateLabel;
    this.footer = footer;
    this.fragmentTitle = fragmentTitle;
    this.iconsLayout = iconsLayout;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.newCard = newCard;
    this.payButton = payButton;
    this.savedCard = savedCard;
    this.tokenizeCheckbox = tokenizeCheckbox;
  }

  /**
   * A subclass assigns mCardVm here and requests a rebind; until it is called, getCardVm returns
   * null.
   */
  public abstract void setCardVm(@Nullable CardVm cardVm);

  @Nullable
  public CardVm getCardVm() {
    return mCardVm;
  }

  @NonNull
  public static FragmentCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which may
    // be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_card_payment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and builds its binding; attachToRoot decides
    // whether the tree is added to root or root only supplies layout parameters.
    return ViewDataBinding.<FragmentCardPaymentBinding>inflateInternal(inflater, R.layout.fragment_card_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_card_payment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view tree is detached and gets default layout
    // parameters.
    return ViewDataBinding.<FragmentCardPaymentBinding>inflateInternal(inflater, R.layout.fragment_card_payment, null, false, component);
  }

  public static FragmentCardPaymentBinding bind(@NonNull View view) {
    // Uses the global default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCardPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_card_payment, since the
    // lookup is keyed by that layout id.
    return (FragmentCardPaymentBinding)bind(component, view, R.layout.fragment_card_payment);
  }
}
