/*
 * Shows the report menu and turns a tap on one of its two category rows into an EventTransaction
 * posted on the default EventBus, leaving navigation to its subscribers. Once the view exists, the
 * activity callback is told the fragment has loaded and the title is set.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.events.EventTransaction;

import de.greenrobot.event.EventBus;

public class ReportFragment extends BaseFragment {

    @Bind(R.id.tv_feature_title) TextView tv_feature_title;

    /*
     * Use this factory method to set bundle and get fragment instance.
     *
     */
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notify the activity that this fragment is loaded.
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
    }

    //Initialize ReportFragment views.
    private void initializeViews(){
        tv_feature_title.setText(getString(R.string.bt_report));
    }

    /**
     * Maps the clicked row to a request code: 57 for ll_report_detail, 56 for ll_report_normal and
     * -1 for any other id. It posts that code with both remaining event arguments null.
     */
    private void startCategory(int clickedViewId){

        int requestCode;

        if(clickedViewId == R.id.ll_report_detail)
            requestCode = 57;
        else if(clickedViewId == R.id.ll_report_normal)
            requestCode = 56;
        else
            requestCode = -1;

        EventBus.getDefault().post(new EventTransaction(requestCode, null, null));
    }

    @OnClick({R.id.ll_report_normal, R.id.ll_report_detail})
    void onCategoryAction(RelativeLayout clickedView){
        // The click binding covers only the two row ids, so the -1 branch of startCategory is
        // reached only by other callers.
        startCategory(clickedView.getId());
    }

    /*
   * REGISTER EVENT LISTENERS.
   */
    private void setEventListeners(){}

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_report;
    }
}
