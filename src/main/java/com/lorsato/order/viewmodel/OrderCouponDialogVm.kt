/*
 * Backs a coupon picker for an order: each selection change sends the chosen ids to the repository
 * for a settlement, and the response rebuilds the usable and unusable coupon lists. initialize
 * must be called first because it sets the lateinit orderBean that every request reads, and it
 * stores the suggested coupon ids. onSwitchChanged only swaps which list couponList shows, without
 * a request. A successful response posts the counts, totals and suggestionSelected flag, and
 * getSelectedCouponIds reads the selection back from the models' selected flags.
 */
package com.lorsato.order.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.formatMoney
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.order.R
import com.lorsato.order.api.OrderApi
import com.lorsato.order.bean.SettlementBean
import com.lorsato.order.model.OrderCouponModel
import com.lorsato.order.net.OrderRepository

class OrderCouponDialogVm(application: Application) : CBaseViewModel(application) {

    private val repository: OrderRepository by lazy {
        OrderRepository(RetrofitHelper.instance.createApiService(OrderApi::class.java))
    }
    /**
     * Both lists are cleared and refilled on every response, and couponList is handed these same
     * list instances, so their contents change under observers.
     */
    val usableCoupons = arrayListOf<OrderCouponModel>()
    val unusableCoupons = arrayListOf<OrderCouponModel>()
    private val suggestionIds = arrayListOf<Long>()
    val couponList: MutableLiveData<List<OrderCouponModel>> = MutableLiveData()
    val usableCountText = MutableLiveData("")
    val unusableCountText = MutableLiveData("")
    val noUsableVisible = MutableLiveData(false)
    val switchChecked = MutableLiveData(false)
    val suggestionSelected = MutableLiveData(true)
    /**
     * Remembers suggestionSelected while the unusable list is shown, so switching back restores
     * it; it stays false until the first switch off.
     */
    private var wasSuggestionSelected = false
    val useCouponInfo = MutableLiveData("")
    val useCouponAmount = MutableLiveData("")
    lateinit var orderBean: IOrderService.OrderCheckBean

    fun initialize(bean: IOrderService.OrderCheckBean, selectIds: List<Long>, suggestionIds: List<Long>) {
        orderBean = bean
        this.suggestionIds.clear()
        this.suggestionIds.addAll(suggestionIds)
        loadSettlement(false, selectIds)
    }

    fun onCouponClick(model: OrderCouponModel) {
        val mIds = arrayListOf<Long>()
        // A stackable (overlay) or already selected coupon toggles within the current selection;
        // any other coupon replaces it. Example: with {5} selected, clicking unselected
        // non-overlay 7 sends [7], while clicking overlay 7 sends [5, 7].
        if (model.overlay || model.selected) {
            for (couponModel in usableCoupons) {
                if (couponModel.couponId == model.couponId) {
                    couponModel.selected = !couponModel.selected
                }
                if (couponModel.selected) {
                    mIds.add(couponModel.couponId)
                }
            }
        } else {
            mIds.add(model.couponId)
        }

        // The lists on screen come from the response to this request, not from the toggle above.
        loadSettlement(false, mIds)
    }

    fun onSwitchChanged(checked: Boolean) {
        switchChecked.setValue(checked)
        if (checked) {
            suggestionSelected.setValue(wasSuggestionSelected)
            if (usableCoupons.isEmpty()) {
                noUsableVisible.setValue(true)
            } else {
                noUsableVisible.setValue(false)
                couponList.setValue(usableCoupons)
            }
        } else {
            // A null value counts as not selected.
            wasSuggestionSelected = suggestionSelected.getValue() ?: false
            suggestionSelected.setValue(false)
            if (unusableCoupons.isEmpty()) {
                noUsableVisible.setValue(true)
            } else {
                noUsableVisible.setValue(false)
                couponList.setValue(unusableCoupons)
            }
        }
    }

    fun refresh() {
        // Forces a request and sends no id list.
        loadSettlement(true, null)
    }

    private fun loadSettlement(forceRequest: Boolean, useIds: List<Long>?) {
        addDisposable(
            repository.getSettlement(orderBean, forceRequest, useIds).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .filter { checkHttpResponse(it) }
                .map { mapSettlement(it) }
                .subscribe({
                    onSettlementSuccess(it)

                }, { onSettlementError(it) })
        )
    }

    private fun mapSettlement(it: HttpResponse<SettlementBean>): Boolean {
        usableCoupons.clear()
        unusableCoupons.clear()
        val useNum = it.entry?.useCouponInfo?.useNum ?: 0
        // Suggestions count as active only when the response reports at least one coupon in use.
        val hasSuggest = useNum > 0
        it.entry?.canUseCouponList?.let {
            usableCoupons.addAll(OrderViewModelMapper.buildCouponModels(it, hasSuggest))
        }

        it.entry?.unavailableCouponList?.let {
            unusableCoupons.addAll(OrderViewModelMapper.buildUnavailableCouponModels(it))
        }

        // Posts zero first and then the real value when useCouponInfo exists; the later post wins,
        // so a response without it shows zero.
        useCouponAmount.postValue(getString(R.string.common_money, 0.formatMoney()))
        it.entry?.useCouponInfo?.let {
            useCouponAmount.postValue(getString(R.string.common_money, it.useTotalCouponAmount.formatMoney()))
        }
        useCouponInfo.postValue(getString(R.string.order_coupon_use_info, 0))
        it.entry?.useCouponInfo?.let {
            useCouponInfo.postValue(getString(R.string.order_coupon_use_info, it.useNum))
        }
        // The value is always true and only signals onSettlementSuccess.
        return true
    }

    private fun onSettlementError(e: Throwable) {
        handleThrowable(e)
    }

    private fun onSettlementSuccess(o: Boolean) {
        // Shows the usable list whatever the switch state is.
        if (usableCoupons.isEmpty()) {
            noUsableVisible.postValue(true)
        } else {
            noUsableVisible.postValue(false)
            couponList.postValue(usableCoupons)
        }
        usableCountText.postValue(getString(R.string.order_useful_coupon, usableCoupons.size))
        unusableCountText.postValue(getString(R.string.order_un_useful_coupon, unusableCoupons.size))
        updateSuggestionSelected()
    }

    // True when at least one suggested coupon is not among the selected usable coupons.
    private fun updateSuggestionSelected() {
        // Example: suggestions [1, 2] with only coupon 1 selected gives true, because 2 is
        // missing; empty suggestions or no usable coupons give false.
        val betterSuggest = if (suggestionIds.isNullOrEmpty() || usableCoupons.isNullOrEmpty()) {
            false
        } else {
            var selected = true
            for (id in suggestionIds) {
                var couponSelected = false
                for (coupon in usableCoupons) {
                    if (coupon.selected && coupon.couponId == id) {
                        couponSelected = true
                        break
                    }
                }
                if (!couponSelected) {
                    selected = false
                    break
                }
            }
            !selected
        }
        suggestionSelected.postValue(betterSuggest)
    }

    /**
     * Built only from the selected flags of the usable coupons, in list order.
     */
    fun getSelectedCouponIds(): ArrayList<Long> {
        val mIds = arrayListOf<Long>()
        for (oCoupon in usableCoupons) {
            if (oCoupon.selected) {
                mIds.add(oCoupon.couponId)
            }
        }
        return mIds
    }



}
