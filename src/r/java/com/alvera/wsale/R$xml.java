/*
 * Holds eleven XML resource IDs under type byte 0x14, indexed 0 to 10 in name order.
 */
package com.alvera.wsale;

public final class R$xml {
  public static final int __picker_provider_paths = 0x7f140000;

  public static final int file_path = 0x7f140001;

  public static final int file_paths = 0x7f140002;

  public static final int jl_network_config = 0x7f140003;

  public static final int jlwv_paths = 0x7f140004;

  public static final int network_security_config = 0x7f140005;

  /**
   * The standalone_badge names take entries 6 to 10. The bare name comes first because it is a
   * prefix of the other four.
   */
  public static final int standalone_badge = 0x7f140006;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140007;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140008;

  public static final int standalone_badge_gravity_top_start = 0x7f140009;

  public static final int standalone_badge_offset = 0x7f14000a;

  private R$xml() {}
}
