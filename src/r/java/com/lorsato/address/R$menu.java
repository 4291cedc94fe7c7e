/*
 * Holds integer identifiers for two menu resources, set as constants.
 */
package com.lorsato.address;

public final class R$menu {
    public static final int __picker_menu_picker = 2131623936;

    public static final int __picker_menu_preview = 2131623937;

    private R$menu() {
    }
}
