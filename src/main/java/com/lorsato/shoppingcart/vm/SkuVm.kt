package com.lorsato.shoppingcart.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.completeImageUrl
import com.lorsato.common.utils.formatPrice
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.common_service.service.shoppingcart.IShoppingCartService
import com.lorsato.shoppingcart.R
import com.lorsato.shoppingcart.api.CartApi
import com.lorsato.shoppingcart.bean.ActivityInfoBean
import com.lorsato.shoppingcart.bean.SkuBean
import com.lorsato.shoppingcart.bean.SkuDetail
import com.lorsato.shoppingcart.model.Attr1VhModel
import com.lorsato.shoppingcart.model.Attr2VhModel
import com.lorsato.shoppingcart.model.IShoppingCartModelType
import com.lorsato.shoppingcart.model.SkuSelectMode
import com.lorsato.shoppingcart.repository.CartRepository
import kotlin.math.min

class SkuVm(application: Application) : CBaseViewModel(application) {
    /**
     * Product id sent to getSku; it stays 0 until initSku sets it, so initSku has to run before
     * loadSkuDetail.
     */
    private var pitemId: Long = 0L
    /**
     * Holds a SkuSelectMode type value that refreshDescs and confirmSelection branch on; a value
     * matching none of the three modes leaves the labels unset and makes confirmSelection do
     * nothing.
     */
    private var selectMode: Int = 0
    /**
     * Set in bindSkuBean only when the loaded item carries activity data; while non-null,
     * selectAttr1ByDesc picks the layout from it instead of from the row's concessional-rate flag.
     */
    private var activityInfo: ActivityInfoBean? = null
    /**
     * Keyed by the first attribute's text followed directly by the second's, e.g. "Red" and "XL"
     * give "RedXL"; addToCart and confirmSelection use it to turn a selected pair into an itemId
     * and skip pairs with no entry.
     */
    private var skuDetailMap: HashMap<String, SkuDetail>? = null
    /**
     * True when the item's lowest and highest supplier prices differ; bindSkuBean sets it before
     * its first selectAttr1ByDesc call, which reads it.
     */
    private var multipleFlag = false

    private val cartRepository = CartRepository(RetrofitHelper.instance.createApiService(CartApi::class.java))
    /**
     * The lookup is deferred until confirmSelection first touches orderService, so a view model
     * that only adds to the cart never resolves it.
     */
    private val orderServiceLazy = lazy { ServiceLocator.getOrderService() }
    private val orderService get() = orderServiceLazy.value

    //头部信息
    val headPic = MutableLiveData<String>()
    val normalPrice = MutableLiveData<String>()
    val minPrice = MutableLiveData<String>("")
    val showPriceRange = MutableLiveData<Boolean>(false)
    val attribute1 = MutableLiveData<String>()
    val attribute2 = MutableLiveData<String>()
    val showBothActions = MutableLiveData<Boolean>(false)
    val addCartDesc = MutableLiveData<String>()
    val purchaseDesc = MutableLiveData<String>()

    //多倍率
    val showConcessionalRate = MutableLiveData<Boolean>(false)
    val concessionalRateDesc = MutableLiveData<String>("")
    val concessionalRatePrice = MutableLiveData<String>("")
    val showConcessionalRateRange = MutableLiveData<Boolean>(false)

    //活动信息
    val showActivity = MutableLiveData<Boolean>(false)
    val activityDesc = MutableLiveData<String>("")
    val activityPriceDesc = MutableLiveData<String>("")
    val activityPrice = MutableLiveData<String>("")

    //7天包退货 运费险
    val support7Day = MutableLiveData<Boolean>(false)
    val deliveryFeeInsurance = MutableLiveData<Boolean>(false)

    //销量
    val hasSales = MutableLiveData<Boolean>(true)
    val saleCount = MutableLiveData<String>("")

    val showSingleSelect = MutableLiveData<Boolean>(true)
    val showUnitSelect = MutableLiveData<Boolean>(false)
    val showCombinedSelect = MutableLiveData<Boolean>(false)

    //第一属性列表
    private val attr1List = arrayListOf<Attr1VhModel>()

