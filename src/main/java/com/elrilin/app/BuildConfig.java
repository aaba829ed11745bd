package com.elrilin.app;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.elrilin.app";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 368;
    public static final String VERSION_NAME = "14.1";
}
