/*
 * Declares an empty class with no fields or behavior.
 */
package com.draretec.android.tplusnew.listener;

public class FaceLoginHandler {

}
