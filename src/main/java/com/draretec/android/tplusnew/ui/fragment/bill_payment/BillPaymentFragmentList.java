/*
 * Shows the user's saved bill-payment beneficiaries for the service id held in the static
 * BillPaymentProviderAdapter.billServiceId, with a second tab for past bill payments, and lets a
 * left swipe delete a beneficiary. onViewCreated wires the views, tab buttons and search box, then
 * fetches beneficiaries through dataProcessController when the decrypted billServiceId equals
 * Constant.NECSOM or Constant.NUWACO; history is fetched each time its tab is clicked. Each
 * successful response builds a new adapter for its RecyclerView, and the search box filters the
 * list whose container is visible. Deleting runs from swipe to confirm dialog, local removeItem,
 * server delete, and a fresh getBeneficiaries. A payment starts by posting an EventTransaction on
 * the default EventBus, and session errors lead to an EventForceLogout post.
 */
package com.draretec.android.tplusnew.ui.fragment.bill_payment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.google.android.material.snackbar.Snackbar;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.BillPaymentBE;
import com.draretec.android.tplusnew.rest.entity.BillPaymentDelBE;
import com.draretec.android.tplusnew.rest.entity.BillPaymentHistoryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.request.transfer.BillPaymentHistoryResponse;
import com.draretec.android.tplusnew.rest.entity.request.transfer.TransactionRequest;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.BillPaymentBeneficiaryLIstResponseBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.BillPaymentHistory;
import com.draretec.android.tplusnew.rest.rest1.ServiceGenerator1;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.adapter.BillPaymentBeneficiaryListAdapter;
import com.draretec.android.tplusnew.ui.adapter.BillPaymentHistoryAdapter;
import com.draretec.android.tplusnew.ui.adapter.BillPaymentNuwacoBeneficiaryListAdapter;
import com.draretec.android.tplusnew.ui.adapter.BillPaymentProviderAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.RecyclerItemTouchHelper;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillPaymentFragmentList extends _BaseFragment implements DialogCallback, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {
    private static final String EXTRA_PROVIDER_TYPE = "provider_type";
    /**
     * noRFound becomes true only when a beneficiary response arrives without a list; the
     * beneficiary tab button then shows no_history_found instead of beneficiary_cont. Both flags
     * are reset to false in onViewCreated.
     */
    private Boolean noRFound, noRFound1;
    /**
     * Static, so the value outlives this fragment instance; it is set in initializeViews and
     * passed to every adapter and EventTransaction built here.
     */
    public static String billPaymentProvider = "";
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.rv_bill_payment_beneficiary_list)
    RecyclerView rv_bill_payment_beneficiary_list;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    @BindView(R.id.ll_no_records)
    LinearLayout ll_no_records;
    @BindView(R.id.beneficiary_cont)
    RelativeLayout beneficiary_cont;
    @BindView(R.id.history_cont)
    RelativeLayout history_cont;
    /**
     * Shared by both tabs as the "nothing to show" layout, so each tab switch and each response
     * must set its visibility again.
     */
    private RelativeLayout no_history_found;

    private RecyclerView rv_bill_payment_history_list;
    @BindView(R.id.search_ben_et)
    SearchView search_ben_et;
    SearchView searchView;
    private Button ben_list_btn, trans_history_btn;

    /**
     * Assigned only in the non-NUWACO branch of setBeneficieriesToList; the search and swipe code
     * read the RecyclerView's current adapter instead of this field.
     */
    BillPaymentBeneficiaryListAdapter billPaymentBeneficiaryListAdapter = null;

    /**
     * Holds the last beneficiary list from the server; onSwiped indexes it by adapter position, so
     * it must match the list the adapter was built from.
     */
    List<BillPaymentBE> billPaymentBES = null;
    List<BillPaymentHistory> billPaymentHistoryBES = null;
    BillPaymentHistoryAdapter billPaymentHistoryAdapter;

    /**
     * The arguments bundle is attached but left empty, so the fragment reads no arguments and
     * takes its provider data from the static fields of other classes.
     */
    public static BillPaymentFragmentList getInstance() {
        BillPaymentFragmentList fragment = new BillPaymentFragmentList();
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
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

    /**
     * The order matters: initializeViews and tabsInitial must run before the search listener and
     * getBeneficiaries, because both read the RecyclerViews, containers and no_history_found that
     * those methods set up.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        callback.onFragmentLoaded(this);
        noRFound = noRFound1 = false;
        initializeViews(view);
        setEventListeners();
        tabsInitial(view);

        search_ben_et.setQueryHint("Search here...");
        // setIconified(false) opens the search field at once, and clearFocus then drops the focus
        // that gives it, so the keyboard does not pop up when the screen opens.
        search_ben_et.setIconified(false);
        search_ben_et.clearFocus();
        search_ben_et.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Filtering follows the visible container, so one search box serves both tabs; the
                // beneficiary adapter is checked by type because setBeneficieriesToList installs
                // either of two adapter classes.
                if (beneficiary_cont.getVisibility() == View.VISIBLE) {
                    RecyclerView.Adapter adapter = rv_bill_payment_beneficiary_list.getAdapter();
                    if (adapter instanceof BillPaymentNuwacoBeneficiaryListAdapter) {
                        ((BillPaymentNuwacoBeneficiaryListAdapter) adapter).filter(newText);
                    } else if (adapter instanceof BillPaymentBeneficiaryListAdapter) {
                        ((BillPaymentBeneficiaryListAdapter) adapter).filter(newText);
                    }
                } else if (history_cont.getVisibility() == View.VISIBLE) {
                    if (billPaymentHistoryAdapter != null) {
                        billPaymentHistoryAdapter.filter(newText);
                    }
                }
                // Returning true marks the text change as handled by this listener.
                return true;
            }
        });


        // Beneficiaries load only when the decrypted service id matches one of the two provider
        // constants; for any other id the list stays empty. Both branches make the same call, and
        // the list adapter is chosen later in setBeneficieriesToList.
        if (deSedeEncryption.decrypt(BillPaymentProviderAdapter.billServiceId).equals(Constant.NECSOM)) {
            getBeneficiaries();
        } else if (deSedeEncryption.decrypt(BillPaymentProviderAdapter.billServiceId).equals(Constant.NUWACO)) {
            getBeneficiaries();
        }

    }


    /**
     * These views are not bound by ButterKnife, so they are looked up from the root view here;
     * tabsInitial must run before setTabClickListeners uses the buttons.
     */
    private void tabsInitial(View view) {
        ben_list_btn = (Button) view.findViewById(R.id.ben_list_btn);
        trans_history_btn = (Button) view.findViewById(R.id.trans_history_btn);
        no_history_found = (RelativeLayout) view.findViewById(R.id.no_history_found);

        rv_bill_payment_history_list = (RecyclerView) view.findViewById(R.id.rv_bill_payment_history_list);
        rv_bill_payment_history_list.setHasFixedSize(true);
        rv_bill_payment_history_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The history list gets the same swipe helper, attached once; onSwiped draws swiped history
        // rows back in place.
        new ItemTouchHelper(new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this)).attachToRecyclerView(rv_bill_payment_history_list);

        setTabClickListeners();
    }


    /**
     * The two buttons act as tabs by swapping container visibility and giving the selected button
     * the switch_buttons_pg background, while the other gets a fully transparent one.
     */
    private void setTabClickListeners() {
        ben_list_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beneficiary_cont.setVisibility(View.VISIBLE);
                history_cont.setVisibility(View.GONE);
                ben_list_btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.switch_buttons_pg));
                trans_history_btn.setBackgroundColor(Color.parseColor("#00000000"));

                // When the beneficiary call already found no list, the no-records layout replaces
                // the beneficiary container that was just made visible above.
                if (noRFound) {
                    no_history_found.setVisibility(View.VISIBLE);
                    beneficiary_cont.setVisibility(View.GONE);

                } else {
                    no_history_found.setVisibility(View.GONE);
                    beneficiary_cont.setVisibility(View.VISIBLE);
                }
            }
        });
        trans_history_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                beneficiary_cont.setVisibility(View.GONE);
                history_cont.setVisibility(View.VISIBLE);
                trans_history_btn.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.switch_buttons_pg));
                ben_list_btn.setBackgroundColor(Color.parseColor("#00000000"));

                // History is fetched again on every click of this tab, and each reply replaces the
                // history adapter.
                getHistoryTrans();
            }
        });

    }


    /**
     * Sets up the beneficiary list and the title; the item decoration and swipe helper are added
     * once here because later reloads only swap the adapter.
     */
    private void initializeViews(View view) {
        rv_bill_payment_beneficiary_list.setHasFixedSize(true);
        LayoutManagerVertical linearLayoutManager = new LayoutManagerVertical(getContext());
        rv_bill_payment_beneficiary_list.setLayoutManager(linearLayoutManager);
        rv_bill_payment_beneficiary_list.addItemDecoration(new DividerItemDecoration(requireContext(), null));
        // Drag directions are 0 and the swipe direction is LEFT only, so rows cannot be dragged and
        // only left swipes reach onSwiped. Attached once: each reload of the list only swaps the adapter.
        new ItemTouchHelper(new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this)).attachToRecyclerView(rv_bill_payment_beneficiary_list);

        // The assignment inside the condition stores the decrypted user provider name; only when
        // decrypt returns null does it use MerchantActivity.MOBILE_PROVIDER_NAME as is, without
        // decrypting it.
        if ((billPaymentProvider = deSedeEncryption.decrypt(UserActivity.MOBILE_PROVIDER_NAME)) == null) {
            billPaymentProvider = MerchantActivity.MOBILE_PROVIDER_NAME;
        }
        tv_feature_title.setText(billPaymentProvider);
    }

    private void setEventListeners() {
    }

    /**
     * Sends device code, key1, key2 and device type with the service id as it is stored (not
     * decrypted). A progress dialog is shown first and every callback path hides it before doing
     * anything else.
     */
    private void getBeneficiaries() {
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");

        BillPaymentBE billPaymentBE = new BillPaymentBE();
        billPaymentBE.setBillServiceId(BillPaymentProviderAdapter.billServiceId);

        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setBillPaymentBE(billPaymentBE);

        dataProcessController.getTransferDataController().billPaymentBeneficiaryController(transactionBE, new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(T object) {
                ProgressDialogHelper.hideProgressDialog();

                BillPaymentBeneficiaryLIstResponseBE responseBE = (BillPaymentBeneficiaryLIstResponseBE) object;
                // A response with a list fills the adapter; a response without a list sets
                // noRFound and shows the no-records layout; a null response shows an error dialog
                // whose confirm button makes the same layout swap.
                if (responseBE != null) {
                    if (responseBE.getBillPaymentBE() != null) {
                        billPaymentBES = responseBE.getBillPaymentBE();
                        setBeneficieriesToList();
                    } else {
                        noRFound = true;
                        no_history_found.setVisibility(View.VISIBLE);
                        beneficiary_cont.setVisibility(View.GONE);
                    }
                } else {
                    // Show SweetAlertDialog
                    new SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("API Error...")
                            .setContentText("Please contact Acmebank support")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // Dismiss the dialog on user action
                                    sweetAlertDialog.dismissWithAnimation();
                                    no_history_found.setVisibility(View.VISIBLE);
                                    beneficiary_cont.setVisibility(View.GONE);
                                }
                            })
                            .show();
                }
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // NO_ACCOUNTS_FOUND shows the ll_no_records message, ERROR_123 shows a no-internet
                // dialog, and TWK_ER_187 opens the session-out dialog with this fragment as
                // callback, so its positive button reaches onButtonPositive and a forced logout.
                // Any other code gets the generic error dialog.
                switch (error.getStatusCode()) {
                    case Constant.NO_ACCOUNTS_FOUND:
                        setNoRecordMessage();
                        break;
                    case ApiConstants.ERROR_123:
                        new SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                                .setTitleText(getString(R.string.dg_message_no_internet))
                                .setContentText("API Error")
                                .show();
                        break;
                    case ApiConstants.TWK_ER_187:
                        showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), BillPaymentFragmentList.this);
                        break;
                    default:
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                        break;
                }
            }
        });
    }

    /**
     * Builds the same MobileUsersBE as getBeneficiaries but sends a BillPaymentHistoryBE with the
     * service id, still as stored.
     */
    private void getHistoryTrans() {
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");

        BillPaymentHistoryBE billPaymentHistoryBE = new BillPaymentHistoryBE();
        billPaymentHistoryBE.setBillServiceId(BillPaymentProviderAdapter.billServiceId);

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setBillPaymentHistoryBE(billPaymentHistoryBE);

        dataProcessController.getTransferDataController().BillPaymentHistory(transactionBE, new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(T object) {

                ProgressDialogHelper.hideProgressDialog();
                BillPaymentHistoryResponse billPaymentHistoryResponse = (BillPaymentHistoryResponse) object;
                // A null history list shows the shared no-records layout in place of the history
                // container; a non-null list, even an empty one, is shown in the adapter.
                if (billPaymentHistoryResponse != null) {
                    billPaymentHistoryBES = billPaymentHistoryResponse.getBillPaymentHistory();
                    if (billPaymentHistoryBES != null) {
                        no_history_found.setVisibility(View.GONE);
                        history_cont.setVisibility(View.VISIBLE);
                        setHistoryToList();
                    } else {
                        no_history_found.setVisibility(View.VISIBLE);
                        history_cont.setVisibility(View.GONE);
                    }
                } else {
                    // Show SweetAlertDialog
                    new SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("API Error...")
                            .setContentText("Please contact Acmebank support")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // Dismiss the dialog on user action
                                    sweetAlertDialog.dismissWithAnimation();
                                    no_history_found.setVisibility(View.VISIBLE);
                                    history_cont.setVisibility(View.GONE);
                                }
                            })
                            .show();
                }
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                switch (error.getStatusCode()) {
                    // Unlike the beneficiary call, ERROR_99 here posts EventForceLogout directly,
                    // with no dialog.
                    case ApiConstants.ERROR_99:
                        EventBus.getDefault().post(new EventForceLogout());
                        break;
                    case Constant.NO_ACCOUNTS_FOUND:
                        setNoRecordMessage();
                        break;
                    case ApiConstants.ERROR_123:
                        new SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                                .setTitleText(getString(R.string.dg_message_no_internet))
                                .setContentText("API Error")
                                .show();
                        break;
                    case ApiConstants.TWK_ER_187:
                        showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), BillPaymentFragmentList.this);
                        break;
                    default:
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                        break;
                }
            }
        });
    }

    /**
     * The result type is chosen by the caller's assignment; the cast is unchecked, so assigning it
     * to a type the generated object is not fails with a ClassCastException at that assignment.
     */
    protected <T> T getServiceUsersBE() {
        return (T) DataProcessController.getDataProcessController().generateServiceUsersBe();
    }


    /**
     * The adapter class follows the decrypted service id: NUWACO gets its own adapter, and every
     * other id gets BillPaymentBeneficiaryListAdapter. Both get the same list and provider name.
     */
    private void setBeneficieriesToList() {

        if (deSedeEncryption.decrypt(BillPaymentProviderAdapter.billServiceId).equals(Constant.NUWACO)) {
            BillPaymentNuwacoBeneficiaryListAdapter nuwacoBeneficiaryListAdapter = new BillPaymentNuwacoBeneficiaryListAdapter(billPaymentBES, billPaymentProvider);
            rv_bill_payment_beneficiary_list.setAdapter(nuwacoBeneficiaryListAdapter);
        } else {
            billPaymentBeneficiaryListAdapter = new BillPaymentBeneficiaryListAdapter(billPaymentBES, billPaymentProvider);
            rv_bill_payment_beneficiary_list.setAdapter(billPaymentBeneficiaryListAdapter);
        }
    }

    /**
     * A new adapter is built on every history response rather than updating the old one, so any
     * filter typed before is not kept.
     */
    private void setHistoryToList() {

        billPaymentHistoryAdapter = new BillPaymentHistoryAdapter(billPaymentHistoryBES, billPaymentProvider);
        rv_bill_payment_history_list.setAdapter(billPaymentHistoryAdapter);
    }

    /**
     * Uses ll_no_records, which is separate from the no_history_found layout that the success
     * paths toggle.
     */
    private void setNoRecordMessage() {
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_bill_payment;
    }

    /**
     * Posts the validate event for the provider on the default EventBus with a null second
     * argument; when the decrypted id matches neither constant, nothing is posted.
     */
    private void startBillPayment() {
        if (deSedeEncryption.decrypt(BillPaymentProviderAdapter.billServiceId).equals(Constant.NECSOM)) {
            EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_VALIDATE_METER_NO, null, billPaymentProvider));

        } else if (deSedeEncryption.decrypt(BillPaymentProviderAdapter.billServiceId).equals(Constant.NUWACO)) {
            EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_VALIDATE_NUWACO, null, billPaymentProvider));
        }
    }

    @OnClick(R.id.send_fund_btn_new)
    void sendFundNew() {
        // Click debounce: when handleClickQueue reports the click as too soon after
        // mLastClickTime, the click is dropped and the timestamp is left as it was.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        // elapsedRealtime is used because it keeps counting even while the device sleeps and is
        // not changed by setting the wall clock.
        mLastClickTime = SystemClock.elapsedRealtime();
        startBillPayment();
    }

    /**
     * Holds the elapsedRealtime of the last accepted click on the payment button; starts at 0.
     */
    private long mLastClickTime = 0;

    @Override
    public void onButtonNegative(int dialogTag) {

    }

    @Override
    public void onButtonNeutral(int dialogTag) {

    }

    /**
     * Reached from the session-out dialogs, which get this fragment as their callback; it posts a
     * forced logout for any dialogTag.
     */
    @Override
    public void onButtonPositive(int dialogTag) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    /**
     * Called by RecyclerItemTouchHelper after a left swipe. Beneficiary rows get a delete dialog,
     * and swipes on any other holder type are drawn back in place. The adapter position is captured now so that
     * both dialog buttons act on the row that was swiped.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if (viewHolder instanceof BillPaymentBeneficiaryListAdapter.BillPaymentHolder || viewHolder instanceof BillPaymentNuwacoBeneficiaryListAdapter.BillPaymentHolder) {
            // Taken once here so both dialog buttons use the same position, even though the
            // lambdas run later.
            int adapterPosition = viewHolder.getAdapterPosition();
            // The row is read from billPaymentBES, the list the adapter was built from, so
            // position N here is row N as drawn.
            BillPaymentBE billPaymentBE = billPaymentBES.get(adapterPosition);
            String meterNo = billPaymentBE.getMeterNo();
            // Customer name and meter number are decrypted only for the dialog text; the meter
            // number is still sent to the server in its stored form.
            String custname = deSedeEncryption.decrypt(billPaymentBE.getCustomerName());
            // Create an AlertDialog with "Yes" and "No" options
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setTitle("Confirm");
            builder.setMessage("Do you really want to delete '" + custname + "'?" + deSedeEncryption.decrypt(meterNo));
            // Not cancelable, so the user must pick Yes or No; leaving without either would keep
            // the row drawn as swiped away.
            builder.setCancelable(false);
            // Yes removes the row from the adapter at once, then asks the server to delete it; the
            // reload that deleteBeneficiary then triggers replaces the adapter with the server's
            // list.
            builder.setPositiveButton("Yes", (dialog, which) -> {
                RecyclerView.Adapter adapter = rv_bill_payment_beneficiary_list.getAdapter();
                if (adapter instanceof BillPaymentBeneficiaryListAdapter) {
                    ((BillPaymentBeneficiaryListAdapter) adapter).removeItem(adapterPosition);
                } else if (adapter instanceof BillPaymentNuwacoBeneficiaryListAdapter) {
                    ((BillPaymentNuwacoBeneficiaryListAdapter) adapter).removeItem(adapterPosition);
                }
                deleteBeneficiary(meterNo);
            });
            // No redraws the row at the same position, which slides it back in place and keeps the
            // data unchanged.
            builder.setNegativeButton("No", (dialog, which) -> {
                RecyclerView.Adapter adapter = rv_bill_payment_beneficiary_list.getAdapter();
                if (adapter instanceof BillPaymentBeneficiaryListAdapter) {
                    ((BillPaymentBeneficiaryListAdapter) adapter).notifyItemChanged(adapterPosition);
                } else if (adapter instanceof BillPaymentNuwacoBeneficiaryListAdapter) {
                    ((BillPaymentNuwacoBeneficiaryListAdapter) adapter).notifyItemChanged(adapterPosition);
                }
            });
            builder.show();
        } else {
            // Holders that are not beneficiary rows come from the history list, so that list's
            // adapter redraws the row back in place.
            rv_bill_payment_history_list.getAdapter().notifyItemChanged(viewHolder.getAdapterPosition());
        }
    }

    /**
     * Builds a TransactionRequest with the ServiceUsersBE and sends it straight through
     * ServiceGenerator1's Retrofit API instead of dataProcessController. Only a successful HTTP
     * response whose body reports isResult true shows the decrypted status in a Snackbar and
     * reloads the list; a network failure shows the throwable's message as a toast.
     */
    private void deleteBeneficiary1(String meterNo) {
        ProgressDialogHelper.showProgressDialog(getContext());
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");

        BillPaymentDelBE billPaymentDelBE = new BillPaymentDelBE();
        billPaymentDelBE.setMeter(meterNo);
        billPaymentDelBE.setBillServiceId(BillPaymentProviderAdapter.billServiceId);
        billPaymentDelBE.setDeviceType("android");

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setBillPaymentDelBE(billPaymentDelBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(serviceUsersBE);
        transactionRequest.setTransactionBE(transactionBE);

        ServiceGenerator1.getInstance().getApi().BillPaymentDeleteBeneficiary(transactionRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                ProgressDialogHelper.hideProgressDialog();
                if (response != null && response.isSuccessful()) {
                    CommonResponse billPaymentDeleteBeneficiaryResponse = response.body();
                    if (billPaymentDeleteBeneficiaryResponse.isResult()) {
                        String statusDescription = deSedeEncryption.decrypt(billPaymentDeleteBeneficiaryResponse.getStatusDescription());
                        Snackbar.make(getView(), statusDescription, Snackbar.LENGTH_LONG).show();
                        getBeneficiaries();
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable throwable) {
                showToast(throwable.getMessage());
            }
        });


    }

    /**
     * Called from the swipe Yes button with the meter number in its stored form; its MobileUsersBE
     * carries device code and the two keys, and the device type is set on the BillPaymentDelBE.
     */
    private void deleteBeneficiary(String meterNo) {
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        BillPaymentDelBE billPaymentDelBE = new BillPaymentDelBE();
        billPaymentDelBE.setMeter(meterNo);
        billPaymentDelBE.setBillServiceId(BillPaymentProviderAdapter.billServiceId);
        billPaymentDelBE.setDeviceType("android");

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setBillPaymentDelBE(billPaymentDelBE);

        dataProcessController.getTransferDataController().BillPaymentDeleteBeneficiary(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T object) {
                ProgressDialogHelper.hideProgressDialog();
                CommonResponse billPaymentDeleteBeneficiaryResponse = (CommonResponse) object;
                // Any non-null response shows its decrypted status in a Snackbar and reloads the
                // list, so the row removed locally either stays gone or comes back from the
                // server.
                if (billPaymentDeleteBeneficiaryResponse != null) {
                    String statusDescription = deSedeEncryption.decrypt(billPaymentDeleteBeneficiaryResponse.getStatusDescription());
                    Snackbar.make(requireView(), statusDescription, Snackbar.LENGTH_LONG).show();
                    getBeneficiaries();
                } else {
                    // A null response still reloads, so the screen matches the server before the
                    // error dialog is shown.
                    getBeneficiaries();
                    // Show SweetAlertDialog
                    new SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("API Error...")
                            .setContentText("Please contact Acmebank support")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // Dismiss the dialog on user action
                                    sweetAlertDialog.dismissWithAnimation();
                                    no_history_found.setVisibility(View.VISIBLE);
                                    beneficiary_cont.setVisibility(View.GONE);
                                }
                            })
                            .show();
                }
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Most branches reload the list after the message so a local removal is undone
                // when the delete did not happen; ERROR_99 and TWK_ER_187 skip the reload because
                // they lead to a logout.
                switch (error.getStatusCode()) {
                    case ApiConstants.ERROR_99:
                        EventBus.getDefault().post(new EventForceLogout());
                        break;
                    case Constant.NO_ACCOUNTS_FOUND:
                        setNoRecordMessage();
                        getBeneficiaries();
                        break;
                    case ApiConstants.ERROR_123:
                        new SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                                .setTitleText(getString(R.string.dg_message_no_internet))
                                .setContentText("API Error")
                                .show();
                        getBeneficiaries();
                        break;
                    case ApiConstants.TWK_ER_187:
                        showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), BillPaymentFragmentList.this);
                        break;
                    default:
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                        getBeneficiaries();
                        break;
                }
            }
        });
    }
}
