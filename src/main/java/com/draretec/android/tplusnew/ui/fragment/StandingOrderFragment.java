/*
 * Shows the signed-in user's standing orders in a searchable list, lets the user delete one by
 * swiping its row and confirming, and lets the user start a new one from a button. onViewCreated
 * sets up the list and the search box, then getStandingOrderList asks the transfer data controller
 * for the orders. The success callback fills standingOrderBEList and builds the adapter, which the
 * search box then filters and the swipe handler edits. A confirmed swipe removes the row from the
 * adapter first and then calls deleteStandingOrderService, which reloads the list on any error
 * other than forced logout or session expiry. Both server calls open a progress dialog that is
 * hidden on each callback path.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.StandingOrderBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.StandingOrderListAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.RecyclerItemTouchHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

public class StandingOrderFragment extends _BaseFragment implements DialogCallback, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    @BindView(R.id.rv_standing_order_list)
    RecyclerView rv_standing_order_list;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    @BindView(R.id.ll_no_records)
    LinearLayout ll_no_records;
    SearchView searchView;

    /**
     * Holds the list from the last successful load and is null until the first reply. onSwiped
     * reads the receiver id, order type and name from it by adapter position.
     */
    private List<StandingOrderBE> standingOrderBEList = null;
    /**
     * Null until the list has loaded, which is why the search listener checks it before filtering.
     */
    private StandingOrderListAdapter standingOrderListAdapter = null;

    public StandingOrderFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with an empty argument Bundle; nothing is read from it in this class.
     */
    public static StandingOrderFragment newInstance() {
        StandingOrderFragment fragment = new StandingOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_standing_order;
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
     * Order matters here. initializeViews must run before setEventListeners, because it assigns
     * searchView, which the listener is attached to. The load starts last, so the list views are
     * ready before its reply can fill them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reports this fragment as loaded to the callback held by the base fragment, before any
        // view setup.
        this.callback.onFragmentLoaded(this);

        initializeViews(view);
        setEventListeners();

        getStandingOrderList();
    }

    private void initializeViews(View view) {
        this.tv_feature_title.setText(getString(R.string.standing_order));

        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change. Rows are laid out vertically with dividers between them.
        this.rv_standing_order_list.setHasFixedSize(true);
        LayoutManagerVertical manager = new LayoutManagerVertical(this.getContext());
        this.rv_standing_order_list.setLayoutManager(manager);
        this.rv_standing_order_list.addItemDecoration(new DividerItemDecoration(getContext(), null));

        searchView = (SearchView) view.findViewById(R.id.searchView);
        searchView.setQueryHint("Search here...");
        // Expanding the search view and then clearing its focus shows the text field open without
        // giving it focus when the screen appears.
        searchView.setIconified(false);
        searchView.clearFocus();

    }

    private void setEventListeners() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning false leaves submit handling to the SearchView; filtering happens on each
            // text change instead.
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // The adapter exists only after the list has loaded, so text typed before then
                // filters nothing.
                if (standingOrderListAdapter != null)
                    standingOrderListAdapter.filter(newText);

                return false;
            }
        });
    }

    /**
     * Builds the request from the current user's identity: the two keys stored on
     * RegistrationActivity, the device code, and the user name and mobile number encrypted with
     * deSedeEncryption.
     */
    private void getStandingOrderList() {

        ProgressDialogHelper.showProgressDialog(getContext());

        StandingOrderBE standingOrderBE = new StandingOrderBE();

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setUserName(deSedeEncryption.encrypt(RegistrationActivity.USER_NAME));
        mobileUsersBE.setMobile(deSedeEncryption.encrypt(loginResponseData.getMobile()));

        standingOrderBE.setMobileUsersBE(mobileUsersBE);

        this.dataProcessController.getTransferDataController().standingOrderListService(standingOrderBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T object) {

                try {

                    // The unchecked cast throws ClassCastException only when the reply is not a
                    // List at all. In that case a toast is shown and the field keeps its previous
                    // value.
                    standingOrderBEList = (List<StandingOrderBE>) object;
                    setStandingOrderToList(standingOrderBEList);

                } catch (ClassCastException ccEx) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }

                // Runs after both the success path and the ClassCastException path, so the dialog
                // closes either way.
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();

                // Status codes are tested in order and the first match wins. NO_ACCOUNTS_FOUND
                // shows the empty view, ERROR_99 forces logout through the EventBus, and
                // TWK_ER_187 opens the session-out dialog with this fragment as its callback. Any
                // other code shows a generic error dialog.
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND))
                    setNoRecordMessage(error.getStatusDescription());
                else if (error.getStatusCode().equals(ApiConstants.ERROR_99))
                    EventBus.getDefault().post(new EventForceLogout());
                else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187))
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), StandingOrderFragment.this);
                else
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    /**
     * Builds a new adapter for the loaded list and attaches a swipe helper whose listener is this
     * fragment, so swipes on rows reach onSwiped.
     */
    private void setStandingOrderToList(List<StandingOrderBE> standingOrderBEList) {

        standingOrderListAdapter = new StandingOrderListAdapter(standingOrderBEList);
        rv_standing_order_list.setAdapter(standingOrderListAdapter);

        RecyclerItemTouchHelper itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(rv_standing_order_list);

    }

    private void setNoRecordMessage(String message) {
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }

    /**
     * Navigation is left to whichever EventBus subscriber handles
     * EVENT_STANDING_ORDER_REMITTANCE_LIST; no extra values are passed with the event.
     */
    private void goToRemittanceList() {
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_STANDING_ORDER_REMITTANCE_LIST, null, null));
    }

    /**
     * The view binding class wires this handler to the new_standing_order_ln view.
     */
    @OnClick(R.id.new_standing_order_ln)
    void standingOrderNew() {
        goToRemittanceList();
    }


    /**
     * In this class the fragment passes itself as callback only to showSessionOutDialog. The
     * positive button of that dialog therefore logs the user out whatever the id, and the negative
     * and neutral buttons do nothing.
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
     * Reads the swiped order's receiver id, order type and decrypted receiver name before asking
     * for confirmation, so the delete request uses the values captured at swipe time. For example,
     * a swipe on row 2 takes the receiver id and order type of standingOrderBEList.get(2).
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // Only order rows are handled; a swipe on any other view holder type is ignored.
        if (viewHolder instanceof StandingOrderListAdapter.StandingOrderHolder) {

            String receiverId = standingOrderBEList.get(viewHolder.getAdapterPosition()).getRecvrID();
            String orderType = standingOrderBEList.get(viewHolder.getAdapterPosition()).getOrderType();

            String name = deSedeEncryption.decrypt(standingOrderBEList.get(viewHolder.getAdapterPosition()).getReceiverName());
            StandingOrderBE deletedItem = standingOrderBEList.get(viewHolder.getAdapterPosition());
            int deletePosition = viewHolder.getAdapterPosition();

            // ask for confirmation before deleting the swiped order
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Confirm");
            builder.setMessage("Do you really want to delete '" + name + "' ?");
            // The dialog cannot be dismissed without a choice, so a swiped row is always either
            // removed or redrawn in place.
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The row leaves the adapter before the server has answered the delete
                    // request.
                    standingOrderListAdapter.removeItem(viewHolder.getAdapterPosition());

                    //delete api
                    deleteStandingOrderService(receiverId, orderType);
                }
            });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // restore the swiped row
                    standingOrderListAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                }
            });

            builder.show();
        }
    }

    /**
     * Sends the delete request, built from the receiver id and order type captured at swipe time
     * plus the user's keys, device code, user name and mobile number. A progress dialog stays open
     * while the request runs.
     */
    private void deleteStandingOrderService(String receiverId, String orderType) {

        ProgressDialogHelper.showProgressDialog(getContext());

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setUserName(RegistrationActivity.USER_NAME);
        mobileUsersBE.setMobile(loginResponseData.getMobile());

        StandingOrderBE standingOrderBE = new StandingOrderBE();
        standingOrderBE.setRecvrID(receiverId);
        standingOrderBE.setMobileUsersBE(mobileUsersBE);
        standingOrderBE.setOrderType(orderType);

        this.dataProcessController.getTransferDataController().deleteStandingOrderService(standingOrderBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T object) {

                try {

                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the reply arrives. The list is not reloaded here, because the
                    // row was already removed.
                    new SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText("Success")
                            .setContentText(getString(R.string.delete_success))
                            .show();

                } catch (ClassCastException ccEx) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }

                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();

                // Only the last branch reloads the list. Forced logout and session-out errors
                // leave the locally removed row out.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99))
                    EventBus.getDefault().post(new EventForceLogout());
                else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187))
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), StandingOrderFragment.this);
                else {
                    // The row was removed locally before the reply, so the list is loaded again.
                    getStandingOrderList();
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });

    }
}
