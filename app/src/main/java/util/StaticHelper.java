/*
 * Declares no members; the private constructor blocks instantiation from outside the class.
 */
package util;

public final class StaticHelper {

  private StaticHelper() {
  }

}
