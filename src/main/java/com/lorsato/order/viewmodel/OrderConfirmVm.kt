/*
 * Drives an order confirmation screen. It loads a settlement from the order repository, turns it
 * into a list of row models (notice, address or a no-address placeholder, item rows, a statistics
 * row), and works out the coupon discount, the balance share and the amount due. It then submits
 * the order and passes the result to a balance, WeChat or Alipay callback. A load runs through
 * `loadSettlement` → `bindSettlement` → `bindPriceDetails` → `bindPayBean` → `updatePriceText` →
 * `refreshModelList`. `couponAmount`, `totalAmount` and `statisticsModel` are shared state written
 * there and read later by `toggleBalance` and `submitOrder`, so a settlement must load before
 * those calls have meaningful values.
 */
package com.lorsato.order.viewmodel

import android.app.Application
import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.formatAmount
import com.lorsato.common.utils.formatPrice
import com.lorsato.common.utils.formatTel
import com.lorsato.common.utils.hasText
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.common_service.service.address.IAddressService
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.jlbase.http.SwitchSchedulers
import com.lorsato.order.R
import com.lorsato.order.api.OrderApi
import com.lorsato.order.bean.SettlementBean
import com.lorsato.order.bean.request.ALI_PAY_TYPE
import com.lorsato.order.bean.request.PayItemBean
import com.lorsato.order.bean.request.PayPayOrderBean
import com.lorsato.order.bean.request.WX_PAY_TYPE
import com.lorsato.order.model.ConfirmAddressVhModel
import com.lorsato.order.model.ConfirmNoAddressVhModel
import com.lorsato.order.model.ConfirmStatisticsVhModel
import com.lorsato.order.model.IOrderModelType
import com.lorsato.order.model.OrderTopNoticeVhModel
import com.lorsato.order.bean.request.PayBean
import com.lorsato.order.net.OrderRepository
import com.lorsato.wechat.bean.WechatPayBean

class OrderConfirmVm(application: Application) : CBaseViewModel(application) {

    companion object

    /**
     * Built on first use from a Retrofit service for `OrderApi`; every settlement, order-creation
     * and payment request goes through this one instance.
     */
    private val repository by lazy {
        RetrofitHelper.instance.createApiService(OrderApi::class.java).let {
            OrderRepository(it)
        }
    }

    private val userInfo by lazy { ServiceLocator.getAppUserInfo() }
    /**
     * Set only by `loadSettlement`. Address picks and coupon changes reuse it to reload, and
     * `onCouponsChanged` dereferences it with `!!`, so it must be loaded first.
     */
    var checkBean: IOrderService.OrderCheckBean? = null
        private set
    /**
     * Written with `postValue`, so `refreshModelList` can publish from whichever thread the Rx
     * chain is on.
     */
    val modelList = MutableLiveData<List<IOrderModelType>>()
    private val topNoticeModel = OrderTopNoticeVhModel()
    /**
     * A `var` because a settlement load replaces it whole, unless the address was picked by hand.
     * `onAddressPicked` changes it in place instead.
     */
    private var addressModel = ConfirmAddressVhModel()
    private val modelItems = arrayListOf<IOrderModelType>()
    private val statisticsModel = ConfirmStatisticsVhModel()
    // /////////////////////////////////////数据数据/////////////////////////////////////////////////
    private var totalAmount: Long = 0
    val payBean = PayBean()
    var settlementBean: SettlementBean = SettlementBean()
    /**
     * Amount still to pay after coupon and, if selected, balance.
     */
    val priceText = ObservableField<String>() //付款金额
    val addressText = MutableLiveData<String>()
    val hasAddress = MutableLiveData<Boolean>()


    @Synchronized
    private fun refreshModelList() {
        val list = mutableListOf<IOrderModelType>()
        list.add(topNoticeModel)
        //地址
        if (addressModel.address.isEmpty()) {
            list.add(ConfirmNoAddressVhModel())
        } else {
            list.add(addressModel)
        }
        //商品itemList
        list.addAll(modelItems)
        list.add(statisticsModel)
        modelList.postValue(list)
    }

