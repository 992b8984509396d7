/*
 * Callback interface through which a loaded Fragment is passed to a listener.
 */
package com.draretec.android.tplusnew.listener;

import androidx.fragment.app.Fragment;

public interface FragmentLoadListener {
    void onFragmentLoaded(Fragment fragment);
}
