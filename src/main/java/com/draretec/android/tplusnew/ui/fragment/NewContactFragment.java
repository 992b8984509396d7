/*
 * Shows a contact screen. When the view is created it sets the title and requests contact details
 * from the server using the logged-in user's identifiers. On success it decrypts each returned
 * field into a text view and reveals the scroll container. Taps on the contact rows all reach one
 * onClick, which picks the email, WhatsApp, social app, phone list or live chat action by view id.
 * Several actions read back the text in the views or the whatsApp and liveChatVar fields, which
 * are set only when the request succeeds, so taps before then use whatever those hold. Static
 * helpers check whether a package is installed and enabled before launching it.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.user.CompanyContactsBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;

import de.greenrobot.event.EventBus;

import java.util.Objects;

public class NewContactFragment extends _BaseFragment {

    /**
     * The seven view fields below are assigned by NewContactFragment_ViewBinding and are valid
     * only between binding and unbind.
     */
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.sombank_address_tv)
    TextView sombank_address_tv;

    @BindView(R.id.sombank_whatspp_tv)
    TextView sombank_whatspp_tv;
    @BindView(R.id.sombank_email_tv)
    TextView sombank_email_tv;
    @BindView(R.id.sombank_phone_tv)
    TextView sombank_phone_tv;
    @BindView(R.id.tv_skype)
    TextView tv_skype;
    @BindView(R.id.container_contact_sv)
    ScrollView container_contact_sv;
    /**
     * Refreshed from the email text view on each email tap, not from the server response directly.
     */
    private String emailV;
    /**
     * The decrypted WhatsApp number, used to build the WhatsApp link; null until contact details
     * have loaded.
     */
    private String whatsApp;
    /**
     * The decrypted help desk value passed to checkPermissions when the live chat row is tapped;
     * null until contact details have loaded.
     */
    public String liveChatVar;


    public NewContactFragment() {
    }

    /**
     * Created with an empty argument bundle; nothing is passed in through arguments.
     */
    public static NewContactFragment getInstance() {
        NewContactFragment fragment = new NewContactFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reports this fragment to callback once the host activity exists.
        callback.onFragmentLoaded(this);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.new_fragment_contact;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before the request starts, so the title shows even if the request
        // fails.
        initializeViews();
        setEventListeners();
        getContactDetails();
        // Logged straight after the request is started, so it shows null unless the callback has
        // already run by this point.
        Log.i("<<<< LIVE CHAT >>>>", "" + liveChatVar);
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.contact_us));
    }


    private void setEventListeners() {


    }

    /**
     * Shows a progress dialog, then sends the device code, the user's id and name, and the two
     * keys from RegistrationActivity. Both callbacks hide the dialog. The contact container is
     * made visible only on success and is hidden on error.
     */
    private void getContactDetails() {
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        dataProcessController.getUserRestDataController().contactDetails(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                // The data is cast without a check, so a payload of another type fails here with
                // ClassCastException.
                CompanyContactsBE responseBody = (CompanyContactsBE) data;
                setContactDetails(responseBody);
                ProgressDialogHelper.hideProgressDialog();
                container_contact_sv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                container_contact_sv.setVisibility(View.GONE);
                // Status code ERROR_99 posts EventForceLogout on the default EventBus instead of
                // showing a dialog; any other code shows its description in an error dialog.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Each response field is decrypted with deSedeEncryption before display, so the views and
     * fields hold plain text.
     */
    private void setContactDetails(CompanyContactsBE responseBody) {

        whatsApp = deSedeEncryption.decrypt(responseBody.getWhatsApp());
        sombank_address_tv.setText(deSedeEncryption.decrypt(responseBody.getAddress()));
        sombank_whatspp_tv.setText(whatsApp);
        sombank_email_tv.setText(deSedeEncryption.decrypt(responseBody.getEmail()));
        // Turns every "or" into "/" so the phone dialog can split the numbers later. For example,
        // "111 or 222" becomes "111 / 222", which later splits into "111 " and " 222". The
        // replacement also applies to "or" inside any other word in the text.
        String phoneArray = deSedeEncryption.decrypt(responseBody.getPhone()).replace("or", "/");

        sombank_phone_tv.setText(phoneArray);
        tv_skype.setText(deSedeEncryption.decrypt(responseBody.getSkype()));
        liveChatVar = deSedeEncryption.decrypt(responseBody.getHelpDesk());
    }

    /**
     * The checks are separate ifs rather than else-ifs; since a view has one id, only one branch
     * runs per tap.
     */
    @OnClick({R.id.facebook, R.id.email_container_ln, R.id.whats_container_ln, R.id.instagram, R.id.skype_container, R.id.mobile_container_ln, R.id.twitter, R.id.live_chat_container_ln, R.id.linked_in})
    void onClick(View v) {


        if (v.getId() == R.id.email_container_ln) {
            // Sends an email intent of type message/rfc822 addressed to the email text currently
            // shown, with a fixed subject, and pins it to one named package.
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailV = sombank_email_tv.getText().toString();
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailV});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Email From T-PLUS APP");
            emailIntent.setType("message/rfc822");
            emailIntent.setPackage("com.google.android.gm");
            startActivity(emailIntent);

        }
        if (v.getId() == R.id.facebook) {
            openFacebook();

        }
        if (v.getId() == R.id.whats_container_ln) {
            String url = "https://api.whatsapp.com/send?phone=" + whatsApp;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);

        }
        if (v.getId() == R.id.instagram) {
            Uri uri = Uri.parse("http://instagram.com/_u/examplebank");
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            // Tries the Instagram app first by pinning the package. If no activity handles that,
            // the catch opens a web address with no package pinned.
            likeIng.setPackage("com.instagram.android");
            try {
                startActivity(likeIng);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/sss")));
            }

        }
        if (v.getId() == R.id.skype_container) {

            openSkype();

        }
        if (v.getId() == R.id.mobile_container_ln) {
            final Dialog dialog = new Dialog(requireContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.simple_phone_dialog);
            dialog.setCancelable(false);
            // The dialog fills the screen width, sits at the bottom with a transparent background
            // and a custom animation, and cannot be cancelled by back or outside taps; only
            // tv_cancel dismisses it.
            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setGravity(Gravity.BOTTOM);

            // Splits the phone text from setContactDetails on "/", so each part becomes one list
            // row; with no "/" the list has a single row.
            final String[] mobileArray = sombank_phone_tv.getText().toString().split("/");

            ListView list_phones = dialog.findViewById(R.id.list_phones);
            list_phones.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.mobile_phone_list_item, mobileArray));
            list_phones.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    String phone = mobileArray[position];
                    // The chosen number is stored in phoneUri and opened in the dialer; the dialog
                    // stays open afterwards.
                    phoneUri = Uri.parse("tel:" + phone);
                    openDialer(phoneUri);
                }
            });


            dialog.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> dialog.dismiss());
            dialog.show();
        }
        if (v.getId() == R.id.twitter) {
            openTwitter();

        }
        if (v.getId() == R.id.linked_in) {
            openLinkedIn();

        }

        if (v.getId() == R.id.live_chat_container_ln) {
            // Passes true and the decrypted help desk value to checkPermissions; before loading
            // completes that value is null.
            checkPermissions(true, liveChatVar);
        }

    }
    String appName = "Skype";
    String packageName = "com.skype.raider";

    /**
     * getPackageInfo throws when the Twitter app is not installed. In that case the broad catch
     * falls back to the web profile; otherwise a deep link is pinned to the app's package.
     */
    private void openTwitter() {
        Intent intent;
        try {
            requireActivity().getPackageManager().getPackageInfo("com.twitter.android", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=1000000000000000000"));
            intent.setPackage("com.twitter.android");
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplebank"));
        }
        startActivity(intent);
    }

    /**
     * Both branches use the same address; the only difference is that the intent is pinned to the
     * LinkedIn package when that package is found.
     */
    private void openLinkedIn() {
        Intent intent;
        try {
            requireActivity().getPackageManager().getPackageInfo("com.linkedin.android", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com/company/examplebank/"));
            intent.setPackage("com.linkedin.android");
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com/company/examplebank/"));
        }
        startActivity(intent);
    }

    private void openFacebook() {
        Uri uri = Uri.parse("https://www.facebook.com/examplebank");
        Intent intent;
        try {
            requireActivity().getPackageManager().getPackageInfo("com.facebook.katana", 0);
            uri = Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/examplebank");
            intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.facebook.katana");
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        startActivity(intent);
    }

    /**
     * Holds the last number chosen in the phone dialog.
     */
    Uri phoneUri;

    private void openDialer(Uri uri) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. A
        // SecurityException from starting it shows a toast instead.
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL, uri);
        try {
            startActivity(phoneIntent);
        } catch (SecurityException e) {
            ToastHelper.show("An error occurred");
        }
    }

    //getting the intent which if used it by other activity will open the specified facebook uri
    public static Intent newFacebookIntent(PackageManager pm, String url) {
        Uri uri = Uri.parse(url);
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.android", 0);
            if (applicationInfo.enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=" + url);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    private void openSkype() {
        Intent skypeIntent;
        // No package is pinned, so the skype: scheme alone decides which app handles the link.
        skypeIntent = new Intent(Intent.ACTION_VIEW);
        skypeIntent.setData(Uri.parse("skype:live:.cid.0000000000000000"));
        startActivity(skypeIntent);
    }

    public static void openApp(Context context, String appName, String packageName) {


        // Launches the app only if it is both installed and enabled; otherwise a toast names
        // appName and says which check failed.
        if (isAppInstalled(context, packageName)) {

            if (isAppEnabled(context, packageName)) {

                Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);

                context.startActivity(intent);

            } else {

                Toast.makeText(context, appName + " app is not enabled.", Toast.LENGTH_SHORT).show();

            }

        } else {

            Toast.makeText(context, appName + " app is not installed.", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception is the not-installed signal.
     */
    private static boolean isAppInstalled(Context context, String packageName) {

        PackageManager packageManager = context.getPackageManager();

        boolean installed;

        try {

            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);

            installed = true;

        } catch (PackageManager.NameNotFoundException e) {

            installed = false;

        }

        return installed;

    }

    /**
     * Returns the package's enabled flag; a missing package prints the stack trace and returns
     * false.
     */
    private static boolean isAppEnabled(Context context, String packageName) {

        boolean appStatus = false;

        try {

            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);

            appStatus = applicationInfo.enabled;

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();

        }

        return appStatus;

    }
}
