/*
 * Holds constant build metadata for the persistence library: a release, non-debug build, version
 * code 1 and version name 1.0.
 */
package io.gallero.sdk.persistence;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "io.gallero.sdk.persistence";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
