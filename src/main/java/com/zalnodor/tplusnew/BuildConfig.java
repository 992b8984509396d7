package com.zalnodor.tplusnew;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.zalnodor.tplusnew";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 100226;

  public static final String VERSION_NAME = "4.8.4";

  public static final String API_KEY = "null";

  public static final String RESERVED_WORD = "%4#4&**@@@@%!!!";

  public static final String RESERVED_WORD1 = "%4#(4&*)*@@@@%!!!";

  public static final String RESERVED_WORD2 = "%4#4&(**@)@%!!!";

  public static final String RESERVED_WORD3 = "z(&0)*";

  public static final String RESERVED_WORD4 = "^t?p0#";
}
