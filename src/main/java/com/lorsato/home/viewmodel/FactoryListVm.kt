/*
 * Loads a paged list of exhibition parks through the home repository and turns each entry into a
 * row model. Each row gets up to three goods previews, tag chips and a countdown display, and the
 * rows are published through LiveData. The first page replaces the rows kept in ListState and
 * posts the whole list to brandLive. loadMore fetches the next page, appends it to the kept rows
 * and posts only the new page to moreBrandLive. Both paths read keyword and ListState's page
 * counter when a request is built, and both post results from the io thread.
 */
package com.lorsato.home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.common_service.service.login.IAppUserInfo
import com.lorsato.home.R
import com.lorsato.home.api.HomeApi
import com.lorsato.home.bean.ExhibitionParkInfo
import com.lorsato.home.bean.GoodsItemBean
import com.lorsato.home.bean.StallListBean
import com.lorsato.home.model.BrandCouponTagVhModel
import com.lorsato.home.model.BrandExhibitionVhModel
import com.lorsato.home.model.BrandTagVhModel
import com.lorsato.home.model.IHomeModelType
import com.lorsato.home.model.ItemEmptyVhModel
import com.lorsato.home.model.ItemFooterVhModel
import com.lorsato.home.model.TagsInfo
import com.lorsato.home.repository.HomeRepository

class FactoryListVm(application: Application) : CBaseViewModel(application = application) {

    /**
     * Built once per view model; both the first-page request and the next-page request go through
     * it.
     */
    private val repository =
        HomeRepository(RetrofitHelper.instance.createApiService(HomeApi::class.java))
    /**
     * Resolved lazily on the first conversion; when it is null, every row is treated as logged
     * out.
     */
    private val appUserInfo: IAppUserInfo? by lazy {
        ServiceLocator.getAppUserInfo()
    }

    /** 工厂列表 */
    val brandLive = MutableLiveData<List<IHomeModelType>>()

    /**
     * Carries only the rows of the most recent extra page, plus the footer once the end is
     * reached, so observers append rather than replace.
     */
    val moreBrandLive = MutableLiveData<List<IHomeModelType>>()

    val loadingLive = MutableLiveData<Boolean>(true)

    val loadMoreLive = MutableLiveData<Boolean>(true)

    val noMoreLive = MutableLiveData<Boolean>(false)

    val errorLive = MutableLiveData<Boolean>(false)

    /** The opposite of errorLive: the list shows, the net-error view hides. */
    val showContent = MutableLiveData<Boolean>(true)

    /**
     * Read each time a request is built; set it before refresh so the first page and later pages
     * use the same filter.
     */
    var keyword: String? = null

    var loadingMore: Boolean = false

    val state = ListState()

    fun refresh() {
        loadFirstPage()
    }

