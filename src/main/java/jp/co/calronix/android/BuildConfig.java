package jp.co.calronix.android;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "jp.co.calronix.android";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 20220106;
    public static final String VERSION_NAME = "3.3.1";
}
