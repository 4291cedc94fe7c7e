/*
 * Loads a keyword-filtered, paged list of stalls through HomeRepository and publishes it to the UI
 * as row models through LiveData. refresh and reload fetch page 1 and replace the whole list,
 * while loadMore fetches the next page and appends it. Each response is checked, then turned into
 * StallLayoutVhModel rows by buildStallLayouts on the IO scheduler. Every list posted to the UI is
 * built from pageState, which holds the page number, the noMore flag and the loaded rows.
 */
package com.lorsato.home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.formatPrice
import com.lorsato.common.utils.isNotZero
import com.lorsato.common.utils.toImageUrl
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.home.R
import com.lorsato.home.api.HomeApi
import com.lorsato.home.bean.StallListBean
import com.lorsato.home.bean.TagBean
import com.lorsato.home.model.BrandCouponTagVhModel
import com.lorsato.home.model.BrandTagVhModel
import com.lorsato.home.model.IHomeModelType
import com.lorsato.home.model.ItemEmptyVhModel
import com.lorsato.home.model.ItemFooterVhModel
import com.lorsato.home.model.StallActivityTagVhModel
import com.lorsato.home.model.StallGoodsVhModel
import com.lorsato.home.model.StallLayoutVhModel
import com.lorsato.home.model.TagsInfo
import com.lorsato.home.repository.HomeRepository
import io.reactivex.schedulers.Schedulers

class HomeListVm(application: Application) : CBaseViewModel(application) {
    /**
     * Created on first use, so no Retrofit service is built until a request runs.
     */
    private val repository by lazy { HomeRepository(RetrofitHelper.instance.createApiService(HomeApi::class.java)) }
    /**
     * Receives the full list after a first-page load, while moreListLiveData receives only the
     * rows of the latest extra page.
     */
    val listLiveData: MutableLiveData<List<IHomeModelType>> = MutableLiveData()
    val moreListLiveData: MutableLiveData<List<IHomeModelType>> = MutableLiveData()
    /**
     * Posted false when a first-page request subscribes and true when it ends, and also true when
     * a load-more request subscribes.
     */
    val refreshingLiveData: MutableLiveData<Boolean> = MutableLiveData(true)
    val loadMoreIdleLiveData: MutableLiveData<Boolean> = MutableLiveData(true)
    val noMoreLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Reset to false whenever a load-more request ends, whether it succeeded, failed or was
     * filtered out.
     */
    var loadingMore = false
    /**
     * Sent with every page request; changing it through setKeyword does not start a new request.
     */
    private var keyword: String? = null

    /**
     * Paging state shared by both request paths: stallList accumulates every loaded row and
     * moreStallList holds only the last extra page.
     */
    class PageState(
        var pageNo: Int = 1,
        val pageSize: Int = 10,
        var noMore: Boolean = false,
        val stallList: MutableList<StallLayoutVhModel> = ArrayList(),
        val moreStallList: MutableList<StallLayoutVhModel> = ArrayList(),
        val footerModel: ItemFooterVhModel = ItemFooterVhModel(),
        val emptyModel: ItemEmptyVhModel = ItemEmptyVhModel(),
    ) {
        // 首屏列表：无数据时为空态，否则为摊位数据，没有更多时追加底部
        @Synchronized
        fun buildDisplayList(): ArrayList<IHomeModelType> {
            val items = ArrayList<IHomeModelType>()
            // With no rows at all the list is just the empty-state model, and the footer is never
            // added.
            if (stallList.isEmpty()) {
                items += emptyModel
            } else {
                items += stallList
                if (noMore) items += footerModel
            }
            return items
        }

        // 加载更多：只输出新增页，没有更多时追加底部
        @Synchronized
        fun buildMoreDisplayList(): ArrayList<IHomeModelType> {
            val items = ArrayList<IHomeModelType>()
            // Example: page 3 returns 10 rows and noMore is true, so the result is those 10 rows
            // plus the footer.
            items += moreStallList
            if (noMore) items += footerModel
            return items
        }
    }

    /**
     * Mutated only from inside this ViewModel; callers can read it but not replace it.
     */
    var pageState = PageState()
        private set

    /**
     * Looked up once and reused by every later call to buildStallLayouts.
     */
    private val appUserInfo by lazy { ServiceLocator.getAppUserInfo() }

    private fun requestFirstPage() {
        addDisposable(
            repository.fetchStallList(keyword, 1, pageState.pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onFirstPageSubscribe() }
                .doFinally { onFirstPageFinally() }
                .filter { response -> checkResponse(response) }
                .map { response ->
                    pageState.pageNo = 1
                    // Runs only for responses accepted by checkResponse; a rejected one emits
                    // nothing, so pageState and the shown list stay unchanged while doFinally
                    // still runs.
                    pageState.noMore = response.noMore()
                    val bean = response.entry!!
                    buildStallLayouts(bean)
                }
                .subscribe(
                    { onFirstPageLoaded(it) },
                    { onFirstPageError(it) }
                )
        )
    }

    private fun onFirstPageSubscribe() {
        noMoreLiveData.postValue(false)
        refreshingLiveData.postValue(false)
    }

    private fun onFirstPageFinally() {
        refreshingLiveData.postValue(true)
    }

    /**
     * Replaces rather than appends, so rows from earlier pages are dropped, which is what resets
     * the list on refresh.
     */
    private fun onFirstPageLoaded(list: List<StallLayoutVhModel>) {
        errorLiveData.postValue(false)
        pageState.stallList.clear()
        pageState.stallList.addAll(list)
        listLiveData.postValue(pageState.buildDisplayList())
        noMoreLiveData.postValue(pageState.noMore)
    }

