/*
 * Inflates the fragment_contacts layout and keeps direct references to eight of its views, so
 * callers read fields instead of repeating view lookups. Both inflate overloads end in bind. bind
 * looks up each required id under the root in a fixed order and builds the object only when every
 * view is found. Otherwise it throws, naming the first id that was not found. The layout root must
 * be a RelativeLayout, because bind casts it to that type.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentContactsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btContactSync;

  @NonNull
  public final CardView cvSearchView;

  @NonNull
  public final EditTextHack etSearchContacts;

  @NonNull
  public final LinearLayout llEmptyBlock;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RecyclerView rvContactsList;

  @NonNull
  public final TextView tvCancel;

  private FragmentContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btContactSync, @NonNull CardView cvSearchView,
      @NonNull EditTextHack etSearchContacts, @NonNull LinearLayout llEmptyBlock,
      @NonNull LinearLayout mainContainer, @NonNull RelativeLayout rlBar,
      @NonNull RecyclerView rvContactsList, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btContactSync = btContactSync;
    this.cvSearchView = cvSearchView;
    this.etSearchContacts = etSearchContacts;
    this.llEmptyBlock = llEmptyBlock;
    this.mainContainer = mainContainer;
    this.rlBar = rlBar;
    this.rvContactsList = rvContactsList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root gets no layout params from a parent, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent's type.
    // Attaching is left to the explicit addView below, so bind always receives the layout's own
    // root and never the parent.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was missing, and later lookups are skipped. For example, if bt_contact_sync is found but
    // cv_search_view is not, control leaves the block with id equal to R.id.cv_search_view.
    missingId: {
      id = R.id.bt_contact_sync;
      AppCompatButton btContactSync = ViewBindings.findChildViewById(rootView, id);
      if (btContactSync == null) {
        break missingId;
      }

      id = R.id.cv_search_view;
      CardView cvSearchView = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchView == null) {
        break missingId;
      }

      id = R.id.et_search_contacts;
      EditTextHack etSearchContacts = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContacts == null) {
        break missingId;
      }

      id = R.id.ll_empty_block;
      LinearLayout llEmptyBlock = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyBlock == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rv_contacts_list;
      RecyclerView rvContactsList = ViewBindings.findChildViewById(rootView, id);
      if (rvContactsList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new FragmentContactsBinding((RelativeLayout) rootView, btContactSync, cvSearchView,
          etSearchContacts, llEmptyBlock, mainContainer, rlBar, rvContactsList, tvCancel);
    }
    // getResourceName turns the numeric id into a full "package:id/entry" name, such as one ending
    // in "id/cv_search_view", so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