    val attr1ListLive = MutableLiveData<List<IShoppingCartModelType>>()
    val attr2ListLive = MutableLiveData<List<IShoppingCartModelType>>()

    /**
     * 设置第二类型的选中数量
     */
    fun setAttr2Count(num: Long, att2: Attr2VhModel) {
        // Only a selected first-attribute row is searched; the return inside apply leaves the
        // whole method after the first match, so at most one second-attribute row changes per
        // call.
        attr1List.forEach { attr1 ->
            if (!attr1.select) {
                return@forEach
            }
            attr1.attr2List.firstOrNull { it.desc == att2.desc }?.apply {
                // The request is clamped to the row's inventory, which bindSkuBean caps at 50;
                // asking for 80 against a stored 50 keeps 50.
                selectNum = min(num, inventory)
                numDesc = "$selectNum"
                minusEnable = selectNum > 0
                addEnable = selectNum < inventory
                // refreshDescs sums selectNum over every second-attribute row directly, so it
                // already sees the new count even though the row totals below are updated
                // afterwards.
                refreshDescs()

                // 更新第一类型的显示，即标题的选择数量
                attr1.num = countSelectNum(attr1)
                attr1.numDesc = "${attr1.num}"
                attr1.showNum = attr1.num > 0

                // Unlike plusAttr2 and minusAttr2, only the first-attribute list is reposted here.
                this@SkuVm.attr1ListLive.postValue(this@SkuVm.attr1List)
                return
            }
        }
    }

