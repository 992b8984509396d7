/*
 * Home screen after login: it shows an ad slider, a grid of category tiles and, unless
 * registration was closed, a media notice fetched from the server. Creating the view resets
 * several static flags on other screens, clears the shared_active preferences, copies the user's
 * first name and encrypted mobile into static fields on FragmentLogin, and fills the slider. A
 * tile tap becomes an EventUserDashboard posted on the default EventBus, leaving navigation to
 * whoever subscribes. The static imageSlider is shared by all instances, and onDestroyView
 * releases it only when it belongs to the view being destroyed.
 */
package com.draretec.android.tplusnew.ui.fragment._dashboards;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventUserDashboard;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.FragmentAccountSettings;
import com.draretec.android.tplusnew.ui.fragment.FragmentLogin;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class FragmentUserDashboard extends _BaseFragment {

    /**
     * Static, so it holds the slider from the most recently created view, until that view is
     * destroyed, and is shared by every instance.
     */
    public static ImageSlider imageSlider;

    @BindView(R.id.tv_send_money)
    TextView tv_send_money;
    @BindView(R.id.tv_bill_payment)
    TextView tv_bill_payment;
    @BindView(R.id.tv_topup)
    TextView tv_topup;
    @BindView(R.id.tv_pay_merchant)
    TextView tv_pay_merchant;
    @BindView(R.id.tv_report)
    TextView tv_report;
    @BindView(R.id.tv_settings)
    TextView tv_settings;


    public FragmentUserDashboard() {

    }

    public static FragmentUserDashboard getInstance() {
        FragmentUserDashboard frag = new FragmentUserDashboard();
        frag.setArguments(new Bundle());
        return frag;
    }

    @Override
    protected int getFragmentLayout() {

        return R.layout._v3_fragment_user_dashboard;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
    }

    @Override
    public void onActivityCreated(Bundle savedInstance) {
        super.onActivityCreated(savedInstance);

    }

    @Override
    public void onDestroyView() {
        View view = getView();
        // Compares by identity, so if a newer instance has already put its own slider in the
        // static, destroying this older view leaves it alone. Example: instance A stores slider
        // S1, instance B then stores S2, and A is destroyed; S1 is not S2, so imageSlider stays
        // S2.
        if (view != null && imageSlider == view.findViewById(R.id.image_slider)) {
            imageSlider = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        callback.onFragmentLoaded(this);

        SharedPreferences preferences = requireActivity().getSharedPreferences("shared_active", Context.MODE_PRIVATE);
        // Each time the dashboard view is built the shared_active file is emptied; apply writes it
        // to disk in the background.
        preferences.edit().clear().apply();

       FragmentSendMoneyDashboard.fromSendMoneyDash = false;
        initializeViews();
        setEventListeners();
        slideShowImages(view);
        FragmentSendMoneyDashboard.fromSendMoneyDash = false;
        UserActivity.inUploadDoc = false;

        // Needs loginResponseData to be non-null at this point; the mobile number is stored in
        // encrypted form.
        FragmentLogin.first_name = loginResponseData.getFirstName();
        FragmentLogin.USER_MOBILE_LOGIN = deSedeEncryption.encrypt(loginResponseData.getMobile());

        // Runs on every view creation while isClosed is false, so returning to the dashboard can
        // show the notice again.
        if (!RegistrationActivity.isClosed) {
            MediaNoticeAndAds();
        }

    }

    private void slideShowImages(View view) {
        imageSlider = view.findViewById(R.id.image_slider);

        ArrayList<SlideModel> imageList = new ArrayList<>();

        // Each slide URL is the base adsUrl from FragmentLogin with a resource string appended;
        // the three slides keep this order and are all center-cropped.
        String addPhoto1 = FragmentLogin.adsUrl + getString(R.string.ads1);
        String addPhoto2 = FragmentLogin.adsUrl + getString(R.string.ads2);
        String addPhoto3 = FragmentLogin.adsUrl + getString(R.string.ads3);

        imageList.add(new SlideModel(addPhoto1, ScaleTypes.CENTER_CROP));
        imageList.add(new SlideModel(addPhoto2, ScaleTypes.CENTER_CROP));
        imageList.add(new SlideModel(addPhoto3, ScaleTypes.CENTER_CROP));

        imageSlider.setImageList(imageList);

    }

    private void initializeViews() {

        // For re-registration type 2, switches on PIN and fingerprint login in the userCred
        // preferences, except for an option that account settings has already marked as checked.
        if (dataProcessController.getReRegisterType() == 2) {
            SharedPreferences pref1 = requireActivity().getSharedPreferences("userCred", Context.MODE_PRIVATE);
            SharedPreferences.Editor ed1 = pref1.edit();


            if (!FragmentAccountSettings.isPinCheckedYet)
                ed1.putBoolean("is_pin_login", true);
            if (!FragmentAccountSettings.isFingerPrintCheckedYet)
                ed1.putBoolean("is_finger_print", true);

            ed1.apply();


        }

        // A TextView runs a marquee only while it is selected, so these labels can scroll when the
        // layout asks for marquee ellipsizing.
        tv_send_money.setSelected(true);
        tv_bill_payment.setSelected(true);
        tv_pay_merchant.setSelected(true);
        tv_topup.setSelected(true);
        tv_report.setSelected(true);
        tv_settings.setSelected(true);
    }

    /**
     * One handler serves all nine tiles; the clicked view is cast to LinearLayout when passed in,
     * so each listed id must belong to one.
     */
    @OnClick({R.id.ll_pay_bill, R.id.ll_pay_merchant, R.id.ll_contacts, R.id.ll_send_money, R.id.ll_sombank,
            R.id.ll_report, R.id.ll_settings, R.id.ll_top_up, R.id.ll_invite_friend})
    void onCategoryAction(LinearLayout layout) {
        startCategory(layout.getId());
    }

    private void startCategory(int selected) {
        // Stays -1 for an id the switch does not list, and the event is still posted with that
        // value.
        int goIndex = -1;
        switch (selected) {
            case R.id.ll_send_money:
                goIndex = Constant.EVENT_DASHBOARD_SEND_MONEY_DASH;
                break;

            case R.id.ll_pay_bill:
                goIndex = Constant.EVENT_USER_DASHBOARD_PAY_PILL;
                break;

            case R.id.ll_pay_merchant:
                // Choosing the merchant tile also resets UserActivity.isBottomScan to false before
                // the event is posted.
                UserActivity.isBottomScan = false;
                goIndex = Constant.EVENT_USER_DASHBOARD_PAY_MERCHANT;
                break;

            case R.id.ll_settings:
                goIndex = Constant.EVENT_DASHBOARD_SETTINGS;
                break;

            case R.id.ll_top_up:
                goIndex = Constant.EVENT_DASHBOARD_TOP_UP;
                break;

            case R.id.ll_report:
                goIndex = Constant.EVENT_DASHBOARD_REPORT;
                break;

            case R.id.ll_sombank:
                goIndex = Constant.EVENT_SOMBANK_WITHDRAW;
                break;

            case R.id.ll_contacts:
                goIndex = Constant.EVENT_CONTACT_US;
                break;

            case R.id.ll_invite_friend:
                goIndex = Constant.INVITE_FRIENDS_SCREEN;
                break;
        }
        // The second constructor argument is always false from this screen.
        EventBus.getDefault().post(new EventUserDashboard(goIndex, false));
    }

    private void setEventListeners() {


    }

    /**
     * Sends the same device code, device type and registration keys as the withdrawal request and
     * passes the response's media object to the base class's showAdsDialog; an error leaves the
     * screen unchanged.
     */
    private void MediaNoticeAndAds() {
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setDeviceType("android");

        dataProcessController.getUserRestDataController().MediaNoticeAndAds(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                CommonResponse commonResponse = (CommonResponse) data;
                showAdsDialog(commonResponse.getObjMedia());
            }

            @Override
            public void onError(DraretecError error) {

            }
        });

    }

}
