package com.lorsato.common_service.service.message;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 消息对外服务（/message/service）。
 */
public interface IMessageService extends IProvider {
}
