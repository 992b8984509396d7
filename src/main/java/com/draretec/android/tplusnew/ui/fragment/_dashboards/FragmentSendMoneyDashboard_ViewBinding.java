/*
 * Binds the send-money dashboard's views to its fragment. Seven tiles get debounced listeners that
 * call onCategoryAction with the tapped tile as a LinearLayout. Three of those tiles, plus the
 * title TextView, are also stored in the fragment's fields. unbind clears those four fields and
 * then detaches the seven listeners; it may run only once.
 */
package com.draretec.android.tplusnew.ui.fragment._dashboards;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentSendMoneyDashboard_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind, which the guard in unbind uses to reject a second
   * call.
   */
  private FragmentSendMoneyDashboard target;

  /**
   * These seven fields keep each clickable tile so unbind can remove its listener, whether or not
   * the fragment also holds it.
   */
  private View view2131297308;

  private View view2131297326;

  private View view2131297325;

  private View view2131297320;

  private View view2131297323;

  private View view2131297329;

  private View view2131297260;

  public FragmentSendMoneyDashboard_ViewBinding(final FragmentSendMoneyDashboard target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.ll_cash_out, "field 'll_cash_out' and method 'onCategoryAction'");
    // castView throws IllegalStateException if the view is not a LinearLayout, so the fragment
    // field never holds a view of the wrong type.
    target.ll_cash_out = Utils.castView(view, R.id.ll_cash_out, "field 'll_cash_out'", LinearLayout.class);
    view2131297308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transfer, "field 'll_transfer' and method 'onCategoryAction'");
    target.ll_transfer = Utils.castView(view, R.id.ll_transfer, "field 'll_transfer'", LinearLayout.class);
    view2131297326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_agent, "field 'll_to_agent' and method 'onCategoryAction'");
    target.ll_to_agent = Utils.castView(view, R.id.ll_to_agent, "field 'll_to_agent'", LinearLayout.class);
    view2131297325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    // The title gets no listener; it is bound so the fragment can set its text once the view is
    // created.
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    // This tile and the three after it are bound only for clicks; the fragment has no field for
    // them and reaches them only through the id passed to onCategoryAction.
    view = Utils.findRequiredView(source, R.id.ll_send_fund, "method 'onCategoryAction'");
    view2131297320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mobile_money, "method 'onCategoryAction'");
    view2131297323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    // A tap here reaches onCategoryAction like the others; in the fragment this id is the one that
    // sets fromSendMoneyDash.
    view = Utils.findRequiredView(source, R.id.ll_sombank, "method 'onCategoryAction'");
    view2131297329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_kenya_bank, "method 'onCategoryAction'");
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is needed because this.target is cleared next, while the fragment's fields
    // still have to be nulled through it.
    FragmentSendMoneyDashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's bound fields are null, so they are valid only between binding and
    // unbind.
    target.ll_cash_out = null;
    target.ll_transfer = null;
    target.ll_to_agent = null;
    target.tv_feature_title = null;

    // Detaching each listener drops its captured reference to the fragment from the tile.
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
    view2131297326.setOnClickListener(null);
    view2131297326 = null;
    view2131297325.setOnClickListener(null);
    view2131297325 = null;
    view2131297320.setOnClickListener(null);
    view2131297320 = null;
    view2131297323.setOnClickListener(null);
    view2131297323 = null;
    view2131297329.setOnClickListener(null);
    view2131297329 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
  }
}
