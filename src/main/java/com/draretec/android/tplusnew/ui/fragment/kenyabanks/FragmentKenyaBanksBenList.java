/*
 * Lists the user's Kenya bank beneficiaries fetched from the server and lets a left swipe delete
 * one after a yes/no confirmation and a PIN entry. onViewCreated prepares the RecyclerView and
 * sends the list request. A non-empty response is kept in beneficiaryBeList, handed to a new
 * KenyaBankBenAdapter, and a swipe helper is attached. An empty list or the NO_ACCOUNTS_FOUND
 * error reveals the no-records panel instead. A confirmed swipe leads to displayPinDialog and then
 * DeleteDepositKenyabankAccount, which removes matching rows on success or redraws the swiped row
 * on error; the add button only posts an EventTransaction on the EventBus.
 */
package com.draretec.android.tplusnew.ui.fragment.kenyabanks;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.LstBeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileServicesBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.KenyaBankBenAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.RecyclerItemTouchHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Deletion is driven through the RecyclerItemTouchHelperListener side, which delivers swipes to
 * onSwiped; the three DialogCallback handlers do nothing.
 */
public class FragmentKenyaBanksBenList extends _BaseFragment implements DialogCallback, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    /**
     * These four view fields are package-private because FragmentKenyaBanksBenList_ViewBinding
     * assigns them directly and sets them back to null in unbind.
     */
    @BindView(R.id.rv_sombank_list)
    RecyclerView rv_sombank_list;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    @BindView(R.id.ll_no_records)
    LinearLayout ll_no_records;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    /**
     * Static, so it is shared by every instance; it is null until the first successful list
     * response and is overwritten by each later one.
     */
    public static MobileServicesBE mobileServicesBE;
    public static boolean fromKenya = false;

    /**
     * Stays null until a non-empty list arrives; swipes can only happen after that, because
     * setBeneficieriesToList attaches the swipe helper in the same step that creates this adapter.
     */
    KenyaBankBenAdapter domesticAdapter = null;
    /**
     * Holds the same list object given to the adapter, so adapter positions index straight into it
     * in onSwiped and in the delete callback.
     */
    List<BeneficiaryBE> beneficiaryBeList = null;
    /**
     * Keys for the argument bundle built by the two-argument getInstance.
     */
    private final static String EXTRA_BENEFICIARY = "mobilemoney_beneficiery";
    private final static String EXTRA_PROVIDER_TYPE = "provider_type";
    /**
     * The adapter position recorded when the user answers Yes; the delete error path uses it to
     * redraw that row.
     */
    int pos = 0;



    public FragmentKenyaBanksBenList() {

    }

    /**
     * Gives the fragment an empty argument bundle, so getArguments returns a bundle even though
     * nothing is stored in it.
     */
    public static FragmentKenyaBanksBenList getInstance() {

        FragmentKenyaBanksBenList frag = new FragmentKenyaBanksBenList();

        Bundle bundle = new Bundle();
        frag.setArguments(bundle);

        return frag;
    }

    /**
     * Stores the beneficiaries under EXTRA_BENEFICIARY and the type under EXTRA_PROVIDER_TYPE.
     * The list shown is still fetched from the server in onViewCreated.
     */
    public static FragmentKenyaBanksBenList getInstance(LstBeneficiaryBE beneficiaries, String type) {

        FragmentKenyaBanksBenList frag = new FragmentKenyaBanksBenList();

        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_BENEFICIARY, beneficiaries);
        bundle.putString(EXTRA_PROVIDER_TYPE, type);
        frag.setArguments(bundle);

        return frag;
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The host is told the fragment loaded before the views are configured, and the views are
        // configured before the request so the list can be attached as soon as the response
        // arrives.
        super.onViewCreated(view, savedInstanceState);

        callback.onFragmentLoaded(this);

        initializeViews(view);
        GetKenyaBankBenefeciaryList();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_kenyabanks_ben_list;
    }

    @Override
    public void onButtonPositive(int id) {

    }

    @Override
    public void onButtonNegative(int id) {

    }

    @Override
    public void onButtonNeutral(int id) {

    }

    private void initializeViews(View view) {

        tv_feature_title.setText("Kenya Banks");

        // The list's size does not depend on its contents, so RecyclerView can skip re-measuring
        // itself when items change.
        rv_sombank_list.setHasFixedSize(true);
        LayoutManagerVertical linearLayoutManager = new LayoutManagerVertical(getContext());
        rv_sombank_list.setLayoutManager(linearLayoutManager);
        rv_sombank_list.addItemDecoration(new DividerItemDecoration(getContext(), null));

    }


    /**
     * Sends the device code, the device type "android" and the two RegistrationActivity keys. The
     * progress dialog shown here is hidden in both callbacks.
     */
    private void GetKenyaBankBenefeciaryList() {
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionRequest = new TransactionBE();

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);



        transactionRequest.setMobileUsersBE(mobileUsersBE);
        transactionRequest.setDeviceType("android");

        String jsonResponse = "";

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        jsonResponse = gson.toJson(transactionRequest);




        // The controller receives the request object itself; the JSON string built above is not
        // passed to it.
        dataProcessController.getTransferDataController().GetKenyaBankBenefeciaryList(transactionRequest,
                new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T data) {
                        try {
                            // If data is not a CommonResponse, the cast fails and a toast is
                            // shown. The progress dialog is hidden after the try/catch, so it
                            // closes in both cases.
                            CommonResponse response = (CommonResponse) data;

                            List<BeneficiaryBE> resultBeneficiaries = response.getLstBeneficiaryBE();
                            mobileServicesBE = response.getMobileServicesBE();

                            // Only a non-empty list replaces beneficiaryBeList. An empty one
                            // leaves the previous value in place, which is null on the first load.
                            if(resultBeneficiaries.size() != 0) {
                                beneficiaryBeList = resultBeneficiaries;
                                setBeneficieriesToList(resultBeneficiaries);
                            } else {
                                setNoRecordMessage("");
                            }

                        } catch (ClassCastException cce) {
                            ToastHelper.show(getString(R.string.something_wrong));
                        }
                        ProgressDialogHelper.hideProgressDialog();
                    }

                    @Override
                    public void onError(DraretecError draretecError) {

                        ProgressDialogHelper.hideProgressDialog();
                        // NO_ACCOUNTS_FOUND is handled like an empty list and shows the no-records
                        // panel. Any other code opens an error dialog with its description and
                        // code.
                        if (draretecError.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                            setNoRecordMessage(draretecError.getStatusDescription());
                        } else {

                            showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                        }

                    }
                });


    }


    /**
     * Builds a fresh adapter over the given list. The swipe callback takes 0 drag directions and
     * LEFT as its only swipe direction, so rows cannot be reordered and right swipes are ignored.
     */
    private void setBeneficieriesToList(List<BeneficiaryBE> beneficiaries) {

        domesticAdapter = new KenyaBankBenAdapter(beneficiaries,requireContext());

        rv_sombank_list.setAdapter(domesticAdapter);

        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(rv_sombank_list);
    }


    @OnClick(R.id.fab_new_sombank)
    void sendFundNew() {
        startNewBeneficiary();
    }

    private void startNewBeneficiary() {

        // Navigation to the add-beneficiary flow is left to whatever subscriber on the default
        // EventBus handles ADD_KENYA_BANKS_BENEFICIARY.
        EventBus.getDefault().post(new EventTransaction(Constant.ADD_KENYA_BANKS_BENEFICIARY, null, "bb"));

    }

    /**
     * Reveals the no-records panel and sets its text to the no_record_found string.
     */
    private void setNoRecordMessage(String message) {
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {

        if (viewHolder instanceof KenyaBankBenAdapter.CountryFeeHolder) {

            final String beneficiaryAccount = beneficiaryBeList.get(viewHolder.getAdapterPosition()).getAccountNo();

            String beneficiaryName = deSedeEncryption.decrypt(beneficiaryBeList.get(viewHolder.getAdapterPosition()).getBeneficiaryName());
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Confirm");
            builder.setMessage("Do you really want to delete '" + beneficiaryName + "' ?");
            // The dialog cannot be dismissed with back or an outside tap, so the user must choose
            // Yes or No and the row is never left in its swiped-away state without a decision.
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The position is taken when Yes is pressed, because the delete error callback
                    // needs it to restore the row.
                    pos = viewHolder.getAdapterPosition();
                    displayPinDialog(beneficiaryAccount);
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Rebinding the row makes the swiped item slide back into view.
                    domesticAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                }
            });
            builder.show();

        }
    }

    /**
     * showEnterPinDialog calls onOk with the entered PIN, which starts the delete. An invalid PIN
     * only shows a toast.
     */
    private void displayPinDialog(final String account) {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                DeleteDepositKenyabankAccount(pin, account);
            }

            @Override
            public void onInvalidPin(String errorMessage) {
                ToastHelper.show(errorMessage);
            }
        });
    }

    /**
     * Sends the account number unencrypted in sAccount, and the PIN encrypted with
     * deSedeEncryption. The progress dialog is hidden in both callbacks.
     */
    private void DeleteDepositKenyabankAccount(String pin, final String accountNo) {
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionRequest = new TransactionBE();
        transactionRequest.setSAccount(accountNo);
        transactionRequest.setDeviceType("android");

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        transactionRequest.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().DeleteDepositKenyabankAccount(transactionRequest,
                new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T data) {
                        try {

                            // Every beneficiary whose account number matches is removed from the
                            // adapter by index. For example, with accounts [A, B, C], deleting B
                            // calls removeItem(1).
                            for (int i = 0; i < beneficiaryBeList.size(); i++) {
                                if (beneficiaryBeList.get(i).getAccountNo().equals(accountNo)) {
                                    domesticAdapter.removeItem(i);
                                }
                            }
                            ToastHelper.show(getString(R.string.delete_success));

                        } catch (ClassCastException cce) {
                            ToastHelper.show(getString(R.string.something_wrong));
                        }
                        ProgressDialogHelper.hideProgressDialog();
                    }

                    @Override
                    public void onError(DraretecError draretecError) {
                        // Errors hide the progress dialog, bring the swiped row back and show the message.
                        ProgressDialogHelper.hideProgressDialog();
                        domesticAdapter.notifyItemChanged(pos);
                        showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                    }
                });
    }

}
