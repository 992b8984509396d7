/*
 * Connects MerchantActivity's header and bottom-bar views to its fields and click handlers, and
 * later undoes that. The two-argument constructor looks up each id under source and, where the
 * target has a field for it, stores the view cast to its type. It then sets a
 * DebouncingOnClickListener that calls the matching target method. The one-argument constructor
 * uses the window's decor view as source. unbind() may run once: afterwards every target field it
 * set and every listener is null, and a second call throws.
 */
package com.draretec.android.tplusnew.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

/**
 * Binds MerchantActivity's header views and click handlers (its @BindView and @OnClick members).
 * Every View that gets a listener is also kept here so unbind() can detach it.
 */
@SuppressWarnings("all")
public class MerchantActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind; unbind uses this to detect a second call.
     */
    private MerchantActivity target;

    /**
     * Kept because some of these views have no target field (the bottom bar, cv_progress,
     * rl_logout), yet unbind must still reach them to remove their listeners.
     */
    private View ivAvatarView;
    private View ibViewBalanceView;
    private View ibViewBalance1View;
    private View viewBankAccBalanceView;
    private View cvProgressView;
    private View bottomNavHomeView;
    private View bottomNavMyaccountView;
    private View bottomNavSettingsView;
    private View bottomNavMoreView;
    private View ivUserImageView;
    private View rlLogoutView;
    private View tvSignoutTxtView;
    private View llCountryFeeView;
    private View llNotificationView;
    private View ibBackToTplusView;

    @UiThread
    public MerchantActivity_ViewBinding(MerchantActivity target) {
        // The decor view lets lookups search the whole window, so this constructor must run after
        // setContentView; otherwise findRequiredView throws IllegalStateException for the first
        // missing id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantActivity_ViewBinding(final MerchantActivity target, View source) {
        this.target = target;

        View view;
        // The description string only goes into the error message when the id is missing.
        // iv_avatar fills cb_user_image and also calls changeProfilePic.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'cb_user_image' and method 'changeProfilePic'");
        target.cb_user_image = Utils.castView(view, R.id.iv_avatar, "field 'cb_user_image'", CircleImageView.class);
        ivAvatarView = view;
        // Debouncing blocks further debounced clicks until the main thread runs the posted
        // re-enable, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeProfilePic();
            }
        });
        target.tv_account_balance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tv_account_balance'", TextView.class);
        target.tv_account_balance1 = Utils.findRequiredViewAsType(source, R.id.tv_account_balance1, "field 'tv_account_balance1'", TextView.class);
        target.tv_account_number = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tv_account_number'", TextView.class);
        target.tv_account_number1 = Utils.findRequiredViewAsType(source, R.id.tv_account_number1, "field 'tv_account_number1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_view_balance, "field 'ib_view_balance' and method 'viewAccBalance'");
        target.ib_view_balance = Utils.castView(view, R.id.ib_view_balance, "field 'ib_view_balance'", ImageButton.class);
        ibViewBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to ImageButton for viewAccBalance's parameter
                // and throws if the view has another type.
                target.viewAccBalance(Utils.castParam(p0, "doClick", 0, "viewAccBalance", 0, ImageButton.class));
            }
        });
        // A second balance button with its own field and handler, viewAccBalance1, set up the same
        // way as the first.
        view = Utils.findRequiredView(source, R.id.ib_view_balance1, "field 'ib_view_balance1' and method 'viewAccBalance1'");
        target.ib_view_balance1 = Utils.castView(view, R.id.ib_view_balance1, "field 'ib_view_balance1'", ImageButton.class);
        ibViewBalance1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewAccBalance1(Utils.castParam(p0, "doClick", 0, "viewAccBalance1", 0, ImageButton.class));
            }
        });
        // Bound as an ImageButton field, with viewBankAccBalance receiving the clicked view.
        view = Utils.findRequiredView(source, R.id.view_bank_acc_balance, "field 'view_bank_acc_balance' and method 'viewBankAccBalance'");
        target.view_bank_acc_balance = Utils.castView(view, R.id.view_bank_acc_balance, "field 'view_bank_acc_balance'", ImageButton.class);
        viewBankAccBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewBankAccBalance(Utils.castParam(p0, "doClick", 0, "viewBankAccBalance", 0, ImageButton.class));
            }
        });
        target.tv_mcount = Utils.findRequiredViewAsType(source, R.id.tv_mcount, "field 'tv_mcount'", TextView.class);
        target.tv_profile_name = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'tv_profile_name'", TextView.class);
        target.tv_user_mail = Utils.findRequiredViewAsType(source, R.id.tv_profile_email, "field 'tv_user_mail'", TextView.class);
        // No field here: only the refreshBalance call is wired, and cvProgressView is kept so
        // unbind can clear the listener.
        view = Utils.findRequiredView(source, R.id.cv_progress, "method 'refreshBalance'");
        cvProgressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshBalance();
            }
        });
        // All four bottom-bar views call myAccountDetail with the clicked view as a
        // RelativeLayout. The view passed in is the only thing telling the handler which button
        // was pressed, so each layout item must really be a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.bottom_nav_home, "method 'myAccountDetail'");
        bottomNavHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myAccountDetail(Utils.castParam(p0, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_nav_myaccount, "method 'myAccountDetail'");
        bottomNavMyaccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myAccountDetail(Utils.castParam(p0, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_nav_settings, "method 'myAccountDetail'");
        bottomNavSettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myAccountDetail(Utils.castParam(p0, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_nav_more, "method 'myAccountDetail'");
        bottomNavMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myAccountDetail(Utils.castParam(p0, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
            }
        });
        // A second view that calls changeProfilePic, besides iv_avatar.
        view = Utils.findRequiredView(source, R.id.iv_user_image, "method 'changeProfilePic'");
        ivUserImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeProfilePic();
            }
        });
        // rl_logout and tv_signout_txt both call logOut.
        view = Utils.findRequiredView(source, R.id.rl_logout, "method 'logOut'");
        rlLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logOut();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_signout_txt, "method 'logOut'");
        tvSignoutTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logOut();
            }
        });
        // Method-only bindings: showFees, notificationList and backToTplus take no parameter and
        // have no field.
        view = Utils.findRequiredView(source, R.id.ll_country_fee, "method 'showFees'");
        llCountryFeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showFees();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_notification, "method 'notificationList'");
        llNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.notificationList();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_back_to_tplus, "method 'backToTplus'");
        ibBackToTplusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backToTplus();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local and the field cleared before the work starts, so a second
        // unbind finds null and throws.
        MerchantActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set is reset to null, so the activity no longer holds these
        // views.
        target.cb_user_image = null;
        target.tv_account_balance = null;
        target.tv_account_balance1 = null;
        target.tv_account_number = null;
        target.tv_account_number1 = null;
        target.ib_view_balance = null;
        target.ib_view_balance1 = null;
        target.view_bank_acc_balance = null;
        target.tv_mcount = null;
        target.tv_profile_name = null;
        target.tv_user_mail = null;

        // Each anonymous listener captures target. Clearing them, and dropping the stored views,
        // breaks the link from the views back to the activity.
        ivAvatarView.setOnClickListener(null);
        ivAvatarView = null;
        ibViewBalanceView.setOnClickListener(null);
        ibViewBalanceView = null;
        ibViewBalance1View.setOnClickListener(null);
        ibViewBalance1View = null;
        viewBankAccBalanceView.setOnClickListener(null);
        viewBankAccBalanceView = null;
        cvProgressView.setOnClickListener(null);
        cvProgressView = null;
        bottomNavHomeView.setOnClickListener(null);
        bottomNavHomeView = null;
        bottomNavMyaccountView.setOnClickListener(null);
        bottomNavMyaccountView = null;
        bottomNavSettingsView.setOnClickListener(null);
        bottomNavSettingsView = null;
        bottomNavMoreView.setOnClickListener(null);
        bottomNavMoreView = null;
        ivUserImageView.setOnClickListener(null);
        ivUserImageView = null;
        rlLogoutView.setOnClickListener(null);
        rlLogoutView = null;
        tvSignoutTxtView.setOnClickListener(null);
        tvSignoutTxtView = null;
        llCountryFeeView.setOnClickListener(null);
        llCountryFeeView = null;
        llNotificationView.setOnClickListener(null);
        llNotificationView = null;
        ibBackToTplusView.setOnClickListener(null);
        ibBackToTplusView = null;
    }
}
