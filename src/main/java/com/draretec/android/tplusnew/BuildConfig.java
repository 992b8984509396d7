package com.draretec.android.tplusnew;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalnodor.tplusnew";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "2.4";
  public static final String RESERVED_WORD = "%4#4&**@@@@%!!!";
  public static final String RESERVED_WORD1 = "%4#(4&*)*@@@@%!!!";
  public static final String RESERVED_WORD2 = "%4#4&(**@)@%!!!";
  public static final String RESERVED_WORD3 = "z(&0)*";
  public static final String RESERVED_WORD4 = "^t?p0#";
}
