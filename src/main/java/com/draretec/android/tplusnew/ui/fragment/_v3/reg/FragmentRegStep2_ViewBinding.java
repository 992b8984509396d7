/*
 * Connects FragmentRegStep2's view fields and handlers to its inflated layout. The constructor
 * finds each view by id in source, stores it in the matching fragment field, and wires birth-date
 * touches to onDobTouch and next-button clicks, through DebouncingOnClickListener, to wizardNext.
 * unbind reverses this by nulling the fields and removing both listeners.
 */
package com.draretec.android.tplusnew.ui.fragment._v3.reg;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentRegStep2_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a second unbind call is detected.
   */
  private FragmentRegStep2 target;

  /**
   * The views that carry listeners are kept so that unbind can remove them: this one is the
   * birth-date field, and the next one is the button.
   */
  private View view7f09025d;

  private View view7f0900f2;

  public FragmentRegStep2_ViewBinding(final FragmentRegStep2 target, View source) {
    this.target = target;

    View view;
    target.et_first_name = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'et_first_name'", EditTextHack.class);
    target.et_middle_name = Utils.findRequiredViewAsType(source, R.id.et_midle_name, "field 'et_middle_name'", EditTextHack.class);
    target.et_last_name = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'et_last_name'", EditTextHack.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditTextHack.class);
    // et_dob is looked up once and used both as a field and as the owner of the touch listener;
    // the touch result is passed back unchanged, so onDobTouch decides whether an event is
    // consumed.
    view = Utils.findRequiredView(source, R.id.et_dob, "field 'et_dob' and method 'onDobTouch'");
    target.et_dob = Utils.castView(view, R.id.et_dob, "field 'et_dob'", EditTextHack.class);
    view7f09025d = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onDobTouch(touchedView, event);
      }
    });
    target.sp_gender = Utils.findRequiredViewAsType(source, R.id.sp_gender, "field 'sp_gender'", Spinner.class);
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditTextHack.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'wizardNext'");
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.wizardNext();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentRegStep2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_first_name = null;
    target.et_middle_name = null;
    target.et_last_name = null;
    target.et_address = null;
    target.et_dob = null;
    target.sp_gender = null;
    target.et_city = null;

    // The listeners are detached so that these views no longer call back into the fragment.
    view7f09025d.setOnTouchListener(null);
    view7f09025d = null;
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
  }
}
