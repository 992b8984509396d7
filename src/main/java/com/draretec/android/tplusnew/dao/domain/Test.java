/*
 * Declares an empty public class with no fields or methods.
 */
package com.draretec.android.tplusnew.dao.domain;

public class Test {
}
