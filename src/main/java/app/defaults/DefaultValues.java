/*
 * Exposes one public static string default that any code may read or reassign.
 */
package app.defaults;

public class DefaultValues {
  public static String emptyString = "";
}
