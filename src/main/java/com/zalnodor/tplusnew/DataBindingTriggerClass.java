/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.zalnodor.tplusnew;

public class DataBindingTriggerClass {
}
