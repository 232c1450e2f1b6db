package com.ixtevo.fantasygames.spacesnake;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ixtevo.fantasygames.spacesnake";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final int VERSION_CODE = 101;
  // Field from default config.
  public static final String VERSION_NAME = "2.6.5";
}