    /**
     * Requests page state.page + 1, and state.page advances only when the response passes
     * checkMoreResponse. For example, after page 2 a failure keeps page at 2, so the retry asks
     * for page 3 again.
     */
    fun loadMore() {
        addDisposable(repository.fetchStallListPage(
            keyword = keyword,
            page = state.page + 1,
            limit = state.pageSize
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .doOnSubscribe {
                loadingLive.postValue(true)
                loadMoreLive.postValue(false)
            }
            .doFinally {
                loadingMore = false
                loadMoreLive.postValue(true)
            }
            .filter { checkMoreResponse(it) }
            .map {
                state.page += 1
                state.noMore = it.noMore()
                convertStalls(it.entry as StallListBean)
            }
            .subscribe({
                // brandList keeps every loaded row so a later buildListItems covers all pages,
                // while moreBrandList is reset to hold just this page.
                state.brandList.addAll(it)
                state.moreBrandList.clear()
                state.moreBrandList.addAll(it)
                moreBrandLive.postValue(state.buildMoreListItems())
                noMoreLive.postValue(state.noMore)
            }, {
                handleError(it)
            }))
    }

    fun loadFirstPage() {
        requestFirstPage()
    }

    /**
     * Always asks for page 1 and, on success, replaces the kept rows; on error it flips errorLive
     * and showContent and leaves the list as it was.
     */
    private fun requestFirstPage() {
        addDisposable(repository.fetchStallListPage(
            keyword = keyword,
            page = 1,
            limit = state.pageSize
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .doOnSubscribe {
                noMoreLive.postValue(false)
                loadingLive.postValue(false)
            }
            .doFinally { loadingLive.postValue(true) }
            .filter { checkResponse(it) }
            .map {
                // Resets paging so the next loadMore requests page 2.
                state.page = 1
                state.noMore = it.noMore()
                convertStalls(it.entry as StallListBean)
            }
            .subscribe({
                errorLive.postValue(false)
                showContent.postValue(true)
                state.brandList.clear()
                state.brandList.addAll(it)
                brandLive.postValue(state.buildListItems())
                noMoreLive.postValue(state.noMore)
            }, {
                handleError(it)
                errorLive.postValue(true)
                showContent.postValue(false)
            }))
    }

    /**
     * Produces one row per stall in list order, reading the login flag once for the whole batch.
     * Only the first three goods fill the left, middle and right slots: with fewer goods the free
     * slots keep their defaults, and goods past the third are dropped. A null list gives an empty
     * result, which buildListItems turns into the empty placeholder.
     */
    private fun convertStalls(stallListBean: StallListBean): List<BrandExhibitionVhModel> {
        val models = arrayListOf<BrandExhibitionVhModel>()
        //是否登录
        val hasLoggedIn = appUserInfo?.isLogin() ?: false
        stallListBean.list?.forEach {
            val exhibitionVhModel = BrandExhibitionVhModel()
            it.exhibitionParkInfo?.let { bindExhibitionPark(it, exhibitionVhModel) }
            it.pitemInfos?.getOrNull(0)?.let {
                bindGoodsItem(it, exhibitionVhModel.goodsLeft, hasLoggedIn)
            }
            it.pitemInfos?.getOrNull(1)?.let {
                bindGoodsItem(it, exhibitionVhModel.goodsMid, hasLoggedIn)
            }
            it.pitemInfos?.getOrNull(2)?.let {
                bindGoodsItem(it, exhibitionVhModel.goodsRight, hasLoggedIn)
            }
            models.add(exhibitionVhModel)
        }
        return models
    }

    private fun bindExhibitionPark(
        exhibitionParkInfo: ExhibitionParkInfo,
        vhModel: BrandExhibitionVhModel
    ) {
        vhModel.icon = CommonUtils.getImageUrl(exhibitionParkInfo.brandLogo ?: "")
        vhModel.name = exhibitionParkInfo.exhibitionParkName ?: ""
        vhModel.exhibitionParkId = exhibitionParkInfo.exhibitionParkId
        //标签
        exhibitionParkInfo.tags?.forEach {
            // Tags of type CODE_2001 become coupon-style chips and every other type becomes a
            // plain chip, kept in the order received.
            if (it.type == TagsInfo.CODE_2001.code) {
                vhModel.tags.add(BrandCouponTagVhModel().apply {
                    desc = it.desc ?: ""
                })
            } else {
                vhModel.tags.add(BrandTagVhModel().apply {
                    desc = it.desc ?: ""
                })
            }
        }
        vhModel.showTag = vhModel.tags.isNotEmpty()
        //倒计时
        when {
            exhibitionParkInfo.countDownTime - System.currentTimeMillis() < 0 -> {
                vhModel.showEndTime = false
                vhModel.showEndDay = false
            }
            exhibitionParkInfo.countDownTime - System.currentTimeMillis() > 120L * 60 * 60 * 1000 -> {
                //大于120小时不展示
                vhModel.showEndTime = false
                vhModel.showEndDay = false
            }
            exhibitionParkInfo.countDownTime - System.currentTimeMillis() > 24L * 60 * 60 * 1000 -> {
                vhModel.showEndTime = false
                vhModel.showEndDay = true
                vhModel.endDayDesc = getString(
                    R.string.home_time_end_day,
                    (exhibitionParkInfo.countDownTime - System.currentTimeMillis()) / (24L * 60 * 60 * 1000)
                )
            }
            else -> {
                vhModel.showEndTime = true
                vhModel.showEndDay = false
                // Passes on the absolute end timestamp, not the remaining duration.
                vhModel.endTime = exhibitionParkInfo.countDownTime
            }
        }
    }

    private fun bindGoodsItem(
        goodsItemBean: GoodsItemBean,
        vhModel: BrandExhibitionVhModel.ExhibitionGoodsModel,
        hasLoggedIn: Boolean
    ) {
        vhModel.iconUrl = CommonUtils.getImageUrl(goodsItemBean.headPicture ?: "")
        //售罄
        if (goodsItemBean.pitemStatus == 3) {
            vhModel.showSoldOut = true
        } else if (goodsItemBean.pitemStatus == 4) {
            vhModel.showOffShelf = true
        }
        // Formatted even for logged-out users; only showPrice decides whether the price is
        // displayed.
        vhModel.price = CommonUtils.formatPrice(goodsItemBean.supplyPrice)
        if (!hasLoggedIn) {
            //没有登录
            vhModel.showLoginTip = true
            vhModel.showPrice = false
        } else {
            vhModel.showLoginTip = false
            vhModel.showPrice = true
        }
    }

    /**
     * Holds the paging state and the kept rows shared by both load paths; the footer and empty
     * models are single instances reused in every built list.
     */
    class ListState(
        /** 页码 */
        var page: Int = 1,
        /** 每页数量 */
        val pageSize: Int = 5,
        /** 是否没有更多数据 */
        var noMore: Boolean = false,
        /** 品牌列表 */
        val brandList: MutableList<BrandExhibitionVhModel> = arrayListOf(),
        val moreBrandList: MutableList<BrandExhibitionVhModel> = arrayListOf(),
        val footerModel: ItemFooterVhModel = ItemFooterVhModel(),
        val emptyModel: ItemEmptyVhModel = ItemEmptyVhModel(),
    ) {
        /**
         * Returns a new list on each call, so the posted value is never brandList itself. With
         * twelve rows and noMore true it gives 12 rows plus the footer; with no rows it gives only
         * the empty model and no footer.
         */
        @Synchronized
        fun buildListItems(): ArrayList<IHomeModelType> {
            val items = arrayListOf<IHomeModelType>()
            if (brandList.isEmpty()) {
                items.add(emptyModel)
            } else {
                items.addAll(brandList)
                if (noMore) {
                    items.add(footerModel)
                }
            }
            return items
        }

        /**
         * Never adds the empty model, so an empty extra page with noMore set posts just the
         * footer.
         */
        @Synchronized
        fun buildMoreListItems(): ArrayList<IHomeModelType> {
            val items = arrayListOf<IHomeModelType>()
            items.addAll(moreBrandList)
            if (noMore) {
                items.add(footerModel)
            }
            return items
        }
    }

}
