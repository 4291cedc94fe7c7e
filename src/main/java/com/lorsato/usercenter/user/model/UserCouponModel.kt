/*
 * Coupon data holding an image URL and a link URL, both empty by default.
 */
package com.lorsato.usercenter.user.model

class UserCouponModel {
    var imageUrl = ""
    var linkUrl = ""

}
