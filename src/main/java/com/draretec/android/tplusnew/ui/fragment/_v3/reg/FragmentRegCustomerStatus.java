/*
 * Records whether the user registers as a new or existing customer, then moves the registration
 * wizard on. onViewCreated wires the two radio buttons through userStatus. Their click listeners
 * write "1" for new or "2" for existing into the static customerStatus. The submit tap posts a
 * wizard event on EventBus. customerStatus is cleared only on a fresh create, so a restored screen
 * keeps the earlier choice.
 */
package com.draretec.android.tplusnew.ui.fragment._v3.reg;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.events.EventRegWizard;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

public class FragmentRegCustomerStatus extends _BaseFragment {

    /**
     * Static, so one value is shared by every instance and outlives any single fragment; it is
     * empty until a choice is made after a fresh create.
     */
    public static String customerStatus = "";

    @BindView(R.id.exist_cust_radio)
    RadioButton exist_cust_radio;

    @BindView(R.id.new_cust_radio)
    RadioButton new_cust_radio;


    /**
     * Elapsed-realtime of the last accepted submit tap, passed to handleClickQueue; it starts at 0
     * before any tap.
     */
    private long mLastClickTime = 0;

    public static FragmentRegCustomerStatus newInstance() {
        FragmentRegCustomerStatus frag = new FragmentRegCustomerStatus();
        Bundle args = new Bundle();
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_reg_customer_status;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a first creation rather than a restore, so only then is the previous
        // choice wiped.
        if (savedInstanceState == null) {
            customerStatus = "";
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports this fragment to the host callback before the views are wired.
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        userStatus();
        // On Android 14 and later the window draws behind the system bars, so rootLayout is padded
        // with the bar insets and textView_up is made visible; each lookup is skipped if the view
        // is absent from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowCompat.setDecorFitsSystemWindows(
                    requireActivity().getWindow(), false
            );

            View rootLayout = getView().findViewById(R.id.rootLayout);
            if (rootLayout != null) {
                applySystemBarInsets(rootLayout);
            }

            TextView textViewUp = getView().findViewById(R.id.textView_up);
            if (textViewUp != null) {
                textViewUp.setVisibility(View.VISIBLE);
            }
        }

    }

    private void initializeViews() {

    }

    private void setEventListeners() {

    }


    private void userStatus() {
        // This picks up a button checked at layout time. If neither is checked, customerStatus
        // keeps the value held since this screen was first created.
        if (new_cust_radio.isChecked()) {
            customerStatus = "1";
        }
        // Each listener checks its own button and clears the other, so after any click exactly one
        // is checked and customerStatus matches it.
        new_cust_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new_cust_radio.setChecked(true);
                customerStatus = "1";
                if (exist_cust_radio.isChecked()) {
                    exist_cust_radio.setChecked(false);
                }
            }
        });
        exist_cust_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exist_cust_radio.setChecked(true);
                customerStatus = "2";
                if (new_cust_radio.isChecked()) {
                    new_cust_radio.setChecked(false);
                }
            }
        });
    }


    @OnClick(R.id.bt_submit)
    void continueSt3() {
        // A tap that handleClickQueue reports against the previous tap time is dropped; otherwise
        // the current time is stored for the next check.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // The event holds only the step constant and a null payload, so the chosen status is not
        // in it; it stays in the static customerStatus.
        EventBus.getDefault().post(
                new EventRegWizard(
                        Constant.EVENT_REG_WIZARD_CUSTOMER_REG_STEP1
                        , null));
    }

}
