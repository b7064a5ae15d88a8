package cn.v6.live;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "cn.v6.live";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "live_wandoujia_20038";
    public static final int VERSION_CODE = 55;
    public static final String VERSION_NAME = "5.5.0";
}
