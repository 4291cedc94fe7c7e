/*
 * Builds the request bodies for the category tree and the top-banner adverts, then returns the
 * CategoryApi Observables as they are. Nothing subscribes here, so each request runs only when a
 * caller subscribes.
 */
package com.lorsato.category.repository

import com.lorsato.category.api.CategoryApi
import com.lorsato.category.bean.AdBannerBean
import com.lorsato.category.bean.CategoryBean
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.utils.CommonUtils
import io.reactivex.Observable

class CategoryRepository constructor(private val api: CategoryApi) {

    /**
     * 获取树形分类列表数据
     */
    fun fetchCategoryList(): Observable<HttpResponse<CategoryBean>> {
        val params = HashMap<String, Any>()
        // keyType is always sent as 0.
        params["keyType"] = 0
        return api.getCategoryList(params)
    }

    /**
     * 获取广告Banner数据
     */
    fun fetchAdBanners(): Observable<HttpResponse<AdBannerBean>> {
        val params =  HashMap<String, Any>()
        // The one-element list asks for categoryTopBanner adverts only, the one field AdBannerBean
        // holds.
        params["locationType"] = listOf("categoryTopBanner")
        params["equipmentId"] = CommonUtils.getEquipmentId()
        return api.getAdvertList(params)
    }

}
