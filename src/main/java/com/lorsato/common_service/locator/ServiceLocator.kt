/*
 * Looks up module service implementations through ARouter's interface-based lookup, so callers
 * depend only on the service interfaces. Each getter passes its interface class to one private
 * helper, and every result is nullable, so callers must handle a service that is not available.
 */
package com.lorsato.common_service.locator

import com.alibaba.android.arouter.launcher.ARouter
import com.lorsato.common_service.service.category.ICategoryService
import com.lorsato.common_service.service.flutter.IFlutterService
import com.lorsato.common_service.service.home.IHomeService
import com.lorsato.common_service.service.login.IAppUserInfo
import com.lorsato.common_service.service.message.IMessageService
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.common_service.service.setting.ISettingService
import com.lorsato.common_service.service.shoppingcart.IShoppingCartService
import com.lorsato.common_service.service.usercenter.IUsercenterService

/**
 * 统一的模块服务发现入口。
 */
object ServiceLocator {
    /**
     * T is inferred from each getter's declared return type, and Class<out T> lets the interface
     * class itself be passed in.
     */
    private fun <T> resolve(clazz: Class<out T>): T? = ARouter.getInstance().navigation(clazz)

    fun getCategoryService(): ICategoryService? = resolve(ICategoryService::class.java)

    fun getFlutterService(): IFlutterService? = resolve(IFlutterService::class.java)

    fun getHomeService(): IHomeService? = resolve(IHomeService::class.java)

    fun getMessageService(): IMessageService? = resolve(IMessageService::class.java)

    fun getOrderService(): IOrderService? = resolve(IOrderService::class.java)

    fun getSettingService(): ISettingService? = resolve(ISettingService::class.java)

    fun getShoppingCartService(): IShoppingCartService? = resolve(IShoppingCartService::class.java)

    fun getUsercenterService(): IUsercenterService? = resolve(IUsercenterService::class.java)

    fun getAppUserInfo(): IAppUserInfo? = resolve(IAppUserInfo::class.java)
}
