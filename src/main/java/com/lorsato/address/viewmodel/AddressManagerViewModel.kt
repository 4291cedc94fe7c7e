/*
 * Runs the address list: load, set default and delete all go through request, and each accepted
 * reply is mapped to AddressManageModel rows and posted to addressList with the empty flags. The
 * companion holds the two mappings that AddressAddViewModel shares. One goes from server bean to
 * row model, the other from row model to the bean the order page reads.
 */
package com.lorsato.address.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.lorsato.address.api.AddressApi
import com.lorsato.address.bean.AddressInfoBean
import com.lorsato.address.model.AddressManageModel
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common_service.service.address.IAddressService
import com.lorsato.jlbase.http.SwitchSchedulers
import io.reactivex.Observable
import java.io.Serializable

/**
 * The address list: load, set default, delete; the chosen row becomes the bean handed back to
 * the order page.
 */
class AddressManagerViewModel(application: Application) : CBaseViewModel(application) {

    private val api by lazy { RetrofitHelper.instance.createApiService(AddressApi::class.java) }

    val addressList = MutableLiveData<List<AddressManageModel>?>()
    val netErrorFlag = ObservableBoolean(false)
    val emptyFlag = ObservableBoolean(false)
    // The empty view waits for the first answer, so it does not flash before the list arrives.
    val showEmptyFlag = ObservableBoolean(false)

    fun loadAddresses() = request(api.list(HashMap()))

    fun setDefault(id: Long) = request(api.setDefault(hashMapOf<String, Any>("deliveryAddressId" to id)))

    fun deleteAddress(id: Long) = request(api.delete(hashMapOf<String, Any>("deliveryAddressId" to id)))

    /**
     * Every call answers with the whole (default-first) list, which replaces the shown one.
     */
    private fun request(call: Observable<HttpResponse<List<AddressInfoBean>>>) {
        addDisposable(
            call.compose(SwitchSchedulers.getSchedulerObservable())
                .subscribe({
                    // Any reply clears the network error; a rejected one changes nothing else, so
                    // the old rows stay.
                    netErrorFlag.set(false)
                    if (checkResponse(it)) {
                        // A null entry counts as an empty list.
                        val list = it.entry.orEmpty().map { bean -> toModel(bean) }
                        emptyFlag.set(list.isEmpty())
                        // Only ever set to true, so after the first accepted reply the empty view
                        // can show.
                        showEmptyFlag.set(true)
                        addressList.value = list
                    }
                }, {
                    // Only the error flag changes; the rows stay as they were.
                    netErrorFlag.set(true)
                    handleError(it)
                })
        )
    }

    fun toAddressBean(model: AddressManageModel): Serializable = providerBean(model)

    companion object {
        // Copies what the order page reads; areaCode is stored as countiesCode, and region and
        // isDefault are not carried.
        fun providerBean(model: AddressManageModel) = IAddressService.ProviderAddressBean().apply {
            receiverName = model.receiverName
            receiverTel = model.receiverTel
            detailAddress = model.detailAddress
            partAddress = model.partAddress
            provinceCode = model.provinceCode
            cityCode = model.cityCode
            countiesCode = model.areaCode
            deliveryAddressId = model.deliveryAddressId
        }

        fun toModel(bean: AddressInfoBean) = AddressManageModel().apply {
            deliveryAddressId = bean.deliveryAddressId
            receiverName = bean.receiverName
            receiverTel = bean.receiverTel
            // The display phone goes through CommonUtils.formatPhone; a null phone is passed as an
            // empty string.
            receiverTelStr = CommonUtils.formatPhone(bean.receiverTel ?: "")
            detailAddress = bean.deliveryAddress
            partAddress = bean.partAddress
            // All three names null gives "", since the two joining spaces are trimmed away.
            region = "${bean.provinceName ?: ""} ${bean.cityName ?: ""} ${bean.areaName ?: ""}".trim()
            provinceCode = bean.provinceCode
            cityCode = bean.cityCode
            areaCode = bean.areaCode
            // Only the value 1 means default; 0 or any other number reads as false.
            isDefault = bean.isDefault == 1
        }
    }
}
