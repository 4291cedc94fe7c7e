/*
 * Builds the data for a two-pane category screen: a left list of first-level categories and a
 * right content list of their second-level items. loadCategories clears the shared lists and
 * rebuilds them from the category response. Only after that succeeds does it fetch the ad banner,
 * which is inserted at the top of the content list. stickyDataList maps each first-level name to
 * the index where its rows start in contentItems, and selectStickyPosition and selectCategory use
 * it to keep the left highlight and the scroll target in step. The lists are published by posting
 * the same list instances to LiveData.
 */
package com.lorsato.category.vm

import android.app.Application
import android.content.res.Resources
import android.graphics.Typeface
import androidx.lifecycle.MutableLiveData
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.autotrack.bean.BehaviourBean
import com.lorsato.category.R
import com.lorsato.category.api.CategoryApi
import com.lorsato.category.bean.AdBannerBean
import com.lorsato.category.bean.CategoryBean
import com.lorsato.category.bean.ClassificationTwoLevelBean
import com.lorsato.category.model.CategoryAdBannerItemVhModel
import com.lorsato.category.model.CategoryAdBannerVhModel
import com.lorsato.category.model.CategoryBannerVhModel
import com.lorsato.category.model.CategoryBottomVhModel
import com.lorsato.category.model.CategoryBrandVhModel
import com.lorsato.category.model.CategoryClickModel
import com.lorsato.category.model.CategoryErrorVhModel
import com.lorsato.category.model.CategoryInfoVhModel
import com.lorsato.category.model.ICategoryVhModelType
import com.lorsato.category.model.LevelType
import com.lorsato.category.model.StickyData
import com.lorsato.category.repository.CategoryRepository
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.dp2px
import com.lorsato.common.utils.isNotNullOrEmpty
import com.lorsato.common.utils.toImageUrl
import com.lorsato.utils.device.DeviceUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CategoryVm(application: Application) : CBaseViewModel(application) {
    private val repository = CategoryRepository(RetrofitHelper.instance.createApiService(CategoryApi::class.java))
    private var pageIndex = 0
    val loadingState = MutableLiveData<Boolean>()
    val categoryListData = MutableLiveData<List<ICategoryVhModelType>>()
    val contentListData = MutableLiveData<List<ICategoryVhModelType>>()
    val leftSelectedIndex = MutableLiveData<Int>()

    //内容的初始位置
    val stickyPosition = MutableLiveData<Int>()
    /**
     * Right-pane rows: an optional ad banner at index 0, then each category's rows in order, then
     * one bottom spacer row.
     */
    val contentItems = ArrayList<ICategoryVhModelType>()
    private val categoryItems = ArrayList<CategoryInfoVhModel>()
    /**
     * One entry per first-level category; position is the contentItems index of that category's
     * first row, shifted by one when the banner is inserted.
     */
    val stickyDataList = ArrayList<StickyData>()

    val categoryClickModel = CategoryClickModel("category")
    val messageClickModel = CategoryClickModel("message")

    fun loadCategories() {
        // Cleared before fetching, so a refresh rebuilds the lists instead of appending duplicate
        // rows.
        stickyDataList.clear()
        contentItems.clear()
        categoryItems.clear()
        pageIndex = 0
        addDisposable(
            repository.fetchCategoryList().subscribeOn(Schedulers.io())
                .filter {
                    loadingState.postValue(true)
                    dismissFullLoadingView()
                    checkResponse(it)
                }
                .subscribe(
                    {
                        setCategories(it.entry!!)
                        // The banner load starts only here, after setCategories has built the
                        // sticky positions it needs to shift.
                        loadAdBanner()
                        refreshLiveData()
                    },
                    {
                        // On failure the content pane shows a single error row.
                        contentItems.add(CategoryErrorVhModel())
                        refreshLiveData()
                        loadingState.postValue(true)
                        showErrorView(it)
                    }
                )
        )
    }

    private fun setCategories(data: CategoryBean) {
        var dataSize = 0
        // type and dataSize are overwritten for every category that has second-level items, so
        // after the loop they describe the last such category; they size the bottom spacer.
        var type = LevelType.SECONDARY_CLASSIFICATION.type
        data.classificationVO?.forEach {
            val model = CategoryInfoVhModel()
            it.oneLevelName.let { value -> model.name = value ?: "" }
            model.backColor = getColor(R.color.color_f9f9f9)
            model.textColor = getColor(R.color.black)
            model.textStyle = Typeface.NORMAL
            categoryItems.add(model)

            // Recorded before this category's rows are added, so it points at its first row. For
            // example, if the first category has 7 SECONDARY items (3 rows, indices 0–2), the
            // second category's position is 3.
            stickyDataList.add(StickyData(contentItems.size, it.oneLevelName ?: ""))

            it.twoLevel?.let { resultList ->
                type = it.type
                dataSize = resultList.size

                // Other types add no rows, but still get a sticky entry pointing at wherever the
                // next rows start.
                when (it.type) {
                    LevelType.SECONDARY_CLASSIFICATION.type -> {
                        contentItems.addAll(resources2ModelList(resultList))
                    }
                    LevelType.MARKET.type -> {
                        contentItems.addAll(resources3ModelList(resultList))
                    }
                }
            }
        }

        // A trailing left entry with show = false is appended after the real categories.
        if (categoryItems.isNotEmpty()) {
            val model = CategoryInfoVhModel()
            model.show = false
            categoryItems.add(model)
        }

        // 获取状态栏高度
        val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        // Status bar height comes from the system dimen and is 0 if that resource is not found.
        val statusHeight = if (resourceId > 0) {
            Resources.getSystem().getDimensionPixelOffset(resourceId)
        } else {
            0
        }
        // 计算底部占位高度
        var fixHeight: Int = DeviceUtil.getScreenHeight(getApplication<Application>()) - dp2px(34.0f) - dp2px(50.0f) - dp2px(47.0f) - statusHeight
        if (type == LevelType.SECONDARY_CLASSIFICATION.type) {
            fixHeight -= (dataSize / 3) * dp2px(131.0f)
            if (dataSize % 3 != 0) {
                fixHeight -= dp2px(131.0f)
            }
        } else if (type == LevelType.MARKET.type) {
            fixHeight -= dataSize * dp2px(102.0f)
        } else {
            fixHeight = 0
        }

        // The spacer is added only when some content row exists.
        if (isNotNullOrEmpty(contentItems)) {
            val model = CategoryBottomVhModel()
            model.fixHeight = fixHeight
            contentItems.add(model)
        }

        // The first category starts highlighted. Note that the other entries keep the f9f9f9/black
        // style here, while later selections use f5f5f5/333333.
        categoryItems.getOrNull(0)?.apply {
            backColor = getColor(R.color.white)
            textColor = getColor(R.color.color_FE1431)
            textStyle = Typeface.BOLD
        }
    }

    private fun refreshLiveData() {
        // postValue works from the io thread; the observers receive the same list objects this
        // class keeps mutating.
        categoryListData.postValue(categoryItems)
        contentListData.postValue(contentItems)
    }

    private fun loadAdBanner() {
        addDisposable(
            repository.fetchAdBanners().subscribeOn(Schedulers.io())
                .filter { parseStatus(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val model = parseAdBannerData(it.entry!!)
                        if (model != null) {
                            // Inserting at index 0 pushes every row down one, so each sticky
                            // position is incremented to keep pointing at its category, e.g. 3
                            // becomes 4.
                            contentItems.add(0, model)
                            for (stickyData in stickyDataList) {
                                stickyData.position = stickyData.position + 1
                            }

                            // One exposure event, with the current time and the banner item
                            // model's class name, is recorded each time a banner row is inserted.
                            val behaviourBean = BehaviourBean()
                            behaviourBean.gmtCreate = System.currentTimeMillis()
                            behaviourBean.behaviorType = "exposure"
                            behaviourBean.currentObjId = CategoryAdBannerItemVhModel()::class.java.name
                            AutoTrackManager.getInstance().addBehaviour(behaviourBean)
                        }
                        // Runs even when no banner is parsed, so the lists are posted either way.
                        refreshLiveData()
                    },
                    {
                        handleError(it)
                    }
                )
        )
    }

    /**
     * 解析Banner数据
     */
    private fun parseAdBannerData(data: AdBannerBean): CategoryAdBannerVhModel? {
        // A null or empty banner list yields no banner row.
        data.categoryTopBanner ?: return null
        if (data.categoryTopBanner.isEmpty()) return null

        val categoryAdBannerVhModel = CategoryAdBannerVhModel()
        data.categoryTopBanner.forEach {
            categoryAdBannerVhModel.bannerList.add(
                CategoryAdBannerItemVhModel().apply {
                    // A missing image or link becomes an empty string.
                    bannerUrl = it.advertImage?.toImageUrl().orEmpty()
                    router = it.linkUrl.orEmpty()
                }
            )
        }
        return categoryAdBannerVhModel
    }

    fun refreshData() {
        // The loader shown here is dismissed by the filter in loadCategories once a response
        // arrives.
        showFullLoadingView()
        loadCategories()
    }

    /**
     * 根据内容位置高亮对应的一级分类
     * @param position 内容列表中的吸顶位置
     */
    fun selectStickyPosition(position: Int) {
        // Only a position equal to some category's start changes the highlight; any other position
        // reposts the list unchanged. Because matching is by name, duplicate names all get
        // highlighted and leftSelectedIndex ends at the last one. Setting .value requires the main
        // thread.
        stickyDataList.forEach {
            if (it.position == position) {
                for (i in 0 until categoryItems.size) {
                    val data = categoryItems[i]
                    if (data.name == it.stickyText) {
                        leftSelectedIndex.value = i
                        data.backColor = getColor(R.color.white)
                        data.textColor = getColor(R.color.color_FE1431)
                        data.textStyle = Typeface.BOLD
                    } else {
                        data.backColor = getColor(R.color.color_f5f5f5)
                        data.textColor = getColor(R.color.color_333333)
                        data.textStyle = Typeface.NORMAL
                    }
                }
            }
        }
        categoryListData.postValue(categoryItems)
    }

    /**
     * 点击分类，滑动到该分类下的二级分类标签组顶部
     * @param model 当前选择的一级分类
     */
    fun selectCategory(model: CategoryInfoVhModel) {
        // The first sticky entry with this name sets the scroll target. If no entry has the name,
        // stickyPosition keeps its old value.
        for (i in 0 until stickyDataList.size) {
            if (stickyDataList[i].stickyText == model.name) {
                stickyPosition.value = stickyDataList[i].position
                break
            }
        }
        for (i in 0 until categoryItems.size) {
            val data = categoryItems[i]
            if (data.name == model.name) {
                leftSelectedIndex.value = i
                data.backColor = getColor(R.color.white)
                data.textColor = getColor(R.color.color_FE1431)
                data.textStyle = Typeface.BOLD
            } else {
                data.backColor = getColor(R.color.color_f5f5f5)
                data.textColor = getColor(R.color.color_333333)
                data.textStyle = Typeface.NORMAL
            }
        }
        // Uses .value, unlike selectStickyPosition, so this must run on the main thread.
        categoryListData.value = categoryItems
    }

    /**
     * One banner row per MARKET item; null fields become empty strings.
     */
    private fun resources3ModelList(resources: List<ClassificationTwoLevelBean>): List<ICategoryVhModelType> {
        val categories = mutableListOf<ICategoryVhModelType>()
        resources.forEach {
            val model = CategoryBannerVhModel().apply {
                title = it.twoLevelName ?: ""
                url = it.twoLevelIcon?.toImageUrl() ?: ""
                desc = it.twoLevelDescribe ?: ""
                router = it.route ?: ""
            }
            categories.add(model)
        }
        return categories
    }

    /**
     * 设置二级分类Banner列表，一行3个
     */
    private fun resources2ModelList(resources: List<ClassificationTwoLevelBean>): List<ICategoryVhModelType> {
        val categories = mutableListOf<ICategoryVhModelType>()
        // Each row takes indices i, i+1 and i+2; slots past the end are left with show unset. For
        // example, 7 items give i = 0, 3, 6, so 3 rows, the last with only left filled. An empty
        // list gives the range 0..-1 and therefore no rows.
        for (i in 0..resources.size - 1 step 3) {
            val model = CategoryBrandVhModel()
            resources.getOrNull(i)?.let {
                model.left.name = it.twoLevelName ?: ""
                model.left.show = true
                model.left.url = it.twoLevelIcon?.toImageUrl() ?: ""
                model.left.router = it.route ?: ""
            }
            resources.getOrNull(i + 1)?.let {
                model.mid.name = it.twoLevelName ?: ""
                model.mid.show = true
                model.mid.url = it.twoLevelIcon?.toImageUrl() ?: ""
                model.mid.router = it.route ?: ""
            }

            resources.getOrNull(i + 2)?.let {
                model.right.name = it.twoLevelName ?: ""
                model.right.show = true
                model.right.url = it.twoLevelIcon?.toImageUrl() ?: ""
                model.right.router = it.route ?: ""
            }
            categories.add(model)
        }
        return categories
    }
}
