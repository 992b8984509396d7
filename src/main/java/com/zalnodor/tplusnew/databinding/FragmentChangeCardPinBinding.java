/*
 * Binds the RelativeLayout root of fragment_change_card_pin to nine child views: a CheckBox and a
 * TextView, three EditTextHack inputs, an error TextView, a ConstraintLayout, a button and a
 * ScrollView. inflate loads the layout and defers to bind, which looks up each child beneath the
 * root in a fixed order. bind either constructs the binding or throws, naming the first missing
 * id. The public fields are final and set once, so callers read them after construction without
 * further null checks.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentChangeCardPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxTerms;

  @NonNull
  public final TextView checkboxTermsTv;

  @NonNull
  public final EditTextHack confirmPinEt;

  @NonNull
  public final EditTextHack currentPinEt;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ConstraintLayout errorTextContainer;

  @NonNull
  public final AppCompatButton linkAccBtn;

  @NonNull
  public final EditTextHack newPinEt;

  @NonNull
  public final ScrollView scroll;

  /**
   * This constructor is private, so bind is the only way to build the binding; bind passes each of
   * the nine children only after its null check.
   */
  private FragmentChangeCardPinBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxTerms, @NonNull TextView checkboxTermsTv,
      @NonNull EditTextHack confirmPinEt, @NonNull EditTextHack currentPinEt,
      @NonNull TextView errorMessage, @NonNull ConstraintLayout errorTextContainer,
      @NonNull AppCompatButton linkAccBtn, @NonNull EditTextHack newPinEt,
      @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.checkboxTerms = checkboxTerms;
    this.checkboxTermsTv = checkboxTermsTv;
    this.confirmPinEt = confirmPinEt;
    this.currentPinEt = currentPinEt;
    this.errorMessage = errorMessage;
    this.errorTextContainer = errorTextContainer;
    this.linkAccBtn = linkAccBtn;
    this.newPinEt = newPinEt;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCardPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCardPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. Attaching is done by addView below,
    // so the value passed to bind is the layout's root rather than parent.
    View root = inflater.inflate(R.layout.fragment_change_card_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCardPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The nine lookups run in field order, and the first null breaks out with id left at that
    // view's id. For example, if errorTextContainer is missing, id stays at
    // R.id.errorTextContainer even though the five views before it were found.
    missingId: {
      id = R.id.checkbox_terms;
      CheckBox checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }

      id = R.id.checkbox_terms_tv;
      TextView checkboxTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTermsTv == null) {
        break missingId;
      }

      id = R.id.confirm_pin_et;
      EditTextHack confirmPinEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPinEt == null) {
        break missingId;
      }

      id = R.id.current_pin_et;
      EditTextHack currentPinEt = ViewBindings.findChildViewById(rootView, id);
      if (currentPinEt == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTextContainer;
      ConstraintLayout errorTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorTextContainer == null) {
        break missingId;
      }

      id = R.id.link_acc_btn;
      AppCompatButton linkAccBtn = ViewBindings.findChildViewById(rootView, id);
      if (linkAccBtn == null) {
        break missingId;
      }

      id = R.id.new_pin_et;
      EditTextHack newPinEt = ViewBindings.findChildViewById(rootView, id);
      if (newPinEt == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; getRoot then returns it with
      // that type.
      return new FragmentChangeCardPinBinding((RelativeLayout) rootView, checkboxTerms,
          checkboxTermsTv, confirmPinEt, currentPinEt, errorMessage, errorTextContainer, linkAccBtn,
          newPinEt, scroll);
    }
    // Turns the int id into a readable name such as "<package>:id/errorTextContainer" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
