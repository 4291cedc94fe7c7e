package com.lorsato.home.model.track

// 活动中心右侧相关埋点
class ActivityRightTrackModel
