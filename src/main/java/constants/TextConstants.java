/*
 * Holds one shared, mutable static text value that any code can reassign.
 */
package constants;

public class TextConstants {
  public static String defaultText = "";
}
