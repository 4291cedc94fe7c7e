package com.lorsato.message.model.track

/**
 * 类描述：销售客服跟踪实体类
 *
 */
class ServiceTrackModel
