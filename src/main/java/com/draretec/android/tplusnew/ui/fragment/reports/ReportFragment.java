/*
 * A menu screen that sets the report title and turns a tap on one of three category rows into an
 * EventTransaction on the default EventBus. onCategoryAction passes the tapped row's id to
 * startCategory, which maps it to the normal-report, detail-report or pending-transaction constant
 * before posting.
 */
package com.draretec.android.tplusnew.ui.fragment.reports;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import de.greenrobot.event.EventBus;

public class ReportFragment extends _BaseFragment {

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    public static ReportFragment newInstance() {

        ReportFragment fragment = new ReportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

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
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Notifies the host before the views are filled.
        callback.onFragmentLoaded(ReportFragment.this);
        initializeViews();
        setEventListeners();
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_report));
    }

    /**
     * Maps a row id to a category; an id outside the three rows leaves -1, and that value is still
     * posted. The two other event arguments are always null.
     */
    private void startCategory(int itemId) {
        int category = -1;
        switch (itemId) {
            case R.id.ll_report_normal:
                category = Constant.EVENT_TRANSACTION_REPORT_NORMAL;
                break;
            case R.id.ll_report_detail:
                category = Constant.EVENT_TRANSACTION_REPORT_DETAIL;
                break;
            case R.id.ll_pending_trans:
                category = Constant.EVENT_PENDING_TRANSACTIONS;
                break;
        }
        EventBus.getDefault().post(new EventTransaction(category, null, null));
    }

    @OnClick({R.id.ll_report_normal, R.id.ll_report_detail, R.id.ll_pending_trans})
    void onCategoryAction(RelativeLayout v) {
        startCategory(v.getId());
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_report;
    }

    private void setEventListeners() {
    }
}
