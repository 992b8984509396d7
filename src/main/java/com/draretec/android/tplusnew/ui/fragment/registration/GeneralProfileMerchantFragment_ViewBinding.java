/*
 * Connects GeneralProfileMerchantFragment to its inflated layout. The constructor looks up each
 * required view by id, assigns it to the fragment's fields, and attaches touch and click listeners
 * that forward to the fragment's handler methods. The four views that carry listeners are kept so
 * unbind can detach them. unbind clears the fragment's fields and those listeners, and a second
 * call throws.
 */
package com.draretec.android.tplusnew.ui.fragment.registration;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class GeneralProfileMerchantFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it to detect a second unbind.
   */
  private GeneralProfileMerchantFragment target;

  private View dobView;

  private View pinLocationView;

  private View nextButtonView;

  private View backButtonView;

  public GeneralProfileMerchantFragment_ViewBinding(final GeneralProfileMerchantFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type, so the layout and the field types must stay in step.
    target.sp_city = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'sp_city'", Spinner.class);
    target.et_first_name = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'et_first_name'", EditTextHack.class);
    target.et_last_name = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'et_last_name'", EditTextHack.class);
    target.et_owner_name = Utils.findRequiredViewAsType(source, R.id.et_own_name, "field 'et_owner_name'", EditTextHack.class);
    target.et_contact_person = Utils.findRequiredViewAsType(source, R.id.et_contact_per_name, "field 'et_contact_person'", EditTextHack.class);
    target.et_owner_phone = Utils.findRequiredViewAsType(source, R.id.et_own_phone, "field 'et_owner_phone'", EditTextHack.class);
    target.et_company_phone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'et_company_phone'", EditTextHack.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditTextHack.class);
    // et_dob needs both a field and a touch listener, so the view is looked up once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.et_dob, "field 'et_dob' and method 'onDobTouch'");
    target.et_dob = Utils.castView(view, R.id.et_dob, "field 'et_dob'", EditTextHack.class);
    dobView = view;
    // The handler's return value is passed back unchanged, so onDobTouch returning true consumes
    // the touch.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onDobTouch(p0, p1);
      }
    });
    target.sp_business_type = Utils.findRequiredViewAsType(source, R.id.sp_business_type, "field 'sp_business_type'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.et_pin_location, "field 'et_pin_location' and method 'pinLocation'");
    target.et_pin_location = Utils.castView(view, R.id.et_pin_location, "field 'et_pin_location'", EditTextHack.class);
    pinLocationView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.pinLocation(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'wizardNext'");
    nextButtonView = view;
    // ButterKnife's debouncing listener filters repeated clicks before wizardNext applies its own
    // mLastClickTime check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wizardNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backButton'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButton();
      }
    });
  }

  @Override
  public void unbind() {
    GeneralProfileMerchantFragment target = this.target;
    // Clearing target first makes any later call fail here instead of touching views that have
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_city = null;
    target.et_first_name = null;
    target.et_last_name = null;
    target.et_owner_name = null;
    target.et_contact_person = null;
    target.et_owner_phone = null;
    target.et_company_phone = null;
    target.et_address = null;
    target.et_dob = null;
    target.sp_business_type = null;
    target.et_pin_location = null;

    // Removing the listeners ensures the retained views no longer hold handlers that point back to
    // the fragment.
    dobView.setOnTouchListener(null);
    dobView = null;
    pinLocationView.setOnTouchListener(null);
    pinLocationView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
