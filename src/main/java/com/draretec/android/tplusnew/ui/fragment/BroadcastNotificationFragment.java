/*
 * Shows a broadcast notification with a title, a message and an optional picture, then sends the
 * user on to a screen chosen by the hosting activity. Arguments stored by newInstance are read
 * back in onViewCreated, after the views are bound. The close button either restarts registration
 * or swaps in the matching dashboard fragment. A positive dialog answer posts a force-logout
 * event.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.squareup.picasso.Picasso;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.ui.activity.CashierActivity;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentCashierDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentMerchantDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentUserDashboard;

import de.greenrobot.event.EventBus;

public class BroadcastNotificationFragment extends  _BaseFragment implements DialogCallback{

    @BindView(R.id.cv_picture)
    CardView cv_picture;
    @BindView(R.id.tv_notify_title)
    TextView tv_notify_title;
    @BindView(R.id.tv_notify_message)
    TextView tv_notify_message;
    @BindView(R.id.notification_img)
    ImageView notification_img;

    /**
     * Packs the four strings under fixed keys that initializeViews reads back; renaming a key here
     * but not there leaves that text empty, since getString returns null for a missing key.
     */
    public static BroadcastNotificationFragment newInstance(String img, String notification, String title, String message) {
        BroadcastNotificationFragment broadcastNotificationFragment = new BroadcastNotificationFragment();

        Bundle bundle = new Bundle();
        bundle.putString("broadcast_nimage_extra", img);
        bundle.putString("broadcast_ntitle_extra", title);
        bundle.putString("notification_extra", notification);
        bundle.putString("broadcast_notification_extra", message);
        broadcastNotificationFragment.setArguments(bundle);

        return broadcastNotificationFragment;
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
        // Reports this fragment to the host callback before any argument text is shown.
        callback.onFragmentLoaded(this);

        initializeViews(getArguments());
        setEventListeners();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_broadcast_notification;
    }

    /**
     * When no arguments were set, nothing is changed, so the layout's own text and picture
     * visibility remain.
     */
    private void initializeViews(Bundle bundle) {
        if (bundle!=null){
            tv_notify_title.setText(bundle.getString("broadcast_ntitle_extra"));
            // The body text comes from the value passed as notification, not from the message
            // argument.
            tv_notify_message.setText(bundle.getString("notification_extra"));
            String img = bundle.getString("broadcast_nimage_extra");

            // A null or empty image string leaves the picture card as the layout defines it;
            // otherwise Picasso shows the progress drawable until the image loads into
            // notification_img.
            if (img!=null && !img.isEmpty()){
                cv_picture.setVisibility(View.VISIBLE);
                Picasso.get().load(img).placeholder(R.drawable.progress_animation).into(notification_img);
            }
        }
    }

    /**
     * Picks the next screen by the hosting activity's type: a registration host starts a fresh
     * RegistrationActivity, each dashboard host gets its own dashboard fragment, and any other
     * host sees no change.
     */
    @OnClick(R.id.btn_close)
    void gotoLogin(){
        if (requireActivity() instanceof RegistrationActivity) {
            startActivity(new Intent(requireActivity(), RegistrationActivity.class));
        } else if (requireActivity() instanceof UserActivity) {
            replaceFragment(FragmentUserDashboard.getInstance());

        } else if (requireActivity() instanceof MerchantActivity) {
            replaceFragment(FragmentMerchantDashboard.getInstance());

        } else if (requireActivity() instanceof CashierActivity) {
            replaceFragment(FragmentCashierDashboard.getInstance());
        }
    }

    @Override
    public void onButtonNegative(int dialogId) {}

    @Override
    public void onButtonNeutral(int dialogId) {

    }
    /**
     * Any positive answer, whatever the dialog id, posts EventForceLogout on the default EventBus.
     */
    @Override
    public void onButtonPositive(int dialogId) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    private void setEventListeners() {

    }
}
