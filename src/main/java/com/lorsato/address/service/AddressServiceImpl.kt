package com.lorsato.address.service

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common_service.service.address.IAddressService

@Route(path = "/chooseAddress/service")
class AddressServiceImpl : IAddressService{
    override fun init(context: Context?) {

    }

    override fun getAddressBean(intent: Intent?): IAddressService.ProviderAddressBean? {
        val serializableExtra = intent?.getSerializableExtra("address_bean")

        // A null intent or a missing extra makes this nullable cast yield null, as the nullable return
        // type allows.
        return serializableExtra as IAddressService.ProviderAddressBean?
    }

}
