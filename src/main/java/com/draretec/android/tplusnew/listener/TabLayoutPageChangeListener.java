/*
 * Extends the Material pager-to-tab listener so that each page change also selects the matching
 * tab explicitly. It keeps the TabLayout through a weak reference.
 */
package com.draretec.android.tplusnew.listener;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public class TabLayoutPageChangeListener extends TabLayout.TabLayoutOnPageChangeListener {
    private final WeakReference<TabLayout> mTabLayoutRef;

    public TabLayoutPageChangeListener(TabLayout tabLayout) {
        super(tabLayout);
        // The weak reference keeps this listener from holding the TabLayout alive. Once the layout
        // is collected, onPageSelected skips selection.
        mTabLayoutRef = new WeakReference<>(tabLayout);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        TabLayout tabLayout = mTabLayoutRef.get();
        if (tabLayout != null) {
            // getTabAt returns null for positions outside the tab range, and those are skipped.
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            if (tab != null) {
                tab.select();
            }
        }
    }
}
