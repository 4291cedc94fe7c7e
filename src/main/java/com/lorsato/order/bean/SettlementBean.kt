package com.lorsato.order.bean

/**
 * 订单确认页接口返回bean
 */
class SettlementBean(
    /**
     *   手机号
     */
    val mobile: String? = null,
    /**
     * 由于这个接口，要兼容新旧地址，所以规定，当老用户命中新试验时，地址信息，为了兼容老APP的地址使用，依然返回address字段，
     * 但是数据为空，但是新地址信息放在参数addressInfo里面，新用户，地址正常返回，addressInfo字段为空
     * 所以为了改动不影响老app内容，订单地址的获取需要统一为：先检查address字段是否有参数，有则正常使用，，否则解析addressInfo使用
     */
    val addressInfo: AddressBean? = null,
    val address: String? = null,
    /**
     * 用户真实name
     */
    val receiverName: String? = null,
    /**
     *   地址
     */
    val partAddress: String? = null,
    /**
     *   操作key
     */
    val pageToken: String? = null,
    /**
     *   进货价格总和
     */
    val totalPrice: Long = 0,
    /**
     *   订单金额(需要支付的金额)确认时有值, 确认后为实际的订单金额
     */
    val totalPayPrice: Long = 0,
    /**
     *   省份code
     */
    val provinceCode: Long = 0,
    /**
     *   城市code
     */
    val cityCode: Long = 0,
    /**
     *   区县code
     */
    val areaCode: Long = 0,
    /**
     *   省份名称
     */
    val provinceName: String? = null,
    /**
     *   城市名称
     */
    val cityName: String? = null,
    /**
     *   区县名称
     */
    val areaName: String? = null,
    /**
     *   店铺商品
     */
    val settlementSupplierItemDTOs: List<SupplierBean>? = null,
    /**
     * 总邮费
     */
    var totalPostage: Long = 0,
    /**
     * 收货地址id
     */
    val deliveryAddressId: Long = 0,
    /**
     * 实时结算余额
     */
    val realTimeSettledBalance: Long = 0,
    /**
     * 订单提示信息（订单完成后可再赚hb）
     */
    val orderTipDesc: String? = null,
    /**
     * 使用的优惠券信息
     */
    val useCouponInfo: UseCouponInfoBean? = null,
    /**
     * 可用优惠券列表
     */
    val canUseCouponList: List<CouponBean>? = null,
    /**
     * 不可用优惠券列表
     */
    val unavailableCouponList: List<CouponBean>? = null
)
