/*
 * Holds two fixed int constants for menu names in a non-instantiable class.
 */
package com.lorsato.home;

public final class R$menu {
  public static final int __picker_menu_picker = 2131623936;

  public static final int __picker_menu_preview = 2131623937;

  private R$menu() {}
}
