/*
 * Integer constants MALE, FE_MALE and UNKNOWN, numbered 0, 1 and 2.
 */
package com.pelvelix.butler.common.bean;

public class SexValue {
  public static final int MALE = 0;
  public static final int FE_MALE = 1;
  public static final int UNKNOWN = 2;
}
