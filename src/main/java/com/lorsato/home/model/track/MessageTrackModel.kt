package com.lorsato.home.model.track

// 消息中心埋点
class MessageTrackModel
