/*
 * Connects a GeneralProfileMerchantFragment to its inflated layout. bind looks up each required
 * view by resource id, casts it into the matching fragment field, and routes touch and click
 * events on four views to fragment methods. unbind sets those fields back to null. bind must run
 * before the fragment reads any of the fields, and unbind does not detach the listeners set in
 * bind.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class GeneralProfileMerchantFragment$$ViewBinder<T extends GeneralProfileMerchantFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a view absent from source fails here instead of leaving
   * a null field. The description string only labels that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sp_city, "field 'sp_city'");
    target.sp_city = finder.castView(view, R.id.sp_city, "field 'sp_city'");
    view = finder.findRequiredView(source, R.id.et_first_name, "field 'et_first_name'");
    target.et_first_name = finder.castView(view, R.id.et_first_name, "field 'et_first_name'");
    view = finder.findRequiredView(source, R.id.et_last_name, "field 'et_last_name'");
    target.et_last_name = finder.castView(view, R.id.et_last_name, "field 'et_last_name'");
    view = finder.findRequiredView(source, R.id.et_own_name, "field 'et_owner_name'");
    target.et_owner_name = finder.castView(view, R.id.et_own_name, "field 'et_owner_name'");
    view = finder.findRequiredView(source, R.id.et_contact_per_name, "field 'et_contact_person'");
    target.et_contact_person = finder.castView(view, R.id.et_contact_per_name, "field 'et_contact_person'");
    view = finder.findRequiredView(source, R.id.et_own_phone, "field 'et_owner_phone'");
    target.et_owner_phone = finder.castView(view, R.id.et_own_phone, "field 'et_owner_phone'");
    view = finder.findRequiredView(source, R.id.et_company_phone, "field 'et_company_phone'");
    target.et_company_phone = finder.castView(view, R.id.et_company_phone, "field 'et_company_phone'");
    // The et_address field is filled from the et_account_number id, matching the @Bind on that
    // field in the fragment.
    view = finder.findRequiredView(source, R.id.et_account_number, "field 'et_address'");
    target.et_address = finder.castView(view, R.id.et_account_number, "field 'et_address'");
    view = finder.findRequiredView(source, R.id.et_dob, "field 'et_dob' and method 'onDobTouch'");
    target.et_dob = finder.castView(view, R.id.et_dob, "field 'et_dob'");
    // The result of onDobTouch goes straight back to the framework, so a true return marks the
    // touch as consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public  boolean onTouch(View v, MotionEvent event) {
        return target.onDobTouch(v, event);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_business_type, "field 'sp_business_type'");
    target.sp_business_type = finder.castView(view, R.id.sp_business_type, "field 'sp_business_type'");
    // Like et_dob, this view gets both a field and a touch listener, so the description names the
    // field and the method.
    view = finder.findRequiredView(source, R.id.et_pin_location, "field 'et_pin_location' and method 'pinLocation'");
    target.et_pin_location = finder.castView(view, R.id.et_pin_location, "field 'et_pin_location'");
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public  boolean onTouch(View v, MotionEvent event) {
        return target.pinLocation(v, event);
      }
    });
    // bt_next and iv_back are bound only for clicks, with no field. DebouncingOnClickListener
    // filters rapid repeat clicks before doClick reaches the fragment.
    view = finder.findRequiredView(source, R.id.bt_next, "method 'wizardNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wizardNext();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'backButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backButton();
      }
    });
  }

  /**
   * Only the eleven fields assigned in bind are cleared. bt_next and iv_back have no field to
   * reset.
   */
  @Override public void unbind(T target) {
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


  }
}
