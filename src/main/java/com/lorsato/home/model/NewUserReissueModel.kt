package com.lorsato.home.model

/**
 * 补券弹窗接口
 */
class NewUserReissueModel {

    /**图片链接*/
    var imageUrl: String = ""

    /**跳转链接*/
    var linkUrl: String = ""
}