    /**
     * Relies on `couponAmount`, `useBalance` and `totalAmount` from `bindPriceDetails`. With
     * `totalAmount` 10000, `useBalance` 3000 and a coupon of 1000, it shows 6000 when balance is
     * selected and 9000 when it is not.
     */
    private fun updatePriceText() {
        if (statisticsModel.selectBalance) {
            priceText.set(getFormattedString(R.string.common_money, (totalAmount - statisticsModel.useBalance - couponAmount).formatPrice()))
        } else {
            priceText.set(getFormattedString(R.string.common_money, (totalAmount - couponAmount).formatPrice()))
        }
    }

    /**
     * When balance is selected and covers everything, both third-party options are disabled. Their
     * `use` flags are left as they were, so the earlier choice comes back when balance is
     * deselected. Otherwise both options are enabled and one is highlighted: WeChat if it was
     * chosen, else Alipay if that was chosen, else WeChat by default.
     */
    private fun updatePaymentButtons() {
        with(statisticsModel) {
            if (selectBalance && balanceOnly) {
                wechatEnable = false
                alipayEnable = false
                wechatDrawableID = R.drawable.order_ic_disable
                alipayDrawableID = R.drawable.order_ic_disable
            } else {
                wechatEnable = true
                alipayEnable = true
                if (useWechat or useAlipay) {
                    if (useWechat) {
                        useWechat = true
                        wechatDrawableID = R.drawable.order_ic_selected
                        alipayDrawableID = R.drawable.order_ic_un_select
                    } else {
                        useAlipay = true
                        alipayDrawableID = R.drawable.order_ic_selected
                        wechatDrawableID = R.drawable.order_ic_un_select
                    }
                } else {
                    useWechat = true
                    wechatDrawableID = R.drawable.order_ic_selected
                    alipayDrawableID = R.drawable.order_ic_un_select
                }
            }
            // The balance icon follows `selectBalance` in both branches.
            balanceDrawableID = if (selectBalance) R.drawable.order_ic_selected else R.drawable.order_ic_un_select
        }
    }

    /**
     * `bindPriceDetails` must run before `updatePriceText`, because that step sets the coupon,
     * balance and total values it reads.
     */
    private fun bindSettlement(bean: SettlementBean) {
        bindPriceDetails(bean)
        bindPayBean(bean)
        updatePriceText()
        refreshModelList()
    }

    /**
     * Flattens supplier → exhibition → settlement item into id/quantity pairs and skips any level
     * that is null. `itemList` is cleared before refilling, so reloads do not pile up duplicates.
     */
    private fun bindPayBean(bean: SettlementBean) {
        with(payBean) {
            // A missing page token becomes an empty string.
            token = bean.pageToken ?: ""
            crossType = 1
            appId = "WECHAT_APP_ID"
            payOrderOpenId = userInfo?.payOrderOpenId ?: ""
            // `openId` copies `payOrderOpenId`, which is empty when no user info is available.
            openId = payOrderOpenId
            val payItemList = mutableListOf<PayItemBean>()
            bean.settlementSupplierItemDTOs?.forEach {
                it.exhibitionSettlementItemDTOs?.forEach {
                    it.settlementItemDTOList?.forEach {
                        val itemBean = PayItemBean()
                        itemBean.itemId = it.itemId
                        itemBean.itemNum = it.num
                        payItemList.add(itemBean)
                    }
                }
            }
            payBean.itemList.clear()
            payBean.itemList.addAll(payItemList)
        }

    }

