/*
 * Binds the SomBank dashboard's views into its fragment and connects nine clickable views to six
 * handler methods. The constructor assigns 26 fields by id, each cast to its declared widget type.
 * Nine views also get debounced click listeners, and some of those are stored as fields too. The
 * today, week, month and all tabs share selectItem and pass the tapped TextView. unbind nulls all
 * 26 fields, then removes the nine listeners, and throws if called again.
 */
package com.draretec.android.tplusnew.ui.fragment._dashboards;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentSomBankDashboard_ViewBinding implements Unbinder {
    /**
     * Target fragment; non-null from construction until unbind, which uses null to detect a
     * repeated call.
     */
    private FragmentSomBankDashboard target;

    /**
     * Each view field keeps a clickable view so unbind can remove its listener; five of the nine
     * clickable views are also stored in fragment fields, and four are not.
     */
    private View view2131297315;

    private View view2131297186;

    private View view2131298013;

    private View view2131298028;

    private View view2131298026;

    private View view2131298006;

    private View view2131297279;

    private View view2131297822;

    private View view2131297274;

    /**
     * Lookups run in order and the first missing or mistyped id throws, leaving the fields
     * assigned before it set on the fragment.
     */
    public FragmentSomBankDashboard_ViewBinding(final FragmentSomBankDashboard target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType combines the lookup and the cast; it throws
        // IllegalStateException, quoting the field description, if the id is missing or the view
        // is not a RecyclerView.
        target.rv_last_four_trans = Utils.findRequiredViewAsType(source, R.id.rv_last_four_trans, "field 'rv_last_four_trans'", RecyclerView.class);
        target.progressbarid = Utils.findRequiredViewAsType(source, R.id.progressbarid, "field 'progressbarid'", ProgressBar.class);
        target.withdraw_ln = Utils.findRequiredViewAsType(source, R.id.withdraw_ln, "field 'withdraw_ln'", LinearLayout.class);
        target.transfer_ln = Utils.findRequiredViewAsType(source, R.id.transfer_ln, "field 'transfer_ln'", LinearLayout.class);
        target.report_sombank = Utils.findRequiredViewAsType(source, R.id.report_sombank, "field 'report_sombank'", LinearLayout.class);
        target.local_banks_ln = Utils.findRequiredViewAsType(source, R.id.local_banks_ln, "field 'local_banks_ln'", LinearLayout.class);
        target.cheque_ln = Utils.findRequiredViewAsType(source, R.id.cheque_ln, "field 'cheque_ln'", LinearLayout.class);
        target.account_summary_ln = Utils.findRequiredViewAsType(source, R.id.account_summary_ln, "field 'account_summary_ln'", LinearLayout.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        target.balance_rate_tv = Utils.findRequiredViewAsType(source, R.id.balance_rate_tv, "field 'balance_rate_tv'", TextView.class);
        // The fragment gets this view as a FrameLayout, and the lookup fails if the layout
        // declares it as anything else.
        target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", FrameLayout.class);
        // This view is both a field and a click target, so one lookup serves both and the
        // description names both uses.
        view = Utils.findRequiredView(source, R.id.show_recent_trans, "field 'show_recent_trans' and method 'showHideRecentTrans'");
        target.show_recent_trans = Utils.castView(view, R.id.show_recent_trans, "field 'show_recent_trans'", LinearLayout.class);
        view2131297315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // showHideRecentTrans receives the tapped view cast to LinearLayout; castParam
                // throws IllegalStateException if the cast fails.
                target.showHideRecentTrans(Utils.castParam(p0, "doClick", 0, "showHideRecentTrans", 0, LinearLayout.class));
            }
        });
        // hide_recent_trans and the button below are bound as fields only; no listener is attached
        // to them here.
        target.hide_recent_trans = Utils.findRequiredViewAsType(source, R.id.hide_recent_trans, "field 'hide_recent_trans'", LinearLayout.class);
        target.button_my_qr_code = Utils.findRequiredViewAsType(source, R.id.button_my_qr_code, "field 'button_my_qr_code'", AppCompatButton.class);
        view = Utils.findRequiredView(source, R.id.request_withdrawal_ln, "field 'request_withdrawal_ln' and method 'requestWithdrawal'");
        target.request_withdrawal_ln = Utils.castView(view, R.id.request_withdrawal_ln, "field 'request_withdrawal_ln'", LinearLayout.class);
        view2131297186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // requestWithdrawal takes no parameter, so the tapped view is not passed on.
                target.requestWithdrawal();
            }
        });
        target.report_request = Utils.findRequiredViewAsType(source, R.id.report_request, "field 'report_request'", LinearLayout.class);
        target.my_qr_code_container = Utils.findRequiredViewAsType(source, R.id.my_qr_code_container, "field 'my_qr_code_container'", ConstraintLayout.class);
        target.tv_restricted_account_title = Utils.findRequiredViewAsType(source, R.id.tv_restricted_account_title, "field 'tv_restricted_account_title'", TextView.class);
        target.restricted_account = Utils.findRequiredViewAsType(source, R.id.restricted_account, "field 'restricted_account'", GridLayout.class);
        target.regular_account = Utils.findRequiredViewAsType(source, R.id.regular_account, "field 'regular_account'", GridLayout.class);
        // today_item, week_item, month_item and all_item all route to selectItem, each passing
        // itself as a TextView; for example, a tap on week_item calls selectItem with the
        // week_item view.
        view = Utils.findRequiredView(source, R.id.today_item, "field 'today_item' and method 'selectItem'");
        target.today_item = Utils.castView(view, R.id.today_item, "field 'today_item'", TextView.class);
        view2131298013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam throws IllegalStateException if the tapped view is not a TextView,
                // which matches the TextView type the field lookup already enforced.
                target.selectItem(Utils.castParam(p0, "doClick", 0, "selectItem", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.week_item, "field 'week_item' and method 'selectItem'");
        target.week_item = Utils.castView(view, R.id.week_item, "field 'week_item'", TextView.class);
        view2131298028 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectItem(Utils.castParam(p0, "doClick", 0, "selectItem", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.month_item, "field 'month_item' and method 'selectItem'");
        target.month_item = Utils.castView(view, R.id.month_item, "field 'month_item'", TextView.class);
        view2131298026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectItem(Utils.castParam(p0, "doClick", 0, "selectItem", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.all_item, "field 'all_item' and method 'selectItem'");
        target.all_item = Utils.castView(view, R.id.all_item, "field 'all_item'", TextView.class);
        view2131298006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectItem(Utils.castParam(p0, "doClick", 0, "selectItem", 0, TextView.class));
            }
        });
        // income_tv and expense_tv are plain fields with no listener.
        target.income_tv = Utils.findRequiredViewAsType(source, R.id.income_tv, "field 'income_tv'", TextView.class);
        target.expense_tv = Utils.findRequiredViewAsType(source, R.id.expense_tv, "field 'expense_tv'", TextView.class);
        // recent_trans, see_more_tv and cards_ln are bound only for clicks; the fragment has no
        // field for them, and their handlers take no arguments.
        view = Utils.findRequiredView(source, R.id.recent_trans, "method 'recentTrans'");
        view2131297279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recentTrans();
            }
        });
        view = Utils.findRequiredView(source, R.id.see_more_tv, "method 'seeMore'");
        view2131297822 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seeMore();
            }
        });
        // A missing cards_ln id fails here, after all 26 fields have already been assigned on the
        // fragment.
        view = Utils.findRequiredView(source, R.id.cards_ln, "method 'cardsScreen'");
        view2131297274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cardsScreen();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy keeps the fragment reachable so its fields can be cleared after this.target
        // is nulled.
        FragmentSomBankDashboard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 26 fields bound in the constructor are nulled here, so the fragment must not touch
        // them after unbind.
        target.rv_last_four_trans = null;
        target.progressbarid = null;
        target.withdraw_ln = null;
        target.transfer_ln = null;
        target.report_sombank = null;
        target.local_banks_ln = null;
        target.cheque_ln = null;
        target.account_summary_ln = null;
        target.tv_feature_title = null;
        target.balance_rate_tv = null;
        target.bottom_sheet = null;
        target.show_recent_trans = null;
        target.hide_recent_trans = null;
        target.button_my_qr_code = null;
        target.request_withdrawal_ln = null;
        target.report_request = null;
        target.my_qr_code_container = null;
        target.tv_restricted_account_title = null;
        target.restricted_account = null;
        target.regular_account = null;
        target.today_item = null;
        target.week_item = null;
        target.month_item = null;
        target.all_item = null;
        target.income_tv = null;
        target.expense_tv = null;

        // Listeners are removed after the fields are cleared; this works because these view fields
        // belong to the binding, not to the fragment.
        view2131297315.setOnClickListener(null);
        view2131297315 = null;
        view2131297186.setOnClickListener(null);
        view2131297186 = null;
        view2131298013.setOnClickListener(null);
        view2131298013 = null;
        view2131298028.setOnClickListener(null);
        view2131298028 = null;
        view2131298026.setOnClickListener(null);
        view2131298026 = null;
        view2131298006.setOnClickListener(null);
        view2131298006 = null;
        view2131297279.setOnClickListener(null);
        view2131297279 = null;
        view2131297822.setOnClickListener(null);
        view2131297822 = null;
        view2131297274.setOnClickListener(null);
        view2131297274 = null;
    }
}
