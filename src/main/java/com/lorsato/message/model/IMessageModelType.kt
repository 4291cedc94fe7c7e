/*
 * Common type for message list models, each of which reports its own view type.
 */
package com.lorsato.message.model

import com.lorsato.common.base.recycler.ViewTyped

interface IMessageModelType : ViewTyped {
    override fun getViewType(): Int
}
