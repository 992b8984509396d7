/*
 * Holds typed references to every view with an id in the fragment_report_detail layout, so callers
 * reach those views without repeated lookups. A caller either inflates the layout through one of
 * the inflate overloads, which both end in bind, or passes an already inflated tree straight to
 * bind. bind looks up each id in a fixed order, stops at the first one it cannot find and throws,
 * so an instance only exists with all twenty-one views present. The feature_parent view is wrapped
 * in its own FeatureHeaderContentBinding instead of being kept as a raw view. All fields are final
 * and are set once in the private constructor.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentReportDetailBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout; it is private, so callers go through getRoot, which
   * returns it with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btEndDate;

  @NonNull
  public final AppCompatButton btSendMail;

  @NonNull
  public final TextView btStartDate;

  @NonNull
  public final RadioButton button21;

  @NonNull
  public final RadioButton button22;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final LinearLayout dateFromLn;

  @NonNull
  public final LinearLayout dateToLn;

  /**
   * A nested binding for the included header rather than a plain view, so the header's own
   * children are reached as fields of featureParent.
   */
  @NonNull
  public final FeatureHeaderContentBinding featureParent;

  @NonNull
  public final LinearLayout llReportDate;

  @NonNull
  public final TextView msgInfoTv;

  @NonNull
  public final LinearLayout pressButtonLn;

  @NonNull
  public final SegmentedGroup rgReportCategory;

  @NonNull
  public final RecyclerView rvDetailRpt;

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

  @NonNull
  public final TextView tvEmptyView;

  private FragmentReportDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btEndDate, @NonNull AppCompatButton btSendMail,
      @NonNull TextView btStartDate, @NonNull RadioButton button21, @NonNull RadioButton button22,
      @NonNull LinearLayout buttonsContainer, @NonNull LinearLayout dateFromLn,
      @NonNull LinearLayout dateToLn, @NonNull FeatureHeaderContentBinding featureParent,
      @NonNull LinearLayout llReportDate, @NonNull TextView msgInfoTv,
      @NonNull LinearLayout pressButtonLn, @NonNull SegmentedGroup rgReportCategory,
      @NonNull RecyclerView rvDetailRpt, @NonNull AppCompatButton searchStBtn,
      @NonNull AppCompatButton shareStatmentBtn, @NonNull TextView stAccNameTv,
      @NonNull TextView stAccTv, @NonNull LinearLayout stHeader,
      @NonNull TableLayout tableContainer, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.btEndDate = btEndDate;
    this.btSendMail = btSendMail;
    this.btStartDate = btStartDate;
    this.button21 = button21;
    this.button22 = button22;
    this.buttonsContainer = buttonsContainer;
    this.dateFromLn = dateFromLn;
    this.dateToLn = dateToLn;
    this.featureParent = featureParent;
    this.llReportDate = llReportDate;
    this.msgInfoTv = msgInfoTv;
    this.pressButtonLn = pressButtonLn;
    this.rgReportCategory = rgReportCategory;
    this.rvDetailRpt = rvDetailRpt;
    this.searchStBtn = searchStBtn;
    this.shareStatmentBtn = shareStatmentBtn;
    this.stAccNameTv = stAccNameTv;
    this.stAccTv = stAccTv;
    this.stHeader = stHeader;
    this.tableContainer = tableContainer;
    this.tvEmptyView = tvEmptyView;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from the View type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attachToRoot false, so the root gets layout
   * params from parent while staying detached; only afterwards, and only if attachToParent is
   * true, is it added with addView. attachToParent true therefore needs a non-null parent, or
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates the lookups to bind, so inflating and binding an existing view fail the same way
    // on a missing id.
    return bind(root);
  }

  @NonNull
  public static FragmentReportDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, id still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id before its lookup and breaks out on null; a successful run returns from
    // inside the block, so the code after the block runs only on a failure.
    missingId: {
      id = R.id.bt_end_date;
      // findChildViewById searches the descendants of rootView, not rootView itself. If rootView
      // is not a ViewGroup, every lookup returns null, so bt_end_date is the id reported.
      TextView btEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btEndDate == null) {
        break missingId;
      }

      id = R.id.bt_send_mail;
      AppCompatButton btSendMail = ViewBindings.findChildViewById(rootView, id);
      if (btSendMail == null) {
        break missingId;
      }

      id = R.id.bt_start_date;
      TextView btStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btStartDate == null) {
        break missingId;
      }

      id = R.id.button21;
      RadioButton button21 = ViewBindings.findChildViewById(rootView, id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.button22;
      RadioButton button22 = ViewBindings.findChildViewById(rootView, id);
      if (button22 == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.date_from_ln;
      LinearLayout dateFromLn = ViewBindings.findChildViewById(rootView, id);
      if (dateFromLn == null) {
        break missingId;
      }

      id = R.id.date_to_ln;
      LinearLayout dateToLn = ViewBindings.findChildViewById(rootView, id);
      if (dateToLn == null) {
        break missingId;
      }

      id = R.id.feature_parent;
      // Looked up as a plain View because only the View is needed to pass to
      // FeatureHeaderContentBinding.bind below.
      View featureParent = ViewBindings.findChildViewById(rootView, id);
      if (featureParent == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind propagates out of
      // this method before the later ids are checked.
      FeatureHeaderContentBinding binding_featureParent = FeatureHeaderContentBinding.bind(featureParent);

      id = R.id.ll_report_date;
      LinearLayout llReportDate = ViewBindings.findChildViewById(rootView, id);
      if (llReportDate == null) {
        break missingId;
      }

      id = R.id.msg_info_tv;
      TextView msgInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (msgInfoTv == null) {
        break missingId;
      }

      id = R.id.press_button_ln;
      LinearLayout pressButtonLn = ViewBindings.findChildViewById(rootView, id);
      if (pressButtonLn == null) {
        break missingId;
      }

      id = R.id.rg_report_category;
      SegmentedGroup rgReportCategory = ViewBindings.findChildViewById(rootView, id);
      if (rgReportCategory == null) {
        break missingId;
      }

      id = R.id.rv_detail_rpt;
      RecyclerView rvDetailRpt = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailRpt == null) {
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

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; a root of another type throws
      // ClassCastException here, even after all lookups succeeded.
      return new FragmentReportDetailBinding((RelativeLayout) rootView, btEndDate, btSendMail,
          btStartDate, button21, button22, buttonsContainer, dateFromLn, dateToLn,
          binding_featureParent, llReportDate, msgInfoTv, pressButtonLn, rgReportCategory,
          rvDetailRpt, searchStBtn, shareStatmentBtn, stAccNameTv, stAccTv, stHeader,
          tableContainer, tvEmptyView);
    }
    // Turns the numeric id into its resource name. For example, if st_acc_tv were absent, id still
    // holds R.id.st_acc_tv from the last assignment, and the message ends with id/st_acc_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException; the message names only the first
    // missing id in lookup order, even when later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
