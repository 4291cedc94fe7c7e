/*
 * Loads the home page's brand icons and category chips and runs a queue of startup popups,
 * exposing the results as LiveData for the view. The brand and category loads run on the IO
 * scheduler and post their mapped lists, and loadingState records whether the brand request
 * failed. For popups, startPopupFlow enqueues one slot per popup type in PopQueueManager and
 * starts the matching requests. Each request then settles its slot through complete, with a
 * payload or with false. The manager's success callback drives showNextPopup, which routes each
 * polled entry to the LiveData for its type.
 */
package com.lorsato.home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common.utils.PreferenceUtil
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.home.R
import com.lorsato.home.api.HomeApi
import com.lorsato.home.bean.AutoCouponBean
import com.lorsato.home.bean.BrandCategoryBean
import com.lorsato.home.bean.BrandConfigBean
import com.lorsato.home.bean.CommandAlertBean
import com.lorsato.home.bean.NewUserDialogBean
import com.lorsato.home.bean.UserReissueBean
import com.lorsato.home.manager.PopQueueManager
import com.lorsato.home.model.BrandIconVhModel
import com.lorsato.home.model.CategoryItemVhModel
import com.lorsato.home.model.CommandAlertModel
import com.lorsato.home.model.HomePopupType
import com.lorsato.home.model.NewUserDialogModel
import com.lorsato.home.model.NewUserReissueModel
import com.lorsato.home.model.track.BrandMoreTrackModel
import com.lorsato.home.repository.HomeRepository
import io.reactivex.schedulers.Schedulers

class HomeBrandVm(application: Application) : CBaseViewModel(application) {
    /**
     * Built once per view model, so all requests below share one HomeApi service instance.
     */
    private val repository = HomeRepository(
        RetrofitHelper.instance.createApiService(HomeApi::class.java)
    )

    val brandIconsVisible = MutableLiveData(false)
    val brandIcons = MutableLiveData<List<BrandIconVhModel>>()

    /**
     * Backing list whose model objects selectCategory restyles in place; categoryItemsLiveData
     * receives a separate list holding these same objects.
     */
    val categoryItems = ArrayList<CategoryItemVhModel>()
    val categoryItemsLiveData = MutableLiveData<List<CategoryItemVhModel>>()

    val visible = MutableLiveData(true)
    val enabled = MutableLiveData(true)
    val noMore = MutableLiveData(false)
    /**
     * Set to true after the brand-config request errors and to false after it succeeds; a response
     * rejected by the filter leaves it unchanged.
     */
    val loadingState = MutableLiveData<Boolean>(false)

    val trackModel = BrandMoreTrackModel()

    /**
     * Resolved on first use in startPopupFlow; a null user counts as logged out there.
     */
    private val user by lazy { ServiceLocator.getAppUserInfo() }

    /**
     * Whenever the manager invokes its success callback, the next queued popup is polled and
     * posted.
     */
    private val popupManager: PopQueueManager = PopQueueManager().apply {
        setSuccessCallback { showNextPopup() }
    }

    val newUserDialog = MutableLiveData<NewUserDialogModel>()
    val newUserReissue = MutableLiveData<NewUserReissueModel>()
    val autoCouponDialog = MutableLiveData<NewUserDialogModel>()
    val commandAlert = MutableLiveData<CommandAlertModel>()

    /**
     * Keeps the server order of indexIcon and turns a missing image into an empty string before
     * formatting. A null indexIcon gives an empty list, which later hides the icon row.
     */
    private fun buildBrandIcons(bean: BrandConfigBean): List<BrandIconVhModel> {
        val list = ArrayList<BrandIconVhModel>()
        bean.indexIcon?.let {
            for (brandIndexIconBean in it) {
                val model = BrandIconVhModel()
                model.iconUrl =
                    CommonUtils.formatImageUrl(brandIndexIconBean.advertImage ?: "")

                model.advertId = brandIndexIconBean.advertId
                list.add(model)
            }
        }

        return list
    }


    /**
     * Every chip starts in the unselected style: white fill, light stroke, grey text and textStyle
     * 0. Its position is its index, so a four-item list gets positions 0 to 3, which
     * selectCategory later compares against.
     */
    private fun buildCategoryItems(bean: BrandCategoryBean): List<CategoryItemVhModel> {
        val list = ArrayList<CategoryItemVhModel>()
        bean.categoryList?.let {
            for ((index, categoryItem) in it.withIndex()) {
                val model = CategoryItemVhModel()
                model.name = categoryItem.categoryName ?: ""
                model.key = categoryItem.key
                model.solidColor = getColor(R.color.white)
                model.strokeColor = getColor(R.color.color_eeeeee)
                model.textColor = getColor(R.color.color_666666)
                model.textStyle = 0
                model.position = index
                list.add(model)

            }
        }
        return list
    }

