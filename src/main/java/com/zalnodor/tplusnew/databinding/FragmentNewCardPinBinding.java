/*
 * Wraps the new-card-PIN layout and gives typed access to a terms checkbox and its text, two PIN
 * entry fields and their container, a scroll view and a submit button. inflate builds the tree
 * from the layout resource and hands it to bind. bind looks up seven ids in sequence and throws on
 * the first one that is absent. The holder keeps only final references tied to that one tree.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentNewCardPinBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the layout root must be that type or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxTermsNew;

  @NonNull
  public final TextView checkboxTermsTv;

  /**
   * Typed as EditTextHack, so the view under this id must be that class. Otherwise the assignment
   * in bind throws ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final EditTextHack confirmNewPinEt;

  @NonNull
  public final LinearLayout newPinContainer;

  @NonNull
  public final EditTextHack newPinEtNew;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatButton submitNewPinBtn;

  /**
   * Reached only from bind, after each of the seven lookups returned a non-null view.
   */
  private FragmentNewCardPinBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxTermsNew, @NonNull TextView checkboxTermsTv,
      @NonNull EditTextHack confirmNewPinEt, @NonNull LinearLayout newPinContainer,
      @NonNull EditTextHack newPinEtNew, @NonNull ScrollView scroll,
      @NonNull AppCompatButton submitNewPinBtn) {
    this.rootView = rootView;
    this.checkboxTermsNew = checkboxTermsNew;
    this.checkboxTermsTv = checkboxTermsTv;
    this.confirmNewPinEt = confirmNewPinEt;
    this.newPinContainer = newPinContainer;
    this.newPinEtNew = newPinEtNew;
    this.scroll = scroll;
    this.submitNewPinBtn = submitNewPinBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCardPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCardPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. Attaching, when asked
    // for, happens through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_new_card_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCardPinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one that was not found.
    int id;
    // Any break jumps past the return to the throw after this block. The return runs only when all
    // seven lookups succeed.
    missingId: {
      id = R.id.checkbox_terms_new;
      CheckBox checkboxTermsNew = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTermsNew == null) {
        break missingId;
      }

      id = R.id.checkbox_terms_tv;
      TextView checkboxTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTermsTv == null) {
        break missingId;
      }

      id = R.id.confirm_new_pin_et;
      EditTextHack confirmNewPinEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPinEt == null) {
        break missingId;
      }

      id = R.id.new_pin_container;
      LinearLayout newPinContainer = ViewBindings.findChildViewById(rootView, id);
      if (newPinContainer == null) {
        break missingId;
      }

      id = R.id.new_pin_et_new;
      EditTextHack newPinEtNew = ViewBindings.findChildViewById(rootView, id);
      if (newPinEtNew == null) {
        break missingId;
      }

      // The scroll id is also used by the next-of-kin layout. The lookup searches only below
      // rootView, so it finds this layout's own scroll view.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.submit_new_pin_btn;
      AppCompatButton submitNewPinBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitNewPinBtn == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping the two EditTextHack values
      // would compile but bind each field to the other PIN field.
      return new FragmentNewCardPinBinding((RelativeLayout) rootView, checkboxTermsNew,
          checkboxTermsTv, confirmNewPinEt, newPinContainer, newPinEtNew, scroll, submitNewPinBtn);
    }
    // Converts the failing id to its resource name so the exception text is readable. For example,
    // a missing submit button gives a message ending in submit_new_pin_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
