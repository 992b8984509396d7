/*
 * Holds two report pages in a ViewPager, with the deposit page at index 0 and the withdraw page at
 * index 1. A segmented pair of radio buttons stays in sync with the pager in both directions:
 * swiping checks the matching button, and checking a button moves to its page. The listeners are
 * set in onViewCreated, and the pages are added later in onActivityCreated.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.report;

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

public class FragmentSomBankMerchantReportMain extends _BaseFragment {


	@BindView(R.id.viewpager)
	ViewPager viewPager;
	@BindView(R.id.button21)
	RadioButton button21;
	@BindView(R.id.button22)
	RadioButton button22;
	@BindView(R.id.rg_report_category)
	SegmentedGroup rg_report_category;
	private ViewPagerAdapter pagerAdapter = null;


	public static FragmentSomBankMerchantReportMain newInstance() {
		return new FragmentSomBankMerchantReportMain();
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
		// The pager gets its adapter only here, after onViewCreated has already attached both
		// listeners.
		setupViewPager(viewPager);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Unlike the two child pages, which report themselves in onActivityCreated, this fragment
		// notifies the callback as soon as its view exists.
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
				// Page indices match the order of addFragment in setupViewPager; any other index
				// leaves the buttons unchanged.
				if (position == 0) {
					button21.setChecked(true);
				} else if (position == 1) {
					button22.setChecked(true);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		rg_report_category.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Moving to a page fires onPageSelected, which checks the button that is already
				// checked. That way a tap on button22 ends on page 1 with button22 checked.
				if (checkedId == R.id.button21) {
					viewPager.setCurrentItem(0, true);
				} else if (checkedId == R.id.button22) {
					viewPager.setCurrentItem(1, true);
				}
			}
		});
	}

	private void setupViewPager(final ViewPager viewPager) {
		// This fragment's child manager holds the page fragments, so they are nested under it.
		pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
		// The order of these calls sets the indices that both listeners depend on: the deposit
		// page is 0 and the withdraw page is 1.
		pagerAdapter.addFragment(FragmentSomBankMerchantReportDeposit.newInstance(), getString(R.string.radio_bt_remittance));
		pagerAdapter.addFragment(FragmentSomBankMerchantReportWithdraw.newInstance(), getString(R.string.radio_bt_transfer));
		viewPager.setAdapter(pagerAdapter);
		// Opens on the deposit page.
		viewPager.setCurrentItem(0, true);
	}

	private void initializeViews() {

	}

}
