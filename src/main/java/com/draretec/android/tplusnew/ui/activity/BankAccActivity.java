/*
 * Screen that sets its layout and, on first creation, fills the fragment_holder_user container
 * with the bank dashboard followed by the payment fragment. It hands that same container id to
 * BaseActivity, which uses it for replaceFragment and getCurrentFragment. All of its menu, drawer,
 * back, dialog-button, fragment-loaded and task-completed callbacks are empty, so these events
 * have no effect on this screen.
 */
package com.draretec.android.tplusnew.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.listener.FragmentLoadListener;
import com.draretec.android.tplusnew.listener.OnTaskCompletedListener;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.fragment.BankPaymentFragment;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard;

public class BankAccActivity extends BaseActivity  implements FragmentLoadListener, OnTaskCompletedListener, DialogCallback {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate applies the saved language before setContentView, so the layout is
        // inflated with that locale.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bank_acc);

        // On first creation both transactions target the same container, and the later
        // BankPaymentFragment replaces the dashboard. A recreated screen keeps the fragment the
        // fragment manager restored.
        if (savedInstanceState == null) {
            // The container is empty at this point, so the same-class check in replaceFragment
            // passes. The dashboard is committed tagged with its simple class name and is not
            // added to the back stack.
            replaceFragment(FragmentSomBankDashboard.getInstance(), false);
            // This transaction skips replaceFragment, so it has no tag and no same-class check.
            BankPaymentFragment fragment = new BankPaymentFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_holder_user, fragment)
                    .commit();
        }
    }

    @Override
    protected int getFragmentContainer() {
        // Every fragment lookup and replacement in BaseActivity resolves to this container.
        return R.id.fragment_holder_user;
    }

    @Override
    protected void onBackNavigationClicked() {

    }

    @Override
    protected void onMenuInflated() {

    }

    @Override
    protected void onNavigationDrawerOpened() {

    }

    @Override
    protected void onNavigationDrawerClosed() {

    }

    @Override
    public void onButtonPositive(int dialogId) {

    }

    @Override
    public void onButtonNegative(int dialogId) {

    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }

    @Override
    public void onFragmentLoaded(Fragment fragment) {

    }

    @Override
    public void onTaskCompleted() {

    }
}
