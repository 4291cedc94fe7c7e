/*
 * Maps a single plurals resource name to one fixed int id.
 */
package com.lorsato.web;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755008;

    private R$plurals() {
    }
}
