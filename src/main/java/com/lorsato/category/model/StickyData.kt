/*
 * Sticky header info with a mutable position and fixed text, adding nothing else to StickyInfo.
 */
package com.lorsato.category.model

import com.lorsato.category.ui.StickyHeaderDecoration

class StickyData(var position: Int, val stickyText: String) : StickyHeaderDecoration.StickyInfo() {

}
