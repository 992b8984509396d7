/*
 * Shows the end-of-registration contact screen and picks one of two panels from stored
 * registration state. The user panel appears only for a user account type while
 * FragmentLogin.inActiveMerchant is false. Any other case shows the merchant panel and clears that
 * static flag. Either button then ends the flow, opening login or posting a registration-success
 * event. Both paths wipe the stored registration type, country and the static name and phone.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.events.EventSuccessRegistration;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;

import de.greenrobot.event.EventBus;

public class ContactDraretecFragment extends _BaseFragment {

    /**
     * Bundle key under which newInstance stores the status message for onActivityCreated to pass
     * on.
     */
    private static final String EXTRA_STATUS_MESSAGE = "twkl_message";

    public static ContactDraretecFragment newInstance(String statusMessage) {
        ContactDraretecFragment fragment = new ContactDraretecFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_STATUS_MESSAGE, statusMessage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTransactionStatus(getArguments());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host is told this fragment is loaded before the views are set up and before the
        // panel choice.
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        // Example: a stored type of ACCOUNT_TYPE_USER with the flag false shows
        // normal_user_holder. The same type with the flag true, or any other type such as the -1
        // written by clearAllPreferenceValues, shows merchant_user_holder.
        if (dataProcessController.getRegAccountTypeFromPref() == Constant.ACCOUNT_TYPE_USER && !FragmentLogin.inActiveMerchant) {
            normal_user_holder.setVisibility(View.VISIBLE);
            merchant_user_holder.setVisibility(View.GONE);
        } else {
            // The flag is consumed here, so it forces the merchant panel for this one display
            // only.
            FragmentLogin.inActiveMerchant = false;
            normal_user_holder.setVisibility(View.GONE);
            merchant_user_holder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_contact_draretec;
    }

    @BindView(R.id.normal_user_holder)
    LinearLayout normal_user_holder;

    @BindView(R.id.merchant_user_holder)
    LinearLayout merchant_user_holder;

    @BindView(R.id.tv_contact_twkl)
    TextView tv_contact_twkl;

    private void initializeViews() {

    }

    private void setEventListeners() {

    }

    private void setTransactionStatus(Bundle arguments) {}

    /**
     * One handler serves both buttons and branches on the clicked button's id. Any other id skips
     * the switch but still clears the stored values.
     */
    @OnClick({R.id.bt_continue_merchant, R.id.bt_search_meter_no})
    void finishTransaction(AppCompatButton button) {
        switch (button.getId()) {
            case R.id.bt_continue_merchant:
                replaceFragment(FragmentLogin.getInstance(null));
                break;
            case R.id.bt_search_meter_no:
                EventBus.getDefault().post(new EventSuccessRegistration());
                break;
        }
        // Runs after either branch. The login fragment is requested or the event is posted before
        // the registration state is wiped.
        clearAllPreferenceValues();
    }

    /**
     * Resets the account type to -1 and the country to "-1", and empties the static name and phone
     * held on RegistrationActivity.
     */
    private void clearAllPreferenceValues() {
        dataProcessController.saveRegAccountTypeToPref(-1);
        RegistrationActivity.USER_NAME = "";
        RegistrationActivity.USER_PHONE = "";
        dataProcessController.saveRegUserCountryToPref("-1");
    }
}
