/*
 * Lists the cards linked to the account chosen earlier through SomBankWithdrawAdapter and lets the
 * user open one or request a new card. init sets up the RecyclerView and calls getCards, whose
 * result either fills a CardsAdapter or switches to the empty-state layout. Tapping a card stores
 * its serial number in the static serNo, which FragmentCardLimit reads, then opens
 * FragmentCardDashboard. The request button sends a card request built from the saved beneficiary
 * and shows a success dialog.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.common.LinkedAccounts;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.CardsAdapter;
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import java.util.List;

public class FragmentCardsList extends _BaseFragment implements CardsAdapter.ClickListener {

    public static FragmentCardsList getInstance() {
        return new FragmentCardsList();
    }

    @BindView(R.id.cards_rv)
    RecyclerView cards_rv;

    @BindView(R.id.ln_no_found)
    LinearLayout ln_no_found;

    private CardsAdapter cardsAdapter;
    /**
     * Shared through the class rather than through fragment arguments: cardClick sets it and
     * FragmentCardLimit reads it when building its requests, so it holds the last tapped card.
     */
    public static String serNo;


    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_cards_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        cards_rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        getCards();
    }

    /**
     * Reads the customer number and account number from SomBankWithdrawAdapter's static fields;
     * only the account number is encrypted. A progress dialog covers the screen until either
     * callback hides it.
     */
    private void getCards() {
        ProgressDialogHelper.showProgressDialog(requireContext());
        TMTLoginBE tmtLoginBE = new TMTLoginBE();
        tmtLoginBE.setCustomerNo(SomBankWithdrawAdapter.CIF);
        tmtLoginBE.setAccountNo(deSedeEncryption.encrypt(SomBankWithdrawAdapter.accNumber));
        tmtLoginBE.setDeviceType("android");

        dataProcessController.getUserRestDataController().LinkedSombankAccountCards(tmtLoginBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                CommonResponse commonResponse = (CommonResponse) response;
                // setCardsToList sets visibility again, and a null card list there overrides this
                // with the empty state.
                cards_rv.setVisibility(View.VISIBLE);
                ln_no_found.setVisibility(View.GONE);
                setCardsToList(commonResponse.getLinkedAccounts());
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Only status "163" switches to the empty-state view. Other errors close the
                // progress dialog and show an error dialog.
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    cards_rv.setVisibility(View.GONE);
                    ln_no_found.setVisibility(View.VISIBLE);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * A null list shows the empty-state layout. An empty but non-null list still installs an
     * adapter, so the RecyclerView stays visible with no rows. Each call replaces any earlier
     * adapter.
     */
    private void setCardsToList(List<LinkedAccounts> cards) {
        if (cards != null) {
            cards_rv.setVisibility(View.VISIBLE);
            ln_no_found.setVisibility(View.GONE);
            cardsAdapter = new CardsAdapter(cards);
            cardsAdapter.setClickListener(this);
            cards_rv.setAdapter(cardsAdapter);
        } else {
            cards_rv.setVisibility(View.GONE);
            ln_no_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the request from the beneficiary saved in SomBankWithdrawAdapter.beneficiaryBE, the
     * logged-in mobile number and the current time. The mobile number and date are encrypted,
     * while the name and account are passed as stored. Device details and the registration keys
     * travel in MobileUsersBE. A null beneficiary throws at getAccName before any request is sent.
     */
    private void LinkedSombankAccountRequestCard() {
        ProgressDialogHelper.showProgressDialog(requireContext());
        BeneficiaryBE beneficiary = SomBankWithdrawAdapter.beneficiaryBE;
        String currentDateTime = getCurrentDateTPlusFormat();

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setSName(beneficiary.getAccName());
        transactionBE.setSMobile(deSedeEncryption.encrypt(loginResponseData.getMobile()));
        transactionBE.setSAccount(beneficiary.getAccountNo());
        transactionBE.setTranDate(deSedeEncryption.encrypt(currentDateTime));
        transactionBE.setMobileUsersBE(mobileUsersBE);


        dataProcessController.getUserRestDataController().LinkedSombankAccountRequestCard(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                // The response body is not read; every success shows the same fixed confirmation.
                showSweetAlert();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusDescription());
            }
        });
    }

    private void showSweetAlert() {
        //Dialog sweat alert
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE);
        sweetAlertDialog.setTitleText("Successfully Requested");
        sweetAlertDialog.setContentText("Your request is sent, we will contact you");
        sweetAlertDialog.setConfirmText("OK");
        // The dialog has its views only once shown.
        sweetAlertDialog.show();
        // The library's confirm button is looked up by its ID so that its click handler and height
        // can be replaced.
        Button btn = sweetAlertDialog.findViewById(R.id.confirm_button);

        // Replacing the listener makes the confirm button only dismiss the dialog with its
        // animation.
        btn.setOnClickListener(v -> {
            sweetAlertDialog.dismissWithAnimation();
        });

        // The height is in pixels.
        btn.getLayoutParams().height = 100;
        //Dialog end
    }

    @OnClick(R.id.btn_request_now_ha)
    void requestCard() {
        LinkedSombankAccountRequestCard();
    }

    /**
     * CardsAdapter calls this when a row is tapped. serNo is stored before the dashboard opens so
     * that later screens read the tapped card.
     */
    @Override
    public void cardClick(LinkedAccounts cardData) {
        serNo = cardData.getSerNo();
        replaceFragment(FragmentCardDashboard.getInstance());
    }

}
