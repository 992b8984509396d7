/*
 * Asks the user to choose temporary or permanent re-registration, or to go back. Each choice posts
 * an event on the EventBus rather than navigating directly: EventReRegCategory(1) for temporary,
 * EventReRegCategory(2) for permanent, and EventLogIn("register") for back. The greeting shows the
 * decrypted username from the shared login data. Subscribers of these events decide which screen
 * comes next.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.events.EventLogIn;
import com.draretec.android.tplusnew.events.EventReRegCategory;

import de.greenrobot.event.EventBus;

public class ReRegistrationFragment extends _BaseFragment {

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    public static ReRegistrationFragment newInstance() {
        ReRegistrationFragment fragment = new ReRegistrationFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // callback is inherited from the base fragment; it tells the host that this fragment has
        // loaded.
        callback.onFragmentLoaded(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews();
        setEventListeners();
    }

    private void initializeViews() {
        // The stored username is encrypted, so it is decrypted before being placed in the
        // greeting.
        tv_user_name.setText("Dear " + deSedeEncryption.decrypt(loginResponseData.getUserName()) + ":");
    }

    @OnClick(R.id.ci_temporary_login)
    void temporaryLogin() {
        // Category 1 means temporary re-registration; the subscriber on the bus decides where to
        // go next.
        EventBus.getDefault().post(new EventReRegCategory(1));

    }

    @OnClick(R.id.ci_permenent_login)
    void permanentLogin() {
        // Category 2 means permanent re-registration; ReRegisterDoneFragment only adds the account
        // to the active list for this type.
        EventBus.getDefault().post(new EventReRegCategory(2));

    }

    @OnClick(R.id.iv_back)
    void gotoPinLogin() {
        // The back arrow posts EventLogIn("register") instead of popping the back stack.
        EventBus.getDefault().post(new EventLogIn("register"));
    }

    private void setEventListeners() {
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_fragment_re_registration;
    }
}
