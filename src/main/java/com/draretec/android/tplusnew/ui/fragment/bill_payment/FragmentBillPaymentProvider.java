/*
 * Lists the bill-payment providers for the category chosen on the bill-payment dashboard and lets
 * the user filter them by typing. When the view is created, it reports itself loaded, sets up the
 * title and RecyclerView, attaches the search watcher and then requests the provider list from the
 * server. A successful response becomes the adapter. Errors are routed by status code to an
 * empty-state view, a session-out dialog, a forced logout or a generic error dialog. As its own
 * DialogCallback, the fragment answers the session-out dialog's positive button by posting a
 * forced logout.
 */
package com.draretec.android.tplusnew.ui.fragment.bill_payment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.BillServicesBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.BillPaymentProviderAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentBillPaymentDashboard;
import com.draretec.android.tplusnew.util.DividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FragmentBillPaymentProvider extends _BaseFragment implements DialogCallback {

    private static String[] app_name = {"Camera", "Chrome", "Clock"};
    private static int[] app_icon = {R.drawable.ic_home_transfer, R.drawable.ic_home_reports, R.drawable.ic_home_transfer};

    /**
     * No arguments are put in the Bundle, and nothing in this fragment reads any.
     */
    public static FragmentBillPaymentProvider getInstance() {
        FragmentBillPaymentProvider fragmentBillPaymentProvider = new FragmentBillPaymentProvider();
        Bundle args = new Bundle();
        fragmentBillPaymentProvider.setArguments(args);
        return fragmentBillPaymentProvider;
    }

    private ServiceUsersBE serviceUsersBE = null;
    private BillPaymentProviderAdapter billPaymentProviderAdapter = null;
    private String transactionCode = "FFncVI1lTNVMcJhJA7l41Q==";
    /**
     * Kept as a field and used as the loop index in setImageBitmapsToTheList.
     */
    int i;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_bill_payment_providers;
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
        // The request goes last so the RecyclerView already has its layout manager when onSuccess
        // attaches the adapter.
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();

        // get service provider's list
        getBillPaymentProviderList();
    }

    /**
     * Package-private so FragmentBillPaymentProvider_ViewBinding can assign these views directly.
     */
    @BindView(R.id.rv_bill_providers_list)
    RecyclerView rv_bill_providers_list;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.et_search_bill_provider)
    EditText et_search_bill_provider;
    @BindView(R.id.ll_no_records)
    LinearLayout ll_no_records;

    private void initializeViews() {
        // The dashboard's static category is read here and again when the request is built, so
        // both show the same value.
        tv_feature_title.setText(FragmentBillPaymentDashboard.category);
        // Item changes never resize the list view itself, which lets RecyclerView skip relaying
        // out its own bounds.
        rv_bill_providers_list.setHasFixedSize(true);
        LayoutManagerVertical layoutManagerVertical = new LayoutManagerVertical(getContext());
        rv_bill_providers_list.setLayoutManager(layoutManagerVertical);
        rv_bill_providers_list.addItemDecoration(new DividerItemDecoration(getContext(), null));
    }

    private void setEventListeners() {
        et_search_bill_provider.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter exists only after the first successful response; until then, typing
                // does nothing.
                if (billPaymentProviderAdapter != null) {
                    billPaymentProviderAdapter.filter(String.valueOf(s));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void goToMobileMoneyList(View view) {
    }


    private void getBillPaymentProviderList() {
        // The progress dialog is hidden in onSuccess after the list is set, and at the start of
        // onError.
        ProgressDialogHelper.showProgressDialog(getContext());
        final MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        // The category travels encrypted through the inherited deSedeEncryption helper, not as the
        // plain title text.
        mobileUsersBE.setCategory(
                deSedeEncryption.encrypt(
                        FragmentBillPaymentDashboard.category
                )
        );

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().billPaymentProviderList(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                try {
                    // Because of generic erasure, only a non-List result throws ClassCastException
                    // here; a List holding other element types passes and fails later, when the
                    // adapter reads an item.
                    List<BillServicesBE> providerList = (List<BillServicesBE>) result;

                    setBillPaymentProvidersToList(providerList);
                    ProgressDialogHelper.hideProgressDialog();
                } catch (ClassCastException classCastException) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                // NO_ACCOUNTS_FOUND swaps the list for the empty-state layout, TWK_ER_187 asks the
                // user to confirm a session timeout, and ERROR_99 logs out at once without a
                // dialog.
                switch (draretecError.getStatusCode()) {
                    case Constant.NO_ACCOUNTS_FOUND:
                        rv_bill_providers_list.setVisibility(View.GONE);
                        ll_no_records.setVisibility(View.VISIBLE);
                        break;
                    case ApiConstants.TWK_ER_187:
                        // Passing this fragment as the callback sends the dialog's buttons to
                        // onButtonPositive and the other DialogCallback methods below.
                        showSessionOutDialog(draretecError.getStatusDescription(), draretecError.getStatusCode(), FragmentBillPaymentProvider.this);
                        break;
                    case ApiConstants.ERROR_99:
                        EventBus.getDefault().post(new EventForceLogout());
                        break;
                    default:
                        showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                        break;
                }
            }
        });
    }


    /**
     * Shared with the Picasso callbacks below; it holds whichever entry the loop visited last.
     */
    BillServicesBE billServicesBE = null;

    /**
     * Each entry starts an asynchronous Picasso load, so the method returns and hides the progress
     * dialog before any bitmap arrives.
     */
    private List<BillServicesBE> setImageBitmapsToTheList(List<BillServicesBE> billServicesBEList) {
        List<BillServicesBE> finalBillServicesList = new ArrayList<>();
        for (i = 0; i < billServicesBEList.size(); i++) {
            billServicesBE = billServicesBEList.get(i);
            deSedeEncryption.decrypt(billServicesBE.getImages());
            Picasso.get()
                    .load("https://bills.example/BillPaymentsLogo/NECSOM.png")
                    .into(new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            billServicesBE.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                            ToastHelper.show(e.getMessage());
                            BitmapFactory.decodeResource(getResources(),
                                    R.drawable.no_image);
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {

                        }
                    });
        }

        finalBillServicesList.size();
        billServicesBEList.size();
        finalBillServicesList.size();
        billServicesBEList.size();
        ProgressDialogHelper.hideProgressDialog();
        return finalBillServicesList;
    }

    /**
     * Wraps a single provider in a new mutable list.
     */
    private List<BillServicesBE> setNewList(BillServicesBE billServicesBE) {
        List<BillServicesBE> billServicesBEList = new ArrayList<>();
        billServicesBEList.add(billServicesBE);

        return billServicesBEList;
    }

    private void setBillPaymentProvidersToList(List<BillServicesBE> billServicesBEList) {
        // A fresh adapter replaces any earlier one. Assigning the field is what lets the search
        // watcher start filtering.
        billPaymentProviderAdapter = new BillPaymentProviderAdapter(getContext(), billServicesBEList);
        // The response can arrive after unbind has nulled the view field, which is the case this
        // catch absorbs.
        try {
            rv_bill_providers_list.setAdapter(billPaymentProviderAdapter);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void setNoRecordMessage(String msgNoRecordsFound) {

    }

    private void startNewMobileMoney() {
        // Both trailing arguments are null; the event carries only the mobile-money transaction
        // type.
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_MOBILE_MONEY_NEW, null, null));
    }

    /**
     * Every action id leads to a forced logout; the session-out dialog is the only dialog here
     * given this callback.
     */
    @Override
    public void onButtonPositive(int actionId) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int actionId) {

    }

    @Override
    public void onButtonNeutral(int actionId) {

    }
}