    /**
     * Every outcome settles the AUTO_COUPON slot: the filter reports a hidden coupon, the response
     * handler reports success or a missing image, and the error handler reports failures.
     */
    private fun loadAutoCoupon() {
        addSubscription(
            repository.fetchAutoCoupon()
                .subscribeOn(Schedulers.io())
                .filter { response -> shouldShowAutoCoupon(response) }
                .subscribe({ response ->
                    onAutoCouponResponse(response)
                }, { error ->
                    onAutoCouponError(error)
                })
        )
    }

    /**
     * Runs inside the filter, so a rejected response never reaches the subscriber; the slot is
     * completed here instead.
     */
    private fun shouldShowAutoCoupon(response: HttpResponse<AutoCouponBean>): Boolean {
        val shouldShow = response.status && response.entry?.show == true
        if (!shouldShow) {
            // Release the popup slot so the queue can move on
            popupManager.complete(HomePopupType.AUTO_COUPON.type, false, null)
        }
        return shouldShow
    }

    private fun onAutoCouponResponse(response: HttpResponse<AutoCouponBean>) {
        val image = response.entry?.image
        // A shown coupon without an image cannot be displayed, so the slot is settled as
        // unsuccessful rather than left pending.
        if (image == null) {
            popupManager.complete(HomePopupType.AUTO_COUPON.type, false, null)
        } else {
            val payload = NewUserDialogModel().apply {
                // Set to 2 here, while the new-user dialog uses the same model with type 1.
                type = 2
                // A missing activityId falls back to 0.
                advertId = response.entry?.activityId ?: 0L
                dialogImg = CommonUtils.formatImageUrl(image.url ?: "")
                dialogRoute = image.router ?: ""
            }
            popupManager.complete(HomePopupType.AUTO_COUPON.type, true, payload)
        }

    }

    /**
     * The slot is released before the error is passed on, so a network failure does not stall the
     * remaining popups.
     */
    private fun onAutoCouponError(error: Throwable) {
        popupManager.complete(HomePopupType.AUTO_COUPON.type, false, null)
        silentThrowable(error)
    }


    /**
     * Unlike the popup loads, a rejected response here posts nothing and reports no error, so the
     * previous chips stay on screen.
     */
    private fun loadCategories() {
        addDisposable(
            repository.fetchBrandCategoryType2()
                .subscribeOn(Schedulers.io())
                .filter { response -> isCategoryResponseValid(response) }
                .map { response -> mapToCategories(response) }
                .subscribe({ categories ->
                    onCategoriesLoaded(categories)
                }, { error ->
                    onCategoriesError(error)
                })
        )
    }

    private fun isCategoryResponseValid(response: HttpResponse<BrandCategoryBean>): Boolean {
        return checkResponseEntry(response)
    }

    /**
     * Runs only after the filter has passed; a null entry would throw inside map, and RxJava
     * routes that to onCategoriesError.
     */
    private fun mapToCategories(response: HttpResponse<BrandCategoryBean>): List<CategoryItemVhModel> {
        return buildCategoryItems(response.entry!!)
    }


    /**
     * Called on the IO thread, hence postValue. Posting a fresh ArrayList keeps later clear and
     * addAll calls on categoryItems from altering the list observers already hold.
     */
    private fun onCategoriesLoaded(categories: List<CategoryItemVhModel>) {
        categoryItems.clear()
        categoryItems.addAll(categories)
        categoryItemsLiveData.postValue(ArrayList<CategoryItemVhModel>().apply {
            addAll(categoryItems)
        })
    }

    private fun onCategoriesError(error: Throwable) {
        handleThrowable(error)
    }

    /**
     * The brand request is independent of the category request; loadAll fires both without waiting
     * on either.
     */
    private fun loadBrandConfig() {
        addDisposable(
            repository.fetchBrandConfig()
                .subscribeOn(Schedulers.io())
                .filter { response -> isBrandConfigValid(response) }
                .map { response -> mapToBrandIcons(response) }
                .subscribe({ icons ->
                    onBrandConfigLoaded(icons)
                }, { error ->
                    onBrandConfigError(error)
                })
        )
    }

    private fun isBrandConfigValid(response: HttpResponse<BrandConfigBean>): Boolean {
        return checkResponse(response)
    }

    private fun mapToBrandIcons(response: HttpResponse<BrandConfigBean>): List<BrandIconVhModel> {
        return buildBrandIcons(response.entry!!)
    }


    /**
     * An empty icon list still posts, with the row hidden; for example, three icons give visible
     * true and a three-item list.
     */
    private fun onBrandConfigLoaded(icons: List<BrandIconVhModel>) {
        brandIconsVisible.postValue(icons.isNotEmpty())
        brandIcons.postValue(icons)
        loadingState.postValue(false)
    }

