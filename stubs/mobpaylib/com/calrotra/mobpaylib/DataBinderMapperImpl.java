// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrotra.mobpaylib.databinding.ActivityMobPayBindingImpl;
import com.calrotra.mobpaylib.databinding.FragmentCardPaymentBindingImpl;
import com.calrotra.mobpaylib.databinding.FragmentMobilePaymentBindingImpl;
import com.calrotra.mobpaylib.databinding.FragmentPayFromPesalinkPaymentBindingImpl;
import com.calrotra.mobpaylib.databinding.LoadingScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of the SDK's five layouts: turns an inflated layout (root tagged
 * "layout/&lt;name&gt;_0") into its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYMOBPAY = 1;
    private static final int LAYOUT_FRAGMENTCARDPAYMENT = 2;
    private static final int LAYOUT_FRAGMENTMOBILEPAYMENT = 3;
    private static final int LAYOUT_FRAGMENTPAYFROMPESALINKPAYMENT = 4;
    private static final int LAYOUT_LOADINGSCREEN = 5;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mob_pay, LAYOUT_ACTIVITYMOBPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_payment, LAYOUT_FRAGMENTCARDPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_payment, LAYOUT_FRAGMENTMOBILEPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_from_pesalink_payment, LAYOUT_FRAGMENTPAYFROMPESALINKPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_screen, LAYOUT_LOADINGSCREEN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYMOBPAY:
                    if ("layout/activity_mob_pay_0".equals(tag)) {
                        return new ActivityMobPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mob_pay is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTCARDPAYMENT:
                    if ("layout/fragment_card_payment_0".equals(tag)) {
                        return new FragmentCardPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card_payment is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTMOBILEPAYMENT:
                    if ("layout/fragment_mobile_payment_0".equals(tag)) {
                        return new FragmentMobilePaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mobile_payment is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTPAYFROMPESALINKPAYMENT:
                    if ("layout/fragment_pay_from_pesalink_payment_0".equals(tag)) {
                        return new FragmentPayFromPesalinkPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pay_from_pesalink_payment is invalid. Received: " + tag);
                case LAYOUT_LOADINGSCREEN:
                    if ("layout/loading_screen_0".equals(tag)) {
                        return new LoadingScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for loading_screen is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the layouts has a <merge> root, so no binding spans several views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(8);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.cardFullyValid, "cardFullyValid");
            sKeys.put(BR.cardVm, "cardVm");
            sKeys.put(BR.mobileFullyValid, "mobileFullyValid");
            sKeys.put(BR.mobilePartiallyValid, "mobilePartiallyValid");
            sKeys.put(BR.mobileVm, "mobileVm");
            sKeys.put(BR.payFromPesalinkVM, "payFromPesalinkVM");
            sKeys.put(BR.paymentVm, "paymentVm");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/activity_mob_pay_0", R.layout.activity_mob_pay);
            sKeys.put("layout/fragment_card_payment_0", R.layout.fragment_card_payment);
            sKeys.put("layout/fragment_mobile_payment_0", R.layout.fragment_mobile_payment);
            sKeys.put("layout/fragment_pay_from_pesalink_payment_0", R.layout.fragment_pay_from_pesalink_payment);
            sKeys.put("layout/loading_screen_0", R.layout.loading_screen);
        }
    }
}
