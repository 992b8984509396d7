/*
 * Base activity for the app's screens. At construction it pulls shared state from
 * DataProcessController and the DESede singleton, and in onCreate it applies the stored language.
 * Between resume and pause or destroy it registers itself as the application's current activity.
 * Subclasses supply the fragment container id and the menu, drawer and back hooks. Helpers built
 * on top cover fragment swapping, toolbar control, alert dialogs driven by DialogParams, a REST
 * balance refresh, and a list of active accounts kept as encrypted JSON in shared preferences.
 */
package com.draretec.android.tplusnew.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalnodor.tplusnew.R;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.app.ZalnodorApplication;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.LoginResponseData;
import com.draretec.android.tplusnew.events.EventMyAccount;
import com.draretec.android.tplusnew.rest.ActiveAccount;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;
import com.draretec.android.tplusnew.security.AESCrypt;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogParams;
import com.draretec.android.tplusnew.ui.dialog.DialogType;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment.NewContactFragment;
import com.draretec.android.tplusnew.ui.fragment.PasswordChangeFragment;
import com.draretec.android.tplusnew.ui.fragment.PinChangeFragment;
import com.draretec.android.tplusnew.util.DeviceUuidFactory;

import java.security.GeneralSecurityException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {

    private Toolbar toolbar;
    protected ZalnodorApplication zalnodorApplication;
    /**
     * Stays null until onCreateOptionsMenu runs, and the visibility helpers do nothing while it is
     * null.
     */
    private Menu menu = null;
    protected boolean isLoggedOut;
    protected DataProcessController dataProcessController;
    protected LoginResponseData loginResponseData;
    protected DESedeEncryption deSedeEncryption;
    protected String deviceCode;
    ActionBarDrawerToggle mDrawerToggle;

    private DrawerLayout mDrawerLayout;

    /**
     * Runs when the framework instantiates the activity, before onCreate. The fields keep whatever
     * the controller returned at that moment. getBalanceUpdate asks the controller for login data
     * again instead of using the field.
     */
    public BaseActivity() {
        dataProcessController = DataProcessController.getDataProcessController();
        loginResponseData = dataProcessController.getLoginResponseData();
        deSedeEncryption = DESedeEncryption.getInstance();
        deviceCode = dataProcessController.getDeviceCode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses call super.onCreate before setContentView, as BankAccActivity does, so the
        // locale is already in place when views are inflated.
        changeLocale(dataProcessController.getLanguageId());
        // The cast requires the application class to be ZalnodorApplication; any other class
        // throws ClassCastException here.
        zalnodorApplication = (ZalnodorApplication) getApplicationContext();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The current activity is registered on every resume, so the most recently resumed screen
        // owns the slot.
        zalnodorApplication.setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        // clearReferences runs before super.onPause and only clears the slot while this instance
        // still holds it.
        clearReferences();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        clearReferences();
        super.onDestroy();
    }

    private void clearReferences() {
        Activity currActivity = zalnodorApplication.getCurrentActivity();
        // The equality check stops an activity that is pausing or being destroyed from wiping a
        // reference that another activity has already set.
        if (this.equals(currActivity))
            zalnodorApplication.setCurrentActivity(null);
    }

    protected void changeAppSessionStatus(boolean isLoggedOut) {
        dataProcessController.saveAppSessionStatus(isLoggedOut);
    }

    protected void playSound() {
        ZalnodorApplication.getContext().playSound();
    }

    protected void setUpToolbar() {
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        // The toolbar is kept here for setLogo and changeToolbarColor, which fail with a
        // NullPointerException if this method was never called.
        this.toolbar = toolbar;
    }

    public void togleAbHomeVisiblity(boolean visible) {
        if (menu != null) {
            // This assumes the inflated main menu contains ab_action_home.
            menu.findItem(R.id.ab_action_home).setVisible(visible);
        }
    }

    public void togleAbPhoneVisiblity(boolean visible) {
        if (menu != null) {
            menu.findItem(R.id.ab_action_phone).setVisible(visible);
        }
    }

    protected abstract void onMenuInflated();

    protected abstract void onNavigationDrawerOpened();

    protected abstract void onNavigationDrawerClosed();

    protected abstract void onBackNavigationClicked();

    public void onAbHome() {

    }

    public void onAbCall() {

    }

    /**
     * All three buttons are always set. Each one reports the dialog id to the callback, when there
     * is one, and then dismisses the dialog, so a null callback gives a dialog that only closes.
     */
    protected void showAlertDialog(final DialogParams dialogParams, final DialogCallback dgCallback) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Set dailog's Title
        builder.setTitle(dialogParams.getTitle());
        // Set diailog's Message
        builder.setMessage(dialogParams.getMessage());
        builder.setCancelable(dialogParams.isCancelable());
        // Set dialog's positive button
        builder.setPositiveButton(
                dialogParams.getPositive(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dgCallback != null) {
                            dgCallback.onButtonPositive(dialogParams.getDialogId());
                        }
                        dialog.dismiss();
                    }
                }
        );
        // Set dialog's negative button
        builder.setNegativeButton(
                dialogParams.getNegative(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dgCallback != null) {
                            dgCallback.onButtonNegative(dialogParams.getDialogId());
                        }
                        dialog.dismiss();
                    }
                }
        );


        // Set dialog's Neutral button
        builder.setNeutralButton(
                dialogParams.getNutral(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dgCallback != null) {
                            dgCallback.onButtonNeutral(dialogParams.getDialogId());
                        }
                        dialog.dismiss();
                    }
                }
        );

        // Create the dialog using AlertDialog Builder class
        AlertDialog alertDialog = builder.create();

        alertDialog.show();

        // getButton returns the buttons only once the dialog is shown, so the hiding has to come
        // after show(). INVISIBLE keeps the buttons' space in the layout. Any type other than
        // DG_POS_NEG and DG_POS_ONLY leaves all three buttons visible.
        if (dialogParams.getDgType() == DialogType.DG_POS_NEG) {
            alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setVisibility(View.INVISIBLE);
        } else if (dialogParams.getDgType() == DialogType.DG_POS_ONLY) {
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.INVISIBLE);
            alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setVisibility(View.INVISIBLE);
        }

    }

    protected void showErrorDialog(String msg, String errCode) {
        // The error code is appended to the title, for example a code of 500 gives the dg_message
        // text followed by " ( 500 )".
        String title = getString(R.string.dg_message) + " ( " + errCode + " )";
        showAlertDialog(
                new DialogParams.Builder().title(title).message(msg)
                        .dgType(DialogType.DG_POS_ONLY)
                        .positive(getString(R.string.bt_ok)).build(), null);
    }

    protected void showApiRetryDialog(String msg, String errCode, DialogCallback dgCallback) {
        // errCode must not be null because equals is called on it. Code "765" gets the no-internet
        // title without the code; any other code shows as in showErrorDialog.
        String title = (errCode.equals("765")) ?
                getString(R.string.dg_message_no_internet) :
                getString(R.string.dg_message) + " ( " + errCode + " )";

        // Retry maps to onButtonPositive and exit maps to onButtonNegative on the caller's
        // callback.
        showAlertDialog(
                new DialogParams.Builder().title(title).message(msg)
                        .dgType(DialogType.DG_POS_NEG)
                        .positive(getString(R.string.bt_retry))
                        .negative(getString(R.string.bt_exit))
                        .build(),
                dgCallback
        );
    }

    protected void showSignOutDialog(DialogCallback dgCallback) {
        // Yes reaches the callback's onButtonPositive and No reaches onButtonNegative, so the
        // caller decides what signing out does.
        showAlertDialog(
                new DialogParams.Builder()
                        .title(getString(R.string.sign_out))
                        .message(getString(R.string.sign_out_description))
                        .positive(getString(R.string.yes_txt))
                        .negative(getString(R.string.no_txt))
                        .dgType(DialogType.DG_POS_NEG)
                        .build(),
                dgCallback
        );
    }

    /**
     * The progress dialog is shown on the given context and hidden on both the success and error
     * paths. The request carries the encrypted device UUID, the current user's name and id, and
     * the two keys held statically by RegistrationActivity.
     */
    public void getBalanceUpdate(Context context) {
        ProgressDialogHelper.showProgressDialog(context);
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        LoginResponseData userResponseData = dataProcessController.getLoginResponseData();
        String deviceId = DeviceUuidFactory.getDeviceUuid(context).toString();
        mobileUsersBE.setDeviceCode(this.deSedeEncryption.encrypt(deviceId));
        mobileUsersBE.setUserName(userResponseData.getUserName());
        mobileUsersBE.setMobileUserId(userResponseData.getMobileUserId());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        dataProcessController.getUserRestDataController().userBalanceService(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();
                // The cast assumes userBalanceService hands back a UserResponse; a success only
                // updates the balance stored in the controller.
                UserResponse userResponse = (UserResponse) result;
                dataProcessController.setAccountBalance(userResponse.getMobileUsersBE().getAccountBalance());
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                ToastHelper.show(getString(R.string.balance_refresh_error));
            }
        });
    }

    /**
     * If the container already holds a fragment of the same class, the call returns without doing
     * anything, even when the new instance was built with different arguments. The fragment is
     * tagged with its simple class name.
     */
    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment != null && currentFragment.getClass().equals(fragment.getClass())) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack)
            fragmentTransaction.addToBackStack(null);
        fragmentTransaction.replace(getFragmentContainer(), fragment, fragment.getClass().getSimpleName());
        // commit is asynchronous, so getCurrentFragment still returns the old fragment until the
        // transaction runs.
        fragmentTransaction.commit();
    }

    protected Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(getFragmentContainer());
    }

    private boolean isFragmentShown(Fragment fragment) {
        return fragment.isAdded() && !fragment.isDetached() && !fragment.isRemoving();
    }

    protected abstract int getFragmentContainer();

    protected void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    protected void removeAllBackStacks() {
        // A null name together with POP_BACK_STACK_INCLUSIVE pops every entry, and it does so at
        // once instead of scheduling it as popBackStack does.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    protected int getBackStackCount() {
        return getSupportFragmentManager().getBackStackEntryCount();
    }

    protected void setLogo(int resId) {
        toolbar.setLogo(resId);
    }

    protected void changeToolbarColor(int color) {
        toolbar.setBackgroundColor(color);
    }

    protected void hideToolBar() {
        // getSupportActionBar returns null if no action bar or toolbar is set, which makes these
        // helpers throw.
        getSupportActionBar().hide();
    }

    protected void showToolBar() {
        getSupportActionBar().show();
    }

    protected void setAppTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    protected void hideAppTitle() {
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    protected void showAppTitle() {
        getSupportActionBar().setDisplayShowTitleEnabled(true);
    }

    protected void toggleActionItemsVisibility(boolean visible) {
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(visible);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is stored before inflation, and onMenuInflated is called afterwards, so
        // subclass hooks can already toggle its items.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.main, menu);
        onMenuInflated();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.ab_action_home:
                onAbHome();
                break;

            case R.id.ab_action_phone:
                onAbCall();
                break;

            default:
                break;
        }
        // Returning true for every item, unmatched ones included, consumes the selection without
        // calling super.
        return true;
    }

    public void onEvent(EventMyAccount myAccountEvent) {
        // Each event opens its screen without adding it to the back stack; unknown action ids are
        // ignored.
        if (myAccountEvent.actionId == Constant.USER_CHANGE_PASSWORD) {
            replaceFragment(PasswordChangeFragment.newInstance(), false);
        } else if (myAccountEvent.actionId == Constant.USER_CHANGE_PIN) {
            replaceFragment(PinChangeFragment.newInstance(), false);
        } else if (myAccountEvent.actionId == Constant.EVENT_CONTACT_US) {
            replaceFragment(NewContactFragment.getInstance(), false);
        }
    }

    protected void changeLocale(int language) {
        // Only language 1 gives "en"; every other value, including 0, gives "so".
        String lang = (language == 1) ? "en" : "so";
        Locale myLocale = new Locale(lang);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = new Configuration();
        conf.locale = myLocale;
        // The configuration is applied to this activity's Resources, so strings already loaded
        // keep their old language.
        resources.updateConfiguration(conf, dm);
    }

    public void showToast(String message) {
        Toast.makeText(BaseActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Turns yyyyMMdd text into a day, a short English month and the year; a day of "05" is shown
     * as "5". Null or empty input and text that cannot be parsed return fixed English messages
     * instead of throwing.
     */
    public static String convertedDate(String date) {
        if (date == null || date.isEmpty()) {
            return "Invalid date";
        }

        Date inputDate;
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range month such as 13 rolls
            // into the next year instead of failing. Locale.US keeps the month names English
            // whatever the app locale.
            inputDate = new SimpleDateFormat("yyyyMMdd", Locale.US).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "Invalid date format";
        }
        return new SimpleDateFormat("d MMM, yyyy", Locale.US).format(inputDate);
    }

    protected void applySystemBarInsets(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The top padding is set to 0 so the view can extend under the status bar. Left, right
            // and bottom take the system bar sizes, replacing any padding the view had.
            v.setPadding(sysBars.left, 0, sysBars.right, sysBars.bottom);
            // The insets are returned unchanged, so child views still receive them.
            return insets;
        });
    }

    /**
     * The account is appended only if no stored account has the same decrypted username. The whole
     * list is then serialized to JSON and written back under the fixed, encoded preference name.
     */
    public void addToActiveList(ActiveAccount account) {
        List<ActiveAccount> list = getActiveAccounts();
        boolean isExits = false;
        for (ActiveAccount aa : list) {
            String userName = deSedeEncryption.decrypt(account.getUsername());
            // Usernames are compared after decryption, not as stored strings.
            if (userName.equals(deSedeEncryption.decrypt(aa.getUsername()))) {
                isExits = true;
                break;
            }
        }
        if (!isExits) {
            list.add(account);
            SharedPreferences sp = getSharedPreferences("active_accounts", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            Gson gson = new Gson();
            String json = gson.toJson(list);
            try {
                // The preference name is the NO_WRAP Base64 of AESCrypt.ee applied to the same
                // fixed string that getActiveAccounts uses. If that call throws, nothing is put,
                // so apply writes no change.
                editor.putString(Base64.encodeToString(AESCrypt.ee("%4#(4&*)*@@@@%!!!"), Base64.NO_WRAP),
                        Base64.encodeToString(AESCrypt.ee(json), Base64.NO_WRAP));
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            editor.apply();
        }
    }

    public List<ActiveAccount> getActiveAccounts() {
        String json = "";
        SharedPreferences sp = getSharedPreferences("active_accounts", MODE_PRIVATE);
        Gson gson = new Gson();
        byte[] plainTextEncryptionKey = "%4#4&**@@@@%!!!".getBytes();
        try {
            // The lookup name is computed exactly as in addToActiveList, so both methods read and
            // write the same entry.
            String s = sp.getString(Base64.encodeToString(AESCrypt.ee("%4#(4&*)*@@@@%!!!"), Base64.NO_WRAP), "");
            if (!s.isEmpty()) {
                // Decryption uses the byte key built above. Any GeneralSecurityException is
                // printed and json keeps its initial value.
                json = AESCrypt.decrypt(plainTextEncryptionKey, Base64.decode(s, Base64.NO_WRAP));
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        // The anonymous TypeToken subclass captures List<ActiveAccount>; a bare List type would
        // lose the element type.
        List<ActiveAccount> playerList = gson.fromJson(json,
                new TypeToken<List<ActiveAccount>>() {
                }.getType());
        // When nothing could be read or parsed to a list, callers get an empty list instead of
        // null.
        if (playerList == null) {
            playerList = new ArrayList<>();
        }
        return playerList;
    }

    protected <T> String getJson(T t) {
        // With HTML escaping disabled, characters such as < > & = ' appear literally in the output
        // instead of as Unicode escapes.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        return gson.toJson(t);
    }
}
