/**
 * Written by hand in the form of Android's generated BuildConfig.
 */
package com.mirenex.rockfitness;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.mirenex.rockfitness";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 118;
  public static final String VERSION_NAME = "1.1.8";
  // Fields from default config.
  public static final String BASE_URL = "http://127.0.0.1:18321/";
  public static final String BD_BASE_URL = "http://127.0.0.1:18321/bd/";
  public static final String WX_APP_ID = "wx0000000000000000";
  public static final String WX_BASE_URL = "http://127.0.0.1:18321/wx/";
}
