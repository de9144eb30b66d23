package com.fendelix.zhuzhuxiawulinkupao.anzhi;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fendelix.zhuzhuxiawulinkupao.mi";
  public static final String BUILD_TYPE = "小米";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 228;
  public static final String VERSION_NAME = "2.2.8";
}
