/*
 * Backs the add and edit address form: setup copies a stored address into observable fields and
 * hidden area codes, setArea and recognize change them, and save or update send them through
 * submit. A reply that is accepted and carries an address is kept as saved, which toAddressBean
 * converts for the order page. Before that, toAddressBean converts an empty model.
 */
package com.lorsato.address.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lorsato.address.api.AddressApi
import com.lorsato.address.bean.AddressInfoBean
import com.lorsato.address.model.AddressManageModel
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.jlbase.http.SwitchSchedulers
import io.reactivex.Observable
import java.io.Serializable

/**
 * The add / edit address form (two-way bound); the area comes from the area picker, and pasted
 * text in the detail field can be recognized into the fields.
 */
class AddressAddViewModel(application: Application) : CBaseViewModel(application) {

    /**
     * Built on first use, so a form that never sends anything creates no API service.
     */
    private val api by lazy { RetrofitHelper.instance.createApiService(AddressApi::class.java) }

    val receiverName = ObservableField("")
    val receiverTel = ObservableField("")
    val detailAddress = ObservableField("")
    val region = ObservableField("")
    val label = ObservableField("")
    /**
     * Sets the JVM getter name to getIsDefault instead of the isDefault Kotlin gives a property
     * starting with is.
     */
    @get:JvmName("getIsDefault")
    val isDefault = ObservableBoolean(false)
    @get:JvmName("getIsModify")
    val isModify = ObservableBoolean(false)

    /**
     * The id and area codes are not in any field of the form; they only travel in the request
     * body.
     */
    private var deliveryAddressId = 0L
    private var provinceCode = 0L
    private var cityCode = 0L
    private var areaCode = 0L
    private var saved: AddressManageModel? = null

    fun setup(model: AddressManageModel, isModify: Boolean) {
        this.isModify.set(isModify)
        deliveryAddressId = model.deliveryAddressId
        receiverName.set(model.receiverName ?: "")
        receiverTel.set(model.receiverTel ?: "")
        // The detail field starts from partAddress alone, since the province, city and area sit in
        // region.
        detailAddress.set(model.partAddress ?: "")
        region.set(model.region ?: "")
        isDefault.set(model.isDefault)
        provinceCode = model.provinceCode
        cityCode = model.cityCode
        areaCode = model.areaCode
    }

    fun setArea(text: String, provinceCode: Int, cityCode: Int, areaCode: Int) {
        region.set(text)
        // The picker's Int codes are widened to the Long codes that setup and recognize store.
        this.provinceCode = provinceCode.toLong()
        this.cityCode = cityCode.toLong()
        this.areaCode = areaCode.toLong()
    }

    /**
     * Body shared by add and update; null texts go as empty strings, so a new untouched form sends
     * empty names and codes 0.
     */
    private fun params() = hashMapOf<String, Any>(
        "receiverName" to (receiverName.get() ?: ""),
        "receiverTel" to (receiverTel.get() ?: ""),
        "provinceCode" to provinceCode,
        "cityCode" to cityCode,
        "areaCode" to areaCode,
        "partAddress" to (detailAddress.get() ?: ""),
        "isDefault" to isDefault.get()
    )

    /** 新建；cb(true) only once the server kept it (otherwise the form stays with the server's message). */
    fun save(cb: (Boolean) -> Unit) = submit(api.add(params())) { if (it) cb(it) }

    /** 修改；cb runs only when the server kept the change. */
    fun update(cb: () -> Unit) =
        submit(api.update(params().apply { put("deliveryAddressId", deliveryAddressId) })) { if (it) cb() }

    private fun submit(call: Observable<HttpResponse<AddressInfoBean>>, cb: (Boolean) -> Unit) {
        addDisposable(
            call.compose(SwitchSchedulers.getSchedulerObservable())
                .subscribe({
                    // An accepted reply without an address still reports false.
                    val ok = checkResponse(it) && it.entry != null
                    // Stored as the list's row model, so toAddressBean uses the same mapping as a
                    // chosen list row.
                    if (ok) saved = AddressManagerViewModel.toModel(it.entry!!)
                    cb(ok)
                }, {
                    // A network or parse failure reports false and leaves saved as it was.
                    handleError(it)
                    cb(false)
                })
        )
    }

    /** 智能识别：the pasted text in the detail field is split into name, phone, area and detail. */
    fun recognize() {
        addDisposable(
            api.recognize(hashMapOf("text" to (detailAddress.get() ?: "")))
                .compose(SwitchSchedulers.getSchedulerObservable())
                .filter { checkResponseWithEntry(it) }
                .subscribe({
                    val bean = it.entry!!
                    // Name and phone are replaced only by a non-empty value, keeping what the user
                    // typed otherwise.
                    bean.receiverName?.takeIf { name -> name.isNotEmpty() }?.let { name -> receiverName.set(name) }
                    bean.receiverTel?.takeIf { tel -> tel.isNotEmpty() }?.let { tel -> receiverTel.set(tel) }
                    // Codes and region change together, and only when the province code is
                    // positive; 0 keeps the picked area.
                    if (bean.provinceCode > 0) {
                        provinceCode = bean.provinceCode
                        cityCode = bean.cityCode
                        areaCode = bean.areaCode
                        // Missing names become empty and trim drops the edge spaces: province A,
                        // city B and no area give "A B".
                        region.set("${bean.provinceName ?: ""} ${bean.cityName ?: ""} ${bean.areaName ?: ""}".trim())
                    }
                    // On each accepted reply the detail field is replaced, with an empty string if
                    // partAddress is null.
                    detailAddress.set(bean.partAddress ?: "")
                }, { handleError(it) })
        )
    }

    /** The saved address as the order page reads it. */
    fun toAddressBean(): Serializable = AddressManagerViewModel.providerBean(saved ?: AddressManageModel())
}
