/*
 * Holds int identifiers of three raw resources as static constants; never instantiated.
 */
package com.pelvelix.butler.goods;

public final class R$raw {
  private R$raw() {}

  public static final int beep = 0x7f110000;

  public static final int picture_music = 0x7f110001;

  public static final int ps_click_music = 0x7f110002;
}
