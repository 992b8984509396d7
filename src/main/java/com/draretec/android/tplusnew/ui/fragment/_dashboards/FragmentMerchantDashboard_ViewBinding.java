/*
 * Wires ten tiles of the merchant dashboard layout to the target fragment's onCategoryAction. Each
 * tile gets a debounced click listener that passes the tapped view, cast to LinearLayout, so a
 * single handler can tell the tiles apart by id. The constructor keeps each tile in its own field,
 * and unbind later uses those fields to detach the listeners. A binding is meant to be unbound
 * once; a second unbind throws.
 */
package com.draretec.android.tplusnew.ui.fragment._dashboards;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentMerchantDashboard_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the clicks; it is non-null from construction until unbind, and unbind
   * treats null as the already-unbound marker.
   */
  private FragmentMerchantDashboard target;

  /**
   * Each of these view fields is assigned only in the constructor and exists so unbind can reach
   * the tile again to remove its listener.
   */
  private View view2131297303;

  private View view2131297327;

  private View view2131297317;

  private View view2131297301;

  private View view2131297261;

  private View view2131297306;

  private View view2131297290;

  private View view2131297298;

  private View view2131297315;

  private View view2131297320;

  /**
   * Every lookup is required, so source must already hold the inflated dashboard layout with all
   * ten ids, or construction fails at the first missing one.
   */
  public FragmentMerchantDashboard_ViewBinding(final FragmentMerchantDashboard target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the given description, if the id is
    // absent from source; the tile is not kept in any field of the fragment.
    view = Utils.findRequiredView(source, R.id.ll_mer_send_money, "method 'onCategoryAction'");
    view2131297303 = view;
    // The debouncing listener drops further clicks until the main thread has handled the pending
    // one, so a fast double tap reaches onCategoryAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam throws IllegalStateException if the tapped view is not a LinearLayout; the
        // handler receives the view itself and reads its id to choose the category.
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mer_top_up, "method 'onCategoryAction'");
    view2131297327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mer_pay_bill, "method 'onCategoryAction'");
    view2131297317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mer_banking, "method 'onCategoryAction'");
    view2131297301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mer_cashiers, "method 'onCategoryAction'");
    view2131297261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mer_report, "method 'onCategoryAction'");
    view2131297306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_friend, "method 'onCategoryAction'");
    view2131297290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mer_contacts, "method 'onCategoryAction'");
    view2131297298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mer_qrcode, "method 'onCategoryAction'");
    view2131297315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_merchant, "method 'onCategoryAction'");
    view2131297320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind, which would otherwise fail with a NullPointerException on
    // the already-cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call hits the guard above before touching any
    // view.
    target = null;

    // Removing the listener drops the anonymous listener, which captures target, so the tile no
    // longer keeps the fragment reachable.
    view2131297303.setOnClickListener(null);
    view2131297303 = null;
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
    view2131297306.setOnClickListener(null);
    view2131297306 = null;
    view2131297290.setOnClickListener(null);
    view2131297290 = null;
    view2131297298.setOnClickListener(null);
    view2131297298 = null;
    view2131297315.setOnClickListener(null);
    view2131297315 = null;
    view2131297320.setOnClickListener(null);
    view2131297320 = null;
  }
}
