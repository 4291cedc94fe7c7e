/*
 * Loads a keyword-filtered, paged list of brand exhibitions from HomeRepository on the IO
 * scheduler and turns each response into BrandExhibitionVhModel rows for the UI. The rows are
 * published through LiveData with postValue. A single PageState holds the page index, the no-more
 * flag and the rows loaded so far. The first page replaces those rows and publishes the full
 * display list. Each later page appends to them and publishes only its own rows. A caller sets the
 * keyword before loading and uses isLoadingMore/setLoadingMore to guard loadNextPage, which clears
 * the flag when it ends.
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
import com.lorsato.home.bean.BrandExhibitionParkInfoBean
import com.lorsato.home.bean.BrandHomeBean
import com.lorsato.home.bean.BrandPitemInfoBean
import com.lorsato.home.model.BrandCouponTagVhModel
import com.lorsato.home.model.BrandExhibitionVhModel
import com.lorsato.home.model.BrandTagVhModel
import com.lorsato.home.model.IHomeModelType
import com.lorsato.home.model.ItemEmptyVhModel
import com.lorsato.home.model.ItemFooterVhModel
import com.lorsato.home.model.TagsInfo
import com.lorsato.home.repository.HomeRepository

import io.reactivex.schedulers.Schedulers

/**
页面有两种状态，（加载种状态：正常、页面加载失败、异常）
1、初始状态，没有数据的样子，有缺省页，有加载数据异常时的缺省页
2、当有数据后列表不显示默认缺省页
 **/
class HomeBrandListVm(application: Application) : CBaseViewModel(application) {
    /**
     * One repository per ViewModel, built on the Retrofit service for HomeApi. Both page loads
     * share it.
     */
    private val repository = HomeRepository(RetrofitHelper.instance.createApiService(HomeApi::class.java))
    /**
     * Holds the complete display list: every loaded row plus the empty or footer item. Only
     * requestFirstPage posts it.
     */
    private val brandListData = MutableLiveData<List<IHomeModelType>>()
    /**
     * Holds only the rows of the most recent next page, plus the footer when no more pages remain.
     */
    private val moreBrandListData = MutableLiveData<List<IHomeModelType>>()
    /**
     * Starts true. It is posted false when a first-page request subscribes and true when that
     * request ends.
     */
    val refreshLoading = MutableLiveData(true)
    val loadMoreLoading = MutableLiveData(true)
    /**
     * After each successful load this mirrors PageState.isNoMore, so the footer shows only once
     * the server reports no more data.
     */
    val footerVisible = MutableLiveData(false)
    val loadError = MutableLiveData(false)

    /**
     * Passed unchanged to every fetch and may be null. It takes effect on the next request, not on
     * rows already shown.
     */
    private var keyword: String? = null

    /**
     * Nothing in this class sets this to true. loadNextPage only clears it when its request ends,
     * so the caller must set it before starting a page.
     */
    private var loadingMore: Boolean = false

    private var pageState = PageState()

    private val appUserInfoLazy by lazy { ServiceLocator.getAppUserInfo() }

    fun getBrandList(): MutableLiveData<List<IHomeModelType>> = brandListData

    fun getMoreBrandList(): MutableLiveData<List<IHomeModelType>> = moreBrandListData

    fun isLoadingMore(): Boolean = loadingMore

    fun setLoadingMore(loadingMore: Boolean) {
        this.loadingMore = loadingMore
    }


