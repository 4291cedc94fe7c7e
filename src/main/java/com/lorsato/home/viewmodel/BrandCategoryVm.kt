/*
 * Loads the brand category tabs and, for each category, a paged list of exhibitions, and publishes
 * both through LiveData for the screen to observe. refresh fetches the categories, resets the
 * per-category cache and opens the selected one. selectCategory either reuses cached items or
 * fetches page 1, and loadMore appends the next page for currentKey. The details map and
 * currentKey are shared across all requests, and a response only updates the list if its key still
 * equals currentKey. Requests run on the io scheduler, results are handled on the main thread, and
 * each subscription is registered through addDisposable.
 */
package com.lorsato.home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.CommonUtils
import com.lorsato.home.R
import com.lorsato.home.api.HomeApi
import com.lorsato.home.bean.BrandCategoryBean
import com.lorsato.home.bean.BrandHomeBean
import com.lorsato.home.model.BrandCategoryExhibitionVhModel
import com.lorsato.home.model.BrandCategoryVhModel
import com.lorsato.home.model.IHomeModelType
import com.lorsato.home.model.ItemEmptyVhModel
import com.lorsato.home.repository.HomeRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BrandCategoryVm(application: Application) : CBaseViewModel(application) {

    private val repository = HomeRepository(RetrofitHelper.instance.createApiService(HomeApi::class.java))

    /**
     * Cache keyed by category key; each category load resets every entry to an empty BrandDetail,
     * and a successful first-page load replaces the entry with a new one.
     */
    private val details = hashMapOf<String, BrandDetail>()
    /**
     * The same list instance is posted on every change, and selection flags are mutated in place
     * inside it.
     */
    private val categoryModels = arrayListOf<BrandCategoryVhModel>()

    private val categoryLiveData: MutableLiveData<List<BrandCategoryVhModel>> = MutableLiveData()
    /**
     * 当前切换到分类Key
     */
    private var currentKey: String = ""
    private val itemsLiveData: MutableLiveData<List<IHomeModelType>> = MutableLiveData()

    val refreshLoading = MutableLiveData(true)
    val loadMoreLoading = MutableLiveData(true)
    val noMore = MutableLiveData(false)
    val refreshing = MutableLiveData(true)

    /**
     * 当前分类的底下的所有数据
     */
    class BrandDetail {

        // Set only after page 1 arrives, so the empty placeholders created in loadCategories still
        // count as not loaded.
        var loaded = false
        var noMore = false
        var key = ""
        // Last page fetched; page 1 is always the first request, so the next load asks for page +
        // 1.
        var page = 1
        val items = ArrayList<IHomeModelType>()
    }

    val categories: MutableLiveData<List<BrandCategoryVhModel>>
        get() = categoryLiveData

    val items: MutableLiveData<List<IHomeModelType>>
        get() = itemsLiveData

    fun refresh(refresh: Boolean) {
        refreshing.setValue(refresh)
        loadCategories()
    }

    fun loadMore() {
        loadNextPage()
    }

    /**
     * 切换品牌分类
     */
    fun selectCategory(mode: BrandCategoryVhModel) {
        // Selection is matched by index, so categories sharing a key still get exactly one
        // selected tab.
        categoryModels.forEach {
            it.select = it.index == mode.index
        }
        categoryLiveData.postValue(categoryModels)
        // The selection is posted even for the current key, but returning here avoids refetching a
        // category already shown.
        if (mode.key == currentKey) return
        switchCategory(mode.key)
    }

    /**
     * 重新加载当前分类底下的数据
     */
    fun reloadCurrent() {
        // With no cached entry nothing is requested; only the loading flag is posted.
        val detail = details[currentKey]
        if (detail == null) {
            refreshLoading.postValue(true)
            return
        }
        loadBrandDetail(currentKey)
    }

    private fun switchCategory(key: String) {
        currentKey = key
        val detail = details[key]
        loadMoreLoading.postValue(true)
        refreshLoading.postValue(true)
        // A cached entry that is not yet loaded is fetched again rather than shown empty.
        if (detail == null || !detail.loaded) {
            // 还未加载，走接口，加载分类数据
            noMore.postValue(false) // 默认可以加载更多
            loadBrandDetail(key) // 当前分类底下的数据，第一次加载
        } else {
            itemsLiveData.postValue(detail.items)
            noMore.postValue(detail.noMore)
        }
    }

    private fun loadCategories() {
        addDisposable(repository.fetchBrandCategoryType2()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { checkResponse(it) }
            .map { it.entry!!.toCategoryModels() }
            .subscribe({
                // Clearing and refilling keeps the list instance that observers already hold.
                categoryModels.clear()
                categoryModels.addAll(it)
                categoryLiveData.postValue(categoryModels)
                it.forEach {
                    details[it.key] = BrandDetail()
                    // toCategoryModels marks only index 0 as selected, so at most one switch
                    // happens per refresh.
                    if (it.select) switchCategory(it.key)
                }
            }, {
                showError(it)
            }))
    }

    private fun loadBrandDetail(key: String) {
        // Built fresh with page 1 and stored only on success, so a response rejected by
        // checkResponse leaves the previous entry untouched.
        val detail = BrandDetail()
        addDisposable(repository.fetchBrandHome(key, 1, 10)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                refreshLoading.postValue(true)
            }
            .filter { checkResponse(it) }
            .map {
                detail.noMore = it.noMore()
                // A late response for a category the user has already left updates only its own
                // cache, not the shared noMore flag.
                if (key == currentKey) noMore.postValue(detail.noMore)
                it.entry!!.toExhibitionModels()
            }
            .subscribe({
                detail.loaded = true
                detail.key = key
                if (it.isEmpty()) {
                    // An empty first page becomes a single empty-state row, so a loaded category
                    // never shows a blank list.
                    detail.items.add(ItemEmptyVhModel())
                } else {
                    detail.items.addAll(it)
                }
                details[key] = detail
                if (key == currentKey) itemsLiveData.postValue(detail.items)
            }, {
                showError(it)
            }))
    }

    private fun loadNextPage() {
        val detail = details[currentKey]
        // Returns without a request until a category is open, loaded into the cache and not
        // exhausted.
        if (currentKey.isEmpty() || detail == null || detail.noMore) {
            loadMoreLoading.setValue(true)
            return
        }
        addDisposable(repository.fetchBrandHome(detail.key, detail.page + 1, 10)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                loadMoreLoading.postValue(true)
            }
            .filter { checkResponse(it) }
            .map {
                // The page counter advances only after a response passes checkResponse, so a
                // failed call retries the same page next time.
                detail.page ++
                detail.noMore = it.noMore()
                noMore.postValue(detail.noMore)
                it.entry!!.toExhibitionModels()
            }
            .subscribe({
                // 在原来的数据追加更多
                detail.items.addAll(it)
                // 刷新列表显示
                itemsLiveData.postValue(detail.items)
            }, {
                showError(it)
            }))
    }

    /**
     * 分类信息映射类型
     */
    private fun BrandCategoryBean.toCategoryModels(): List<BrandCategoryVhModel> {
        val models = arrayListOf<BrandCategoryVhModel>()

        categoryList?.mapIndexedTo(models) { index, it ->
            BrandCategoryVhModel().apply {
                desc = it.categoryName ?: ""
                key = it.key ?: ""
                this.index = index
            }
        }

        // The first category is selected by default, which is what triggers its load after a
        // refresh.
        models.getOrNull(0)?.select = true

        return models
    }

    /**
     * 分类底下的数据，映射类型
     */
    private fun BrandHomeBean.toExhibitionModels(): List<BrandCategoryExhibitionVhModel> {
        val models = arrayListOf<BrandCategoryExhibitionVhModel>()

        list?.forEach { item ->
            val info = item.exhibitionParkInfo ?: return@forEach
            val exhibition = BrandCategoryExhibitionVhModel().apply {
                exhibitionId = info.exhibitionParkId
                url = CommonUtils.formatImageUrl((info.brandLogo ?: ""))
                name = info.exhibitionParkName ?: ""
                countDesc = info.goodsNum ?: ""

                // With remaining = countDownTime minus now: a negative value hides both labels,
                // more than 432,000,000 ms (5 days) also hides both, more than 86,400,000 ms shows
                // whole days, and anything else shows the end time.
                if (info.countDownTime - System.currentTimeMillis() < 0) {
                    // 活动已经结束，不需要显示时间
                    showEndTime = false
                    showEndDay = false
                } else if (info.countDownTime - System.currentTimeMillis() > 1000 * 60 * 60 * 24 * 5) {
                    // 距离结束时间，大于5天，还没有开始结束时间的倒计时
                    showEndTime = false
                    showEndDay = false
                } else if (info.countDownTime - System.currentTimeMillis() > 1000 * 60 * 60 * 24) {
                    // 距离结束时间，大于24个小时，显示天数
                    showEndTime = false
                    showEndDay = true
                    // Integer division drops partial days; for example, 216,000,000 ms remaining /
                    // 86,400,000 gives 2.
                    endDayDesc = formatString(R.string.home_time_end_day, (info.countDownTime - System.currentTimeMillis()) / (1000 * 60 * 60 * 24))
                } else {
                    // 活动恰抵结束，显示当天活动结束时间
                    showEndTime = true
                    showEndDay = false
                    endTime = info.countDownTime
                }
            }
            models.add(exhibition)
        }

        return models
    }
}