    /**
     * Total discount of the coupons the server applied on the last load. It is 0 when none were
     * applied, and both the price text and `submitOrder` subtract it.
     */
    var couponAmount: Long = 0
    /**
     * Picks one of three coupon states. The applied-coupon amount wins; a usable-coupon count is
     * next; otherwise it shows a dimmed "no coupon" text.
     */
    private fun bindPriceDetails(bean: SettlementBean) {
        //优惠, 优惠券number:
        val useCouponInfo = bean.useCouponInfo
        val couponDesc: String
        val couponDescColorLight: Boolean
        val canUseCouponList = bean.canUseCouponList

        if (useCouponInfo != null) {
            val money = useCouponInfo.useTotalCouponAmount.formatAmount()
            couponDesc = getFormattedString(R.string.order_coupon_desc, money)
            couponAmount = useCouponInfo.useTotalCouponAmount
            couponDescColorLight = true
        } else if (canUseCouponList != null) {
            couponDesc = getFormattedString(R.string.order_coupon_num_can_use, canUseCouponList.size)
            couponAmount = 0
            couponDescColorLight = true
        } else {
            couponDesc = getString(R.string.order_no_suitable_coupon)
            couponAmount = 0
            couponDescColorLight = false
        }

        statisticsModel.apply {
            this.couponDesc = couponDesc
            this.couponDescColorLight = couponDescColorLight

            totalPrice = getFormattedString(R.string.common_money, bean.totalPrice.formatPrice())
            freight = if (bean.totalPostage > 0) getFormattedString(R.string.common_money, bean.totalPostage.formatPrice()) else getString(R.string.order_confirm_no_freight)
            totalPostage = bean.totalPostage
            balanceDesc = getFormattedString(R.string.order_balance, bean.realTimeSettledBalance.formatPrice())
            // `b` is true when the amount due after the coupon exceeds the balance. With price
            // 8000, postage 1000 and coupon 500 the due is 8500. A balance of 5000 gives
            // `useBalance` 5000 and `balanceOnly` false; a balance of 10000 gives `useBalance`
            // 8500 and `balanceOnly` true.
            val b = bean.totalPrice + bean.totalPostage - couponAmount > bean.realTimeSettledBalance
            if (b) {
                useBalanceDesc = getFormattedString(R.string.order_confirm_use_balance, bean.realTimeSettledBalance.formatPrice())
                useBalance = bean.realTimeSettledBalance
                balanceOnly = false
            } else {
                useBalanceDesc = getFormattedString(R.string.order_confirm_use_balance, (bean.totalPrice + bean.totalPostage - couponAmount).formatPrice())
                useBalance = (bean.totalPrice + bean.totalPostage - couponAmount)
                balanceOnly = true
            }
            // A positive balance shows the option and preselects it only while no third-party
            // method is chosen. A zero or negative balance hides it and clears the selection.
            if (bean.realTimeSettledBalance > 0) {
                showBalance = true
                if (!useWechat && !useAlipay) {
                    selectBalance = true
                }

            } else {
                showBalance = false
                selectBalance = false
            }

            // Runs after `selectBalance` and `balanceOnly` are final, because the enable state of
            // the buttons depends on both.
            updatePaymentButtons()
            totalAmount = bean.totalPrice + bean.totalPostage
        }
    }

    /**
     * Does nothing to the flags when WeChat is disabled or already chosen, but still republishes
     * the list.
     */
    fun selectWechatPay() {
        if (statisticsModel.wechatEnable && !statisticsModel.useWechat) {
            statisticsModel.useWechat = true
            statisticsModel.wechatDrawableID = R.drawable.order_ic_selected
            statisticsModel.useAlipay = false
            statisticsModel.alipayDrawableID = R.drawable.order_ic_un_select
        }
        refreshModelList()
    }

    fun selectAlipayPay() {
        if (statisticsModel.alipayEnable && !statisticsModel.useAlipay) {
            statisticsModel.useAlipay = true
            statisticsModel.alipayDrawableID = R.drawable.order_ic_selected
            statisticsModel.useWechat = false
            statisticsModel.wechatDrawableID = R.drawable.order_ic_un_select
        }
        refreshModelList()
    }

    /**
     * Flips only the selection and leaves `useBalance` as computed at load. The button state and
     * price text are then recomputed from it.
     */
    fun toggleBalance() {
        statisticsModel.selectBalance = !statisticsModel.selectBalance
        updatePaymentButtons()
        //刷新显示的数据
        refreshModelList()
        //刷新显示的数据
        updatePriceText()
    }

