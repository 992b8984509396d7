/*
 * Supplies a fragment with a no-argument constructor, a static factory and a layout id of 0,
 * adding no views or behaviour beyond _BaseFragment.
 */
package com.draretec.android.tplusnew.ui.fragment.bill_payment.kobciye;

import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

public class FragmentKobciyeValidate extends _BaseFragment {

    public FragmentKobciyeValidate() {
        // Required empty public constructor
    }

    public static FragmentKobciyeValidate getInstance() {
        FragmentKobciyeValidate fragment = new FragmentKobciyeValidate();

        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return 0;
    }
}
