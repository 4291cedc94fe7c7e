package com.lorsato.home.model.track

/**
 * 关闭弹窗埋点
 */
class CloseDialogTrackModel {
}
