/*
 * Backs the message page: loadData posts the fixed info rows unless a known user is logged out,
 * then fetches adverts on the IO scheduler and turns them into banner models. Results and page
 * state reach the UI only through LiveData, and each update uses postValue because the Rx
 * callbacks run on the IO thread with no observeOn. The loading, error, empty and ad-visible flags
 * are set only by the advert request, whose subscription is passed to addDisposable.
 */
package com.lorsato.message.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alvera.message.R
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.autotrack.bean.BehaviourBean
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.toImageUrl
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.common_service.service.login.IAppUserInfo
import com.lorsato.message.api.MessageAdvertApi
import com.lorsato.message.bean.MessageAdvertBean
import com.lorsato.message.model.MessageAdVhModel
import com.lorsato.message.model.MessageInfoVhModel
import com.lorsato.message.model.track.AfterOrderTrackModel
import com.lorsato.message.model.track.OrderTrackModel
import com.lorsato.message.model.track.ServiceTrackModel
import com.lorsato.message.repository.MessageAdvertRepository
import io.reactivex.schedulers.Schedulers

class MessageVm(application: Application) : CBaseViewModel(application) {

    private val repository: MessageAdvertRepository by lazy {
        MessageAdvertRepository(
            RetrofitHelper.instance
                .createApiService(MessageAdvertApi::class.java)
        )
    }

    val appUserInfo: IAppUserInfo? by lazy { ServiceLocator.getAppUserInfo() }
    val messageAdListLiveData: MutableLiveData<List<MessageAdVhModel>> by lazy { MutableLiveData<List<MessageAdVhModel>>() }
    val messageInfoListLiveData: MutableLiveData<List<MessageInfoVhModel>> by lazy { MutableLiveData<List<MessageInfoVhModel>>() }
    private val needLoginLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    private var pageTitle: String = ""
    private var pageDesc: String = ""
    private var pageTag: String = ""
    private var pageUrl: String = ""

    val refreshLiveData = MutableLiveData<Boolean>(false)
    val emptyLiveData = MutableLiveData<Boolean>(false)

    /** The page binding's state: the ad banner has adverts, the net-error pane shows, the top area hides. */
    val adVisible = MutableLiveData<Boolean>(false)
    /**
     * Same object as emptyLiveData under a second name, so a write to either is seen by observers
     * of both.
     */
    val empty: MutableLiveData<Boolean> get() = emptyLiveData
    val error = MutableLiveData<Boolean>(false)

    val serviceTrackModel = ServiceTrackModel()
    val orderTrackModel = OrderTrackModel()
    val afterOrderTrackModel = AfterOrderTrackModel()

    // 1 - 广告区域
    private fun requestAds() {
        loadingLiveData.postValue(true)
        // A response rejected by checkResponse reaches neither callback, so error, empty and the
        // banner keep their last values and only doFinally clears loading. A null entry makes the
        // map throw, and that lands in the error callback.
        val disposable = repository.loadAdverts()
            .subscribeOn(Schedulers.io())
            .filter { checkResponse(it) }
            .map { buildAdList(it.entry!!) }
            .doFinally { loadingLiveData.postValue(false) }
            .subscribe({
                error.postValue(false)
                emptyLiveData.postValue(false)
                adVisible.postValue(it.isNotEmpty())
                // An empty ad list clears the banner; no exposure event is sent for it.
                messageAdListLiveData.postValue(it)
                if (it.isNotEmpty()) {
                    //添加曝光埋点数据
                    BehaviourBean().apply {
                        gmtCreate = System.currentTimeMillis()
                        behaviorType = "exposure"
                        // Only the ad model's class name is used as the object id; the new
                        // instance is otherwise thrown away.
                        currentObjId = MessageAdVhModel()::class.java.name
                    }.let {
                        AutoTrackManager.getInstance().track(it)
                    }
                }
            }, {
                // Failure sets both error and empty to true, while the previously posted ad list
                // stays as it was.
                error.postValue(true)
                emptyLiveData.postValue(true)
                handleThrowable(it)
            })
        addDisposable(disposable)
    }

    private fun loadInfoList() {
        // The return inside run leaves loadInfoList itself, so a logged-out user gets needLogin
        // true and no info rows. The elvis branch runs only when appUserInfo is null, because
        // otherwise the run block ends in postValue and yields Unit, not null.
        appUserInfo?.run {
            if (!isLogin()) {
                needLoginLiveData.postValue(true)
                return
            } else {
                needLoginLiveData.postValue(false)
            }
        }?: kotlin.run {
            needLoginLiveData.postValue(false)
        }
        messageInfoListLiveData.postValue(buildInfoList())
    }

    private fun buildAdList(bean: MessageAdvertBean): List<MessageAdVhModel> {
        val list = mutableListOf<MessageAdVhModel>()

        // A null banner list gives an empty list, which requestAds posts with adVisible false. A
        // null image or link becomes an empty string first.
        bean.messageTopBanner?.forEach {
            val model = MessageAdVhModel().apply {
                advertId = it.advertId
                advertImage = (it.advertImage ?: "").toImageUrl()
                linkUrl = it.linkUrl ?: ""
            }
            list.add(model)
        }
        return list
    }

    private fun buildInfoList(): List<MessageInfoVhModel> {
        val list = mutableListOf<MessageInfoVhModel>()

        // Three fixed rows, added in the order online service, goods messages, platform messages;
        // only the first one has a tag.
        val model1 = MessageInfoVhModel().apply {
            iconTest = getDrawable(R.drawable.message_ic_6)
            title = "在线客服"
            desc = "快速直达客服查询"
            tag = "在线"
        }
        list.add(model1)

        val model3 = MessageInfoVhModel().apply {
            iconTest = getDrawable(R.drawable.message_ic_5)
            title = "商品消息"
            desc = "暂无新消息"
        }
        list.add(model3)

        val model2 = MessageInfoVhModel().apply {
            iconTest = getDrawable(R.drawable.message_ic_4)
            title = "平台消息"
            desc = "暂无新消息"
        }
        list.add(model2)

        return list
    }

    fun setRefreshing(isRefreshing: Boolean) {
        refreshLiveData.postValue(isRefreshing)
    }

    fun loadData() {
        // The info rows or the login flag are posted before the asynchronous ad request starts.
        loadInfoList()
        requestAds()
    }
}
