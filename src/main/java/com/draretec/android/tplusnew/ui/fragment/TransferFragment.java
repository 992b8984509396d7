/*
 * Shows the user's transfer beneficiaries in a searchable list, which is fetched from the server
 * through dataProcessController each time the view is created. A successful fetch stores the list,
 * wraps it in a TransferBeneficiaryAdapter, and only then attaches left-swipe deletion and search
 * filtering, because both use that adapter. A left swipe asks for confirmation, then removes the
 * row and sends a delete request. Fetch errors lead, by status code, to a no-records panel, a
 * forced-logout event, a session-out dialog whose positive button also forces logout, or a general
 * error dialog. The floating button posts an EventTransaction.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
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
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.TransferBeneficiaryAdapter;
import com.draretec.android.tplusnew.ui.adapter.holder.TransferBeneficiaryHolder;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.RecyclerItemTouchHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

public class TransferFragment extends BaseFragment implements DialogCallback, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener{
    SearchView searchView;

    @Bind(R.id.rv_transfer_list)
    RecyclerView rv_transfer_beneficiary_list;

    @Bind(R.id.tv_feature_title)
    TextView tv_feature_title;

    @Bind(R.id.tv_empty_view)
    TextView tv_empty_view;

    @Bind(R.id.ll_no_records)
    LinearLayout ll_no_records;

    /**
     * Holds the last fetched list. It stays null until the first successful load, and onSwiped
     * reads its rows by adapter position.
     */
    List<BeneficiaryBE> beneficiaryBeList = null;

   /**
    * Created in setBeneficiariesToList. The search listener and both swipe-dialog buttons call it,
    * so they are wired only after a successful load.
    */
   TransferBeneficiaryAdapter beneficiaryAdapter = null;

    public TransferFragment() {
        // Required empty public constructor
    }

    public static TransferFragment newInstance() {
        TransferFragment fragment = new TransferFragment();
        // The arguments Bundle is attached empty. Nothing in this class reads it.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_transfer;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reports this fragment to the callback held by the base fragment before any view is set
        // up.
        callback.onFragmentLoaded(this);

        initializeViews(view);
        // At view creation the search listener is attached only when a list is already held from an
        // earlier load in this instance, because its callback calls beneficiaryAdapter.filter.
        if (beneficiaryBeList != null) {
            setEventListeners();
        }
        // Every view creation starts a new fetch, so coming back to this fragment reloads the list
        // and builds a new adapter.
        getRecentTransferList();
    }

    @OnClick(R.id.fab_new_transfer)
    void transferNew() {
        startNewTransfer();
    }

    private void initializeViews(View view) {


        tv_feature_title.setText(getString(R.string.bt_transfer));

        // Tells the RecyclerView that its own size does not change with the adapter's contents.
        rv_transfer_beneficiary_list.setHasFixedSize(true);

        LayoutManagerVertical layoutManagerVertical = new LayoutManagerVertical(getContext());
        rv_transfer_beneficiary_list.setLayoutManager(layoutManagerVertical);

        rv_transfer_beneficiary_list.addItemDecoration(new DividerItemDecoration(getContext(), null));

        // The search box is looked up by hand rather than through the binder.
        searchView = (SearchView) view.findViewById(R.id.searchView);
        searchView.setQueryHint("Search here...");
        // Expanding the box and then clearing focus shows the search field open without giving it
        // focus when the screen appears.
        searchView.setIconified(false);
        searchView.clearFocus();

    }

    private void setEventListeners() {

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView. Filtering happens only
                // as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke. beneficiaryAdapter must be non-null by now, which is
                // why this listener is attached only after a list exists.
                beneficiaryAdapter.filter(newText);
                return false;
            }
        });


    }

    private void getRecentTransferList() {

        // Every path through the callbacks below hides this dialog again.
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE=new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        // The request carries the logged-in user's name and id, the device code, and the two keys
        // held in static fields of RegistrationActivity.
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().getRecentTransferList(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                try {
                    // Because of erasure, the cast checks only that the response is a List. Any
                    // other type lands in the catch and shows a generic error toast.
                    beneficiaryBeList = (List<BeneficiaryBE>) response;
                    setBeneficiariesToList(beneficiaryBeList);
                } catch (ClassCastException e) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                // Runs after both the success path and the toast path, so the progress dialog does
                // not stay open.
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();

                // Status codes are compared as strings. "163" shows the no-records panel, "99"
                // forces logout, "187" opens a session-out dialog with this fragment as its
                // callback, and any other code shows its description in an error dialog.
                if (error.getStatusCode().equals("163")) {
                    setNoRecordMessage(error.getStatusDescription());
                } else if (error.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals("187")) {
                    showSessionOutDialog(error.getStatusDescription(),error.getStatusCode(),
                            TransferFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }

            }
        });
    }

    private void setBeneficiariesToList(List<BeneficiaryBE> beneficiaryBeList) {
        // Each successful load makes a new adapter and a new ItemTouchHelper. The swipe helper is
        // given 0 drag directions and LEFT as its only swipe direction.
        beneficiaryAdapter = new TransferBeneficiaryAdapter(beneficiaryBeList, 62);
        rv_transfer_beneficiary_list.setAdapter(beneficiaryAdapter);

        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(rv_transfer_beneficiary_list);

        // The search listener is attached here because the adapter it filters now exists.
        setEventListeners();
    }

    private void setNoRecordMessage(String message) {
        // The message parameter is not shown. The panel always displays the fixed no-record
        // string.
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }

    private void startNewTransfer() {
        // Starting the transfer is left to whatever subscriber handles EventTransaction. This
        // fragment only posts the event.
        EventBus.getDefault().post(new EventTransaction(29, null, null));
    }

    @Override
    public void onButtonPositive(int requesCode) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }

    @Override
    public void onButtonNegative(int requestCode) {

    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, final int position) {

        // Only rows held by a TransferBeneficiaryHolder react to a swipe. Other holders are
        // ignored.
        if (viewHolder instanceof TransferBeneficiaryHolder) {

            // The ids and the name are read before the dialog opens. The dialog message uses the
            // decrypted first and last names joined by one space, so names "Ann" and "Lee" give
            // "Ann Lee".
            final String beneficiaryId = beneficiaryBeList.get(viewHolder.getAdapterPosition()).getBeneficiaryId();
            final String senderId = beneficiaryBeList.get(viewHolder.getAdapterPosition()).getSenderId();

            final String accountName=deSedeEncryption.decrypt(beneficiaryBeList.get(viewHolder.getAdapterPosition()).getFirstName())+" "+deSedeEncryption.decrypt(beneficiaryBeList.get(viewHolder.getAdapterPosition()).getLastName());

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Confirm");
            builder.setMessage("Do you really want to delete '"+accountName+"' ?");
            // With cancelling turned off, back and outside taps do not close the dialog. The user
            // must pick Yes or No, so the swiped row ends up either removed or restored.
            builder.setCancelable(false);

            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The row is removed locally before the server call, and onError only shows
                    // the error, so the row is not restored when the delete fails.
                    beneficiaryAdapter.removeItem(viewHolder.getAdapterPosition());
                    deleteBenefeciariesService(beneficiaryId, senderId);
                }
            });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Rebinding the row at its position makes the swiped-away item slide back into
                    // view.
                    beneficiaryAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                }
            });

            builder.show();

        }
    }

    private void deleteBenefeciariesService(String beneficiaryId, String senderId) {

        // The delete request sends only the beneficiary and sender ids, the two static keys and
        // the device code.
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();
        BeneficiaryBE beneficiaryBE=new BeneficiaryBE();
        beneficiaryBE.setBeneficiaryId(beneficiaryId);
        beneficiaryBE.setSenderId(senderId);
        transactionBE.setBeneficiaryBE(beneficiaryBE);

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceCode(deviceCode);

        dataProcessController.getTransferDataController().deleteTransferBenefeciaries(transactionBE,mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
            try {

                    // The response is not read. Success only shows a toast, because the row was
                    // already removed when Yes was pressed.
                    ToastHelper.show(getString(R.string.delete_success));

                } catch (ClassCastException e) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Unlike the list fetch, every error code here goes to the general error dialog.
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }
}
