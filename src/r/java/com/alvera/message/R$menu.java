/*
 * Holds the int resource IDs of two menus, under type byte 0x0e.
 */
package com.alvera.message;

public final class R$menu {
    public static final int __picker_menu_picker = 0x7f0e0000;
    public static final int __picker_menu_preview = 0x7f0e0001;

    private R$menu() {
    }
}