    /**
     * errorLiveData goes true only when the first page fails, not when a load-more request fails.
     */
    private fun onFirstPageError(throwable: Throwable) {
        handleError(throwable)
        errorLiveData.postValue(true)
    }

    private fun isMoreResponseValid(response: HttpResponse<StallListBean>): Boolean = checkMoreResponse(response)

    /**
     * Called only after isMoreResponseValid accepted the response, so pageNo advances only on a
     * usable page; after a failed request the next loadMore asks for the same page again.
     */
    private fun mapMorePage(response: HttpResponse<StallListBean>): List<StallLayoutVhModel> {
        // 累加页码并记录本次后的 noMore 标志
        pageState.pageNo += 1
        pageState.noMore = response.noMore()
        val bean = response.entry!!
        return buildStallLayouts(bean)
    }

    /**
     * Example: with 10 rows shown, a page of 10 makes stallList 20 long while moreStallList and
     * the posted list hold just the new 10.
     */
    private fun onMorePageLoaded(list: List<StallLayoutVhModel>) {
        pageState.stallList.addAll(list)
        pageState.moreStallList.clear()
        pageState.moreStallList.addAll(list)
        moreListLiveData.postValue(pageState.buildMoreDisplayList())
        noMoreLiveData.postValue(pageState.noMore)
    }

    private fun onMorePageError(throwable: Throwable) {
        handleError(throwable)
    }

    /**
     * Maps each stall in bean to one StallLayoutVhModel; a null list yields an empty result.
     */
    private fun buildStallLayouts(bean: StallListBean): List<StallLayoutVhModel> {
        val list = arrayListOf<StallLayoutVhModel>()
        bean.list?.forEach {
            val layout = StallLayoutVhModel().apply {
                // 没有展馆信息时商品的展馆 id 为 0
                var parkId = 0L
                val parkInfo = it.exhibitionParkInfo
                if (parkInfo != null) {
                    exhibitionName = parkInfo.exhibitionParkName.orEmpty()
                    brandLogo = parkInfo.brandLogo.orEmpty().toImageUrl()
                    exhibitionParkId = parkInfo.exhibitionParkId
                    supplierId = parkInfo.supplierId
                    providerId = parkInfo.providerId
                    parkId = exhibitionParkId
                    // Tags of type CODE_2003 or CODE_2004 become activity tags, CODE_2001 a coupon
                    // tag, and any other type a plain brand tag.
                    parkInfo.tags?.forEach { tag: TagBean ->
                        when (tag.type) {
                            TagsInfo.CODE_2003.code, TagsInfo.CODE_2004.code -> {
                                tagList.add(StallActivityTagVhModel().apply {
                                    desc = tag.desc.orEmpty()
                                })
                            }

                            TagsInfo.CODE_2001.code -> {
                                tagList.add(BrandCouponTagVhModel().apply {
                                    desc = tag.desc.orEmpty()
                                })
                            }

                            else -> {
                                tagList.add(BrandTagVhModel().apply { desc = tag.desc.orEmpty() })
                            }
                        }
                    }
                }
                // return@forEachIndexed only skips the current item, so items from index 3 on are
                // still visited but not added; five items give three rows.
                it.pitemInfos?.forEachIndexed { index, pitem ->
                    if (index >= 3) {
                        // 每个摊位只取前3个商品
                        return@forEachIndexed
                    }
                    goodsList.add(StallGoodsVhModel().apply {
                        headPicture = pitem.headPicture.orEmpty().toImageUrl()
                        pitemId = pitem.pitemId
                        pitemStatus = pitem.pitemStatus

                        // 3 售罄，4 下架
                        if (pitemStatus == 3) {
                            showSoldOut = true
                        } else if (pitemStatus == 4) {
                            showOffShelf = true
                        }

                        exhibitionParkId = parkId

                        // 未登录不展示价格
                        if (appUserInfo?.id != 0L) {
                            // A null appUserInfo also compares unequal to 0L, so prices are shown
                            // in that case too.
                            showPrice = true
                            price = pitem.supplyPrice.formatPrice()
                        } else {
                            showPrice = false
                        }

                        showLimitPrice = pitem.limitPriceFlag
                        // The description text and the limit price formatted with common_money are
                        // joined with no separator.
                        limitPriceDesc = pitem.limitPriceDesc.orEmpty() + getString(
                            R.string.common_money,
                            pitem.limitPrice.formatPrice()
                        )
                    })
                }
                // 无商品情况不展示商品列表
                showGoods = goodsList.size.isNotZero()
            }
            list.add(layout)
        }

        return list
    }

    /**
     * 上拉加载更多
     */
    fun loadMore() {
        // Requests pageNo + 1; for example after page 2 it asks for page 3, and pageNo becomes 3
        // only inside mapMorePage.
        addDisposable(
            repository.fetchStallList(keyword, pageState.pageNo + 1, pageState.pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onLoadMoreSubscribe() }
                .doFinally { onLoadMoreFinally() }
                .filter { isMoreResponseValid(it) }
                .map { mapMorePage(it) }
                .subscribe(
                    { onMorePageLoaded(it) },
                    { onMorePageError(it) }
                )
        )
    }

    private fun onLoadMoreSubscribe() {
        refreshingLiveData.postValue(true)
        loadMoreIdleLiveData.postValue(false)
    }

    private fun onLoadMoreFinally() {
        loadMoreIdleLiveData.postValue(true)
        loadingMore = false
    }

    /**
     * 下拉刷新 重新从第一页加载
     */
    fun refresh() {
        // Always starts again from page 1 with the current keyword; pageState changes only if the
        // response is accepted.
        requestFirstPage()
    }

    /**
     * 重新加载
     */
    fun reload() {
        refresh()
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }
}
