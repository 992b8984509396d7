/*
 * Callback interface with a single method, called without arguments when a task finishes.
 */
package com.draretec.android.tplusnew.listener;

public interface OnTaskCompletedListener {

    void onTaskCompleted();

}
