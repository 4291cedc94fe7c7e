/*
 * Builds the user-centre page as a list of row models and republishes it whenever any piece
 * changes. load starts the requests; each one subscribes on the IO scheduler, writes its result
 * into the shared UserPageModels and then calls notifyChange. notifyChange posts a fresh row list
 * built by getItemList to modelsLiveData. The banner, new-item and service requests always run,
 * while shop, balance, coupon, favourites, order-count and new-user-coupon requests run only for a
 * logged-in user. Every subscription is handed to addDisposable.
 */
package com.lorsato.usercenter.user.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.autotrack.bean.BehaviourBean
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.formatAmount
import com.lorsato.common.utils.formatPrice
import com.lorsato.common.utils.toImageUrl
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.usercenter.R
import com.lorsato.usercenter.data.api.UserApi
import com.lorsato.usercenter.data.repository.UserRepository
import com.lorsato.usercenter.user.model.IUserVhModelType
import com.lorsato.usercenter.user.model.OrderCountType
import com.lorsato.usercenter.user.model.UseEmptyBottomVhModel
import com.lorsato.usercenter.user.model.UserActivityItemVhModel
import com.lorsato.usercenter.user.model.UserActivityVhModel
import com.lorsato.usercenter.user.model.UserAdBannerItemVhModel
import com.lorsato.usercenter.user.model.UserAdBannerVhModel
import com.lorsato.usercenter.user.model.UserClickModel
import com.lorsato.usercenter.user.model.UserCouponModel
import com.lorsato.usercenter.user.model.UserExposureModel
import com.lorsato.usercenter.user.model.UserInfoVhModel
import com.lorsato.usercenter.user.model.UserMenuConfigVhModel
import com.lorsato.usercenter.user.model.UserMenuItemVhModel
import com.lorsato.usercenter.user.model.UserOrderVhModel

class UserVm(application: Application) : CBaseViewModel(application){

    /**
     * The repository wraps the UserApi service created by RetrofitHelper, and every load method
     * goes through it.
     */
    private val repository = UserRepository(RetrofitHelper.instance.createApiService(UserApi::class.java))

    /**
     * Receives the complete ordered row list on each notifyChange, so observers replace their
     * whole list rather than patching single rows.
     */
    val modelsLiveData = MutableLiveData<List<IUserVhModelType>>()
    val modelLiveData = MutableLiveData<IUserVhModelType>()

    val loadingLiveData = MutableLiveData<Boolean>()
    val nameLiveData = MutableLiveData<String>()
    /**
     * Posted only when the new-user coupon response has showFlag set, so observers see no value
     * when the popup should stay hidden.
     */
    val couponPopLiveData = MutableLiveData<UserCouponModel>()

    /**
     * The single mutable state behind the page: every request thread writes into it, and
     * getItemList reads it.
     */
    private val pageModels = UserPageModels()

    val settingClick = UserClickModel("setting")
    val messageClick = UserClickModel("message")

    /**
     * Called again by refresh, so each call restarts every request and registers new disposables
     * through addDisposable.
     */
    fun load() {
        loadingLiveData.postValue(true)
        val isLogin = isLoggedIn()
        // These three requests run whether or not the user is logged in, so banners, new items and
        // the service grid also appear for guests.
        loadTopAd()
        loadNewPark()
        loadServiceList()
        if (isLogin) {
            // If the user info is null despite the login check, the name, id and avatar fields
            // keep their previous values.
            val user = ServiceLocator.getAppUserInfo()
            user?.let {
                pageModels.userInfo.userName = it.name
                pageModels.userInfo.userId = getFormattedString(R.string.usercenter_id, it.id)
                // A missing avatar becomes an empty string before toImageUrl, so headUrl is always
                // passed through toImageUrl.
                pageModels.userInfo.headUrl = (it.avatar ?: "").toImageUrl()
                nameLiveData.postValue(it.name)
            }
            loadShop()
            loadBalance()
            loadCoupon()
            loadGoods()
            loadOrderCount()
            loadNewUserCoupon()
        } else {
            // When logged out, the user fields and order counts are reset to their defaults and
            // the user name is replaced with the login prompt.
            pageModels.userInfo = UserInfoVhModel()
            pageModels.order = UserOrderVhModel()
            pageModels.userInfo.userName = getString(R.string.usercenter_login)
        }
        // Posts the synchronously prepared state at once, before any request returns; each
        // finished request posts again.
        notifyChange()
    }

    /**
     * 加载优惠券弹窗
     */
    private fun loadNewUserCoupon() {
        // Responses rejected by success are filtered out, so the popup simply does not appear, and
        // stream errors go to handleThrowable.
        val disposable = repository.queryNewUserCoupon()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .filter {
                success(it)
            }
            .subscribe({
                val showFlag = it.entry!!.showFlag
                if (showFlag) {
                    val model = UserCouponModel()
                    model.imageUrl = (it.entry?.image ?: "").toImageUrl()
                    // A missing link becomes an empty string, so the model never carries a null
                    // link.
                    model.linkUrl = it.entry?.linkUrl ?:""
                    couponPopLiveData.postValue(model)
                }
            }, {
                handleThrowable(it)
            })
        addDisposable(disposable)
    }

