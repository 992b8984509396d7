/*
 * Shows the mobile money beneficiaries for one provider, along with the provider's rate, send
 * limits and currency, and lets the user search them, delete one by swiping a row, or start a new
 * transfer. When the view is created, initializeViews sets up the list and search box and picks
 * the encrypted provider type. The beneficiary request then fills in the service details and the
 * list, moving a pinned beneficiary to the top before the adapter is built. A swipe asks for
 * confirmation, removes the row and sends the delete, putting the row back if the server call
 * fails.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileMoneyBeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MobileMoneyBeneficiaryListResponseBE;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.MobileMoneyAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.RecyclerItemTouchHelper;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Objects;

/**
 * DialogCallback lets the session-out dialog report its buttons back here, and
 * RecyclerItemTouchHelperListener delivers swipes on list rows to onSwiped.
 */
public class MobileMoneyFragment extends BaseFragment implements DialogCallback, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    private static final String EXTRA_PROVIDER_TYPE = "provider_type";

    @Bind(R.id.rv_mobile_money_list)
    RecyclerView rv_mobile_money_list;
    @Bind(R.id.tv_feature_title)
    TextView tv_feature_title;
    @Bind(R.id.tv_empty_view)
    TextView tv_empty_view;
    @Bind(R.id.ll_no_records)
    LinearLayout ll_no_records;
    @Bind(R.id.tv_provider_name)
    TextView tv_provider_name;
    @Bind(R.id.tv_rate)
    TextView tv_rate;
    @Bind(R.id.tv_max)
    TextView tv_max;
    @Bind(R.id.tv_min)
    TextView tv_min;
    @Bind(R.id.tv_currency)
    TextView tv_currency;
    /**
     * Not bound by ButterKnife. It is found by id in initializeViews, so it stays null until that
     * runs.
     */
    SearchView searchView;

    /**
     * Starts empty and is replaced in initializeViews by the still-encrypted provider name. It is
     * sent unchanged in the list request, to the adapter and in the new-transfer event, and is
     * decrypted only for display.
     */
    private String providerType = "";
    /**
     * Elapsed-realtime of the last accepted tap on the new-transfer button; it is 0 until the
     * first tap.
     */
    private long mLastClickTime = 0;
    /**
     * Stays null until the beneficiary list loads. The search listener checks for null, so typing
     * before the response arrives does nothing.
     */
    MobileMoneyAdapter mobileMoneyAdapter = null;
    /**
     * Holds the list from the last response. onSwiped reads ids and names from it by adapter
     * position, and the delete error path reinserts into it.
     */
    List<MobileMoneyBeneficiaryBE> lstBeneficiaryBeList = null;
    SharedPreferences prefs;

    public MobileMoneyFragment() {
    }

    /**
     * Sets an empty Bundle rather than leaving the arguments null, because onViewCreated only
     * sends the beneficiary request when getArguments() is non-null.
     */
    public static MobileMoneyFragment newInstance() {
        MobileMoneyFragment fragment = new MobileMoneyFragment();
        Bundle args = new Bundle();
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
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        // initializeViews must run before setEventListeners, which dereferences searchView, and
        // before the request, which sends the providerType chosen there.
        initializeViews(view);
        setEventListeners();
        // The arguments arrive as the method's savedInstanceState parameter. A fragment created
        // without arguments shows the empty screen and never loads.
        getBeneficieryListMobile(getArguments());
    }

    private void initializeViews(View view) {
        tv_feature_title.setText(getString(R.string.bt_mobile_money));
        rv_mobile_money_list.setHasFixedSize(true);
        LayoutManagerVertical layout_manager_beneficieries_list = new LayoutManagerVertical(getContext());
        rv_mobile_money_list.setLayoutManager(layout_manager_beneficieries_list);
        rv_mobile_money_list.addItemDecoration(new DividerItemDecoration(getContext(), null));
        searchView = view.findViewById(R.id.searchView);
        searchView.setQueryHint("Search here...");
        // Expanding the search box and then clearing its focus keeps it open without grabbing
        // focus when the screen appears.
        searchView.setIconified(false);
        searchView.clearFocus();
        providerType = UserActivity.MOBILE_PROVIDER_NAME;
        // Falls back to the merchant provider name only when the user activity has none set.
        if (providerType == null)
            providerType = MerchantActivity.MOBILE_PROVIDER_NAME;
        tv_provider_name.setText(deSedeEncryption.decrypt(providerType));
    }

    private void setEventListeners() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke once the beneficiary list has loaded. Returning false
                // keeps SearchView's default handling.
                if (MobileMoneyFragment.this.mobileMoneyAdapter != null)
                    MobileMoneyFragment.this.mobileMoneyAdapter.filter(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
    }

    /**
     * The request carries the user name, device code, user id and both registration keys, the
     * provider type as stored, and an encrypted beneficiary type id.
     */
    private void getBeneficieryListMobile(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            ProgressDialogHelper.showProgressDialog(getContext());
            TransactionBE transactionBE = new TransactionBE();
            MobileUsersBE mobileUsersBE = new MobileUsersBE();
            mobileUsersBE.setUserName(loginResponseData.getUserName());
            mobileUsersBE.setDeviceCode(deviceCode);
            mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
            mobileUsersBE.setKey1(RegistrationActivity.key1);
            mobileUsersBE.setKey2(RegistrationActivity.key2);
            transactionBE.setMobileUsersBE(mobileUsersBE);
            transactionBE.setProviderType(providerType);
            transactionBE.setBenTypeId(deSedeEncryption.encrypt("2"));

            dataProcessController.getTransferDataController().remittanceGetBeneficieryListMoney(transactionBE, new DataProcessController.ServerCallback() {
                @Override
                public <T> void onSuccess(T data) {
                    // Nothing to show once the user has left the screen
                    if (!isAdded()) {
                        ProgressDialogHelper.hideProgressDialog();
                        return;
                    }
                    try {
                        MobileMoneyBeneficiaryListResponseBE mobileMoneyBeneficiaryListResponseBE = (MobileMoneyBeneficiaryListResponseBE) data;
                        // Worked example: a decrypted rate of "1.5" is parsed and shown as the
                        // rate label followed by " $1.50". The max and min values appear as
                        // decrypted text with no formatting. If the rate is not a number, the
                        // NumberFormatException is caught below before any label is set.
                        tv_rate.setText(getString(R.string.rate) + " $" + String.format("%.2f", Double.parseDouble(deSedeEncryption.decrypt(mobileMoneyBeneficiaryListResponseBE.getMobileServicesBE().getRate()))));
                        tv_max.setText(getString(R.string.max_send) + " $" + deSedeEncryption.decrypt(mobileMoneyBeneficiaryListResponseBE.getMobileServicesBE().getMaxValue()));
                        tv_min.setText(getString(R.string.min_send) + " $" + deSedeEncryption.decrypt(mobileMoneyBeneficiaryListResponseBE.getMobileServicesBE().getMinValue()));
                        tv_currency.setText(getString(R.string.currency) + " " + deSedeEncryption.decrypt(mobileMoneyBeneficiaryListResponseBE.getMobileServicesBE().getCurrency()));
                        // Stores the limits and currency in the static fields of whichever
                        // activity hosts the fragment. A host of neither type stores nothing.
                        if (getContext() instanceof UserActivity) {
                            UserActivity.MOBILE_PROVIDER_MAX_AMOUNT = Double.parseDouble(deSedeEncryption.decrypt(mobileMoneyBeneficiaryListResponseBE.getMobileServicesBE().getMaxValue()));
                            UserActivity.MOBILE_PROVIDER_MIN_AMOIUNT = Double.parseDouble(deSedeEncryption.decrypt(mobileMoneyBeneficiaryListResponseBE.getMobileServicesBE().getMinValue()));
                            UserActivity.MOBILE_PROVIDER_RATE = Double.parseDouble(deSedeEncryption.decrypt(mobileMoneyBeneficiaryListResponseBE.getMobileServicesBE().getRate()));
                            UserActivity.MOBILE_PROVIDER_CURRANCY = deSedeEncryption.decrypt(mobileMoneyBeneficiaryListResponseBE.getMobileServicesBE().getCurrency());
                        } else if (getContext() instanceof MerchantActivity) {
                            MerchantActivity.MOBILE_PROVIDER_MAX_AMOUNT = Double.parseDouble(deSedeEncryption.decrypt(mobileMoneyBeneficiaryListResponseBE.getMobileServicesBE().getMaxValue()));
                            MerchantActivity.MOBILE_PROVIDER_MIN_AMOIUNT = Double.parseDouble(deSedeEncryption.decrypt(mobileMoneyBeneficiaryListResponseBE.getMobileServicesBE().getMinValue()));
                            MerchantActivity.MOBILE_PROVIDER_RATE = Double.parseDouble(deSedeEncryption.decrypt(mobileMoneyBeneficiaryListResponseBE.getMobileServicesBE().getRate()));
                            MerchantActivity.MOBILE_PROVIDER_CURRANCY = deSedeEncryption.decrypt(mobileMoneyBeneficiaryListResponseBE.getMobileServicesBE().getCurrency());
                        }

                        lstBeneficiaryBeList = mobileMoneyBeneficiaryListResponseBE.getLstBeneficiaryBE();
                        // Pin state comes from the private "pinned_ben" preferences. When no pin
                        // flag is saved, the list keeps its server order.
                        prefs = Objects.requireNonNull(getActivity()).getSharedPreferences("pinned_ben", Context.MODE_PRIVATE);
                        if (prefs != null) {
                            boolean isPinned = prefs.getBoolean("isItemPinned", false);
                            if (isPinned) {
                                // Move the pinned beneficiary to the top of the list
                                for (int i = 0; i < lstBeneficiaryBeList.size(); i++) {
                                    MobileMoneyBeneficiaryBE beneficiaryBE = (MobileMoneyBeneficiaryBE) lstBeneficiaryBeList.get(i);
                                    if (deSedeEncryption.decrypt(beneficiaryBE.getMobileNo()).equals(prefs.getString("ben_id", ""))) {
                                        MobileMoneyBeneficiaryBE object = (MobileMoneyBeneficiaryBE) lstBeneficiaryBeList.get(0);
                                        MobileMoneyBeneficiaryBE itemAtPosition1 = (MobileMoneyBeneficiaryBE) lstBeneficiaryBeList.get(i);
                                        lstBeneficiaryBeList.set(0, itemAtPosition1);
                                        lstBeneficiaryBeList.set(i, object);
                                    }
                                }
                            }
                        }

                        setBeneficieriesToList(lstBeneficiaryBeList);
                    } catch (ClassCastException | NumberFormatException e) {
                        ToastHelper.show(getString(R.string.something_wrong));
                    }
                    // Runs after the try block so the progress dialog closes even when the cast
                    // or a limit's number fails.
                    ProgressDialogHelper.hideProgressDialog();
                }

                @Override
                public void onError(DraretecError error) {
                    // Closes the dialog before the isAdded check, so it also closes after the user
                    // has left the screen.
                    ProgressDialogHelper.hideProgressDialog();
                    if (!isAdded()) {
                        return;
                    }
                    // Status "163" shows the no-records view, "99" forces a logout at once, and
                    // "187" opens the session-out dialog with this fragment as its callback. Any
                    // other code shows the server's description in an error dialog.
                    if (error.getStatusCode().equals("163"))
                        setNoRecordMessage(error.getStatusDescription());
                    else if (error.getStatusCode().equals("99"))
                        EventBus.getDefault().post(new EventForceLogout());
                    else if (error.getStatusCode().equals("187"))
                        showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), MobileMoneyFragment.this);
                    else
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            });
        }
    }

    private void setBeneficieriesToList(List<MobileMoneyBeneficiaryBE> mobileMoneyBeneficiaryBEs) {
        // A new adapter is built from the loaded list and providerType, and search filtering goes
        // through it from then on.
        mobileMoneyAdapter = new MobileMoneyAdapter(mobileMoneyBeneficiaryBEs, providerType);

        rv_mobile_money_list.setAdapter(mobileMoneyAdapter);

        // RecyclerItemTouchHelper is a SimpleCallback built with 0 and ItemTouchHelper.LEFT, with
        // this fragment as the listener that receives onSwiped.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(rv_mobile_money_list);
    }

    private void setNoRecordMessage(String message) {
        // Shows ll_no_records with the fixed no-record text from resources.
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }

    private void startNewMobileMoney() {
        // Hands the start of a new transfer to EventBus subscribers with code 43, no data and the
        // current providerType. This fragment does nothing further.
        EventBus.getDefault().post(new EventTransaction(43, null, providerType));
    }

    @OnClick(R.id.fab_new_mobile_money)
    void sendFundNew() {
        // Returns early whenever Utils.handleClickQueue returns true for the last accepted click
        // time.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }

        // The time is recorded only after the check passes, so rejected taps do not push the next
        // allowed tap later.
        mLastClickTime = SystemClock.elapsedRealtime();
        startNewMobileMoney();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_mobile_money;
    }

    @Override
    public void onButtonPositive(int mRequestCode) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int mRequestCode) {

    }

    @Override
    public void onButtonNeutral(int mRequestCode) {

    }

    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, int direction, final int position) {
        // The beneficiary id, the decrypted full name, the item and its index are all read before
        // the dialog opens. The delete and any later rollback therefore use the row as it was when
        // swiped.
        if (viewHolder instanceof MobileMoneyAdapter.MobileMoneyHolder) {

            String name = lstBeneficiaryBeList.get(viewHolder.getAdapterPosition()).getBeneficiaryId();
            final String ben_id = name;

            name = this.deSedeEncryption.decrypt(lstBeneficiaryBeList.get(viewHolder.getAdapterPosition()).getFirstName()) + " "
                    + this.deSedeEncryption.decrypt(lstBeneficiaryBeList.get(viewHolder.getAdapterPosition()).getLastName());

            final MobileMoneyBeneficiaryBE deletedItem = (MobileMoneyBeneficiaryBE) lstBeneficiaryBeList.get(viewHolder.getAdapterPosition());
            final int deletedIndex = viewHolder.getAdapterPosition();

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Confirm");
            builder.setMessage("Do you really want to delete '" + name + "' ?");
            // Not cancelable, so the user must choose Yes or No, and the swiped row is always
            // either removed or redrawn.
            builder.setCancelable(false);

            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Removes the row through the adapter, then sends the delete using the
                            // id captured at swipe time.
                            mobileMoneyAdapter.removeItem(viewHolder.getAdapterPosition());
                            deleteBenefeciariesService(ben_id, deletedItem, deletedIndex);
                        }
                    });

            builder.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Rebinding the row makes the swiped view return to its place in the
                            // list.
                            mobileMoneyAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                        }
                    });

            AlertDialog alertDialog = builder.show();


        }
    }

    /**
     * Sends the delete with the registration keys and device code. On error the row goes back
     * where it was and the error is shown.
     */
    private void deleteBenefeciariesService(String ben_id, final MobileMoneyBeneficiaryBE deletedItem, final int deletedIndex) {
        // Unlike the list request, this one sends only the beneficiary id, the two keys and the
        // device code, with no user name or user id.
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();
        beneficiaryBE.setBeneficiaryId(ben_id);
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceCode(deviceCode);
        dataProcessController.getTransferDataController().deleteBenefeciaries(transactionBE, mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                // Nothing to show once the user has left the screen
                if (!isAdded()) {
                    ProgressDialogHelper.hideProgressDialog();
                    return;
                }
                try {
                    ToastHelper.show(getString(R.string.delete_success));
                } catch (ClassCastException e) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (!isAdded()) {
                    return;
                }
                // The item goes back into lstBeneficiaryBeList at the index captured at swipe
                // time, so a row swiped at position 2 returns to position 2 before the adapter is
                // told of the insert.
                lstBeneficiaryBeList.add(deletedIndex, deletedItem);
                mobileMoneyAdapter.notifyItemInserted(deletedIndex);
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

}
