/*
 * Holds the int resource ID of one plurals entry, 0x7f100000.
 */
package com.alvera.message;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f100000;

    private R$plurals() {
    }
}
