/*
 * Wraps the nullable, mutable stall item list that fetchStallList and fetchStallListPage return.
 */
package com.lorsato.home.bean

class StallListBean(val list: MutableList<StallItemBean>?)
