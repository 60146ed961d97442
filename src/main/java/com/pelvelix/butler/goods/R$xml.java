/*
 * Declares int identifier constants for XML resources, one static field per resource name, in a
 * final class that cannot be subclassed.
 */
package com.pelvelix.butler.goods;

public final class R$xml {
  /**
   * The private constructor blocks instances, so the class serves only as a holder of static
   * constants.
   */
  private R$xml() {}

  public static final int app_update_file = 0x7f150000;

  public static final int base_network_security_config = 0x7f150002;

  public static final int download_files_public = 0x7f150004;

  public static final int file_paths = 0x7f150005;

  public static final int keyboard_letter_num = 0x7f150006;

  public static final int keyboard_province = 0x7f150007;

  public static final int ps_file_paths = 0x7f15000a;

  public static final int util_code_provider_paths = 0x7f15000b;

  public static final int web_files_public = 0x7f15000c;

  public static final int xutil_provider_paths = 0x7f15000d;
}
