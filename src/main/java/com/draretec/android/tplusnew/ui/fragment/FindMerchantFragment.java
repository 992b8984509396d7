/*
 * Shows the merchant list. onViewCreated sets up the recycler over the merchants field and
 * requests the list once; the server callback refills that field, and showMerchants refreshes the
 * adapter, the empty text and the map button. Callbacks can arrive after the view is gone, so each
 * one hides the progress dialog first and then stops when binding is null. Errors split three
 * ways: no accounts reads as an empty list, ApiConstants.ERROR_99 forces a logout, and the rest go
 * to an error dialog.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnodor.tplusnew.R;
import com.zalnodor.tplusnew.databinding.FragmentFindMerchantBinding;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventMerchantAction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.UserInformationBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.MerchantAdapter;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The merchants a customer can pay (TrannsferGetMerchantList). A row's phone, mail and location
 * actions go to the host through EventMerchantAction (posted by MerchantHolder); "show on map"
 * posts the location action with every merchant, which the host shows together on the map.
 */
public class FindMerchantFragment extends _BaseFragment {

    private static final int ACTION_LOCATION = Constant.EVENT_NEARBY_MERCHANT_MAP;

    private FragmentFindMerchantBinding binding;
    /**
     * Cleared and refilled in place by the server callback, never replaced; the adapter is built
     * over this same list.
     */
    private final List<UserInformationBE> merchants = new ArrayList<>();

    public static FindMerchantFragment newInstance() {
        FindMerchantFragment fragment = new FindMerchantFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_find_merchant;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        binding = FragmentFindMerchantBinding.bind(view);

        binding.rvMerchantList.setHasFixedSize(true);
        binding.rvMerchantList.setLayoutManager(new LayoutManagerVertical(getContext()));
        binding.rvMerchantList.setAdapter(new MerchantAdapter(merchants));
        binding.btShowOnMap.setOnClickListener(v -> {
            if (!merchants.isEmpty()) {
                // Posts a copy, so a later refill of merchants does not change what the receiver
                // got; the empty check makes a tap on an empty list do nothing.
                EventBus.getDefault().post(new EventMerchantAction(ACTION_LOCATION, new ArrayList<>(merchants)));
            }
        });

        getMerchantList();
    }

    @Override
    public void onDestroyView() {
        // Nulled here so that server callbacks arriving later see it and skip all view work.
        binding = null;
        super.onDestroyView();
    }

    private void getMerchantList() {
        // Both callbacks hide this dialog before anything else, so it closes whether or not the
        // view still exists.
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        // The keys are read from RegistrationActivity's static fields at the time of the call.
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setDeviceType("android");

        dataProcessController.getTransferDataController().getMerchantListService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                if (binding == null) {
                    return;
                }
                // The cast relies on the merchant service delivering a TransferResponse; a null
                // merchant list is treated like an empty one.
                List<UserInformationBE> list = ((TransferResponse) data).getLstUserInformationBE();
                merchants.clear();
                if (list != null) {
                    merchants.addAll(list);
                }
                showMerchants();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (binding == null) {
                    return;
                }
                switch (error.getStatusCode()) {
                    // Here, having no merchants is a normal result: the list is emptied and the
                    // empty view is shown, with no dialog.
                    case Constant.NO_ACCOUNTS_FOUND:
                        merchants.clear();
                        showMerchants();
                        break;
                    case ApiConstants.ERROR_99:
                        EventBus.getDefault().post(new EventForceLogout());
                        break;
                    default:
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                        break;
                }
            }
        });
    }

    private void showMerchants() {
        // The adapter is never null here, since onViewCreated sets it before making the request
        // that leads here.
        binding.rvMerchantList.getAdapter().notifyDataSetChanged();
        boolean empty = merchants.isEmpty();
        binding.tvEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The text is cleared when rows exist, and the map button is enabled only when there is at
        // least one merchant.
        binding.tvEmptyView.setText(empty ? getString(R.string.no_record_found) : "");
        binding.btShowOnMap.setEnabled(!empty);
    }
}