    /**
     * 加载服务
     */
    private fun loadServiceList() {
        // The section title is set before the request, but the menu row is shown only once
        // iconList has entries.
        pageModels.menuList.name = getString(R.string.usercenter_service)
        val disposable = repository.getServiceList()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .filter {
                success(it)
            }
            .map {
                // Clearing first makes each load replace the icons instead of adding to the ones
                // from an earlier load.
                pageModels.menuList.iconList.clear()
                val commonToolsAd = it.entry
                commonToolsAd?.myCommonTools?.forEach { banner ->
                    val item = UserMenuItemVhModel().also {
                        it.desc = banner.advertName ?: ""
                        it.iconUrl = banner.advertImage?.toImageUrl() ?: ""
                        it.linkUrl = banner.linkUrl ?: ""
                    }
                    pageModels.menuList.iconList.add(item)
                }
                // The mapped value is only a signal that lets the subscriber call notifyChange;
                // responses dropped by the filter never reach it.
                true
            }
            .subscribe({
                notifyChange()
            }, {
                handleThrowable(it)
            })
        addDisposable(disposable)
    }


    /**
     * 加载顶部广告
     */
    private fun loadTopAd() {
        val disposable = repository.getTopAd()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .filter {
                success(it)
            }
            .map {
                // The banner row is left out of the page whenever this list stays empty, for
                // example when myBanner is null.
                pageModels.banner.bannerList.clear()
                val myBanner = it.entry?.myBanner
                myBanner?.forEach { banner ->
                    val item = UserAdBannerItemVhModel().also {
                        it.bannerUrl = banner.advertImage?.toImageUrl() ?: ""
                        it.router = banner.linkUrl ?: ""
                    }
                    pageModels.banner.bannerList.add(item)
                }
                true
            }
            .subscribe({
                notifyChange()
            }, {
                handleThrowable(it)
            })
        addDisposable(disposable)
    }


    /**
     * 加载新品活动
     */
    private fun loadNewPark() {
        val disposable = repository.getNewParkItem()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .filter {
                success(it)
            }
            .map {
                // A null entry makes the not-null assertion throw inside map, so handleThrowable
                // receives the error and the activity row keeps its old state.
                pageModels.activity.router = it.entry!!.newParkRoute ?: ""
                pageModels.activity.activityList.clear()
                val activityList = it.entry!!.exhibitionPitemInfoVO
                activityList?.forEach { item ->
                    val activity = UserActivityItemVhModel().also {
                        it.url = item.headPic?.toImageUrl() ?: ""
                        it.desc = item.pitemName ?: ""
                        // The sold-inventory text is inserted into the usercenter_new_item_tag
                        // format string, with an empty string when the field is missing.
                        it.tag = getFormattedString(R.string.usercenter_new_item_tag, item.inventorySoldDesc ?: "")
                        it.price = item.supplyPrice.formatPrice()
                        it.router = item.newParkRoute ?: ""
                    }
                    pageModels.activity.activityList.add(activity)
                }
                pageModels.activity.activityName = getString(R.string.usercenter_new_activity_title)
                // An exposure behaviour is recorded only when at least one item was built, and
                // each load that returns items records another one.
                if (pageModels.activity.activityList.isNotEmpty()) {
                    val exposure = BehaviourBean()
                    exposure.gmtCreate = System.currentTimeMillis()
                    exposure.behaviorType = "exposure"
                    // The tracked object id is the class name of UserExposureModel, not the
                    // "activity" label passed to its constructor.
                    exposure.currentObjId = UserExposureModel("activity").javaClass.name
                    AutoTrackManager.getInstance().addBehaviour(exposure)
                }
                true
            }
            .subscribe({
                notifyChange()
            }, {
                handleThrowable(it)
            })
        addDisposable(disposable)
    }

    /**
     * 加载店铺收藏数
     */
    private fun loadShop() {
        val disposable = repository.queryShop()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .filter {
                success(it)
            }
            .map {
                // The collection count is stored as text, for example 12 becomes "12".
                pageModels.userInfo.shopNum = it.entry!!.collectNum.toString()
                true
            }
            .subscribe({
                notifyChange()
            }, {
                handleThrowable(it)
            })
        addDisposable(disposable)
    }

    /**
     * 加载商品收藏数
     */
    private fun loadGoods() {
        val disposable = repository.queryGoods()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .filter {
                success(it)
            }
            .map {
                pageModels.userInfo.favoriteNum = it.entry!!.collectNum.toString()
                true
            }
            .subscribe({
                notifyChange()
            }, {
                handleThrowable(it)
            })
        addDisposable(disposable)
    }

