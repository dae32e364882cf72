/*
 * Declares no members; the private constructor blocks instantiation from outside the class.
 */
package mrz2;

public final class MrzUtils {

  private MrzUtils() {
  }

}
