/*
 * Fragment subclass with no layout of its own; getFragmentLayout returns 0.
 */
package com.draretec.android.tplusnew.ui.fragment.registration;

import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

public class FragmentMerchantSuccessRegistration extends _BaseFragment {

    @Override
    protected int getFragmentLayout() {
        return 0;
    }
}
