// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib;

/**
 * Ids of the data-binding variables and bindable properties of the SDK's layouts. The numbers match the
 * app's DataBinderMapperImpl.InnerBrLookup, which lists the same names.
 */
public class BR {
    public static final int _all = 0;

    public static final int cardFullyValid = 1;

    public static final int cardVm = 2;

    public static final int mobileFullyValid = 3;

    public static final int mobilePartiallyValid = 4;

    public static final int mobileVm = 5;

    public static final int payFromPesalinkVM = 6;

    public static final int paymentVm = 7;
}
