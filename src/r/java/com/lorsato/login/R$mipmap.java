/*
 * Names one mipmap resource ID, 0x7F0F0002, entry 2 of its type.
 */
package com.lorsato.login;

public final class R$mipmap {
    public static final int ic_launcher_foreground = 2131689474;

    private R$mipmap() {
    }
}
