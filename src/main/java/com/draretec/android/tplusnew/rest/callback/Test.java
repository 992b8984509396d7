/*
 * Declares an empty interface; implementing it adds no methods or fields.
 */
package com.draretec.android.tplusnew.rest.callback;

public interface Test {
}
