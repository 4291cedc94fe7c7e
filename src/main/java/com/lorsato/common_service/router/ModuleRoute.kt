/*
 * Holds the module path strings used with ARouter and marks route parameters by annotation, such
 * as buildPostcard's moduleRoute. isKnownModule is the allow-list that RouterHelper.routeUrl
 * checks before it dispatches a parsed URL.
 */
package com.lorsato.common_service.router

/**
 * 模块级别路由常量及校验。
 */
annotation class ModuleRoute {
    companion object {
        const val LOGIN = "/login/module"
        const val MAIN = "/main/module"
        const val EXHIBITION_DETAIL = "/exhibition/module/detail"
        const val MESSAGE = "/message/module"
        const val CART = "/cart/module"
        const val CART_ADD = "/cart/add/module"
        const val MINI_PROGRAM = "/miniprogram/module"
        const val GOODS_DETAIL = "/goods/module/goodsDetail"
        const val WEBVIEW = "/webview/module"
        const val FLUTTER = "/flutter/module"
        const val SETTING = "/setting/module"
        const val SPLASH = "/splash/module"

        /**
         * Exact, case-sensitive match against all twelve constants. Null, a trailing slash or any
         * unlisted path returns false.
         */
        fun isKnownModule(path: String?): Boolean = when (path) {
            LOGIN,
            MAIN,
            EXHIBITION_DETAIL,
            MESSAGE,
            CART,
            MINI_PROGRAM,
            GOODS_DETAIL,
            WEBVIEW,
            FLUTTER,
            SETTING,
            SPLASH,
            CART_ADD -> true
            else -> false
        }
    }
}
