package com.bravolia;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.hzsxw.shanxiu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "repair";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.0.3";
  public static final String BASE_URL = "https://app.repairshop.example";
  public static final String H5_URL = "https://cdn.repairshop.example";
}
