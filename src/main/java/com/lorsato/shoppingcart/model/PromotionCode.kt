/*
 * Pairs each promotion type's string code with its display label.
 */
package com.lorsato.shoppingcart.model

enum class PromotionCode(val code: String, val desc: String) {
    DISCOUNT("1000", "X件X折"),
    PACKAGE("1001", "X件X元");
}
