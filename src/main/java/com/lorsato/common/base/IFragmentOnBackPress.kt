package com.lorsato.common.base

/**
 * 由 Fragment 处理返回键；返回 true 表示已处理。
 */
interface IFragmentOnBackPress {
    fun backPress(): Boolean
}