    /**
     * handleThrowable runs first, and then loadingState is posted true.
     */
    private fun onBrandConfigError(error: Throwable) {
        handleThrowable(error)
        loadingState.postValue(true)
    }

    /**
     * Only the new-user request runs for both logged-in and logged-out users; see startPopupFlow.
     */
    private fun loadNewUserDialog() {
        addSubscription(
            repository.fetchNewUserDialog()
                .subscribeOn(Schedulers.io())
                .filter { response -> shouldShowNewUserDialog(response) }
                .subscribe({ response ->
                    onNewUserDialogResponse(response)
                }, { error ->
                    onNewUserDialogError(error)
                })
        )
    }

    /**
     * The filter already ensured indexPopup is non-empty; only its first entry is used.
     */
    private fun onNewUserDialogResponse(response: HttpResponse<NewUserDialogBean>) {
        val first = response.entry
            ?.indexPopup
            ?.takeIf { CommonUtils.isNotEmpty(it) }

        if (first == null) return

        // The per-advert preference key is the id as text, so an advertId of 42 is stored under
        // the suffix "42".
        val advertKey = first[0].advertId.toString()
        val KEY_MAIN_DIALOG = PreferenceUtil.PreferenceKey.KEY_MAIN_DIALOG
        val currentMainDialogStatus =
            PreferenceUtil.getBoolean(KEY_MAIN_DIALOG, false, advertKey)
        // The dialog is offered once per advert id: the flag is written before the payload is
        // queued, so any later call with the same id completes the slot as unsuccessful.
        if (!currentMainDialogStatus) {
            PreferenceUtil.putBoolean(KEY_MAIN_DIALOG, true, advertKey)
            val payload = NewUserDialogModel().apply {
                type = 1
                advertId = first[0].advertId
                dialogImg = CommonUtils.formatImageUrl(first[0].advertImage ?: "")
                dialogRoute = first[0].linkUrl ?: ""
            }
            popupManager.complete(HomePopupType.NEW_USER.type, true, payload)
        } else {
            popupManager.complete(HomePopupType.NEW_USER.type, false, null)
        }
    }

    private fun onNewUserDialogError(error: Throwable) {
        popupManager.complete(HomePopupType.NEW_USER.type, false, null)
        silentThrowable(error)
    }

    /**
     * Requires a successful status and at least one popup entry; otherwise the NEW_USER slot is
     * settled here, inside the filter.
     */
    private fun shouldShowNewUserDialog(response: HttpResponse<NewUserDialogBean>): Boolean {
        val shouldShow = response.status &&
                response.entry?.indexPopup?.isNotEmpty() == true
        if (!shouldShow) {
            popupManager.complete(HomePopupType.NEW_USER.type, false, null)
        }
        return shouldShow
    }


    /**
     * Started only for logged-in users, because only their flow enqueues the USER_REISSUE slot.
     */
    private fun loadNewUserReissue() {
        addSubscription(
            repository.fetchUserReissue()
                .subscribeOn(Schedulers.io())
                .filter { response -> shouldShowNewUserReissue(response) }
                .subscribe({ response ->
                    onNewUserReissueResponse(response)
                }, { error ->
                    onNewUserReissueError(error)
                })
        )
    }

    /**
     * Needs both a successful status and showFlag set to true; any other response settles the slot
     * as unsuccessful here.
     */
    private fun shouldShowNewUserReissue(response: HttpResponse<UserReissueBean>): Boolean {
        val shouldShow = response.status && response.entry?.showFlag == true
        if (!shouldShow) {
            popupManager.complete(HomePopupType.USER_REISSUE.type, false, null)
        }
        return shouldShow
    }

    /**
     * Missing image or link fields become empty strings, so the slot still completes successfully
     * when the flag is set.
     */
    private fun onNewUserReissueResponse(response: HttpResponse<UserReissueBean>) {
        val payload = NewUserReissueModel().apply {
            imageUrl =
                CommonUtils.formatImageUrl(response.entry?.image ?: "")
            linkUrl = response.entry?.linkUrl ?: ""
        }
        popupManager.complete(HomePopupType.USER_REISSUE.type, true, payload)
    }

    private fun onNewUserReissueError(error: Throwable) {
        popupManager.complete(HomePopupType.USER_REISSUE.type, false, null)
        silentThrowable(error)
    }

    /**
     * The same filter pattern as the other popups: a hidden or failed command alert releases its
     * slot immediately.
     */
    private fun shouldShowCommandAlert(response: HttpResponse<CommandAlertBean>): Boolean {
        val shouldShow = response.status && response.entry?.showFlag == true
        if (!shouldShow) {
            popupManager.complete(HomePopupType.COMMAND_ALERT.type, false, null)
        }
        return shouldShow
    }

