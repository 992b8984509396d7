/*
 * Assigns fixed integer ids to bindable property names, from 0 for _all up to 7, which
 * DataBinderMapperImpl maps back to names.
 */
package com.zalnodor.tplusnew;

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
