/*
 * Creates a fragment whose arguments carry a push message string under the key push_message, and
 * whose layout is _v3_login_layout, returned through the base class's getFragmentLayout hook.
 */
package com.draretec.android.tplusnew.ui.fragment._v3;

import android.os.Bundle;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

public class FragmentTest extends _BaseFragment {

    private final static String EXTRA_PUSH_MESSAGE_ARGS = "push_message";

    /**
     * Android restores a fragment's arguments Bundle when it recreates the fragment, so the
     * message passed here survives that recreation.
     */
    public static FragmentTest newInstance(String pushMessage) {
        Bundle args = new Bundle();
        FragmentTest fragment = new FragmentTest();
        args.putString(EXTRA_PUSH_MESSAGE_ARGS, pushMessage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_login_layout;
    }


}
