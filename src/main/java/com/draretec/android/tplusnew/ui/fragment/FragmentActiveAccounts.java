/*
 * Lists the saved accounts from getActiveAccounts() in a vertical RecyclerView and handles what
 * the user does with them. Tapping a row opens FragmentFingerPrintLogin with that ActiveAccount in
 * its arguments. Swiping a row left asks for confirmation; on Yes the row is removed from the
 * adapter, the account is passed to removeAccount, and FragmentLogin opens once none remain. The
 * add button also opens FragmentLogin, and three bottom buttons post a store-location event, show
 * a toast, or start the live chat. On Android 14 and later the window is drawn edge to edge and an
 * Up label is shown.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.events.EventRegWizard;
import com.draretec.android.tplusnew.rest.ActiveAccount;
import com.draretec.android.tplusnew.ui.activity.SplashActivity;
import com.draretec.android.tplusnew.ui.adapter.ActiveAccountsAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.RecyclerItemTouchHelper;

import de.greenrobot.event.EventBus;

import java.util.Locale;

public class FragmentActiveAccounts extends _BaseFragment implements ActiveAccountsAdapter.ClickListener, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    @BindView(R.id.rv_active_accounts)
    RecyclerView rv_active_accounts;

    /**
     * Created in initViews; the swipe dialog uses it to drop a confirmed row or redraw a cancelled
     * one.
     */
    private ActiveAccountsAdapter activeAccountsAdapter;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_active_accounts;
    }

    public static FragmentActiveAccounts getInstance() {
        return new FragmentActiveAccounts();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Enable edge-to-edge
            WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
            // Apply window insets if needed
            View rootLayout = getView().findViewById(R.id.rootLayout);
            // The layout may lack rootLayout, so insets are applied only when it is found.
            if (rootLayout != null) {
                applySystemBarInsets(rootLayout);
            }
            // Show "Up" TextView on Android 14+
            TextView upTextView = getView().findViewById(R.id.textView_up);

            if (upTextView != null) {
                upTextView.setVisibility(View.VISIBLE);
            }
        }
        initViews();
    }

    private void initViews() {
        // The RecyclerView's own size does not depend on its items, letting it skip re-measuring
        // itself when items change.
        rv_active_accounts.setHasFixedSize(true);

        LayoutManagerVertical layoutManagerVertical = new LayoutManagerVertical(getContext());
        rv_active_accounts.setLayoutManager(layoutManagerVertical);

        // The adapter gets the list returned by getActiveAccounts() at this moment; this fragment
        // is its ClickListener, so row taps arrive in accountClick.
        activeAccountsAdapter = new ActiveAccountsAdapter(getActiveAccounts());
        activeAccountsAdapter.setOnClickListener(this);
        rv_active_accounts.setAdapter(activeAccountsAdapter);

        // Passes ItemTouchHelper.LEFT and this fragment as listener, so left swipes on rows arrive
        // in onSwiped.
        RecyclerItemTouchHelper itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(rv_active_accounts);

    }

    /**
     * Receives clicks from the three bottom buttons and hands their id to bottomNavigation.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_location, R.id.btn_chat, R.id.btn_deposit_fair})
    void bottomNavigationEvent(LinearLayout linearLayout) {
        bottomNavigation(linearLayout.getId());
    }

    @OnClick(R.id.iv_add)
    void addAccount(){
        replaceFragment(FragmentLogin.getInstance(null));
    }

    private void bottomNavigation(int id) {
        switch (id) {
            case R.id.btn_location:
                EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_LIST_MERCHANT_STORE_LOCATION, null));
                break;
            case R.id.btn_deposit_fair:
                // Deposit needs a selected account, so from this list screen it only shows a hint.
                ToastHelper.show("Please select Account");
                break;
            case R.id.btn_chat:
                String url = "https://api.whatsapp.com/send?phone=" + SplashActivity.whatsAppMobile;
                // Opens the chat through the base class's goLiveChat.
                goLiveChat();
                break;
            default:
                break;
        }
    }

    /**
     * Passes the tapped account as a Parcelable under "active_account" to the fingerprint login
     * screen.
     */
    @Override
    public void accountClick(ActiveAccount activeAccount) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("active_account", activeAccount);
        replaceFragment(FragmentFingerPrintLogin.getInstance(bundle));
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if (viewHolder instanceof ActiveAccountsAdapter.ViewHolder) {
            // The stored username is decrypted with deSedeEncryption and upper-cased with
            // Locale.ROOT for locale-independent casing. The account is looked up by the holder's
            // current adapter position.
            String _username = deSedeEncryption.decrypt(getActiveAccounts()
                    .get(viewHolder.getAdapterPosition())
                    .getUsername())
                    .toUpperCase(Locale.ROOT);

            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setTitle("Confirm");
            builder.setMessage("Do you really want to delete this account \n\n'" + _username + "' ?");
            // Not cancelable, so the user must answer Yes or No.
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Removes the row from the adapter first, then passes the account at the
                    // swiped position to removeAccount; if no accounts are left, the user is sent
                    // to FragmentLogin.
                    activeAccountsAdapter.removeItem(viewHolder.getAdapterPosition());
                    removeAccount(getActiveAccounts().get(position));
                    if(getActiveAccounts().size() < 1){
                        replaceFragment(FragmentLogin.getInstance(null));
                    }
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Rebinding the row draws it back in place after the deletion is declined.
                    activeAccountsAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                }
            });
            builder.show();
        }
    }

    /**
     * Shows the terms through the base class's showTerms.
     */
    @OnClick(R.id.ln_terms)
    void showTermsAndConditions() {
        showTerms();
    }

}
