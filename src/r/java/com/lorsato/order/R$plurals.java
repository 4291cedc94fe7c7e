/*
 * Holds one plurals resource ID as a compile-time int constant.
 */
package com.lorsato.order;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131755008;

  private R$plurals() {}
}
