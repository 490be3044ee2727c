package com.norberex.home;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.norberex.home";
  public static final String BUILD_TYPE = "release";
  // Fields from the variant
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "2.7.6";
  // Fields from build type: release
  public static final String BaseUrl = "https://app.service.example/";
}
