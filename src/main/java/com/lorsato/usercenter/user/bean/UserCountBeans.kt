package com.lorsato.usercenter.user.bean

/** Number of collected goods or shops. */
class CollectNumBean(val collectNum: Int = 0)

/** Account balance in cents. */
class BalanceBean(val totalBalance: Long = 0)

/** Number of coupons the user can still use. */
class CouponCountBean(val availableCouponCount: Int = 0)

/** Order counts keyed as in OrderCountType (1 to pay … 5 all). */
class OrderCountBean(val list: List<OrderCountItem>? = null)

/**
 * key is an OrderCountType value (1 to pay … 5 all); count defaults to 0 and route to null.
 */
class OrderCountItem(val key: Long = 0, val count: Int = 0, val route: String? = null)

/** New-user coupon popup; with showFlag false by default a missing flag shows nothing. */
class NewUserCouponBean(val showFlag: Boolean = false, val image: String? = null, val linkUrl: String? = null)
