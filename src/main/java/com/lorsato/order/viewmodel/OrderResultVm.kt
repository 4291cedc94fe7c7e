/*
 * Drives an order's payment-result screen. `payOrder` creates the order and either hands the order
 * id to the caller for balance payment or prepays it and passes WeChat or Alipay parameters back
 * through callbacks. `startRecommendFlow` polls the order status every two seconds and loads a
 * recommendation list once. Each status response switches the paying, success and failed LiveData
 * fields together. A terminal status clears the polling subscription, and a paid status also
 * fetches subsidy info. Work runs on the io scheduler, so most results are published with
 * `postValue`, and `orderId` and `payBean` must be set before these flows start.
 */
package com.lorsato.order.viewmodel

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common.widget.RoundBackgroundColorSpan
import com.lorsato.order.R
import com.lorsato.order.api.OrderApi
import com.lorsato.order.bean.OrderStatusBean
import com.lorsato.order.bean.PayOrderBean
import com.lorsato.order.bean.RecommendBean
import com.lorsato.order.bean.RecommendItemBean
import com.lorsato.order.bean.SubsidyInfoBean
import com.lorsato.order.bean.request.PayBean
import com.lorsato.order.bean.request.PayPayOrderBean
import com.lorsato.order.bean.request.WX_PAY_TYPE
import com.lorsato.order.model.IOrderModelType
import com.lorsato.order.model.IRecommendVhModel
import com.lorsato.order.model.RecommendActivityNNVhModel
import com.lorsato.order.model.RecommendActivityVhModel
import com.lorsato.order.model.RecommendNormalVhModel
import com.lorsato.order.model.RecommendRedVhModel
import com.lorsato.order.model.track.PayClickTrackModel
import com.lorsato.order.net.OrderRepository
import com.lorsato.wechat.bean.WechatPayBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class OrderResultVm(application: Application) : CBaseViewModel(application) {

    /**
     * Built on first use, so the API service is created only when a request is actually made.
     */
    private val repository by lazy {
        val apiService = RetrofitHelper.instance.createApiService(OrderApi::class.java)
        OrderRepository(apiService)
    }

    // 是否支付成功
    val paySuccess = MutableLiveData<Boolean>()
    // 是否支付失败
    val payFailed = MutableLiveData<Boolean>()
    // 是否支付中
    val paying = MutableLiveData<Boolean>()
    // 支付状态文案
    val payStatusText = MutableLiveData<String>("支付中...")
    // 支付金额文案
    val amountText = MutableLiveData<String>()
    // 倒计时结束时间
    val countdownEnd = MutableLiveData<Long>(0)
    // 有无补贴信息
    val subsidyFlag = MutableLiveData<Boolean>(false)
    // 补贴描述
    val subsidyDesc = MutableLiveData<String>("")
    // 补贴金额
    val subsidyAmount = MutableLiveData<String>("")
    // 推荐结果
    val recommendList = MutableLiveData<List<IOrderModelType>>()
    // 收藏状态
    val selectedModel = MutableLiveData<IOrderModelType>()
    // 有无推荐
    val hasRecommend = MutableLiveData<Boolean>(false)
    // 轨迹
    val payClickTrackModel = PayClickTrackModel("receive")
    /**
     * Read by every status query, so it must be set before `startRecommendFlow`.
     */
    var orderId = ""
    /**
     * Its `thirdPayPrice` picks the payment path in `payOrder` and is the amount shown in the
     * status texts, and its `wxPayType` selects WeChat or Alipay parameters.
     */
    var payBean = PayBean()
    /**
     * Only the polling interval is added here directly, so clearing it stops further status
     * queries while other requests go through `addDisposable`.
     */
    val disposables = CompositeDisposable()

    /**
     * Picks one of four view models from two flags and sets the display price to match. For
     * example, a non-empty `activityList` with `limitPriceFlag` true gives
     * `RecommendActivityVhModel` priced at `limitPrice`, while neither flag gives
     * `RecommendNormalVhModel` priced at `supplyPrice`. A null list yields an empty result.
     */
    private fun buildRecommendModels(items: List<RecommendItemBean>?): List<IRecommendVhModel> {
        val resultList = arrayListOf<IRecommendVhModel>()
        items?.forEach {
            if (CommonUtils.isNotEmpty(it.activityList)) {
                // 有活动角标
                if (it.limitPriceFlag) {
                    // 有低价标
                    val model = RecommendActivityVhModel()
                    bindRecommendItem(it, model)
                    // `bindRecommendItem` must run first, because the price is copied from the
                    // already formatted field it fills.
                    model.price = model.limitPrice
                    resultList.add(model)
                } else {
                    // 无低价标
                    val model = RecommendActivityNNVhModel()
                    bindRecommendItem(it, model)
                    model.price = model.supplyPrice
                    resultList.add(model)
                }
            } else {
                // 无活动角标
                if (it.limitPriceFlag) {
                    // 有低价标
                    val model = RecommendRedVhModel()
                    bindRecommendItem(it, model)
                    model.price = model.limitPrice
                    resultList.add(model)
                } else {
                    // 无低价标
                    val model = RecommendNormalVhModel()
                    bindRecommendItem(it, model)
                    model.price = model.supplyPrice
                    resultList.add(model)
                }
            }
        }
        return resultList
    }

    private fun onCollectionError(error: Throwable) {
        showError(error)
    }

    private fun onBalanceError(error: Throwable) {
        showPayError(error)
    }

    /**
     * Second step of the third-party path: it sends the `bizOrderId` from the create-order
     * response, or an empty string if that response has no entry.
     */
    private fun prepayWxOrder(httpResponse: HttpResponse<*>) =
        repository.payOrder(PayPayOrderBean()
            .also {
                it.appId =
                    "YOUR_WECHAT_APP_ID"
                it.bizOrderId = (httpResponse.entry as PayOrderBean?)?.bizOrderId ?: ""
            })

    /**
     * The `!!` and cast throw when the entry is missing; inside the Rx `map` that reaches the
     * subscriber's error callback.
     */
    private fun extractPayOrder(wxPayHttpResponse: HttpResponse<*>): PayOrderBean =
        wxPayHttpResponse.entry!! as PayOrderBean

    private fun dispatchPayParams(
        alipayCb: (String, String) -> Unit,
        wxPayCb: (String, WechatPayBean) -> Unit,
        body: PayOrderBean
    ) {
        // Nothing happens when `useThirdPay` is false. On the WeChat branch nothing is called
        // either when `wxhcPrepayAPPDTO` is null.
        if (body.useThirdPay) {
            if (payBean.wxPayType == WX_PAY_TYPE) {
                val wxBean = body.wxhcPrepayAPPDTO
                wxBean?.let {
                    // Copies the server prepay fields into the bean the wechat module takes, with
                    // a fixed app id.
                    val bean = WechatPayBean().apply {
                        appid = "YOUR_WECHAT_APP_ID"
                        partnerid = wxBean.partnerid
                        prepayid = wxBean.prepayid
                        noncestr = wxBean.noncestr
                        timestamp = wxBean.timestamp
                        sign = wxBean.sign
                    }
                    wxPayCb(body.bizOrderId ?: "", bean)
                }
            } else {
                alipayCb(body.bizOrderId ?: "", body.alipayAppParam ?: "")
            }
        }
    }

    /**
     * There is no `observeOn`, so `applyPayStatus` runs on the io thread, which is why it only
     * posts values. Responses failing `isOkResponse` are dropped silently, and the next tick tries
     * again.
     */
    private fun queryPayStatus() {
        addDisposable(
            repository.getOrderStatus(orderId)
                .subscribeOn(Schedulers.io())
                .filter { isOkResponse(it) }
                .subscribe(
                    { applyPayStatus(it) },
                    { onPollStatusError(it) }
                )
        )
    }

    private fun onThirdPayError(error: Throwable) {
        showPayError(error)
    }

    private fun extractPayOrderFromResponse(it: HttpResponse<*>) = it.entry!! as PayOrderBean
    private fun applyPayStatus(it: HttpResponse<*>) {
        val orderStatusBean = it.entry!! as OrderStatusBean
        // Status 1 keeps polling, and 2, 3 or 4 count as paid. Any other value is treated as
        // failed, and both terminal branches stop polling.
        if (orderStatusBean.status == 1) {
            // 待支付
            paying.postValue(true)
            paySuccess.postValue(false)
            payFailed.postValue(false)
            payStatusText.postValue(getString(R.string.order_reslut_pay_wait))
            amountText.postValue(
                getString(R.string.order_reslut_need_pay) +
                        CommonUtils.formatPrice(payBean.thirdPayPrice) + "  " +
                        getString(R.string.order_reslut_pay_time)
            )

            // Turns the server's relative remaining time into an absolute end time. For example,
            // 90000 ms remaining at now T gives T + 90000, so the view can count down without more
            // queries.
            countdownEnd.postValue(System.currentTimeMillis() + orderStatusBean.remainMilliseconds)
        } else if (orderStatusBean.status == 2 || orderStatusBean.status == 3 || orderStatusBean.status == 4) {
            // 已支付
            paySuccess.postValue(true)
            paying.postValue(false)
            payFailed.postValue(false)
            payStatusText.postValue(getString(R.string.order_reslut_pay_success))
            amountText.postValue(
                getString(R.string.order_reslut_true_pay) +
                        CommonUtils.formatPrice(payBean.thirdPayPrice)
            )
            // Stops the interval so a paid order is not queried again, then loads subsidy info
            // once.
            disposables.clear()
            loadSubsidyInfo()
        } else {
            // 支付失败
            payFailed.postValue(true)
            paySuccess.postValue(false)
            paying.postValue(false)
            payStatusText.postValue(getString(R.string.order_reslut_pay_failed))
            amountText.postValue("")
            disposables.clear()
        }
    }

    /**
     * Balance payment needs no third-party step, so the caller only receives the order id, or an
     * empty string.
     */
    private fun notifyBalancePaid(
        balanceCb: (String) -> Unit,
        body: PayOrderBean
    ) {
        balanceCb(body.bizOrderId ?: "")
    }

    private fun onPollStatusError(error: Throwable) {
        showPayError(error)
    }

    /**
     * Runs once per `startPolling` call. `filter` drops failed responses before the cast in
     * `toRecommendModels`.
     */
    private fun loadRecommendations() {
        addDisposable(
            repository.getRecommendations()
                .subscribeOn(Schedulers.io())
                .filter(::checkResponse)
                .map(::toRecommendModels)
                .subscribe(
                    { applyRecommendList(it) },
                    { onRecommendError(it) }
                )
        )
    }

    private fun toRecommendModels(it: HttpResponse<*>): List<IRecommendVhModel> {
        val list = it.entry!! as RecommendBean
        return buildRecommendModels(list.pitemVO)
    }

    private fun applyRecommendList(it: List<IRecommendVhModel>) {
        // An empty list sets `hasRecommend` to false while still posting the empty list.
        hasRecommend.postValue(!it.isEmpty())
        recommendList.postValue(it)
    }

    private fun onRecommendError(error: Throwable) {
        showError(error)
    }

    fun startRecommendFlow() {
        startPolling()
    }

    /**
     * `interval` emits its first tick after two seconds, not immediately, so the first status
     * query comes two seconds after the start.
     */
    private fun startPolling() {
        // 每 2 秒查询一次支付状态
        disposables.add(
            Observable.interval(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { onPollTick(it) },
                    { ignorePollError(it) }
                )
        )
        loadRecommendations()
    }

    private fun onPollTick(tick: Long) {
        queryPayStatus()
    }

    /**
     * Polling errors are swallowed here, and an error ends the interval, so no further ticks
     * follow.
     */
    private fun ignorePollError(error: Throwable) {
    }

    private fun loadSubsidyInfo() {
        addDisposable(
            repository.getSubsidyInfo()
                .subscribeOn(Schedulers.io())
                .filter(::checkResponse)
                .subscribe(
                    { applySubsidyInfo(it) },
                    { onSubsidyError(it) }
                )
        )
    }

    /**
     * A null entry leaves the subsidy fields at their initial false and empty values.
     */
    private fun applySubsidyInfo(it: HttpResponse<*>) {
        val bean = it.entry as SubsidyInfoBean?
        bean?.let {
            subsidyFlag.postValue(it.subsidyFlag)
            subsidyDesc.postValue(it.desc ?: "")
            subsidyAmount.postValue(CommonUtils.formatAmount(it.amount))
        }
    }

    private fun onSubsidyError(error: Throwable) {
        showError(error)
    }

    /**
     * Fills every display field of a view model from one server item. Callers then set `price`
     * from the `limitPrice` or `supplyPrice` filled here.
     */
    private fun bindRecommendItem(
        itemBean: RecommendItemBean,
        model: IRecommendVhModel
    ) {
        model.image = CommonUtils.toFullUrl(itemBean.picture ?: "")
        model.collection = itemBean.attentionSign

        if (model.collection) {
            model.collectionDrawableId = R.drawable.order_collection
        } else {
            model.collectionDrawableId = R.drawable.order_un_collection
        }
        // sku商品
        if (itemBean.itemNum > 1) {
            model.showSku = true
            model.skuImage1 =
                itemBean.itemImages?.getOrNull(0)?.let { CommonUtils.toFullUrl(it) } ?: ""
            model.skuImage2 =
                itemBean.itemImages?.getOrNull(1)?.let { CommonUtils.toFullUrl(it) } ?: ""
            model.skuImage3 =
                itemBean.itemImages?.getOrNull(2)?.let { CommonUtils.toFullUrl(it) } ?: ""
            model.skuDesc = getString(R.string.order_sku_size, itemBean.itemNum)
        }
        // tag 样式
        if (itemBean.tagList.isNullOrEmpty()) {
            model.title = SpannableString(itemBean.pitemName ?: "")
        } else {
            // Only the first tag is styled. Missing or unparseable colors fall back to black text
            // and a fixed blue background; the end color is parsed but not passed to the span.
            val tagStyleBean = itemBean.tagList[0]
            val textColor =
                CommonUtils.parseColor(tagStyleBean.textColor, getColor(R.color.black))
            val tagStartColor =
                CommonUtils.parseColor(tagStyleBean.startColor, getColor(R.color.color_007AFF))
            val tagEndColor =
                CommonUtils.parseColor(tagStyleBean.endColor, getColor(R.color.color_007AFF))
            // 文案
            model.title = SpannableString("${tagStyleBean.tag ?: ""}${itemBean.pitemName ?: ""}")
            // The span covers only the tag prefix. For example, a two-character tag before a
            // five-character name styles indexes 0 to 2 and leaves the name plain.
            model.title.setSpan(
                RoundBackgroundColorSpan(
                    tagStartColor, textColor,
                    CommonUtils.dpToPx(11f), CommonUtils.dpToPx(2f)
                ), 0, (tagStyleBean.tag ?: "").length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 100000 or more shows the capped sales text instead of the number. `showSaleNum` hides
        // the line entirely at zero.
        model.saleNumDesc =
            if (itemBean.inventorySold >= 100000) getString(R.string.order_recommend_sell_max) else getString(
                R.string.order_recommend_sell_num,
                itemBean.inventorySold
            )
        model.showSaleNum = itemBean.inventorySold > 0
        model.showFeeInsuranceFlag = itemBean.deliveryFeeInsuranceFlag
        model.limitPrice = CommonUtils.formatPrice(itemBean.limitPrice)
        model.router = itemBean.goodsDetailRoute ?: ""
        model.priceDesc = itemBean.limitPriceDesc ?: ""
        model.activityDesc = itemBean.activityList?.getOrNull(0)?.tag ?: ""
        model.originalPrice =
            getString(R.string.common_yuan_symbol) + CommonUtils.formatPrice(itemBean.supplyPrice)
        model.supplyPrice = CommonUtils.formatPrice(itemBean.supplyPrice)
        model.pItemId = itemBean.pitemId
        // Statuses 3 and 4 set separate flags. Any other status sets neither.
        model.showSellOut = itemBean.pitemStatus == 3
        model.showOffTheShelf = itemBean.pitemStatus == 4
    }

    /**
     * A `thirdPayPrice` of 0 takes the balance path. Any other value creates the order, prepays it
     * and then dispatches WeChat or Alipay parameters. On both paths a response failing
     * `isOkResponse` ends the chain without calling any callback or error handler.
     */
    fun payOrder(
        balanceCb: (String) -> Unit,
        wxPayCb: (String, WechatPayBean) -> Unit,
        alipayCb: (String, String) -> Unit
    ) {
        if (payBean.thirdPayPrice == 0L) {
            // 余额支付
            addDisposable(
                repository.createPayOrder(payBean)
                    .subscribeOn(Schedulers.io())
                    .filter(::isOkResponse)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(::extractPayOrderFromResponse)
                    .subscribe(
                        { notifyBalancePaid(balanceCb, it) },
                        { onBalanceError(it) },
                    )
            )
        } else {
            // 第三方支付
            addDisposable(
                repository.createPayOrder(payBean)
                    .subscribeOn(Schedulers.io())
                    .filter(::isOkResponse)
                    .flatMap(::prepayWxOrder)
                    .filter(::isOkResponse)
                    .map(::extractPayOrder)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { dispatchPayParams(alipayCb, wxPayCb, it) },
                        { onThirdPayError(it) },
                    )
            )
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clears the polling interval so status queries stop with the owner's lifecycle.
        disposables.clear()
    }

    /**
     * Flips the favourite state and icon before the request is sent, so the UI changes at once.
     * The request's response is ignored, and the local state is not reverted on error.
     */
    fun toggleCollection(model: IRecommendVhModel) {
        model.collection = !model.collection
        if (model.collection) {
            model.collectionDrawableId = R.drawable.order_collection
        } else {
            model.collectionDrawableId = R.drawable.order_un_collection
        }
        addDisposable(
            repository.collectResource(model.pItemId, model.collection)
                .subscribeOn(Schedulers.io())
                .filter(::checkResponse)
                .subscribe(
                    { onCollectionToggled(it) },
                    { onCollectionError(it) },
                )
        )
        // Uses `setValue` rather than `postValue`, so this method must be called on the main
        // thread, as LiveData requires.
        selectedModel.setValue(model)
    }

    private fun onCollectionToggled(it: HttpResponse<*>) {
    }

}
