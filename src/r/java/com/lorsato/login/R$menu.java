/*
 * Names two menu resource IDs, entries 0 and 1 of type 0x7F0E.
 */
package com.lorsato.login;

public final class R$menu {
    public static final int __picker_menu_picker = 2131623936;

    public static final int __picker_menu_preview = 2131623937;

    private R$menu() {
    }
}
