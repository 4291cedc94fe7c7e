/*
 * Touchable text span whose click runs the supplied lambda; the four colors go unchanged to the
 * parent span for its normal and pressed states.
 */
package com.lorsato.common.binding

import android.view.View
import com.lorsato.common.widget.textview.QMUITouchableSpan

class BindingTagListener(
        private val onSpanClick: () -> Unit,
        normalTextColor: Int,
        pressedTextColor: Int,
        normalBackgroundColor: Int,
        pressedBackgroundColor: Int
) : QMUITouchableSpan(normalTextColor, pressedTextColor, normalBackgroundColor, pressedBackgroundColor) {

    override fun onSpanClick(widget: View) {
        onSpanClick.invoke()
    }
}
