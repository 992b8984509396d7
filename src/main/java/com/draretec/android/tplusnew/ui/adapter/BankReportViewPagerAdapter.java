/*
 * Supplies the two pages of a ViewPager2 for bank reports: position 1 shows FragmentBankReceipt,
 * and every other position shows FragmentSomBankStatement.
 */
package com.draretec.android.tplusnew.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.draretec.android.tplusnew.ui.fragment.sombank_normal.report.FragmentBankReceipt;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.statement.FragmentSomBankStatement;

public class BankReportViewPagerAdapter extends FragmentStateAdapter {
    public BankReportViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 1 falls through to the statement page; each page comes from its
        // fragment's getInstance.
        if (position == 1) {
            return FragmentBankReceipt.getInstance();
        }
        return FragmentSomBankStatement.getInstance();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
