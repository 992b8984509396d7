/*
 * Connects a UserActivity to its layout: each view the activity needs is found by id, cast to its
 * expected type and written into an activity field, and clickable views get debounced listeners
 * that call the activity's handler methods. Views with listeners are also kept in this object's
 * own fields, including ones the activity never stores, so unbind can detach every listener.
 * Construction must follow the activity's setContentView, and unbind runs once, after which the
 * activity's view fields are null.
 */
package com.draretec.android.tplusnew.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

@SuppressWarnings("all")
public class UserActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity; nulled at the start of unbind, which makes it the already-unbound marker
     * too.
     */
    private UserActivity target;

    /**
     * Views holding a click listener, kept so unbind can remove each one; several, such as the
     * refresh and log-out buttons, are in no activity field, so these are the only references to
     * them.
     */
    private View cbUserImageView;
    private View ibViewBalanceView;
    private View ibViewBalance1View;
    private View rlNotificationView;
    private View bottomNavHomeView;
    private View ibRefreshBalanceView;
    private View ibRefreshBankBalanceView;
    private View ibRefreshBalance1View;
    private View viewBankAccBalanceView;
    private View ivLogOutView;
    private View ivBankLogOutView;
    private View ivFeesView;
    private View llUserProfileInfoView;
    private View bottomNavTransfersView;
    private View bottomNavPaymentsView;
    private View bottomNavMyaccountView;
    private View bottomNavMoreView;
    private View backToTplusView;

    /**
     * Uses the window's decor view as the search root, so ids are looked up in the whole activity
     * layout; calling it before setContentView makes the required lookups fail.
     */
    @UiThread
    public UserActivity_ViewBinding(UserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in a fixed order; the first missing id or wrong view type throws IllegalStateException
     * from Utils, leaving earlier fields set and later ones unset.
     */
    @UiThread
    public UserActivity_ViewBinding(final UserActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: fetched once, cast into the activity field where there
        // is one, kept in this object's field and given its listener.
        View view;
        target.tv_account_balance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tv_account_balance'", TextView.class);
        target.tv_account_balance1 = Utils.findRequiredViewAsType(source, R.id.tv_account_balance1, "field 'tv_account_balance1'", EditText.class);
        target.tv_profile_name = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'tv_profile_name'", TextView.class);
        // The field tv_user_mail is filled from the id tv_profile_email; the description string
        // names the field for error messages.
        target.tv_user_mail = Utils.findRequiredViewAsType(source, R.id.tv_profile_email, "field 'tv_user_mail'", TextView.class);
        // The description names both the field and the click method, so a missing iv_avatar
        // reports both uses.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'cb_user_image' and method 'changeProfilePic'");
        target.cb_user_image = Utils.castView(view, R.id.iv_avatar, "field 'cb_user_image'", CircleImageView.class);
        cbUserImageView = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until a runnable
        // posted on the first click has run, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeProfilePic();
            }

        });
        target.tv_account_number = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tv_account_number'", TextView.class);
        target.tv_account_number1 = Utils.findRequiredViewAsType(source, R.id.tv_account_number1, "field 'tv_account_number1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_view_balance, "field 'ib_view_balance' and method 'viewAccBalance'");
        target.ib_view_balance = Utils.castView(view, R.id.ib_view_balance, "field 'ib_view_balance'", ImageButton.class);
        ibViewBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam passes the tapped view as an ImageButton and throws
                // IllegalStateException if it is another type.
                target.viewAccBalance(Utils.castParam(p0, "doClick", 0, "viewAccBalance", 0, ImageButton.class));
            }

        });
        view = Utils.findRequiredView(source, R.id.ib_view_balance1, "field 'ib_view_balance1' and method 'viewAccBalance1'");
        target.ib_view_balance1 = Utils.castView(view, R.id.ib_view_balance1, "field 'ib_view_balance1'", ImageButton.class);
        ibViewBalance1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewAccBalance1(Utils.castParam(p0, "doClick", 0, "viewAccBalance1", 0, ImageButton.class));
            }

        });
        view = Utils.findRequiredView(source, R.id.bottom_nav_home, "field 'bottom_nav_home' and method 'goToHome'");
        target.bottom_nav_home = Utils.castView(view, R.id.bottom_nav_home, "field 'bottom_nav_home'", RelativeLayout.class);
        bottomNavHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToHome();
            }

        });
        target.tv_mcount = Utils.findRequiredViewAsType(source, R.id.tv_mcount, "field 'tv_mcount'", TextView.class);
        target.bottom_nav_home_1 = Utils.findRequiredViewAsType(source, R.id.bottom_nav_home_1, "field 'bottom_nav_home_1'", LinearLayout.class);
        // No activity field here; only the listener is bound.
        view = Utils.findRequiredView(source, R.id.ib_refresh_balance, "method 'refreshBalance'");
        ibRefreshBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshBalance(Utils.castParam(p0, "doClick", 0, "refreshBalance", 0, ImageButton.class));
            }

        });
        // Shares refreshBalance with ib_refresh_balance; the tapped button, passed as the
        // argument, is the only sign of which one fired.
        view = Utils.findRequiredView(source, R.id.ib_refresh_bank_balance, "method 'refreshBalance'");
        ibRefreshBankBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshBalance(Utils.castParam(p0, "doClick", 0, "refreshBalance", 0, ImageButton.class));
            }

        });
        view = Utils.findRequiredView(source, R.id.ib_refresh_balance1, "method 'refreshBalance1'");
        ibRefreshBalance1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshBalance1();
            }

        });
        view = Utils.findRequiredView(source, R.id.view_bank_acc_balance, "method 'viewBankAccBalance'");
        viewBankAccBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is also cast to ImageButton here, so a view_bank_acc_balance of
                // another type throws on click.
                target.viewBankAccBalance(Utils.castParam(p0, "doClick", 0, "viewBankAccBalance", 0, ImageButton.class));
            }

        });
        view = Utils.findRequiredView(source, R.id.iv_log_out, "method 'logOut'");
        ivLogOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logOut();
            }

        });
        // Both log-out icons call the same logOut method.
        view = Utils.findRequiredView(source, R.id.iv_bank_log_out, "method 'logOut'");
        ivBankLogOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logOut();
            }

        });
        view = Utils.findRequiredView(source, R.id.iv_fees, "method 'showFees'");
        ivFeesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showFees();
            }

        });
        // Transfers, payments, my account and more are bound only as click targets, with no
        // activity fields.
        view = Utils.findRequiredView(source, R.id.bottom_nav_transfers, "method 'goToTransfer'");
        bottomNavTransfersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToTransfer();
            }

        });
        view = Utils.findRequiredView(source, R.id.bottom_nav_payments, "method 'goToPayments'");
        bottomNavPaymentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToPayments();
            }

        });
        view = Utils.findRequiredView(source, R.id.bottom_nav_myaccount, "method 'goToMyAccount'");
        bottomNavMyaccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToMyAccount();
            }

        });
        view = Utils.findRequiredView(source, R.id.bottom_nav_more, "method 'goToMoreSettings'");
        bottomNavMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToMoreSettings();
            }

        });
        // gotoMyAccount is a different method from goToMyAccount bound above; the names differ
        // only in letter case.
        view = Utils.findRequiredView(source, R.id.ll_user_profile_info, "method 'gotoMyAccount'");
        llUserProfileInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoMyAccount();
            }

        });
        view = Utils.findRequiredView(source, R.id.rl_notification, "method 'notificationList'");
        rlNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.notificationList();
            }

        });
        view = Utils.findRequiredView(source, R.id.back_to_tplus, "method 'backToTplus'");
        backToTplusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backToTplus();
            }

        });
    }

    /**
     * CallSuper makes a subclass that overrides unbind call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        UserActivity target = this.target;
        // A second call fails here, because the next line nulls the target on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resetting the activity's view fields lets the view tree be collected even while the
        // activity stays reachable.
        target.tv_account_balance = null;
        target.tv_account_balance1 = null;
        target.tv_profile_name = null;
        target.tv_user_mail = null;
        target.cb_user_image = null;
        target.tv_account_number = null;
        target.tv_account_number1 = null;
        target.ib_view_balance = null;
        target.ib_view_balance1 = null;
        target.bottom_nav_home = null;
        target.tv_mcount = null;
        target.bottom_nav_home_1 = null;

        // Each listener captured the activity as its final target; removing them stops the views
        // from holding the activity and makes later taps do nothing.
        cbUserImageView.setOnClickListener(null);
        cbUserImageView = null;
        ibViewBalanceView.setOnClickListener(null);
        ibViewBalanceView = null;
        ibViewBalance1View.setOnClickListener(null);
        ibViewBalance1View = null;
        bottomNavHomeView.setOnClickListener(null);
        bottomNavHomeView = null;
        ibRefreshBalanceView.setOnClickListener(null);
        ibRefreshBalanceView = null;
        ibRefreshBankBalanceView.setOnClickListener(null);
        ibRefreshBankBalanceView = null;
        ibRefreshBalance1View.setOnClickListener(null);
        ibRefreshBalance1View = null;
        viewBankAccBalanceView.setOnClickListener(null);
        viewBankAccBalanceView = null;
        ivLogOutView.setOnClickListener(null);
        ivLogOutView = null;
        ivBankLogOutView.setOnClickListener(null);
        ivBankLogOutView = null;
        ivFeesView.setOnClickListener(null);
        ivFeesView = null;
        bottomNavTransfersView.setOnClickListener(null);
        bottomNavTransfersView = null;
        bottomNavPaymentsView.setOnClickListener(null);
        bottomNavPaymentsView = null;
        bottomNavMyaccountView.setOnClickListener(null);
        bottomNavMyaccountView = null;
        bottomNavMoreView.setOnClickListener(null);
        bottomNavMoreView = null;
        llUserProfileInfoView.setOnClickListener(null);
        llUserProfileInfoView = null;
        rlNotificationView.setOnClickListener(null);
        rlNotificationView = null;
        backToTplusView.setOnClickListener(null);
        backToTplusView = null;
    }
}
