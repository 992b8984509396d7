/*
 * Shows the request-money menu by setting the title and turning taps on five RelativeLayout
 * category rows into navigation events. Each tap arrives through onCategoryAction, which hands the
 * row id to startCategory. That method maps the id to a page constant and posts an
 * EventTransaction on the default EventBus, so whatever subscribes there decides which screen
 * opens. The two help dialogs build their content only from string resources and keep no state.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.events.EventTransaction;

import de.greenrobot.event.EventBus;

public class PaymeFragment extends _BaseFragment {

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    /**
     * Attaches an empty arguments Bundle, unlike getInstance, so getArguments on an instance made
     * here returns a Bundle rather than null.
     */
    public static PaymeFragment newInstance() {
        PaymeFragment fragment = new PaymeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public static PaymeFragment getInstance() {
        return new PaymeFragment();
    }

    public PaymeFragment() {
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_payme;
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
        // Reports this fragment to the host callback before the views are filled, then sets the
        // title and listeners.
        callback.onFragmentLoaded(this);

        initializeViews();
        setEventListeners();
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.request));
    }

    private void setEventListeners() {
    }

    private void startPaymeFunction() {
        // Posts the nearby page event and then the faraway one, in that order, on the same bus.
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_PAY_ME_N, null, null));

        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_PAY_ME_F, null, null));
    }

    private void dialogNearbyHelp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getString(R.string.bt_near_by));
        builder.setMessage(getString(R.string.pay_me_nearby_desc));
        // A null listener on OK means the button only dismisses the dialog.
        builder.setPositiveButton(getString(R.string.bt_ok), null);
        builder.show();
    }

    private void dialogFarawayHelp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.bt_far_away);
        builder.setMessage(getString(R.string.pay_me_faraway_desc));
        builder.setPositiveButton(getString(R.string.bt_ok), null);
        builder.show();
    }

    // Maps the tapped category to its transaction page id (-1 when unknown).
    private void startCategory(int id) {
        int pageId;
        switch (id) {
            case R.id.ll_pay_me_approve:
                pageId = Constant.EVENT_USER_DASHBOARD_APPROVE;
                break;
            case R.id.ll_pay_me_far_away:
                pageId = Constant.EVENT_TRANSACTION_PAY_ME_F;
                break;
            case R.id.ll_pay_me_near_by:
                pageId = Constant.EVENT_TRANSACTION_PAY_ME_N;
                break;
            case R.id.ll_pay_me_recent_request:
                pageId = Constant.EVENT_TRANSACTION_PAY_ME_RECENT_REQUEST;
                break;
            case R.id.ll_pay_me_report:
                pageId = Constant.EVENT_TRANSACTION_PAY_ME_REPORT;
                break;
            default:
                pageId = -1;
                break;
        }

        // The event is posted for every id, including the -1 default, and carries no extra data or
        // JSON.
        EventBus.getDefault().post(new EventTransaction(pageId, null, null));
    }

    /**
     * The binding casts the clicked view to RelativeLayout before calling in, so every row listed
     * here must be a RelativeLayout in fragment_payme.
     */
    @OnClick({R.id.ll_pay_me_near_by, R.id.ll_pay_me_far_away, R.id.ll_pay_me_report, R.id.ll_pay_me_recent_request, R.id.ll_pay_me_approve})
    void onCategoryAction(RelativeLayout relativeLayout) {
        startCategory(relativeLayout.getId());
    }
}
