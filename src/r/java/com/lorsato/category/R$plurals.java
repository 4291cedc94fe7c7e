/*
 * Holds one plurals resource id, 0x7f100000, as a compile-time constant.
 */
package com.lorsato.category;

public final class R$plurals {
  public static final int mtrl_badge_content_description= 0x7f100000;

  private R$plurals() {
  }
}
