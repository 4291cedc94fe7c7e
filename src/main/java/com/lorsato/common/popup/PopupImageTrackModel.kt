/*
 * Event payload recorded when the popup image itself is tapped, carrying the popup type.
 */
package com.lorsato.common.popup

import androidx.annotation.Keep

@Keep
class PopupImageTrackModel(val type: Int)
