/*
 * Holds a single fixed int id, 2131755008, read statically by field name.
 */
package com.lorsato.common;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755008;

    private R$plurals() {
    }
}
