/*
 * Binds the fragment_sombank_statement layout to nineteen typed fields. Eighteen are found by id
 * below the RelativeLayout root, and preParentView is the root itself. Each inflate overload
 * creates the tree unattached, adds it to the parent when asked, and passes it to bind. bind
 * checks the ids in turn and throws a NullPointerException naming the first one missing. Only a
 * fully resolved set of views reaches the private constructor, so rootView and preParentView
 * always refer to the same object.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

/**
 * ViewBinding binding class for layout fragment_sombank_statement.xml.
 *
 * This class binds the views defined in the XML layout file:
 *  - res/layout/fragment_sombank_statement.xml
 *
 * It holds references to all views with IDs in the XML layout,
 * providing a convenient way to access views programmatically without using findViewById().
 *
 * Usage:
 *
 *     // Inflating the layout
 *     FragmentSombankStatementBinding binding = FragmentSombankStatementBinding.inflate(inflater, container, false);
 *
 *     // Accessing views
 *     binding.buttonsContainer.setVisibility(View.GONE);
 *
 *     // Accessing root view
 *     View root = binding.getRoot();
 *
 * This class includes the following views as fields:
 *  - buttons_container -> R.id.buttons_container
 *  - date_from_ln -> R.id.date_from_ln
 *  - date_from_tv -> R.id.date_from_tv
 *  - date_to_ln -> R.id.date_to_ln
 *  - date_to_tv -> R.id.date_to_tv
 *  - dates_ln -> R.id.dates_ln
 *  - ic_1 -> R.id.ic_1
 *  - ic_2 -> R.id.ic_2
 *  - msg_info_tv -> R.id.msg_info_tv
 *  - no_data_found -> R.id.no_data_found
 *  - printed_container -> R.id.printed_container
 *  - recycler_view -> R.id.recycler_view
 *  - search_st_btn -> R.id.search_st_btn
 *  - share_statment_btn -> R.id.share_statment_btn
 *  - st_acc_name_tv -> R.id.st_acc_name_tv
 *  - st_acc_tv -> R.id.st_acc_tv
 *  - st_header -> R.id.st_header
 *  - table_container -> R.id.table_container
 *
 */
public final class FragmentSombankStatementBinding implements ViewBinding {
  /**
   * Same object as preParentView. getRoot exposes it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is set once by the constructor. Each is non-null on any instance, since
   * bind returns only after every lookup has succeeded.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final RelativeLayout dateFromLn;

  @NonNull
  public final TextView dateFromTv;

  @NonNull
  public final RelativeLayout dateToLn;

  @NonNull
  public final TextView dateToTv;

  @NonNull
  public final LinearLayout datesLn;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final TextView msgInfoTv;

  @NonNull
  public final RelativeLayout noDataFound;

  /**
   * bind does not look this up by id; it assigns the root view itself. findChildViewById only
   * searches descendants, so it could never return the root.
   */
  @NonNull
  public final RelativeLayout preParentView;

  @NonNull
  public final LinearLayout printedContainer;

