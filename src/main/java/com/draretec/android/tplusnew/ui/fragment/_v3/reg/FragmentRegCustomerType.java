/*
 * Lets the user pick an individual or merchant account and routes the wizard to the matching next
 * step. userTypeFunc wires the two radio buttons so that each click stores ACCOUNT_TYPE_USER or
 * ACCOUNT_TYPE_MERCHANT in the static userType. The submit handler branches on the merchant
 * button's checked state, not on userType, and posts a wizard event on EventBus. userType is never
 * reset here, so it carries its last value across instances.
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

public class FragmentRegCustomerType extends _BaseFragment {

    /**
     * Static and shared by every instance; before any selection it holds the int default 0 or
     * whatever an earlier instance stored.
     */
    public static int userType;

    @BindView(R.id.individual_radio)
    RadioButton individual_radio;

    @BindView(R.id.reg_merchant_radio)
    RadioButton reg_merchant_radio;


    /**
     * Elapsed-realtime of the last accepted submit tap, compared by handleClickQueue; 0 before the
     * first tap.
     */
    private long mLastClickTime = 0;

    public static FragmentRegCustomerType newInstance() {
        FragmentRegCustomerType frag = new FragmentRegCustomerType();
        Bundle args = new Bundle();
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_reg_customer_type;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands this fragment to the host callback, then wires the views; userTypeFunc needs the
        // radio buttons already bound.
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        userTypeFunc();
        // Android 14 and later draw behind the system bars, so rootLayout gets the bar insets as
        // padding and textView_up is shown; each step is skipped when that view is absent.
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



    private void userTypeFunc() {
        // Picks up a button that the layout already checked; if neither is checked, userType keeps
        // its earlier value.
        if (individual_radio.isChecked()) {
            userType = Constant.ACCOUNT_TYPE_USER;
        }
        // Each click checks the tapped button and unchecks the other, keeping exactly one selected
        // with userType in step.
        individual_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                individual_radio.setChecked(true);
                userType = Constant.ACCOUNT_TYPE_USER;
                if (reg_merchant_radio.isChecked()) {
                    reg_merchant_radio.setChecked(false);
                }
            }
        });
        reg_merchant_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reg_merchant_radio.setChecked(true);
                userType = Constant.ACCOUNT_TYPE_MERCHANT;
                if (individual_radio.isChecked()) {
                    individual_radio.setChecked(false);
                }
            }
        });
    }

    private void forgotPasswordAction() {
        Utils.hideSoftKeyboard(requireActivity());
    }

    @OnClick(R.id.bt_submit)
    void continueSt2() {
        // Taps that handleClickQueue rejects against the stored time are ignored; accepted taps
        // update mLastClickTime.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();


        // The route follows the merchant button alone: merchant goes to CUSTOMER_REG_STEP1, and
        // anything else, including nothing checked, posts CUSTOMER_TYPE.
        if (reg_merchant_radio.isChecked()) {
            EventBus.getDefault().post(
                    new EventRegWizard(
                            Constant.EVENT_REG_WIZARD_CUSTOMER_REG_STEP1
                            , null));
        } else {
            EventBus.getDefault().post(
                    new EventRegWizard(
                            Constant.EVENT_REG_WIZARD_CUSTOMER_TYPE
                            , null));
        }


    }

}
