package com.lorsato.message.model.track

/**
 * 类描述：销售售后跟踪实体类
 *
 */
class AfterOrderTrackModel
