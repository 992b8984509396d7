/*
 * Hosts three report pages in a ViewPager under a segmented row of three radio buttons and keeps
 * the two in step. Selecting a page checks button21, button22 or button23, and checking a button
 * scrolls the pager to page 0, 1 or 2. Listeners are attached in onViewCreated. The pager adapter
 * holding the deposit, withdraw and transfer pages is built later, in onActivityCreated.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.report;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.adapter.ViewPagerAdapter;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Use the {@link FragmentSomBankReportMain#getInstance()} factory method to
 * create an instance of this fragment.
 */
public class FragmentSomBankReportMain extends _BaseFragment {

    @BindView(R.id.button21)
    RadioButton button21;
    @BindView(R.id.button22)
    RadioButton button22;
    @BindView(R.id.button23)
    RadioButton button23;
    @BindView(R.id.rg_report_category)
    SegmentedGroup rg_report_category;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Set in setupViewPager; its page order is the index that both listeners use.
     */
    private ViewPagerAdapter pagerAdapter = null;

    public FragmentSomBankReportMain() {
    }

    public static FragmentSomBankReportMain getInstance() {
        return new FragmentSomBankReportMain();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_report;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The pager is filled here, after onViewCreated has bound the views and attached the
        // listeners.
        setupViewPager(viewPager);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the child pages, this fragment reports itself loaded from onViewCreated.
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setEventListeners() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to 2 leave the buttons unchanged.
                if (position == 0) {
                    button21.setChecked(true);
                } else if (position == 1) {
                    button22.setChecked(true);
                } else if (position == 2) {
                    button23.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Checking a button that is already checked fires no change event, so the two listeners
        // stop once page and button agree.
        rg_report_category.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGrp, int selectedViewId) {
                if (selectedViewId == R.id.button21) {
                    // Scrolls smoothly; the resulting page change calls onPageSelected, which
                    // rechecks the same button.
                    viewPager.setCurrentItem(0, true);
                } else if (selectedViewId == R.id.button22) {
                    viewPager.setCurrentItem(1, true);
                } else if (selectedViewId == R.id.button23) {
                    viewPager.setCurrentItem(2, true);
                }
            }
        });
    }

    private void initializeViews() {
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child FragmentManager is used, so the three pages are nested under this fragment.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // Insertion order sets the page positions: deposit is 0, withdraw 1 and transfer 2,
        // matching button21 to button23.
        pagerAdapter.addFragment(FragmentSomBankReportDeposit.newInstance(), getString(R.string.radio_bt_remittance));
        pagerAdapter.addFragment(FragmentSomBankReportWithdraw.newInstance(), getString(R.string.radio_bt_transfer));
        pagerAdapter.addFragment(FragmentSomBankReportTransfer.newInstance(), getString(R.string.radio_bt_transfer));
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0, true);
    }
}
