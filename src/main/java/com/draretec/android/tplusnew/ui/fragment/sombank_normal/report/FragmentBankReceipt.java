/*
 * Shows four collapsible bank report sections (deposit, withdraw, transfer and rtgs), each fetched
 * from the server when its header is tapped. showReport is the single click entry point: it reads
 * the tapped header's id and uses one boolean per section to either start that section's request
 * or collapse it. Each fetch method builds the same TransactionBE from the logged-in user and
 * device and calls its own transfer data controller endpoint. On success it hands the returned
 * list to a matching ...Part method that fills that section's RecyclerView; on error it either
 * reveals the section's no-records view or shows an error dialog. Nothing is cached, so every
 * expand fetches again.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.report;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.LstTransactionsReportsBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.BankReportExpandableListAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.SomBankReportAdapter;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;

/**
 * Extends _BaseFragment, which supplies deviceCode, loginResponseData, dataProcessController and
 * showErrorDialog, since none of them is declared in this class.
 */
public class FragmentBankReceipt extends _BaseFragment {
    BankReportExpandableListAdapter adapter;
    HashMap<String, List<LstTransactionsReportsBE>> listDataChild;
    List<String> listDataHeader;
    List<LstTransactionsReportsBE> depositList;
    List<LstTransactionsReportsBE> withdrawList;
    List<LstTransactionsReportsBE> transferList;
    @BindView(R.id.rv_deposit_list)
    RecyclerView rv_deposit_list;
    @BindView(R.id.rv_withdraw_list)
    RecyclerView rv_withdraw_list;
    @BindView(R.id.rv_transfer_list)
    RecyclerView rv_transfer_list;
    @BindView(R.id.rv_rtgs_list)
    RecyclerView rv_rtgs_list;
    /**
     * The four no-records views pair with deposit, withdraw, transfer and rtgs in that order. Each
     * is made visible only by its own section's NO_ACCOUNTS_FOUND error and is hidden again when
     * that section collapses.
     */
    @BindView(R.id.ll_no_records1)
    LinearLayout ll_no_records1;
    @BindView(R.id.ll_no_records2)
    LinearLayout ll_no_records2;
    @BindView(R.id.ll_no_records3)
    LinearLayout ll_no_records3;
    @BindView(R.id.ll_no_records4)
    LinearLayout ll_no_records4;

    /**
     * Each header icon shows plus while its section is collapsed and minus once its request has
     * returned, whether with data or with an error.
     */
    @BindView(R.id.iv_deposit)
    ImageView iv_deposit;
    @BindView(R.id.iv_withdraw)
    ImageView iv_withdraw;
    @BindView(R.id.iv_transfer)
    ImageView iv_transfer;
    @BindView(R.id.iv_rtgs)
    ImageView iv_rtgs;

    /**
     * As showReport pairs them, isDShow, isWShow, isTShow and isRTGS belong to the deposit,
     * withdraw, transfer and rtgs headers. All start false, so the first tap on any header
     * fetches.
     */
    private boolean isDShow;
    private boolean isWShow;
    private boolean isTShow;
    private boolean isRTGS;


