/*
 * Message module service, published to other modules through ARouter at /message/service; its init
 * takes no action.
 */
package com.lorsato.message.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common_service.service.message.IMessageService

/**
 * 类描述：消息模块对外服务
 *
 */
@Route(path = "/message/service", name = "消息对外服务")
class MessageServiceImpl : IMessageService {

    override fun init(context: Context?) {
    }
}
