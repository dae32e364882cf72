package io.gallero.sdk.docprocessing;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
    public static final String PACKAGE_NAME = "io.gallero.sdk.docprocessing";
}
