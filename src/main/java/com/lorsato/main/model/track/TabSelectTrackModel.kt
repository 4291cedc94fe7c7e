/*
 * Holds a single tab index, fixed at construction.
 */
package com.lorsato.main.model.track

class TabSelectTrackModel(val index: Int)
