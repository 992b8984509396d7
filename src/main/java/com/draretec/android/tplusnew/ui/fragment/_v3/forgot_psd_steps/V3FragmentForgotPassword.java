/*
 * Hosts the forgot-password steps. Each time its view is created, FragmentStep1 is placed into the
 * forgot_fr_holder container. On Android 14 (API 34) and later it also lets the window draw behind
 * the system bars, passes rootLayout to applySystemBarInsets and shows textView_up. Both lookups
 * tolerate a missing view.
 */
package com.draretec.android.tplusnew.ui.fragment._v3.forgot_psd_steps;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.Utils;

public class V3FragmentForgotPassword extends _BaseFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The arguments Bundle is empty, so nothing is read back from it.
     */
    public static V3FragmentForgotPassword newInstance() {
        V3FragmentForgotPassword fragment = new V3FragmentForgotPassword();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

            // With this set to false, content extends under the system bars, which is why
            // rootLayout is then passed to applySystemBarInsets.
            WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);

            View rootLayout = getView().findViewById(R.id.rootLayout);
            if (rootLayout != null) {
                applySystemBarInsets(rootLayout);
            }

            TextView textViewUp = getView().findViewById(R.id.textView_up);
            if (textViewUp != null) {
                textViewUp.setVisibility(View.VISIBLE);
            }
        }
        // This runs on every view creation, so a recreated view restarts at step 1 and replaces
        // whatever step was in the container. commit() applies the change asynchronously.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.forgot_fr_holder, FragmentStep1.newInstance())
                .commit();
    }
    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_main_forgot;
    }
    private void forgotPasswordAction() {
        Utils.hideSoftKeyboard(getActivity());
    }
    private void initializeViews() {
    }

    private void setEventListeners() {
    }
}
