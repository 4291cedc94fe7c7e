/*
 * Holds four mipmap resource IDs under type byte 0x0f, numbered 0 to 3 in name order.
 */
package com.alvera.wsale;

public final class R$mipmap {
  public static final int common_ic_splash = 0x7f0f0000;

  public static final int ic_launcher = 0x7f0f0001;

  public static final int ic_launcher_foreground = 0x7f0f0002;

  public static final int ic_launcher_round = 0x7f0f0003;

  private R$mipmap() {}
}
