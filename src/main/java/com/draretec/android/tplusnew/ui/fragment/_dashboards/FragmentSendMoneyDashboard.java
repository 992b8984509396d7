/*
 * Shows the send-money dashboard, whose seven tiles each map to a category constant that is posted
 * on the default EventBus. When the view is created, the fragment reports itself through the
 * inherited callback, sets the screen title and clears the static fromSendMoneyDash flag. On a
 * tile tap, onCategoryAction passes the tile's id to startCategoryForNormalUser. That method picks
 * the constant, sets the flag only for the sombank tile, and posts a user or merchant event
 * depending on the hosting activity.
 */
package com.draretec.android.tplusnew.ui.fragment._dashboards;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.events.EventMerchantDashboard;
import com.draretec.android.tplusnew.events.EventUserDashboard;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import de.greenrobot.event.EventBus;

public class FragmentSendMoneyDashboard extends _BaseFragment {

    /**
     * This field and the next three are filled by the view binding and become null again when it
     * is unbound, so they are usable only while the view exists.
     */
    @BindView(R.id.ll_cash_out)
    LinearLayout ll_cash_out;

    @BindView(R.id.ll_transfer)
    LinearLayout ll_transfer;

    @BindView(R.id.ll_to_agent)
    LinearLayout ll_to_agent;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    // Set when the SomBank category was opened from this dashboard
    public static boolean fromSendMoneyDash = false;

    /**
     * Arguments are an empty Bundle, so every instance starts the same and nothing is read back
     * from them.
     */
    public static FragmentSendMoneyDashboard getInstance() {
        FragmentSendMoneyDashboard f = new FragmentSendMoneyDashboard();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The binding requires every id it looks up, including all seven tile ids below, to exist in
     * this layout.
     */
    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_fragment_send_money_dashboard;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host is notified before listeners and views are set up.
        callback.onFragmentLoaded(this);
        setEventListeners();
        initializeViews();

        // Because the flag is static, it outlives this instance; clearing it on each view creation
        // means it is true only after a sombank tap made from this screen.
        fromSendMoneyDash = false;
    }

    private void setEventListeners() {
    }

    private void initializeViews() {
        // tv_feature_title must already be bound here, which holds once the binding has run
        // against this fragment's view.
        tv_feature_title.setText(getString(R.string.send_money));
    }


    /**
     * Seven ids share this handler, but only ll_cash_out, ll_transfer and ll_to_agent are also
     * kept as fields; the tapped view arrives already cast to LinearLayout.
     */
    @OnClick({R.id.ll_cash_out, R.id.ll_transfer, R.id.ll_to_agent , R.id.ll_send_fund, R.id.ll_mobile_money, R.id.ll_sombank, R.id.ll_to_kenya_bank})
    void onCategoryAction(LinearLayout ll) {
        startCategoryForNormalUser(ll.getId());
    }

    // Maps the tapped tile to its category id and posts it to the hosting dashboard
    private void startCategoryForNormalUser(int id) {
        // -1 is posted only for an id without a case below; each of the seven ids in the OnClick
        // list has one.
        int categoryId = -1;

        switch (id) {
            case R.id.ll_cash_out:
                categoryId = Constant.EVENT_MERCHANT_DASHBOARD_CASH_OUT;
                break;

            case R.id.ll_transfer:
                categoryId = Constant.EVENT_USER_DASHBOARD_TRANSFER;
                break;
            case R.id.ll_to_agent:
                categoryId = Constant.EVENT_TO_AGENT;
                break;
            case R.id.ll_send_fund:
                categoryId = Constant.EVENT_DASHBOARD_SEND_FUND;
                break;

            case R.id.ll_mobile_money:
                categoryId = Constant.EVENT_DASHBOARD_MOBILE_MONEY;
                break;

            case R.id.ll_sombank:
                categoryId = Constant.EVENT_SOMBANK_DEPOSIT;
                // The flag is set before the post below, so it is already true when the event is
                // handled.
                fromSendMoneyDash = true;
                break;
            case R.id.ll_to_kenya_bank:
                categoryId = Constant.TO_KENYA_BANKS_BENEFICIARY;
                break;
        }

        // The event type follows the hosting activity: inside UserActivity a user event is posted,
        // and any other host, including a null activity after detach, gets a merchant event.
        if (getActivity() instanceof UserActivity)
            EventBus.getDefault().post(new EventUserDashboard(categoryId, false));
        else
            EventBus.getDefault().post(new EventMerchantDashboard(categoryId, false));
    }
}