    /**
     * Returns a new instance with no arguments bundle; nothing needs to be set before it is shown.
     */
    public static FragmentBankReceipt getInstance() {
        return new FragmentBankReceipt();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.bank_receipt_report_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * The generated binding casts the clicked header to RelativeLayout before calling here, so
     * each of the four header views must be a RelativeLayout in the layout or the click throws.
     */
    @OnClick({R.id.ll_deposit_header, R.id.ll_withdraw_header, R.id.ll_transfer_header, R.id.ll_rtgs_header})
    void showReport(RelativeLayout relativeLayout) {
        // Every case follows one pattern. If its flag is false, start the fetch and set the flag
        // at once, before any reply arrives. Otherwise clear the flag, hide both the list and the
        // no-records view, and show the plus icon. Because the flag is set when the request is
        // sent, a tap made before the reply arrives takes the collapse branch.
        switch (relativeLayout.getId()) {
            case R.id.ll_withdraw_header:
                if (!isWShow) {
                    getWithdrawReport();
                    isWShow = true;
                } else {
                    isWShow = false;
                    rv_withdraw_list.setVisibility(View.GONE);
                    ll_no_records2.setVisibility(View.GONE);
                    iv_withdraw.setImageResource(R.drawable.plus);
                }
                break;
            case R.id.ll_transfer_header:
                if (!isTShow) {
                    getTransferReport();
                    isTShow = true;
                } else {
                    isTShow = false;
                    rv_transfer_list.setVisibility(View.GONE);
                    ll_no_records3.setVisibility(View.GONE);
                    iv_transfer.setImageResource(R.drawable.plus);
                }
                break;
            case R.id.ll_deposit_header:
                if (!isDShow) {
                    getDepositReport();
                    isDShow = true;
                } else {
                    isDShow = false;
                    rv_deposit_list.setVisibility(View.GONE);
                    ll_no_records1.setVisibility(View.GONE);
                    iv_deposit.setImageResource(R.drawable.plus);
                }
                break;
            case R.id.ll_rtgs_header:
                if (!isRTGS) {
                    getRTGSTransferReport();
                    isRTGS = true;
                } else {
                    isRTGS = false;
                    rv_rtgs_list.setVisibility(View.GONE);
                    ll_no_records4.setVisibility(View.GONE);
                    iv_rtgs.setImageResource(R.drawable.plus);
                }
                break;
        }

    }

    /**
     * Fetches the deposit section through GetSomBankRemittanceReport. The progress dialog opens
     * before the request, and every callback branch closes it.
     */
    private void getDepositReport() {

        ProgressDialogHelper.showProgressDialog(requireContext());
        // The request body carries only user and device identity: device code, mobile user id and
        // user name from the login data, key1 and key2 from static fields of RegistrationActivity,
        // and device type "android". The other three fetch methods build this same body.
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setDeviceType("android");

        dataProcessController.getTransferDataController().GetSomBankRemittanceReport(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {

                ProgressDialogHelper.hideProgressDialog();
                // The icon turns to minus even when the response or its list is null; in that case
                // the section stays hidden and shows no no-records view either.
                iv_deposit.setImageResource(R.drawable.minus);
                CommonResponse commonResponse = (CommonResponse) response;
                if (commonResponse != null) {
                    // This local list is separate from the depositList field, which is not
                    // assigned here.
                    List<LstTransactionsReportsBE> depositList = commonResponse.getLstTransactionsReportsBE();
                    // Serializes the list with HTML escaping turned off, so characters such as <
                    // and & stay as they are, and writes it to the info log under the tag
                    // SomBankReport. Gson renders a null list as the text null.
                    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                    String targetString = gson.toJson(depositList);
                    Log.i("SomBankReport", targetString);
                    if (depositList != null) {
                        depositPart(depositList);
                    }
                }

            }

            @Override
            public void onError(DraretecError error) {

                iv_deposit.setImageResource(R.drawable.minus);
                ProgressDialogHelper.hideProgressDialog();
                // Three outcomes by status code. NO_ACCOUNTS_FOUND reveals this section's
                // no-records view, ApiConstants.TWK_ER_187 shows nothing further, and any other
                // code opens the error dialog with the server's description and code. The list
                // itself is never made visible on an error.
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    ll_no_records1.setVisibility(View.VISIBLE);
                }
                else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    ProgressDialogHelper.hideProgressDialog();
                }
                else {
                    ProgressDialogHelper.hideProgressDialog();
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });

    }

    /**
     * Builds a fresh adapter over the given list on every call, replacing any adapter from an
     * earlier open. The deposit, withdraw and transfer sections pass null as the third argument,
     * while rtgs passes a label.
     */
    private void depositPart(List<LstTransactionsReportsBE> depositList) {
        SomBankReportAdapter bankReportAdapter = new SomBankReportAdapter(depositList, requireContext(), null);
        // The list only becomes visible once its layout manager and adapter are in place. This
        // runs on every successful open, but the divider decoration is attached only once.
        rv_deposit_list.setHasFixedSize(true);
        LayoutManagerVertical layoutManagerVertical = new LayoutManagerVertical(getContext());
        rv_deposit_list.setLayoutManager(layoutManagerVertical);
        if (rv_deposit_list.getItemDecorationCount() == 0)
            rv_deposit_list.addItemDecoration(new DividerItemDecoration(requireContext(), null));
        rv_deposit_list.setAdapter(bankReportAdapter);
        rv_deposit_list.setVisibility(View.VISIBLE);

    }

