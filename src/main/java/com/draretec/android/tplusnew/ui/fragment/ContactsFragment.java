/*
 * Lists the phone's contacts in a searchable list and opens the mobile-money screen for a tapped
 * number. On first open with READ_CONTACTS granted, it reads every phone entry, strips spaces,
 * dashes and brackets, and caches the list as a JSON array in the "userCred" preferences. It also
 * sets isContactLoaded there, so later opens read the cache and skip the device query. The sync
 * button re-reads the device and overwrites the cache. Typing in the search field filters the
 * current adapter. A tap replaces the screen through UserActivity or MerchantActivity.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.Contacts;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.adapter.ContactsAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment.mobile_money.MobileMoneyNewFragment;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactsFragment extends _BaseFragment implements DialogCallback, ContactsAdapter.ClickListener {
    @BindView(R.id.et_search_contacts)
    EditTextHack et_search_contacts;
    @BindView(R.id.rv_contacts_list)
    RecyclerView rv_contacts_list;
    @BindView(R.id.ll_empty_block)
    LinearLayout ll_empty_block;
    @BindView(R.id.main_container)
    LinearLayout main_container;

    /**
     * Assigned in onViewCreated. Every cache read and write in this class depends on that having
     * run.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Matched in onRequestPermissionsResult to tell this request apart from other permission
     * results.
     */
    private static final int PERMISSION_REQUEST_READ_CONTACTS = 100;


    /**
     * Stays null until a list is shown, which is why the text watcher checks it before filtering.
     * Each load replaces it with a new adapter.
     */
    private ContactsAdapter contactsAdapter;
    /**
     * fromPage is cast to String, so passing any other non-null type throws ClassCastException
     * here.
     */
    public static ContactsFragment newInstance(Object fromPage) {
        ContactsFragment fragment = new ContactsFragment();
        Bundle args = new Bundle();
        args.putString("from_page", (String) fromPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Initialize SharedPreferences
        sharedPreferences = getContext().getSharedPreferences("userCred", Context.MODE_PRIVATE);
        initializeViews();
        setEventListeners();


        // Check permissions
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            // The fragment's own requestPermissions is used, so the answer comes back to this
            // fragment's onRequestPermissionsResult.
            requestPermissions(
                    new String[]{android.Manifest.permission.READ_CONTACTS}, PERMISSION_REQUEST_READ_CONTACTS);
        } else {
            loadContactsOrPreferences();
        }
    }

    private void initializeViews() {
        rv_contacts_list.setHasFixedSize(true);
        rv_contacts_list.setLayoutManager(new LayoutManagerVertical(getContext()));
        rv_contacts_list.addItemDecoration(new DividerItemDecoration(getContext(), null));
    }

    private void setEventListeners() {
        et_search_contacts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (contactsAdapter != null) {
                    // Filtering runs on every keystroke with the full current text, and it acts
                    // only on the adapter that is showing.
                    contactsAdapter.filter(String.valueOf(s));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.iv_sync)
    public void syncContacts() {
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(),
                    new String[]{android.Manifest.permission.READ_CONTACTS}, PERMISSION_REQUEST_READ_CONTACTS);
        } else {
            // Sync skips the isContactLoaded check and always queries the device. It refreshes the
            // cache only when at least one entry is found.
            loadContacts();
        }
    }

    private void loadContactsOrPreferences() {
        // The flag is written only by saveContactsToPreferences. An empty device read never sets
        // it, so the next open queries the device again.
        boolean isContactsLoaded = sharedPreferences.getBoolean("isContactLoaded", false);
        if (isContactsLoaded) {
            loadContactsFromPreferences();
        } else {
            loadContacts();
        }
    }

    private void loadContacts() {
        List<Contacts> contacts = fetchContactsFromDevice();
        // With no entries, the empty block is shown, nothing is cached, and any adapter already
        // showing is kept.
        if (contacts.isEmpty()) {
            ll_empty_block.setVisibility(View.VISIBLE);
            main_container.setVisibility(View.GONE);
            Toast.makeText(getContext(), "No contacts found.", Toast.LENGTH_SHORT).show();
        } else {
            ll_empty_block.setVisibility(View.GONE);
            main_container.setVisibility(View.VISIBLE);
            saveContactsToPreferences(contacts);
            displayContacts(contacts);
            Toast.makeText(getContext(), "Contacts synced successfully!", Toast.LENGTH_SHORT).show();
        }
    }

    private List<Contacts> fetchContactsFromDevice() {
        List<Contacts> contactList = new ArrayList<>();
        // The query runs on phone rows, not on people. A contact with two numbers yields two
        // entries with the same name, sorted by display name ascending.
        Cursor cursor = requireContext().getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");

        if (cursor != null) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Example: "+1 (555) 123-4567" first loses its spaces to become "+1(555)123-4567",
                // then loses dashes and brackets to become "+15551234567".
                number = number.replaceAll("\\s+", "").replaceAll("[-()]", "");
                // Every entry read from the device gets the membership value "0". Only cached data
                // can carry another value.
                contactList.add(new Contacts(name, number, "0"));
            }
            cursor.close();
        }
        return contactList;
    }

    /**
     * Each contact becomes an object with name, number and isTplusMember. An entry whose put
     * throws is left out, and the rest are still saved.
     */
    private void saveContactsToPreferences(List<Contacts> contacts) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        JSONArray jsonArray = new JSONArray();
        for (Contacts contact : contacts) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("name", contact.getName());
                jsonObject.put("number", contact.getMobileNo());
                jsonObject.put("isTplusMember", contact.getIsExistsInServer());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        editor.putString("contacts", jsonArray.toString());
        editor.putBoolean("isContactLoaded", true);
        // apply commits in memory at once and writes to disk in the background, so a read right
        // after this sees the new list.
        editor.apply();
    }

    private void loadContactsFromPreferences() {
        // A missing "contacts" key yields an empty list, and the empty list is still handed to
        // displayContacts.
        String contactsJson = sharedPreferences.getString("contacts", "");
        List<Contacts> contacts = new ArrayList<>();
        if (!contactsJson.isEmpty()) {
            try {
                JSONArray jsonArray = new JSONArray(contactsJson);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String name = jsonObject.getString("name");
                    String mobileNo = jsonObject.getString("number");
                    String isMember = jsonObject.getString("isTplusMember");

                    // Reconstruct the Contacts list
                    contacts.add(new Contacts(name, mobileNo, isMember));
                }
            } catch (JSONException e) {
                // A parse failure stops the loop. The entries parsed before it are still
                // displayed.
                e.printStackTrace();
            }
        }
        displayContacts(contacts);
    }


    private void displayContacts(List<Contacts> contacts) {
        // The cast holds because both loaders build an ArrayList. The new adapter starts
        // unfiltered, whatever text is in the search field.
        contactsAdapter = new ContactsAdapter(getContext(), (ArrayList<Contacts>) contacts, null);
        contactsAdapter.setContactClickListener(this);
        rv_contacts_list.setAdapter(contactsAdapter);
    }
    @Override
    public void contactClick(String phoneNumber) {
        MobileMoneyNewFragment fragment = MobileMoneyNewFragment.newInstance(phoneNumber);
        // Only these two hosts can swap in the mobile-money screen. Any other host gets an error
        // toast and a log entry, and no navigation happens.
        if (getActivity() instanceof UserActivity) {
            ((UserActivity) getActivity()).replaceFragment(fragment, false);
        } else if (getActivity() instanceof MerchantActivity) {
            ((MerchantActivity) getActivity()).replaceFragment(fragment, false);
        } else {
            ToastHelper.show("Error: Unsupported activity context.");
            Log.e("FragmentTransaction", "Error: Unsupported activity context.");
        }
        Log.i("<<PHONE>>", phoneNumber);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_READ_CONTACTS) {
            // A grant goes through the cache check, so an existing cache is shown rather than
            // re-reading the device.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContactsOrPreferences();
            } else {
                ToastHelper.show("Permission denied. Unable to access contacts.");
            }
        }
    }

    @Override
    public void onButtonPositive(int requestCode) {

    }
    private boolean isMerchant() {
        // A missing "userType" reads as "", so this returns true only for the exact stored value
        // "Merchant".
        return sharedPreferences.getString("userType", "").equals("Merchant");
    }

    /**
     * Rebuilds the list straight from the cached JSON through the activity's preferences, with no
     * device query. It shows the empty block when the cache string is empty.
     */
    public void setBeneficieriesToList() {
        SharedPreferences preferences = getActivity().getSharedPreferences(
                "userCred", Context.MODE_PRIVATE);
        if (preferences.getString("contacts", "").equals("")) {
            ll_empty_block.setVisibility(View.VISIBLE);
            main_container.setVisibility(View.GONE);

        } else {
            ll_empty_block.setVisibility(View.GONE);
            main_container.setVisibility(View.VISIBLE);
        }

        JSONArray storeArray = null;
        try {
            // If parsing fails, the stack trace is printed, storeArray stays null and the current
            // adapter is left unchanged.
            storeArray = new JSONArray(preferences.getString("contacts", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (storeArray != null) {
            ArrayList<Contacts> contacts = getAllContacts(storeArray);
            contactsAdapter = new ContactsAdapter(getContext(), contacts,null);
            contactsAdapter.setContactClickListener(this);
            rv_contacts_list.setAdapter(contactsAdapter);
        }
    }

    /**
     * Walks the array in order and stops at the first malformed entry. Entries read before it are
     * returned.
     */
    private ArrayList<Contacts> getAllContacts(JSONArray storeArray) {
        ArrayList<Contacts> contactslist = new ArrayList<>();
        try {
            for (int i = 0; i < storeArray.length(); i++) {
                JSONObject obj = storeArray.getJSONObject(i);
                Contacts contactObj = new Contacts(obj.getString("name"),
                        obj.getString("number"),
                        obj.getString("isTplusMember"));
                contactslist.add(contactObj);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return contactslist;
    }

    @Override
    public void onButtonNegative(int requestCode) {

    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_contacts;
    }
}
