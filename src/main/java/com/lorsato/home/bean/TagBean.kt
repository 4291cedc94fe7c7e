package com.lorsato.home.bean

/**
 * @param desc 文本内容
 */
class TagBean(val type: Int = 0, val desc: String? = null)