    //加载第一页数据
    fun requestFirstPage() {
        // The first page is always requested as pageNo 1, whatever pageIndex currently holds.
        repository.fetchBrandHome(keyword, pageNo = 1, pageSize = pageState.pageSize)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                footerVisible.postValue(false)
                refreshLoading.postValue(false) }
            .doFinally {
                refreshLoading.postValue(true)
            }
            .filter {
                // checkResponse comes from the base class. A response it rejects reaches neither
                // map nor the success handler, so no list is posted and loadError stays unchanged.
                checkResponse(it)
            }.map {
                // pageIndex
                pageState.pageIndex = 1

                // 是否还有更多
                pageState.setNoMore(it.noMore())

                // Throws if entry is null, which sends the chain to the error handler.
                val model = it.entry!!

                // Runs inside map, so the mapping to view models happens off the main thread.
                bindVmByBrandHome(model)
            }
            .subscribe({ list ->
                loadError.postValue(false)
                // UI 数据
                pageState.brandList.clear()
                // Clearing and refilling discards earlier pages, so a refresh or retry starts the
                // accumulated list over.
                pageState.brandList.addAll(list)

                // There is no observeOn in the chain, so results are posted rather than set.
                brandListData.postValue(takeDisplayListSnapshot())
                footerVisible.postValue(pageState.isNoMore)
            }, {
                handleError(it)
                // Only thrown errors, such as a null entry, raise loadError. Responses dropped by
                // the filter do not.
                loadError.postValue(true)
            })
            .apply { addDisposable(this) }
    }



    fun getPageState() = pageState

    fun retry() {
        // A retry reloads page 1 and replaces the whole list; it never repeats a failed next page.
        loadFirstPage()
    }

    /**
     * 请求下一页
     */
    fun loadNextPage() {
        // Computed only for the request. With pageIndex 2, page 3 is requested.
        val pageIndex = pageState.pageIndex + 1

        repository.fetchBrandHome(keyword, pageIndex, pageSize = pageState.pageSize)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                refreshLoading.postValue(true)
                loadMoreLoading.postValue(false)
            }
            .doFinally {
                loadMoreLoading.postValue(true)
                // Runs on success, error or disposal, so the caller's guard is always released.
                setLoadingMore(false)
            }
            .filter {
                checkLoadMoreResponse(it)
            }
            .map {
                // pageIndex
                pageState.pageIndex = pageState.pageIndex + 1

                // 是否还有更多
                pageState.setNoMore(it.noMore())

                val model = it.entry!!

                bindVmByBrandHome(model)
            }
            .subscribe({ list ->
                // 数据
                pageState.brandList.addAll(list)

                // moreBrandList is replaced with just this page, which the caller appends to its
                // adapter.
                pageState.moreBrandList.clear()
                pageState.moreBrandList.addAll(list)

                moreBrandListData.postValue(takeMoreDisplayListSnapshot())

                footerVisible.postValue(pageState.isNoMore)
            }, {
                // Next-page failures do not set loadError, so rows already shown stay visible.
                handleError(it)
            })
            .apply {
                addDisposable(this)
            }
    }

    /**
     * 请求第一页
     */
    fun loadFirstPage() {
        requestFirstPage()
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }


    /**
     * A page holds 5 entries by default. noMore can change only through setNoMore.
     */
    data class PageState(var pageIndex: Int = 1,

                         val pageSize: Int = 5,

                         private var noMore: Boolean = false,
                         // UI
                         val brandList: MutableList<BrandExhibitionVhModel> = ArrayList(),

                         val moreBrandList: MutableList<BrandExhibitionVhModel> = ArrayList(),

                         val footerModel: ItemFooterVhModel = ItemFooterVhModel(),

                         val emptyModel: ItemEmptyVhModel = ItemEmptyVhModel()) {


        val isNoMore: Boolean get() = noMore

        fun setNoMore(noMore: Boolean) {
            this.noMore = noMore
        }

        /**
         * 获取列表快照
         */
        @Synchronized
        fun getDisplayList(): ArrayList<IHomeModelType> {
            val listItems = ArrayList<IHomeModelType>()
            // An empty list shows only the empty-state item, never the footer, even when noMore is
            // true.
            if (brandList.isEmpty()) {
                listItems.add(emptyModel)
                return listItems
            }
            listItems.addAll(brandList)

            // The footer is added after the rows only when the server reported no more pages.
            if (isNoMore) {
                listItems.add(footerModel)
            }
            return listItems
        }

        /**
         * 获取列表快照
         */
        @Synchronized
        fun getMoreDisplayList(): ArrayList<IHomeModelType> {
            val listItems = ArrayList<IHomeModelType>()
            // There is no empty-state item here. An empty page yields an empty list, or only the
            // footer.
            listItems.addAll(moreBrandList)

            if (isNoMore) {
                listItems.add(footerModel)
            }
            return listItems
        }
    }


    private fun takeDisplayListSnapshot(): List<IHomeModelType> {
        return pageState.getDisplayList()
    }

    private fun takeMoreDisplayListSnapshot(): List<IHomeModelType> {
        return pageState.getMoreDisplayList()
    }


    /**
    绑定品牌数据
     */
    private fun bindVmByBrandHome(bean: BrandHomeBean): List<BrandExhibitionVhModel> {
        return bean.run {
            // Each entry of bean.list becomes one model, and a null list yields an empty result.
            val models: MutableList<BrandExhibitionVhModel> = mutableListOf()
            // Login state is read once per page and reused for every goods item. A null user info
            // counts as logged out.
            val isLogin = getAppUserInfo()?.isLogin() ?: false
            list?.forEach {
                val model = BrandExhibitionVhModel()
                it.exhibitionParkInfo?.run { bindExhibitionPark(this, model) }
                // Only the first three pitemInfos fill the left, middle and right slots. Extra
                // items are ignored, and missing ones leave their slot at its defaults.
                it.pitemInfos?.getOrNull(0)?.run { bindGoodsItem(this, model.goodsLeft, isLogin) }
                it.pitemInfos?.getOrNull(1)?.run { bindGoodsItem(this,model.goodsMid, isLogin) }
                it.pitemInfos?.getOrNull(2)?.run { bindGoodsItem(this, model.goodsRight, isLogin) }
                models.add(model)
            }
            models
        }
    }



    /**
     * 标签类型：2001-优惠券，其余为普通标签
     */

    private fun bindExhibitionPark(bean: BrandExhibitionParkInfoBean, model: BrandExhibitionVhModel) {
        model.apply {
            icon = CommonUtils.formatImageUrl(bean.brandLogo ?: "")
            name = bean.exhibitionParkName ?: ""
            exhibitionParkId = bean.exhibitionParkId
            bean.tags?.forEach {
                // Tags whose type equals TagsInfo.CODE_2001.code become coupon tags. All others
                // become plain tags.
                if (it.type == TagsInfo.CODE_2001.code)
                    tags.add(BrandCouponTagVhModel().apply {
                        desc = it.desc ?: ""
                    })
                else
                    tags.add(BrandTagVhModel().apply {
                        desc = it.desc ?: ""
                    })

            }
            // The tag row is shown only when at least one tag was added.
            showTag = tags.isNotEmpty()

            // 倒计时展示
            if (bean.countDownTime - System.currentTimeMillis() < 0) {
                showEndTime = false
                showEndDay = false
            } else
            if (bean.countDownTime - System.currentTimeMillis() > 432000000) {//5*24*60*60*1000
                showEndTime = false
                showEndDay = false
            } else if (bean.countDownTime - System.currentTimeMillis() > 86400000) {//24*60*60*1000
                showEndTime = false
                showEndDay = true
                endDayDesc = getString(R.string.home_time_end_day, ((bean.countDownTime - System.currentTimeMillis()) / 86400000))
            } else {
                showEndTime = true
                showEndDay = false
                endTime = bean.countDownTime
            }
        }
    }

    private fun bindGoodsItem(bean: BrandPitemInfoBean, model: BrandExhibitionVhModel.ExhibitionGoodsModel, isLogin: Boolean) {
        model.apply {
            iconUrl = CommonUtils.formatImageUrl(bean.headPicture ?: "")
            // Status 3 marks the item sold out and status 4 marks it off the shelf. Each model is
            // new, so a flag never set stays at its default.
            if (bean.pitemStatus == 3)
                showSoldOut = true
            else if (bean.pitemStatus == 4)
                showOffShelf = true
            price = CommonUtils.formatPrice(bean.supplyPrice)
            // Logged-out users see a login prompt instead of the price, although the price is
            // still formatted.
            if (!isLogin) {
                showLoginTip = true
                showPrice = false
            } else {
                showLoginTip = false
                showPrice = true
            }

        }

    }

    /**
     * Returns the lazily resolved service, which may be null.
     */
    private fun getAppUserInfo(): IAppUserInfo? {
        return appUserInfoLazy
    }






}
