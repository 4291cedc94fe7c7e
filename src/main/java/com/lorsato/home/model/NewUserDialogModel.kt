package com.lorsato.home.model

/**
 *
 * @Desc 新人广告弹窗
 *
 */
class NewUserDialogModel {
    /**
     * Data for the new user advert popup.
     */
    var advertId: Long = 0//弹窗ID
    var type: Int = 0//广告类型
    var dialogImg: String = ""//广告图片
    var dialogRoute: String = ""//跳转链接
}
