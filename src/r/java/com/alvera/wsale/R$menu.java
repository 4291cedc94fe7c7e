/*
 * Holds two menu resource IDs, type byte 0x0e, entries 0 and 1.
 */
package com.alvera.wsale;

public final class R$menu {
  public static final int __picker_menu_picker = 0x7f0e0000;

  public static final int __picker_menu_preview = 0x7f0e0001;

  private R$menu() {}
}
