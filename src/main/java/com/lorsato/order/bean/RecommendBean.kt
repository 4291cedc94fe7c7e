/*
 * Result of OrderApi.getRecommend; pitemVO is read-only outside this class.
 */
package com.lorsato.order.bean

class RecommendBean {
    var pitemVO: List<RecommendItemBean>? = null
        private set
}
