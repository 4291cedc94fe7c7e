package com.lorsato.common_service.service.address

import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider
import java.io.Serializable

/**
 * 地址选择服务（/chooseAddress/service）。
 */
interface IAddressService : IProvider {
    fun getAddressBean(intent: Intent?): ProviderAddressBean?

    /** 选中的收货地址 */
    class ProviderAddressBean : Serializable {
        var receiverName: String? = null
        var receiverTel: String? = null
        var detailAddress: String? = null
        var partAddress: String? = null
        var provinceCode: Long = 0
        var cityCode: Long = 0
        var countiesCode: Long = 0
        var deliveryAddressId: Long = 0
    }
}
