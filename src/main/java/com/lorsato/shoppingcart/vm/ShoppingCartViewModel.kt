/*
 * Drives a shopping cart screen. It loads ad banners, the cart detail, the item count and a
 * server-computed total through CartRepository, turns the responses into one flat list of
 * view-holder models, and publishes that list through LiveData and observable fields. CartAssembly
 * holds the banner, service, valid, invalid and activity sections; each load clears and refills
 * them, and buildList flattens them in a fixed order. Selection state lives on the models
 * themselves, and a static snapshot of the last valid list carries selections across reloads. User
 * actions change models in place, republish the list and ask for a new price, while quantity
 * changes and deletes also call the server and then refresh the count or the whole page.
 */
package com.lorsato.shoppingcart.vm

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.autotrack.bean.BehaviourBean
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.formatPrice
import com.lorsato.common.utils.formatPriceText
import com.lorsato.common.utils.hasItems
import com.lorsato.common.utils.isNotEmptyText
import com.lorsato.common.utils.orDefault
import com.lorsato.common.utils.toFullUrl
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.common_service.service.login.IAppUserInfo
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.shoppingcart.R
import com.lorsato.shoppingcart.api.CartApi
import com.lorsato.shoppingcart.bean.AdBannerBean
import com.lorsato.shoppingcart.bean.CartGoodsPricesBean
import com.lorsato.shoppingcart.bean.CartItemBean
import com.lorsato.shoppingcart.bean.CartItemCountBean
import com.lorsato.shoppingcart.bean.CartItemDetailBean
import com.lorsato.shoppingcart.bean.ExhibitionBean
import com.lorsato.shoppingcart.bean.SupplierCartVOBean
import com.lorsato.shoppingcart.bean.request.CalculateCartExhibitionBean
import com.lorsato.shoppingcart.bean.request.CalculateCartExhibitionItemBean
import com.lorsato.shoppingcart.bean.request.CalculateCartInfoBean
import com.lorsato.shoppingcart.bean.request.DeleteBean
import com.lorsato.shoppingcart.repository.CartRepository
import com.lorsato.shoppingcart.model.ActivityGoodsInfoModel
import com.lorsato.shoppingcart.model.IShoppingCartModelType
import com.lorsato.shoppingcart.model.PriceActivityVhModel
import com.lorsato.shoppingcart.model.PromotionCode
import com.lorsato.shoppingcart.model.ServiceVhModel
import com.lorsato.shoppingcart.model.ShoppingCartActivityInfoVhModel
import com.lorsato.shoppingcart.model.ShoppingCartAdBannerItemVhModel
import com.lorsato.shoppingcart.model.ShoppingCartAdBannerVhModel
import com.lorsato.shoppingcart.model.ShoppingCartClickModel
import com.lorsato.shoppingcart.model.ShoppingCartEmptyBottomVhModel
import com.lorsato.shoppingcart.model.ShoppingCartEmptyVhModel
import com.lorsato.shoppingcart.model.ShoppingCartExhibitionBottomVhModel
import com.lorsato.shoppingcart.model.ShoppingCartGoodsVhModel
import com.lorsato.shoppingcart.model.ShoppingCartInvalidGoodsVhModel
import com.lorsato.shoppingcart.model.ShoppingCartInvalidHeadVhModel
import com.lorsato.shoppingcart.model.ShoppingCartValidHeadVhModel
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ShoppingCartViewModel(application: Application) : CBaseViewModel(application) {
    /**
     * modelList is declared in the companion, so it is one list shared by every instance of this
     * view model, and it outlives any single instance.
     */
    companion object {
        // 上一次的有效商品列表，重新拉取后用于恢复选中状态
        private val modelList = ArrayList<IShoppingCartModelType>()
    }

    /**
     * Caps a single item's quantity for the plus button and also the total selected quantity in
     * doPay; with itemNum 50 the plus button is disabled even when inventory is 80.
     */
    private val maxBuyNum = 50
    /**
     * Holds only the most recent item-count request, so refreshCartCount can dispose of the one
     * still in flight before starting another.
     */
    private var disposable: Disposable? = null
    /**
     * Both services may be null: isLogin treats a null userInfo as logged out, and doPay skips
     * checkOrder when orderService is null.
     */
    private val orderService: IOrderService? = ServiceLocator.getOrderService()
    private val userInfo: IAppUserInfo? = ServiceLocator.getAppUserInfo()
    /**
     * The section lists are cleared and refilled in place and never replaced, so code that holds a
     * reference to one of them keeps seeing current contents.
     */
    class CartAssembly(
        val banner: ShoppingCartAdBannerVhModel = ShoppingCartAdBannerVhModel(),
        val service: ServiceVhModel = ServiceVhModel(),
        val validGoodSList: ArrayList<IShoppingCartModelType> = ArrayList(),
        val invalidGoodSList: ArrayList<IShoppingCartModelType> = ArrayList(),
        val activityList: ArrayList<IShoppingCartModelType> = ArrayList()
    ) {
        // The service model is not reset here; only the banner items and the three model lists are
        // emptied.
        fun clearAll() {
            banner.bannerList.clear()
            validGoodSList.clear()
            invalidGoodSList.clear()
            activityList.clear()
        }

        // Returns a new list on every call, so each published LiveData value is a separate object.
        // Order: banner (only when it has items), service (always), valid goods, invalid goods,
        // activities, an empty placeholder when both goods lists are empty, and the empty bottom
        // (always). For example, a logged-out user with no banners gets [service, empty,
        // emptyBottom]. The lock is on this CartAssembly instance, so concurrent buildList calls
        // run one after another.
        @Synchronized
        fun buildList(): ArrayList<IShoppingCartModelType> {
            val modelList = ArrayList<IShoppingCartModelType>()
            if (banner.bannerList.isNotEmpty()) modelList.add(banner)
            modelList.add(service)
            if (validGoodSList.isNotEmpty()) modelList.addAll(validGoodSList)
            if (invalidGoodSList.isNotEmpty()) modelList.addAll(invalidGoodSList)
            if (activityList.isNotEmpty()) modelList.addAll(activityList)
            if (validGoodSList.isEmpty() && invalidGoodSList.isEmpty()) {
                modelList.add(ShoppingCartEmptyVhModel())
            }
            modelList.add(ShoppingCartEmptyBottomVhModel())
            return modelList
        }
    }

    /**
     * The single source for the screen list; every publish rebuilds from this object.
     */
    private val assemble = CartAssembly()

    /**
     * Created on first use, wrapping a Retrofit service built from CartApi.
     */
    private val repository: CartRepository by lazy {
        CartRepository(RetrofitHelper.instance.createApiService(CartApi::class.java))
    }

    /**
     * The LiveData fields below are updated with postValue from background callbacks and with
     * value only from main-thread actions; allSelected and cartVisible are ObservableBooleans and
     * are set synchronously.
     */
    val refreshing = MutableLiveData<Boolean>(true)
    val titleText = MutableLiveData<String>()
    val loggedIn = MutableLiveData<Boolean>(false)
    val editMode = MutableLiveData<Boolean>(false)
    val emptyState = MutableLiveData<Boolean>(false)
    val cartVisible = ObservableBoolean(true)
    val totalPriceText = MutableLiveData<String>()
    val payText = MutableLiveData<String>()
    val allSelected = ObservableBoolean(false)
    /**
     * Switches between the plain delete label and the delete-all label, following allSelected.
     */
    val deleteText = MutableLiveData<String>(getString(R.string.shopping_cart_delete))
    val cartItems = MutableLiveData<List<IShoppingCartModelType>>()
    val itemCount = MutableLiveData<Long>()
    /**
     * A fixed click model tagged "pay".
     */
    val payClickModel = ShoppingCartClickModel("pay")

    /**
     * Order matters: sections are cleared and allSelected is reset before any request starts. The
     * banner request always runs alongside the rest. When logged out, the list is published at
     * once, and calculatePrice posts a zero total because the valid list is empty. When logged in,
     * the list is published only after the cart detail arrives. The banner and detail requests run
     * concurrently, and the banner path republishes only when it has banners.
     */
    fun loadPageData() {
        assemble.clearAll()
        emptyState.postValue(true)
        allSelected.set(false)
        loadTopAd()
        if (userInfo?.isLogin() != true) {
            titleText.postValue(getString(R.string.shopping_cart_title))
            loggedIn.postValue(false)
            calculatePrice()
            postCartList()
        } else {
            loggedIn.postValue(true)
            loadCartDetail()
        }
    }

    /**
     * postValue can be called from the io threads that the Rx callbacks run on; if several posts
     * happen before the main thread runs, only the last list is delivered.
     */
    @Synchronized
    private fun postCartList() {
        cartItems.postValue(assemble.buildList())
    }

    /**
     * Sets the value directly, so it must run on the main thread; it is used by UI-driven actions
     * such as selection and plus.
     */
    private fun refreshCartList() {
        cartItems.value = assemble.buildList()
    }

    /**
     * Disposes of the previous count request first, so only the latest response updates the title.
     * The local val shadows the field until it is stored. Errors are routed to onTopAdError, which
     * shows a load error.
     */
    @Synchronized
    private fun refreshCartCount() {
        disposable?.dispose()
        val disposable = repository.getItemCount()
            .subscribeOn(Schedulers.io())
            .filter { checkCartCount(it) }
            .subscribe({ onCartCountLoaded(it) }, { onTopAdError(it) })
        this.disposable = disposable
        addDisposable(disposable)
    }

    /**
     * An empty list adds nothing, not even a header or footer. Otherwise it adds a header carrying
     * the count, one model per item and a bottom model; three invalid items produce five entries.
     */
    private fun assembleInvalidCart(invalidList: List<CartItemBean>) {
        if (invalidList.isEmpty()) return
        val staticModel = ShoppingCartInvalidHeadVhModel().apply {
            invalidGoodsNum =
                getFormatString(R.string.shopping_cart_invalid_title, invalidList.size)
        }
        assemble.invalidGoodSList.add(staticModel)

        invalidList.forEach {
            assemble.invalidGoodSList.add(
                ShoppingCartInvalidGoodsVhModel().apply {
                    // A null picture or name becomes an empty string, so the models never carry
                    // null text.
                    goodsUrl = it.headPicture?.toFullUrl() ?: ""
                    goodsName = it.itemName ?: ""
                    itemId = it.itemId
                    itemNum = it.itemNum
                    exhibitionParkId = it.exhibitionParkId
                    // The error row is shown only when errorInfo has text; errorInfo itself falls
                    // back to an empty string.
                    showError = it.errorInfo.isNotEmptyText()
                    errorInfo = it.errorInfo ?: ""
                    pItemId = it.pitemId
                    supplierId = it.supplierId
                    // exhibitionId and exhibitionParkId are both filled from the item's
                    // exhibitionParkId.
                    exhibitionId = it.exhibitionParkId
                    providerId = it.providerId
                }
            )
        }
        assemble.invalidGoodSList.add(ShoppingCartExhibitionBottomVhModel())
    }

    /**
     * 设置选中的状态，因为每次进来列表都需要重新拉取，数据没有关系，需要重新关联用户选中
     */
    @Synchronized
    private fun refreshSelectState(list: ArrayList<IShoppingCartModelType>) {
        // tmpList holds the same model objects as the given list, so select changes made here also
        // land on assemble.validGoodSList. The first pass copies only true selections from the
        // previous snapshot, matching on supplierId and itemId; models with no selected match keep
        // their default.
        val tmpList = ArrayList<IShoppingCartModelType>()
        tmpList.addAll(list)

        for (old in modelList) {
            if (old is ShoppingCartGoodsVhModel) {
                for (new in tmpList) {
                    if (new is ShoppingCartGoodsVhModel) {
                        if (old.select && new.supplierId == old.supplierId && new.itemId == old.itemId) {
                            new.select = old.select
                            new.selectDrawableID = getSelectDrawable(new.select)
                        }
                    }
                }
            }
        }

        // Second pass: each enabled header scans the goods that follow it while their supplierId
        // matches, stopping at the first goods of another supplier and skipping non-goods rows
        // such as activities and bottoms. The header is selected only when every enabled goods
        // under it is selected; disabled goods are ignored. Supplier A with x selected and y
        // unselected gives header A unselected and allSelected false.
        var validAllSelected = true
        for (index in tmpList.indices) {
            val vhModel = tmpList[index]
            if (vhModel is ShoppingCartValidHeadVhModel && vhModel.enable) {
                var isSelected = true
                for (value in (index + 1) until tmpList.size) {
                    val model = tmpList[value]
                    if (model is ShoppingCartGoodsVhModel) {
                        if (model.supplierId == vhModel.supplierId) {
                            if (model.enable && !model.select) {
                                isSelected = false
                                break
                            }
                        } else break
                    }
                }
                vhModel.select = isSelected
                vhModel.selectDrawableID = getSelectDrawable(isSelected)
                // 只有所有供应商都选中，才是全选
                validAllSelected = validAllSelected && isSelected
            }
        }
        // An empty list forces false. Otherwise the result is the AND over enabled headers, which
        // stays true when there are no enabled headers.
        if (tmpList.size == 0) allSelected.set(false)
        else allSelected.set(validAllSelected)
        // Stores this list as the snapshot that the next reload restores from.
        modelList.clear()
        modelList.addAll(tmpList)
    }

    /**
     * Used as a filter: a failed status shows the server message and drops the response, so
     * onItemChanged does not run.
     */
    private fun checkStatusWithToast(response: HttpResponse<*>): Boolean {
        if (response.status) return true
        showToast(response.message)
        return false
    }

    /**
     * The list and the price have already been updated locally, so a successful update only
     * refreshes the item count.
     */
    private fun onItemChanged(response: HttpResponse<*>?) {
        refreshCartCount()
    }

    private fun onItemChangeError(throwable: Throwable) {
        showRequestError(throwable)
    }

    /**
     * Every change to select is paired with this call so that the icon matches the flag.
     */
    private fun getSelectDrawable(select: Boolean) =
        if (select) R.drawable.shopping_cart_ic_select else R.drawable.shopping_cart_ic_not_select

    /**
     * 更新促销活动的状态
     */
    private fun updatePromotionStatus(exhibitionId: Long, supplierId: Long, providerId: Long) {
        // Finds the first PriceActivityVhModel matching all three ids and sums the itemNum of the
        // goods directly after it that share its exhibitionId. The sum stops at the first
        // non-goods row or another exhibition. It then recomputes success and statusDesc with the
        // same rules as createActivityModel. With conditionValue 3 and quantities 1 and 1, the
        // total is 2 and the make-up tip shows 1.
        val size = assemble.validGoodSList.size
        for (index in (0 until size)) {
            val headModel = assemble.validGoodSList[index]
            if (headModel is PriceActivityVhModel) {
                if (headModel.exhibitionId == exhibitionId && headModel.supplierId == supplierId && headModel.providerId == providerId) {
                    var totalCount = 0L
                    for (j in (index + 1)..size) {
                        val goodsModel = assemble.validGoodSList[j]
                        if (goodsModel is ShoppingCartGoodsVhModel) {
                            if (goodsModel.exhibitionId == headModel.exhibitionId) totalCount += goodsModel.itemNum
                            else break
                        } else break
                    }
                    // Below the condition, the tip shows the shortfall. Otherwise the success text
                    // is chosen by businessCode, and any other code leaves the previous statusDesc
                    // unchanged.
                    if (totalCount < headModel.promotion.conditionValue) {
                        headModel.success = false
                        headModel.statusDesc = getFormatString(
                            R.string.shopping_cart_make_up_tip,
                            headModel.promotion.conditionValue - totalCount
                        )
                    } else {
                        headModel.success = true
                        // A null businessCode is replaced before the comparison, so the equality
                        // checks never see null.
                        val businessCode = headModel.promotion.businessCode ?: ""
                        if (businessCode == PromotionCode.DISCOUNT.code)
                            headModel.statusDesc = getFormatString(
                                R.string.shopping_cart_make_up_package_success,
                                headModel.promotion.conditionValue,
                                headModel.promotion.actionValue
                            )
                        else if (businessCode == PromotionCode.PACKAGE.code)
                            headModel.statusDesc = getFormatString(
                                R.string.shopping_cart_make_up_discount_success,
                                headModel.promotion.conditionValue,
                                headModel.promotion.actionValue.orDefault(0L).formatPrice()
                            )
                    }
                    break
                }
            }
        }
    }

    /**
     * Walks the valid list, and each enabled header or goods overwrites totalSelected with its own
     * flag. The walk exits at the first false, so the result is true only when every enabled
     * header and goods is selected. With no enabled rows it stays true.
     */
    private fun updateSelectAllState() {
        /**
         * 所有有效的供应商和商品都选中，才是全选，有一个没有选中即为false
         */
        val size = assemble.validGoodSList.size

        var totalSelected = true
        for (index in (0 until size)) {
            val headModel = assemble.validGoodSList[index] as? ShoppingCartValidHeadVhModel
            if (headModel != null && headModel.enable) totalSelected = headModel.select

            val itemModel = assemble.validGoodSList[index] as? ShoppingCartGoodsVhModel
            if (itemModel != null && itemModel.enable) totalSelected = itemModel.select

            if (!totalSelected) {
                // 发现存在没有选中的，跳出判断
                break
            }
        }
        allSelected.set(totalSelected)
        if (allSelected.get()) deleteText.value = getString(R.string.shopping_cart_delete_all)
        else deleteText.value = getString(R.string.shopping_cart_delete)
    }

    /**
     * For each supplier with valid items it adds a header, then for each exhibition an optional
     * activity row followed by that exhibition's goods, and then one bottom row. Suppliers without
     * items are skipped entirely. The forward scans in refreshSelectState, selectGoods,
     * selectSupplier and updatePromotionStatus depend on this header-then-goods layout.
     */
    private fun assembleValidCart(cartList: List<SupplierCartVOBean>) {
        if (cartList.isEmpty()) return
        cartList.forEach {
            if (it.supplierValidCartItemList.hasItems()) {
                val headVhModel = ShoppingCartValidHeadVhModel().apply {
                    this.supplierId = it.supplierId
                    this.providerId = it.providerId
                    // Uses the header's default select value at creation; refreshSelectState sets
                    // the real state after the list is built.
                    this.selectDrawableID = getSelectDrawable(select)
                }
                headVhModel.exhibitionName = it.supplierNameAlias ?: ""
                assemble.validGoodSList.add(headVhModel)

                it.supplierValidCartItemList?.forEach { exhibitionBean ->
                    val activityModel = createActivityModel(exhibitionBean, it.supplierId, it.providerId)
                    if (activityModel != null) assemble.validGoodSList.add(activityModel)

                    exhibitionBean.exhibitionItemList?.forEach { item ->
                        val goodsModel = ShoppingCartGoodsVhModel()
                        goodsModel.goodsName = item.itemName ?: ""
                        goodsModel.goodsUrl = item.headPicture?.toFullUrl() ?: ""
                        // Joins the two attributes with "/"; when both are null the text is just
                        // "/".
                        goodsModel.attribute =
                            (item.attribute1 ?: "") + "/" + (item.attribute2 ?: "")
                        goodsModel.itemPriceText = item.itemPrice.formatPrice()
                        goodsModel.itemNumDesc = item.itemNum.toString()
                        goodsModel.itemPrice = item.itemPrice
                        goodsModel.itemNum = item.itemNum
                        goodsModel.itemId = item.itemId
                        goodsModel.pItemId = item.pitemId
                        goodsModel.inventory = item.inventory
                        goodsModel.exhibitionId = item.exhibitionParkId
                        goodsModel.providerId = item.providerId
                        goodsModel.selectDrawableID = getSelectDrawable(goodsModel.select)
                        // Minus is enabled above 1. Plus is enabled only below both inventory and
                        // maxBuyNum, so itemNum 5 with inventory 5 disables plus.
                        goodsModel.minusEnable = goodsModel.itemNum > 1
                        goodsModel.plusEnable =
                            goodsModel.itemNum < goodsModel.inventory && goodsModel.itemNum < maxBuyNum
                        goodsModel.supplierId = item.supplierId
                        goodsModel.hasFreightInsurance = item.hasFreightInsurance
                        assemble.validGoodSList.add(goodsModel)
                    }
                }

                assemble.validGoodSList.add(ShoppingCartExhibitionBottomVhModel())
            }
        }
    }

    /**
     * Returns null when the exhibition has no promotion; otherwise it uses only the first
     * promotion in the list. The total counts every item of the exhibition.
     */
    private fun createActivityModel(
        exhibitionBean: ExhibitionBean,
        supplierId: Long,
        providerId: Long
    ): PriceActivityVhModel? {
        if (exhibitionBean.promotionConfigList.isNullOrEmpty()) return null
        val promotion = exhibitionBean.promotionConfigList!![0]

        var totalCount = 0L
        exhibitionBean.exhibitionItemList?.forEach { itemBean ->
            totalCount += itemBean.itemNum
        }

        val model = PriceActivityVhModel().apply {
            this.promotion = promotion
            this.supplierId = supplierId
            this.providerId = providerId
            exhibitionId = exhibitionBean.exhibitionId
            desc = promotion.ruleDesc ?: ""
            // 活动时间少于24小时，大于1天不展示结束时间
            if (promotion.endTime - System.currentTimeMillis() < 24 * 60 * 60 * 1000) {
                showEndTime = true
                endTime = promotion.endTime
            }

            // conditionValue 5 with a total of 2 shows the make-up tip with 3 and marks the
            // activity unsuccessful.
            if (totalCount < promotion.conditionValue) {
                statusDesc = getFormatString(
                    R.string.shopping_cart_make_up_tip,
                    promotion.conditionValue - totalCount
                )
                success = false
            } else {
                success = true
                val businessCode = promotion.businessCode ?: ""
                if (businessCode == PromotionCode.DISCOUNT.code)
                    statusDesc = getFormatString(
                        R.string.shopping_cart_make_up_package_success,
                        promotion.conditionValue,
                        promotion.actionValue
                    )
                else if (businessCode == PromotionCode.PACKAGE.code)
                    statusDesc = getFormatString(
                        R.string.shopping_cart_make_up_discount_success,
                        promotion.conditionValue,
                        promotion.actionValue.orDefault(0L).formatPrice()
                    )
            }
        }
        return model
    }

    /**
     * The request runs on io with no observeOn, so the filter, the map (which fills assemble's
     * lists) and both callbacks run off the main thread; this is why the detail path publishes
     * with postValue. Responses that fail checkResponseWithEntry are dropped by the filter.
     */
    private fun loadCartDetail() {
        addSubscription(
            repository.getItemDetails()
                .subscribeOn(Schedulers.io())
                .filter { isCartDetailOk(it) }
                .map { mapCartDetail(it) }
                .subscribe({ onCartDetailLoaded(it) }, { onCartDetailError(it) })
        )
    }

    /**
     * A null entry or a null section list skips that section. Valid goods are assembled before
     * invalid goods, and the returned true only signals the callback.
     */
    private fun mapCartDetail(response: HttpResponse<*>): Boolean {
        val detailBean = response.entry as CartItemDetailBean?
        detailBean?.supplierCartVOList?.let { assembleValidCart(it) }

        detailBean?.totalInvalidCartItemList?.let { assembleInvalidCart(it) }
        return true
    }

    private fun isCartDetailOk(response: HttpResponse<*>) =
        checkResponseWithEntry(response)

    /**
     * Selection is restored before posting, so the first list shown already has the restored
     * checks and header states. The price then uses that restored selection, and the count is
     * refreshed last.
     */
    private fun onCartDetailLoaded(it: Boolean?) {
        refreshSelectState(assemble.validGoodSList)
        // 拉取到数据后刷新列表
        postCartList()
        calculatePrice()
        refreshCartCount()
    }

    private fun onCartDetailError(it: Throwable) {
        showLoadError(it)
    }

    private fun onCartCountLoaded(it: HttpResponse<*>?) {
        // Falls back to 0 when the response or its entry is null; the title and itemCount get the
        // same value.
        val count = it?.let { pos -> (pos.entry as CartItemCountBean?)?.itemCount } ?: 0L
        titleText.postValue(getFormatString(R.string.shopping_cart, count))
        itemCount.postValue(count)
    }

    private fun onTopAdError(it: Throwable) {
        showLoadError(it)
    }

    /**
     * Runs alongside the detail request, and mapTopAd fills the banner items on the io thread.
     */
    private fun loadTopAd() {
        addSubscription(
            repository.getAdBanners()
                .subscribeOn(Schedulers.io())
                .filter { checkTopAd(it) }
                .map { mapTopAd(it) }
                .subscribe({ onTopAdLoaded(it) }, { onTopAdLoadError(it) })
        )
    }

    private fun checkCartCount(response: HttpResponse<*>) =
        checkResponse(response)

    private fun checkTopAd(response: HttpResponse<*>) =
        checkResponse(response)

    private fun onTopAdLoadError(it: Throwable) {
        showLoadError(it)
    }

    /**
     * Null image or link values become empty strings, and each banner entry becomes one item
     * model.
     */
    private fun mapTopAd(response: HttpResponse<*>): Boolean {
        val banner = response.entry as AdBannerBean?
        banner?.cartTopBanner?.forEach {
            val bannerItemModel = ShoppingCartAdBannerItemVhModel().apply {
                bannerUrl = it.advertImage?.toFullUrl() ?: ""
                router = it.linkUrl ?: ""
                advertId = it.advertId
            }
            assemble.banner.bannerList.add(bannerItemModel)
        }
        return true
    }

    /**
     * Republishes only when banners exist, and records one exposure event stamped with the current
     * time and the banner item model's class name.
     */
    private fun onTopAdLoaded(it: Boolean?) {
        if (assemble.banner.bannerList.isNotEmpty()) {
            postCartList()

            val bean = BehaviourBean()
            bean.gmtCreate = System.currentTimeMillis()
            bean.behaviorType = "exposure"
            // An instance is created here only to read its class name.
            bean.currentObjId = ShoppingCartAdBannerItemVhModel()::class.java.name
            AutoTrackManager.getInstance().track(bean)
        }
    }

    /**
     * Publishes the list, then recomputes the all-selected flag and the delete label, then asks
     * for the price; it must run on the main thread because refreshCartList sets the value
     * directly.
     */
    private fun updateCartSelectStatus() {
        refreshCartList()
        updateSelectAllState()
        calculatePrice()
    }

    /**
     * Groups the selected goods by exhibitionId into the request, using a linear search over the
     * existing groups to append to one or create one. Selected A (exhibition 1, qty 2), B
     * (exhibition 2, qty 1) and C (exhibition 1, qty 3) give groups [1:{A,C}, 2:{B}] and
     * totalCount 6.
     */
    private fun calculatePrice() {
        val bean = CalculateCartInfoBean()
        var totalCount = 0L
        assemble.validGoodSList.forEach {
            if (it is ShoppingCartGoodsVhModel && it.select) {
                totalCount += it.itemNum
                var hasData = false
                val exhibitionIterator = bean.exhibitionItemList.iterator()
                while (exhibitionIterator.hasNext()) {
                    val item = exhibitionIterator.next()
                    if (item.exhibitionId == it.exhibitionId) {
                        val itemBean = CalculateCartExhibitionItemBean()
                        itemBean.itemId = it.itemId
                        itemBean.itemNum = it.itemNum
                        item.itemList.add(itemBean)
                        hasData = true
                        break
                    }
                }
                if (!hasData){
                    val itemBean = CalculateCartExhibitionBean().apply {
                        exhibitionId = it.exhibitionId
                        itemList.add(CalculateCartExhibitionItemBean().also { item ->
                            item.itemId = it.itemId
                            item.itemNum = it.itemNum
                        })
                    }
                    bean.exhibitionItemList.add(itemBean)
                }
            }
        }
        // The server is asked only when something is selected; otherwise a formatted zero is
        // posted directly.
        if (totalCount > 0) {
            addDisposable(
                repository.calculatePrice(bean)
                    .subscribeOn(Schedulers.io())
                    .filter { checkPriceStatus(it) }
                    .subscribe({ onPriceLoaded(it) }, { onPriceError(it) })
            )
        } else {
            totalPriceText.postValue(0L.formatPriceText())
        }
        // The pay label shows the selected quantity right away and does not wait for the price
        // response.
        payText.postValue(getFormatString(R.string.shopping_cart_pay, totalCount))
    }

    /**
     * A failed status shows the message and leaves the last total text as it is.
     */
    private fun checkPriceStatus(response: HttpResponse<*>): Boolean {
        if (response.status) return true
        showToast(response.message)
        return false
    }

    private fun onPriceLoaded(response: HttpResponse<*>) {
        val price = response.entry as CartGoodsPricesBean
        totalPriceText.postValue(price.totalPrice.formatPriceText())
    }

    private fun onPriceError(throwable: Throwable) {
        showRequestError(throwable)
    }

    /**
     * Sets the value directly, so callers must be on the main thread.
     */
    fun updateRefreshing(value: Boolean) {
        refreshing.value = value
    }

    fun isEditMode(): Boolean {
        return editMode.value ?: false
    }

    /**
     * Delegates to loadPageData, which itself clears the sections first.
     */
    fun refresh() {
        assemble.clearAll()
        loadPageData()
    }

    /**
     * A null userInfo counts as logged out.
     */
    override fun isLogin(): Boolean {
        return userInfo?.isLogin() == true
    }

    /**
     * Flips the flag and applies it to every enabled header and goods, leaving disabled rows as
     * they are, then republishes and reprices. The flag is set directly rather than through
     * updateSelectAllState.
     */
    fun toggleSelectAll() {
        allSelected.set(!allSelected.get())
        if (allSelected.get()) deleteText.value = getString(R.string.shopping_cart_delete_all)
        else deleteText.value = getString(R.string.shopping_cart_delete)
        assemble.validGoodSList.forEach {
            if (it is ShoppingCartValidHeadVhModel && it.enable) {
                it.select = allSelected.get()
                it.selectDrawableID = getSelectDrawable(it.select)
            }
            if (it is ShoppingCartGoodsVhModel && it.enable) {
                it.select = allSelected.get()
                it.selectDrawableID = getSelectDrawable(it.select)
            }
        }

        refreshCartList()
        calculatePrice()
    }

    fun selectAllClick() {
        toggleSelectAll()
    }

    /**
     * Flips one goods item and then updates its supplier header, the first header with the same
     * supplierId and providerId. Deselecting the goods always deselects the header. Selecting it
     * rescans the rows up to the next header and keeps the header selected only if every enabled
     * goods there is selected. Only an enabled header gets its icon updated.
     */
    fun selectGoods(vhModel: ShoppingCartGoodsVhModel) {
        vhModel.select = !vhModel.select
        vhModel.selectDrawableID = getSelectDrawable(vhModel.select)
        val size = assemble.validGoodSList.size
        var headSelected = false
        for (index in (0 until size)) {
            val headModel = assemble.validGoodSList[index] as? ShoppingCartValidHeadVhModel
            if (headModel != null && headModel.supplierId == vhModel.supplierId && headModel.providerId == vhModel.providerId) {
                headSelected = true
                // 如果商品取消选中，则供应商也取消, 否则判断是否全选
                if (!vhModel.select) headModel.select = false
                else {
                    var goodsSelected = true
                    for (j in (index + 1) until size) {
                        val itemModel = assemble.validGoodSList[j]
                        if (itemModel is ShoppingCartValidHeadVhModel) break

                        val goodsModel = assemble.validGoodSList[j] as? ShoppingCartGoodsVhModel
                        if (goodsModel != null && goodsModel.enable) goodsSelected = goodsModel.select
                        if (!goodsSelected) {
                            break
                        }
                    }
                    headModel.select = goodsSelected
                }
                // 有效的供应商才需要改变状态
                if (headModel.enable) {
                    headModel.selectDrawableID = getSelectDrawable(headModel.select)
                }
            }
            // Stops after the first matching header, so later headers with the same ids are not
            // touched.
            if (headSelected) break
        }

        updateCartSelectStatus()
    }

    /**
     * Flips the matching header and copies the new state to each enabled goods up to the next
     * header; the labelled break leaves both loops once that next header is reached.
     */
    fun selectSupplier(vhModel: ShoppingCartValidHeadVhModel) {
        val size = assemble.validGoodSList.size
        // 找到该供应商的供应商模型
        loop@ for (index in (0 until size)) {
            val headModel = assemble.validGoodSList[index] as? ShoppingCartValidHeadVhModel
            if (headModel != null && headModel.supplierId == vhModel.supplierId && headModel.providerId == vhModel.providerId) {
                headModel.select = !headModel.select
                headModel.selectDrawableID = getSelectDrawable(headModel.select)
                // 改变该供应商下面所有商品模型选中状态
                for (j in (index + 1) until size) {
                    val itemModel = assemble.validGoodSList[j]
                    if (itemModel is ShoppingCartValidHeadVhModel) break@loop

                    val goodsModel = assemble.validGoodSList[j] as? ShoppingCartGoodsVhModel
                    if (goodsModel != null && goodsModel.enable) goodsModel.also {
                        it.select = headModel.select
                        it.selectDrawableID = getSelectDrawable(it.select)
                    }
                }
                break
            }
        }
        updateCartSelectStatus()
    }

    /**
     * Updates the quantity locally first, then the promotion text, the list and the price, and
     * only then sends the new quantity. Going from 2 to 1 disables minus. On a failed status the
     * toast is shown and the locally changed quantity is kept.
     */
    fun minusGoods(vhModel: ShoppingCartGoodsVhModel) {
        vhModel.itemNum -= 1
        vhModel.itemNumDesc = vhModel.itemNum.toString()
        vhModel.plusEnable = vhModel.itemNum < vhModel.inventory && vhModel.itemNum < maxBuyNum
        vhModel.minusEnable = vhModel.itemNum > 1
        updatePromotionStatus(vhModel.exhibitionId, vhModel.supplierId, vhModel.providerId)
        postCartList()
        calculatePrice()

        addDisposable(
            repository.updateItemNum(vhModel.exhibitionId, vhModel.itemId, vhModel.itemNum)
                .subscribeOn(Schedulers.io())
                .filter { checkStatusWithToast(it) }
                .subscribe({ onItemChanged(it) }, { onItemChangeError(it) })
        )
    }

    /**
     * The same local-first flow as minusGoods, but it publishes with refreshCartList. After an
     * increment from 1 or more the count is at least 2, so minus is enabled. With inventory 3,
     * going from 2 to 3 disables plus.
     */
    fun plusGoods(vhModel: ShoppingCartGoodsVhModel) {
        vhModel.itemNum += 1
        vhModel.itemNumDesc = vhModel.itemNum.toString()
        vhModel.plusEnable = vhModel.itemNum < vhModel.inventory && vhModel.itemNum < maxBuyNum
        vhModel.minusEnable = true
        updatePromotionStatus(vhModel.exhibitionId, vhModel.supplierId, vhModel.providerId)
        calculatePrice()
        refreshCartList()

        addDisposable(
            repository.updateItemNum(vhModel.exhibitionId, vhModel.itemId, vhModel.itemNum)
                .subscribeOn(Schedulers.io())
                .filter { checkPlusStatus(it) }
                .subscribe({ onPlusSuccess(it) }, { onPlusError(it) })
        )
    }

    /**
     * A failed status shows the message and drops the response, so onPlusSuccess does not run.
     */
    private fun checkPlusStatus(response: HttpResponse<*>): Boolean {
        if (response.status) return response.status
        showToast(response.message)
        return false
    }

    private fun onPlusSuccess(response: HttpResponse<*>?) {
        refreshCartCount()
    }

    private fun onPlusError(throwable: Throwable) {
        showRequestError(throwable)
    }

    /**
     * Sends a delete for this one item id.
     */
    fun deleteGoods(deleteModel: ShoppingCartGoodsVhModel) {
        val bean = DeleteBean()
        bean.itemIdList.add(deleteModel.itemId)
        deleteItems(bean)
    }

    /**
     * Flips favorite on the left or right half of each activity row whose id matches, checking
     * left first. It changes only local state and makes no request.
     */
    fun toggleFavorite(vhModel: ActivityGoodsInfoModel) {
        assemble.activityList.forEach { item ->
            if (item is ShoppingCartActivityInfoVhModel) {
                if (item.left.id == vhModel.id) item.left.favorite = !item.left.favorite
                else if (item.right.id == vhModel.id) item.right.favorite = !item.right.favorite
            }
        }
        postCartList()
    }

    /**
     * Sends a delete for this one invalid item id.
     */
    fun deleteInvalidGoods(deleteModel: ShoppingCartInvalidGoodsVhModel) {
        val bean = DeleteBean()
        bean.itemIdList.add(deleteModel.itemId)
        deleteItems(bean)
    }

    /**
     * Deletes only selected and enabled goods; with none selected, no request is made.
     */
    fun deleteSelectedGoods() {
        val bean = buildValidDeleteBean()
        if (bean.itemIdList.isNotEmpty()) {
            deleteItems(bean)
        }
    }

    /**
     * Deletes every invalid item, regardless of selection.
     */
    fun clearInvalidGoods(): Unit {
        val bean = buildInvalidDeleteBean()
        if (bean.itemIdList.isNotEmpty()) {
            deleteItems(bean)
        }
    }

    /**
     * In edit mode, back only leaves edit mode and the callback is not called; otherwise the
     * callback gets true.
     */
    fun handleBack(callback: (Boolean) -> Unit) {
        if (editMode.value == true) {
            editMode.value = false
        } else {
            callback(true)
        }
    }

    /**
     * Collects enabled, selected goods and sums their quantities. The max check runs before the
     * empty check, so 30 + 25 = 55 shows the max tip. checkOrder invokes pay with the same bean on
     * success and shows the error message on failure.
     */
    fun doPay(pay: (IOrderService.OrderCheckBean) -> Unit) {
        val bean = IOrderService.OrderCheckBean()
        var total = 0L
        assemble.validGoodSList.forEach {
            if (it is ShoppingCartGoodsVhModel && it.enable && it.select) {
                val exhibition = IOrderService.ExhibitionItemBean()
                exhibition.itemId = it.itemId
                exhibition.itemNum = it.itemNum
                total += it.itemNum
                bean.itemInfoList.add(exhibition)
            }
        }
        if (total > maxBuyNum) {
            showToastRes(R.string.shopping_cart_max_tip)
            return
        }
        if (total == 0L) {
            showToastRes(R.string.shopping_cart_pay_empty_tip)
            return
        }
        val disposable = orderService?.checkOrder(bean, { pay(bean) }) { showToast(it.message) }
        addDisposable(disposable)
    }

    /**
     * Hides loading before the toast because the success callback, which would otherwise hide it,
     * will not run.
     */
    private fun isStatusOk(response: HttpResponse<*>): Boolean {
        if (response.status) return true
        hideLoading()
        showToast(response.message)
        return false
    }

    /**
     * Reloads the whole page, which rebuilds every section; surviving items get their selection
     * back from the static snapshot.
     */
    private fun onDeleteSuccess(response: HttpResponse<*>) {
        loadPageData()
        hideLoading()
    }

    private fun onDeleteError(throwable: Throwable) {
        hideLoading()
        showRequestError(throwable)
    }

    /**
     * Loading is shown before the request, and each outcome hides it: a filtered-out status,
     * success and error.
     */
    private fun deleteItems(bean: DeleteBean) {
        showLoading()
        // The ids go to getItemsInfo. A response whose status is false is filtered out after
        // hiding the loading indicator and showing its message.
        addDisposable(repository.getItemsInfo(bean.itemIdList)
            .subscribeOn(Schedulers.io())
            .filter { isStatusOk(it) }
            .subscribe({ onDeleteSuccess(it) }, { onDeleteError(it) })
        )
    }

    /**
     * Shared by deleteSelectedGoods and requestDeleteSelected, so the count in the confirmation
     * matches the ids actually sent.
     */
    private fun buildValidDeleteBean(): DeleteBean {
        val bean = DeleteBean()
        assemble.validGoodSList.forEach {
            if (it is ShoppingCartGoodsVhModel && it.select && it.enable) bean.itemIdList.add(it.itemId)
        }
        return bean
    }

    private fun buildInvalidDeleteBean(): DeleteBean {
        val bean = DeleteBean()
        assemble.invalidGoodSList.forEach {
            if (it is ShoppingCartInvalidGoodsVhModel) bean.itemIdList.add(it.itemId)
        }
        return bean
    }

    /**
     * With a selection, the callback receives a text containing the number of items; otherwise a
     * toast is shown and the callback is not called.
     */
    fun requestDeleteSelected(callback: (String) -> Unit) {
        val bean = buildValidDeleteBean()
        if (bean.itemIdList.size > 0) {
            callback(getFormatString(R.string.shopping_cart_delete_tip_2, bean.itemIdList.size))
        } else showToastRes(R.string.shopping_cart_empty_pay_tip)
    }

    /**
     * Sets the value directly, so it must be called on the main thread.
     */
    fun enterEditMode() {
        editMode.value = true
    }

    fun exitEditMode() {
        editMode.value = false
    }

    /**
     * Looks the string up again on each access.
     */
    val deleteTip: String get() = getString(R.string.shopping_cart_delete_tip)
}
