/*
 * Turns settlement and coupon beans into view-holder models for the order list adapters. Each
 * coupon bean becomes one model: available coupons become one of two model classes depending on
 * usePlaceType, and unavailable coupons become a third. Amounts, the constraint note and the
 * validity period are formatted as display strings. The settlement bean is flattened into one row
 * sequence per supplier: a title, one goods row per item, an optional service row per group, then
 * a bottom row. The object keeps no state between calls.
 */
package com.lorsato.order.viewmodel

import android.text.SpannableString
import android.text.Spanned
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common.widget.RoundBackgroundDrawableSpan
import com.lorsato.order.R
import com.lorsato.order.bean.CouponBean
import com.lorsato.order.bean.SettlementBean
import com.lorsato.order.model.ConfirmAddressVhModel
import com.lorsato.order.model.ConfirmServiceVhModel
import com.lorsato.order.model.IOrderModelType
import com.lorsato.order.model.OrderCouponCrossVhModel
import com.lorsato.order.model.OrderCouponModel
import com.lorsato.order.model.OrderCouponNormalVhModel
import com.lorsato.order.model.OrderCouponUnavailableVhModel
import com.lorsato.order.model.OrderStallBottomVhModel
import com.lorsato.order.model.OrderStallGoodsVhModel
import com.lorsato.order.model.OrderStallTitleVhModel

object OrderViewModelMapper {

    /**
     * Output keeps input order, and an empty list gives an empty mutable list; fromInn only
     * influences showOverlay.
     */
    fun buildCouponModels(couponBeanList: List<CouponBean>, fromInn: Boolean): MutableList<OrderCouponModel> {
        val models = mutableListOf<OrderCouponModel>()
        for (couponBean in couponBeanList) {
            // usePlaceType 4 selects the cross model and every other value the normal one; both
            // are then filled identically.
            val model = if (couponBean.usePlaceType == 4) {
                OrderCouponCrossVhModel()
            } else {
                OrderCouponNormalVhModel()
            }
            model.couponId = couponBean.id
            model.preferentialAmount = CommonUtils.formatAmount(couponBean.preferentialAmount)
            // hugeSize depends on the formatted text length, not the number: if formatAmount
            // returns "12.5" (4 characters) it is true, while "100.00" (6) makes it false.
            model.hugeSize = model.preferentialAmount.length < 5
            // Keeps the unformatted amount beside the display string.
            model.preferentialAmountPrice = couponBean.preferentialAmount
            model.constraintAmount = CommonUtils.formatAmount(couponBean.constraintAmount)
            model.constraintNote = CommonUtils.formatString(R.string.order_coupon_constraint_note, CommonUtils.formatAmount(couponBean.constraintAmount))
            model.selected = couponBean.currentUsed
            // Reads selected, so it must follow the line above; the overlay flag is set only when
            // fromInn is true and the coupon is not currently used.
            model.showOverlay = fromInn && !model.selected
            model.overlay = couponBean.allowOverlay
            model.name = couponBean.name ?: ""
            model.usePlaceType = couponBean.usePlaceType
            model.desc = couponBean.usePlaceDesc ?: ""
            // The formatted end date is checked first: if it contains the unlimited-time value,
            // the whole period becomes the unlimited-time label, otherwise it reads "start - end"
            // in the same date pattern.
            model.useDate = if (CommonUtils.formatDate(couponBean.gmtEnd, CommonUtils.getString(R.string.common_date_format_yyyy_mm_dd_HH_mm)).contains(CommonUtils.getString(R.string.common_date_unlimited_time_value))) {
                CommonUtils.getString(R.string.common_date_unlimited_time)
            } else {
                CommonUtils.formatDate(couponBean.gmtStart, CommonUtils.getString(R.string.common_date_format_yyyy_mm_dd_HH_mm)) + " - " +
                        CommonUtils.formatDate(couponBean.gmtEnd, CommonUtils.getString(R.string.common_date_format_yyyy_mm_dd_HH_mm))
            }
            models.add(model)
        }
        return models
    }

    /**
     * Same field formatting as buildCouponModels but always builds the unavailable model and never
     * sets selected, showOverlay or overlay, so those keep the model's defaults.
     */
    fun buildUnavailableCouponModels(couponBeanList: List<CouponBean>): MutableList<OrderCouponModel> {
        return couponBeanList.map {
            OrderCouponUnavailableVhModel().apply {
                couponId = it.id
                preferentialAmount = CommonUtils.formatAmount(it.preferentialAmount)
                hugeSize = preferentialAmount.length < 5
                preferentialAmountPrice = it.preferentialAmount
                constraintAmount = CommonUtils.formatAmount(it.constraintAmount)
                constraintNote = CommonUtils.formatString(R.string.order_coupon_constraint_note, CommonUtils.formatAmount(it.constraintAmount))
                name = it.name ?: ""
                usePlaceType = it.usePlaceType
                desc = it.usePlaceDesc ?: ""
                useDate = if (CommonUtils.formatDate(it.gmtEnd, CommonUtils.getString(R.string.common_date_format_yyyy_mm_dd_HH_mm)).contains(CommonUtils.getString(R.string.common_date_unlimited_time_value))) {
                    CommonUtils.getString(R.string.common_date_unlimited_time)
                } else {
                    CommonUtils.formatDate(it.gmtStart, CommonUtils.getString(R.string.common_date_format_yyyy_mm_dd_HH_mm)) + " - " +
                            CommonUtils.formatDate(it.gmtEnd, CommonUtils.getString(R.string.common_date_format_yyyy_mm_dd_HH_mm))
                }
            }
        }.toMutableList()
    }

