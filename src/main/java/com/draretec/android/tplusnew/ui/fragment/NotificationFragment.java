/*
 * Shows the user's notifications in a vertical list. Once the view exists, the fragment reports
 * itself to the host, sets the title and list layout, then asks the common REST controller for the
 * list using the device code and the two registration keys. A successful reply resets
 * RegistrationActivity.MCount and installs a new adapter over the returned list. An error reply is
 * routed by status code to an empty-state panel, a forced-logout event, a session-timeout dialog
 * or a generic error dialog. The session dialog is handed this fragment as its callback.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.NotificationBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.NotificationAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.DividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.List;

public class NotificationFragment extends _BaseFragment implements DialogCallback {

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    @BindView(R.id.rv_notification_list)
    RecyclerView rv_notification_list;

    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;

    @BindView(R.id.ll_no_records)
    LinearLayout ll_no_records;

    /**
     * Holds the list from the last successful reply; it stays null until one arrives.
     */
    List<NotificationBE> notificationBEList = null;

    NotificationAdapter notificationAdapter = null;

    /**
     * Attaches an empty arguments bundle; nothing in the fragment reads arguments.
     */
    public static NotificationFragment newInstance() {
        NotificationFragment notificationFragment = new NotificationFragment();
        Bundle args = new Bundle();
        notificationFragment.setArguments(args);
        return notificationFragment;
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
        // callback comes from the base fragment and is dereferenced without a check, so the host
        // must have supplied it before the view is created.
        callback.onFragmentLoaded(this);
        initializeViews(view);
        setEventListeners();
        // Loading starts only after initializeViews, because the reply handler sets an adapter on
        // the RecyclerView configured there.
        getNotificationList();
    }

    @LayoutRes
    protected int getFragmentLayout() {
        return R.layout.fragment_notifications;
    }

    private void initializeViews(View view) {
        tv_feature_title.setText(getString(R.string.head_notifications));
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        rv_notification_list.setHasFixedSize(true);
        LayoutManagerVertical notificationLayoutManager = new LayoutManagerVertical(getContext());
        rv_notification_list.setLayoutManager(notificationLayoutManager);
        rv_notification_list.addItemDecoration(new DividerItemDecoration(getContext(), null));
    }

    private void getNotificationList() {
        // The progress dialog opened here is hidden on both the success path and the error path
        // below.
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(dataProcessController.getDeviceCode());
        // key1 and key2 are static fields of RegistrationActivity; whatever values they hold at
        // this moment are sent.
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        dataProcessController.getCommonRestDataController().getNotificationListService(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                try {
                    // MCount is reset to zero as soon as a successful reply arrives, before the
                    // list is shown.
                    RegistrationActivity.MCount = 0;
                    // A ClassCastException raised in this block shows the generic toast instead;
                    // hideProgressDialog sits outside the try, so the dialog closes either way.
                    notificationBEList = (List<NotificationBE>) response;
                    setNotificationToList(notificationBEList);
                } catch (ClassCastException e) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                // Codes are checked in order. For example, a reply whose code equals
                // ApiConstants.ERROR_99 posts EventForceLogout without any dialog, while an
                // unknown code falls through to showErrorDialog with the server's description.
                if (draretecError.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    setNoRecordMessage(draretecError.getStatusDescription());
                } else if (draretecError.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (draretecError.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(draretecError.getStatusDescription(), draretecError.getStatusCode(), NotificationFragment.this);
                } else {
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }
            }
        });
    }

    private void setNotificationToList(List<NotificationBE> notificationBEList) {
        // A new adapter is built on every successful load, so a repeated load replaces the whole
        // list rather than appending to it.
        notificationAdapter = new NotificationAdapter(notificationBEList);
        rv_notification_list.setAdapter(notificationAdapter);
    }

    private void setNoRecordMessage(String statusDescription) {
        // The panel text always comes from the no_record_found string resource, whatever
        // description the server sent.
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }

    private void startNewTransfer() {
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_TRANSFER_NEW, null, null));
    }

    /**
     * Posts EventForceLogout for any request code, so every positive press reported to this
     * fragment triggers the logout event.
     */
    @Override
    public void onButtonPositive(int requestCode) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int requestCode) {

    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }

    private void setEventListeners() {

    }
}
