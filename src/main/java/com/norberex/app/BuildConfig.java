package com.norberex.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norberex.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "XiaoMi";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "2.7.6";
  public static final String BaseUrl = "https://backend.example/";
}
