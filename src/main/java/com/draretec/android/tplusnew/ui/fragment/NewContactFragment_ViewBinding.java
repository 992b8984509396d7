/*
 * Binds seven fields of a NewContactFragment layout and routes taps on nine contact rows to the
 * fragment's single onClick, which picks the action from the tapped view's id. The constructor
 * looks up each view by id in the source view, stores the typed views on the target, and attaches
 * a debouncing click listener to each clickable view. Each clickable view is also kept in this
 * object so that unbind can detach its listener. unbind can run only once: it clears the
 * fragment's fields and the nine listeners, and a later call throws IllegalStateException.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class NewContactFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; null after unbind, which marks the bindings as cleared.
   */
  private NewContactFragment target;

  /**
   * This field and the eight below keep each row that got a listener, so unbind can remove the
   * listener without a new lookup.
   */
  private View view2131296814;

  private View view2131296952;

  private View view2131298362;

  private View view2131297121;

  private View view2131297872;

  private View view2131297435;

  private View view2131298319;

  private View view2131297237;

  private View view2131297241;

  /**
   * Any id missing from the layout makes the required lookup throw, naming the field or method
   * from the description string. The field lookups come before the listeners, so a missing text
   * view fails before any listener is attached.
   */
  public NewContactFragment_ViewBinding(final NewContactFragment target, View source) {
    this.target = target;

    View view;
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.sombank_address_tv = Utils.findRequiredViewAsType(source, R.id.sombank_address_tv, "field 'sombank_address_tv'", TextView.class);
    target.sombank_whatspp_tv = Utils.findRequiredViewAsType(source, R.id.sombank_whatspp_tv, "field 'sombank_whatspp_tv'", TextView.class);
    target.sombank_email_tv = Utils.findRequiredViewAsType(source, R.id.sombank_email_tv, "field 'sombank_email_tv'", TextView.class);
    target.sombank_phone_tv = Utils.findRequiredViewAsType(source, R.id.sombank_phone_tv, "field 'sombank_phone_tv'", TextView.class);
    target.tv_skype = Utils.findRequiredViewAsType(source, R.id.tv_skype, "field 'tv_skype'", TextView.class);
    target.container_contact_sv = Utils.findRequiredViewAsType(source, R.id.container_contact_sv, "field 'container_contact_sv'", ScrollView.class);
    // The clickable rows have no fields on the fragment; each one is found only to attach a
    // listener.
    view = Utils.findRequiredView(source, R.id.email_container_ln, "method 'onClick'");
    view2131296814 = view;
    // Every row passes the tapped view itself to onClick, so the fragment tells them apart by view
    // id alone; the debouncing listener filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook, "method 'onClick'");
    view2131296952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.whats_container_ln, "method 'onClick'");
    view2131298362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.instagram, "method 'onClick'");
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skype_container, "method 'onClick'");
    view2131297872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_container_ln, "method 'onClick'");
    view2131297435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter, "method 'onClick'");
    view2131298319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linked_in, "method 'onClick'");
    view2131297237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_chat_container_ln, "method 'onClick'");
    view2131297241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewContactFragment target = this.target;
    // A second call fails here because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated call stops at the guard rather than
    // nulling fields again.
    this.target = null;

    target.tv_feature_title = null;
    target.sombank_address_tv = null;
    target.sombank_whatspp_tv = null;
    target.sombank_email_tv = null;
    target.sombank_phone_tv = null;
    target.tv_skype = null;
    target.container_contact_sv = null;

    // The listeners capture the fragment, so they are removed from all nine rows before the row
    // references are dropped.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
    view2131298362.setOnClickListener(null);
    view2131298362 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131297872.setOnClickListener(null);
    view2131297872 = null;
    view2131297435.setOnClickListener(null);
    view2131297435 = null;
    view2131298319.setOnClickListener(null);
    view2131298319 = null;
    view2131297237.setOnClickListener(null);
    view2131297237 = null;
    view2131297241.setOnClickListener(null);
    view2131297241 = null;
  }
}
