/*
 * Holds two fixed int ids, 2131623936 and 2131623937, read statically by field name.
 */
package com.lorsato.common;

public final class R$menu {
    public static final int __picker_menu_picker = 2131623936;
    public static final int __picker_menu_preview = 2131623937;

    private R$menu() {
    }
}
