/*
 * Holds two menu resource ids, 0x7f0e0000 and 0x7f0e0001, as compile-time constants.
 */
package com.lorsato.category;

public final class R$menu {
  public static final int __picker_menu_picker= 0x7f0e0000;

  public static final int __picker_menu_preview= 0x7f0e0001;

  private R$menu() {
  }
}
