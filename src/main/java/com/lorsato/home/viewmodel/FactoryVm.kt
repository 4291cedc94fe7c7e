/*
 * Fetches the brand category list and turns each entry into a chip model with unselected colors
 * and its index as position. The models are kept in categories, and a separate list holding them
 * is posted to categoryLive. selectCategory restyles those same models in place: the chosen index
 * gets highlight colors and text style 1, and all others are reset. selectCategory posts nothing,
 * so the view must rebind on its own after calling it.
 */
package com.lorsato.home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.home.R
import com.lorsato.home.api.HomeApi
import com.lorsato.home.bean.BrandCategoryBean
import com.lorsato.home.model.CategoryItemVhModel
import com.lorsato.home.repository.HomeRepository

class FactoryVm(application: Application) : CBaseViewModel(application = application) {

    private val repository =
        HomeRepository(RetrofitHelper.instance.createApiService(HomeApi::class.java))

    val loadingLive = MutableLiveData<Boolean>(true)

    val visibleLive = MutableLiveData<Boolean>(true)

    val errorLive = MutableLiveData<Boolean>(false)

    private val emptyLive = MutableLiveData<Boolean>(false)

    /**
     * Holds the same model objects that were posted, so restyling by selectCategory also changes
     * what observers hold.
     */
    val categories = arrayListOf<CategoryItemVhModel>()

    val categoryLive = MutableLiveData<List<CategoryItemVhModel>>()

    fun refresh() {
        loadCategories()
    }

    fun loadCategories() {
        requestCategories()
    }

    private fun requestCategories() {
        // Runs on the io thread with no observeOn, hence postValue; a response that fails
        // checkResponse emits nothing and leaves categories unchanged.
        addDisposable(repository.fetchBrandCategoryType3()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .filter { checkResponse(it) }
            .map { convertCategories(it.entry as BrandCategoryBean) }
            .subscribe({
                categories.clear()
                categories.addAll(it)
                // A separate list is posted so a later clear or addAll on categories cannot change
                // the list that observers already received.
                val items = arrayListOf<CategoryItemVhModel>()
                items.addAll(categories)
                categoryLive.postValue(items)
            }, {
                handleError(it)
            }))
    }

    private fun convertCategories(brandCategoryBean: BrandCategoryBean): List<CategoryItemVhModel> {
        val vhModels = arrayListOf<CategoryItemVhModel>()
        // position records the index within this response, which matches the index that
        // selectCategory expects.
        brandCategoryBean.categoryList?.forEachIndexed { index, it ->
            val vhModel = CategoryItemVhModel()
            vhModel.name = it.categoryName ?: ""
            vhModel.key = it.key
            vhModel.solidColor = getColor(R.color.white)
            vhModel.strokeColor = getColor(R.color.color_eeeeee)
            vhModel.textColor = getColor(R.color.color_666666)
            vhModel.textStyle = 0
            vhModel.position = index
            vhModels.add(vhModel)
        }
        return vhModels
    }

    /**
     * Restyles in place without posting. An index outside the list leaves every chip unselected,
     * and calling this before categories load does nothing.
     */
    fun selectCategory(index: Int) {
        categories.forEachIndexed { i, it ->
            if (i == index) {
                it.solidColor = getColor(R.color.color_FFF3F5)
                it.strokeColor = getColor(R.color.color_fe1431)
                it.textColor = getColor(R.color.color_ff001e)
                it.textStyle = 1
            } else {
                it.solidColor = getColor(R.color.white)
                it.strokeColor = getColor(R.color.color_eeeeee)
                it.textColor = getColor(R.color.color_666666)
                it.textStyle = 0
            }
        }
    }

}
