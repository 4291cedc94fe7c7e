/*
 * Holds the integer identifier of one plurals resource, set as a constant.
 */
package com.lorsato.address;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755008;

    private R$plurals() {
    }
}
