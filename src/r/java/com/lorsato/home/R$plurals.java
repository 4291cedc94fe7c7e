/*
 * Holds one fixed int constant for a plurals name; non-instantiable class.
 */
package com.lorsato.home;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131755008;

  private R$plurals() {}
}