    /**
     * Null name, image and link fall back to empty strings before the alert is queued.
     */
    private fun onCommandAlertResponse(response: HttpResponse<CommandAlertBean>) {
        val payload = CommandAlertModel().apply {
            image = CommonUtils.formatImageUrl(response.entry?.image ?: "")
            linkUrl = response.entry?.linkUrl ?: ""
            name = response.entry?.name ?: ""
        }
        popupManager.complete(HomePopupType.COMMAND_ALERT.type, true, payload)
    }

    private fun onCommandAlertError(error: Throwable) {
        popupManager.complete(HomePopupType.COMMAND_ALERT.type, false, null)
        silentThrowable(error)
    }


    /**
     * Polls one entry per call and returns when the queue yields null. A payload of the wrong
     * class for its type is dropped without posting anything.
     */
    fun showNextPopup() {
        val next = popupManager.poll() ?: return
        when (next.type) {
            HomePopupType.NEW_USER.type -> (next.payload as? NewUserDialogModel)?.let {
                newUserDialog.postValue(it)
            }

            HomePopupType.USER_REISSUE.type -> (next.payload as? NewUserReissueModel)?.let {
                newUserReissue.postValue(it)
            }

            HomePopupType.AUTO_COUPON.type -> (next.payload as? NewUserDialogModel)?.let {
                autoCouponDialog.postValue(it)
            }

            HomePopupType.COMMAND_ALERT.type -> (next.payload as? CommandAlertModel)?.let {
                commandAlert.postValue(it)
            }
        }
    }

    /**
     * Fetches only the brand icons and categories; popups are started separately through
     * startPopupFlow.
     */
    fun loadAll() {
        loadBrandConfig()
        loadCategories()
    }

    /**
     * Each enqueued type must later receive a complete call, either from the loads started here
     * or, for COMMAND_ALERT, from loadCommandAlert.
     */
    fun startPopupFlow() {
        val isLogin = user?.isLogin() ?: false
        // A flow that is still running is left alone, so repeated calls do not clear and refill a
        // queue that has pending requests.
        if (!popupManager.isIdle()) return
        popupManager.clear()
        // Logged-in users get four slots and three requests; logged-out users get NEW_USER and
        // COMMAND_ALERT with only the new-user request.
        if (isLogin) {
            popupManager.enqueue(
                HomePopupType.NEW_USER.type,
                HomePopupType.NEW_USER.priority
            )
            popupManager.enqueue(
                HomePopupType.USER_REISSUE.type,
                HomePopupType.USER_REISSUE.priority
            )
            popupManager.enqueue(
                HomePopupType.AUTO_COUPON.type,
                HomePopupType.AUTO_COUPON.priority
            )
            popupManager.enqueue(
                HomePopupType.COMMAND_ALERT.type,
                HomePopupType.COMMAND_ALERT.priority
            )
            // The manager is marked busy before any request starts, so a re-entrant call returns
            // at the isIdle check.
            popupManager.markBusy()
            loadNewUserDialog()
            loadNewUserReissue()
            loadAutoCoupon()
        } else {
            popupManager.enqueue(
                HomePopupType.NEW_USER.type,
                HomePopupType.NEW_USER.priority
            )
            popupManager.enqueue(
                HomePopupType.COMMAND_ALERT.type,
                HomePopupType.COMMAND_ALERT.priority
            )
            popupManager.markBusy()
            loadNewUserDialog()
        }
    }

    fun refresh() {
        loadAll()
    }

    /**
     * Mutates the shared models in place without posting a new value; the caller must refresh the
     * view. A position outside the list leaves every chip unselected.
     */
    fun selectCategory(position: Int) {
        categoryItems.forEachIndexed { index, model ->
            if (index == position) {
                model.solidColor = getColor(R.color.color_FFF3F5)
                model.strokeColor = getColor(R.color.color_fe1431)
                model.textColor = getColor(R.color.color_ff001e)
                model.textStyle = 1
            } else {
                model.solidColor = getColor(R.color.white)
                model.strokeColor = getColor(R.color.color_eeeeee)
                model.textColor = getColor(R.color.color_666666)
                model.textStyle = 0
            }

        }
    }

    /**
     * The request is sent only when info contains that fixed substring; any other text, including
     * an empty string, settles the COMMAND_ALERT slot at once.
     */
    fun loadCommandAlert(info: String) {
        if (info.isNotEmpty() && info.contains("一批")) {
            addSubscription(
                repository.fetchCommandAlert(info)
                    .subscribeOn(Schedulers.io())
                    .filter { response -> shouldShowCommandAlert(response) }
                    .subscribe({ response ->
                        onCommandAlertResponse(response)
                    }, { error ->
                        onCommandAlertError(error)
                    })
            )
        } else {
            // Settling the slot here lets a queue that is waiting on COMMAND_ALERT move on when no
            // request is made.
            popupManager.complete(HomePopupType.COMMAND_ALERT.type, false, null)
        }
    }

}