    /**
     * Fetches the withdraw section through GetSomBankLinkedReport, with the same request body and
     * dialog handling as getDepositReport.
     */
    private void getWithdrawReport() {


        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setDeviceType("android");

        dataProcessController.getTransferDataController().GetSomBankLinkedReport(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                iv_withdraw.setImageResource(R.drawable.minus);

                ProgressDialogHelper.hideProgressDialog();
                CommonResponse commonResponse = (CommonResponse) response;
                if (commonResponse != null) {
                    List<LstTransactionsReportsBE> withdrawList = commonResponse.getLstTransactionsReportsBE();
                    // This section passes the list on without a null check, so withdrawPart
                    // receives whatever getLstTransactionsReportsBE returned.
                    withdrawPart(withdrawList);
                }

            }

            @Override
            public void onError(DraretecError error) {

                iv_withdraw.setImageResource(R.drawable.minus);
                ProgressDialogHelper.hideProgressDialog();
                // Same three-way status handling as the deposit error path, using ll_no_records2.
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    ll_no_records2.setVisibility(View.VISIBLE);
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    ProgressDialogHelper.hideProgressDialog();
                } else {
                    ProgressDialogHelper.hideProgressDialog();
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });

    }

    /**
     * Same setup as depositPart, applied to the withdraw list. The decoration-count check keeps
     * repeated opens from stacking dividers.
     */
    private void withdrawPart(List<LstTransactionsReportsBE> withdrawList) {
        SomBankReportAdapter bankReportAdapter = new SomBankReportAdapter(withdrawList, requireContext(),null);
        rv_withdraw_list.setHasFixedSize(true);
        LayoutManagerVertical layoutManagerVertical = new LayoutManagerVertical(getContext());
        rv_withdraw_list.setLayoutManager(layoutManagerVertical);
        if (rv_withdraw_list.getItemDecorationCount() == 0)
            rv_withdraw_list.addItemDecoration(new DividerItemDecoration(requireContext(), null));
        rv_withdraw_list.setAdapter(bankReportAdapter);
        rv_withdraw_list.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches the transfer section through GetSomBankTransferdReport; the request body and dialog
     * handling match getDepositReport.
     */
    private void getTransferReport() {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setDeviceType("android");

        dataProcessController.getTransferDataController().GetSomBankTransferdReport(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {

                ProgressDialogHelper.hideProgressDialog();
                iv_transfer.setImageResource(R.drawable.minus);
                CommonResponse commonResponse = (CommonResponse) response;
                if (commonResponse != null) {
                    List<LstTransactionsReportsBE> transferList = commonResponse.getLstTransactionsReportsBE();
                    // With a null list, the icon shows minus but nothing else is revealed.
                    if (transferList != null) {
                        transferPart(transferList);
                    }
                }
            }

            @Override
            public void onError(DraretecError error) {

                iv_transfer.setImageResource(R.drawable.minus);
                ProgressDialogHelper.hideProgressDialog();
                // ll_no_records3 is this section's empty view. The other two branches behave as in
                // the deposit path.
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    ll_no_records3.setVisibility(View.VISIBLE);
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    ProgressDialogHelper.hideProgressDialog();
                } else {
                    ProgressDialogHelper.hideProgressDialog();
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Same setup as depositPart, applied to the transfer list.
     */
    private void transferPart(List<LstTransactionsReportsBE> transferList) {
        SomBankReportAdapter bankReportAdapter = new SomBankReportAdapter(transferList, requireContext(),null);
        rv_transfer_list.setHasFixedSize(true);
        LayoutManagerVertical layoutManagerVertical = new LayoutManagerVertical(getContext());
        rv_transfer_list.setLayoutManager(layoutManagerVertical);
        if (rv_transfer_list.getItemDecorationCount() == 0)
            rv_transfer_list.addItemDecoration(new DividerItemDecoration(requireContext(), null));
        rv_transfer_list.setAdapter(bankReportAdapter);
        rv_transfer_list.setVisibility(View.VISIBLE);

    }

    /**
     * Fetches the rtgs section through GetSomBankLocalTransferdReport, using the same request body
     * as the other three.
     */
    private void getRTGSTransferReport() {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setDeviceType("android");

        dataProcessController.getTransferDataController().GetSomBankLocalTransferdReport(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {

                ProgressDialogHelper.hideProgressDialog();
                iv_rtgs.setImageResource(R.drawable.minus);
                CommonResponse commonResponse = (CommonResponse) response;
                if (commonResponse != null) {
                    List<LstTransactionsReportsBE> transferList = commonResponse.getLstTransactionsReportsBE();

                    // A null list leaves the rtgs section hidden, matching the deposit and
                    // transfer paths.
                    if (transferList != null) {
                        rTGSTransferPart(transferList);
                    }
                }
            }

            @Override
            public void onError(DraretecError error) {

                iv_rtgs.setImageResource(R.drawable.minus);
                ProgressDialogHelper.hideProgressDialog();
                // Same status handling as the other sections, with ll_no_records4 as the empty
                // view.
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    ll_no_records4.setVisibility(View.VISIBLE);
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    ProgressDialogHelper.hideProgressDialog();
                } else {
                    ProgressDialogHelper.hideProgressDialog();
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    private void rTGSTransferPart(List<LstTransactionsReportsBE> transferList) {
        // This is the only section that passes a non-null third argument to SomBankReportAdapter:
        // the R.string.rtgs text. getString needs the fragment to still be attached when the reply
        // arrives.
        SomBankReportAdapter bankReportAdapter = new SomBankReportAdapter(transferList, requireContext(), getString(R.string.rtgs));
        rv_rtgs_list.setHasFixedSize(true);
        LayoutManagerVertical layoutManagerVertical = new LayoutManagerVertical(getContext());
        rv_rtgs_list.setLayoutManager(layoutManagerVertical);
        if (rv_rtgs_list.getItemDecorationCount() == 0)
            rv_rtgs_list.addItemDecoration(new DividerItemDecoration(requireContext(), null));
        rv_rtgs_list.setAdapter(bankReportAdapter);
        rv_rtgs_list.setVisibility(View.VISIBLE);
    }

    private void initViews() {

    }


}
