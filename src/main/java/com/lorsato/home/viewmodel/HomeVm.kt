/*
 * Backs the home screen: it fetches the page config and the brand category list on an IO thread,
 * turns them into row models, and exposes them through LiveData fields that the view observes.
 * Config results are applied off the main thread, so every field there is set with postValue; the
 * category result is switched to the main thread before the shared categoryList is rewritten.
 * Popups go through a PopQueueManager: checkPopups enqueues one slot per popup type and starts the
 * loads, and each load settles its own slot with complete. The queue's success callback runs
 * showNextPopup, which posts the polled payload to the matching dialog field.
 */
package com.lorsato.home.viewmodel

import android.app.Application
import android.graphics.Typeface
import androidx.lifecycle.MutableLiveData
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.autotrack.bean.BehaviourBean
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common.utils.PreferenceUtil
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.common_service.service.login.IAppUserInfo
import com.lorsato.home.R
import com.lorsato.home.api.HomeApi
import com.lorsato.home.bean.BrandCategoryBean
import com.lorsato.home.bean.ConfigBean
import com.lorsato.home.manager.PopQueueManager
import com.lorsato.home.model.BannerItemVhModel
import com.lorsato.home.model.CategoryItemVhModel
import com.lorsato.home.model.CommandAlertModel
import com.lorsato.home.model.HomePopupType
import com.lorsato.home.model.NewUserBgModel
import com.lorsato.home.model.NewUserDialogModel
import com.lorsato.home.model.NewUserReissueModel
import com.lorsato.home.model.ParkVhModel
import com.lorsato.home.model.SearchTagVhModel
import com.lorsato.home.model.StallIconVhModel
import com.lorsato.home.model.WaistBannerModel
import com.lorsato.home.model.track.ActivityLeftTrackModel
import com.lorsato.home.model.track.ActivityRightTrackModel
import com.lorsato.home.model.track.RedEnvelopesTrackModel
import com.lorsato.home.model.track.SearchLayoutTrackModel
import com.lorsato.home.repository.HomeRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeVm(application: Application) : CBaseViewModel(application) {

    /**
     * Built on first use, so the API service is only created once a load method actually runs.
     */
    private val repository: HomeRepository by lazy {
        HomeRepository(
            RetrofitHelper.instance.createApiService(HomeApi::class.java)
        )
    }

    val searchTags = MutableLiveData<List<SearchTagVhModel>>()
    val banners = MutableLiveData<List<BannerItemVhModel>>()
    val stallIcons = MutableLiveData<List<StallIconVhModel>>()
    val categoryItems = MutableLiveData<List<CategoryItemVhModel>>()

    val parkVisible = MutableLiveData<Boolean>(false)
    val parkList = MutableLiveData<List<ParkVhModel>>()

    /**
     * Starts at 0, the position of the "all" item that buildCategoryItems always puts first.
     */
    val categoryIndex = MutableLiveData(0)
    /**
     * Holds the models currently shown. categoryItems receives a new list, but that list holds
     * these same item objects, so colour changes made by selectCategory are visible through it.
     */
    val categoryList = ArrayList<CategoryItemVhModel>()

    /**
     * Resolved lazily and may be null; checkPopups treats a null user the same as a user who is
     * not logged in.
     */
    private val user: IAppUserInfo? by lazy {
        ServiceLocator.getAppUserInfo()
    }

    val topImageVisible = MutableLiveData<Boolean>()
    val bannerVisible = MutableLiveData<Boolean>()

    val newUserBg = MutableLiveData<NewUserBgModel>()
    val indexTopVisible = MutableLiveData<Boolean>(false)

    val waistBanner = MutableLiveData<WaistBannerModel>()
    val waistVisible = MutableLiveData<Boolean>()

    val activitiesVisible = MutableLiveData<Boolean>()
    val leftActivityImage = MutableLiveData<String>()
    val rightActivityImage = MutableLiveData<String>()
    var leftActivityLink: String = ""
    var rightActivityLink: String = ""

    val serviceVisible = MutableLiveData<Boolean>(false)
    /**
     * Writable only from inside this class; applyConfig posts the service address here after
     * expanding it with CommonUtils.toFullUrl.
     */
    var serviceUrl = MutableLiveData("")
        private set

    val progressVisible = MutableLiveData(true)
    val loadingEnabled = MutableLiveData(true)
    val dataLoaded = MutableLiveData(false)
    val loadFailed = MutableLiveData(false)

    val leftActivityTrack = ActivityLeftTrackModel()
    val rightActivityTrack = ActivityRightTrackModel()
    private val searchTrack = SearchLayoutTrackModel()

    val redEnvelopesVisible = MutableLiveData<Boolean>(false)
    val redEnvelopeImage = MutableLiveData("")
    /**
     * Its track flag stays true after the first exposure is reported, so loadRedEnvelopes sends
     * that event at most once per ViewModel instance.
     */
    val redEnvelopeTrack = RedEnvelopesTrackModel()

    val newUserDialog = MutableLiveData<NewUserDialogModel>()
    val userReissue = MutableLiveData<NewUserReissueModel>()
    val autoCouponDialog = MutableLiveData<NewUserDialogModel>()
    val commandAlert = MutableLiveData<CommandAlertModel>()

    /**
     * The success callback is installed at construction, so every complete call that the queue
     * treats as a success can lead straight into showNextPopup, possibly on the IO thread that
     * delivered the result.
     */
    private val popQueue = PopQueueManager().also {
        it.setSuccessCallback { showNextPopup() }
    }

    /**
     * Restyles every loaded category: the one at index gets the highlighted fill, stroke, text
     * colour and bold text, and all others get the normal style. For example, index 2 of five
     * items highlights item 2 and resets items 0, 1, 3 and 4. An index outside the list leaves
     * every item normal. categoryIndex is not changed here.
     */
    fun selectCategory(index: Int) {
        categoryList.forEachIndexed { cateIndex, cateModel ->
            if (cateIndex == index) {
                cateModel.solidColor = getColor(R.color.color_FFF3F5)
                cateModel.strokeColor = getColor(R.color.color_fe1431)
                cateModel.textColor = getColor(R.color.color_ff001e)
                cateModel.textStyle = Typeface.BOLD
            } else {
                cateModel.solidColor = getColor(R.color.white)
                cateModel.strokeColor = getColor(R.color.color_eeeeee)
                cateModel.textColor = getColor(R.color.color_666666)
                cateModel.textStyle = Typeface.NORMAL
            }
        }
    }

    fun refresh() {
        loadAll()
    }

    /**
     * Starts the config and category requests independently; neither waits for the other, and they
     * can finish in either order.
     */
    fun loadAll() {
        loadConfig()
        loadCategories()
    }

    /**
     * loadRedEnvelopes runs on every call, even when popups are still in progress. The queue is
     * rebuilt only when it reports idle, so repeated calls while loads are pending do nothing
     * more.
     */
    fun checkPopups() {
        val isLogin = user?.isLogin() ?: false
        loadRedEnvelopes()
        if (!popQueue.isIdle()) return
        popQueue.clear()

        // Logged-in users get four slots and three loads; guests get the new-user and command
        // slots and one load. In both cases the COMMAND_ALERT slot is settled only through
        // loadCommandAlert, which this method does not call.
        if (isLogin) {
            popQueue.enqueue(HomePopupType.NEW_USER.type, HomePopupType.NEW_USER.priority)
            popQueue.enqueue(HomePopupType.USER_REISSUE.type, HomePopupType.USER_REISSUE.priority)
            popQueue.enqueue(HomePopupType.AUTO_COUPON.type, HomePopupType.AUTO_COUPON.priority)
            popQueue.enqueue(HomePopupType.COMMAND_ALERT.type, HomePopupType.COMMAND_ALERT.priority)
            // All slots are enqueued and the queue is marked busy before any load starts, so a
            // complete call arriving from a background thread always finds its slot already
            // present.
            popQueue.markBusy()
            loadNewUserDialog()
            loadUserReissue()
            loadAutoCoupon()
        } else {
            popQueue.enqueue(HomePopupType.NEW_USER.type, HomePopupType.NEW_USER.priority)
            popQueue.enqueue(HomePopupType.COMMAND_ALERT.type, HomePopupType.COMMAND_ALERT.priority)
            popQueue.markBusy()
            loadNewUserDialog()
        }
    }

    /**
     * Takes one item from the queue and posts its payload to the matching dialog field. postValue
     * is needed because this can run on a background thread. A null poll ends the call. A payload
     * of the wrong type is dropped without posting anything, and this method does not poll again.
     */
    fun showNextPopup() {
        val item = popQueue.poll() ?: return
        when (item.type) {
            HomePopupType.NEW_USER.type -> {
                val model = item.payload as? NewUserDialogModel
                if (model != null) {
                    newUserDialog.postValue(model)
                }
            }
            HomePopupType.USER_REISSUE.type -> {
                val model = item.payload as? NewUserReissueModel
                if (model != null) {
                    userReissue.postValue(model)
                }
            }
            HomePopupType.AUTO_COUPON.type -> {
                val model = item.payload as? NewUserDialogModel
                if (model != null) {
                    autoCouponDialog.postValue(model)
                }
            }
            HomePopupType.COMMAND_ALERT.type -> {
                val model = item.payload as? CommandAlertModel
                if (model != null) {
                    commandAlert.postValue(model)
                }
            }
        }
    }

    /**
     * The response is filtered by isSuccess and then applied inside map, which still runs on the
     * IO thread. A filtered-out response triggers neither callback, so loadFailed keeps its
     * previous value. A success with a null entry throws at the !! and ends in the error branch,
     * which sets loadFailed to true.
     */
    private fun loadConfig() {
        addDisposable(
            repository.fetchConfig()
                .subscribeOn(Schedulers.io())
                .filter { isSuccess(it) }
                .map {
                    val entry = it.entry!!
                    applyConfig(entry)
                }
                .subscribe({
                    loadFailed.postValue(false)
                }, {
                    onPageLoadError(it)
                    loadFailed.postValue(true)
                })
        )
    }

    /**
     * Each visibility flag is first posted false and later posted true only if data exists.
     * Because postValue delivers only the latest pending value, the view ends up seeing the final
     * state of each flag.
     */
    private fun applyConfig(entry: ConfigBean) {
        val searchTagList = ArrayList<SearchTagVhModel>()
        val bannerItemList = ArrayList<BannerItemVhModel>()
        val stallItemList = ArrayList<StallIconVhModel>()
        val parkItemList = ArrayList<ParkVhModel>()

        entry.keywords?.forEach { keyword ->
            val tagVhModel = SearchTagVhModel()
            tagVhModel.tagName = keyword
            searchTagList += tagVhModel
        }

        searchTags.postValue(searchTagList)
        topImageVisible.postValue(false)

        var indexTopShown = false
        // Only the first index-top advert is used. The background model is posted even when its
        // image is blank; topImageVisible becomes true only when the image has text.
        entry.advertInfos?.indexTop?.let { indexTops ->
            if (indexTops.isEmpty() == false) {
                if (CommonUtils.hasText(indexTops[0].advertImage)) {
                    topImageVisible.postValue(true)
                }
                newUserBg.postValue(
                    NewUserBgModel(
                        indexTops[0].pageId,
                        CommonUtils.toFullUrl(indexTops[0].advertImage ?: ""),
                        indexTops[0].linkType,
                        indexTops[0].linkUrl ?: ""
                    )
                )

                val indexTopTrack = BehaviourBean()
                indexTopTrack.gmtCreate = System.currentTimeMillis()
                indexTopTrack.behaviorType = "exposure"
                // The event's object id is the class name of NewUserBgModel; an instance is
                // created only to read that name.
                indexTopTrack.currentObjId = NewUserBgModel().javaClass.name
                AutoTrackManager.getInstance().track(indexTopTrack)
                indexTopShown = true
            }
        }
        indexTopVisible.postValue(indexTopShown)

        bannerVisible.postValue(false)
        // bannerVisible is posted true once per banner, so any non-empty list makes the banner
        // visible. A null or empty list leaves it false and posts an empty list.
        entry.advertInfos?.indexBanner?.forEach { indexBanner ->
            bannerVisible.postValue(true)
            val bannerModel = BannerItemVhModel()
            bannerModel.advertImage = CommonUtils.toFullUrl(indexBanner.advertImage ?: "")
            bannerModel.linkType = indexBanner.linkType
            bannerModel.linkUrl = indexBanner.linkUrl ?: ""
            bannerModel.pageId = indexBanner.pageId
            bannerItemList += bannerModel
        }
        banners.postValue(bannerItemList)

        entry.parkBanners?.forEach { park ->
            val parkModel = ParkVhModel()
            parkModel.iconUrl = CommonUtils.toFullUrl(park.activityImage ?: "")
            parkModel.linkUrl = park.linkUrl ?: ""
            parkItemList += parkModel
        }
        // These two fields are posted only when at least one park exists, so a later config with
        // no parks leaves their earlier values in place.
        if (parkItemList.isNotEmpty()) {
            parkVisible.postValue(true)
            parkList.postValue(parkItemList)
        }

        // Only the first ten icons are kept (indices 0 to 9). For example, 13 icons produce 10
        // stall models, and the rest are skipped.
        entry.advertInfos?.indexIcon?.forEachIndexed { i, indexIcon ->
            if (i < 10) {
                val iconModel = StallIconVhModel()
                iconModel.stallName = indexIcon.advertName ?: ""
                iconModel.stallIcon = CommonUtils.toFullUrl(indexIcon.advertImage ?: "")
                iconModel.linkType = indexIcon.linkType
                iconModel.linkUrl = indexIcon.linkUrl ?: ""
                iconModel.pageId = indexIcon.pageId
                stallItemList += iconModel
            }
        }
        stallIcons.postValue(stallItemList)

        waistVisible.postValue(false)
        entry.advertInfos?.indexWaistBanner?.let { bannerList ->
            if (bannerList.isEmpty() == false) {
                waistVisible.postValue(true)
                waistBanner.postValue(
                    WaistBannerModel(
                        bannerList[0].pageId,
                        CommonUtils.toFullUrl(bannerList[0].advertImage ?: ""),
                        bannerList[0].linkType,
                        bannerList[0].linkUrl ?: ""
                    )
                )
            }
        }

        activitiesVisible.postValue(false)
        // Activity 0 fills the left slot and activity 1 the right slot, and each filled slot sends
        // one exposure event. A list of size 1 leaves the right image and link unchanged from any
        // earlier load. A null list leaves visibility at the false posted above.
        entry.activities?.let { activities ->
            if (activities.isEmpty() == false) {
                leftActivityLink = activities[0].linkUrl ?: ""
                leftActivityImage.postValue(CommonUtils.toFullUrl(activities[0].activityImage ?: ""))
                activitiesVisible.postValue(true)
                val leftTrackData = BehaviourBean()
                leftTrackData.gmtCreate = System.currentTimeMillis()
                leftTrackData.behaviorType = "exposure"
                leftTrackData.currentObjId = ActivityLeftTrackModel().javaClass.name
                AutoTrackManager.getInstance().track(leftTrackData)
            } else {
                activitiesVisible.postValue(false)
            }
            if (activities.size > 1) {
                rightActivityLink = activities[1].linkUrl ?: ""
                rightActivityImage.postValue(CommonUtils.toFullUrl(activities[1].activityImage ?: ""))
                val rightTrackData = BehaviourBean()
                rightTrackData.gmtCreate = System.currentTimeMillis()
                rightTrackData.behaviorType = "exposure"
                rightTrackData.currentObjId = ActivityRightTrackModel().javaClass.name
                AutoTrackManager.getInstance().track(rightTrackData)
            }
        }

        // Visibility depends on whether the raw url has text, while the posted url is expanded
        // from an empty string when the value is null.
        serviceVisible.postValue(CommonUtils.hasText(entry.serviceUrl))
        serviceUrl.postValue(CommonUtils.toFullUrl(entry.serviceUrl ?: ""))
    }

    /**
     * The items are built on the IO thread, and the result is observed on the main thread before
     * categoryList is mutated. A filtered-out response changes nothing, and an error is passed to
     * onPageLoadError.
     */
    private fun loadCategories() {
        addDisposable(
            repository.fetchBrandCategoryType1()
                .subscribeOn(Schedulers.io())
                .filter { isSuccess(it) }
                .map { buildCategoryItems(it.entry!!) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    categoryList.apply {
                        clear()
                        addAll(it)
                    }
                    categoryItems.postValue(ArrayList<CategoryItemVhModel>().apply { addAll(categoryList) })
                }, {
                    onPageLoadError(it)
                })
        )
    }

    /**
     * The "all" item is always at position 0 with the selected style; each server category follows
     * at positions 1, 2, and so on with the normal style. For example, three categories give four
     * items at positions 0 to 3. A null category list yields only the "all" item.
     */
    private fun buildCategoryItems(brandCategoryBean: BrandCategoryBean): List<CategoryItemVhModel> {
        val categoryList = ArrayList<CategoryItemVhModel>()
        var index = 0
        val allItem = CategoryItemVhModel()
        allItem.name = getString(R.string.home_all)
        allItem.solidColor = getColor(R.color.color_FFF3F5)
        allItem.strokeColor = getColor(R.color.color_fe1431)
        allItem.textColor = getColor(R.color.color_ff001e)
        allItem.textStyle = Typeface.BOLD
        allItem.position = index
        categoryList += allItem

        index++
        brandCategoryBean.categoryList?.forEach { category ->
            val cateItem = CategoryItemVhModel()
            cateItem.name = category.categoryName ?: ""
            cateItem.key = category.key
            cateItem.solidColor = getColor(R.color.white)
            cateItem.strokeColor = getColor(R.color.color_eeeeee)
            cateItem.textColor = getColor(R.color.color_666666)
            cateItem.textStyle = Typeface.NORMAL
            cateItem.position = index
            categoryList += cateItem
            index++
        }
        return categoryList
    }

    private fun loadNewUserDialog() {
        addSubscription(
            repository.fetchNewUserDialog()
                .subscribeOn(Schedulers.io())
                .filter {
                    if (it.status && it.entry != null &&
                        !it.entry!!.indexPopup.isNullOrEmpty()
                    ) {
                        true
                    } else {
                        // Nothing to show: release this popup's slot in the queue
                        popQueue.complete(HomePopupType.NEW_USER.type, false, null)
                        false
                    }
                }
                .subscribe({
                    val data = it.entry
                    val indexPopup = data?.indexPopup
                    if (indexPopup != null && CommonUtils.hasItems(indexPopup)) {
                        // The shown flag is stored per advertId, so each advert is offered at most
                        // once. On the first load for advert 42 the flag is false, so it is set
                        // and the dialog is queued; later loads find it true and settle the slot
                        // as a failure.
                        val status = PreferenceUtil.getBoolean(
                            PreferenceUtil.PreferenceKey.KEY_MAIN_DIALOG, false, indexPopup[0].advertId.toString()
                        )
                        if (!status) {
                            PreferenceUtil.putBoolean(
                                PreferenceUtil.PreferenceKey.KEY_MAIN_DIALOG, true, indexPopup[0].advertId.toString()
                            )
                            val model = NewUserDialogModel().also { model ->
                                model.type = 1
                                model.advertId = indexPopup[0].advertId
                                model.dialogImg = CommonUtils.toFullUrl(indexPopup[0].advertImage ?: "")
                                model.dialogRoute = indexPopup[0].linkUrl ?: ""
                            }
                            popQueue.complete(HomePopupType.NEW_USER.type, true, model)
                        } else {
                            popQueue.complete(HomePopupType.NEW_USER.type, false, null)
                        }
                    }
                }, {
                    // The slot is settled before the error is reported, so a network failure still
                    // lets the queue move past this popup.
                    popQueue.complete(HomePopupType.NEW_USER.type, false, null)
                    onLoadError(it)
                })
        )
    }

    private fun loadUserReissue() {
        addSubscription(
            repository.fetchUserReissue()
                .subscribeOn(Schedulers.io())
                .filter {
                    // A reissue is queued only when the response succeeded and its entry has
                    // showFlag set; otherwise the slot is released here.
                    if (it.status && it.entry != null && it.entry!!.showFlag) {
                        true
                    } else {
                        popQueue.complete(HomePopupType.USER_REISSUE.type, false, null)
                        false
                    }
                }
                .subscribe({
                    val data = it.entry
                    // A null image or link in the entry becomes an empty string, so the model is
                    // always queued as a success once the filter has passed.
                    val model = NewUserReissueModel().also { model ->
                        model.imageUrl = CommonUtils.toFullUrl(data?.image ?: "")
                        model.linkUrl = data?.linkUrl ?: ""
                    }
                    popQueue.complete(HomePopupType.USER_REISSUE.type, true, model)
                },  {
                    popQueue.complete(HomePopupType.USER_REISSUE.type, false, null)
                    onLoadError(it)
                })
        )
    }

    private fun loadAutoCoupon() {
        addSubscription(
            repository.fetchAutoCoupon()
                .subscribeOn(Schedulers.io())
                .filter {
                    // This follows the same pattern as the other popup loads: the slot is released
                    // inside the filter when the response has no status or entry, or its show flag
                    // is false.
                    if (it.status && it.entry != null && it.entry!!.show) {
                        true
                    } else {
                        popQueue.complete(HomePopupType.AUTO_COUPON.type, false, null)
                        false
                    }
                }
                .subscribe({ result ->
                    val autoImage = result.entry?.image
                    // An entry without an image settles the slot as a failure even though the show
                    // flag was set.
                    if (autoImage == null) {
                        popQueue.complete(HomePopupType.AUTO_COUPON.type, false, null)
                    } else {
                        // This reuses the new-user dialog model with type 2; a missing activityId
                        // becomes 0L.
                        val model = NewUserDialogModel().also { model ->
                            model.type = 2
                            model.advertId = result.entry?.activityId ?: 0L
                            model.dialogImg = CommonUtils.toFullUrl(autoImage.url ?: "")
                            model.dialogRoute = autoImage.router ?: ""
                        }
                        popQueue.complete(HomePopupType.AUTO_COUPON.type, true, model)
                    }
                }, {
                    popQueue.complete(HomePopupType.AUTO_COUPON.type, false, null)
                    onLoadError(it)
                })
        )
    }

    private fun loadRedEnvelopes() {
        addDisposable(
            repository.fetchNewUserFloating()
                .subscribeOn(Schedulers.io())
                .filter {
                    // Only responses that pass checkSuccess reach the subscriber; the others
                    // change none of the red-envelope fields.
                    checkSuccess(it)
                }
                .subscribe({ result ->
                    val floatingBean = result.entry
                    floatingBean?.let {
                        // Report the exposure only once
                        if (redEnvelopeTrack.track.not()) {
                            val redTrackData = BehaviourBean()
                            redTrackData.gmtCreate = System.currentTimeMillis()
                            redTrackData.behaviorType = "exposure"
                            redTrackData.currentObjId = RedEnvelopesTrackModel().javaClass.name
                            AutoTrackManager.getInstance().track(redTrackData)
                        }
                        // The route, image and visibility are refreshed on every successful load,
                        // even though the exposure event is sent only the first time.
                        redEnvelopeTrack.router = floatingBean.route ?: ""
                        redEnvelopeTrack.track = true
                        redEnvelopeImage.postValue(CommonUtils.toFullUrl(floatingBean.image ?: ""))
                        redEnvelopesVisible.postValue(floatingBean.showFlag)
                    }
                }, {
                    // Any request error hides the floating red envelope.
                    redEnvelopesVisible.postValue(false)
                    onLoadError(it)
                })
        )
    }

    fun loadCommandAlert(info: String) {
        // Text that is empty or lacks the fixed marker settles the COMMAND_ALERT slot at once on
        // the caller's thread, and no request is made.
        if (info.isEmpty() || info.contains("一批") == false) {
            popQueue.complete(HomePopupType.COMMAND_ALERT.type, false, null)
            return
        }
        addSubscription(
            repository.fetchCommandAlert(info)
                .subscribeOn(Schedulers.io())
                .filter {
                    // The command alert is queued only when the response succeeded and showFlag is
                    // set; otherwise the slot is released here.
                    if (it.status && it.entry != null && it.entry!!.showFlag) {
                        true
                    } else {
                        popQueue.complete(HomePopupType.COMMAND_ALERT.type, false, null)
                        false
                    }
                }
                .subscribe({ result ->
                    val model = CommandAlertModel().also { bean ->
                        bean.image = CommonUtils.toFullUrl(result.entry?.image ?: "")
                        // Missing image, link or name fields become empty strings, so the alert is
                        // always settled as a success after the filter.
                        bean.linkUrl = result.entry?.linkUrl ?: ""
                        bean.name = result.entry?.name ?: ""
                    }
                    popQueue.complete(HomePopupType.COMMAND_ALERT.type, true, model)
                }, {
                    popQueue.complete(HomePopupType.COMMAND_ALERT.type, false, null)
                    onLoadError(it)
                })
        )
    }
}