    /**
     * No observeOn is applied, so bindSkuBean runs on the io scheduler; that is why every LiveData
     * write it reaches uses postValue.
     */
    fun loadSkuDetail() {
        addDisposable(
            cartRepository.getSku(pitemId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .filter { checkResponse(it) }
                .subscribe({
                    bindSkuBean(it.entry!!)
                }, { throwable ->
                    handleError(throwable)
                })
        )
    }

    /**
     * 初始化sku
     */
    fun initSku(id: Long, mode: Int) {
        pitemId = id
        selectMode = mode
        // Called while all counts are zero, this posts the initial button labels for the chosen
        // mode before any data arrives.
        refreshDescs()
    }

    /**
     * 加入购物车, 更新, 回调ui
     */
    fun addToCart(callback: (Boolean, List<IShoppingCartService.SelectBean>) -> Unit) {
        // With nothing selected the toast is shown and the callback is never invoked.
        if (countAllSelected() <= 0) {
            showToast(R.string.shopping_cart_sku_empty_tip)
            return
        }

        val statisticsList = arrayListOf<IShoppingCartService.SelectBean>()
        val itemList = arrayListOf<IShoppingCartService.ChangeBean>()
        // Rows with a zero total are skipped first, then zero-count pairs inside the remaining
        // rows, so only pairs with a positive count reach the request.
        attr1List.forEach {
            if (it.num <= 0) {
                return@forEach
            }

            it.attr2List.forEach { a2 ->
                if (a2.selectNum <= 0) {
                    return@forEach
                }

                // 验证sku编产品
                val detail = skuDetailMap?.get("${it.desc}${a2.desc}") ?: return@forEach
                val item = IShoppingCartService.ChangeBean().apply {
                    itemId = detail.itemId
                    itemNum = a2.selectNum
                }
                itemList.add(item)
                statisticsList.add(IShoppingCartService.SelectBean().apply {
                    attribute1 = it.desc
                    attribute2 = a2.desc
                    num = a2.selectNum
                    itemId = detail.itemId
                })
            }
        }

        // observeOn delivers both branches on the main thread; as in loadSkuDetail, a response
        // rejected by checkResponse reaches neither branch, so the callback is not invoked at all.
        addDisposable(
            cartRepository.updateItems(itemList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .filter { checkResponse(it) }
                .subscribe({
                    showToast(R.string.shopping_cart_add_success)
                    callback.invoke(true, statisticsList)
                }, {
                    // On failure the caller still receives the list that was sent, with false as
                    // the first argument.
                    callback.invoke(false, statisticsList)
                    handleError(it)
                })
        )
    }

    fun confirmSelection(
        cartCallback: (Boolean, List<IShoppingCartService.SelectBean>) -> Unit,
        purchaseCallback: (Boolean, IOrderService.OrderCheckBean, List<IShoppingCartService.SelectBean>) -> Unit
    ) {
        // Both PURCHASE and CART_PURCHASE_BOTH confirm as a purchase; only ADD_CART routes to
        // addToCart, and any other mode returns without feedback.
        if (selectMode == SkuSelectMode.PURCHASE.type || selectMode == SkuSelectMode.CART_PURCHASE_BOTH.type) {
            val orderCheckBean = IOrderService.OrderCheckBean()
            val statisticsList = arrayListOf<IShoppingCartService.SelectBean>()
            attr1List.forEach {
                if (it.num <= 0) {
                    return@forEach
                }

                it.attr2List.forEach { a2 ->
                    if (a2.selectNum <= 0) {
                        return@forEach
                    }

                    // 验证sku编产品
                    val detail = skuDetailMap?.get("${it.desc}${a2.desc}") ?: return@forEach
                    // Same pair-to-itemId lookup as addToCart, but these statistics entries carry
                    // no itemId.
                    orderCheckBean.itemInfoList.add(IOrderService.ExhibitionItemBean().apply {
                        itemId = detail.itemId
                        itemNum = a2.selectNum
                    })
                    statisticsList.add(IShoppingCartService.SelectBean().apply {
                        attribute1 = it.desc
                        attribute2 = a2.desc
                        num = a2.selectNum
                    })
                }
            }

            // Only pairs found in skuDetailMap were added, so selections with no matching detail
            // also end at this toast.
            if (orderCheckBean.itemInfoList.isEmpty()) {
                showToast(R.string.shopping_cart_buy_sku_empty_tip)
                return
            }
            // If the order service resolves to null, the ?. call skips checkOrder and neither
            // callback fires.
            orderService?.checkOrder(orderCheckBean, {
                purchaseCallback.invoke(true, orderCheckBean, statisticsList)
            }, {
                showMessage(it.message)
                purchaseCallback.invoke(false, orderCheckBean, statisticsList)
            })
        } else if (selectMode == SkuSelectMode.ADD_CART.type) {
            addToCart(cartCallback)
        }
    }

    /**
     * 选中第一属性
     */
    fun selectAttr1(att1: Attr1VhModel) {
        // Disabled rows, those where no detail had positive inventory, ignore taps.
        if (!att1.enable) {
            return
        }
        selectAttr1ByDesc(att1.desc)
    }

    fun minusAttr2(att2: Attr2VhModel) {
        attr1List.forEach { attr1 ->
            if (!attr1.select) {
                return@forEach
            }
            attr1.attr2List.firstOrNull { it.desc == att2.desc }?.apply {
                selectNum--
                numDesc = "$selectNum"
                // minusEnable and addEnable are recomputed from the new count, so the view's
                // buttons follow the range 0 to inventory.
                minusEnable = selectNum > 0
                addEnable = selectNum < inventory

                attr1.num = countSelectNum(attr1)
                attr1.numDesc = "${attr1.num}"
                attr1.showNum = attr1.num > 0L

                refreshDescs()
                attr1ListLive.postValue(this@SkuVm.attr1List)
                attr2ListLive.postValue(attr1.attr2List)
                return
            }
        }
    }

    fun plusAttr2(att2: Attr2VhModel) {
        attr1List.forEach { attr1 ->
            if (!attr1.select) {
                return@forEach
            }
            attr1.attr2List.firstOrNull { it.desc == att2.desc }?.apply {
                selectNum++
                numDesc = "$selectNum"
                minusEnable = selectNum > 0
                addEnable = selectNum < inventory

                attr1.num = countSelectNum(attr1)
                attr1.numDesc = "${attr1.num}"
                // After an increment from a count of zero or more the row total is at least 1, so
                // the badge is shown without checking.
                attr1.showNum = true

                refreshDescs()
                attr1ListLive.postValue(this@SkuVm.attr1List)
                attr2ListLive.postValue(attr1.attr2List)
                return
            }
        }
    }

    fun setMultipleFlag(flag: Boolean) {
        multipleFlag = flag
    }

    /**
     * Sum of selectNum over one row's pairs, e.g. counts 2 and 3 give 5.
     */
    private fun countSelectNum(model: Attr1VhModel): Long {
        var count = 0L
        model.attr2List.forEach {
            count += it.selectNum
        }
        return count
    }

    /**
     * Total over all rows; addToCart uses it as its emptiness check and refreshDescs shows it in
     * the button labels.
     */
    private fun countAllSelected(): Long {
        var count = 0L
        attr1List.forEach {
            count += countSelectNum(it)
        }
        return count
    }

    /**
     * 通过codeDesc 选中第一属性并更新界面信息
     */
    private fun selectAttr1ByDesc(codeDesc: String) {
        var selectModel: Attr1VhModel? = null
        var isRate = false
        // Only enabled rows have their select and style flags rewritten; disabled rows keep
        // whatever they held.
        attr1List.forEach {
            if (it.enable) {
                it.select = it.desc == codeDesc
                it.showSelectStyle = it.select
                it.showUnSelectStyle = !it.select
                if (it.select) {
                    selectModel = it

                    minPrice.postValue(it.minPrice)
                    normalPrice.postValue(it.normalPrice)
                    showPriceRange.postValue(it.showPriceRange)
                    showConcessionalRate.postValue(it.showConcessionalRate)
                    concessionalRateDesc.postValue(it.concessionalRateDesc)
                    concessionalRatePrice.postValue(it.concessionalRatePrice)
                    showConcessionalRateRange.postValue(it.showConcessionalRateRange)
                    isRate = it.showConcessionalRate
                    // This return only moves on to the next row, so rows after the match are still
                    // marked unselected.
                    return@forEach
                }
            }
        }

        // selectModel stays null when no enabled row matches codeDesc; the list is then reposted,
        // but headPic and the second-attribute list keep their old values.
        attr1ListLive.postValue(attr1List)
        selectModel?.apply {
            this@SkuVm.headPic.postValue(this.headPic)
            attr2ListLive.postValue(this.attr2List)
        }

        // On every path below exactly one of showSingleSelect, showUnitSelect and
        // showCombinedSelect is posted true.
        activityInfo?.apply {
            // Here multipleFlag is the activity's own flag (this apply's receiver); the range is
            // shown when the lowest and highest activity prices differ.
            if (!multipleFlag) {
                showUnitSelect.postValue(true)
                showSingleSelect.postValue(false)
                showCombinedSelect.postValue(false)
                // This post comes after the row's own concessionalRatePrice post above, so the
                // activity's lowest price replaces the row's price in the view.
                concessionalRatePrice.postValue(minActivityPrice.formatPrice())

                if (minActivityPrice != maxActivityPrice) {
                    showConcessionalRateRange.postValue(true)
                } else {
                    showConcessionalRateRange.postValue(false)
                }
            } else {
                // This one is the view model's flag (supplier prices differ), so an activity whose
                // unit price falls with more pieces gives the combined select at one supplier price.
                if (!this@SkuVm.multipleFlag) {
                    showCombinedSelect.postValue(true)
                    showSingleSelect.postValue(false)
                    showUnitSelect.postValue(false)
                } else {
                    showSingleSelect.postValue(true)
                    showCombinedSelect.postValue(false)
                    showUnitSelect.postValue(false)
                }
            }
        } ?: let {
            // Without activity data, the selected row's concessional-rate flag chooses between the
            // unit layout and the single layout.
            if (isRate) {
                showUnitSelect.postValue(true)
                showSingleSelect.postValue(false)
                showCombinedSelect.postValue(false)
            } else {
                showSingleSelect.postValue(true)
                showUnitSelect.postValue(false)
                showCombinedSelect.postValue(false)
            }
        }
    }

    /**
     * 刷新描述信息
     */
    private fun refreshDescs() {
        // In the single-button modes the count label goes into purchaseDesc, even for ADD_CART,
        // where it uses the add-to-cart wording.
        if (selectMode == SkuSelectMode.ADD_CART.type) {
            showBothActions.postValue(false)
            purchaseDesc.postValue(formatString(R.string.shopping_cart_add_cart_desc, countAllSelected()))
        } else if (selectMode == SkuSelectMode.PURCHASE.type) {
            showBothActions.postValue(false)
            purchaseDesc.postValue(formatString(R.string.shopping_cart_purchase_confirm_desc, countAllSelected()))
        } else if (selectMode == SkuSelectMode.CART_PURCHASE_BOTH.type) {
            showBothActions.postValue(true)
            addCartDesc.postValue(formatString(R.string.shopping_cart_add_cart_desc, countAllSelected()))
            purchaseDesc.postValue(formatString(R.string.shopping_cart_purchase_desc, countAllSelected()))
        }
    }

    private fun bindSkuBean(bean: SkuBean) {
        bean.wxhcPitemForPage?.apply {
            wxhcPitem?.apply {
                this@SkuVm.headPic.postValue((headPic ?: "").completeImageUrl())
                this@SkuVm.attribute1.postValue(attribute1 ?: "")
                this@SkuVm.attribute2.postValue(attribute2 ?: "")
                this@SkuVm.saleCount.postValue(formatString(R.string.shopping_cart_sale_count, inventorySold))
                // A sold count of 0 hides the sales line.
                this@SkuVm.hasSales.postValue(inventorySold > 0L)
                this@SkuVm.support7Day.postValue(support7DayFlag)
                this@SkuVm.deliveryFeeInsurance.postValue(deliveryFeeInsuranceFlag)

                // 有活动信息时
                activityInfo?.apply {
                    // Cached so that later selectAttr1ByDesc calls choose the activity layout.
                    this@SkuVm.activityInfo = this
                    this@SkuVm.showActivity.postValue(true)
                    this@SkuVm.activityDesc.postValue(activityDesc ?: "")
                    this@SkuVm.activityPriceDesc.postValue(activityPriceDesc ?: "")
                    this@SkuVm.activityPrice.postValue(minActivityPrice.formatPrice())
                    // This return only leaves the activityInfo apply block, so setMultipleFlag below
                    // still runs.
                    return@apply
                }
                // Set before the rows are built, because the selectAttr1ByDesc call at the end of
                // this method reads multipleFlag.
                setMultipleFlag(minSupplerPrice != maxSupplerPrice)
            }
        }

        val attribute1List = bean.wxhcPitemForPage?.attribute1
        val attribute2List = bean.wxhcPitemForPage?.attribute2
        val detailList = bean.wxhcPitemForPage?.wxhcItemDetailMap
        // Stored before the emptiness check, so the lookup map is replaced even when the attribute
        // lists are empty and the old rows stay in place.
        skuDetailMap = detailList
        if (attribute1List.isNullOrEmpty() || attribute2List.isNullOrEmpty() || detailList.isNullOrEmpty()) {
            return
        }

        // 构建sku详情结构
        attr1List.clear()
        // One buffer is reused for every first attribute; addAll at the end copies its elements
        // into the row's own list before the next pass clears it.
        val attr2List = arrayListOf<Attr2VhModel>()
        attribute1List.forEach { a1 ->
            attr2List.clear()
            if (attribute2List.isEmpty()) {
                attr1List.add(Attr1VhModel().apply {
                    this.headPic = ""
                    this.desc = a1
                    this.enable = false
                    this.showUnableStyle = !this.enable
                    this.showConcessionalRate = false
                    this.minPrice = 0L.formatPrice()
                })
                return@forEach
            }

            // Per-row aggregates over the row's details; the MIN_VALUE and MAX_VALUE starting
            // points let the first detail set both ends, and cacheMinRmPrice still at
            // Long.MAX_VALUE afterwards means no pair of this row had a detail.
            var cacheHeadPic = ""
            var cacheInventory = 0L
            var cacheMaxRmPrice = Long.MIN_VALUE
            var cacheMinRmPrice = Long.MAX_VALUE
            var cacheMaxPrice = Long.MIN_VALUE
            var cacheMinPrice = Long.MAX_VALUE
            var cacheLimitConcessionalRateDesc = ""
            var cacheLimitPriceFlag = true
            attribute2List.forEach { a2 ->
                val detail = detailList["$a1$a2"]
                // A pair with no detail is still listed, but with zero stock, so its add and edit
                // controls are disabled.
                if (detail == null) {
                    attr2List.add(
                        Attr2VhModel().apply {
                            this.desc = a2
                            this.inventory = 0L
                            this.addEnable = this.inventory > 0
                            this.minusEnable = this.selectNum > 0
                            this.editEnable = this.inventory > 0
                        }
                    )
                    return@forEach
                }

                detail.apply {
                    // The row shows the concessional rate only if every found detail has
                    // limitPriceFlag set.
                    cacheLimitPriceFlag = cacheLimitPriceFlag && limitPriceFlag
                    if (shPrice > cacheMaxRmPrice) {
                        cacheMaxRmPrice = shPrice
                    }
                    if (shPrice < cacheMinRmPrice) {
                        cacheMinRmPrice = shPrice
                    }
                    if (limitPrice < cacheMinPrice) {
                        cacheMinPrice = limitPrice
                    }
                    if (limitPrice > cacheMaxPrice) {
                        cacheMaxPrice = limitPrice
                    }
                    // The description from the last detail seen wins.
                    cacheLimitConcessionalRateDesc = limitPriceDesc ?: ""
                    // This keeps being replaced while it is zero or below, so it ends positive
                    // exactly when some detail has positive inventory; that decides enable below.
                    if (cacheInventory <= 0L) {
                        cacheInventory = inventory
                    }
                    if (cacheHeadPic.isEmpty()) {
                        cacheHeadPic = headPictures?.getOrNull(0)?.completeImageUrl() ?: ""
                    }
                    attr2List.add(Attr2VhModel().apply {
                        this.desc = a2
                        // Stock per pair is capped at 50, which bounds plusAttr2 and
                        // setAttr2Count.
                        this.inventory = detail.inventory.coerceAtMost(50L)
                        this.addEnable = this.inventory > 0
                        this.minusEnable = this.selectNum > 0
                        this.editEnable = this.inventory > 0
                    })
                }
            }

            attr1List.add(Attr1VhModel().apply {
                this.headPic = cacheHeadPic
                this.desc = a1
                this.enable = cacheInventory > 0L
                this.showUnableStyle = !enable
                // Example: shPrice values 1200 and 1500 give minPrice from 1200 and a range label
                // from 1200 and 1500; equal values give one price with the range flag left unset.
                if (cacheMinRmPrice != Long.MAX_VALUE) {
                    this.showConcessionalRate = cacheLimitPriceFlag
                    this.concessionalRateDesc =
                        cacheLimitConcessionalRateDesc + " " + getString(R.string.common_yuan_symbol)

                    if (cacheMaxRmPrice != cacheMinRmPrice) {
                        this.minPrice = cacheMinRmPrice.formatPrice()
                        this.showPriceRange = true
                        this.normalPrice =
                            formatString(
                                R.string.shopping_cart_money_range,
                                cacheMinRmPrice.formatPrice(),
                                cacheMaxRmPrice.formatPrice()
                            )
                    } else {
                        this.minPrice = cacheMinRmPrice.formatPrice()
                        this.normalPrice = cacheMinRmPrice.formatPrice()
                    }

                    // The concessional price uses the lowest limitPrice either way; only the range
                    // flag depends on whether the limitPrice values differ.
                    if (cacheMaxPrice != cacheMinPrice) {
                        this.concessionalRatePrice = cacheMinPrice.formatPrice()
                        this.showConcessionalRateRange = true
                    } else {
                        this.concessionalRatePrice = cacheMinPrice.formatPrice()
                    }
                } else {
                    // No pair of this row had a detail, so the row is shown without a rate and
                    // with a zero price.
                    this.showConcessionalRate = false
                    this.minPrice = 0L.formatPrice()
                }
                this.attr2List.addAll(attr2List)
            })
        }

        // Selecting the first enabled row posts both lists and the layout flags; if no row is
        // enabled, the lists are posted directly with the first row's pairs shown, and the layout
        // flags are left unchanged.
        attr1List.firstOrNull { it.enable }?.apply {
            selectAttr1ByDesc(desc)
        } ?: apply {
            attr1ListLive.postValue(attr1List)
            attr1List.getOrNull(0)?.apply {
                attr2ListLive.postValue(this.attr2List)
            }
        }
    }
}
