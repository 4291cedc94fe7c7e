/*
 * Builds a parameter map for each home screen endpoint and passes it to HomeApi. Each method
 * returns the API's Observable unchanged, so no request runs until a caller subscribes. Most calls
 * add the device id from CommonUtils.getDeviceId() under equipmentId, but fetchAutoCoupon,
 * fetchCommandAlert and the three category calls send none. The category calls share one endpoint
 * and differ only in the type value, which is 1, 2 or 3.
 */
package com.lorsato.home.repository

import com.lorsato.common.net.HttpResponse
import com.lorsato.common.utils.CommonUtils
import com.lorsato.home.api.HomeApi
import com.lorsato.home.bean.AutoCouponBean
import com.lorsato.home.bean.BrandCategoryBean
import com.lorsato.home.bean.BrandConfigBean
import com.lorsato.home.bean.BrandHomeBean
import com.lorsato.home.bean.CommandAlertBean
import com.lorsato.home.bean.ConfigBean
import com.lorsato.home.bean.NewUserDialogBean
import com.lorsato.home.bean.NewUserFloatingBean
import com.lorsato.home.bean.StallListBean
import com.lorsato.home.bean.UserReissueBean
import io.reactivex.Observable
import java.util.HashMap

class HomeRepository(private val homeApi: HomeApi) {

    fun fetchConfig(): Observable<HttpResponse<ConfigBean>> {
        val params = HashMap<String?, Any?>()
        params["equipmentId"] = CommonUtils.getDeviceId()
        return homeApi.queryConfig(params)
    }

    fun fetchNewUserDialog(): Observable<HttpResponse<NewUserDialogBean>> {
        val params = HashMap<String?, Any?>()
        // locationType is sent as a list holding the single indexPopup entry, not as a plain
        // string.
        val list = arrayListOf("indexPopup")
        params["locationType"] = list
        params["equipmentId"] = CommonUtils.getDeviceId()
        return homeApi.queryAdvertList(params)
    }

    fun fetchStallList(key: String?, pageNo: Int, pageSize: Int): Observable<HttpResponse<StallListBean>> {
        val params = HashMap<String?, Any?>()
        // A null key is left out of the map entirely rather than sent as a null value.
        if (key != null) {
            params["key"] = key
        }
        params["equipmentId"] = CommonUtils.getDeviceId()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        return homeApi.queryStallHomeList(params)
    }

    fun fetchNewUserFloating(): Observable<HttpResponse<NewUserFloatingBean>> {
        val params = HashMap<String?, Any?>()
        params["equipmentId"] = CommonUtils.getDeviceId()
        // The floating entry request always asks for page 1.
        params["page"] = 1
        return homeApi.queryNewUserFloating(params)
    }

    fun fetchUserReissue(): Observable<HttpResponse<UserReissueBean>> {
        val params = HashMap<String?, Any?>()
        params["equipmentId"] = CommonUtils.getDeviceId()
        return homeApi.queryNewUserReissue(params)
    }

    fun fetchAutoCoupon(): Observable<HttpResponse<AutoCouponBean>> {
        val params = HashMap<String?, Any?>()
        // Only the scene value is sent, with no device id.
        params["scene"] = 1
        return homeApi.queryAutoCoupon(params)
    }

    fun fetchBrandCategoryType2(): Observable<HttpResponse<BrandCategoryBean>> {
        val params = HashMap<String?, Any?>()
        // This uses the same endpoint as fetchBrandCategoryType1 and fetchBrandCategoryType3; only
        // the type value changes the request.
        params["type"] = 2
        return homeApi.queryHomeCategory(params)
    }

    fun fetchBrandConfig(): Observable<HttpResponse<BrandConfigBean>> {
        val params = HashMap<String?, Any?>()
        params["equipmentId"] = CommonUtils.getDeviceId()
        return homeApi.queryBrandConfig(params)
    }

    fun fetchBrandHome(key: String?, pageNo: Int, pageSize: Int): Observable<HttpResponse<BrandHomeBean>> {
        val params = HashMap<String?, Any?>()
        // The paging values go in as given, with no range checks, and key follows the same null
        // rule as fetchStallList.
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        if (key != null) {
            params["key"] = key
        }
        params["equipmentId"] = CommonUtils.getDeviceId()
        return homeApi.queryBrandHomeList(params)
    }

    fun fetchCommandAlert(command: String): Observable<HttpResponse<CommandAlertBean>> {
        val params = HashMap<String?, Any?>()
        // The command string is passed as it is to resolveAppToken.
        params["command"] = command
        return homeApi.resolveAppToken(params)
    }

    fun fetchBrandCategoryType3(): Observable<HttpResponse<BrandCategoryBean>> {
        val params = HashMap<String?, Any?>()
        params["type"] = 3
        return homeApi.queryHomeCategory(params)
    }

    /**
     * This takes the same parameters and returns the same StallListBean as fetchStallList, but it
     * calls queryFactoryHomeList instead of queryStallHomeList.
     */
    fun fetchStallListPage(keyword: String?, page: Int, limit: Int): Observable<HttpResponse<StallListBean>> {
        val params = HashMap<String?, Any?>()
        params["pageNo"] = page
        params["pageSize"] = limit
        if (keyword != null) {
            params["key"] = keyword
        }
        params["equipmentId"] = CommonUtils.getDeviceId()
        return homeApi.queryFactoryHomeList(params)
    }

    fun fetchBrandCategoryType1(): Observable<HttpResponse<BrandCategoryBean>> {
        val params = HashMap<String?, Any?>()
        params["type"] = 1
        return homeApi.queryHomeCategory(params)
    }
}