    /**
     * 加载账户余额
     */
    private fun loadBalance() {
        val disposable = repository.queryBalance()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .filter {
                success(it)
            }
            .map {
                // Three display forms: 1500000 goes to formatPrice with scale 0, exactly 0 becomes
                // "0", and any other value (2500, or a negative balance) goes to formatAmount.
                if (it.entry!!.totalBalance >= 1000000) {
                    pageModels.userInfo.balance = it.entry!!.totalBalance.formatPrice(scale = 0)
                } else if (it.entry!!.totalBalance == 0L) {
                    pageModels.userInfo.balance = 0.toString()
                } else {
                    pageModels.userInfo.balance = it.entry!!.totalBalance.formatAmount()
                }
                true
            }
            .subscribe({
                notifyChange()
            }, {
                handleThrowable(it)
            })
        addDisposable(disposable)
    }

    /**
     * 加载用户优惠券
     */
    private fun loadCoupon() {
        val disposable = repository.getCouponCount()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .filter {
                success(it)
            }
            .map {
                // The available coupon count is stored as text in the user info row.
                pageModels.userInfo.redNum = it.entry!!.availableCouponCount.toString()
                true
            }
            .subscribe({
                notifyChange()
            }, {
                handleThrowable(it)
            })
        addDisposable(disposable)
    }


    /**
     * 加载订单数量
     */
    private fun loadOrderCount() {
        val disposable = repository.getOrderCount()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .filter {
                success(it)
            }
            .map {
                // Each entry is matched by its key against the OrderCountType values. Keys that
                // match nothing are ignored, and types missing from the response keep their
                // earlier values because order is reset only on logout.
                it.entry?.list?.forEach {
                    when {
                        it.key == OrderCountType.PAID.type -> {
                            pageModels.order.paidNum = it.count.toString()
                            // The badge shows only for positive counts, so a count of 0 sets
                            // paidNum to "0" with showPaid false.
                            pageModels.order.showPaid = it.count > 0
                            pageModels.order.paidRouter = it.route ?: ""
                        }
                        it.key == OrderCountType.DELIVERED.type -> {
                            pageModels.order.deliveredNum = it.count.toString()
                            pageModels.order.showDelivered = it.count > 0
                            pageModels.order.deliveredRouter = it.route ?: ""
                        }
                        it.key == OrderCountType.RECEIVED.type -> {
                            pageModels.order.recNum = it.count.toString()
                            pageModels.order.showReceiving = it.count > 0
                            pageModels.order.receivingRouter = it.route ?: ""
                        }
                        it.key == OrderCountType.AFTER_SALES.type -> {
                            pageModels.order.afterSaleNum = it.count.toString()
                            pageModels.order.showAfterSale = it.count > 0
                            pageModels.order.afterSaleRouter = it.route ?: ""
                        }
                        it.key == OrderCountType.ALL.type -> {
                            pageModels.order.allNum = it.count.toString()
                            pageModels.order.showAll = it.count > 0
                            pageModels.order.allRouter = it.route ?: ""
                        }
                    }
                }
                true
            }
            .subscribe({
                notifyChange()
            }, {
                handleThrowable(it)
            })
        addDisposable(disposable)
    }

    fun refresh() {
        // Refresh is a full reload, with no separate refresh path.
        load()
    }

    private fun notifyChange() {
        // postValue allows this to run on the IO threads that the request callbacks use.
        modelsLiveData.postValue(pageModels.getItemList())
    }

    /**
     * Delegates to the base class checkResponse, which decides whether a possibly null response
     * passes the filters above.
     */
    private fun success(response: com.lorsato.common.net.HttpResponse<*>?) = checkResponse(response)

    /**
     * Treated as logged out when no app user info exists.
     */
    fun isLoggedIn() = ServiceLocator.getAppUserInfo()?.isLogin() ?: false

    /**
     * userInfo and order are var because the logged-out path in load replaces them with fresh
     * instances. The other sections are val and only have their contents cleared and refilled.
     */
    class UserPageModels(
        var userInfo: UserInfoVhModel = UserInfoVhModel(),
        val banner: UserAdBannerVhModel = UserAdBannerVhModel(),
        var order: UserOrderVhModel = UserOrderVhModel(),
        val activity: UserActivityVhModel = UserActivityVhModel(),
        val menuList: UserMenuConfigVhModel = UserMenuConfigVhModel(),
        val bottom: UseEmptyBottomVhModel = UseEmptyBottomVhModel()
    ) {

        /**
         * 获取列表的结构
         */
        @Synchronized
        fun getItemList(): ArrayList<IUserVhModelType> {
            // The order is fixed: user info, then banner, then order counts, then new-item
            // activity, then service menu, then bottom spacer. User info, order and bottom are
            // always included, so the list has at least three rows and at most six.
            val selectedModels = ArrayList<IUserVhModelType>()
            selectedModels.add(userInfo)
            // The banner, activity and menu rows are skipped when their lists are empty, so a
            // failed or empty response hides that section instead of showing a blank row.
            if (banner.bannerList.isNotEmpty()){
                selectedModels.add(banner)
            }
            selectedModels.add(order)
            if (activity.activityList.isNotEmpty()){
                selectedModels.add(activity)
            }
            if (menuList.iconList.isNotEmpty()){
                selectedModels.add(menuList)
            }
            selectedModels.add(bottom)
            // A new list is built on every call, so the posted list is not the same object as any
            // earlier one.
            return selectedModels
        }
    }
}
