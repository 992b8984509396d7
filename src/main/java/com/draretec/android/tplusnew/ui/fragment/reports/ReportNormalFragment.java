/*
 * Shows a report screen whose two pages are chosen with a segmented radio group. A ViewPager2
 * holds the pages through MViewPagerAdapter and has swiping turned off, so in the code here the
 * group's check changes are the only way to switch pages. onViewCreated notifies the host, sets a
 * title, creates a ViewPagerAdapter on the child fragment manager and wires listeners.
 * onActivityCreated runs after it in the fragment lifecycle: it replaces that title and attaches
 * the ViewPager2 adapter.
 */
package com.draretec.android.tplusnew.ui.fragment.reports;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.adapter.MViewPagerAdapter;
import com.draretec.android.tplusnew.ui.adapter.ViewPagerAdapter;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import info.hoang8f.android.segmented.SegmentedGroup;

public class ReportNormalFragment extends _BaseFragment{

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.viewpager2)
    ViewPager2 viewpager2;

    @BindView(R.id.button21)
    RadioButton button21;

    @BindView(R.id.button22)
    RadioButton button22;

    @BindView(R.id.rg_report_category)
    SegmentedGroup rg_report_category;

    /**
     * Created in initializeViews, and setupViewPager needs it to be non-null, so setupViewPager
     * can only run after onViewCreated.
     */
    private ViewPagerAdapter pagerAdapter = null;

    public ReportNormalFragment(){}

    public static ReportNormalFragment newInstance() {
        return new ReportNormalFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onViewCreated, so R.string.report replaces the bt_report_normal title
        // that initializeViews set.
        tv_feature_title.setText(R.string.report);
        mSetupViewPager();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_report_normal;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_report_normal));
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
    }

    private void setEventListeners() {

        viewPager.addOnPageChangeListener( new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int i, float v, int i1)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                // The mapping is crossed: page 0 checks button22 and page 1 checks button21, which
                // matches the radio listener below. This listener is on the ViewPager, not on the
                // ViewPager2.
                if (position == 0) {
                    button22.setChecked(true);
                }
                else if (position == 1) {
                    button21.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i)
            {
            }

        });

        rg_report_category.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // button21 selects ViewPager2 page 1 and button22 selects page 0, both with smooth
                // scrolling. Any other id leaves the page unchanged.
                if (i == R.id.button21) {
                    viewpager2.setCurrentItem(1,true);
                }
                else if (i == R.id.button22) {
                    viewpager2.setCurrentItem(0,true);
                }

            }
        });
    }

    private void setupViewPager(ViewPager viewPager)
    {
        // Adds only one page, so together with setCurrentItem(0) below the pager opens on that
        // remittance page.
        pagerAdapter.addFragment(RemittanceReportFragment.getInstance(), getString(R.string.radio_bt_remittance));

        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0,true);
    }

    public void mSetupViewPager()
    {
        MViewPagerAdapter adapter = new MViewPagerAdapter(this);
        viewpager2.setAdapter(adapter);
        // With user input disabled, swipes are ignored, and only setCurrentItem from the radio
        // listener changes the page.
        viewpager2.setUserInputEnabled(false);
    }
}
