package ch.kpt.KPTnetApp;

/** Stands for the BuildConfig the Android Gradle plugin generates for the app module. */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ch.kpt.KPTnetApp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