  /**
   * bind sets no adapter or layout manager on this RecyclerView. The caller has to attach both
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton searchStBtn;

  @NonNull
  public final AppCompatButton shareStatmentBtn;

  @NonNull
  public final TextView stAccNameTv;

  @NonNull
  public final TextView stAccTv;

  @NonNull
  public final LinearLayout stHeader;

  @NonNull
  public final TableLayout tableContainer;

  /**
   * Many parameters share the TextView, RelativeLayout or LinearLayout types. The argument order
   * in bind must match this order exactly, since a swap would still compile and bind the wrong
   * view.
   */
  private FragmentSombankStatementBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull RelativeLayout dateFromLn,
      @NonNull TextView dateFromTv, @NonNull RelativeLayout dateToLn, @NonNull TextView dateToTv,
      @NonNull LinearLayout datesLn, @NonNull ImageView ic1, @NonNull ImageView ic2,
      @NonNull TextView msgInfoTv, @NonNull RelativeLayout noDataFound,
      @NonNull RelativeLayout preParentView, @NonNull LinearLayout printedContainer,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatButton searchStBtn,
      @NonNull AppCompatButton shareStatmentBtn, @NonNull TextView stAccNameTv,
      @NonNull TextView stAccTv, @NonNull LinearLayout stHeader,
      @NonNull TableLayout tableContainer) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.dateFromLn = dateFromLn;
    this.dateFromTv = dateFromTv;
    this.dateToLn = dateToLn;
    this.dateToTv = dateToTv;
    this.datesLn = datesLn;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.msgInfoTv = msgInfoTv;
    this.noDataFound = noDataFound;
    this.preParentView = preParentView;
    this.printedContainer = printedContainer;
    this.recyclerView = recyclerView;
    this.searchStBtn = searchStBtn;
    this.shareStatmentBtn = shareStatmentBtn;
    this.stAccNameTv = stAccNameTv;
    this.stAccTv = stAccTv;
    this.stHeader = stHeader;
    this.tableContainer = tableContainer;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no layout params are generated from a container for the root view.
   */
  @NonNull
  public static FragmentSombankStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because attaching is done with
   * parent.addView.
   */
  @NonNull
  public static FragmentSombankStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root, not the parent.
    // Attaching then happens by hand after inflation.
    View root = inflater.inflate(R.layout.fragment_sombank_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants carry all eighteen ids. The same object
   * also becomes preParentView.
   */
  @NonNull
  public static FragmentSombankStatementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Any break exits with id holding the id of the lookup that failed. The return at the end is
    // the only normal exit.
    missingId: {
      id = R.id.buttons_container;
      // findChildViewById returns null when no descendant of rootView has the id. Its result is
      // assigned without a check, so a view of another class throws ClassCastException.
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.date_from_ln;
      RelativeLayout dateFromLn = ViewBindings.findChildViewById(rootView, id);
      if (dateFromLn == null) {
        break missingId;
      }

      id = R.id.date_from_tv;
      TextView dateFromTv = ViewBindings.findChildViewById(rootView, id);
      if (dateFromTv == null) {
        break missingId;
      }

      id = R.id.date_to_ln;
      RelativeLayout dateToLn = ViewBindings.findChildViewById(rootView, id);
      if (dateToLn == null) {
        break missingId;
      }

      id = R.id.date_to_tv;
      TextView dateToTv = ViewBindings.findChildViewById(rootView, id);
      if (dateToTv == null) {
        break missingId;
      }

      id = R.id.dates_ln;
      LinearLayout datesLn = ViewBindings.findChildViewById(rootView, id);
      if (datesLn == null) {
        break missingId;
      }

      id = R.id.ic_1;
      ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic_2;
      ImageView ic2 = ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.msg_info_tv;
      TextView msgInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (msgInfoTv == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      RelativeLayout noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      // Nothing is looked up in this step, so id is not updated. A root that is not a
      // RelativeLayout throws ClassCastException here, after the first ten lookups and before
      // printed_container is checked.
      RelativeLayout preParentView = (RelativeLayout) rootView;

      id = R.id.printed_container;
      LinearLayout printedContainer = ViewBindings.findChildViewById(rootView, id);
      if (printedContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_st_btn;
      AppCompatButton searchStBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchStBtn == null) {
        break missingId;
      }

      id = R.id.share_statment_btn;
      AppCompatButton shareStatmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareStatmentBtn == null) {
        break missingId;
      }

      id = R.id.st_acc_name_tv;
      TextView stAccNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stAccNameTv == null) {
        break missingId;
      }

      id = R.id.st_acc_tv;
      TextView stAccTv = ViewBindings.findChildViewById(rootView, id);
      if (stAccTv == null) {
        break missingId;
      }

      id = R.id.st_header;
      LinearLayout stHeader = ViewBindings.findChildViewById(rootView, id);
      if (stHeader == null) {
        break missingId;
      }

      id = R.id.table_container;
      TableLayout tableContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableContainer == null) {
        break missingId;
      }

      // The root is cast again and passed twice, as rootView and as preParentView, so both fields
      // hold one object.
      return new FragmentSombankStatementBinding((RelativeLayout) rootView, buttonsContainer,
          dateFromLn, dateFromTv, dateToLn, dateToTv, datesLn, ic1, ic2, msgInfoTv, noDataFound,
          preParentView, printedContainer, recyclerView, searchStBtn, shareStatmentBtn, stAccNameTv,
          stAccTv, stHeader, tableContainer);
    }
    // Example: if every id is present except share_statment_btn, the thirteen lookups before it
    // pass and the preParentView cast succeeds. id then holds R.id.share_statment_btn, and
    // getResourceName gives its package:id/share_statment_btn name for the message. Only the first
    // missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
