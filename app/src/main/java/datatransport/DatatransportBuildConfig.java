/*
 * Holds fixed build metadata as compile-time constants: package name, debug flag, version name and
 * build type.
 */
package datatransport;

public final class DatatransportBuildConfig {
  public static final String PACKAGE_NAME = "com.google.android.datatransport.backend.cct";

  public static final boolean IS_DEBUG = false;

  public static final String VERSION_NAME = "3.1.8";

  public static final String BUILD_TYPE = "release";
}
