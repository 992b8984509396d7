/*
 * Binds the language_buttons_layout, a LinearLayout with two AppCompatButton children, bt_lan_eng
 * and bt_lan_som, to public final fields. Callers either use an inflate overload or bind an
 * existing tree. Both paths end in bind, which fails fast with a NullPointerException naming the
 * first button id it cannot find.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class LanguageButtonsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btLanEng;

  @NonNull
  public final AppCompatButton btLanSom;

  private LanguageButtonsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btLanEng, @NonNull AppCompatButton btLanSom) {
    this.rootView = rootView;
    this.btLanEng = btLanEng;
    this.btLanSom = btLanSom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_buttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageButtonsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.bt_lan_eng;
      AppCompatButton btLanEng = ViewBindings.findChildViewById(rootView, id);
      if (btLanEng == null) {
        break missingId;
      }

      // Reached only when bt_lan_eng was found; id now tracks bt_lan_som, so a failure below
      // reports that name.
      id = R.id.bt_lan_som;
      AppCompatButton btLanSom = ViewBindings.findChildViewById(rootView, id);
      if (btLanSom == null) {
        break missingId;
      }

      return new LanguageButtonsLayoutBinding((LinearLayout) rootView, btLanEng, btLanSom);
    }
    // The int id is turned into its full resource name, so the message reads in package:id/entry
    // form instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
