package com.lorsato.login.bean

/**
 * 服务开关：switchStepTwo 为 true 时启动页改为打开 url。
 */
class ServerSwitchBean(
    val switchStepTwo: Boolean = false,
    val url: String? = null
)
