/*
 * Wires the profile fragment's input views and handlers. bind looks up each required view in the
 * source by resource id and casts it into the matching field of the target. It also adds a touch
 * listener and two click listeners that forward to the target's own methods. unbind sets the same
 * seven fields back to null. The target may only use these fields between a call to bind and the
 * next call to unbind.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class GeneralProfileUserFragment$$ViewBinder<T extends GeneralProfileUserFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_first_name, "field 'et_first_name'");
    target.et_first_name = finder.castView(view, R.id.et_first_name, "field 'et_first_name'");
    // The middle-name field is filled from the view with id et_midle_name, the same id its @Bind
    // annotation uses.
    view = finder.findRequiredView(source, R.id.et_midle_name, "field 'et_middle_name'");
    target.et_middle_name = finder.castView(view, R.id.et_midle_name, "field 'et_middle_name'");
    view = finder.findRequiredView(source, R.id.et_last_name, "field 'et_last_name'");
    target.et_last_name = finder.castView(view, R.id.et_last_name, "field 'et_last_name'");
    // The address field is filled from the view with id et_account_number, matching the @Bind on
    // that field.
    view = finder.findRequiredView(source, R.id.et_account_number, "field 'et_address'");
    target.et_address = finder.castView(view, R.id.et_account_number, "field 'et_address'");
    // This view gets both a field and a handler, so its description string names both.
    view = finder.findRequiredView(source, R.id.et_dob, "field 'et_dob' and method 'onDobTouch'");
    target.et_dob = finder.castView(view, R.id.et_dob, "field 'et_dob'");
    // The listener returns whatever onDobTouch returns, so the fragment decides whether the touch
    // is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch (View touchedView, MotionEvent event) {
        return target.onDobTouch(touchedView, event);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_gender, "field 'sp_gender'");
    target.sp_gender = finder.castView(view, R.id.sp_gender, "field 'sp_gender'");
    view = finder.findRequiredView(source, R.id.et_city, "field 'et_city'");
    target.et_city = finder.castView(view, R.id.et_city, "field 'et_city'");
    // The Next button gets only a click handler and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.bt_next, "method 'wizardNext'");
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, and
    // only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.wizardNext();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'backButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backButton();
      }
    });
  }

  /**
   * Only the fields are cleared here; the listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.et_first_name = null;
    target.et_middle_name = null;
    target.et_last_name = null;
    target.et_address = null;
    target.et_dob = null;
    target.sp_gender = null;
    target.et_city = null;
  }
}
