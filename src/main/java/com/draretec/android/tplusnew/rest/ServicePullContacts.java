/*
 * Reads every device contact that has a phone number, asks the server which of those numbers
 * belong to members, and stores a sorted contact list as JSON in shared preferences.
 * doInBackground walks the contacts cursor and, for each contact, its phone cursor, normalizing
 * numbers and collecting them both into a JSON array sent to the server and into the
 * contactNameList map of number to name. The server callback marks each map entry as a member or
 * not, sorts the entries and commits them under "contacts" in the "userCred" preferences.
 * onPostExecute then notifies the listener, which is not tied to the callback having run.
 */
package com.draretec.android.tplusnew.rest;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import com.google.gson.JsonArray;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.listener.OnTaskCompletedListener;
import com.draretec.android.tplusnew.rest.entity.DraretecError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicePullContacts extends AsyncTask<String, Integer, String> {

    private Context context;
    private DataProcessController dataProcessController = DataProcessController.getDataProcessController();
    private OnTaskCompletedListener listener;

    public ServicePullContacts(Context context, OnTaskCompletedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keyed by normalized phone number, so a number shared by two contacts keeps only the name
     * seen last; filled in doInBackground and read by the server callback.
     */
    Map<String, String> contactNameList;

    @Override
    protected String doInBackground(String... params) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        JsonArray jsonArray = new JsonArray();
        contactNameList = new HashMap<>();
        int totalContacts = 0;
        Cursor countContact = cursor;
        totalContacts = (countContact != null ? countContact.getCount() : 0);
        if (totalContacts > 0) {
            // Holds the last number added across all contacts, so a number is skipped only when it
            // equals the one just before it; repeats further apart are still sent to the server.
            String phonenumbertest = "";
            while (cursor != null && cursor.moveToNext()) {
                String contact_id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                if (cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    Cursor pCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{contact_id}, null);
                    while (pCursor.moveToNext()) {
                        String phone = pCursor.getString(pCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Strips spaces, then any of - + . ^ : and comma, so "+12 34-56" becomes
                        // "123456"; this normalized form is both the map key and the value
                        // compared with the server's phone_number.
                        phone = phone.replaceAll(" ", "");
                        phone = phone.replaceAll("[-+.^:,]", "");
                        if (!phone.equals(phonenumbertest)) {
                            JSONObject contactObject = new JSONObject();
                            try {
                                contactObject.put(phone, name);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            jsonArray.add(phone);
                            contactNameList.put(phone, name);
                            phonenumbertest = phone;
                        }

                    }
                    pCursor.close();
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        // Sends the collected numbers to the server; the array is empty when there are no contacts
        // or none has a number.
        dataProcessController.getUserRestDataController().getUserPhoneNumbers(jsonArray, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {

                JSONArray jsonArray = null;
                try {
                    jsonArray = new JSONArray(result.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                List jsonArr = new ArrayList();

                Iterator it = contactNameList.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry set = (Map.Entry) it.next();
                    JSONObject mainObject = new JSONObject();

                    try {
                        // Defaults to "2", meaning not found in the server response; it becomes
                        // "1" once any returned object's phone_number equals this entry's number.
                        String isTplusMember = "2";
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                if (set.getKey().equals(jsonArray.getJSONObject(i).get("phone_number").toString())) {
                                    isTplusMember = "1";
                                    break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        mainObject.put("isTplusMember", isTplusMember);
                        mainObject.put("name", set.getValue());
                        mainObject.put("number", set.getKey());

                        jsonArr.add(mainObject);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Sorts by name first; because Collections.sort is stable, the later sort by
                // membership keeps this name order inside each group.
                Collections.sort(jsonArr, new Comparator<JSONObject>() {

                    private static final String KEY_NAME = "name";

                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        String nameA = new String();
                        String nameB = new String();
                        try {
                            nameA = (String) a.get(KEY_NAME);
                            nameB = (String) b.get(KEY_NAME);

                        } catch (JSONException e) {
                        }

                        return nameA.compareTo(nameB);
                    }
                });

                // Orders by the membership flag as strings, so "1" entries precede "2" ones,
                // giving members alphabetically first, then everyone else alphabetically.
                Collections.sort(jsonArr, new Comparator<JSONObject>() {

                    private static final String KEY_NAME = "isTplusMember";

                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        String nameA = new String();
                        String nameB = new String();
                        try {
                            nameA = (String) a.get(KEY_NAME);
                            nameB = (String) b.get(KEY_NAME);

                        } catch (JSONException e) {
                        }

                        return nameA.compareTo(nameB);
                    }
                });


                SharedPreferences settings = context.getSharedPreferences("userCred", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();

                // Stores the list's string form, the JSON objects joined inside brackets; commit
                // writes it before returning.
                editor.putString("contacts", jsonArr.toString());
                editor.commit();

            }

            @Override
            public void onError(DraretecError draretecError) {

            }
        });

        // Returns as soon as the request is handed over; the result string is never used.
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Runs on the main thread after doInBackground returns, whether or not the server has
        // answered by then.
        listener.onTaskCompleted();

    }
}