    /**
     * Rows are appended in display order, so each supplier's title precedes its goods and its
     * bottom row closes the block. A null supplier list yields an empty list, and a supplier with
     * null groups still gets a title plus a bottom row counting 0.
     */
    fun buildStallModels(settlementBean: SettlementBean): MutableList<IOrderModelType> {
        val recyclerList = mutableListOf<IOrderModelType>()
        // One builder is shared by every goods row for its sku text and cleared before each use.
        val stringBuilder = StringBuilder()
        settlementBean.settlementSupplierItemDTOs?.forEach {
            val titleEntity = OrderStallTitleVhModel()
            titleEntity.stallName = it.supplierNameAlias ?: ""
            recyclerList.add(titleEntity)
            // Reset per supplier, so the bottom row sums only that supplier's items across all its
            // groups.
            var totalNumber = 0L
            it.exhibitionSettlementItemDTOs?.forEach { skuItemEntity ->
                skuItemEntity.settlementItemDTOList?.forEach { stallGoodsItemEntity ->
                    val bean = OrderStallGoodsVhModel()
                    bean.icon = stallGoodsItemEntity.headPicture?.let { picture -> CommonUtils.buildImageUrl(picture) } ?: ""
                    stringBuilder.setLength(0)
                    // attribute1 and attribute2 are joined with the divider string; if only
                    // attribute2 is present the text starts with the divider, and with neither it
                    // is empty.
                    if (!stallGoodsItemEntity.attribute1.isNullOrEmpty()) {
                        stringBuilder.append(stallGoodsItemEntity.attribute1)
                    }
                    if (!stallGoodsItemEntity.attribute2.isNullOrEmpty()) {
                        stringBuilder.append(CommonUtils.getString(R.string.common_attribute_divide))
                        stringBuilder.append(stallGoodsItemEntity.attribute2)
                    }
                    if (stallGoodsItemEntity.canUsePromotion) {
                        //优惠
                        val promotionSpan = RoundBackgroundDrawableSpan(
                                CommonUtils.getDrawable(R.drawable.common_price_bg),
                                CommonUtils.getColor(R.color.white),
                                CommonUtils.dp2px(10f),
                                CommonUtils.dp2px(16f),
                                CommonUtils.dp2px(10f),
                                CommonUtils.dp2px(3f),
                                CommonUtils.dp2px(6f),
                                -3
                        )
                        // The title is the rule description followed by the product name, e.g. "A"
                        // and "B" give "AB" with the span over the first character; a null
                        // promotionVO gives an empty span range.
                        val spanStr = SpannableString("${stallGoodsItemEntity.promotionVO?.ruleDesc ?: ""}${stallGoodsItemEntity.spuName
                                ?: ""}")
                        spanStr.setSpan(promotionSpan, 0, stallGoodsItemEntity.promotionVO?.ruleDesc?.length
                                ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        bean.title = spanStr

                    } else {
                        bean.title = SpannableString(stallGoodsItemEntity.spuName ?: "")
                    }

                    bean.sku = stringBuilder.toString()
                    bean.price = CommonUtils.formatPrice(stallGoodsItemEntity.itemPrice)
                    bean.count = CommonUtils.formatString(R.string.order_number_format, stallGoodsItemEntity.num)
                    // Summed as Long while each row shows its own num.
                    totalNumber += stallGoodsItemEntity.num
                    bean.hasFreightInsurance = stallGoodsItemEntity.hasFreightInsurance
                    recyclerList.add(bean)
                }
                //添加服务
                if (skuItemEntity.hasFreightInsurance) {
                    // One service row follows a group's goods rows when the group's own flag is
                    // set, independent of the per-item hasFreightInsurance.
                    recyclerList.add(ConfirmServiceVhModel())
                }
            }
            val stallBottom = OrderStallBottomVhModel()
            stallBottom.totalNum = CommonUtils.formatString(R.string.order_vip_format, totalNumber)
            // The supplier total carries the currency symbol prefix, unlike the goods rows' price.
            stallBottom.price = "${CommonUtils.getString(R.string.common_yuan_symbol)}${CommonUtils.formatPrice(it.supplierTotalPrice)}"
            recyclerList.add(stallBottom)
        }
        return recyclerList
    }

    /**
     * If addressInfo is null the model comes back with its defaults; otherwise null text fields
     * become empty strings and the id and codes are copied as they are.
     */
    fun buildAddressModel(settlementBean: SettlementBean): ConfirmAddressVhModel {
        return ConfirmAddressVhModel().apply {
            settlementBean.addressInfo?.let { item ->
                address = item.deliveryAddress ?: ""
                name = item.receiverName ?: ""
                tel = item.receiverTel ?: ""
                // showTel holds the formatted display form while tel keeps the raw number.
                showTel = CommonUtils.formatPhone(item.receiverTel ?: "")
                deliveryAddressId = item.deliveryAddressId
                provinceCode = item.provinceCode
                cityCode = item.cityCode
                areaCode = item.areaCode
                partAddress = item.partAddress ?: ""
            }
        }
    }
}
