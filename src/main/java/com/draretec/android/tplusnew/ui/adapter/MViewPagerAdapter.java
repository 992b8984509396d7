/*
 * Supplies two report pages to a ViewPager2 hosted by a fragment: position 1 yields the remittance
 * report fragment, and any other position, in practice 0, yields the transfer report fragment.
 */
package com.draretec.android.tplusnew.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.draretec.android.tplusnew.ui.fragment.reports.RemittanceReportFragment;
import com.draretec.android.tplusnew.ui.fragment.reports.TransferReportFragment;

public class MViewPagerAdapter extends FragmentStateAdapter {

    public MViewPagerAdapter(@NonNull Fragment fragment) {
         super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return (position == 1 ? RemittanceReportFragment.getInstance() : TransferReportFragment.getInstance());

    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
