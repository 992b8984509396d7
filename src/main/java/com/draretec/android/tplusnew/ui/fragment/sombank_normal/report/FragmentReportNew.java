/*
 * Hosts the bank reports screen: it sets the title, places BankReportViewPagerAdapter's pages in a
 * ViewPager2 with swiping turned off, and changes page only when one of two segmented radio
 * buttons is clicked.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.report;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.adapter.BankReportViewPagerAdapter;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import info.hoang8f.android.segmented.SegmentedGroup;

public class FragmentReportNew extends _BaseFragment {
    @BindView(R.id.viewpager2)
    ViewPager2 viewpager2;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.rg_report_category)
    SegmentedGroup rg_report_category;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_report_new;
    }

    public static FragmentReportNew getInstance() {
        return new FragmentReportNew();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        mSetupViewPager();
    }

    private void init() {
        tv_feature_title.setText(R.string.sombank_reports);
    }

    public void mSetupViewPager() {
        // The pages are nested under this fragment, so they go when it goes.
        BankReportViewPagerAdapter adapter = new BankReportViewPagerAdapter(this);
        viewpager2.setAdapter(adapter);
        // With user input disabled, onCategory is the only way to move between pages.
        viewpager2.setUserInputEnabled(false);
    }

    @OnClick({R.id.button24, R.id.button25})
    void onCategory(RadioButton radioButton) {
        // button24 selects page 0 and button25 page 1, both with smooth scrolling. A click from
        // any other id changes nothing.
        if (radioButton.getId() == R.id.button24) {
            viewpager2.setCurrentItem(0, true);
        } else if (radioButton.getId() == R.id.button25) {
            viewpager2.setCurrentItem(1, true);
        }

    }


}
