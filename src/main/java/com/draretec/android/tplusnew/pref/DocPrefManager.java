/*
 * Stores two strings, a document image and a photo image, in the preferences file named by
 * PREF_NAME, opened with the mode passed to the constructor. Both setters write through the one
 * editor created at construction and apply asynchronously. Both getters return an empty string
 * when nothing has been stored.
 */
package com.draretec.android.tplusnew.pref;

import android.content.Context;
import android.content.SharedPreferences;

public class DocPrefManager {

    private static final String DOC_TAG = "doc_img";
    private static final String PHO_TAG = "pho_img";
    private static final String PREF_NAME = "MY_TAG";
    Context _context;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    int PRIVATE_MODE = 0;

    public DocPrefManager(Context context, int mode) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, mode);
        editor = pref.edit();
    }


    public void setDocument(String image) {
        editor.putString(DOC_TAG, image);
        editor.apply();
    }

    public String getDocument() {
        return pref.getString(DOC_TAG, "");
    }


    public void setPhoto(String image) {
        editor.putString(PHO_TAG, image);
        editor.apply();
    }

    public String getPhoto() {
        return pref.getString(PHO_TAG, "");
    }


    /**
     * Removes every key in this preferences file, not just the two image entries.
     */
    public void clear() {
        pref.edit().clear().apply();
    }
}
