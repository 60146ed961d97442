/*
 * A4 device identical to LuckP_A41, inheriting its sizes and copy printing.
 */
package com.evrivia.sdk_new.device.normal.a4;

public class LuckP_A42 extends LuckP_A41 {
}
