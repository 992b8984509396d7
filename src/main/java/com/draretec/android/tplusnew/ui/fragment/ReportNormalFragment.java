/*
 * Hosts a two-page ViewPager holding a remittance report and a transfer report, and keeps a
 * segmented radio group in step with it. Swiping selects the matching button, and checking a
 * button scrolls to the matching page, so page index 0 pairs with button21 and index 1 with
 * button22. Listeners are attached in onViewCreated, and the adapter is set afterwards in
 * onActivityCreated.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.ui.adapter.ViewPagerAdapter;

import info.hoang8f.android.segmented.SegmentedGroup;

public class ReportNormalFragment extends BaseFragment {

    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.button21)
    RadioButton button21;
    @Bind(R.id.button22)
    RadioButton button22;
    @Bind(R.id.rg_report_category)
    SegmentedGroup rg_report_category;

    /**
     * Created in setupViewPager on the child fragment manager and held only by this fragment.
     */
    private ViewPagerAdapter pagerAdapter = null;

    public static ReportNormalFragment newInstance() {
        return new ReportNormalFragment();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_report_normal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupViewPager(viewPager);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reports this fragment to the inherited callback before views and listeners are set up.
        callback.onFragmentLoaded(this);

        initializeViews();
        setEventListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the view binder's unbind.
        ButterKnife.unbind(this);
    }


    private void setEventListeners() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Only positions 0 and 1 are mapped; any other page leaves the radio state
                // unchanged.
                if (position == 0) {
                    // Checking a button here fires the group's checked-change listener, which then
                    // calls setCurrentItem for the page already shown.
                    button21.setChecked(true);
                } else if (position == 1) {
                    button22.setChecked(true);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rg_report_category.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Ids other than these two are ignored.
                if (checkedId == R.id.button21) {
                    viewPager.setCurrentItem(0, true);
                } else if (checkedId == R.id.button22) {
                    viewPager.setCurrentItem(1, true);
                }
            }
        });
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager is used because the report pages are nested inside this
        // fragment.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(RemittanceReportFragment.newInstance(), getString(R.string.radio_bt_remittance));
        pagerAdapter.addFragment(TransferReportFragment.newInstance(), getString(R.string.radio_bt_transfer));
        viewPager.setAdapter(pagerAdapter);
        // The order in which pages are added sets the index mapping that both listeners rely on:
        // remittance is 0 and transfer is 1.
        viewPager.setCurrentItem(0, true);
    }

    private void initializeViews() {

    }
}
