package com.lorsato.common.base

/**
 * 可刷新的页面（如重复点击底部 Tab 时刷新）。
 */
interface Refreshable {
    fun refresh()
}
