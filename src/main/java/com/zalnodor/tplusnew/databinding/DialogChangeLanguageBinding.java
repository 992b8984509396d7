/*
 * Binds the dialog_change_language layout: a LinearLayout root holding two radio buttons and a
 * SegmentedGroup from the info.hoang8f segmented library under the fab_filter id. Both inflate
 * overloads lead into bind, which resolves the three children in a fixed order. It builds the
 * binding only when all three are present, and otherwise throws NullPointerException naming the
 * first absent id.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class DialogChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnLangEnglish;

  @NonNull
  public final RadioButton btnLangSomali;

  /**
   * If a view of an unrelated class sits under fab_filter, bind fails with ClassCastException at
   * the assignment instead of reporting a missing view.
   */
  @NonNull
  public final SegmentedGroup fabFilter;

  private DialogChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btnLangEnglish, @NonNull RadioButton btnLangSomali,
      @NonNull SegmentedGroup fabFilter) {
    this.rootView = rootView;
    this.btnLangEnglish = btnLangEnglish;
    this.btnLangSomali = btnLangSomali;
    this.fabFilter = fabFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the view is added to it below, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeLanguageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its id below.
    int id;
    missingId: {
      id = R.id.btn_lang_english;
      RadioButton btnLangEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnLangEnglish == null) {
        break missingId;
      }

      id = R.id.btn_lang_somali;
      RadioButton btnLangSomali = ViewBindings.findChildViewById(rootView, id);
      if (btnLangSomali == null) {
        break missingId;
      }

      id = R.id.fab_filter;
      SegmentedGroup fabFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabFilter == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type throws
      // ClassCastException, even after all children were found.
      return new DialogChangeLanguageBinding((LinearLayout) rootView, btnLangEnglish, btnLangSomali,
          fabFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
