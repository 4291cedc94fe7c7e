/*
 * Event payload recorded when the image popup's close button is tapped.
 */
package com.lorsato.common.popup

import androidx.annotation.Keep

@Keep
class PopupCloseTrackModel(val type: Int)
