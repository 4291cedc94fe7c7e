package com.lorsato.home.bean

/**
 * 新用户弹层
 */
class NewUserDialogBean(val indexPopup: List<NewUserBanner>?)
