package com.lorsato.home.model.track

// 弹窗的埋点
class RedEnvelopesTrackModel(var track: Boolean = false, var router: String = "") {
}
