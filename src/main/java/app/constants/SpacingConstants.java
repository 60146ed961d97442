/*
 * Holds two fixed spacing values, the larger twice the smaller.
 */
package app.constants;

public class SpacingConstants {
    public static final int spacingSmall;
    public static final int spacingLarge;

    static {
        spacingSmall = 19;
        spacingLarge = 38;
    }
}
