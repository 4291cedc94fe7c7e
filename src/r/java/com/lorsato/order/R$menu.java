/*
 * Holds the two menu resource IDs as compile-time int constants.
 */
package com.lorsato.order;

public final class R$menu {
  public static final int __picker_menu_picker = 2131623936;

  public static final int __picker_menu_preview = 2131623937;

  private R$menu() {}
}