    /**
     * `optRefresh` true makes the server-applied coupons the new `selectedCouponIds`.
     * `addressPicked` true keeps the user's address model instead of the one built from the
     * response.
     */
    fun loadSettlement(checkBean: IOrderService.OrderCheckBean, optRefresh: Boolean, addressPicked: Boolean) {
        this.checkBean = checkBean
        // `couponIds` is read here before the `map` step clears it, so the request carries the
        // previous selection.
        repository.getSettlement(checkBean, optRefresh, couponIds)
                .compose(SwitchSchedulers.getSchedulerObservable())
                .filter { checkResponse(it) }
                .map {
                    // A null entry skips all binding. The chain still emits `true`, so the list is
                    // republished unchanged.
                    it.entry?.let { bean ->
                        // topNoticeModel
                        with(topNoticeModel) {
                            serviceNote = bean.orderTipDesc ?: ""
                            showServiceNote = bean.orderTipDesc.hasText()
                        }

                        //refresh address section
                        if (!addressPicked) {
                            // A non-empty address marks `hasAddress` and posts the label text; an
                            // empty one only posts `false`.
                            addressModel = OrderViewModelMapper.buildAddressModel(bean)
                            if (addressModel.address.isNotEmpty()) {
                                hasAddress.postValue(true)
                                addressText.postValue("送至：${addressModel.name} ${addressModel.address}")
                            } else {
                                hasAddress.postValue(false)
                            }
                        }

                        // Replaces the item rows rather than appending, so repeated loads do not
                        // duplicate stalls.
                        modelItems.clear()
                        modelItems.addAll(OrderViewModelMapper.buildStallModels(bean))

                        settlementBean = bean
                        // Resets `couponIds` to what the server reports as applied, so the next
                        // reload sends the confirmed set.
                        couponIds.clear()
                        if (optRefresh) {
                            selectedCouponIds.clear()
                        }
                        //添加优惠券信息
                        bean.useCouponInfo?.useCouponList?.forEach {
                            couponIds.add(it.id)
                            if (optRefresh) {
                                selectedCouponIds.add(it.id)
                            }
                        }
                        //绑定信息到界面
                        bindSettlement(bean)
                    }
                    // The value is unused; it only tells `subscribe` to refresh the list.
                    true
                }
                .subscribe({
                    refreshModelList()
                }, { e ->
                    handleError(e)
                }).let { addDisposable(it) }
    }

    /**
     * Resolved once through ARouter on first use.
     */
    private val addressService by lazy { com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(IAddressService::class.java) }
    fun onAddressPicked(data: Intent) {
        // If the intent yields no address bean, nothing changes and no reload happens.
        val bean = addressService.getAddressBean(data) ?: return
        addressModel.name = bean.receiverName ?: ""
        addressModel.tel = bean.receiverTel ?: ""
        addressModel.showTel = addressModel.tel.formatTel()
        addressModel.address = bean.detailAddress ?: ""
        addressModel.partAddress = bean.partAddress ?: ""
        addressModel.provinceCode = bean.provinceCode
        addressModel.cityCode = bean.cityCode
        addressModel.areaCode = bean.countiesCode
        addressModel.deliveryAddressId = bean.deliveryAddressId
        addressText.postValue("送至：${addressModel.name} ${addressModel.address}")
        // The new province and city go into `checkBean` so the reload is priced for them. Passing
        // `addressPicked` true stops the response from overwriting the picked address.
        checkBean?.provinceCode = addressModel.provinceCode
        checkBean?.cityCode = addressModel.cityCode
        checkBean?.let { loadSettlement(it, false, true) }

    }

    /**
     * Replaces the whole coupon selection and reloads. It passes `addressPicked` true whenever an
     * address already exists, so that address is kept.
     */
    fun onCouponsChanged(couponIds: ArrayList<Long>) {
        this.couponIds.clear()
        if (couponIds.isNotEmpty()) {
            this.couponIds.addAll(couponIds)
        }
        loadSettlement(checkBean!!, false, addressModel.address.isNotEmpty())
    }

    //////////////////////生产订单相关/////////////////////////////////
    val couponIds = arrayListOf<Long>()
    /**
     * Changes only on loads with `optRefresh` true.
     */
    val selectedCouponIds = arrayListOf<Long>()

