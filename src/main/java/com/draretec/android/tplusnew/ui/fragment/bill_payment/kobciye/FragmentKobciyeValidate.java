package com.draretec.android.tplusnew.ui.fragment.bill_payment.kobciye;

import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.fragment.bill_payment.offline.FragmentOfflineProvidersDash;

public class FragmentKobciyeValidate extends _BaseFragment {

    public FragmentKobciyeValidate() {
        // Required empty public constructor
    }

    public static FragmentOfflineProvidersDash getInstance() {
        FragmentOfflineProvidersDash fragment = new FragmentOfflineProvidersDash();

        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return 0;
    }
}
