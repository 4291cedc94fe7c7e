package com.lorsato.home.ui

/**
 * Implemented by the home container; the tab pages report how far their header has scrolled so the
 * container restyles its header bar.
 */
interface ScrollListener {
    /**
     * isPenetrating is passed on exactly as the page reports it.
     */
    fun scrollYOffset(yOffset: Int, isPenetrating: Boolean)
}
