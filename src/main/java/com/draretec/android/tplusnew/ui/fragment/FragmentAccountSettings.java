/*
 * Shows the account settings screen: two switches whose states are read from and written back to
 * the private "userCred" preferences, and five tappable rows. Each row either posts an
 * EventMyAccount on the EventBus, opens a WebViewFragment, or shows a language picker. When the
 * view is created, the fragment reports itself through callback, loads the switch states and sets
 * the title. ButterKnife fills the bound fields and routes clicks to myAccountDetail, setEnableFP
 * and setEnablePin. Picking a different language saves its id through dataProcessController and
 * restarts the host activity with its own intent, so the screen is rebuilt in the new language.
 */
package com.draretec.android.tplusnew.ui.fragment;

import static android.content.Context.MODE_PRIVATE;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.events.EventMyAccount;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;

import de.greenrobot.event.EventBus;

public class FragmentAccountSettings extends _BaseFragment{

    @BindView(R.id.s_enable_finger_or_face_id)
    Switch enable_fp_fid;

    /**
     * Holds the "userCred" preferences once initializeViews has run; the two switch handlers open
     * the same file afresh instead of using this field.
     */
    SharedPreferences preferences;

    /**
     * Static, so one value is shared by every instance in the process; set to true when the
     * fingerprint switch is tapped and never reset in this class.
     */
    public static boolean isFingerPrintCheckedYet = false;


    @BindView(R.id.s_enable_pin_login)
    Switch enable_pin_login;

    /**
     * Static like isFingerPrintCheckedYet; set to true when the PIN switch is tapped and never
     * reset here.
     */
    public static boolean isPinCheckedYet = false;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_account_settings;
    }

    /**
     * Attaches an empty Bundle so getArguments() is non-null when it is passed to initializeViews.
     */
    public static FragmentAccountSettings getInstance() {
        FragmentAccountSettings fragment = new FragmentAccountSettings();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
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
        // Reports this fragment to the base class's callback before the views are filled, so
        // callback must already be set when the view is created.
        callback.onFragmentLoaded(this);
        initializeViews(getArguments());
        setEventListeners();
    }

    private void initializeViews(Bundle bundle) {
        preferences = getActivity().getSharedPreferences("userCred", MODE_PRIVATE);

        // setChecked does not fire the click handlers, so restoring the saved states writes
        // nothing back; both keys read as false when absent.
        enable_fp_fid.setChecked(preferences.getBoolean("is_finger_print",false));

        enable_pin_login.setChecked(preferences.getBoolean("is_pin_login",false));

        tv_feature_title.setText(getString(R.string.settings));

    }

    /**
     * Builds the picker, pre-checks the current language (id 1 checks English, any other id checks
     * Somali) and switches only when the other button is tapped.
     */
    protected void showChangeLanguageDialog() {

        Dialog dialogChangeLanguage = new Dialog(getActivity(), R.style.AppCompatProgressDialogStyle);

        dialogChangeLanguage.setContentView(R.layout.dialog_change_language);
        dialogChangeLanguage.setCancelable(false);
        dialogChangeLanguage.setCanceledOnTouchOutside(true);

        dialogChangeLanguage.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Dismisses only on key release, so one back press closes the dialog once;
                // returning false leaves the key event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dialogChangeLanguage.dismiss();
                }
                return false;
            }
        });

        RadioButton btn_lang_english = dialogChangeLanguage.findViewById(R.id.btn_lang_english);
        RadioButton btn_lang_somali = dialogChangeLanguage.findViewById(R.id.btn_lang_somali);

        if (dataProcessController.getLanguageId() == 1) {
            btn_lang_english.setChecked(true);
        } else {
            btn_lang_somali.setChecked(true);
        }

        btn_lang_english.setOnClickListener(view -> {
            // Tapping the already active language does nothing and leaves the dialog open;
            // otherwise the dialog is dismissed before the new id is saved and the activity
            // restarted.
            if (dataProcessController.getLanguageId() != 1) {
                dialogChangeLanguage.dismiss();
                dataProcessController.saveLanguageId(1);
                refreshUiOnLanguageChange();
            }
        });

        btn_lang_somali.setOnClickListener(view -> {
            if (dataProcessController.getLanguageId() != 2) {
                dialogChangeLanguage.dismiss();
                dataProcessController.saveLanguageId(2);
                refreshUiOnLanguageChange();
            }
        });

        dialogChangeLanguage.show();

    }

    /**
     * Recreates the host by finishing it and starting its own intent; any host that is not a
     * UserActivity is cast to MerchantActivity, so another host type would throw
     * ClassCastException.
     */
    private void refreshUiOnLanguageChange() {
        if (getActivity() instanceof UserActivity) {
            UserActivity activity = (UserActivity) getActivity();
            activity.finish();
            startActivity(activity.getIntent());
        } else {
            MerchantActivity activity = (MerchantActivity) getActivity();
            activity.finish();
            startActivity(activity.getIntent());
        }
    }

    /**
     * Maps a tapped row id to an event action, starting from -1 for rows that set none.
     */
    private void actionMyAccount(final int id) {

        int action = -1;

        switch (id) {
            case R.id.btn_change_password:
                action = Constant.USER_CHANGE_PASSWORD;
                break;
            case R.id.btn_chnage_pin:
                action = Constant.USER_CHANGE_PIN;
                break;
            case R.id.btn_terms_condition:
                replaceFragment(WebViewFragment.newInstance("https://www.provider.example/termsandconditions/", "url"), false, getContext());
                break;
            case R.id.btn_change_language:
                showChangeLanguageDialog();
                break;
            case R.id.btn_help:
                action = Constant.EVENT_CONTACT_US;
                break;
        }

        // Runs for every id, including terms and language, whose action is still -1 here, so
        // subscribers also receive that value.
        EventBus.getDefault().post(new EventMyAccount(action));
    }

    /**
     * Receives clicks from the five listed rows; the view id picks the branch in actionMyAccount.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_change_password, R.id.btn_chnage_pin, R.id.btn_terms_condition, R.id.btn_change_language, R.id.btn_help})
    void myAccountDetail(RelativeLayout view) {
        actionMyAccount(view.getId());
    }

    /**
     * The switch has already toggled when the click arrives, so isChecked() is the new state;
     * apply() stores it in "userCred" asynchronously.
     */
    @OnClick(R.id.s_enable_finger_or_face_id)
    void setEnableFP() {
        isFingerPrintCheckedYet = true;
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("userCred", MODE_PRIVATE).edit();
        editor.putBoolean("is_finger_print", enable_fp_fid.isChecked());
        editor.apply();
    }

    /**
     * Same flow as setEnableFP for the PIN switch, stored under "is_pin_login".
     */
    @OnClick(R.id.s_enable_pin_login)
    void setEnablePin() {
        isPinCheckedYet = true;
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("userCred", MODE_PRIVATE).edit();
        editor.putBoolean("is_pin_login",enable_pin_login.isChecked());
        editor.apply();
    }

    private void setEventListeners() {

    }

}
