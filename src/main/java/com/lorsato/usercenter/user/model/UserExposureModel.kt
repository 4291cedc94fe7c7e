/*
 * Wraps an exposure action name, in the same shape as UserClickModel.
 */
package com.lorsato.usercenter.user.model

class UserExposureModel(val action: String)
