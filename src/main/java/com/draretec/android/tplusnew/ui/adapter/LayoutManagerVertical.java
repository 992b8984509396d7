/*
 * A LinearLayoutManager fixed to vertical orientation, so lists that use it scroll from top to
 * bottom.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutManagerVertical extends LinearLayoutManager {

    public LayoutManagerVertical(Context context) {
        super(context);
        this.setOrientation(LinearLayoutManager.VERTICAL);
    }
}
