/*
 * Shows the signed-in user's mobile money beneficiaries for one provider, with that provider's
 * rate, send limits and currency, and lets the user search, swipe-delete or start a new transfer.
 * When the view is created, the fragment sets up the list and search box, takes the provider from
 * whichever host activity is attached, and asks the server for the list. The reply fills the
 * header text, copies the limits into static fields of the host activity, moves a pinned
 * beneficiary to the top and builds the adapter. A delete removes the row first and puts it back
 * if the server rejects it; a session-expiry status ends in a forced-logout event.
 */
package com.draretec.android.tplusnew.ui.fragment.mobile_money;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.ItemTouchHelper;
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
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.RecyclerItemTouchHelper;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MobileMoneyFragment extends _BaseFragment implements DialogCallback, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {
    /**
     * Static and shared across instances. Each holds a label followed by a value, built when the
     * list reply arrives, e.g. the rate label plus " $1.50"; they stay "" (currency stays null)
     * until a reply parses.
     */
    public static String minAmount = "";
    public static String maxAmount = "";
    public static String rate = "";
    public static String currency;
    /**
     * Looked up by id in initializeViews rather than bound, so it is usable only after
     * onViewCreated has run.
     */
    SearchView searchView;
    /**
     * Opened from the "pinned_ben" preferences when the list reply arrives, only to find which
     * beneficiary to show first.
     */
    SharedPreferences prefs;
    @BindView(R.id.rv_bill_payment_beneficiary_list)
    RecyclerView rv_bill_payment_beneficiary_list;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    @BindView(R.id.ll_no_records)
    LinearLayout ll_no_records;

    @BindView(R.id.tv_provider_name)
    TextView tv_provider_name;

    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_max)
    TextView tv_max;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_currency)
    TextView tv_currency;

    private static final String EXTRA_PROVIDER_TYPE = "provider_type";
    private String providerType = "";
    /**
     * Null until the first successful list reply; the search listener checks for null, and swipes
     * can only happen once it is set, because the swipe helper is attached together with it.
     */
    MobileMoneyAdapter mobileMoneyAdapter = null;
    /**
     * The same list the adapter is built from; swipe handling reads rows from it by adapter
     * position, and a failed delete reinserts into it.
     */
    List<MobileMoneyBeneficiaryBE> beneficiaryBeList = null;
    /**
     * Static flag set to true just before a new transfer is started from this screen; this class
     * only ever sets it.
     */
    public static boolean fromList = false;

    /**
     * Elapsed-realtime of the last accepted tap on the new-transfer button, handed to
     * Utils.handleClickQueue to decide whether the next tap is ignored.
     */
    private long mLastClickTime = 0;

    /**
     * Attaches an empty arguments Bundle, and getBeneficieryListMobile only sends its request when
     * the arguments are non-null, so an instance made here does load the list.
     */
    public static MobileMoneyFragment newInstance() {

        MobileMoneyFragment fragment = new MobileMoneyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; use
     * newInstance so the arguments bundle is present.
     */
    public MobileMoneyFragment() {
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_mobile_money;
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
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        // Order matters: providerType is chosen in initializeViews and is sent by the request, so
        // views must be set up before the list is fetched.
        initializeViews(view);
        setEventListeners();
        getBeneficieryListMobile(getArguments());
    }


    /**
     * UserActivity supplies its own provider type; any other host falls back to the value held by
     * MerchantActivity.
     */
    private void initializeViews(View view) {
        rv_bill_payment_beneficiary_list.setHasFixedSize(true);
        LayoutManagerVertical layoutManager = new LayoutManagerVertical(getContext());
        rv_bill_payment_beneficiary_list.setLayoutManager(layoutManager);
        rv_bill_payment_beneficiary_list.addItemDecoration(new DividerItemDecoration(requireContext(), null));
        searchView = (SearchView) view.findViewById(R.id.searchView);
        searchView.setQueryHint("Search here...");
        // Expanding the field and then clearing focus shows the search box open but not focused
        // when the screen appears.
        searchView.setIconified(false);
        searchView.clearFocus();
        if (getActivity() instanceof UserActivity) {
            providerType = UserActivity.MOBILE_PROVIDER_NAME;
        } else {
            providerType = MerchantActivity.MOBILE_PROVIDER_NAME;
        }


        // providerType is kept in its encrypted form, which is what the request sends; it is
        // decrypted only for display.
        tv_provider_name.setText(deSedeEncryption.decrypt(providerType));
        tv_feature_title.setText(deSedeEncryption.decrypt(providerType));

    }

    private void setEventListeners() {
        // Filtering runs on every text change; submit returns false so the widget keeps its
        // default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // The adapter only exists once the beneficiary list has loaded
                if (mobileMoneyAdapter != null) {
                    mobileMoneyAdapter.filter(query);
                }
                return false;
            }
        });
    }

    /**
     * Builds a request from the signed-in user's name, id, device code and registration keys, plus
     * the provider type and an encrypted beneficiary type id, then shows a progress dialog and
     * asks the server for the list. Both callbacks hide the dialog, including when the fragment is
     * no longer attached.
     */
    private void getBeneficieryListMobile(Bundle bundle) {
        // Without arguments nothing is requested and no progress dialog appears.
        if (bundle != null) {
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
                public <T> void onSuccess(T response) {
                    // Nothing to show once the user has left the screen
                    if (!isAdded()) {
                        ProgressDialogHelper.hideProgressDialog();
                        return;
                    }
                    try {

                        // A reply of another type throws ClassCastException, and a non-numeric
                        // decrypted rate or limit throws NumberFormatException; both end in a
                        // generic error toast with no list shown, though header fields set before
                        // the failing line keep their new values.
                        MobileMoneyBeneficiaryListResponseBE data = (MobileMoneyBeneficiaryListResponseBE) response;
                        // The rate is rounded to two places for display, e.g. a decrypted "1.5"
                        // becomes "1.50" after the rate label and " $"; the limits are shown
                        // exactly as decrypted.
                        rate = getString(R.string.rate) + " $" + String.format("%.2f", Double.parseDouble(deSedeEncryption.decrypt(data.getMobileServicesBE().getRate())));
                        maxAmount = getString(R.string.max_send) + " $" + deSedeEncryption.decrypt(data.getMobileServicesBE().getMaxValue());
                        minAmount = getString(R.string.min_send) + " $" + deSedeEncryption.decrypt(data.getMobileServicesBE().getMinValue());
                        currency = getString(R.string.currency) + " " + deSedeEncryption.decrypt(data.getMobileServicesBE().getCurrency());

                        tv_rate.setText(rate);
                        tv_max.setText(maxAmount);
                        tv_min.setText(minAmount);
                        tv_currency.setText(currency);

                        // The numeric limits, the rate and the currency go into static fields of
                        // whichever host is attached; a host of neither type gets none of them.
                        if (getContext() instanceof UserActivity) {
                            UserActivity.MOBILE_PROVIDER_MAX_AMOUNT = Double.parseDouble(deSedeEncryption.decrypt(data.getMobileServicesBE().getMaxValue()));
                            UserActivity.MOBILE_PROVIDER_MIN_AMOIUNT = Double.parseDouble(deSedeEncryption.decrypt(data.getMobileServicesBE().getMinValue()));
                            UserActivity.MOBILE_PROVIDER_RATE = Double.parseDouble(deSedeEncryption.decrypt(data.getMobileServicesBE().getRate()));
                            UserActivity.MOBILE_PROVIDER_CURRANCY = deSedeEncryption.decrypt(data.getMobileServicesBE().getCurrency());

                        } else if (getContext() instanceof MerchantActivity) {
                            MerchantActivity.MOBILE_PROVIDER_MAX_AMOUNT = Double.parseDouble(deSedeEncryption.decrypt(data.getMobileServicesBE().getMaxValue()));
                            MerchantActivity.MOBILE_PROVIDER_MIN_AMOIUNT = Double.parseDouble(deSedeEncryption.decrypt(data.getMobileServicesBE().getMinValue()));
                            MerchantActivity.MOBILE_PROVIDER_RATE = Double.parseDouble(deSedeEncryption.decrypt(data.getMobileServicesBE().getRate()));
                            MerchantActivity.MOBILE_PROVIDER_CURRANCY = deSedeEncryption.decrypt(data.getMobileServicesBE().getCurrency());

                        }
                        beneficiaryBeList = data.getLstBeneficiaryBE();
                        // Moves the pinned beneficiary to the top by swapping it with the first
                        // entry, matching each decrypted mobile number against the saved "ben_id".
                        // For example, [A, B, C] with C's number saved becomes [C, B, A]; with no
                        // match, or with "isItemPinned" unset, the order stays the same, and an
                        // empty list skips the loop.
                        prefs = requireActivity().getSharedPreferences("pinned_ben", Context.MODE_PRIVATE);
                        if (prefs != null) {
                            boolean isItemPinned = prefs.getBoolean("isItemPinned", false);
                            if (isItemPinned) {
                                for (int i = 0; i < beneficiaryBeList.size(); i++) {
                                    MobileMoneyBeneficiaryBE mobileMoneyBeneficiaryBE = beneficiaryBeList.get(i);
                                    String mobile_no = deSedeEncryption.decrypt(mobileMoneyBeneficiaryBE.getMobileNo());
                                    String beneficiaries_id = prefs.getString("ben_id", "");
                                    if (mobile_no.equals(beneficiaries_id)) {
                                        MobileMoneyBeneficiaryBE firstBeneficiary = beneficiaryBeList.get(0);
                                        MobileMoneyBeneficiaryBE pinnedBeneficiary = beneficiaryBeList.get(i);
                                        beneficiaryBeList.set(0, pinnedBeneficiary);
                                        beneficiaryBeList.set(i, firstBeneficiary);
                                    }
                                }
                            }
                        }
                        setBeneficieriesToList(beneficiaryBeList);
                    } catch (ClassCastException | NumberFormatException ex) {
                        ToastHelper.show(getString(R.string.something_wrong));
                    }
                    ProgressDialogHelper.hideProgressDialog();
                }

                @Override
                public void onError(@NonNull DraretecError error) {
                    ProgressDialogHelper.hideProgressDialog();
                    if (!isAdded()) {
                        return;
                    }
                    if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                        setNoRecordMessage(error.getStatusDescription());
                    } else if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                    } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                        showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), MobileMoneyFragment.this);
                    } else {
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                    }
                }
            });
        }
    }

    /**
     * Builds a fresh adapter and attaches a swipe helper with no drag directions and only left
     * swipes, whose swipes come back to onSwiped.
     */
    private void setBeneficieriesToList(List<MobileMoneyBeneficiaryBE> beneficiaryBeList) {
        mobileMoneyAdapter = new MobileMoneyAdapter(beneficiaryBeList, providerType);
        rv_bill_payment_beneficiary_list.setAdapter(mobileMoneyAdapter);


        RecyclerItemTouchHelper touchHelper = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(touchHelper).attachToRecyclerView(rv_bill_payment_beneficiary_list);

    }

    /**
     * Shows the standard no-record text and reveals the empty-state layout.
     */
    private void setNoRecordMessage(String description) {
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }


    //    START A NEW MOBILE MONEY TRANSFER
    private void startNewMobileMoney() {
        // Posts a new mobile money transaction event with no transaction object and the provider
        // type to the default EventBus, for its subscribers to handle.
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_MOBILE_MONEY_NEW, null, providerType));
    }

    @OnClick(R.id.fab_new_mobile_money)
    void sendFundNew() {
        // When Utils.handleClickQueue returns true for the last recorded tap time, this tap is
        // ignored; otherwise the time is recorded before the transfer starts.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        fromList = true;
        startNewMobileMoney();
    }

    /**
     * The session-out dialog passes this fragment as its callback, so confirming it posts a
     * forced-logout event.
     */
    @Override
    public void onButtonPositive(int id) {

        EventBus.getDefault().post(new EventForceLogout());

    }

    @Override
    public void onButtonNegative(int id) {

    }

    @Override
    public void onButtonNeutral(int id) {

    }

    /**
     * Captures the row's id, display name, item and index before asking, so a later failed delete
     * can restore the same entry. "Yes" removes the row right away and then calls the server; "No"
     * redraws the row so it slides back into place.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if (viewHolder instanceof MobileMoneyAdapter.MobileMoneyHolder) {
            String beneficiaryId = beneficiaryBeList.get(viewHolder.getAdapterPosition()).getBeneficiaryId();
            final String firstName = deSedeEncryption.decrypt(beneficiaryBeList.get(viewHolder.getAdapterPosition()).getFirstName()) + " " + deSedeEncryption.decrypt(beneficiaryBeList.get(viewHolder.getAdapterPosition()).getLastName());

            final MobileMoneyBeneficiaryBE deletedItem = beneficiaryBeList.get(viewHolder.getAdapterPosition());
            final int deletedIndex = viewHolder.getAdapterPosition();


            AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
            dialog.setTitle("Confirm");
            dialog.setMessage("Do you really want to delete '" + firstName + "' ?");
            dialog.setCancelable(false);
            dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    mobileMoneyAdapter.removeItem(viewHolder.getAdapterPosition());
                    deleteBenefeciariesService(beneficiaryId, deletedItem, deletedIndex);

                }
            });
            dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    mobileMoneyAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                }
            });
            dialog.show();

        }

    }

    /**
     * Sends the beneficiary id with the device code and registration keys. On success it only
     * shows a toast, since the row is already gone from the list.
     */
    private void deleteBenefeciariesService(String beneficiaryID, final MobileMoneyBeneficiaryBE deletedItem, final int deletedIndex) {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();
        beneficiaryBE.setBeneficiaryId(beneficiaryID);
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceCode(deviceCode);
        dataProcessController.getTransferDataController().deleteBenefeciaries(transactionBE, mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                // Nothing to show once the user has left the screen
                if (!isAdded()) {
                    ProgressDialogHelper.hideProgressDialog();
                    return;
                }
                try {
                    ToastHelper.show(getString(R.string.delete_success));
                } catch (ClassCastException ex) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(@NonNull DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (!isAdded()) {
                    return;
                }
                // Puts the captured item back at the index it had when swiped, e.g. a row deleted
                // from position 2 returns at position 2, and tells the adapter about the insert
                // before the error dialog appears.
                beneficiaryBeList.add(deletedIndex, deletedItem);
                mobileMoneyAdapter.notifyItemInserted(deletedIndex);
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

}
