/*
 * Holds fixed build metadata as compile-time constants: package name, debug flag, version code,
 * version name and build type.
 */
package mrz2;

public final class MrzBuildConfig {
  public static final String PACKAGE_NAME = "io.gallero.sdk.core.mrz";

  public static final boolean IS_DEBUG = false;

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";

  public static final String BUILD_TYPE = "release";
}
