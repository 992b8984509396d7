/*
 * Shows a top-up menu of category rows and turns a row tap into a dashboard event. After the view
 * is created, the fragment reports itself to the inherited callback, sets the title, and on a
 * merchant host shows cash-in and hides request-payment. A tap goes through onCategoryAction to
 * startCategory, which maps the row id to a Constant event code and posts it on the default
 * EventBus. The host activity's type decides whether that is a user or a merchant event. Some rows
 * also set static flags that other screens share.
 */
package com.draretec.android.tplusnew.ui.fragment._v3;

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
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard;

import de.greenrobot.event.EventBus;

public class FragmentTopUp extends _BaseFragment {

    @BindView(R.id.ll_cash_in)
    LinearLayout ll_cash_in;

    @BindView(R.id.ll_request_payment)
    LinearLayout ll_request_payment;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    /**
     * This is static, so one value is shared by all instances and persists between them. The
     * withdraw and request-payment rows set it to true, and this class never resets it.
     */
    public static boolean fromSendTopUpDash;

    public static FragmentTopUp getInstance() {
        FragmentTopUp fragment = new FragmentTopUp();
        Bundle arg = new Bundle();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The callback hears about this fragment before initializeView fills in the views.
        callback.onFragmentLoaded(this);
        initializeView();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_fragment_top_up;
    }

    private void initializeView() {
        tv_feature_title.setText(getString(R.string.top_up));
        // Only a merchant host changes visibility here. Any other host keeps the visibility set in
        // the layout.
        if (getActivity() instanceof MerchantActivity) {
            ll_cash_in.setVisibility(View.VISIBLE);
            ll_request_payment.setVisibility(View.GONE);
        }
    }

    /**
     * The id parameter holds a view id on entry and an event code after the switch. For example,
     * ll_top_som becomes EVENT_SOMBANK_WITHDRAW and sets two static flags. An unknown id becomes
     * -1, which is still posted.
     */
    private void startCategory(int id) {
        switch (id) {
            case R.id.ll_cash_in:
                id = Constant.EVENT_MERCHANT_DASHBOARD_CASH_IN;
                break;
            case R.id.ll_top_som:
                id = Constant.EVENT_SOMBANK_WITHDRAW;
                FragmentSomBankDashboard.isWithdraw = true;
                fromSendTopUpDash=true;
                break;
            case R.id.ll_request_payment:
                id = Constant.EVENT_REQUEST_PAYMENT;
                fromSendTopUpDash=true;
                break;
            default:
                id = -1;
        }
        // Any host that is not a UserActivity receives a merchant event, not only a
        // MerchantActivity host.
        if (getActivity() instanceof UserActivity) {
            EventBus.getDefault().post(new EventUserDashboard(id, false));
        } else {
            EventBus.getDefault().post(new EventMerchantDashboard(id, false));
        }
    }

    /**
     * All three rows share this handler, and the binding class casts the clicked view to
     * LinearLayout before calling it.
     */
    @OnClick({R.id.ll_cash_in, R.id.ll_top_som, R.id.ll_request_payment})
    void onCategoryAction(LinearLayout linearLayout) {
        startCategory(linearLayout.getId());
    }

}
