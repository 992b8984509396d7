/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.draretec.android.tplusnew.app.configuration;

public class Test {
}
