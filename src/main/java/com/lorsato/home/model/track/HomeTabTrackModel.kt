/*
 * Tracking event for a home tab, carrying the tab's index.
 */
package com.lorsato.home.model.track

class HomeTabTrackModel(val index: Int) {
}
