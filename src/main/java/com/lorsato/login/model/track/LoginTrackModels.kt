/*
 * Marker and field-holder classes, each marked @Keep so class and field names survive code
 * shrinking. The only fields are Ints and Booleans that default to 0 or false.
 */
package com.lorsato.login.model.track

import androidx.annotation.Keep

/** 一键登录页返回 */
@Keep
class BackBtnTrackModel

/** 跳过登录；type 1 为手机号登录页 */
@Keep
class JumpTrackModel(val type: Int = 0)

/** 一键登录页“其他方式登录” */
@Keep
class OtherWayTrackModel

/** 引导页一键登录 */
@Keep
class OneKeyInGuideTrackModel

/** 引导页其他方式登录 */
@Keep
class OtherWayInGuideTrackModel

/** 手机号页登录成功 */
@Keep
class LoginSuccessInPhonePageTrackModel

/** 登录结果，success 1 为成功 */
@Keep
class LoginSuccessTrackModel {
    var success: Int = 0
}

/** 验证码页 */
@Keep
class PhoneLoginCodeTrackModel

/** 手机号登录页：登录类型及进入方式 */
@Keep
class PhoneLoginTrackModel {
    var type: Int = 0
    var goMain: Boolean = false
    var normal: Boolean = false
}
