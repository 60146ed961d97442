/*
 * Holds the int identifier of one plurals resource as a constant.
 */
package com.pelvelix.butler.goods;

public final class R$plurals {
  private R$plurals() {}

  public static final int mtrl_badge_content_description = 0x7f100000;
}