    /**
     * 下单并支付
     * 1.生成订单bean
     * 2.唤起支付flow
     */
    fun submitOrder(balanceCb: (String) -> Unit, wxPayCb: (String, WechatPayBean) -> Unit, alipayCb: (String, String) -> Unit) {
        // A phone number is required; without one a toast is shown and nothing is sent.
        if (addressModel.tel.isEmpty()) {
            showToast(R.string.order_agree_tip2)
            return
        }
        //地址
        with(payBean) {
            receiverName = addressModel.name
            mobile = addressModel.tel
            address = addressModel.address
            provinceCode = addressModel.provinceCode
            cityCode = addressModel.cityCode
            areaCode = addressModel.areaCode
            this.partAddress = addressModel.partAddress
            // Splits the payment. With `totalAmount` 9000, coupon 500 and `useBalance` 5000,
            // `thirdPayPrice` is 3500. If `useBalance` covered the whole 8500, it is 0. Negative
            // results are clamped to 0.
            if (statisticsModel.selectBalance) {
                accountPayPrice = statisticsModel.useBalance
                thirdPayPrice = totalAmount - accountPayPrice - couponAmount
            } else {
                accountPayPrice = 0
                thirdPayPrice = totalAmount - couponAmount
            }
            if (thirdPayPrice < 0) {
                thirdPayPrice = 0
            }
            totalPostage = statisticsModel.totalPostage
            couponIds.clear()
            // `this@OrderConfirmVm` is needed because `payBean` has its own `couponIds` inside
            // this `with` block.
            this.couponIds.addAll(this@OrderConfirmVm.couponIds)
            // Alipay is the fallback whenever WeChat is not both chosen and enabled, including the
            // balance-only case.
            wxPayType = if (statisticsModel.useWechat && statisticsModel.wechatEnable) WX_PAY_TYPE else ALI_PAY_TYPE
        }

        // When nothing is left for a third party, the order is only created and `balanceCb` gets
        // its id.
        if (payBean.thirdPayPrice == 0L) {
            repository.createPayOrder(payBean)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .filter { checkResponse(it) }
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .map {
                        // A null entry throws here and reaches `handleError` through the error
                        // path.
                        it.entry!!
                    }
                    .subscribe({
                        balanceCb(it.bizOrderId ?: "")
                    }, { e ->
                        handleError(e)
                    }).let { addDisposable(it) }
        } else {
            // Otherwise the order is created first, then paid using the returned `bizOrderId`.
            repository.createPayOrder(payBean)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .filter { checkResponse(it) }
                    .flatMap {
                        val bean = PayPayOrderBean()
                        bean.appId = "WECHAT_APP_ID"
                        bean.bizOrderId = it.entry?.bizOrderId ?: ""
                        repository.payOrder(bean)
                    }
                    .filter { checkResponse(it) }
                    .map {
                        it.entry!!
                    }
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({
                        // The server's `useThirdPay` decides the route; `false` is treated as
                        // already paid by balance.
                        if (it.useThirdPay) {
                            // Uses the current `useWechat` flag, not `wxPayType`. A missing prepay
                            // object means no callback fires.
                            if (statisticsModel.useWechat) {
                                it.wxhcPrepayAPPDTO?.let { wxhcPrepayAPPDTO ->
                                    val wxBean = WechatPayBean()
                                    wxBean.appid = "WECHAT_APP_ID"
                                    wxBean.partnerid = wxhcPrepayAPPDTO.partnerid
                                    wxBean.prepayid = wxhcPrepayAPPDTO.prepayid
                                    wxBean.noncestr = wxhcPrepayAPPDTO.noncestr
                                    wxBean.timestamp = wxhcPrepayAPPDTO.timestamp
                                    wxBean.sign = wxhcPrepayAPPDTO.sign
                                    wxPayCb(it.bizOrderId ?: "", wxBean)
                                }
                            } else {
                                // Alipay gets the order id and the app parameter string, or an
                                // empty string if it is absent.
                                alipayCb(it.bizOrderId ?: "", it.alipayAppParam ?: "")
                            }
                        } else {
                            balanceCb(it.bizOrderId ?: "")
                        }
                    }, { e ->
                        handleError(e)
                    }).let {
                        addDisposable(it)
                    }
        }
    }
}
