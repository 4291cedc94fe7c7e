package com.lorsato.home.model.track

// 活动中心左侧相关埋点
class ActivityLeftTrackModel
