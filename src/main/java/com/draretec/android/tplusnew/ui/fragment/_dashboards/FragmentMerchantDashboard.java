/*
 * Builds the merchant's home screen: three sliding ads, scrolling tile labels, and tiles that post
 * a page request on the event bus so the host activity can switch screens. On view creation it
 * also resets the send-money flag and copies the user's first name and encrypted mobile number
 * into static fields of the login screen for later screens. Unless the registration screen's
 * closed flag is set, it then fetches notices and ads and shows them in a dialog. The fragment
 * declares no fields; it shares state only through those statics, the base class and bus events.
 */
package com.draretec.android.tplusnew.ui.fragment._dashboards;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.zalnodor.tplusnew.R;
import com.zalnodor.tplusnew.databinding.FragmentMerchantDashboardBinding;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventMerchantDashboard;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.fragment.FragmentLogin;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The merchant's home (MerchantActivity). Each tile posts an EventMerchantDashboard with the page
 * id MerchantActivity opens: send money 118, top up 119, pay bill 15, banking 68, cashiers 124,
 * report 22, invite a friend 131, contacts 111, QR code 25, pay a merchant 16.
 */
public class FragmentMerchantDashboard extends _BaseFragment {

    /**
     * The argument bundle is empty; everything the screen needs comes from base-class state and
     * static fields.
     */
    public static FragmentMerchantDashboard getInstance() {
        FragmentMerchantDashboard fragment = new FragmentMerchantDashboard();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_merchant_dashboard;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        // A local binding is enough: the tiles are wired through the OnClick annotation, and the
        // only later callback does not touch views.
        FragmentMerchantDashboardBinding binding = FragmentMerchantDashboardBinding.bind(view);

        // Back on the home screen the send-money flag no longer applies (MerchantActivity's header
        // reads it).
        FragmentSendMoneyDashboard.fromSendMoneyDash = false;

        // Marquee labels scroll only while selected.
        binding.tvSendMoney.setSelected(true);
        binding.tvBillPayment.setSelected(true);
        binding.tvPayMerchant.setSelected(true);
        binding.tvTopup.setSelected(true);
        binding.tvReport.setSelected(true);

        slideShowImages(binding);

        // The merchant bank screens read these; the mobile number is kept encrypted.
        FragmentLogin.first_name = loginResponseData.getFirstName();
        FragmentLogin.USER_MOBILE_LOGIN = deSedeEncryption.encrypt(loginResponseData.getMobile());

        // While the static isClosed is true no request is sent; each time the view is created with
        // the flag false, the ads are fetched again.
        if (!RegistrationActivity.isClosed) {
            MediaNoticeAndAds();
        }
    }

    private void slideShowImages(FragmentMerchantDashboardBinding binding) {
        List<SlideModel> imageList = new ArrayList<>();
        imageList.add(new SlideModel(FragmentLogin.adsUrl + getString(R.string.ads1), ScaleTypes.CENTER_CROP));
        imageList.add(new SlideModel(FragmentLogin.adsUrl + getString(R.string.ads2), ScaleTypes.CENTER_CROP));
        imageList.add(new SlideModel(FragmentLogin.adsUrl + getString(R.string.ads3), ScaleTypes.CENTER_CROP));
        binding.imageSlider.setImageList(imageList);
    }

    /**
     * One handler for every tile (wired by FragmentMerchantDashboard_ViewBinding); the tile's id
     * picks the page.
     */
    @OnClick({R.id.ll_mer_send_money, R.id.ll_mer_top_up, R.id.ll_mer_pay_bill, R.id.ll_mer_banking,
            R.id.ll_mer_cashiers, R.id.ll_mer_report, R.id.ll_invite_friend, R.id.ll_mer_contacts,
            R.id.ll_mer_qrcode, R.id.ll_pay_merchant})
    void onCategoryAction(LinearLayout layout) {
        // Every matching case sets the page id; the default case returns before posting, so an
        // unknown view id posts no event.
        int pageId;
        switch (layout.getId()) {
            case R.id.ll_mer_send_money:
                pageId = Constant.EVENT_DASHBOARD_SEND_MONEY_DASH;
                break;
            case R.id.ll_mer_top_up:
                pageId = Constant.EVENT_DASHBOARD_TOP_UP;
                break;
            case R.id.ll_mer_pay_bill:
                pageId = Constant.EVENT_USER_DASHBOARD_PAY_PILL;
                break;
            case R.id.ll_mer_banking:
                pageId = Constant.EVENT_DASHBOARD_SOMBANK_MERCHANT;
                break;
            case R.id.ll_mer_cashiers:
                pageId = Constant.EVENT_CASHIERS_DASH;
                break;
            case R.id.ll_mer_report:
                pageId = Constant.EVENT_DASHBOARD_REPORT;
                break;
            case R.id.ll_invite_friend:
                pageId = Constant.INVITE_FRIENDS_SCREEN;
                break;
            case R.id.ll_mer_contacts:
                pageId = Constant.EVENT_CONTACT_US;
                break;
            case R.id.ll_mer_qrcode:
                pageId = Constant.EVENT_MERCHANT_DASHBOARD_SEND_QR_CODE;
                break;
            case R.id.ll_pay_merchant:
                pageId = Constant.EVENT_USER_DASHBOARD_PAY_MERCHANT;
                break;
            default:
                return;
        }
        // Only a subscriber to EventMerchantDashboard acts on this event; the fragment itself does
        // no navigation.
        EventBus.getDefault().post(new EventMerchantDashboard(pageId, false));
    }

    /**
     * Notices and ads; the ads dialog shows the result, and an error leaves the home screen as it is.
     */
    private void MediaNoticeAndAds() {
        // Carries only the device credentials; no user or date fields are set for this request.
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setDeviceType("android");

        // No progress dialog is shown here, so the home screen stays usable while the request
        // runs.
        dataProcessController.getUserRestDataController().MediaNoticeAndAds(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                // The reply can arrive after the fragment is detached, and the dialog needs a live
                // host, so it is skipped then.
                if (isAdded()) {
                    showAdsDialog(((CommonResponse) data).getObjMedia());
                }
            }

            @Override
            public void onError(DraretecError error) {
            }
        });
    }
}
