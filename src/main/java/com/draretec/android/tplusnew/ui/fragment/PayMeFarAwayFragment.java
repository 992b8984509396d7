/*
 * Shows the user's pay-me-far-away beneficiaries in a searchable list and starts a new request
 * from a floating button. Once the view is created, it sets up the list and search box, attaches
 * the query listener and immediately requests the list. That request carries the stored user name,
 * id, device code and the RegistrationActivity keys. A successful reply becomes a
 * TransferBeneficiaryAdapter that the search text then filters; an error either shows the
 * empty-list message or is routed by status code to logout, session-out or a generic dialog.
 * Confirming the session-out dialog returns through onButtonPositive, which forces a logout.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.TransferBeneficiaryAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class PayMeFarAwayFragment extends _BaseFragment implements DialogCallback
{
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.rv_transfer_list)
    RecyclerView rv_far_away_beneficiary_list;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    /**
     * Not bound by annotation: initializeViews looks it up from the root view, so it is null until
     * then.
     */
    SearchView searchView;

    /**
     * Stays null until the first successful list response, and the search listener checks for
     * that.
     */
    TransferBeneficiaryAdapter beneficiaryAdapter;
    /**
     * Holds the last list returned by the server, the same instance handed to the adapter.
     */
    List<BeneficiaryBE> beneficiaryBeList;

    private long mLastClickTime = 0;

    public static PayMeFarAwayFragment newInstance()
    {
        PayMeFarAwayFragment payMeFarAwayFragment = new PayMeFarAwayFragment();
        Bundle args = new Bundle();
        payMeFarAwayFragment.setArguments(args);
        return payMeFarAwayFragment;
    }

    /**
     * The explicit nulls match the default field values, and both fields are set only when the
     * list request succeeds.
     */
    public PayMeFarAwayFragment()
    {
        this.beneficiaryBeList = null;
        this.beneficiaryAdapter = null;
    }

    @Override
    protected int getFragmentLayout()
    {
        return R.layout.fragment_pay_me_far_away;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Sending callback to parent activity
        callback.onFragmentLoaded(this);

        // Initialization
        initializeViews(view);

        setEventListeners();
        // The request runs on each view creation, so returning to this fragment refetches the list
        // and replaces the adapter.
        getFarAwayBeneficiaryList();
    }

    /**
     * Initialize or inflate views.
     */
    private void initializeViews(View masterView)
    {
        tv_feature_title.setText(getString(R.string.bt_far_away));

        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so
        // it can skip relayout.
        rv_far_away_beneficiary_list.setHasFixedSize(true);
        LayoutManagerVertical layoutManagerVertical = new LayoutManagerVertical(getContext());
        rv_far_away_beneficiary_list.setLayoutManager(layoutManagerVertical);
        rv_far_away_beneficiary_list.addItemDecoration(new DividerItemDecoration(getContext(), null));

        searchView = masterView.findViewById(R.id.searchView);
        searchView.setQueryHint("Search here...");
        // setIconified(false) expands the search field at once, and clearFocus keeps it from
        // starting with focus.
        searchView.setIconified(false);
        searchView.clearFocus();
    }

    /**
     * Set listeners on views.
     */
    private void setEventListeners()
    {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Submitting adds nothing, and returning false leaves submit handling to
                // SearchView.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Text typed before the list loads is not applied, and a new adapter starts
                // unfiltered even if the box already has text.
                if(beneficiaryAdapter!=null) {
                    beneficiaryAdapter.filter(newText);
                }
                return false;
            }
        });
    }

    /**
     * To get far away beneficiary list
     */
    private void getFarAwayBeneficiaryList()
    {
        // The progress dialog is hidden on both the success and the error path.
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();

        MobileUsersBE mobileUser = new MobileUsersBE();
        mobileUser.setUserName(loginResponseData.getUserName());
        mobileUser.setDeviceCode(deviceCode);
        mobileUser.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUser.setKey1(RegistrationActivity.key1);
        mobileUser.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUser);

        dataProcessController.getTransferDataController().getPayMeFarAwayBeneficiaryList(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T tResponse)
            {
                try
                {
                    // Because of type erasure, this cast checks only that the response is a List;
                    // a wrong element type is not caught here and fails later, where an element is
                    // used as BeneficiaryBE.
                    beneficiaryBeList = (List<BeneficiaryBE>) tResponse;

                    setBeneficiariesToList(beneficiaryBeList);
                }
                catch (ClassCastException e)
                {
                    // A response that is not a List leaves the adapter unset and shows a toast
                    // instead.
                    ToastHelper.show(getString(R.string.something_wrong));
                }

                // Placed after the try block so the dialog closes whether or not the cast
                // succeeds.
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError draretecError)
            {
                // Hiding loader on the screen
                ProgressDialogHelper.hideProgressDialog();

                // Constant.NO_ACCOUNTS_FOUND is checked first and shows the empty message instead
                // of a dialog. After that, ERROR_99 logs out, TWK_ER_187 opens the session-out
                // dialog with this fragment as callback, and anything else shows a generic error.
                // A null status code would throw here.
                if (draretecError.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND))
                {
                    setNoRecordMessage(draretecError.getStatusDescription());
                }
                else if (draretecError.getStatusCode().equals(ApiConstants.ERROR_99))
                {
                    EventBus.getDefault().post(new EventForceLogout());
                }
                else if (draretecError.getStatusCode().equals(ApiConstants.TWK_ER_187))
                {
                    showSessionOutDialog(draretecError.getStatusDescription(), draretecError.getStatusCode(), PayMeFarAwayFragment.this);
                }
                else
                {
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }
            }
        });
    }

    /**
     * Method to set beneficiary data received with response to UI
     */
    private void setBeneficiariesToList(List<BeneficiaryBE> beneficiaryBeList)
    {
        // A fresh adapter replaces any earlier one and receives
        // Constant.EVENT_SOURCE_PAY_ME_FAR_AWAY as its source.
        beneficiaryAdapter = new TransferBeneficiaryAdapter(beneficiaryBeList, Constant.EVENT_SOURCE_PAY_ME_FAR_AWAY);
        rv_far_away_beneficiary_list.setAdapter(beneficiaryAdapter);
    }

    /**
     * Method to set no record message to a text view
     */
    private void setNoRecordMessage(String message)
    {
        // Shows the fixed no_record_found string rather than the server description, and only
        // makes the empty view visible; the list itself is not hidden here.
        tv_empty_view.setText(getString(R.string.no_record_found));
        tv_empty_view.setVisibility(View.VISIBLE);
    }

    private void startNewFarAwayRequest()
    {
        // Posts the new far-away transaction event with both extra arguments null.
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_FAR_AWAY_NEW, null, null));
    }

    /**********
     * Click Events
     *********/

    @OnClick(R.id.fab_new_transfer)
    void farAwayNew()
    {
        // A true result from Utils.handleClickQueue drops the tap; otherwise the time is recorded
        // and the new-request event is posted.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        startNewFarAwayRequest();
    }

    @Override
    public void onButtonNegative(int requestCode)
    {

    }

    @Override
    public void onButtonNeutral(int requestCode)
    {

    }

    @Override
    public void onButtonPositive(int requestCode)
    {
        // Every request code leads to EventForceLogout, and the only dialog opened with this
        // fragment as callback is the session-out dialog.
        EventBus.getDefault().post(new EventForceLogout());
    }
}
