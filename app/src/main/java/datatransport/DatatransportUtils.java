/*
 * Declares no members; the private constructor blocks instantiation from outside the class.
 */
package datatransport;

public final class DatatransportUtils {

  private DatatransportUtils() {
  }

}
