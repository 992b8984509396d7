/*
 * Lets the user top up through the one international service passed in the arguments.
 * initializeView reads the LstTopupServicesBE and decrypts its name, minimum and maximum for
 * display, or shows an error dialog that redirects to FragmentTopUpNew when the service is absent.
 * The continue button runs validateFields, which saves the entered number and amount into fields.
 * Only when validation passes does topUpGetDetails run, and a server reply with status "100" opens
 * FragmentTopUpConfirm. The contacts icon opens a dialog built from a JSON list kept in
 * SharedPreferences, and picking a contact fills the number field through contactClick.
 */
package com.draretec.android.tplusnew.ui.fragment.topup;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.Contacts;
import com.draretec.android.tplusnew.rest.entity.MobileServicesBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.LstTopupServicesBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.ContactsAdapter;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentTopUpInternationalServices extends _BaseFragment implements ContactsAdapter.ClickListener {
    /**
     * Set once in initializeView from the arguments, and stays null when they lack it;
     * validateFields and topUpGetDetails read its minimum, maximum and service name.
     */
    private LstTopupServicesBE servicesBE = null;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.min_amount_tv)
    TextView min_amount_tv;
    @BindView(R.id.max_amount_tv)
    TextView max_amount_tv;
    @BindView(R.id.et_mobile_acc)
    EditTextHack et_mobile_acc;
    @BindView(R.id.et_amount_11)
    EditTextHack et_amount_11;
    /**
     * Rebuilt on every showContactsDialog call; contactClick and the Cancel handler dismiss the
     * latest instance.
     */
    private Dialog contactsDialog;
    /**
     * Written by validateFields and read later by topUpGetDetails and its success callback, so
     * they hold the text as it was when the button was pressed.
     */
    private String mobileAcc, amount;

    /**
     * The bundle becomes the fragment arguments. It should carry a
     * LstTopupServicesBE under Constant.TOPUP_SERVICES_BUNDLE.
     */
    public static FragmentTopUpInternationalServices getInstance(Bundle bundle) {
        FragmentTopUpInternationalServices mFmtTopUp = new FragmentTopUpInternationalServices();
        mFmtTopUp.setArguments(bundle);
        return mFmtTopUp;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.topup_from_international_services;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeView();
    }

    private void initializeView() {
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            servicesBE = mBundle.getParcelable(Constant.TOPUP_SERVICES_BUNDLE);
            if (servicesBE != null) {
                // The stored values are encrypted; they are decrypted here only for display, and
                // servicesBE keeps the encrypted form.
                String title = "From " + deSedeEncryption.decrypt(servicesBE.getTopUpServiceName());
                String min = "Min: $" + deSedeEncryption.decrypt(servicesBE.getMinimum());
                String max = "Max: $" + deSedeEncryption.decrypt(servicesBE.getMaximum());
                tv_feature_title.setText(title);
                min_amount_tv.setText(min);
                max_amount_tv.setText(max);
            } else {
                // The same message and redirect to the provider list appear whether the bundle is
                // missing or carries no service.
                showErrorDialogWithRedirection("Sorry this service is not available", FragmentTopUpNew.getInstance());
            }
        } else {
            showErrorDialogWithRedirection("Sorry this service is not available", FragmentTopUpNew.getInstance());
        }
    }

    private void topUpGetDetails() {
        ProgressDialogHelper.showProgressDialog(requireContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE usersBE = new MobileUsersBE();
        usersBE.setDeviceCode(deviceCode);
        usersBE.setDeviceType("android");
        usersBE.setKey1(RegistrationActivity.key1);
        usersBE.setKey2(RegistrationActivity.key2);

        transactionBE.setDeviceType("android");
        // The service name goes out still encrypted, as received, while the plain amount typed by
        // the user is encrypted here before sending.
        transactionBE.setProviderType(servicesBE.getTopUpServiceName());
        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setMobileUsersBE(usersBE);

        dataProcessController.getUserRestDataController().RemittanceGetTopUpServices(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                CommonResponse commonResponse = (CommonResponse) response;
                String statusCode = deSedeEncryption.decrypt(commonResponse.getStatusCode());
                // Only status "100" moves on; any other code just hides the progress dialog and
                // leaves the screen as it is, with no message.
                if (statusCode.equals("100")) {
                    // The reply's MobileServicesBE gets the entered number and the chosen
                    // service's encrypted name before it is passed to the confirm screen. This
                    // local name shadows the field, so the field is reached through
                    // FragmentTopUpInternationalServices.this.
                    MobileServicesBE servicesBE = commonResponse.getMobileServicesBE();
                    servicesBE.setMobileAcc(mobileAcc);
                    servicesBE.setProviderType(FragmentTopUpInternationalServices.this.servicesBE.getTopUpServiceName());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(Constant.TOPUP_SERVICES_BUNDLE, servicesBE);
                    replaceFragment(FragmentTopUpConfirm.getInstance(bundle));
                }
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Server errors show the description and code from DraretecError, and the entered
                // values stay in place for another try.
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure: empty number, empty amount, an amount
     * that is no number, below minimum, above maximum. Bounds are inclusive: with min "5" and
     * max "100", amount "5" passes and "4.99" fails. The entered text is also saved into
     * mobileAcc and amount for topUpGetDetails.
     */
    private boolean validateFields() {
        boolean isValid = true;
        // requireNonNull throws NullPointerException if a field returns no Editable. Otherwise the
        // text is taken as typed, without trimming, so " " counts as non-empty.
        mobileAcc = Objects.requireNonNull(et_mobile_acc.getText()).toString();
        amount = Objects.requireNonNull(et_amount_11.getText()).toString();

        if (mobileAcc.isEmpty()) {
            isValid = false;
            et_mobile_acc.setError("Enter mobile or account number");
            et_mobile_acc.requestFocus();
        } else if (amount.isEmpty()) {
            isValid = false;
            et_amount_11.setError("Enter amount");
            et_amount_11.requestFocus();
        } else if (!isNumber(amount)) {
            isValid = false;
            et_amount_11.setError("Enter a valid amount");
            et_amount_11.requestFocus();
        } else if (Double.parseDouble(amount) < Double.parseDouble(deSedeEncryption.decrypt(servicesBE.getMinimum()))) {
            isValid = false;
            // Range failures show a dialog instead of a field error, so the amount field gets no
            // error mark.
            showErrorDialog("Sorry! You can't top up less than $" + deSedeEncryption.decrypt(servicesBE.getMinimum()));
        } else if (Double.parseDouble(amount) > Double.parseDouble(deSedeEncryption.decrypt(servicesBE.getMaximum()))) {
            isValid = false;
            showErrorDialog("Sorry! You can't top up greater than $" + deSedeEncryption.decrypt(servicesBE.getMaximum()));
        }

        return isValid;
    }

    /**
     * Anything Double.parseDouble accepts counts as a number, including an exponent form: "1e2"
     * passes and is then compared as 100.
     */
    private boolean isNumber(String value) {
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @OnClick(R.id.iv_contacts)
    void searchConatcts() {
        showContactsDialog();
    }

    private void showContactsDialog() {
        // The dialog fills the window, sits at the bottom on a transparent background and cannot
        // be cancelled by back or outside taps. It closes only through Cancel or a contact pick.
        contactsDialog = new Dialog(requireContext());
        contactsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        contactsDialog.setContentView(R.layout.fragment_contacts);
        contactsDialog.setCancelable(false);
        contactsDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        contactsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contactsDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        contactsDialog.getWindow().setGravity(Gravity.BOTTOM);

        LinearLayout main_container = contactsDialog.findViewById(R.id.main_container);
        LinearLayout ll_empty_block = contactsDialog.findViewById(R.id.ll_empty_block);
        RelativeLayout rlBar = contactsDialog.findViewById(R.id.rl_bar);
        TextView tvCancel = contactsDialog.findViewById(R.id.tv_cancel);
        EditTextHack et_search_contacts = contactsDialog.findViewById(R.id.et_search_contacts);
        RecyclerView rv_contacts_list = contactsDialog.findViewById(R.id.rv_contacts_list);
        rv_contacts_list.setLayoutManager(new LinearLayoutManager(requireContext()));

        rlBar.setVisibility(View.VISIBLE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactsDialog.dismiss();
            }
        });

        rv_contacts_list.addItemDecoration(new DividerItemDecoration(requireContext(), null));

        final FragmentActivity act = getActivity();
        SharedPreferences preferences = act.getSharedPreferences("userCred", Context.MODE_PRIVATE);
        // Contacts are stored as a JSON array string under "contacts" in the "userCred"
        // preferences; a missing entry reads as an empty string.
        String contacts = preferences.getString("contacts", "");

        // An empty store shows the empty block. The parse below then fails on the empty string,
        // the JSONException is caught and jsonArray stays null, so no adapter or search listener
        // is set.
        if (Objects.equals(contacts, "")) {
            ll_empty_block.setVisibility(View.VISIBLE);
            main_container.setVisibility(View.GONE);
        } else {
            ll_empty_block.setVisibility(View.GONE);
            main_container.setVisibility(View.VISIBLE);
        }

        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(preferences.getString("contacts", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonArray != null) {
            ArrayList<Contacts> contactsArrayList = getAllContacts(jsonArray);

            // The search watcher captures this same adapter instance, so filtering acts on the
            // list shown in this dialog.
            final ContactsAdapter contactsAdapter = new ContactsAdapter(getContext(), contactsArrayList, "fromPage");
            contactsAdapter.setContactClickListener(FragmentTopUpInternationalServices.this);
            rv_contacts_list.setAdapter(contactsAdapter);

            et_search_contacts.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Filtering runs on every keystroke with the full current text of the search
                    // field.
                    contactsAdapter.filter(String.valueOf(s));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        contactsDialog.show();
    }

    /**
     * Each element must be an object with name, number and isTplusMember. An element that fails
     * any lookup is skipped and the loop goes on, so a partly bad array still yields its good
     * entries.
     */
    private ArrayList<Contacts> getAllContacts(JSONArray jsonArray) {
        ArrayList<Contacts> contactsArrayList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject;
            try {
                jsonObject = jsonArray.getJSONObject(i);
                contactsArrayList.add(new Contacts(jsonObject.get("name").toString(), jsonObject.get("number").toString(), jsonObject.get("isTplusMember").toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return contactsArrayList;
    }

    @OnClick(R.id.btn_continue)
    void btnTopUp() {
        // The server request is sent only when validateFields passes, and that call also refreshes
        // mobileAcc and amount for the request.
        if (validateFields()) {
            topUpGetDetails();
        }
    }

    @Override
    public void contactClick(String phone) {
        // The error from an earlier empty-number check is cleared because the field now has a
        // value, and focus moves to the amount, the next field the user must fill.
        contactsDialog.dismiss();
        et_mobile_acc.setText(editedPhone(phone));
        et_mobile_acc.setError(null);
        et_amount_11.requestFocus();
    }
}
