/*
 * Holds integer IDs for XML resources, one constant per resource, with type byte 0x14 in place of
 * the 0x11 used by the string IDs.
 */
package com.lorsato.exhibition;

public final class R$xml {

  /**
   * Entries here run contiguously from 0 through 9.
   */
  public static final int __picker_provider_paths = 0x7f140000;

  public static final int file_path = 0x7f140001;

  public static final int file_paths = 0x7f140002;

  public static final int jl_network_config = 0x7f140003;

  public static final int jlwv_paths = 0x7f140004;

  public static final int network_security_config = 0x7f140005;

  public static final int standalone_badge = 0x7f140006;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140007;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140008;

  public static final int standalone_badge_gravity_top_start = 0x7f140009;

  private R$xml() {}
}
