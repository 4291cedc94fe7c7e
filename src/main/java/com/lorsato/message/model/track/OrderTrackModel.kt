package com.lorsato.message.model.track

/**
 * 类描述：销售订单跟踪实体类
 *
 */
class OrderTrackModel
