/*
 * Looks up the fragment's search field, list, empty block and container by id, stores them in its
 * fields, and wires the sync icon to syncContacts. unbind nulls those fields and detaches the
 * click listener, and it may run only once.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.zalnodor.tplusnew.R;

/**
 * Binds the contact list's views and its sync button, and clears them again in unbind.
 */
public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  /**
   * Kept so that unbind can remove the click listener, which holds the fragment.
   */
  private View viewSync;

  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.et_search_contacts = Utils.findRequiredViewAsType(source, R.id.et_search_contacts, "field 'et_search_contacts'", EditTextHack.class);
    target.rv_contacts_list = Utils.findRequiredViewAsType(source, R.id.rv_contacts_list, "field 'rv_contacts_list'", RecyclerView.class);
    target.ll_empty_block = Utils.findRequiredViewAsType(source, R.id.ll_empty_block, "field 'll_empty_block'", LinearLayout.class);
    target.main_container = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'main_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sync, "method 'syncContacts'");
    viewSync = view;
    // The debouncing listener drops further taps until the main thread has run after the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.syncContacts();
      }
    });
  }

  @Override
  public void unbind() {
    ContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search_contacts = null;
    target.rv_contacts_list = null;
    target.ll_empty_block = null;
    target.main_container = null;

    viewSync.setOnClickListener(null);
    viewSync = null;
  }
}
